/*
 * Binds the all-exchange screen layout, rooted at a LinearLayout, to typed fields for its lists,
 * app bar, toolbar, filter and sort controls, and recommendation pager. The inflate overloads
 * inflate the layout and pass its root to bind. bind resolves each required child by id in a fixed
 * order and throws a NullPointerException naming the first missing one. The rl_big_top_bar child
 * is found as a plain View and wrapped in its own LayAllExchangeBigTopBarBinding, so callers reach
 * its contents through that nested binding. Every field is final and set once in the private
 * constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class ActivityAllExchangeBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, matching the cast bind applies to the root it was
   * given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allExchange;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout llDotContainer;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final CoordinatorLayout mainContent;

  /**
   * Holds a nested binding rather than a view, so the top bar's children are reached as
   * rlBigTopBar's own fields.
   */
  @NonNull
  public final LayAllExchangeBigTopBarBinding rlBigTopBar;

  @NonNull
  public final RelativeLayout rlFilter;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final NestedScrollView svExchange;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ShowTextView tvSort;

  @NonNull
  public final ViewPager vpRecommend;

  /**
   * Private, so a binding exists only after bind has found every child and built the nested
   * top-bar binding.
   */
  private ActivityAllExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView allExchange, @NonNull AppBarLayout appBarLayout,
      @NonNull LinearLayout bannerLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LinearLayout llDotContainer, @NonNull LinearLayout llSort,
      @NonNull CoordinatorLayout mainContent, @NonNull LayAllExchangeBigTopBarBinding rlBigTopBar,
      @NonNull RelativeLayout rlFilter, @NonNull RecyclerView rvFilter,
      @NonNull NestedScrollView svExchange, @NonNull Toolbar toolbar,
      @NonNull ShowTextView tvSort, @NonNull ViewPager vpRecommend) {
    this.rootView = rootView;
    this.allExchange = allExchange;
    this.appBarLayout = appBarLayout;
    this.bannerLayout = bannerLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.llDotContainer = llDotContainer;
    this.llSort = llSort;
    this.mainContent = mainContent;
    this.rlBigTopBar = rlBigTopBar;
    this.rlFilter = rlFilter;
    this.rvFilter = rvFilter;
    this.svExchange = svExchange;
    this.toolbar = toolbar;
    this.tvSort = tvSort;
    this.vpRecommend = vpRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's root instead of the parent;
    // attaching, when asked, is done separately by addView.
    View root = inflater.inflate(R.layout.activity_all_exchange, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, as addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllExchangeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    // Success returns from inside this labelled block, so the statements after it run only after a
    // break, with id set to the failed lookup.
    missingId: {
      id = R.id.allExchange;
      // Lookups search rootView's descendants, not rootView itself; if ll_sort were absent, the
      // five earlier lookups would succeed and id would be left at ll_sort.
      RecyclerView allExchange = ViewBindings.findChildViewById(rootView, id);
      if (allExchange == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      LinearLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.ll_dot_container;
      LinearLayout llDotContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDotContainer == null) {
        break missingId;
      }

      id = R.id.ll_sort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.mainContent;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.rl_big_top_bar;
      // Taken as a plain View because the null check here covers only the top bar's root; that
      // root's own children are resolved by the nested bind call that follows.
      View rlBigTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBigTopBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is built even when a later child
      // such as rv_filter turns out to be missing.
      LayAllExchangeBigTopBarBinding binding_rlBigTopBar = LayAllExchangeBigTopBarBinding.bind(rlBigTopBar);

      // id is reassigned here, so a later failure reports its own id, not rl_big_top_bar.
      id = R.id.rl_filter;
      RelativeLayout rlFilter = ViewBindings.findChildViewById(rootView, id);
      if (rlFilter == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.sv_exchange;
      NestedScrollView svExchange = ViewBindings.findChildViewById(rootView, id);
      if (svExchange == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      ShowTextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.vp_recommend;
      ViewPager vpRecommend = ViewBindings.findChildViewById(rootView, id);
      if (vpRecommend == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout; the
      // nested binding is passed in place of the top bar's raw view.
      return new ActivityAllExchangeBinding((LinearLayout) rootView, allExchange, appBarLayout,
          bannerLayout, collapsingToolbar, llDotContainer, llSort, mainContent,
          binding_rlBigTopBar, rlFilter, rvFilter, svExchange, toolbar, tvSort, vpRecommend);
    }
    // getResourceName gives "package:id/entry", e.g. "com.evnevo.happygo:id/rl_filter", naming the
    // failing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before the constructor runs, so no partly resolved binding reaches the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
