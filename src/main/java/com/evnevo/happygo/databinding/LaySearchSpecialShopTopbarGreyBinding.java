/*
 * Binds the grey variant of the top bar: a RelativeLayout root with one back image. The
 * single-argument inflate delegates with no parent, and the three-argument one inflates and
 * optionally attaches. Both hand the view to bind, which either returns a binding holding both
 * views or throws.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evnevo.happygo.R;

import androidx.viewbinding.ViewBindings;

public final class LaySearchSpecialShopTopbarGreyBinding {
    public final ImageView ivBack;
    private final RelativeLayout rootView;

    public static LaySearchSpecialShopTopbarGreyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return this.rootView;
    }

    public static LaySearchSpecialShopTopbarGreyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.lay_search_special_shop_topbar_grey, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    private LaySearchSpecialShopTopbarGreyBinding(RelativeLayout relativeLayout, ImageView imageView) {
        this.rootView = relativeLayout;
        this.ivBack = imageView;
    }

    /**
     * The lookup searches under view for iv_back. A missing image throws a NullPointerException
     * naming that resource, and a root that is not a RelativeLayout fails at the cast.
     */
    public static LaySearchSpecialShopTopbarGreyBinding bind(View view) {
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_back);
        if (imageView != null) {
            return new LaySearchSpecialShopTopbarGreyBinding((RelativeLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_back)));
    }
}
