/*
 * Binds the views of a RegisterVerifyOTPPhoneNew screen into that object's fields and sends clicks
 * on five of them to its single onClick method, then undoes all of this in unbind. One constructor
 * searches the window's decor view. The other searches any root view the caller passes in. Every
 * lookup is a required one: a missing id or a view of the wrong class raises an error, and the
 * quoted description string names the field in that error. The five clickable views are also kept
 * in this object's own fields, so unbind can remove their listeners after it has nulled the
 * target's fields. unbind works only once.
 */
package com.evnevo.happygo.module.login.register;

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
import com.evnevo.happygo.view.verify.VerifyCodeView;

public class RegisterVerifyOTPPhoneNew_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until unbind; null means the bindings have already been cleared,
   * and unbind checks for that.
   */
  private RegisterVerifyOTPPhoneNew target;

  /**
   * This field and the four below keep the clickable views privately, because unbind clears the
   * matching target fields before it removes their listeners.
   */
  private View viewSendOtpTv;

  private View viewIvClose;

  private View viewIvCloseEye;

  private View viewIvOpenEye;

  private View viewBtnSend;

  public RegisterVerifyOTPPhoneNew_ViewBinding(RegisterVerifyOTPPhoneNew target) {
    // The decor view is the window's root, so any view in the activity's layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterVerifyOTPPhoneNew_ViewBinding(final RegisterVerifyOTPPhoneNew target, View source) {
    this.target = target;

    View view;
    target.holder_view = Utils.findRequiredView(source, R.id.holder_view, "field 'holder_view'");
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", ImageView.class);
    // The lookup and the cast are separate steps so that the same raw view can both fill the typed
    // field and get a click listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has finished. All five listeners call the same target.onClick, so that method has to tell
    // the views apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_open_eye, "field 'mIvOpenEye' and method 'onClick'");
    target.mIvOpenEye = Utils.castView(view, R.id.iv_open_eye, "field 'mIvOpenEye'", ImageView.class);
    viewIvOpenEye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_eye, "field 'mIvCloseEye' and method 'onClick'");
    target.mIvCloseEye = Utils.castView(view, R.id.iv_close_eye, "field 'mIvCloseEye'", ImageView.class);
    viewIvCloseEye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_otp_tv, "field 'sendOtpTv' and method 'onClick'");
    target.sendOtpTv = Utils.castView(view, R.id.send_otp_tv, "field 'sendOtpTv'", ShowTextView.class);
    viewSendOtpTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The remaining views have no listener, so a single typed lookup is enough for each.
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", VerifyCodeView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", ShowTextView.class);
    target.layInfoStr = Utils.findRequiredViewAsType(source, R.id.lay_info_str, "field 'layInfoStr'", LinearLayout.class);
    target.layVerify = Utils.findRequiredViewAsType(source, R.id.lay_verify, "field 'layVerify'", LinearLayout.class);
    target.layContact = Utils.findRequiredViewAsType(source, R.id.lay_contact, "field 'layContact'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", ShowTextView.class);
    viewBtnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", RelativeLayout.class);
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar_layout, "field 'topBarLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RegisterVerifyOTPPhoneNew target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means the null check above catches any later call.
    this.target = null;

    target.holder_view = null;
    target.tvBack = null;
    target.ivClose = null;
    target.mEtMobile = null;
    target.mIvOpenEye = null;
    target.mIvCloseEye = null;
    target.sendOtpTv = null;
    target.etVerifyCode = null;
    target.tvContact = null;
    target.layInfoStr = null;
    target.layVerify = null;
    target.layContact = null;
    target.btnSend = null;
    target.mRlRoot = null;
    target.topBarLayout = null;

    // Removing each listener drops the view's reference to the target through the anonymous
    // listener, so the target can be released while its views still exist.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewIvOpenEye.setOnClickListener(null);
    viewIvOpenEye = null;
    viewIvCloseEye.setOnClickListener(null);
    viewIvCloseEye = null;
    viewSendOtpTv.setOnClickListener(null);
    viewSendOtpTv = null;
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
  }
}
