/*
 * Binds the nine LoginActivity view fields to views in a source tree and sends clicks on eight
 * views to its onViewClicked, then clears both in unbind. Every lookup is required, so a layout
 * missing any of these ids makes the constructor fail. unbind must be called at most once;
 * afterwards the activity's fields are null and the clickable views keep no listener.
 */
package com.evnevo.happygo.module.login;

import android.view.View;
import android.widget.EditText;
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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each view field kept here is a clickable view held only so unbind can detach its listener,
   * including views that LoginActivity has no field for.
   */
  private View viewTvForgetMobile;

  private View viewIvOpenEye;

  private View viewIvCloseEye;

  private View viewBtnLogin;

  private View viewBtnBottomRegister;

  private View viewBtTopExit;

  private View viewBtClearMobile;

  private View viewBtBack;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no source given, lookups search the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised if the id is missing
    // or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_forget_mobile, "field 'mTvForgetMobile' and method 'onViewClicked'");
    target.mTvForgetMobile = Utils.castView(view, R.id.tv_forget_mobile, "field 'mTvForgetMobile'", ShowTextView.class);
    viewTvForgetMobile = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_open_eye, "field 'mIvOpenEye' and method 'onViewClicked'");
    target.mIvOpenEye = Utils.castView(view, R.id.iv_open_eye, "field 'mIvOpenEye'", ImageView.class);
    viewIvOpenEye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_eye, "field 'mIvCloseEye' and method 'onViewClicked'");
    target.mIvCloseEye = Utils.castView(view, R.id.iv_close_eye, "field 'mIvCloseEye'", ImageView.class);
    viewIvCloseEye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Layout views with no click handler are only assigned to the target and need no stored view
    // for unbind.
    target.mLayLogo = Utils.findRequiredViewAsType(source, R.id.lay_logo, "field 'mLayLogo'", LinearLayout.class);
    target.mLayTop = Utils.findRequiredView(source, R.id.lay_top, "field 'mLayTop'");
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
    target.holder_view = Utils.findRequiredView(source, R.id.holder_view, "field 'holder_view'");
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onViewClicked'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", ShowTextView.class);
    viewBtnLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", RelativeLayout.class);
    // The register, top exit, clear and back buttons have click handlers but no field in the
    // target, so only their views are stored here.
    view = Utils.findRequiredView(source, R.id.btn_bottom_register, "method 'onViewClicked'");
    viewBtnBottomRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_top_exit, "method 'onViewClicked'");
    viewBtTopExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_clear_mobile, "method 'onViewClicked'");
    viewBtClearMobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_back, "method 'onViewClicked'");
    viewBtBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields stops the activity from reaching views after unbinding.
    target.mTvForgetMobile = null;
    target.mIvOpenEye = null;
    target.mIvCloseEye = null;
    target.mLayLogo = null;
    target.mLayTop = null;
    target.mEtMobile = null;
    target.holder_view = null;
    target.mBtnLogin = null;
    target.mRlRoot = null;

    // Each listener is removed because it holds target, so a view that outlives the activity would
    // otherwise keep the activity reachable.
    viewTvForgetMobile.setOnClickListener(null);
    viewTvForgetMobile = null;
    viewIvOpenEye.setOnClickListener(null);
    viewIvOpenEye = null;
    viewIvCloseEye.setOnClickListener(null);
    viewIvCloseEye = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewBtnBottomRegister.setOnClickListener(null);
    viewBtnBottomRegister = null;
    viewBtTopExit.setOnClickListener(null);
    viewBtTopExit = null;
    viewBtClearMobile.setOnClickListener(null);
    viewBtClearMobile = null;
    viewBtBack.setOnClickListener(null);
    viewBtBack = null;
  }
}
