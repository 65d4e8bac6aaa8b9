/*
 * Connects CardPointH2DActivity's annotated fields to views found under a source view and routes
 * taps on the send and back views to onViewClicked. The one-argument constructor uses the activity
 * window's decor view as the source. unbind clears those fields and both listeners, and it can
 * succeed only once.
 */
package com.evnevo.happygo.module.account.card;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class CardPointH2DActivity_ViewBinding implements Unbinder {
  private CardPointH2DActivity target;

  /**
   * Holds the send view so unbind can remove its click listener.
   */
  private View view7f0a00a9;

  /**
   * Holds the back view, which has no field in the activity; it is kept only so its listener can
   * be detached.
   */
  private View view7f0a0208;

  public CardPointH2DActivity_ViewBinding(CardPointH2DActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CardPointH2DActivity_ViewBinding(final CardPointH2DActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", ShowTextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", ShowTextView.class);
    target.etPoint = Utils.findRequiredViewAsType(source, R.id.et_h_point, "field 'etPoint'", EditText.class);
    target.tvDpoint = Utils.findRequiredViewAsType(source, R.id.tv_d_point, "field 'tvDpoint'", ShowTextView.class);
    // The send view is looked up once and serves both as the btnSend field and as a click target.
    // A required lookup throws if the id is absent from the source.
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", TextView.class);
    view7f0a00a9 = view;
    // A debouncing listener is used, so a rapid repeat tap is dropped instead of reaching
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0a0208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CardPointH2DActivity target = this.target;
    // A second unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.tvPoint = null;
    target.etPoint = null;
    target.tvDpoint = null;
    target.btnSend = null;

    view7f0a00a9.setOnClickListener(null);
    view7f0a00a9 = null;
    view7f0a0208.setOnClickListener(null);
    view7f0a0208 = null;
  }
}
