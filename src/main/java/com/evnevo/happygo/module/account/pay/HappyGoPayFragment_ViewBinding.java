package com.evnevo.happygo.module.account.pay;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;

/**
 * Binds the holder view and the WebView; there are no click listeners, so unbind only nulls the
 * fields.
 */
public class HappyGoPayFragment_ViewBinding implements Unbinder {
  private HappyGoPayFragment target;

  /**
   * Both ids are required; binding throws if either is missing from the fragment's view.
   */
  public HappyGoPayFragment_ViewBinding(HappyGoPayFragment target, View source) {
    this.target = target;

    target.holderViews = Utils.findRequiredView(source, R.id.holder_view, "field 'holderViews'");
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.hgpay_web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    HappyGoPayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.holderViews = null;
    target.mWebView = null;
  }
}
