/*
 * Inflates or wraps the activity_donation_detail layout and keeps typed references to eleven of
 * its descendant views, so callers need no repeated findViewById calls. Both inflate methods build
 * the view tree and pass its root to bind. bind looks up each required child by ID, then either
 * builds an instance through the private constructor or throws, naming the first ID it could not
 * find. All fields are final, so one instance always refers to the single tree it was bound from.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evnevo.happygo.R;

public final class ActivityDonationDetailBinding {
  /**
   * The top of the bound tree. bind casts the root to LinearLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivBackRound;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final RelativeLayout layoutExchangePointBottomTip;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final Toolbar toolbar2;

  @NonNull
  public final Toolbar toolbarOutside;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final View viewHolderToolbar;

  @NonNull
  public final View viewHolders;

  /**
   * Private, so instances come only from bind, and only after every reference has been checked
   * non-null.
   */
  private ActivityDonationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ImageView ivBackRound, @NonNull ImageView ivGoods,
      @NonNull RelativeLayout layoutExchangePointBottomTip, @NonNull CoordinatorLayout mainContent,
      @NonNull Toolbar toolbar2, @NonNull Toolbar toolbarOutside, @NonNull ImageView tvClose,
      @NonNull View viewHolderToolbar, @NonNull View viewHolders) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBackRound = ivBackRound;
    this.ivGoods = ivGoods;
    this.layoutExchangePointBottomTip = layoutExchangePointBottomTip;
    this.mainContent = mainContent;
    this.toolbar2 = toolbar2;
    this.toolbarOutside = toolbarOutside;
    this.tvClose = tvClose;
    this.viewHolderToolbar = viewHolderToolbar;
    this.viewHolders = viewHolders;
  }

  /**
   * Returns the same object as getRootLayout, typed as a plain View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityDonationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDonationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching
    // happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_donation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root already inflated from this layout and checks every required child before building
   * the binding.
   */
  @NonNull
  public static ActivityDonationDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each step stores its resource ID in id before searching, so after a break, id names the view
    // that was not found. When all eleven are found, the method returns from inside the block and
    // never reaches the throw.
    missingId: {
      // The order of these checks decides which ID is reported when several are missing: if both
      // tv_close and view_holders are absent, the message names tv_close.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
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

      id = R.id.layoutExchangePointBottomTip;
      RelativeLayout layoutExchangePointBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutExchangePointBottomTip == null) {
        break missingId;
      }

      id = R.id.mainContent;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.toolbar2;
      Toolbar toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      id = R.id.toolbarOutside;
      Toolbar toolbarOutside = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOutside == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.viewHolderToolbar;
      View viewHolderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewHolderToolbar == null) {
        break missingId;
      }

      id = R.id.view_holders;
      View viewHolders = ViewBindings.findChildViewById(rootView, id);
      if (viewHolders == null) {
        break missingId;
      }

      return new ActivityDonationDetailBinding((LinearLayout) rootView, appBarLayout,
          collapsingToolbar, ivBackRound, ivGoods, layoutExchangePointBottomTip, mainContent,
          toolbar2, toolbarOutside, tvClose, viewHolderToolbar, viewHolders);
    }
    // Turns the integer ID into its package:type/entry name, such as package:id/appBarLayout, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
