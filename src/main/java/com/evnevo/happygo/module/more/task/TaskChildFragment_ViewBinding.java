/*
 * Connects and releases the fragment's list view: the constructor finds rv_list in the inflated
 * view and assigns it to mRvList, while unbind nulls that field and the stored target, so calling
 * unbind twice throws IllegalStateException.
 */
package com.evnevo.happygo.module.more.task;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;

public class TaskChildFragment_ViewBinding implements Unbinder {
  private TaskChildFragment target;

  public TaskChildFragment_ViewBinding(TaskChildFragment target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TaskChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
  }
}
