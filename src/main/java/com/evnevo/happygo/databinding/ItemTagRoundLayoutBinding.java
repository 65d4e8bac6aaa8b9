/*
 * Gives typed access to the item_tag_round_layout layout: an ImageView under item_image_view and a
 * LinearLayout under ll_tag, both below a LinearLayout root. bind resolves both children in that
 * order, from a root produced by either inflate overload or supplied by the caller. The holder
 * keeps those references for its lifetime.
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

public final class ItemTagRoundLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by item_image_view; never null once the holder exists.
     */
    @NonNull
    public final ImageView itemImageView;

    @NonNull
    public final LinearLayout llTag;

    private ItemTagRoundLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImageView,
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
    public static ItemTagRoundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTagRoundLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only; the inflater returns the layout root because
        // attachToRoot is false.
        View root = inflater.inflate(R.layout.item_tag_round_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTagRoundLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item_image_view;
            // Searched first, so if both IDs are missing the message names item_image_view.
            ImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
            if (itemImageView == null) {
                break missingId;
            }

            id = R.id.ll_tag;
            LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
            if (llTag == null) {
                break missingId;
            }

            return new ItemTagRoundLayoutBinding((LinearLayout) rootView, itemImageView, llTag);
        }
        // id here is the lookup that broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
