/*
 * Connects the expiry_date_record layout to typed view fields. inflate builds the view tree and
 * passes its root to bind. bind looks up each required child by ID and returns a binding only when
 * all of them are present; otherwise it throws an exception naming the first one it could not
 * find. The root LinearLayout is stored twice, as the private root and as the public
 * expiryPointDate.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

/**
 * Root view of this binding can be identified by calling {@link #getRoot()}
 */
public final class ExpiryDateRecordBinding {
    private final LinearLayout rootView;

    /**
     * Above are the root view of this binding, and below are the view
     * that have ID defined in the layout file (ID view).
     */
    public final LinearLayout expiryPointDate;

    public final ShowTextView tvBonusQty;

    public final ShowTextView tvExpiryDate;

    public final View viewLine;

    private ExpiryDateRecordBinding(LinearLayout rootView, LinearLayout expiryPointDate, ShowTextView tvBonusQty, ShowTextView tvExpiryDate, View viewLine) {
        this.rootView = rootView;
        this.expiryPointDate = expiryPointDate;
        this.tvBonusQty = tvBonusQty;
        this.tvExpiryDate = tvExpiryDate;
        this.viewLine = viewLine;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The inflater is always called with attachToRoot false, so parent only supplies layout
     * parameters for the root. The root is then added by hand when attachToParent is true, and
     * parent must be non-null in that case or addView throws.
     */
    public static ExpiryDateRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.expiry_date_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no parent, nothing is attached, and the caller must add getRoot() to a hierarchy
     * itself.
     */
    public static ExpiryDateRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExpiryDateRecordBinding bind(View rootView) {
        // id always holds the ID being searched, so the exception names the first missing view.
        // For example, if tv_bonus_qty is found but tv_expiry_date is not, id is
        // R.id.tv_expiry_date when the throw runs.
        int id = R.id.tv_bonus_qty;
        // The root is cast before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException before any missing-view check.
        LinearLayout expiryPointDate = (LinearLayout) rootView;
        ShowTextView tvBonusQty = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.tv_bonus_qty);
        if (tvBonusQty != null) {
            id = R.id.tv_expiry_date;
            ShowTextView tvExpiryDate = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.tv_expiry_date);
            if (tvExpiryDate != null) {
                id = R.id.view_line;
                View viewLine = ViewBindings.findChildViewById(rootView, R.id.view_line);
                if (viewLine != null) {
                    // expiryPointDate fills both the root and the expiryPointDate parameters, so
                    // getRoot() and expiryPointDate return the same object.
                    return new ExpiryDateRecordBinding(expiryPointDate, expiryPointDate, tvBonusQty, tvExpiryDate, viewLine);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
