/*
 * Wires HomeBookerActivity to its layout by looking up views by id under a root view. It assigns
 * the title, right-text and list fields, and sends clicks on the title, right text and back icon
 * to onViewClicked through debouncing listeners. unbind undoes all of this.
 */
package com.evnevo.happygo.module.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class HomeBookerActivity_ViewBinding implements Unbinder {
  private HomeBookerActivity target;

  private View foundView;

  private View foundView1;

  private View foundView2;

  /**
   * Uses the activity window's decor view as the root for every id lookup.
   */
  public HomeBookerActivity_ViewBinding(HomeBookerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeBookerActivity_ViewBinding(final HomeBookerActivity target, View source) {
    this.target = target;

    View view;
    // Each id must exist under the root and the cast must match, or construction fails with the
    // quoted field or method name.
    view = Utils.findRequiredView(source, R.id.title, "field 'mTitle' and method 'onViewClicked'");
    target.mTitle = Utils.castView(view, R.id.title, "field 'mTitle'", ShowTextView.class);
    foundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", ShowTextView.class);
    foundView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRvBooker = Utils.findRequiredViewAsType(source, R.id.rv_booker, "field 'mRvBooker'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    foundView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomeBookerActivity target = this.target;
    // Unbinding works only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTvRight = null;
    target.mRvBooker = null;

    // Clearing the listeners drops their reference to the activity, since each one calls
    // target.onViewClicked.
    foundView.setOnClickListener(null);
    foundView = null;
    foundView1.setOnClickListener(null);
    foundView1 = null;
    foundView2.setOnClickListener(null);
    foundView2 = null;
  }
}
