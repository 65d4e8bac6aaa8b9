/*
 * Binds the item_tag_layout layout to final fields: a LinearLayout root with an ImageView and an
 * inner LinearLayout. inflate creates the tree and optionally appends it to a parent. bind then
 * finds item_image_view and ll_tag and constructs the holder, throwing if either is absent.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;

public final class ItemTagLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemImageView;

    @NonNull
    public final LinearLayout llTag;

    private ItemTagLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImageView,
            @NonNull LinearLayout llTag) {
        this.rootView = rootView;
        this.itemImageView = itemImageView;
        this.llTag = llTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTagLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tag_layout, parent, false);
        if (attachToParent) {
            // addView appends the root as the parent's last child.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTagLayoutBinding bind(@NonNull View rootView) {
        int id;
        // In this labeled block, each break skips to the throw with id naming the failed lookup.
        // For example, if item_image_view resolves but ll_tag is missing, the message reports
        // ll_tag.
        missingId: {
            id = R.id.item_image_view;
            ImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
            if (itemImageView == null) {
                break missingId;
            }

            id = R.id.ll_tag;
            LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
            if (llTag == null) {
                break missingId;
            }

            // Throws ClassCastException unless the root is a LinearLayout.
            return new ItemTagLayoutBinding((LinearLayout) rootView, itemImageView, llTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
