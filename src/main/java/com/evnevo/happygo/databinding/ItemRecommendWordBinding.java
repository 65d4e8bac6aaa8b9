/*
 * Binds the item_recommend_word layout to final fields: a LinearLayout root with an inner
 * LinearLayout and a ShowTextView. Both inflate paths end in bind, which finds ll_root and then
 * tv_name, and either constructs the holder or throws naming the missing ID.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class ItemRecommendWordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A separate LinearLayout found by ll_root below the root; the search in bind looks only at
     * the root's children and their descendants, not the root itself.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final ShowTextView tvName;

    private ItemRecommendWordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
            @NonNull ShowTextView tvName) {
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
    public static ItemRecommendWordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommendWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the return value the inflated root, which bind then casts.
        View root = inflater.inflate(R.layout.item_recommend_word, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecommendWordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ll_root;
            LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.tv_name;
            // Reached only after ll_root was found; if tv_name is absent, the thrown message names
            // tv_name.
            ShowTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemRecommendWordBinding((LinearLayout) rootView, llRoot, tvName);
        }
        // Runs only after a break, so id is the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
