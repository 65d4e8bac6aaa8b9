/*
 * Connects a FastLoginActivity's view fields to views found in a source view tree, sends clicks on
 * the fingerprint and later buttons to its onViewClicked, and undoes both in unbind. Every lookup
 * is required, so the constructor fails if the layout lacks any of these ids. It must run on the
 * UI thread after the layout is set, and unbind may run only once.
 */
package com.evnevo.happygo.module.login;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class FastLoginActivity_ViewBinding implements Unbinder {
  private FastLoginActivity target;

  private View viewBtnStartFingerPrint;

  private View viewBtnLogin;

  @UiThread
  public FastLoginActivity_ViewBinding(FastLoginActivity target) {
    // With no source given, lookups start from the window's decor view, so the whole activity
    // layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FastLoginActivity_ViewBinding(final FastLoginActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTnc = Utils.findRequiredViewAsType(source, R.id.tv_tnc, "field 'mTvTnc'", ShowTextView.class);
    target.holder_view = Utils.findRequiredView(source, R.id.holder_view, "field 'holder_view'");
    view = Utils.findRequiredView(source, R.id.btn_start_finger_print, "field 'btnStartFingerPrint' and method 'onViewClicked'");
    target.btnStartFingerPrint = Utils.castView(view, R.id.btn_start_finger_print, "field 'btnStartFingerPrint'", ShowTextView.class);
    viewBtnStartFingerPrint = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'ivOpen'", ImageView.class);
    // btn_later has no field in the target, so only the view is kept, in viewBtnLogin, for unbind
    // to detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_later, "method 'onViewClicked'");
    viewBtnLogin = view;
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
    FastLoginActivity target = this.target;
    // A second call finds target already null and throws, so unbinding twice is an error rather
    // than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTnc = null;
    target.holder_view = null;
    target.btnStartFingerPrint = null;
    target.ivOpen = null;

    viewBtnStartFingerPrint.setOnClickListener(null);
    viewBtnStartFingerPrint = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
  }
}
