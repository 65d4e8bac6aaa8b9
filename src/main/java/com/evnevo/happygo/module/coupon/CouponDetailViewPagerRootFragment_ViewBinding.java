/*
 * Binds the fragment's view fields from the inflated layout and routes clicks on the back,
 * previous, next and close views to onViewClick. unbind clears those fields and listeners so that
 * the views can be released.
 */
package com.evnevo.happygo.module.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;

public class CouponDetailViewPagerRootFragment_ViewBinding implements Unbinder {
  private CouponDetailViewPagerRootFragment target;

  private View ivBackView;

  private View leftPreviousIconView;

  private View rightNextIconView;

  private View tvCloseView;

  public CouponDetailViewPagerRootFragment_ViewBinding(final CouponDetailViewPagerRootFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, and the description string names the
    // field in that error.
    target.holder_view = Utils.findRequiredView(source, R.id.holder_view, "field 'holder_view'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so that unbind can remove the listener after the target fields are nulled.
    ivBackView = view;
    // The debouncing listener drops rapid repeated clicks before they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_previous_icon, "field 'leftPreviousIcon' and method 'onViewClick'");
    target.leftPreviousIcon = Utils.castView(view, R.id.left_previous_icon, "field 'leftPreviousIcon'", ImageView.class);
    leftPreviousIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_next_icon, "field 'rightNextIcon' and method 'onViewClick'");
    target.rightNextIcon = Utils.castView(view, R.id.right_next_icon, "field 'rightNextIcon'", ImageView.class);
    rightNextIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClick'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", ImageView.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.layoutCopyTip = Utils.findRequiredViewAsType(source, R.id.layout_copy_tip, "field 'layoutCopyTip'", RelativeLayout.class);
    target.couponViewpagerContainer = Utils.findRequiredViewAsType(source, R.id.coupon_viewpager_container, "field 'couponViewpagerContainer'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    CouponDetailViewPagerRootFragment target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.holder_view = null;
    target.ivBack = null;
    target.leftPreviousIcon = null;
    target.rightNextIcon = null;
    target.tvClose = null;
    target.layoutCopyTip = null;
    target.couponViewpagerContainer = null;

    // Listeners are removed through the saved view references, since the target's fields are
    // already null at this point.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    leftPreviousIconView.setOnClickListener(null);
    leftPreviousIconView = null;
    rightNextIconView.setOnClickListener(null);
    rightNextIconView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
