/*
 * Binds card_inactive_item_layout: a LinearLayout root holding two ImageViews, an inner
 * LinearLayout and a ShowTextView, each looked up by ID once in bind. inflate creates the tree and
 * delegates to bind, so every returned instance has all four children non-null. getRoot returns
 * the same view that was passed to bind.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class CardInactiveItemLayoutBinding {

    public final ImageView cardIv;

    public final LinearLayout itemLayout;

    public final ShowTextView itemNameTv;

    public final ImageView ivCheck;

    private final LinearLayout rootView;

    private CardInactiveItemLayoutBinding(LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, ShowTextView showTextView, ImageView imageView2) {
        this.rootView = linearLayout;
        this.cardIv = imageView;
        this.itemLayout = linearLayout2;
        this.itemNameTv = showTextView;
        this.ivCheck = imageView2;
    }

    public static CardInactiveItemLayoutBinding bind(View view) {
        // i always holds the ID currently being looked up, so when any lookup returns null the
        // exception names that view. For example, if card_iv and item_layout are found but
        // item_name_tv is not, i is R.id.item_name_tv when the throw runs.
        int i = R.id.card_iv;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.card_iv);
        if (imageView != null) {
            i = R.id.item_layout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.item_layout);
            if (linearLayout != null) {
                i = R.id.item_name_tv;
                ShowTextView showTextView = (ShowTextView) ViewBindings.findChildViewById(view, R.id.item_name_tv);
                if (showTextView != null) {
                    i = R.id.iv_check;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_check);
                    if (imageView2 != null) {
                        // The root is cast without a check, so a root that is not a LinearLayout
                        // fails with ClassCastException after all four lookups succeed.
                        return new CardInactiveItemLayoutBinding((LinearLayout) view, imageView, linearLayout, showTextView, imageView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static CardInactiveItemLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static CardInactiveItemLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.card_inactive_item_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
