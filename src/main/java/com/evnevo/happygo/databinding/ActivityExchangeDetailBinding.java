/*
 * Gives typed access to the nine views of the activity_exchange_detail layout, with the same
 * inflate-then-bind flow as the exchange screen's binding: inflate creates the tree, may attach it
 * and passes its root to bind. bind looks up each required child in a fixed order, records each ID
 * before looking it up, and throws a NullPointerException naming the first one not found.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evnevo.happygo.R;

public final class ActivityExchangeDetailBinding implements ViewBinding {
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ImageView ivBackRound;
    public final ImageView ivGoods;
    public final CoordinatorLayout mainContent;
    public final Toolbar toolbar2;
    public final Toolbar toolbarOutside;
    public final View viewHolderToolbar;
    public final View viewHolders;

    /**
     * rootView is declared further down the class. Java allows assigning it here regardless of
     * declaration order, and as a final field it must be assigned exactly once, in this
     * constructor.
     */
    private ActivityExchangeDetailBinding(LinearLayout rootView, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar, ImageView ivBackRound, ImageView ivGoods, CoordinatorLayout mainContent, Toolbar toolbar2, Toolbar toolbarOutside, View viewHolderToolbar, View viewHolders) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.ivBackRound = ivBackRound;
        this.ivGoods = ivGoods;
        this.mainContent = mainContent;
        this.toolbar2 = toolbar2;
        this.toolbarOutside = toolbarOutside;
        this.viewHolderToolbar = viewHolderToolbar;
        this.viewHolders = viewHolders;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private final LinearLayout rootView;

    public static ActivityExchangeDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityExchangeDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so bind receives the layout's own root. parent, if given, only
        // supplies LayoutParams, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_exchange_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if app_bar_layout through iv_goods are all found but main_content is missing, id is
     * R.id.main_content when the chain falls through, and the message names it; the later lookups
     * never run.
     */
    public static ActivityExchangeDetailBinding bind(View rootView) {
        int id = R.id.app_bar_layout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.app_bar_layout);
        if (appBarLayout != null) {
            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, R.id.collapsing_toolbar);
            if (collapsingToolbar != null) {
                id = R.id.iv_back_round;
                ImageView ivBackRound = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back_round);
                if (ivBackRound != null) {
                    id = R.id.iv_goods;
                    ImageView ivGoods = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_goods);
                    if (ivGoods != null) {
                        id = R.id.main_content;
                        CoordinatorLayout mainContent = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, R.id.main_content);
                        if (mainContent != null) {
                            id = R.id.toolbar2;
                            Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar2);
                            if (toolbar2 != null) {
                                id = R.id.toolbar_outside;
                                Toolbar toolbarOutside = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar_outside);
                                if (toolbarOutside != null) {
                                    id = R.id.view_holder_toolbar;
                                    // The plain View lookups have no cast, so any view type with
                                    // these IDs is accepted; only a missing view fails.
                                    View viewHolderToolbar = ViewBindings.findChildViewById(rootView, R.id.view_holder_toolbar);
                                    if (viewHolderToolbar != null) {
                                        id = R.id.view_holders;
                                        View viewHolders = ViewBindings.findChildViewById(rootView, R.id.view_holders);
                                        if (viewHolders != null) {
                                            // rootView must be a LinearLayout, or this cast throws
                                            // ClassCastException after all nine lookups have
                                            // passed.
                                            return new ActivityExchangeDetailBinding((LinearLayout) rootView, appBarLayout, collapsingToolbar, ivBackRound, ivGoods, mainContent, toolbar2, toolbarOutside, viewHolderToolbar, viewHolders);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
