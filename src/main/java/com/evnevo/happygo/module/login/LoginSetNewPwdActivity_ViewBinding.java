/*
 * Connects the views of the set-new-password screen to the fields of LoginSetNewPwdActivity, sends
 * their clicks to its onViewClicked, and undoes all of it on unbind. The constructor looks up each
 * required view in the given root, casts it and stores it on the target. Five clickable views are
 * also kept here so that unbind can detach their listeners. unbind works only once: it clears the
 * target reference first, so a second call throws.
 */
package com.evnevo.happygo.module.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class LoginSetNewPwdActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value afterwards marks the bindings as cleared.
   */
  private LoginSetNewPwdActivity target;

  /**
   * Clickable views are stored here, apart from the target's fields, because unbind must still
   * reach them to remove their listeners. ivClose has no field on the target at all.
   */
  private View mailCloseEyeView;

  private View mailOpenEyeView;

  private View sendView;

  private View tvBackView;

  private View closeView;

  public LoginSetNewPwdActivity_ViewBinding(LoginSetNewPwdActivity target) {
    // Uses the window's decor view as the root, so every id below is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public LoginSetNewPwdActivity_ViewBinding(LoginSetNewPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, when the id is missing or the view has the
    // wrong type, so the layout must contain all of these ids.
    target.mLayEmail = Utils.findRequiredViewAsType(source, R.id.lay_email, "field 'mLayEmail'", LinearLayout.class);
    target.mLayEmailDesc = Utils.findRequiredViewAsType(source, R.id.lay_email_desc, "field 'mLayEmailDesc'", LinearLayout.class);
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    target.mEtConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'mEtConfirmPwd'", EditText.class);
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_mail_close_eye, "field 'mIvMailCloseEye' and method 'onViewClicked'");
    target.mIvMailCloseEye = Utils.castView(view, R.id.iv_mail_close_eye, "field 'mIvMailCloseEye'", ImageView.class);
    mailCloseEyeView = view;
    // A debouncing listener drops a click that follows another too quickly. All five listeners
    // route to the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mail_open_eye, "field 'mIvMailOpenEye' and method 'onViewClicked'");
    target.mIvMailOpenEye = Utils.castView(view, R.id.iv_mail_open_eye, "field 'mIvMailOpenEye'", ImageView.class);
    mailOpenEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'mBtnSend' and method 'onViewClicked'");
    target.mBtnSend = Utils.castView(view, R.id.btn_send, "field 'mBtnSend'", ShowTextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.holder_view = Utils.findRequiredView(source, R.id.holder_view, "field 'holder_view'");
    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound for clicks only; no field on the target receives this view.
    view = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginSetNewPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's view fields are nulled so the activity no longer holds the views after unbind.
    target.mLayEmail = null;
    target.mLayEmailDesc = null;
    target.mEtPwd = null;
    target.mEtConfirmPwd = null;
    target.mEtEmail = null;
    target.mIvMailCloseEye = null;
    target.mIvMailOpenEye = null;
    target.mBtnSend = null;
    target.holder_view = null;
    target.mRlRoot = null;
    target.tvBack = null;

    // Removing each listener drops the anonymous callback, which holds a reference back to the
    // target.
    mailCloseEyeView.setOnClickListener(null);
    mailCloseEyeView = null;
    mailOpenEyeView.setOnClickListener(null);
    mailOpenEyeView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
