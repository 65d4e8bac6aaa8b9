/*
 * Binds the lay_nearfragment_topbar layout, exposing two ImageViews, iv_near_list and iv_near_map,
 * under a RelativeLayout root. inflate builds the tree and calls bind. bind finds both image views
 * in turn and throws a NullPointerException naming whichever id was missing first.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;

public final class LayNearfragmentTopbarBinding {
    private final RelativeLayout rootView;
    public final ImageView ivNearList;
    public final ImageView ivNearMap;

    public static LayNearfragmentTopbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static LayNearfragmentTopbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and then calling addView when requested gives bind the same root
        // either way.
        View root = inflater.inflate(R.layout.lay_nearfragment_topbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    private LayNearfragmentTopbarBinding(RelativeLayout rootView, ImageView ivNearList, ImageView ivNearMap) {
        this.rootView = rootView;
        this.ivNearList = ivNearList;
        this.ivNearMap = ivNearMap;
    }

    public static LayNearfragmentTopbarBinding bind(View rootView) {
        // i starts at R.id.iv_near_list and moves to R.id.iv_near_map once the first view is
        // found. If neither exists, the message names iv_near_list, because the second lookup
        // never runs.
        int i = R.id.iv_near_list;
        ImageView ivNearList = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_near_list);
        if (ivNearList != null) {
            i = R.id.iv_near_map;
            ImageView ivNearMap = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_near_map);
            if (ivNearMap != null) {
                // The root is cast to RelativeLayout only after both image views were found;
                // another root type throws ClassCastException.
                return new LayNearfragmentTopbarBinding((RelativeLayout) rootView, ivNearList, ivNearMap);
            }
        }
        // Reached when either lookup returned null; the recorded id is turned into its resource
        // name for the message.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
