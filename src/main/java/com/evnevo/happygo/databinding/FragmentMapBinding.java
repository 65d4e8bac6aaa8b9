/*
 * Binds the views of the fragment_map layout to typed fields. inflate builds the tree and calls
 * bind, which looks up nine required ids in a fixed order and stops at the first missing one with
 * a NullPointerException naming it. The root is the layout's top LinearLayout, cast in bind and
 * returned by getRoot.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evnevo.happygo.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout llRvBackground;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView recyclerViewShop;

  @NonNull
  public final RelativeLayout rlNoFound;

  @NonNull
  public final RelativeLayout rlPosition;

  /**
   * Typed as RelativeLayout, so the view with id tabs must be a RelativeLayout or a subclass, or
   * the cast in bind throws.
   */
  @NonNull
  public final RelativeLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Arguments are positional, and three share the RelativeLayout type, so bind must pass them in
   * exactly this order or fields silently point at the wrong views.
   */
  private FragmentMapBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull LinearLayout llRvBackground,
      @NonNull CoordinatorLayout mainContent, @NonNull RecyclerView recyclerViewShop,
      @NonNull RelativeLayout rlNoFound, @NonNull RelativeLayout rlPosition,
      @NonNull RelativeLayout tabs, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.llRvBackground = llRvBackground;
    this.mainContent = mainContent;
    this.recyclerViewShop = recyclerViewShop;
    this.rlNoFound = rlNoFound;
    this.rlPosition = rlPosition;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so root is the layout's
    // own top view and parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so a break leaves the missing view's id here for the message.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.ll_rv_background;
      LinearLayout llRvBackground = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRvBackground == null) {
        break missingId;
      }

      id = R.id.main_content;
      CoordinatorLayout mainContent = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.recycler_view_shop;
      RecyclerView recyclerViewShop = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShop == null) {
        break missingId;
      }

      id = R.id.rl_no_found;
      RelativeLayout rlNoFound = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNoFound == null) {
        break missingId;
      }

      id = R.id.rl_position;
      RelativeLayout rlPosition = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPosition == null) {
        break missingId;
      }

      id = R.id.tabs;
      RelativeLayout tabs = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a root that is not a LinearLayout
      // raises ClassCastException only when every child view exists.
      return new FragmentMapBinding((LinearLayout) rootView, appBarLayout, collapsingToolbar,
          llRvBackground, mainContent, recyclerViewShop, rlNoFound, rlPosition, tabs, toolbar);
    }
    // Turns the failing id into package:type/entry form, for example com.evnevo.happygo:id/toolbar
    // when toolbar was the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
