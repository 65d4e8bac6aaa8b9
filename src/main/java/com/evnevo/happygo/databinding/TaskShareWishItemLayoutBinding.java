/*
 * Binds task_share_wish_item_layout, an ImageView and a LinearLayout found by ID under a root
 * LinearLayout. bind checks each lookup in turn and throws naming the missing ID. The inflate
 * overloads build the view detached, attach it when asked, and then bind.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;

public final class TaskShareWishItemLayoutBinding implements ViewBinding {
    public final ImageView ivIgc;

    public final LinearLayout layIgc;

    private final LinearLayout rootView;

    private TaskShareWishItemLayoutBinding(LinearLayout rootView, ImageView ivIgc,
            LinearLayout layIgc) {
        this.rootView = rootView;
        this.ivIgc = ivIgc;
        this.layIgc = layIgc;
    }

    public static TaskShareWishItemLayoutBinding bind(View rootView) {
        // i is updated before each lookup, so if iv_igc is present but lay_igc is absent the
        // message names lay_igc.
        int i = R.id.iv_igc;
        ImageView ivIgc = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_igc);
        if (ivIgc != null) {
            i = R.id.lay_igc;
            LinearLayout layIgc = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.lay_igc);
            if (layIgc != null) {
                // The cast expects the layout's LinearLayout root; any other root type throws
                // ClassCastException.
                return new TaskShareWishItemLayoutBinding((LinearLayout) rootView, ivIgc, layIgc);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    public static TaskShareWishItemLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TaskShareWishItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // When attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.task_share_wish_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
