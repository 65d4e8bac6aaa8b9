/*
 * Holds the LinearLayout root of barcode_refund_list_layout and its RecyclerView with ID
 * refund_ry. Either inflate overload builds the tree and passes it to bind. bind also accepts a
 * tree inflated elsewhere, and it looks up the RecyclerView once, so refundRy and getRoot need no
 * later searches.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;

public final class BarcodeRefundListLayoutBinding {

    private final LinearLayout rootView;

    public final RecyclerView refundRy;

    private BarcodeRefundListLayoutBinding(LinearLayout linearLayout, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.refundRy = recyclerView;
    }

    public static BarcodeRefundListLayoutBinding bind(View view) {
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.refund_ry);
        if (recyclerView != null) {
            return new BarcodeRefundListLayoutBinding((LinearLayout) view, recyclerView);
        }
        // Reached only when no view with ID refund_ry is found below the root. The message uses
        // the ID's full resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.refund_ry)));
    }

    public static BarcodeRefundListLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static BarcodeRefundListLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root layout params from that
        // parent. The call still returns the layout root itself, which is what bind needs.
        View inflate = layoutInflater.inflate(R.layout.barcode_refund_list_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
