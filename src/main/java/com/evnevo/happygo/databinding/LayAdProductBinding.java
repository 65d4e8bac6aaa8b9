/*
 * Holds typed references to the lay_ad_product layout: a LinearLayout root containing an inner
 * LinearLayout, a RecyclerView and two ShowTextView children. The inflate overloads produce the
 * root and optionally add it to a parent. bind then resolves ll_ad_products_class, rv_list,
 * tv_time_interval and tv_title in that order, and either builds the holder or throws.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class LayAdProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llAdProductsClass;

    /**
     * The RecyclerView found by rv_list; the holder sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final ShowTextView tvTimeInterval;

    @NonNull
    public final ShowTextView tvTitle;

    private LayAdProductBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llAdProductsClass, @NonNull RecyclerView rvList,
            @NonNull ShowTextView tvTimeInterval, @NonNull ShowTextView tvTitle) {
        this.rootView = rootView;
        this.llAdProductsClass = llAdProductsClass;
        this.rvList = rvList;
        this.tvTimeInterval = tvTimeInterval;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayAdProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with a null parent, unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayAdProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding afterwards keeps the returned view the
        // layout root, so bind searches the right tree even when attaching.
        View root = inflater.inflate(R.layout.lay_ad_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayAdProductBinding bind(@NonNull View rootView) {
        int id;
        // Any break lands on the throw with id set to the first absent view. A missing rv_list,
        // for instance, skips the last two lookups.
        missingId: {
            id = R.id.ll_ad_products_class;
            LinearLayout llAdProductsClass = ViewBindings.findChildViewById(rootView, id);
            if (llAdProductsClass == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_time_interval;
            ShowTextView tvTimeInterval = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeInterval == null) {
                break missingId;
            }

            id = R.id.tv_title;
            ShowTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayAdProductBinding((LinearLayout) rootView, llAdProductsClass, rvList,
                    tvTimeInterval, tvTitle);
        }
        // The resource name of the failed ID, not its number, goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
