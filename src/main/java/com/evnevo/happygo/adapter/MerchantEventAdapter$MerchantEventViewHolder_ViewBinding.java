/*
 * Connects a MerchantEventViewHolder to its layout. The constructor finds six required views in
 * source by id and stores each one, cast to its expected type, in the holder's fields; the quoted
 * field name appears in the error when a view is missing. unbind clears the target and all six
 * fields, and throws IllegalStateException if called again.
 */
package com.evnevo.happygo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class MerchantEventAdapter$MerchantEventViewHolder_ViewBinding implements Unbinder {
  private MerchantEventAdapter.MerchantEventViewHolder target;

  public MerchantEventAdapter$MerchantEventViewHolder_ViewBinding(
      MerchantEventAdapter.MerchantEventViewHolder target, View source) {
    this.target = target;

    target.ll_limit_action = Utils.findRequiredViewAsType(source, R.id.ll_limit_action, "field 'll_limit_action'", RelativeLayout.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", ShowTextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", ShowTextView.class);
    target.iv_time = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'iv_time'", ImageView.class);
    target.giftBoxLayout = Utils.findRequiredViewAsType(source, R.id.giftbox_layout, "field 'giftBoxLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MerchantEventAdapter.MerchantEventViewHolder target = this.target;
    // Reading and then clearing target first makes a second unbind call fail here rather than
    // touch the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_limit_action = null;
    target.iv_image = null;
    target.tv_title = null;
    target.tv_time = null;
    target.iv_time = null;
    target.giftBoxLayout = null;
  }
}
