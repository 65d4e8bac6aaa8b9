/*
 * Wires MapFragment's fields to the views of its inflated layout and routes clicks on five of them
 * to one handler. The constructor looks each ID up in the source view and casts it to the field's
 * type. For clickable views it also keeps the view in a private field and attaches a debouncing
 * listener that calls target.onViewClicked. unbind reverses all of this and may run only once,
 * after which the fragment holds no view references.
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

public class MapFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound state: non-null from construction until unbind, which uses null to detect
   * a second call.
   */
  private MapFragment target;

  /**
   * The click views are held here rather than read back from the target, because unbind nulls the
   * target's fields before it detaches listeners.
   */
  private View etSearchClickView;

  private View crossClickView;

  private View mapClickView;

  private View listClickView;

  private View positionClickView;

  @UiThread
  public MapFragment_ViewBinding(final MapFragment target, View source) {
    this.target = target;

    target.recyclerView_shop = Utils.findRequiredViewAsType(source, R.id.recyclerView_shop, "field 'recyclerView_shop'", RecyclerView.class);
    // Reused for each clickable view in turn: found, cast into its field, remembered for unbind,
    // then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'onViewClicked'");
    target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", EditText.class);
    etSearchClickView = view;
    // Debouncing swallows a click that lands before the previous one has been processed, so a
    // double tap reaches onViewClicked once; the handler has to tell the five sources apart by
    // view ID.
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
    target.lay_search_bar = Utils.findRequiredViewAsType(source, R.id.lay_search_bar, "field 'lay_search_bar'", LinearLayout.class);
    target.collapsing_toolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsing_toolbar'", CollapsingToolbarLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_position, "field 'rl_position' and method 'onViewClicked'");
    target.rl_position = Utils.castView(view, R.id.rl_position, "field 'rl_position'", RelativeLayout.class);
    positionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are bound without listeners, so nothing for them needs detaching later.
    target.rl_no_found = Utils.findRequiredViewAsType(source, R.id.rl_no_found, "field 'rl_no_found'", RelativeLayout.class);
    target.ll_rv_background = Utils.findRequiredViewAsType(source, R.id.ll_rv_background, "field 'll_rv_background'", LinearLayout.class);
    target.main_content = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'main_content'", CoordinatorLayout.class);
    target.mIvEmptyIcon = Utils.findRequiredViewAsType(source, R.id.iv_empty_icon, "field 'mIvEmptyIcon'", ImageView.class);
    target.mTvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'mTvEmptyTitle'", ShowTextView.class);
    target.mTvEmptyDesc = Utils.findRequiredViewAsType(source, R.id.tv_empty_desc, "field 'mTvEmptyDesc'", ShowTextView.class);
    target.mBtnEmpty = Utils.findRequiredViewAsType(source, R.id.btn_empty, "field 'mBtnEmpty'", ShowTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapFragment target = this.target;
    // Throws on a repeated call instead of silently succeeding; target is nulled right after, so
    // the guard trips next time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment outlive its view hierarchy without keeping the old
    // views reachable.
    target.recyclerView_shop = null;
    target.et_search = null;
    target.iv_cross = null;
    target.iv_near_map = null;
    target.iv_near_list = null;
    target.lay_search_bar = null;
    target.collapsing_toolbar = null;
    target.rl_position = null;
    target.rl_no_found = null;
    target.ll_rv_background = null;
    target.main_content = null;
    target.mIvEmptyIcon = null;
    target.mTvEmptyTitle = null;
    target.mTvEmptyDesc = null;
    target.mBtnEmpty = null;

    // Each listener captures the target, so leaving it attached would keep the fragment reachable
    // from the view; it is removed before the reference is dropped.
    etSearchClickView.setOnClickListener(null);
    etSearchClickView = null;
    crossClickView.setOnClickListener(null);
    crossClickView = null;
    mapClickView.setOnClickListener(null);
    mapClickView = null;
    listClickView.setOnClickListener(null);
    listClickView = null;
    positionClickView.setOnClickListener(null);
    positionClickView = null;
  }
}
