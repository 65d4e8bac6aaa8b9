/*
 * Binds the footer holder's container and tip text to views found by id in the row layout, and
 * nulls both on unbind. A second unbind throws, because the stored target is cleared first.
 */
package com.evnevo.happygo.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class TaskRecordListItemAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private TaskRecordListItemAdapter.FootViewHolder target;

  public TaskRecordListItemAdapter$FootViewHolder_ViewBinding(TaskRecordListItemAdapter.FootViewHolder target, View source) {
    this.target = target;

    // The container is looked up under mFootView2 rather than an id matching the field name. A
    // missing or wrongly typed view throws while the binding is built.
    target.mFootView = Utils.findRequiredViewAsType(source, R.id.mFootView2, "field 'mFootView'", LinearLayout.class);
    target.footTime = Utils.findRequiredViewAsType(source, R.id.footTime, "field 'footTime'", ShowTextView.class);
  }

  @Override
  public void unbind() {
    TaskRecordListItemAdapter.FootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFootView = null;
    target.footTime = null;
  }
}
