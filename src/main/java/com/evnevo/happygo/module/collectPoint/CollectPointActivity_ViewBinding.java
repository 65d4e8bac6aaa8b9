/*
 * Wires a CollectPointActivity to its layout: each required view is looked up in a root view, cast
 * to the field's type and stored on the activity, and two of them get click listeners that forward
 * to the activity's onViewClick. The tv_action view is both a field and a click source, while
 * iv_button_back is only a click source. The instance keeps the activity and both clicked views
 * until unbind, which should run once after use and undoes all of it.
 */
package com.evnevo.happygo.module.collectPoint;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.FlowRadioGroup;

public class CollectPointActivity_ViewBinding implements Unbinder {
  private CollectPointActivity target;

  private View view2131363667;

  private View view2131362599;

  /**
   * Searches the window's decor view, so the activity's layout must already be set for the lookups
   * below to find anything.
   */
  public CollectPointActivity_ViewBinding(CollectPointActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectPointActivity_ViewBinding(final CollectPointActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is absent from source or the view is
    // not of the given class. A layout change that drops or retypes one of these ids therefore
    // breaks construction.
    target.frgCollectPoint = Utils.findRequiredViewAsType(source, R.id.frg_collect_point, "field 'frgCollectPoint'", FlowRadioGroup.class);
    target.btnLoadMore = Utils.findRequiredViewAsType(source, R.id.btn_load_more, "field 'btnLoadMore'", ViewGroup.class);
    target.ivStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'ivStore'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.rlPointList = Utils.findRequiredViewAsType(source, R.id.rl_point_list, "field 'rlPointList'", ViewGroup.class);
    target.ivActivityStatus = Utils.findRequiredViewAsType(source, R.id.iv_activity_status, "field 'ivActivityStatus'", ImageView.class);
    // The view is found once and reused for both the field and the listener. Its reference is kept
    // so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'tvAction' and method 'onViewClick'");
    target.tvAction = Utils.castView(view, R.id.tv_action, "field 'tvAction'", TextView.class);
    view2131363667 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.viewCover = Utils.findRequiredView(source, R.id.view_cover, "field 'viewCover'");
    target.viewCover2 = Utils.findRequiredView(source, R.id.view_cover2, "field 'viewCover2'");
    target.layoutTopBar = Utils.findRequiredViewAsType(source, R.id.layout_top_bar, "field 'layoutTopBar'", ViewGroup.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layoutContainer'", ViewGroup.class);
    target.layoutFill = Utils.findRequiredViewAsType(source, R.id.layout_fill, "field 'layoutFill'", LinearLayout.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_button_back, "method 'onViewClick'");
    view2131362599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CollectPointActivity target = this.target;
    // A second unbind finds target already null and throws, so a double unbind fails loudly
    // instead of silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frgCollectPoint = null;
    target.btnLoadMore = null;
    target.ivStore = null;
    target.ivLogo = null;
    target.rlPointList = null;
    target.ivActivityStatus = null;
    target.tvAction = null;
    target.viewCover = null;
    target.viewCover2 = null;
    target.layoutTopBar = null;
    target.tvStoreName = null;
    target.tvTime = null;
    target.tvDesc = null;
    target.layoutContainer = null;
    target.layoutFill = null;
    target.layoutBottom = null;

    // The listeners capture the activity, so they are removed here; otherwise the views would keep
    // it reachable.
    view2131363667.setOnClickListener(null);
    view2131363667 = null;
    view2131362599.setOnClickListener(null);
    view2131362599 = null;
  }
}
