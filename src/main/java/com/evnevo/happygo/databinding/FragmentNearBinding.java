/*
 * Binds the fragment_near layout, exposing the LinearLayout root and thirteen descendants: an
 * AppBarLayout, a CollapsingToolbarLayout, a CoordinatorLayout, three RecyclerViews, and a mix of
 * LinearLayout and RelativeLayout containers. The inflate methods inflate the layout without
 * attaching, optionally add it to the parent, and then call bind. bind looks up each id in
 * declaration order and breaks to a single error path at the first miss. Only when all thirteen
 * are present does bind construct the object, so every public field is non-null and fixed for the
 * life of the instance.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evnevo.happygo.R;

public final class FragmentNearBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts whatever view it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarHome;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * This field and rlNoFound come from two distinct ids, ll_no_found and rl_no_found, and both
   * must be present in the layout for bind to succeed.
   */
  @NonNull
  public final RelativeLayout llNoFound;

  @NonNull
  public final LinearLayout llRvBackground;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView recyclerViewShop;

  @NonNull
  public final RelativeLayout rlNoFound;

  @NonNull
  public final RelativeLayout rlThemeZone;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final RelativeLayout tabs;

  @NonNull
  public final RecyclerView themeZone;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FragmentNearBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarHome, @NonNull LinearLayout llContainer,
      @NonNull RelativeLayout llNoFound, @NonNull LinearLayout llRvBackground,
      @NonNull LinearLayout llTop, @NonNull CoordinatorLayout mainContent,
      @NonNull RecyclerView recyclerViewShop, @NonNull RelativeLayout rlNoFound,
      @NonNull RelativeLayout rlThemeZone, @NonNull RecyclerView rvFilter,
      @NonNull RelativeLayout tabs, @NonNull RecyclerView themeZone) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarHome = collapsingToolbarHome;
    this.llContainer = llContainer;
    this.llNoFound = llNoFound;
    this.llRvBackground = llRvBackground;
    this.llTop = llTop;
    this.mainContent = mainContent;
    this.recyclerViewShop = recyclerViewShop;
    this.rlNoFound = rlNoFound;
    this.rlThemeZone = rlThemeZone;
    this.rvFilter = rvFilter;
    this.tabs = tabs;
    this.themeZone = themeZone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams of the parent's type, while attachToRoot
    // false keeps the return value as the inflated root.
    View root = inflater.inflate(R.layout.fragment_near, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a full binding or throws; a layout that lacks any of the thirteen ids never yields an
   * instance.
   */
  @NonNull
  public static FragmentNearBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id constants follow the layout's own id spellings, such as appBarLayout here and
      // recyclerView_shop below. Renaming an id in the layout changes the constant that this
      // lookup must use.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_home;
      // If appBarLayout is found but collapsing_toolbar_home is not, id stays at
      // R.id.collapsing_toolbar_home and the message names that id, whatever else is missing after
      // it.
      CollapsingToolbarLayout collapsingToolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarHome == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_no_found;
      RelativeLayout llNoFound = ViewBindings.findChildViewById(rootView, id);
      if (llNoFound == null) {
        break missingId;
      }

      id = R.id.ll_rv_background;
      LinearLayout llRvBackground = ViewBindings.findChildViewById(rootView, id);
      if (llRvBackground == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // The lookup is limited to the views under rootView, so the same id name appearing in
      // another layout does not affect this binding.
      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.recyclerView_shop;
      RecyclerView recyclerViewShop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShop == null) {
        break missingId;
      }

      id = R.id.rl_no_found;
      RelativeLayout rlNoFound = ViewBindings.findChildViewById(rootView, id);
      if (rlNoFound == null) {
        break missingId;
      }

      id = R.id.rl_theme_zone;
      RelativeLayout rlThemeZone = ViewBindings.findChildViewById(rootView, id);
      if (rlThemeZone == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.tabs;
      RelativeLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.theme_zone;
      RecyclerView themeZone = ViewBindings.findChildViewById(rootView, id);
      if (themeZone == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast to LinearLayout is the last
      // check, and a root of another class throws a ClassCastException here.
      return new FragmentNearBinding((LinearLayout) rootView, appBarLayout,
          collapsingToolbarHome, llContainer, llNoFound, llRvBackground, llTop, mainContent,
          recyclerViewShop, rlNoFound, rlThemeZone, rvFilter, tabs, themeZone);
    }
    // id still holds the constant from the lookup that failed, so the name resolved here is that
    // of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
