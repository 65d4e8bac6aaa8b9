/*
 * Inflates the activity_force_compaign layout and binds sixteen descendant views, including an app
 * bar, a collapsing toolbar, three RecyclerViews and a NestedScrollView, under a LinearLayout
 * root. The inflate overloads create the tree and pass its root to bind. bind resolves each id
 * from the root in field order and checks only that the view exists and has the expected class. It
 * does not check how the views are nested. The first missing id aborts with a NullPointerException
 * naming it. Otherwise the private constructor stores every reference in a final field, and the
 * instance never changes afterwards.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityForceCompaignBinding {
  @NonNull
  public final ImageView activityGiftIv;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RelativeLayout forceCampaignEmptyLayout;

  @NonNull
  public final LinearLayout llEvent;

  @NonNull
  public final LinearLayout llSort;

  /**
   * A CoordinatorLayout found by id beneath the root; it is a separate object from the
   * LinearLayout root held in rootView.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RecyclerView rvAction;

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final RecyclerView rvFilter;

  /**
   * Typed as LinearLayout, so bind's cast requires that class for this id whatever the name
   * suggests.
   */
  @NonNull
  public final LinearLayout rvLayout;

  @NonNull
  public final NestedScrollView svList;

  @NonNull
  public final ShowTextView tvEventMore;

  @NonNull
  public final ShowTextView tvEventTitle;

  @NonNull
  public final ShowTextView tvFilter;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Private; bind is the only caller, and it calls only after all sixteen lookups have succeeded.
   */
  private ActivityForceCompaignBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activityGiftIv, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull RelativeLayout forceCampaignEmptyLayout, @NonNull LinearLayout llEvent,
      @NonNull LinearLayout llSort, @NonNull CoordinatorLayout mainContent,
      @NonNull RelativeLayout rlFilter, @NonNull RecyclerView rvAction,
      @NonNull RecyclerView rvEvent, @NonNull RecyclerView rvFilter,
      @NonNull LinearLayout rvLayout, @NonNull NestedScrollView svList,
      @NonNull ShowTextView tvEventMore, @NonNull ShowTextView tvEventTitle,
      @NonNull ShowTextView tvFilter) {
    this.rootView = rootView;
    this.activityGiftIv = activityGiftIv;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.forceCampaignEmptyLayout = forceCampaignEmptyLayout;
    this.llEvent = llEvent;
    this.llSort = llSort;
    this.mainContent = mainContent;
    this.rlFilter = rlFilter;
    this.rvAction = rvAction;
    this.rvEvent = rvEvent;
    this.rvFilter = rvFilter;
    this.rvLayout = rvLayout;
    this.svList = svList;
    this.tvEventMore = tvEventMore;
    this.tvEventTitle = tvEventTitle;
    this.tvFilter = tvFilter;
  }

  /**
   * Same object as getRootView, widened to View.
   */
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and no container generates the root's layout
   * params.
   */
  @NonNull
  public static ActivityForceCompaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForceCompaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is done on the next lines.
    View root = inflater.inflate(R.layout.activity_force_compaign, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityForceCompaignBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id and then breaks on null; with several views absent, only the earliest in
    // this order is reported, for example activityGiftIv before tvFilter.
    missingId: {
      id = R.id.activityGiftIv;
      ImageView activityGiftIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (activityGiftIv == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      // A view with this id but another class throws ClassCastException here rather than reaching
      // the missing-view error.
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.forceCampaignEmptyLayout;
      RelativeLayout forceCampaignEmptyLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (forceCampaignEmptyLayout == null) {
        break missingId;
      }

      id = R.id.llEvent;
      LinearLayout llEvent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEvent == null) {
        break missingId;
      }

      id = R.id.llSort;
      LinearLayout llSort = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.mainContent;
      CoordinatorLayout mainContent = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.rlFilter;
      RelativeLayout rlFilter = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.rvAction;
      RecyclerView rvAction = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAction == null) {
        break missingId;
      }

      id = R.id.rvEvent;
      RecyclerView rvEvent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvEvent == null) {
        break missingId;
      }

      id = R.id.rvFilter;
      RecyclerView rvFilter = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.rvLayout;
      LinearLayout rvLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.svList;
      NestedScrollView svList = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svList == null) {
        break missingId;
      }

      id = R.id.tvEventMore;
      ShowTextView tvEventMore = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEventMore == null) {
        break missingId;
      }

      id = R.id.tvEventTitle;
      ShowTextView tvEventTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEventTitle == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      ShowTextView tvFilter = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // Cast of the root to LinearLayout; any other root class throws ClassCastException even
      // after every lookup has succeeded.
      return new ActivityForceCompaignBinding((LinearLayout) rootView, activityGiftIv, appBarLayout,
          collapsingToolbar, forceCampaignEmptyLayout, llEvent, llSort, mainContent, rlFilter,
          rvAction, rvEvent, rvFilter, rvLayout, svList, tvEventMore, tvEventTitle, tvFilter);
    }
    // Reached only through a break; getResourceName gives the "package:type/entry" name, so a
    // missing tvFilter yields a message ending in ":id/tvFilter".
    String missingId = rootView.getResources().getResourceName(id);
    // The throw prevents any partly bound instance from being returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
