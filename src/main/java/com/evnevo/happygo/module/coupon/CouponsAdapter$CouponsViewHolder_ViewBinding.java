/*
 * Copies the views a coupon row needs from that row's root view into the matching fields of a
 * CouponsViewHolder, and later clears them. The constructor looks up every view at once by
 * resource id. If an id is missing or a view has the wrong class, construction fails, and the
 * quoted field description in the call names the field in the error. unbind may succeed only once
 * for each binding: the first call drops the target and nulls every field it set, and any later
 * call throws IllegalStateException.
 */
package com.evnevo.happygo.module.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class CouponsAdapter$CouponsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private CouponsAdapter.CouponsViewHolder target;

  public CouponsAdapter$CouponsViewHolder_ViewBinding(CouponsAdapter.CouponsViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches only inside source, the inflated row, so ids that other layouts reuse
    // cannot collide here.
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.timeModifyLayout = Utils.findRequiredViewAsType(source, R.id.time_modify_layout, "field 'timeModifyLayout'", LinearLayout.class);
    target.tv_time_modify = Utils.findRequiredViewAsType(source, R.id.tv_time_modify, "field 'tv_time_modify'", ShowTextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", ShowTextView.class);
    target.my_coupon_name = Utils.findRequiredViewAsType(source, R.id.my_coupon_name, "field 'my_coupon_name'", ShowTextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", ShowTextView.class);
    target.tv_coupon_last = Utils.findRequiredViewAsType(source, R.id.tv_coupon_last, "field 'tv_coupon_last'", ShowTextView.class);
    target.tv_remain_day = Utils.findRequiredViewAsType(source, R.id.tv_remain_day, "field 'tv_remain_day'", ShowTextView.class);
    target.tv_use = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tv_use'", ShowTextView.class);
    // These four sections are looked up without a class check because the holder declares them as
    // plain View. Any view type in the layout is accepted.
    target.rl_coupon_notuse = Utils.findRequiredView(source, R.id.rl_coupon_notuse, "field 'rl_coupon_notuse'");
    target.rl_coupon_use = Utils.findRequiredView(source, R.id.rl_coupon_use, "field 'rl_coupon_use'");
    target.rl_coupon_redeem = Utils.findRequiredView(source, R.id.rl_coupon_redeem, "field 'rl_coupon_redeem'");
    target.rl_coupon_transfer = Utils.findRequiredView(source, R.id.rl_coupon_transfer, "field 'rl_coupon_transfer'");
    target.rl_notify_again = Utils.findRequiredViewAsType(source, R.id.rl_notify_again, "field 'rl_notify_again'", RelativeLayout.class);
    target.giverName = Utils.findRequiredViewAsType(source, R.id.giver_name, "field 'giverName'", ShowTextView.class);
    target.giverLayout = Utils.findRequiredViewAsType(source, R.id.giver_layout, "field 'giverLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CouponsAdapter.CouponsViewHolder target = this.target;
    // The target is read into a local before this.target is cleared, so the fields below can still
    // be nulled through it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_logo = null;
    target.timeModifyLayout = null;
    target.tv_time_modify = null;
    target.tv_time = null;
    target.my_coupon_name = null;
    target.tv_tag = null;
    target.tv_coupon_last = null;
    target.tv_remain_day = null;
    target.tv_use = null;
    target.rl_coupon_notuse = null;
    target.rl_coupon_use = null;
    target.rl_coupon_redeem = null;
    target.rl_coupon_transfer = null;
    target.rl_notify_again = null;
    target.giverName = null;
    target.giverLayout = null;
  }
}
