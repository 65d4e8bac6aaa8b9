/*
 * Inflates item_home_merchant_hot and binds its root LinearLayout to a ShowTextView, a
 * RelativeLayout and a RecyclerView located under it. Both inflate overloads end in bind, which
 * checks the three children in a fixed order and constructs the holder only when every one is
 * found. Otherwise it throws a NullPointerException naming the missing ID.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class ItemHomeMerchantHotBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShowTextView btnMerchantMore;

    @NonNull
    public final RelativeLayout layMerchantHot;

    @NonNull
    public final RecyclerView rvMerchantHot;

    @NonNull
    public static ItemHomeMerchantHotBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent, so the root is returned detached and without container layout params.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeMerchantHotBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                     @Nullable ViewGroup viewGroup, boolean attachToparent) {
        // Inflated against viewGroup for layout params but never attached by the inflater. addView
        // does that only on request and needs viewGroup to be non-null.
        View view = layoutInflater.inflate(R.layout.item_home_merchant_hot, viewGroup, false);
        if (attachToparent) {
            viewGroup.addView(view);
        }

        return bind(view);
    }

    private ItemHomeMerchantHotBinding(@NonNull LinearLayout rootView,
                                       @NonNull ShowTextView btnMerchantMore,
                                       @NonNull RelativeLayout layMerchantHot,
                                       @NonNull RecyclerView rvMerchantHot) {
        this.rootView = rootView;
        this.btnMerchantMore = btnMerchantMore;
        this.layMerchantHot = layMerchantHot;
        this.rvMerchantHot = rvMerchantHot;
    }

    @NonNull
    public static ItemHomeMerchantHotBinding bind(@NonNull View view) {
        // Assigned before each search, so a missing rv_merchant_hot, for example, leaves id at
        // R.id.rv_merchant_hot for the error message.
        int id;
        id = R.id.btn_merchant_more;
        ShowTextView btnMerchantMore = ViewBindings.findChildViewById(view, id);
        if (btnMerchantMore != null) {
            id = R.id.layMerchantHot;
            RelativeLayout layMerchantHot = ViewBindings.findChildViewById(view, id);
            if (layMerchantHot != null) {
                id = R.id.rv_merchant_hot;
                RecyclerView rvMerchantHot = ViewBindings.findChildViewById(view, id);
                if (rvMerchantHot != null) {
                    // The root cast happens only after all three children are found, so a root of
                    // the wrong type shows up as ClassCastException.
                    return new ItemHomeMerchantHotBinding((LinearLayout) view, btnMerchantMore,
                            layMerchantHot, rvMerchantHot);
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
