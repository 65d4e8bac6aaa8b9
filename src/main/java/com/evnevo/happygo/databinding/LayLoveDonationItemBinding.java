/*
 * Inflates lay_love_donation_item and holds four of its views under a LinearLayout root. inflate
 * funnels into bind, which requires iv_image, ll_time, tv_time and tv_title, checked in that
 * order, and throws on the first absent one; the holder's fields are fixed at construction.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class LayLoveDonationItemBinding {
    public final ImageView ivImage;
    public final LinearLayout llTime;
    /**
     * Typed root returned by getTypedRoot; getRoot returns the same object widened to View.
     */
    private final LinearLayout rootView;
    public final ShowTextView tvTime;
    public final ShowTextView tvTitle;

    private LayLoveDonationItemBinding(LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, ShowTextView showTextView, ShowTextView showTextView2) {
        this.rootView = linearLayout;
        this.ivImage = imageView;
        this.llTime = linearLayout2;
        this.tvTime = showTextView;
        this.tvTitle = showTextView2;
    }

    public static LayLoveDonationItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public View getRoot() {
        return getTypedRoot();
    }

    public LinearLayout getTypedRoot() {
        return this.rootView;
    }

    /**
     * Inflated detached so the parent only contributes layout params; with z true it is attached
     * afterwards, which needs a non-null viewGroup.
     */
    public static LayLoveDonationItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.lay_love_donation_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static LayLoveDonationItemBinding bind(View view) {
        // id of the view being looked up, reported when it is missing
        int id = R.id.iv_image;
        // If iv_image is missing, none of the other three ids are searched and the error names
        // iv_image.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_image);
        if (imageView != null) {
            id = R.id.ll_time;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_time);
            if (linearLayout != null) {
                id = R.id.tv_time;
                ShowTextView showTextView = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_time);
                if (showTextView != null) {
                    id = R.id.tv_title;
                    ShowTextView showTextView2 = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                    if (showTextView2 != null) {
                        // The two ShowTextViews are told apart only by position: showTextView from
                        // tv_time becomes tvTime, and showTextView2 from tv_title becomes tvTitle.
                        return new LayLoveDonationItemBinding((LinearLayout) view, imageView, linearLayout, showTextView, showTextView2);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
