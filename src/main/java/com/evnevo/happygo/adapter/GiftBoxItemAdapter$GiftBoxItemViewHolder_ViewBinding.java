/*
 * Binds and releases the view fields of a gift box row holder. The constructor finds each required
 * view by id in the row and stores it in the holder with the expected type. unbind clears those
 * fields again. The target reference is cleared before the fields, so unbind works once per
 * binding and a second call throws IllegalStateException.
 */
package com.evnevo.happygo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class GiftBoxItemAdapter$GiftBoxItemViewHolder_ViewBinding implements Unbinder {
  private GiftBoxItemAdapter.GiftBoxItemViewHolder target;

  public GiftBoxItemAdapter$GiftBoxItemViewHolder_ViewBinding(
      GiftBoxItemAdapter.GiftBoxItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws at construction time if the row layout lacks the id or the view has
    // another type, and the quoted field text names the field in that error. The holder is then
    // never half bound.
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", ShowTextView.class);
    target.giveTv = Utils.findRequiredViewAsType(source, R.id.give_tv, "field 'giveTv'", ShowTextView.class);
    target.giftBoxItemIv = Utils.findRequiredViewAsType(source, R.id.gift_box_item_iv, "field 'giftBoxItemIv'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", ShowTextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.surplusGrade = Utils.findRequiredViewAsType(source, R.id.surplus_grade, "field 'surplusGrade'", ShowTextView.class);
    target.surplusGradeLy = Utils.findRequiredViewAsType(source, R.id.surplus_grade_ly, "field 'surplusGradeLy'", LinearLayout.class);
    // The id here is member_limit_rly while the field is memberLimitLy, so a rename must change
    // the layout id, the annotation and this line together.
    target.memberLimitLy = Utils.findRequiredViewAsType(source, R.id.member_limit_rly, "field 'memberLimitLy'", RelativeLayout.class);
    target.rootLy = Utils.findRequiredViewAsType(source, R.id.root_ly, "field 'rootLy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GiftBoxItemAdapter.GiftBoxItemViewHolder target = this.target;
    // This guard is what makes a repeated unbind fail loudly instead of silently nulling fields on
    // a holder that may already be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNameTv = null;
    target.giveTv = null;
    target.giftBoxItemIv = null;
    target.tvTime = null;
    target.llTime = null;
    target.surplusGrade = null;
    target.surplusGradeLy = null;
    target.memberLimitLy = null;
    target.rootLy = null;
  }
}
