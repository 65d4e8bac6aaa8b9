/*
 * Binds txn_item, a RelativeLayout root with three ShowTextView fields for amount, date and name.
 * bind finds the three children by ID in one short-circuit chain and throws naming the first one
 * missing. The inflate overloads inflate detached, optionally attach, then call bind.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class TxnItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ShowTextView tvAmt;

    public final ShowTextView tvDate;

    public final ShowTextView tvName;

    private TxnItemBinding(RelativeLayout rootView, ShowTextView tvAmt, ShowTextView tvDate,
            ShowTextView tvName) {
        this.rootView = rootView;
        this.tvAmt = tvAmt;
        this.tvDate = tvDate;
        this.tvName = tvName;
    }

    public static TxnItemBinding bind(View rootView) {
        ShowTextView tvDate;
        ShowTextView tvName;
        // i is reassigned before each lookup, so a missing tv_name after tv_amt and tv_date are
        // found yields a message naming tv_name.
        int i = R.id.tv_amt;
        ShowTextView tvAmt = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.tv_amt);
        if ((tvAmt != null) && ((tvDate = (ShowTextView) ViewBindings.findChildViewById(rootView, (i = R.id.tv_date))) != null) && ((tvName = (ShowTextView) ViewBindings.findChildViewById(rootView, (i = R.id.tv_name))) != null)) {
            // The cast expects the layout's RelativeLayout root; a root of another type throws
            // ClassCastException.
            return new TxnItemBinding((RelativeLayout) rootView, tvAmt, tvDate, tvName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static TxnItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TxnItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated unattached, so addView below is the only attachment; it needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.txn_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
