/*
 * Binds collect_font_item_layout, whose LinearLayout root contains an ImageView with ID font_Iv
 * and a nested LinearLayout with ID font_layout. bind looks them up in that order and either
 * returns an instance with both fields set or throws. Both inflate overloads end in bind.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;

public final class CollectFontItemLayoutBinding {

    public final ImageView fontIv;

    public final LinearLayout fontLayout;

    private final LinearLayout rootView;

    private CollectFontItemLayoutBinding(LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.fontIv = imageView;
        this.fontLayout = linearLayout2;
    }

    public static CollectFontItemLayoutBinding bind(View view) {
        // Setting i before each lookup lets the single throw below report the first missing view.
        // With font_Iv present and font_layout absent, the message names font_layout.
        int i = R.id.font_Iv;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.font_Iv);
        if (imageView != null) {
            i = R.id.font_layout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.font_layout);
            if (linearLayout != null) {
                return new CollectFontItemLayoutBinding((LinearLayout) view, imageView, linearLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static CollectFontItemLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static CollectFontItemLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true, viewGroup must be non-null, since addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.collect_font_item_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
