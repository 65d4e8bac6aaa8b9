/*
 * Wraps the lay_my_favorite_topbar layout, exposing its ll_filter LinearLayout under a
 * RelativeLayout root. inflate creates the tree and defers to bind. bind requires ll_filter and
 * otherwise throws, naming the missing id.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;

public final class LayMyFavoriteTopbarBinding {
    private final RelativeLayout rootView;
    public final LinearLayout llFilter;

    public static LayMyFavoriteTopbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static LayMyFavoriteTopbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only supplies the root's layout parameters here; the root is
        // added to it below only if attachToParent is true.
        View root = inflater.inflate(R.layout.lay_my_favorite_topbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    private LayMyFavoriteTopbarBinding(RelativeLayout rootView, LinearLayout llFilter) {
        this.rootView = rootView;
        this.llFilter = llFilter;
    }

    public static LayMyFavoriteTopbarBinding bind(View rootView) {
        // The result is cast to LinearLayout, so a view with this id but an unrelated type throws
        // ClassCastException rather than the missing-view error.
        LinearLayout llFilter = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_filter);
        if (llFilter == null) {
            // Only one child is required, so the message can name R.id.ll_filter directly without
            // tracking which lookup failed.
            String resourceName = rootView.getResources().getResourceName(R.id.ll_filter);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new LayMyFavoriteTopbarBinding((RelativeLayout) rootView, llFilter);
    }
}
