/*
 * Binds the rv_list RecyclerView into the fragment's mRvList from the inflated view, and clears
 * that field again on unbind.
 */
package com.evnevo.happygo.module.account.task;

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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
  }
}
