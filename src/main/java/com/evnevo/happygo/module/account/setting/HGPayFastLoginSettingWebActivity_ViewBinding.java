/*
 * Connects HGPayFastLoginSettingWebActivity's holderViews and mWebView fields to views found by id
 * in a source view, and unbind clears both fields.
 */
package com.evnevo.happygo.module.account.setting;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;

public class HGPayFastLoginSettingWebActivity_ViewBinding implements Unbinder {
  private HGPayFastLoginSettingWebActivity target;

  public HGPayFastLoginSettingWebActivity_ViewBinding(HGPayFastLoginSettingWebActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public HGPayFastLoginSettingWebActivity_ViewBinding(HGPayFastLoginSettingWebActivity target,
      View source) {
    this.target = target;

    target.holderViews = Utils.findRequiredView(source, R.id.holderViews, "field 'holderViews'");
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    HGPayFastLoginSettingWebActivity target = this.target;
    // unbind can run once only; the target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.holderViews = null;
    target.mWebView = null;
  }
}
