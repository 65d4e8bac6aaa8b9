/*
 * Binds LoginOTPVerifyActivity's views from a root view, assigning its fields by id. It routes
 * clicks on tvResend, tvBack and btnConfirm to onViewClicked through debouncing listeners. unbind
 * nulls those fields and detaches the listeners, and it can succeed only once per binding.
 */
package com.evnevo.happygo.module.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.verify.VerifyCodeView;

public class LoginOTPVerifyActivity_ViewBinding implements Unbinder {
  private LoginOTPVerifyActivity target;

  private View viewTvResend;

  private View viewTvBack;

  private View viewBtnConfirm;

  /**
   * Uses the window's decor view as the root, so every bound id must exist somewhere in the
   * activity's view tree.
   */
  public LoginOTPVerifyActivity_ViewBinding(LoginOTPVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginOTPVerifyActivity_ViewBinding(final LoginOTPVerifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method when the id is absent
    // from the root.
    view = Utils.findRequiredView(source, R.id.tvResend, "field 'mTvResend' and method 'onViewClicked'");
    target.mTvResend = Utils.castView(view, R.id.tvResend, "field 'mTvResend'", ShowTextView.class);
    // Kept so that unbind can detach this listener later.
    viewTvResend = view;
    // The debouncing listener filters rapid repeated clicks before forwarding them to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvContact = Utils.findRequiredViewAsType(source, R.id.tvContact, "field 'mTvContact'", ShowTextView.class);
    target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.etVerifyCode, "field 'mEtVerifyCode'", VerifyCodeView.class);
    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rlRoot, "field 'mRlRoot'", RelativeLayout.class);
    target.mTvMobileDesc = Utils.findRequiredViewAsType(source, R.id.tvMobileDesc, "field 'mTvMobileDesc'", ShowTextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", ShowTextView.class);
    target.mLayContact = Utils.findRequiredViewAsType(source, R.id.layContact, "field 'mLayContact'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tvBack, "field 'tvBack'", ImageView.class);
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.holder_view = Utils.findRequiredView(source, R.id.holder_view, "field 'holder_view'");
    // btnConfirm has no field in the activity; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onViewClicked'");
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LoginOTPVerifyActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvResend = null;
    target.mTvContact = null;
    target.mEtVerifyCode = null;
    target.mRlRoot = null;
    target.mTvMobileDesc = null;
    target.mTvTitle = null;
    target.mLayContact = null;
    target.tvBack = null;
    target.holder_view = null;

    // Detaching the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners.
    viewTvResend.setOnClickListener(null);
    viewTvResend = null;
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
