/*
 * Gives typed access to the lay_my_coupon_filter layout: a LinearLayout root holding a background
 * LinearLayout and a ShowTextView. Both inflate overloads build the view tree and pass its root to
 * bind, which looks up every required child and throws if one is absent. getRoot and getRootLayout
 * return the same root.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class LayMyCouponFilterBinding {
    private final LinearLayout rootView;
    public final LinearLayout llBackground;
    public final ShowTextView tvFilter;

    public static LayMyCouponFilterBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no container to build LayoutParams from, so the
        // root's layout_ attributes are not applied, and nothing is attached.
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static LayMyCouponFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; attaching happens only through the addView
        // below, so a null parent combined with attachToParent true throws NullPointerException
        // there.
        View root = inflater.inflate(R.layout.lay_my_coupon_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    private LayMyCouponFilterBinding(LinearLayout rootView, LinearLayout llBackground, ShowTextView tvFilter) {
        this.rootView = rootView;
        this.llBackground = llBackground;
        this.tvFilter = tvFilter;
    }

    public static LayMyCouponFilterBinding bind(View rootView) {
        // i holds the id currently being looked up, so the exception names the first missing view.
        // If ll_background is found but tv_filter is not, i has become R.id.tv_filter and the
        // message names that id.
        int i = R.id.ll_background;
        LinearLayout llBackground = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_background);
        if (llBackground != null) {
            i = R.id.tv_filter;
            ShowTextView tvFilter = (ShowTextView) ViewBindings.findChildViewById(rootView, R.id.tv_filter);
            if (tvFilter != null) {
                // The cast needs the root passed to bind to be a LinearLayout; any other root type
                // throws ClassCastException instead of the missing-view error.
                return new LayMyCouponFilterBinding((LinearLayout) rootView, llBackground, tvFilter);
            }
        }
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
