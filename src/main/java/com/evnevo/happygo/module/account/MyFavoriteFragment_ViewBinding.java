package com.evnevo.happygo.module.account;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

/**
 * Binds MyFavoriteFragment's title, pager and tab indicator, and sends back-button and menu clicks
 * to onViewClicked. unbind() may be called only once.
 */
public class MyFavoriteFragment_ViewBinding implements Unbinder {
  private MyFavoriteFragment target;

  /**
   * Held only so unbind() can remove this view's listener; the fragment keeps no field for it.
   */
  private View view7f0a033a;

  private View view7f0a038f;

  public MyFavoriteFragment_ViewBinding(final MyFavoriteFragment target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_titleHost, "field 'mTitle'", ShowTextView.class);
    target.mVpMyFavorite = Utils.findRequiredViewAsType(source, R.id.vp_myFavorite, "field 'mVpMyFavorite'", ViewPager.class);
    target.mLayTabIndicator = Utils.findRequiredViewAsType(source, R.id.layTabIndicator, "field 'mLayTabIndicator'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_backHost, "method 'onViewClicked'");
    view7f0a033a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu, "method 'onViewClicked'");
    view7f0a038f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyFavoriteFragment target = this.target;
    // A second unbind() throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mVpMyFavorite = null;
    target.mLayTabIndicator = null;

    // Removing the listeners drops the views' references back to the fragment.
    view7f0a033a.setOnClickListener(null);
    view7f0a033a = null;
    view7f0a038f.setOnClickListener(null);
    view7f0a038f = null;
  }
}
