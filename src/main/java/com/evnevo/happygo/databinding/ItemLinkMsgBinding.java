/*
 * Gives typed access to the item_link_msg layout: a ConstraintLayout container and three TextViews
 * under a LinearLayout root. The inflate overloads only create the tree, and bind does the
 * lookups. bind checks cl_msg_container, tv_date, tv_text and tv_time in that order and stops at
 * the first one that is absent.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;

public final class ItemLinkMsgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clMsgContainer;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvTime;

    private ItemLinkMsgBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clMsgContainer,
            @NonNull TextView tvDate, @NonNull TextView tvText, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.clMsgContainer = clMsgContainer;
        this.tvDate = tvDate;
        this.tvText = tvText;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLinkMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating against no parent, so the returned root has no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLinkMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // If attachToParent is true, the root is added to parent after inflation, so getRoot and
        // the parent's last child are then the same view.
        View root = inflater.inflate(R.layout.item_link_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLinkMsgBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cl_msg_container;
            // findChildViewById searches the root's descendants and returns null when none has the
            // ID, which is what each check tests.
            ConstraintLayout clMsgContainer = ViewBindings.findChildViewById(rootView, id);
            if (clMsgContainer == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Only reached when every lookup succeeded, so none of the @NonNull fields can hold
            // null.
            return new ItemLinkMsgBinding((LinearLayout) rootView, clMsgContainer, tvDate, tvText, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
