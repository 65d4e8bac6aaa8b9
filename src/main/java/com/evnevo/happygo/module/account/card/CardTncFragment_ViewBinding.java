/*
 * Binds CardTncFragment's title, right-text, WebView and back-icon fields from the fragment's view
 * and sends taps on the back icon and the agree button to onViewClicked. The only constructor
 * takes an explicit source view, so the caller supplies the inflated layout. unbind nulls the
 * fields, detaches both listeners, and throws if called a second time.
 */
package com.evnevo.happygo.module.account.card;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class CardTncFragment_ViewBinding implements Unbinder {
  private CardTncFragment target;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view7f0a0208;

  /**
   * Holds the agree view, which has no field in the fragment; it is kept only so its listener can
   * be detached.
   */
  private View view7f0a008b;

  public CardTncFragment_ViewBinding(final CardTncFragment target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", ShowTextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", ShowTextView.class);
    target.mWvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'mWvContent'", WebView.class);
    // One lookup serves both the ivBack field and the click target; a required lookup throws when
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a0208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agree, "method 'onViewClicked'");
    view7f0a008b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CardTncFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTvRight = null;
    target.mWvContent = null;
    target.ivBack = null;

    view7f0a0208.setOnClickListener(null);
    view7f0a0208 = null;
    view7f0a008b.setOnClickListener(null);
    view7f0a008b = null;
  }
}
