/*
 * Connects TaskFragment's two annotated view fields and two click handlers to a view tree. The
 * constructor looks up each view by id and then assigns it or wires a listener, and unbind undoes
 * each of those steps. Clicks go through debouncing listeners that call the fragment's handlers.
 */
package com.evnevo.happygo.module.more.task;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.FixFlickerCustomViewPager;

public class TaskFragment_ViewBinding implements Unbinder {
  private TaskFragment target;

  private View view7f0a0208;

  private View view7f0a03b8;

  public TaskFragment_ViewBinding(final TaskFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups fail, naming the quoted field, when the id is missing or has the wrong
    // type.
    target.mLayTabIndicator = Utils.findRequiredViewAsType(source, R.id.lay_tab_indicator, "field 'mLayTabIndicator'", LinearLayout.class);
    target.mVpTask = Utils.findRequiredViewAsType(source, R.id.vp_task, "field 'mVpTask'", FixFlickerCustomViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0a0208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onClick'");
    view7f0a03b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    TaskFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayTabIndicator = null;
    target.mVpTask = null;

    view7f0a0208.setOnClickListener(null);
    view7f0a0208 = null;
    view7f0a03b8.setOnClickListener(null);
    view7f0a03b8 = null;
  }
}
