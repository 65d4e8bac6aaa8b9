/*
 * Binds the item_subscribe_keyword layout to a LinearLayout root, an inner LinearLayout found by
 * ll_root and a TextView found by tvName. Inflation and binding are split, so a caller holding an
 * already inflated view can call bind alone. Either way the same checks run.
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

public final class ItemSubscribeKeywordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvName;

    private ItemSubscribeKeywordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.llRoot = llRoot;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubscribeKeywordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubscribeKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params; attaching waits for
        // the explicit addView.
        View root = inflater.inflate(R.layout.item_subscribe_keyword, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubscribeKeywordBinding bind(@NonNull View rootView) {
        int id;
        // Checks stop at the first absent ID. For example, with ll_root missing, tvName is not
        // searched and the message names ll_root.
        missingId: {
            id = R.id.ll_root;
            LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemSubscribeKeywordBinding((LinearLayout) rootView, llRoot, tvName);
        }
        // The message ends with the ID's resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
