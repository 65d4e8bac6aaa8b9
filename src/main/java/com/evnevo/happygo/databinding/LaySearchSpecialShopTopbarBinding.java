/*
 * Gives typed access to the top bar layout: its RelativeLayout root and the back image inside it.
 * Both inflate methods end in bind, which can also be called on an already inflated view. bind
 * looks up the required image and builds the binding only if it exists.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evnevo.happygo.R;

import androidx.viewbinding.ViewBindings;

public final class LaySearchSpecialShopTopbarBinding {
    public final ImageView ivBack;
    private final RelativeLayout rootView;

    public static LaySearchSpecialShopTopbarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return this.rootView;
    }

    /**
     * Passing viewGroup while attaching separately lets the inflater derive layout params from the
     * parent. When attachToParent is true viewGroup must be non-null, since addView is called on
     * it.
     */
    public static LaySearchSpecialShopTopbarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.lay_search_special_shop_topbar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    private LaySearchSpecialShopTopbarBinding(RelativeLayout relativeLayout, ImageView imageView) {
        this.rootView = relativeLayout;
        this.ivBack = imageView;
    }

    public static LaySearchSpecialShopTopbarBinding bind(View view) {
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
        if (imageView != null) {
            return new LaySearchSpecialShopTopbarBinding((RelativeLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_back)));
    }
}
