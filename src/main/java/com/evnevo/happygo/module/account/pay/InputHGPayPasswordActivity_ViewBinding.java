/*
 * Connects InputHGPayPasswordActivity's annotated fields to views found under a root view. It
 * routes clicks on the back icon and the forget-password row to the activity's onClick. The
 * constructor looks up every view at once and fails on any that is missing or of the wrong type.
 * unbind later nulls the fields and detaches both listeners, and it may run only once.
 */
package com.evnevo.happygo.module.account.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.verify.VerifyPassWordView;

public class InputHGPayPasswordActivity_ViewBinding implements Unbinder {
  private InputHGPayPasswordActivity target;

  /**
   * Kept apart from the activity field so unbind can still detach the listener after that field
   * has been cleared.
   */
  private View ivBackView;

  private View forgetPasswordView;

  @UiThread
  public InputHGPayPasswordActivity_ViewBinding(InputHGPayPasswordActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputHGPayPasswordActivity_ViewBinding(final InputHGPayPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is absent, so a
    // layout without a bound view fails here instead of later with a NullPointerException.
    target.holder_views = Utils.findRequiredView(source, R.id.holder_views, "field 'holder_views'");
    target.titleTipTv = Utils.findRequiredViewAsType(source, R.id.title_tip_tv, "field 'titleTipTv'", ShowTextView.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", VerifyPassWordView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.forget_password_layout, "field 'forgetPasswordLayout' and method 'onClick'");
    target.forgetPasswordLayout = Utils.castView(view, R.id.forget_password_layout, "field 'forgetPasswordLayout'", LinearLayout.class);
    forgetPasswordView = view;
    // DebouncingOnClickListener drops further clicks until the first has been dispatched, so a
    // quick double tap sends one onClick and cannot start two reset requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.titleIv = Utils.findRequiredViewAsType(source, R.id.title_iv, "field 'titleIv'", ImageView.class);
    target.commonRootLayout = Utils.findRequiredViewAsType(source, R.id.common_root_layout, "field 'commonRootLayout'", RelativeLayout.class);
    target.mBtnShowFingerPrint = Utils.findRequiredViewAsType(source, R.id.btn_show_finger_print, "field 'mBtnShowFingerPrint'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputHGPayPasswordActivity target = this.target;
    // A second call throws here, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.holder_views = null;
    target.titleTipTv = null;
    target.etVerifyCode = null;
    target.tvContact = null;
    target.forgetPasswordLayout = null;
    target.rlRoot = null;
    target.ivBack = null;
    target.titleIv = null;
    target.commonRootLayout = null;
    target.mBtnShowFingerPrint = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which capture
    // the activity.
    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
