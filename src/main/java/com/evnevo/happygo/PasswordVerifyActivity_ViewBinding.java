/*
 * ButterKnife binding that assigns the required holder view to PasswordVerifyActivity, failing
 * with an error naming the field if the layout lacks it, and clears it on unbind.
 */
package com.evnevo.happygo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PasswordVerifyActivity_ViewBinding implements Unbinder {
  private PasswordVerifyActivity target;

  @UiThread
  public PasswordVerifyActivity_ViewBinding(PasswordVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordVerifyActivity_ViewBinding(PasswordVerifyActivity target, View source) {
    this.target = target;

    target.holder_view = Utils.findRequiredView(source, R.id.holder_view, "field 'holder_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordVerifyActivity target = this.target;
    // Unbinding twice throws because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.holder_view = null;
  }
}
