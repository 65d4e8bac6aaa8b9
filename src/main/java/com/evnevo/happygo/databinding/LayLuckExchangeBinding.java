/*
 * Inflates lay_luck_exchange, whose root is an androidx CardView, and holds five of its views.
 * Both inflate overloads end in bind, which searches iv_exchange_image, lay_item, tv_exchange,
 * tv_point and tv_title in order and returns a holder only if each is found. Fields are final and
 * set once, so a holder always refers to the tree it was bound from.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class LayLuckExchangeBinding {
    public final ImageView ivExchangeImage;
    public final LinearLayout layItem;
    private final CardView rootView;
    public final ShowTextView tvExchange;
    public final ShowTextView tvPoint;
    public final ShowTextView tvTitle;

    /**
     * The three ShowTextView parameters arrive in lookup order, tv_exchange, tv_point, tv_title;
     * passing them in another order would compile but put text in the wrong views.
     */
    private LayLuckExchangeBinding(CardView cardView, ImageView imageView, LinearLayout linearLayout, ShowTextView showTextView, ShowTextView showTextView2, ShowTextView showTextView3) {
        this.rootView = cardView;
        this.ivExchangeImage = imageView;
        this.layItem = linearLayout;
        this.tvExchange = showTextView;
        this.tvPoint = showTextView2;
        this.tvTitle = showTextView3;
    }

    /**
     * Uses a null parent, so the CardView root gets no parent-derived layout params until it is
     * added somewhere.
     */
    public static LayLuckExchangeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public View getRoot() {
        return getTypedRoot();
    }

    public CardView getTypedRoot() {
        return this.rootView;
    }

    /**
     * The inflater never attaches; when z is true addView does, so z true needs a non-null
     * viewGroup.
     */
    public static LayLuckExchangeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.lay_luck_exchange, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each found view is cast without a check, so a view under one of these ids with another class
     * throws ClassCastException, and the root must be a CardView.
     */
    public static LayLuckExchangeBinding bind(View view) {
        // id of the view being looked up, reported when it is missing
        int id = R.id.iv_exchange_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_exchange_image);
        if (imageView != null) {
            id = R.id.lay_item;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lay_item);
            if (linearLayout != null) {
                id = R.id.tv_exchange;
                ShowTextView showTextView = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_exchange);
                if (showTextView != null) {
                    id = R.id.tv_point;
                    ShowTextView showTextView2 = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_point);
                    if (showTextView2 != null) {
                        id = R.id.tv_title;
                        ShowTextView showTextView3 = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                        if (showTextView3 != null) {
                            return new LayLuckExchangeBinding((CardView) view, imageView, linearLayout, showTextView, showTextView2, showTextView3);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // e.g. "Missing required view with ID: com.evnevo.happygo:id/tv_point" when the first two
        // ids are found.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
