/*
 * Binds SetPassWordActivity's annotated fields to views under a root view and sends back-icon
 * clicks to its onClick. The constructor fails fast on any view that is missing or of the wrong
 * type. unbind clears every field and the single listener, and it may be called only once.
 */
package com.evnevo.happygo.module.account.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.verify.VerifyPassWordView;

public class SetPassWordActivity_ViewBinding implements Unbinder {
  private SetPassWordActivity target;

  /**
   * The only clickable view bound here; it is kept so unbind can detach its listener.
   */
  private View ivBackView;

  @UiThread
  public SetPassWordActivity_ViewBinding(SetPassWordActivity target) {
    // Searches from the window's decor view, so the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPassWordActivity_ViewBinding(final SetPassWordActivity target, View source) {
    this.target = target;

    View view;
    target.holder_views = Utils.findRequiredView(source, R.id.holder_views, "field 'holder_views'");
    // findRequiredViewAsType also casts, throwing IllegalStateException with the field name when
    // the view has a different type.
    target.titleTipTv = Utils.findRequiredViewAsType(source, R.id.title_tip_tv, "field 'titleTipTv'", ShowTextView.class);
    target.contentTipTv = Utils.findRequiredViewAsType(source, R.id.content_tip_tv, "field 'contentTipTv'", ShowTextView.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", VerifyPassWordView.class);
    target.errorTipTv = Utils.findRequiredViewAsType(source, R.id.error_tip_tv, "field 'errorTipTv'", ShowTextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debouncing drops repeat taps until the first has been dispatched, so a burst of taps yields
    // a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.titleIv = Utils.findRequiredViewAsType(source, R.id.title_iv, "field 'titleIv'", ImageView.class);
    target.commonRootLayout = Utils.findRequiredViewAsType(source, R.id.common_root_layout, "field 'commonRootLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPassWordActivity target = this.target;
    // Guards against unbinding twice, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.holder_views = null;
    target.titleTipTv = null;
    target.contentTipTv = null;
    target.etVerifyCode = null;
    target.errorTipTv = null;
    target.rlRoot = null;
    target.ivBack = null;
    target.titleIv = null;
    target.commonRootLayout = null;

    // Clears the listener, which captures the activity, so the view no longer refers to it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
