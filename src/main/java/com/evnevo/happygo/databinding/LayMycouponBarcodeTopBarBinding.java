/*
 * Binds the lay_mycoupon_barcode_top_bar layout, giving typed access to its iv_back ImageView
 * under a RelativeLayout root. inflate creates the views and passes them to bind. bind throws a
 * NullPointerException naming iv_back if that view cannot be found. getRoot hands the same root
 * back as a plain View.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;

public final class LayMycouponBarcodeTopBarBinding {
    private final RelativeLayout rootView;
    public final ImageView ivBack;

    public static LayMycouponBarcodeTopBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static LayMycouponBarcodeTopBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding afterwards keeps a single path into bind whether
        // or not the root ends up in parent.
        View root = inflater.inflate(R.layout.lay_mycoupon_barcode_top_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    private LayMycouponBarcodeTopBarBinding(RelativeLayout rootView, ImageView ivBack) {
        this.rootView = rootView;
        this.ivBack = ivBack;
    }

    public static LayMycouponBarcodeTopBarBinding bind(View rootView) {
        // If iv_back exists but is not an ImageView, the cast throws ClassCastException instead of
        // reaching the null check.
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back);
        if (ivBack == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.iv_back);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // bind accepts any View, but this cast requires a RelativeLayout root; it is reached only
        // after iv_back has been found.
        return new LayMycouponBarcodeTopBarBinding((RelativeLayout) rootView, ivBack);
    }
}
