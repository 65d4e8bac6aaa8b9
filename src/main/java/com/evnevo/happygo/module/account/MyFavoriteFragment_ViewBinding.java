/*
 * Looks up three views of MyFavoriteFragment's layout by id and stores them in the fragment's
 * fields. It then wires the back and edit views so that each click calls the fragment's
 * onViewClicked with the clicked view. The constructor is marked for the UI thread and needs the
 * inflated layout as source. unbind reverses both steps and may run only once.
 */
package com.evnevo.happygo.module.account;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.MyFavoritePageAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.indicator.TabHelper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Binds the fields and click handlers that MyFavoriteFragment declares; unbind releases them.
 */
public class MyFavoriteFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; that null also guards against a second unbind.
   */
  private MyFavoriteFragment target;

  /**
   * Kept only so unbind can detach the back view's listener; view1 does the same for the edit
   * view.
   */
  private View view0;
  private View view1;

  @UiThread
  public MyFavoriteFragment_ViewBinding(final MyFavoriteFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent from source or the
    // view is not of the given class; the quoted text names the member in that message.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", ShowTextView.class);
    target.mVpMyFavorite = Utils.findRequiredViewAsType(source, R.id.vp_my_favorite, "field 'mVpMyFavorite'", ViewPager.class);
    target.mLayTabIndicator = Utils.findRequiredViewAsType(source, R.id.lay_tab_indicator, "field 'mLayTabIndicator'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view0 = view;
    // Both views share one handler, so onViewClicked has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onViewClicked'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFavoriteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mVpMyFavorite = null;
    target.mLayTabIndicator = null;

    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
  }
}
