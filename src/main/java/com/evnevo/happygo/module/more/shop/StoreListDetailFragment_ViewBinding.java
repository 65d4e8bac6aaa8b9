/*
 * Binds StoreListDetailFragment's list, title and right-hand text fields to views found in source.
 * Taps on the right and back icons go to onViewClicked through debouncing listeners. unbind nulls
 * the fields, detaches both listeners and throws if called twice.
 */
package com.evnevo.happygo.module.more.shop;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class StoreListDetailFragment_ViewBinding implements Unbinder {
  private StoreListDetailFragment target;

  private View view2131362380;

  private View view2131362312;

  public StoreListDetailFragment_ViewBinding(final StoreListDetailFragment target,
      View source) {
    this.target = target;

    View view;
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", ShowTextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", ShowTextView.class);
    // The right icon is both a field and a click target, so it is found once as a plain View and
    // then cast.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onViewClicked'");
    // castView throws if iv_right is not an ImageView, which catches a mismatched layout when
    // binding.
    target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
    // Kept so unbind can remove the click listener from the right icon.
    view2131362380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131362312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreListDetailFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind fails here instead of touching
    // views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mTitle = null;
    target.mTvRight = null;
    target.mIvRight = null;

    view2131362380.setOnClickListener(null);
    view2131362380 = null;
    view2131362312.setOnClickListener(null);
    view2131362312 = null;
  }
}
