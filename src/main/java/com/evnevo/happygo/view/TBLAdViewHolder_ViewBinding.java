/*
 * The ButterKnife binder for TBLAdViewHolder. The constructor finds the two views by ID under
 * source and assigns them to the holder, failing if either is missing or has the wrong type.
 * unbind clears those fields and drops the holder reference.
 */
package com.evnevo.happygo.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.taboola.android.TBLClassicUnit;

public class TBLAdViewHolder_ViewBinding implements Unbinder {
  private TBLAdViewHolder target;

  @UiThread
  public TBLAdViewHolder_ViewBinding(TBLAdViewHolder target, View source) {
    this.target = target;

    target.tblContainer = Utils.findRequiredViewAsType(source, R.id.tblContainer, "field 'tblContainer'", FrameLayout.class);
    target.tblClassicUnit = Utils.findRequiredViewAsType(source, R.id.taboolaContentHeader, "field 'tblClassicUnit'", TBLClassicUnit.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TBLAdViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so bindings are cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tblContainer = null;
    target.tblClassicUnit = null;
  }
}
