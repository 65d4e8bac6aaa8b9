/*
 * Inflates lay_live_range_all_store_item and binds five of its views, including an androidx
 * CardView, beneath a RelativeLayout root. The inflate overloads hand the new tree to bind, which
 * looks up card_view, is_check_iv, iv_store, name_tv and root_layout in turn and throws for the
 * first one absent.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class LayLiveRangeAllStoreItemBinding {
    public final CardView cardView;
    public final ImageView isCheckIv;
    public final ImageView ivStore;
    public final ShowTextView nameTv;
    /**
     * A child LinearLayout found by id, distinct from rootView, which is the RelativeLayout passed
     * to bind itself and is reached through getTypedRoot.
     */
    public final LinearLayout rootLayout;
    private final RelativeLayout rootView;

    private LayLiveRangeAllStoreItemBinding(RelativeLayout relativeLayout, CardView cardView2, ImageView imageView, ImageView imageView2, ShowTextView showTextView, LinearLayout linearLayout) {
        this.rootView = relativeLayout;
        this.cardView = cardView2;
        this.isCheckIv = imageView;
        this.ivStore = imageView2;
        this.nameTv = showTextView;
        this.rootLayout = linearLayout;
    }

    public static LayLiveRangeAllStoreItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public View getRoot() {
        return getTypedRoot();
    }

    public RelativeLayout getTypedRoot() {
        return this.rootView;
    }

    /**
     * When z is true the new root is added as the last child of viewGroup, which must be non-null;
     * when false the caller owns attaching it.
     */
    public static LayLiveRangeAllStoreItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.lay_live_range_all_store_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static LayLiveRangeAllStoreItemBinding bind(View view) {
        // id of the view being looked up, reported when it is missing
        int id = R.id.card_view;
        CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, R.id.card_view);
        if (cardView2 != null) {
            id = R.id.is_check_iv;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.is_check_iv);
            if (imageView != null) {
                id = R.id.iv_store;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_store);
                if (imageView2 != null) {
                    id = R.id.name_tv;
                    ShowTextView showTextView = (ShowTextView) ViewBindings.findChildViewById(view, R.id.name_tv);
                    if (showTextView != null) {
                        id = R.id.root_layout;
                        // root_layout is searched among the children like every other id; the view
                        // passed in is not itself matched, so this lookup never returns view.
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.root_layout);
                        if (linearLayout != null) {
                            return new LayLiveRangeAllStoreItemBinding((RelativeLayout) view, cardView2, imageView, imageView2, showTextView, linearLayout);
                        }
                    }
                }
            }
        }
        // For instance, a tree with card_view and is_check_iv but no iv_store ends here with id
        // set to R.id.iv_store, and name_tv and root_layout are not searched.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
