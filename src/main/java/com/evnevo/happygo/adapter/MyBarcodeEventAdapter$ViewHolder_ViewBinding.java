/*
 * Binds a MyBarcodeEventAdapter.ViewHolder to its row: the constructor finds the result text and
 * check icon in the source view and stores them in the holder, and unbind nulls them again.
 */
package com.evnevo.happygo.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class MyBarcodeEventAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyBarcodeEventAdapter.ViewHolder target;

  public MyBarcodeEventAdapter$ViewHolder_ViewBinding(MyBarcodeEventAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", ShowTextView.class);
    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyBarcodeEventAdapter.ViewHolder target = this.target;
    // Nulling target before the fields makes any second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_result = null;
    target.iv_check = null;
  }
}
