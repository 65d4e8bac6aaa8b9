/*
 * Binds the name and point text views, the row layout and the arrow image of an
 * AutoDonationItemViewHolder from the row's root view, and releases them on unbind. A missing id
 * or a view of the wrong type makes the constructor throw with the field name in the message.
 */
package com.evnevo.happygo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class AutoDonationMonthAdapter$AutoDonationItemViewHolder_ViewBinding implements Unbinder {
  private AutoDonationMonthAdapter.AutoDonationItemViewHolder target;

  public AutoDonationMonthAdapter$AutoDonationItemViewHolder_ViewBinding(
      AutoDonationMonthAdapter.AutoDonationItemViewHolder target, View source) {
    this.target = target;

    target.donationName = Utils.findRequiredViewAsType(source, R.id.donation_name, "field 'donationName'", ShowTextView.class);
    target.donationPoint = Utils.findRequiredViewAsType(source, R.id.donation_point, "field 'donationPoint'", ShowTextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", RelativeLayout.class);
    target.arrowIv = Utils.findRequiredViewAsType(source, R.id.arrow_iv, "field 'arrowIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local before nulling the field so the views can still be cleared
    // afterwards; calling unbind a second time throws because target is already null.
    AutoDonationMonthAdapter.AutoDonationItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.donationName = null;
    target.donationPoint = null;
    target.itemLayout = null;
    target.arrowIv = null;
  }
}
