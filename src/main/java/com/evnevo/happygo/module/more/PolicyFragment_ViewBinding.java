/*
 * Wires a PolicyFragment to its layout. The constructor stores two text views into the fragment's
 * mTitle and mTvRight fields. It then attaches debounced click listeners to the back button and
 * four policy rows, and every listener forwards to the same target.onViewClicked, which tells them
 * apart by the clicked view. unbind reverses all of this and can run only once, because it nulls
 * target and a second call throws.
 */
package com.evnevo.happygo.module.more;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class PolicyFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's fields; null means the bindings are already cleared.
   */
  private PolicyFragment target;

  /**
   * The clickable views are held only so unbind can detach their listeners.
   */
  private View ivBackView;
  private View llPolicy1View;
  private View llPolicy2View;
  private View llPolicy3View;
  private View llPolicy4View;

  /**
   * Each findRequired lookup fails if its id is missing from source, so the layout must contain
   * all seven ids bound here.
   */
  public PolicyFragment_ViewBinding(final PolicyFragment target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", ShowTextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // A debouncing listener ignores a second click that arrives before the first is dispatched, so
    // a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_policy_1, "method 'onViewClicked'");
    llPolicy1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_policy_2, "method 'onViewClicked'");
    llPolicy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_policy_3, "method 'onViewClicked'");
    llPolicy3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_policy_4, "method 'onViewClicked'");
    llPolicy4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PolicyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so any later unbind call hits the check above.
    this.target = null;

    target.mTitle = null;
    target.mTvRight = null;

    // Removing each listener drops the anonymous class that holds a reference to the fragment.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llPolicy1View.setOnClickListener(null);
    llPolicy1View = null;
    llPolicy2View.setOnClickListener(null);
    llPolicy2View = null;
    llPolicy3View.setOnClickListener(null);
    llPolicy3View = null;
    llPolicy4View.setOnClickListener(null);
    llPolicy4View = null;
  }
}
