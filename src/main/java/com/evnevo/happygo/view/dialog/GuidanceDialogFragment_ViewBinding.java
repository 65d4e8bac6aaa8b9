/*
 * Connects GuidanceDialogFragment's annotated fields to views in an inflated layout, and routes
 * taps on the close button and the "not show today" row to its onViewClicked. The constructor
 * looks up each required view and throws if it is missing or of the wrong type. It keeps the two
 * clickable views so that unbind can detach their listeners.
 */
package com.evnevo.happygo.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.evnevo.happygo.R;

public class GuidanceDialogFragment_ViewBinding implements Unbinder {
  private GuidanceDialogFragment target;

  private View closeIvView;

  private View todayNotShowView;

  @UiThread
  public GuidanceDialogFragment_ViewBinding(final GuidanceDialogFragment target, View source) {
    this.target = target;

    View view;
    target.vp_recommend = Utils.findRequiredViewAsType(source, R.id.vp_recommend, "field 'vp_recommend'", LoopingViewPager.class);
    target.ll_launch_next_dot = Utils.findRequiredViewAsType(source, R.id.ll_launch_next_dot, "field 'll_launch_next_dot'", LinearLayout.class);
    target.todayNotShowIv = Utils.findRequiredViewAsType(source, R.id.iv_today_not_show, "field 'todayNotShowIv'", ImageView.class);
    target.todayNotShowCheckIv = Utils.findRequiredViewAsType(source, R.id.iv_today_not_show_check, "field 'todayNotShowCheckIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'closeIv' and method 'onViewClicked'");
    target.closeIv = Utils.castView(view, R.id.iv_close, "field 'closeIv'", ImageView.class);
    closeIvView = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first is handled, so
    // rapid taps run onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.re_guide_page_root_view, "field 'rootView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_today_not_show, "method 'onViewClicked'");
    todayNotShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GuidanceDialogFragment target = this.target;
    // A second unbind throws, which is why the fragment nulls its Unbinder after use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_recommend = null;
    target.ll_launch_next_dot = null;
    target.todayNotShowIv = null;
    target.todayNotShowCheckIv = null;
    target.closeIv = null;
    target.rootView = null;

    // Listeners are detached so the views no longer reach back to the fragment.
    closeIvView.setOnClickListener(null);
    closeIvView = null;
    todayNotShowView.setOnClickListener(null);
    todayNotShowView = null;
  }
}
