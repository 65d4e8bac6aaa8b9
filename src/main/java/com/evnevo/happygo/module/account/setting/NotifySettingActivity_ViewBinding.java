/*
 * Binds NotifySettingActivity's title, right-side text and two notification switches from the
 * layout, and wires the back button to the activity's no-argument onViewClicked. Missing ids fail
 * at construction; unbind clears the fields and the back listener and throws if called twice.
 */
package com.evnevo.happygo.module.account.setting;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class NotifySettingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private NotifySettingActivity target;

  /**
   * Kept only so unbind can remove its listener; the back view has no field on the activity.
   */
  private View backView;

  /**
   * Searches the whole window tree, so the views must be inflated before this runs.
   */
  public NotifySettingActivity_ViewBinding(NotifySettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotifySettingActivity_ViewBinding(final NotifySettingActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", ShowTextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", ShowTextView.class);
    target.mSwitchNotifyCouponMsg = Utils.findRequiredViewAsType(source, R.id.switch_notify_coupon_msg, "field 'mSwitchNotifyCouponMsg'", SwitchCompat.class);
    target.mSwitchNotifySysMsg = Utils.findRequiredViewAsType(source, R.id.switch_notify_sys_msg, "field 'mSwitchNotifySysMsg'", SwitchCompat.class);
    // The lookup error message names the handler method, since this id has no field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed, matching the handler's signature that takes no
        // arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NotifySettingActivity target = this.target;
    // Guards against releasing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTvRight = null;
    target.mSwitchNotifyCouponMsg = null;
    target.mSwitchNotifySysMsg = null;

    // Removing the listener drops the captured reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
