package com.evnevo.happygo.module.account.task;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the list field and two click handlers to one fragment. Each binding must be unbound
 * exactly once.
 */
public class TaskFragment_ViewBinding implements Unbinder {
  private TaskFragment target;

  private View view2131362618;

  private View view2131363285;

  public TaskFragment_ViewBinding(final TaskFragment target, View source) {
    this.target = target;

    View view;
    target.mRvTab = Utils.findRequiredViewAsType(source, 2131363391, "field 'mRvTab'", RecyclerView.class);
    view = Utils.findRequiredView(source, 2131362618, "method 'onViewClicked'");
    view2131362618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, 2131363285, "method 'onClick'");
    view2131363285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    TaskFragment target = this.target;
    // The target is cleared first, so a second unbind call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTab = null;

    // The click views are kept in fields so the listeners can be removed here, after which the
    // views no longer reference the fragment.
    view2131362618.setOnClickListener(null);
    view2131362618 = null;
    view2131363285.setOnClickListener(null);
    view2131363285 = null;
  }
}
