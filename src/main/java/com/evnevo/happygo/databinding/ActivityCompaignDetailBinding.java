/*
 * Gives typed access to the views of the activity_compaign_detail layout, whose root must be a
 * LinearLayout. It holds an AppBarLayout, a CollapsingToolbarLayout, a CoordinatorLayout, two
 * Toolbars, three ImageViews, two ShowTextViews and three plain Views. The inflate overloads
 * create the tree and hand its root to bind, which resolves all thirteen ids. bind either returns
 * a binding holding every one of them or throws, naming the first id it could not find. The field
 * references are final and fixed once bind succeeds.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class ActivityCompaignDetailBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ShowTextView finishGiftBox;

  @NonNull
  public final View finishView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackRound;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final ShowTextView title;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final Toolbar toolbarOutside;

  @NonNull
  public final View viewHolderToolbar;

  @NonNull
  public final View viewHolders;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null, so it copies
   * references without checking them.
   */
  private ActivityCompaignDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ShowTextView finishGiftBox, @NonNull View finishView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackRound, @NonNull ImageView ivGoods,
      @NonNull CoordinatorLayout mainContent, @NonNull ShowTextView title, @NonNull Toolbar toolbar2,
      @NonNull Toolbar toolbarOutside, @NonNull View viewHolderToolbar,
      @NonNull View viewHolders) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.finishGiftBox = finishGiftBox;
    this.finishView = finishView;
    this.ivBack = ivBack;
    this.ivBackRound = ivBackRound;
    this.ivGoods = ivGoods;
    this.mainContent = mainContent;
    this.title = title;
    this.toolbar2 = toolbar2;
    this.toolbarOutside = toolbarOutside;
    this.viewHolderToolbar = viewHolderToolbar;
    this.viewHolders = viewHolders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompaignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params from its XML and the
    // caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params;
    // the actual attach happens in addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_compaign_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the same root goes through bind and its missing-view check.
    return bind(root);
  }

  @NonNull
  public static ActivityCompaignDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id still set to that
    // lookup's id. For example, if only toolbar_outside is missing, the first ten lookups succeed
    // and the eleventh breaks out.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches below rootView and returns null when no view has the id. Its
      // result is cast to the variable's type, so a view with this id but another class throws
      // ClassCastException here instead of breaking out.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.finishGiftBox;
      ShowTextView finishGiftBox = ViewBindings.findChildViewById(rootView, id);
      if (finishGiftBox == null) {
        break missingId;
      }

      id = R.id.finishView;
      View finishView = ViewBindings.findChildViewById(rootView, id);
      if (finishView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_round;
      ImageView ivBackRound = ViewBindings.findChildViewById(rootView, id);
      if (ivBackRound == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.title;
      ShowTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      Toolbar toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = R.id.toolbar_outside;
      Toolbar toolbarOutside = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOutside == null) {
        break missingId;
      }

      id = R.id.view_holder_toolbar;
      View viewHolderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderToolbar == null) {
        break missingId;
      }

      id = R.id.view_holders;
      View viewHolders = ViewBindings.findChildViewById(rootView, id);
      if (viewHolders == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the cast fails if the layout's root
      // is not a LinearLayout.
      return new ActivityCompaignDetailBinding((LinearLayout) rootView, appBarLayout,
          collapsingToolbar, finishGiftBox, finishView, ivBack, ivBackRound, ivGoods, mainContent,
          title, toolbar2, toolbarOutside, viewHolderToolbar, viewHolders);
    }
    // After a break, id holds the failing lookup's id, which getResourceName expands into a
    // package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
