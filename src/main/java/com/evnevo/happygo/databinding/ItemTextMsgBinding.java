/*
 * Binds the item_text_msg layout. Under a LinearLayout root it holds a container found by
 * cl_msg_container, typed here as LinearLayout, and three TextViews for tv_date, tv_text and
 * tv_time. Inflation ends in bind, which resolves the four IDs in that order and constructs the
 * holder only if every one is found.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;

public final class ItemTextMsgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed LinearLayout, so the view under cl_msg_container must be one; otherwise the assignment
     * in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout clMsgContainer;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvTime;

    private ItemTextMsgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clMsgContainer,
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
    public static ItemTextMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and never attaches.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // If attachToParent is true and parent is null, addView throws NullPointerException after
        // inflation.
        View root = inflater.inflate(R.layout.item_text_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTextMsgBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id and then searches. For example, a layout with cl_msg_container and
        // tv_date but no tv_text stops there and reports tv_text, leaving tv_time unchecked.
        missingId: {
            id = R.id.cl_msg_container;
            LinearLayout clMsgContainer = ViewBindings.findChildViewById(rootView, id);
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

            return new ItemTextMsgBinding((LinearLayout) rootView, clMsgContainer, tvDate, tvText, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
