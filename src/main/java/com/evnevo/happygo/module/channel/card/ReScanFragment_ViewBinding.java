/*
 * Butter Knife binding for ReScanFragment: the constructor finds wv_content in the inflated view
 * and assigns it to mWvContent, failing if the view is missing or is not a WebView, and unbind
 * clears that field again.
 */
package com.evnevo.happygo.module.channel.card;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;

public class ReScanFragment_ViewBinding implements Unbinder {
  private ReScanFragment target;

  @UiThread
  public ReScanFragment_ViewBinding(ReScanFragment target, View source) {
    this.target = target;

    target.mWvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWvContent'", WebView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ReScanFragment target = this.target;
    // target is nulled by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWvContent = null;
  }
}
