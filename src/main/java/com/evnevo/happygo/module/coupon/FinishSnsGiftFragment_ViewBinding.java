/*
 * Connects FinishSnsGiftFragment to its layout. The constructor stores four views in the
 * fragment's fields and routes clicks on the back and close views to onViewClick. unbind clears
 * those fields and listeners, and it may be called only once.
 */
package com.evnevo.happygo.module.coupon;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class FinishSnsGiftFragment_ViewBinding implements Unbinder {
  private FinishSnsGiftFragment target;

  private View viewIvBack;

  private View viewBtnClose;

  public FinishSnsGiftFragment_ViewBinding(final FinishSnsGiftFragment target, View source) {
    this.target = target;

    View view;
    target.holder_view = Utils.findRequiredView(source, R.id.holder_view, "field 'holder_view'");
    target.mycoupon_image = Utils.findRequiredViewAsType(source, R.id.mycoupon_image, "field 'mycoupon_image'", ImageView.class);
    target.tv_good_title = Utils.findRequiredViewAsType(source, R.id.tv_good_title, "field 'tv_good_title'", ShowTextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", ShowTextView.class);
    // This view is bound for its click only, with no fragment field, so the description mentions
    // just the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    viewIvBack = view;
    // The debouncing listener drops rapid repeat clicks. Both listeners call the same onViewClick,
    // which branches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClick'");
    viewBtnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FinishSnsGiftFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.holder_view = null;
    target.mycoupon_image = null;
    target.tv_good_title = null;
    target.tv_time = null;

    // Removing the listeners drops their captured reference to the fragment.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
  }
}
