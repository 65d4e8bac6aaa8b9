/*
 * Connects the check icon, name, number and container of a ticket-setting row to
 * ElectronicTicketSettingItemAdapter.ElectronicTicketViewHolder, and releases them again. The
 * constructor assigns each field from the row view by id. unbind must come after it, and clears
 * the stored target and all four fields exactly once.
 */
package com.evnevo.happygo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class ElectronicTicketSettingItemAdapter$ElectronicTicketViewHolder_ViewBinding implements Unbinder {
  private ElectronicTicketSettingItemAdapter.ElectronicTicketViewHolder target;

  public ElectronicTicketSettingItemAdapter$ElectronicTicketViewHolder_ViewBinding(
      ElectronicTicketSettingItemAdapter.ElectronicTicketViewHolder target, View source) {
    this.target = target;

    // These lookups are required, so a row layout without one of these ids fails when the holder
    // is created, instead of binding null.
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.itemNameTv, "field 'itemNameTv'", ShowTextView.class);
    target.itemNumberTv = Utils.findRequiredViewAsType(source, R.id.item_number_tv, "field 'itemNumberTv'", ShowTextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ElectronicTicketSettingItemAdapter.ElectronicTicketViewHolder target = this.target;
    // Calling unbind again throws, because target was already cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCheck = null;
    target.itemNameTv = null;
    target.itemNumberTv = null;
    target.itemLayout = null;
  }
}
