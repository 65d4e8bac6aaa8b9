/*
 * Connects HGPayFastLoginSettingActivity's annotated fields to views found by id in a source view
 * and sends clicks on the switch row and the back button to onViewClicked through debouncing
 * listeners. unbind clears those fields and listeners, and a second unbind call throws.
 */
package com.evnevo.happygo.module.account.setting;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class HGPayFastLoginSettingActivity_ViewBinding implements Unbinder {
  private HGPayFastLoginSettingActivity target;

  private View btnNotifyCouponMsgView;

  private View backView;

  public HGPayFastLoginSettingActivity_ViewBinding(HGPayFastLoginSettingActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public HGPayFastLoginSettingActivity_ViewBinding(final HGPayFastLoginSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", ShowTextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", ShowTextView.class);
    target.mSwitchNotifyCouponMsg = Utils.findRequiredViewAsType(source, R.id.mSwitchNotifyCouponMsg, "field 'mSwitchNotifyCouponMsg'", SwitchCompat.class);
    // The description text names both the field and the method and appears in the error when the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.btnNotifyCouponMsg, "field 'btnNotifyCouponMsg' and method 'onViewClicked'");
    target.btnNotifyCouponMsg = Utils.castView(view, R.id.btnNotifyCouponMsg, "field 'btnNotifyCouponMsg'", LinearLayout.class);
    // The view is kept so unbind can remove its listener.
    btnNotifyCouponMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTnc = Utils.findRequiredViewAsType(source, R.id.mTvTnc, "field 'mTvTnc'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HGPayFastLoginSettingActivity target = this.target;
    // Binding is single-use: target is nulled below, so a second unbind call ends up here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTvRight = null;
    target.mSwitchNotifyCouponMsg = null;
    target.btnNotifyCouponMsg = null;
    target.mTvTnc = null;

    btnNotifyCouponMsgView.setOnClickListener(null);
    btnNotifyCouponMsgView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
