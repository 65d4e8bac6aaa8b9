/*
 * Binds the lay_mycoupon_item_foot layout, whose LinearLayout root is itself exposed as
 * couponFootview, and whose tv_time ShowTextView is the only child looked up. Both inflate
 * overloads build the tree and hand it to bind. bind throws a NullPointerException naming tv_time
 * when that view is absent.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class LayMycouponItemFootBinding {
    private final LinearLayout rootView;
    /**
     * Holds the same object as rootView, because bind stores the root in both fields; changes made
     * through either affect one view.
     */
    public final LinearLayout couponFootview;
    public final ShowTextView tvTime;

    public static LayMycouponItemFootBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static LayMycouponItemFootBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached; the addView below attaches it only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.lay_mycoupon_item_foot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    private LayMycouponItemFootBinding(LinearLayout rootView, LinearLayout couponFootview, ShowTextView tvTime) {
        this.rootView = rootView;
        this.couponFootview = couponFootview;
        this.tvTime = tvTime;
    }

    public static LayMycouponItemFootBinding bind(View rootView) {
        // The root is used directly rather than looked up, so a root that is not a LinearLayout
        // throws ClassCastException here, before tv_time is checked.
        LinearLayout couponFootview = (LinearLayout) rootView;
        ShowTextView tvTime = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.tv_time);
        if (tvTime == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.tv_time);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new LayMycouponItemFootBinding((LinearLayout) rootView, couponFootview, tvTime);
    }
}
