/*
 * Wraps the store layout, a RelativeLayout root with one store image, so callers reach both
 * without their own lookups. Inflating goes through inflate, which always finishes in bind; bind
 * alone can wrap a view inflated elsewhere.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evnevo.happygo.R;

import androidx.viewbinding.ViewBindings;

public final class LaySimpleStoreBinding {
    public final ImageView ivStore;
    private final RelativeLayout rootView;

    public static LaySimpleStoreBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return this.rootView;
    }

    /**
     * viewGroup is given to the inflater only for layout params, and the view is attached by
     * addView, so a true attachToParent needs a non-null viewGroup.
     */
    public static LaySimpleStoreBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.lay_simple_store, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    private LaySimpleStoreBinding(RelativeLayout relativeLayout, ImageView imageView) {
        this.rootView = relativeLayout;
        this.ivStore = imageView;
    }

    /**
     * Throws a NullPointerException naming iv_store when that image is missing.
     */
    public static LaySimpleStoreBinding bind(View view) {
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_store);
        if (imageView != null) {
            return new LaySimpleStoreBinding((RelativeLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_store)));
    }
}
