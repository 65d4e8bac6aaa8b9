/*
 * Binds NearFragment's fields to views found by ID in its inflated layout. Taps on four of them go
 * to the fragment's onViewClicked: the search field, the map and list icons, and the clear cross.
 * The constructor does all lookups in one pass and keeps the clickable views privately. unbind
 * nulls every field, detaches the listeners, and rejects a second call.
 */
package com.evnevo.happygo.module.near;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class NearFragment_ViewBinding implements Unbinder {
  /**
   * Set only in the constructor and cleared by unbind; null means the bindings are gone.
   */
  private NearFragment target;

  /**
   * Kept so the listener can be removed in unbind even after target.et_search has been set to
   * null.
   */
  private View etSearchClickView;

  private View mapClickView;

  private View listClickView;

  private View crossClickView;

  @UiThread
  public NearFragment_ViewBinding(final NearFragment target, View source) {
    this.target = target;

    // Plain field bindings: looked up and cast in one call, with no listener attached.
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.rv_filter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'rv_filter'", RecyclerView.class);
    target.collapsing_toolbar_home = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_home, "field 'collapsing_toolbar_home'", CollapsingToolbarLayout.class);
    target.rl_main_zone = Utils.findRequiredViewAsType(source, R.id.rl_main_zone, "field 'rl_main_zone'", RelativeLayout.class);
    target.rv_theme_zone = Utils.findRequiredViewAsType(source, R.id.rv_theme_zone, "field 'rv_theme_zone'", RecyclerView.class);
    target.recyclerView_shop = Utils.findRequiredViewAsType(source, R.id.recyclerView_shop, "field 'recyclerView_shop'", RecyclerView.class);
    View view;
    // Lookup and cast are split here because the same view object is also stored for unbind and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'onViewClicked'");
    target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", EditText.class);
    etSearchClickView = view;
    // Debounced so rapid repeat taps collapse into one call; the shared handler distinguishes
    // sources by view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_near_map, "field 'iv_near_map' and method 'onViewClicked'");
    target.iv_near_map = Utils.castView(view, R.id.iv_near_map, "field 'iv_near_map'", ImageView.class);
    mapClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_near_list, "field 'iv_near_list' and method 'onViewClicked'");
    target.iv_near_list = Utils.castView(view, R.id.iv_near_list, "field 'iv_near_list'", ImageView.class);
    listClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cross, "field 'iv_cross' and method 'onViewClicked'");
    target.iv_cross = Utils.castView(view, R.id.iv_cross, "field 'iv_cross'", ImageView.class);
    crossClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views, including the empty-state icon and texts, are bound without click
    // handling.
    target.rl_no_found = Utils.findRequiredViewAsType(source, R.id.rl_no_found, "field 'rl_no_found'", RelativeLayout.class);
    target.ll_rv_background = Utils.findRequiredViewAsType(source, R.id.ll_rv_background, "field 'll_rv_background'", LinearLayout.class);
    target.rl_tabs = Utils.findRequiredViewAsType(source, R.id.rl_tabs, "field 'rl_tabs'", RelativeLayout.class);
    target.main_content = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'main_content'", CoordinatorLayout.class);
    target.mIvEmptyIcon = Utils.findRequiredViewAsType(source, R.id.iv_empty_icon, "field 'mIvEmptyIcon'", ImageView.class);
    target.mTvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'mTvEmptyTitle'", ShowTextView.class);
    target.mTvEmptyDesc = Utils.findRequiredViewAsType(source, R.id.tv_empty_desc, "field 'mTvEmptyDesc'", ShowTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearFragment target = this.target;
    // Guards against a double unbind; the local copy keeps the target usable for nulling fields
    // after this.target is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the fragment no longer pins the destroyed hierarchy.
    target.ll_top = null;
    target.ll_container = null;
    target.rv_filter = null;
    target.collapsing_toolbar_home = null;
    target.rl_main_zone = null;
    target.rv_theme_zone = null;
    target.recyclerView_shop = null;
    target.et_search = null;
    target.iv_near_map = null;
    target.iv_near_list = null;
    target.iv_cross = null;
    target.rl_no_found = null;
    target.ll_rv_background = null;
    target.rl_tabs = null;
    target.main_content = null;
    target.mIvEmptyIcon = null;
    target.mTvEmptyTitle = null;
    target.mTvEmptyDesc = null;

    // Listeners capture target, so they are detached before the view references are released;
    // skipping this would leave the fragment reachable through the views.
    etSearchClickView.setOnClickListener(null);
    etSearchClickView = null;
    mapClickView.setOnClickListener(null);
    mapClickView = null;
    listClickView.setOnClickListener(null);
    listClickView = null;
    crossClickView.setOnClickListener(null);
    crossClickView = null;
  }
}
