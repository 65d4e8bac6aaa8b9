/*
 * Binds three views of ExchangeConfirmDataActivity and sends taps on rl_bottom and iv_back to its
 * onViewClick. The one-argument constructor searches the activity's window, while the two-argument
 * one takes any root view. unbind clears the fields and listeners, and it may be called only once.
 */
package com.evnevo.happygo.module.near;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class ExchangeConfirmDataActivity_ViewBinding implements Unbinder {
  private ExchangeConfirmDataActivity target;

  private View viewRlBottom;

  private View viewIvBack;

  public ExchangeConfirmDataActivity_ViewBinding(ExchangeConfirmDataActivity target) {
    // The decor view is the root of the whole window. This form only finds the views once the
    // activity's content layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeConfirmDataActivity_ViewBinding(final ExchangeConfirmDataActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_announce = Utils.findRequiredViewAsType(source, R.id.tv_announce, "field 'tv_announce'", ShowTextView.class);
    // Both clickable views are kept in fields of this class. That way unbind can still remove
    // their listeners after it has nulled the activity's fields.
    view = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rl_bottom' and method 'onViewClick'");
    target.rl_bottom = Utils.castView(view, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    viewRlBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ExchangeConfirmDataActivity target = this.target;
    // target is cleared on the first call, so any later unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_announce = null;
    target.rl_bottom = null;
    target.iv_back = null;

    viewRlBottom.setOnClickListener(null);
    viewRlBottom = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
