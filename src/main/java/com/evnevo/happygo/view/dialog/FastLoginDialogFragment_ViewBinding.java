/*
 * Finds the root layout and the message view by id in the touch layout, casts them and stores them
 * in FastLoginDialogFragment's fields. unbind clears those fields and throws if it is called
 * twice. No click listeners are attached.
 */
package com.evnevo.happygo.view.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class FastLoginDialogFragment_ViewBinding implements Unbinder {
  private FastLoginDialogFragment target;

  @UiThread
  public FastLoginDialogFragment_ViewBinding(FastLoginDialogFragment target, View source) {
    this.target = target;

    // Each lookup fails with its description if the id is missing or the view has another type.
    target.mLayRoot = Utils.findRequiredViewAsType(source, R.id.lay_root, "field 'mLayRoot'", LinearLayout.class);
    target.mTvTouchMsg = Utils.findRequiredViewAsType(source, R.id.tv_touch_msg, "field 'mTvTouchMsg'", ShowTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FastLoginDialogFragment target = this.target;
    // The first unbind clears target, so a repeat call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayRoot = null;
    target.mTvTouchMsg = null;
  }
}
