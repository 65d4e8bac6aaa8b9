/*
 * Binds the shop item layout: a RelativeLayout root holding a round image, a title row, location
 * and web rows, a tag list and five ShowTextView text views, each exposed as a final field. Both
 * inflate methods end in bind, which looks up every required child under the root in a fixed
 * order. It constructs the binding only when all of them are present. The root is stored twice, as
 * rootView for getRoot and getRootLayout and as the public layItemSpecialShop field, so both refer
 * to one view.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.CircleImageView;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class LaySpecialShopBinding {
    public final CircleImageView ivSpecialShop;
    /**
     * Set from the root view itself in bind, not from a child lookup, so it is the same object
     * getRoot returns.
     */
    public final RelativeLayout layItemSpecialShop;
    public final LinearLayout llShopTitle;
    public final RelativeLayout rlContainer;
    public final RelativeLayout rlLocation;
    public final RelativeLayout rlWeb;
    public final RecyclerView rvTag;
    private final RelativeLayout rootView;
    public final ShowTextView tvAdContent;
    /**
     * Filled from the child with id show_text_view2 rather than an id matching this field's name.
     */
    public final ShowTextView tvLoadMoreNote;
    public final ShowTextView tvSpecialShopDistance;
    public final ShowTextView tvSpecialShopTitle;
    public final ShowTextView tvSpecialShopWeb;

    public static LaySpecialShopBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public View getRoot() {
        return this.rootView;
    }

    /**
     * Giving the inflater viewGroup while passing false lets it derive layout params from the
     * parent without adding the view; addView then attaches it. So viewGroup must be non-null
     * whenever attachToParent is true.
     */
    public static LaySpecialShopBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.lay_special_shop, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    /**
     * Parameters follow the field order: root first, then the round image, item layout, title row,
     * container, location, web, tag list and the five text views. bind passes the root as both the
     * first and third argument.
     */
    private LaySpecialShopBinding(RelativeLayout relativeLayout, CircleImageView circleImageView, RelativeLayout relativeLayout2, LinearLayout linearLayout, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, RecyclerView recyclerView, ShowTextView showTextView, ShowTextView showTextView2, ShowTextView showTextView3, ShowTextView showTextView4, ShowTextView showTextView5) {
        this.rootView = relativeLayout;
        this.ivSpecialShop = circleImageView;
        this.layItemSpecialShop = relativeLayout2;
        this.llShopTitle = linearLayout;
        this.rlContainer = relativeLayout3;
        this.rlLocation = relativeLayout4;
        this.rlWeb = relativeLayout5;
        this.rvTag = recyclerView;
        this.tvAdContent = showTextView;
        this.tvLoadMoreNote = showTextView2;
        this.tvSpecialShopDistance = showTextView3;
        this.tvSpecialShopTitle = showTextView4;
        this.tvSpecialShopWeb = showTextView5;
    }

    /**
     * Runs the eleven child lookups one after another, each nested inside the previous null test,
     * so the first missing view stops the chain. id is updated before each lookup so the final
     * throw reports exactly that view. For example, if rl_location is absent, id holds
     * R.id.rl_location when that lookup returns null, and the exception text ends with its
     * resource name.
     */
    public static LaySpecialShopBinding bind(View view) {
        // id of the view currently looked up, reported if it is missing
        int id = R.id.iv_special_shop;
        CircleImageView circleImageView = (CircleImageView) ViewBindings.findChildViewById(view, R.id.iv_special_shop);
        if (circleImageView != null) {
            // The root must be a RelativeLayout or this cast throws a ClassCastException before
            // any further lookup.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            id = R.id.ll_shop_title;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_shop_title);
            if (linearLayout != null) {
                id = R.id.rl_container;
                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_container);
                if (relativeLayout2 != null) {
                    id = R.id.rl_location;
                    RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_location);
                    if (relativeLayout3 != null) {
                        id = R.id.rl_web;
                        RelativeLayout relativeLayout4 = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_web);
                        if (relativeLayout4 != null) {
                            id = R.id.rv_tag;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_tag);
                            if (recyclerView != null) {
                                id = R.id.tv_ad_content;
                                ShowTextView showTextView = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_ad_content);
                                if (showTextView != null) {
                                    id = R.id.show_text_view2;
                                    ShowTextView showTextView2 = (ShowTextView) ViewBindings.findChildViewById(view, R.id.show_text_view2);
                                    if (showTextView2 != null) {
                                        id = R.id.tv_special_shop_distance;
                                        ShowTextView showTextView3 = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_special_shop_distance);
                                        if (showTextView3 != null) {
                                            id = R.id.tv_special_shop_title;
                                            ShowTextView showTextView4 = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_special_shop_title);
                                            if (showTextView4 != null) {
                                                id = R.id.tv_special_shop_web;
                                                ShowTextView showTextView5 = (ShowTextView) ViewBindings.findChildViewById(view, R.id.tv_special_shop_web);
                                                if (showTextView5 != null) {
                                                    // relativeLayout goes in twice, filling both
                                                    // rootView and layItemSpecialShop.
                                                    return new LaySpecialShopBinding(relativeLayout, circleImageView, relativeLayout, linearLayout, relativeLayout2, relativeLayout3, relativeLayout4, recyclerView, showTextView, showTextView2, showTextView3, showTextView4, showTextView5);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
