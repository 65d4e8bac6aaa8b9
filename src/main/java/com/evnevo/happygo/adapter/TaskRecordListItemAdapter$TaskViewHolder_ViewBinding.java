/*
 * Fills the record row holder's title, time and tap-area fields from views found by id, and nulls
 * them on unbind so the holder no longer references those views.
 */
package com.evnevo.happygo.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class TaskRecordListItemAdapter$TaskViewHolder_ViewBinding implements Unbinder {
  private TaskRecordListItemAdapter.TaskViewHolder target;

  public TaskRecordListItemAdapter$TaskViewHolder_ViewBinding(TaskRecordListItemAdapter.TaskViewHolder target,
      View source) {
    this.target = target;

    target.mActivityName = Utils.findRequiredViewAsType(source, R.id.mActivityName, "field 'mActivityName'", ShowTextView.class);
    target.mCreateTime = Utils.findRequiredViewAsType(source, R.id.mCreateTime, "field 'mCreateTime'", ShowTextView.class);
    target.layPoint = Utils.findRequiredViewAsType(source, R.id.layPoint, "field 'layPoint'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaskRecordListItemAdapter.TaskViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a repeated unbind fails at the null
    // check above instead of running twice.
    this.target = null;

    target.mActivityName = null;
    target.mCreateTime = null;
    target.layPoint = null;
  }
}
