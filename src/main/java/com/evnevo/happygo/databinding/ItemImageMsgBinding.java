/*
 * Binds the item_image_msg layout to final fields: a LinearLayout root holding a ConstraintLayout
 * container, two ImageViews and two TextViews. Inflation always flows through bind, which resolves
 * the five children in declaration order. A holder is returned only when all five are present;
 * otherwise bind throws.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;

public final class ItemImageMsgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clMsgContainer;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTime;

    private ItemImageMsgBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clMsgContainer,
            @NonNull ImageView iv, @NonNull ImageView ivLoading, @NonNull TextView tvDate, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.clMsgContainer = clMsgContainer;
        this.iv = iv;
        this.ivLoading = ivLoading;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so addView is never reached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImageMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while forcing attachToRoot false lets the inflater size the root from the
        // parent's layout params, yet it still returns the root itself for bind.
        View root = inflater.inflate(R.layout.item_image_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageMsgBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block stands in for a chain of nested ifs. Any break jumps straight to the
        // throw with id still set to the lookup that failed, so a layout lacking tv_date but
        // having everything before it reports tv_date.
        missingId: {
            id = R.id.cl_msg_container;
            ConstraintLayout clMsgContainer = ViewBindings.findChildViewById(rootView, id);
            if (clMsgContainer == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.iv_loading;
            ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new ItemImageMsgBinding((LinearLayout) rootView, clMsgContainer, iv, ivLoading, tvDate, tvTime);
        }
        // Builds the message from the resource name of that ID; getResourceName throws
        // Resources.NotFoundException instead if the ID itself is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
