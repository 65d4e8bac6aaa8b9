/*
 * ButterKnife binding for TxnAdapter.ViewHolder: the constructor fills its three ShowTextView
 * fields from the item view, and unbind clears them.
 */
package com.evnevo.happygo.adapter;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class TxnAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TxnAdapter.ViewHolder target;

  @UiThread
  public TxnAdapter$ViewHolder_ViewBinding(TxnAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not a ShowTextView; the
    // quoted text names the field in that error.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", ShowTextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", ShowTextView.class);
    target.tv_amt = Utils.findRequiredViewAsType(source, R.id.tv_amt, "field 'tv_amt'", ShowTextView.class);
  }

  @Override
  public void unbind() {
    TxnAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;
    target.tv_name = null;
    target.tv_amt = null;
  }
}
