/*
 * Copies ten views from a root view into ServiceFragment's fields, and later clears them. The
 * constructor looks up each id under source and casts it to the field's type; Butter Knife's
 * findRequiredViewAsType fails at once when an id is missing or has the wrong type. unbind may run
 * only once per binding: it drops the stored target before clearing the fields, so a second call
 * hits the null check and throws IllegalStateException.
 */
package com.evnevo.happygo.module.channel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class ServiceFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills; null after unbind, which is how a repeated unbind is
   * detected.
   */
  private ServiceFragment target;

  public ServiceFragment_ViewBinding(ServiceFragment target, View source) {
    this.target = target;

    // The quoted field name only goes into the error message when the view is missing or of
    // another type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", ShowTextView.class);
    target.mIvLetter = Utils.findRequiredViewAsType(source, R.id.iv_letter, "field 'mIvLetter'", ImageView.class);
    target.mTvLetter = Utils.findRequiredViewAsType(source, R.id.tv_letter, "field 'mTvLetter'", TextView.class);
    target.mLlBannerPager = Utils.findRequiredViewAsType(source, R.id.ll_banner_pager, "field 'mLlBannerPager'", LinearLayout.class);
    target.mBannerViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mBannerViewPager'", ViewPager.class);
    target.mLlDotContainer = Utils.findRequiredViewAsType(source, R.id.ll_dot_container, "field 'mLlDotContainer'", LinearLayout.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'mLlToolbar'", LinearLayout.class);
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", ShowTextView.class);
    target.mRvToolBar = Utils.findRequiredViewAsType(source, R.id.rv_tool_bar, "field 'mRvToolBar'", RecyclerView.class);
    target.mRvChannel = Utils.findRequiredViewAsType(source, R.id.rv_channel, "field 'mRvChannel'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind fails the check above instead of nulling
    // fields again.
    this.target = null;

    target.mTvTitle = null;
    target.mIvLetter = null;
    target.mTvLetter = null;
    target.mLlBannerPager = null;
    target.mBannerViewPager = null;
    target.mLlDotContainer = null;
    target.mLlToolbar = null;
    target.mTvToolbarTitle = null;
    target.mRvToolBar = null;
    target.mRvChannel = null;
  }
}
