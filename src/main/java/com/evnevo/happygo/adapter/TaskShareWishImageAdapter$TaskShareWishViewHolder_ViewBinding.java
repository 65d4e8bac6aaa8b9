/*
 * Binds the wish cell holder's image and its clickable container to views found by id, and nulls
 * both on unbind. A second unbind throws, because the target is cleared first.
 */
package com.evnevo.happygo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;

public class TaskShareWishImageAdapter$TaskShareWishViewHolder_ViewBinding implements Unbinder {
  private TaskShareWishImageAdapter.TaskShareWishViewHolder target;

  public TaskShareWishImageAdapter$TaskShareWishViewHolder_ViewBinding(
      TaskShareWishImageAdapter.TaskShareWishViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested class, so a
    // layout mismatch surfaces when the holder is built.
    target.ivIgc = Utils.findRequiredViewAsType(source, R.id.ivIgc, "field 'ivIgc'", ImageView.class);
    target.layIgc = Utils.findRequiredViewAsType(source, R.id.layIgc, "field 'layIgc'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaskShareWishImageAdapter.TaskShareWishViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIgc = null;
    target.layIgc = null;
  }
}
