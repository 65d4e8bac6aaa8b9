/*
 * Binds the single date text field of an OpenDayAdapter.ViewHolder from its item view and nulls it
 * on unbind. A second unbind throws IllegalStateException.
 */
package com.evnevo.happygo.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class OpenDayAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OpenDayAdapter.ViewHolder target;

  @UiThread
  public OpenDayAdapter$ViewHolder_ViewBinding(OpenDayAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", ShowTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenDayAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;
  }
}
