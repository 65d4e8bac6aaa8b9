/*
 * Collects typed references to the views of the coupon_viewpager_root_layout layout under a
 * LinearLayout root: a ViewPager2, a plain View, four ImageViews and a RelativeLayout. The inflate
 * overloads build the view tree and always end in bind. bind resolves the seven children by id in
 * a fixed order and throws on the first one that is absent. Callers that already hold the inflated
 * tree call bind directly.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.evnevo.happygo.R;

import androidx.viewbinding.ViewBindings;

public final class CouponViewpagerRootLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 couponViewpagerContainer;

  /**
   * Typed only as View, so bind accepts whatever widget carries the holder_views id.
   */
  @NonNull
  public final View holderViews;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutCopyTip;

  @NonNull
  public final ImageView leftPreviousIcon;

  @NonNull
  public final ImageView rightNextIcon;

  @NonNull
  public final ImageView tvClose;

  private CouponViewpagerRootLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 couponViewpagerContainer, @NonNull View holderViews,
      @NonNull ImageView ivBack, @NonNull RelativeLayout layoutCopyTip,
      @NonNull ImageView leftPreviousIcon, @NonNull ImageView rightNextIcon,
      @NonNull ImageView tvClose) {
    this.rootView = rootView;
    this.couponViewpagerContainer = couponViewpagerContainer;
    this.holderViews = holderViews;
    this.ivBack = ivBack;
    this.layoutCopyTip = layoutCopyTip;
    this.leftPreviousIcon = leftPreviousIcon;
    this.rightNextIcon = rightNextIcon;
    this.tvClose = tvClose;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static CouponViewpagerRootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponViewpagerRootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only lends its layout params. The manual
    // addView below then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.coupon_viewpager_root_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponViewpagerRootLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported below.
    int id;
    // A lookup that returns null breaks to the code after this block, leaving id at the failing
    // id. For example, if coupon_viewpager_container is found but holder_views is not, the later
    // five lookups never run and the exception names holder_views, even if other children are
    // missing too.
    missingId: {
      id = R.id.coupon_viewpager_container;
      ViewPager2 couponViewpagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponViewpagerContainer == null) {
        break missingId;
      }

      id = R.id.holder_views;
      View holderViews = ViewBindings.findChildViewById(rootView, id);
      if (holderViews == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_copy_tip;
      RelativeLayout layoutCopyTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopyTip == null) {
        break missingId;
      }

      id = R.id.left_previous_icon;
      ImageView leftPreviousIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftPreviousIcon == null) {
        break missingId;
      }

      id = R.id.right_next_icon;
      ImageView rightNextIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightNextIcon == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the unchecked cast of rootView to
      // LinearLayout can still throw ClassCastException.
      return new CouponViewpagerRootLayoutBinding((LinearLayout) rootView, couponViewpagerContainer,
          holderViews, ivBack, layoutCopyTip, leftPreviousIcon, rightNextIcon, tvClose);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
