package com.evnevo.happygo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

/**
 * Fills the three holder views by id; a missing id or a mismatched view type throws during
 * binding.
 */
public class AutoDonationTicketAdapter$TicketFrequencyViewHolder_ViewBinding implements Unbinder {
  private AutoDonationTicketAdapter.TicketFrequencyViewHolder target;

  public AutoDonationTicketAdapter$TicketFrequencyViewHolder_ViewBinding(
      AutoDonationTicketAdapter.TicketFrequencyViewHolder target, View source) {
    this.target = target;

    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", ShowTextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AutoDonationTicketAdapter.TicketFrequencyViewHolder target = this.target;
    // May run only once; a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the holder release its views.
    target.ivCheck = null;
    target.itemNameTv = null;
    target.itemLayout = null;
  }
}
