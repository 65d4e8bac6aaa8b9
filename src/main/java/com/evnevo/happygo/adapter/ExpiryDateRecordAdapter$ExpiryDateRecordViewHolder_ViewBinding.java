/*
 * Links the three fields of an expiry-record holder to the views with the matching ids in the row
 * layout, and clears them again on unbind. Each lookup is required, so a layout that lacks one of
 * these ids fails when the holder is built, and the message names the field.
 */
package com.evnevo.happygo.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class ExpiryDateRecordAdapter$ExpiryDateRecordViewHolder_ViewBinding implements Unbinder {
  private ExpiryDateRecordAdapter.ExpiryDateRecordViewHolder target;

  public ExpiryDateRecordAdapter$ExpiryDateRecordViewHolder_ViewBinding(
      ExpiryDateRecordAdapter.ExpiryDateRecordViewHolder target, View source) {
    this.target = target;

    target.mExpiryDate = Utils.findRequiredViewAsType(source, R.id.exp_item_expiry_date, "field 'mExpiryDate'", ShowTextView.class);
    target.mBonusQty = Utils.findRequiredViewAsType(source, R.id.exp_item_bonus_qty, "field 'mBonusQty'", ShowTextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.exp_view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    ExpiryDateRecordAdapter.ExpiryDateRecordViewHolder target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExpiryDate = null;
    target.mBonusQty = null;
    target.viewLine = null;
  }
}
