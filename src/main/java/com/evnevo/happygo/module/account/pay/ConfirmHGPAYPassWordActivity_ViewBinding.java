/*
 * Wires ConfirmHGPAYPassWordActivity's annotated fields to views found by id under a source view,
 * and routes clicks on the back icon to its onClick; unbind reverses both. Every lookup is
 * required, so a layout lacking any of these ids makes the binding fail at construction instead of
 * leaving a field null.
 */
package com.evnevo.happygo.module.account.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.verify.VerifyPassWordView;

public class ConfirmHGPAYPassWordActivity_ViewBinding implements Unbinder {
  private ConfirmHGPAYPassWordActivity target;

  /**
   * Kept only so that unbind can remove the click listener installed on it.
   */
  private View ivBackView;

  public ConfirmHGPAYPassWordActivity_ViewBinding(ConfirmHGPAYPassWordActivity target) {
    // The activity form of the constructor uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmHGPAYPassWordActivity_ViewBinding(final ConfirmHGPAYPassWordActivity target,
      View source) {
    this.target = target;

    View view;
    target.holder_views = Utils.findRequiredView(source, R.id.holder_view, "field 'holder_views'");
    target.titleTipTv = Utils.findRequiredViewAsType(source, R.id.title_tip_tv, "field 'titleTipTv'", ShowTextView.class);
    target.contentTipTv = Utils.findRequiredViewAsType(source, R.id.content_tip_tv, "field 'contentTipTv'", ShowTextView.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", VerifyPassWordView.class);
    target.errorTipTv = Utils.findRequiredViewAsType(source, R.id.error_tip_tv, "field 'errorTipTv'", ShowTextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a repeat click that arrives before the first one has been
    // handled, then forwards the click to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleIv = Utils.findRequiredViewAsType(source, R.id.title_iv, "field 'titleIv'", ImageView.class);
    target.commonRootLayout = Utils.findRequiredViewAsType(source, R.id.common_root_layout, "field 'commonRootLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ConfirmHGPAYPassWordActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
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

    // Detaching the listener stops the view from keeping a reference to the target after the
    // fields are nulled.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
