/*
 * Inflates lay_may_coupon_top_bar and binds four views under a RelativeLayout root. inflate passes
 * the fresh tree to bind, which looks for iv_back, sort_layout, sub_layout and title in that order
 * and throws naming the first one missing.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class LayMayCouponTopBarBinding {
    public final ImageView ivBack;
    /**
     * sortLayout and subLayout share the type LinearLayout and are distinguished only by the ids
     * sort_layout and sub_layout used in bind.
     */
    public final LinearLayout sortLayout;
    public final LinearLayout subLayout;
    private final RelativeLayout rootView;
    public final ShowTextView title;

    private LayMayCouponTopBarBinding(RelativeLayout relativeLayout, ImageView imageView, LinearLayout linearLayout, LinearLayout linearLayout2, ShowTextView showTextView) {
        this.rootView = relativeLayout;
        this.ivBack = imageView;
        this.sortLayout = linearLayout;
        this.subLayout = linearLayout2;
        this.title = showTextView;
    }

    public static LayMayCouponTopBarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public View getRoot() {
        return getTypedRoot();
    }

    public RelativeLayout getTypedRoot() {
        return this.rootView;
    }

    /**
     * Inflated detached, then attached by addView only when z is true; z true with a null
     * viewGroup throws NullPointerException.
     */
    public static LayMayCouponTopBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.lay_may_coupon_top_bar, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static LayMayCouponTopBarBinding bind(View view) {
        // id of the view being looked up, reported when it is missing
        int id = R.id.iv_back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
        if (imageView != null) {
            id = R.id.sort_layout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.sort_layout);
            if (linearLayout != null) {
                id = R.id.sub_layout;
                // Reached only after iv_back and sort_layout were found; the two LinearLayouts
                // arrive at the constructor as linearLayout and linearLayout2 in this order.
                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.sub_layout);
                if (linearLayout2 != null) {
                    id = R.id.title;
                    ShowTextView showTextView = (ShowTextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (showTextView != null) {
                        return new LayMayCouponTopBarBinding((RelativeLayout) view, imageView, linearLayout, linearLayout2, showTextView);
                    }
                }
            }
        }
        // For example, with iv_back and sort_layout present but sub_layout absent, id is
        // R.id.sub_layout and title is never checked.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
