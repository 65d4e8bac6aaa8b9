/*
 * Inflates lay_limit_time_actiom and binds seven of its views, rooted in a FrameLayout, into final
 * fields. inflate always routes through bind, which walks the seven ids in a fixed nested order,
 * each lookup guarded by the one before. bind either returns a fully populated holder or throws
 * for the first missing id. Nothing here changes after construction; callers read the public
 * fields to fill the views.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

/**
 * The three RelativeLayout fields, and the two fields of each other type, are told apart only by
 * the lookup id in bind, so swapping constructor arguments of the same type would still compile.
 */
public final class LayLimitTimeActiomBinding {
    public final RelativeLayout giftBoxLayout;
    public final RelativeLayout imageLy;
    public final ImageView ivImage;
    public final ImageView ivTime;
    public final RelativeLayout llLimitAction;
    private final FrameLayout rootView;
    public final ShowTextView tvTime;
    public final ShowTextView tvTitle;

    private LayLimitTimeActiomBinding(FrameLayout frameLayout, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, ImageView imageView, ImageView imageView2, RelativeLayout relativeLayout3, ShowTextView showTextView, ShowTextView showTextView2) {
        this.rootView = frameLayout;
        this.giftBoxLayout = relativeLayout;
        this.imageLy = relativeLayout2;
        this.ivImage = imageView;
        this.ivTime = imageView2;
        this.llLimitAction = relativeLayout3;
        this.tvTime = showTextView;
        this.tvTitle = showTextView2;
    }

    /**
     * Inflates with no parent and no attaching, leaving the FrameLayout root without
     * parent-derived layout params.
     */
    public static LayLimitTimeActiomBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public View getRoot() {
        return getTypedRoot();
    }

    public FrameLayout getTypedRoot() {
        return this.rootView;
    }

    /**
     * The layout is inflated detached and added by hand when z is true; viewGroup must then be
     * non-null or addView throws NullPointerException.
     */
    public static LayLimitTimeActiomBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.lay_limit_time_actiom, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each of the seven lookups also casts its result, so a view with the right id but another
     * class makes bind throw ClassCastException rather than the missing-view error.
     */
    public static LayLimitTimeActiomBinding bind(View view) {
        // id of the view being looked up, reported when it is missing
        int id = R.id.gift_box_layout;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.gift_box_layout);
        if (relativeLayout != null) {
            id = R.id.image_ly;
            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.image_ly);
            if (relativeLayout2 != null) {
                id = R.id.iv_image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_image);
                if (imageView != null) {
                    id = R.id.iv_time;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_time);
                    if (imageView2 != null) {
                        id = R.id.ll_limit_action;
                        RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.ll_limit_action);
                        if (relativeLayout3 != null) {
                            id = R.id.tv_time;
                            ShowTextView showTextView = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_time);
                            if (showTextView != null) {
                                id = R.id.tv_title;
                                ShowTextView showTextView2 = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                if (showTextView2 != null) {
                                    // Arguments follow lookup order, so relativeLayout is
                                    // gift_box_layout, relativeLayout2 is image_ly and
                                    // relativeLayout3 is ll_limit_action; a cast failure on the
                                    // FrameLayout root surfaces only here, after every lookup
                                    // passed.
                                    return new LayLimitTimeActiomBinding((FrameLayout) view, relativeLayout, relativeLayout2, imageView, imageView2, relativeLayout3, showTextView, showTextView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // getResourceName gives package:type/entry, e.g. "com.evnevo.happygo:id/iv_time" when
        // iv_time is the first one missing.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
