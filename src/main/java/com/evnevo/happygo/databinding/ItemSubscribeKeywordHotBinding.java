/*
 * Holds the views of the item_subscribe_keyword_hot layout: a LinearLayout root, an inner
 * LinearLayout under ll_root and a TextView under tvName. bind looks up ll_root and then tvName
 * inside the given root, and builds the holder only if both exist. The inflate overloads create
 * that root from the layout and may append it to a parent first.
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

public final class ItemSubscribeKeywordHotBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvName;

    private ItemSubscribeKeywordHotBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.llRoot = llRoot;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view that was passed to bind, typed as LinearLayout.
        return rootView;
    }

    @NonNull
    public static ItemSubscribeKeywordHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubscribeKeywordHotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, inflate returns the layout root. With true it would
        // return parent, and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.item_subscribe_keyword_hot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubscribeKeywordHotBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ll_root;
            // null here means no descendant of the root carries ll_root.
            LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Both lookups succeeded, so the holder never carries a null field.
            return new ItemSubscribeKeywordHotBinding((LinearLayout) rootView, llRoot, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
