/*
 * Wraps the special-shop detail screen, whose CoordinatorLayout root holds an AppBarLayout, two
 * Toolbars, three ImageViews, a RelativeLayout, a ShowTextView and a plain View. inflate builds
 * the tree from the layout resource and passes it to bind. bind looks up all nine children in
 * order and throws on the first one that is absent. Only a complete set reaches the private
 * constructor, so every field on a built instance is non-null and stays tied to one view tree.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivitySpecialshopDetailBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackRound;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final RelativeLayout rlTopBar;

  /**
   * Toolbar here is the androidx.appcompat widget, so the view with this ID must be that class or
   * a subclass, or binding throws ClassCastException.
   */
  @NonNull
  public final Toolbar tbTopBar;

  @NonNull
  public final Toolbar tbTopBarTitle;

  @NonNull
  public final ShowTextView tvBarTitle;

  @NonNull
  public final View viewLine;

  /**
   * tbTopBar and tbTopBarTitle share a type, as do the three ImageViews, so mixing up the argument
   * order would still compile; keep it matching the lookup order in bind.
   */
  private ActivitySpecialshopDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackRound, @NonNull ImageView ivShop,
      @NonNull RelativeLayout rlTopBar, @NonNull Toolbar tbTopBar,
      @NonNull Toolbar tbTopBarTitle, @NonNull ShowTextView tvBarTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivBack = ivBack;
    this.ivBackRound = ivBackRound;
    this.ivShop = ivShop;
    this.rlTopBar = rlTopBar;
    this.tbTopBar = tbTopBar;
    this.tbTopBarTitle = tbTopBarTitle;
    this.tvBarTitle = tvBarTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialshopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialshopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return this layout's root rather than the parent, which
    // the cast in bind relies on. addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_specialshop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialshopDetailBinding bind(@NonNull View rootView) {
    // Checks each required child in order; the first missing one is reported by its ID.
    int id;
    // A null from any lookup jumps out of this block with id left at the failing ID; falling
    // through to the return means all nine were found.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackRound;
      ImageView ivBackRound = ViewBindings.findChildViewById(rootView, id);
      if (ivBackRound == null) {
        break missingId;
      }

      id = R.id.ivShop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.rl_top_bar;
      RelativeLayout rlTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBar == null) {
        break missingId;
      }

      id = R.id.tbTopBar;
      Toolbar tbTopBar = ViewBindings.findChildViewById(rootView, id);
      if (tbTopBar == null) {
        break missingId;
      }

      id = R.id.tbTopBarTitle;
      Toolbar tbTopBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTopBarTitle == null) {
        break missingId;
      }

      id = R.id.tvBarTitle;
      ShowTextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout, otherwise ClassCastException.
      return new ActivitySpecialshopDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          ivBack, ivBackRound, ivShop, rlTopBar, tbTopBar, tbTopBarTitle, tvBarTitle, viewLine);
    }
    // Example: if only view_line is missing, the first eight lookups succeed and the message names
    // view_line by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
