/*
 * Binds view_custom_snack_bar, a RelativeLayout root with a close ImageView and a plain TextView
 * for content. bind finds both children by ID and throws naming the missing one. The inflate
 * overloads inflate the layout detached, attach it when asked, and hand it to bind.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;

public final class ViewCustomSnackBarBinding implements ViewBinding {
    public final ImageView ivClose;

    private final RelativeLayout rootView;

    public final TextView tvContent;

    private ViewCustomSnackBarBinding(RelativeLayout rootView, ImageView ivClose,
            TextView tvContent) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvContent = tvContent;
    }

    public static ViewCustomSnackBarBinding bind(View rootView) {
        TextView tvContent;
        // i is updated to tv_content before that lookup, so a missing content view is reported
        // instead of iv_close.
        int i = R.id.iv_close;
        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_close);
        if ((ivClose != null) && ((tvContent = (TextView) ViewBindings.findChildViewById(rootView, (i = R.id.tv_content))) != null)) {
            // The cast expects the layout's RelativeLayout root; a root of another type throws
            // ClassCastException.
            return new ViewCustomSnackBarBinding((RelativeLayout) rootView, ivClose, tvContent);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static ViewCustomSnackBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewCustomSnackBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached; the addView below needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.view_custom_snack_bar, parent, false);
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
