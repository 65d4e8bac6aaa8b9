/*
 * Binds the views of one voucher row by looking up each id in the row view and assigning the
 * result to the matching holder field. Every lookup is required, so a missing id or a view of a
 * different type fails while the binding is being built. unbind nulls every field and drops the
 * holder reference, which means a second call finds no target and throws IllegalStateException.
 */
package com.evnevo.happygo.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class RechangeCouponsAdapter$CouponsViewHolder_ViewBinding implements Unbinder {
   private RechangeCouponsAdapter.CouponsViewHolder target;

   @UiThread
   public RechangeCouponsAdapter$CouponsViewHolder_ViewBinding(RechangeCouponsAdapter.CouponsViewHolder target, View source) {
      this.target = target;
      target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
      target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", ShowTextView.class);
      target.my_coupon_name = Utils.findRequiredViewAsType(source, R.id.my_coupon_name, "field 'my_coupon_name'", ShowTextView.class);
      target.tv_remain_day = Utils.findRequiredViewAsType(source, R.id.tv_remain_day, "field 'tv_remain_day'", ShowTextView.class);
      // This row container is looked up as a plain View, so it is not checked against a particular
      // type.
      target.rl_coupon_notuse = Utils.findRequiredView(source, R.id.rl_coupon_notuse, "field 'rl_coupon_notuse'");
      target.checkStatusIv = Utils.findRequiredViewAsType(source, R.id.checkStatusIv, "field 'checkStatusIv'", ImageView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      RechangeCouponsAdapter.CouponsViewHolder target = this.target;
      // A null target means unbind has already run.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // The holder reference is cleared first, so any later unbind call takes the exception
         // branch.
         this.target = null;
         target.iv_logo = null;
         target.tv_time = null;
         target.my_coupon_name = null;
         target.tv_remain_day = null;
         target.rl_coupon_notuse = null;
         target.checkStatusIv = null;
      }
   }
}
