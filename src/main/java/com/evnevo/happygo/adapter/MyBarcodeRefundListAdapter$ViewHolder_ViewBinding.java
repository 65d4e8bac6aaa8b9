/*
 * Binds a MyBarcodeRefundListAdapter.ViewHolder to its row: the constructor finds each of the ten
 * views by id in the source view, checks its class and stores it in the matching holder field, and
 * unbind nulls the same ten fields.
 */
package com.evnevo.happygo.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class MyBarcodeRefundListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyBarcodeRefundListAdapter.ViewHolder target;

  public MyBarcodeRefundListAdapter$ViewHolder_ViewBinding(MyBarcodeRefundListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the quoted field name in its message, when
    // the id is absent or the view is of another class.
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", ShowTextView.class);
    target.refundName = Utils.findRequiredViewAsType(source, R.id.refund_name, "field 'refundName'", ShowTextView.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'createTime'", ShowTextView.class);
    target.cumulativePointTv = Utils.findRequiredViewAsType(source, R.id.cumulative_point_tv, "field 'cumulativePointTv'", ShowTextView.class);
    // Layouts are bound along with their texts so the adapter can hide or show a whole point or
    // serial block.
    target.cumulativePointLayout = Utils.findRequiredViewAsType(source, R.id.cumulative_point_layout, "field 'cumulativePointLayout'", LinearLayout.class);
    target.exchangePointTv = Utils.findRequiredViewAsType(source, R.id.exchange_point_tv, "field 'exchangePointTv'", ShowTextView.class);
    target.exchangePointLayout = Utils.findRequiredViewAsType(source, R.id.exchange_point_layout, "field 'exchangePointLayout'", LinearLayout.class);
    target.serialNumberTv = Utils.findRequiredViewAsType(source, R.id.serial_number_tv, "field 'serialNumberTv'", ShowTextView.class);
    target.serialNumberLayout = Utils.findRequiredViewAsType(source, R.id.serial_number_layout, "field 'serialNumberLayout'", LinearLayout.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", ShowTextView.class);
  }

  @Override
  public void unbind() {
    MyBarcodeRefundListAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind fail here rather than pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row views.
    target.numberTv = null;
    target.refundName = null;
    target.createTime = null;
    target.cumulativePointTv = null;
    target.cumulativePointLayout = null;
    target.exchangePointTv = null;
    target.exchangePointLayout = null;
    target.serialNumberTv = null;
    target.serialNumberLayout = null;
    target.btnSend = null;
  }
}
