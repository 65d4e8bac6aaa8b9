/*
 * Copies the child views of a friend row into a DonationCouponChooseFriendsAdapter.RecViewholder,
 * and later clears them again. The constructor looks up each view by id in the inflated row and
 * stores it in the matching holder field. unbind first drops the holder reference and then sets
 * every field to null, so each binding instance can be unbound only once.
 */
package com.evnevo.happygo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.PureCircleImageView;

public class DonationCouponChooseFriendsAdapter$RecViewholder_ViewBinding implements Unbinder {
  private DonationCouponChooseFriendsAdapter.RecViewholder target;

  public DonationCouponChooseFriendsAdapter$RecViewholder_ViewBinding(
      DonationCouponChooseFriendsAdapter.RecViewholder target, View source) {
    this.target = target;

    // Each lookup is required, so ButterKnife reports an error that names the field when the row
    // layout lacks that id, instead of leaving the field null.
    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", PureCircleImageView.class);
    target.headImage_groupgift = Utils.findRequiredViewAsType(source, R.id.headImage_groupgift, "field 'headImage_groupgift'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.over5Tv = Utils.findRequiredViewAsType(source, R.id.over5Tv, "field 'over5Tv'", TextView.class);
    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.nameLayout, "field 'nameLayout'", LinearLayout.class);
    target.chooseIv = Utils.findRequiredViewAsType(source, R.id.chooseIv, "field 'chooseIv'", ImageView.class);
    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DonationCouponChooseFriendsAdapter.RecViewholder target = this.target;
    // A second unbind finds target already null and throws, rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImage = null;
    target.headImage_groupgift = null;
    target.nameTv = null;
    target.over5Tv = null;
    target.nameLayout = null;
    target.chooseIv = null;
    target.item_layout = null;
  }
}
