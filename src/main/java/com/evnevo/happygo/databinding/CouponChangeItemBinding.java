/*
 * Holds typed references to the views of the coupon_change_item layout, a LinearLayout root with
 * seven required children. inflate creates the tree from that layout and forwards the root to
 * bind. bind resolves all seven children by id and either builds the holder or throws, naming the
 * first id it could not find. The fields are final, so a binding keeps pointing at the views found
 * at bind time.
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

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class CouponChangeItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemCheckIv;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ShowTextView myCouponLast;

  @NonNull
  public final ShowTextView myCouponName;

  @NonNull
  public final RelativeLayout rlCouponNotuse;

  @NonNull
  public final ShowTextView tvRemainDay;

  @NonNull
  public final ShowTextView tvTime;

  private CouponChangeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemCheckIv,
      @NonNull ImageView ivLogo, @NonNull ShowTextView myCouponLast,
      @NonNull ShowTextView myCouponName, @NonNull RelativeLayout rlCouponNotuse,
      @NonNull ShowTextView tvRemainDay, @NonNull ShowTextView tvTime) {
    this.rootView = rootView;
    this.itemCheckIv = itemCheckIv;
    this.ivLogo = ivLogo;
    this.myCouponLast = myCouponLast;
    this.myCouponName = myCouponName;
    this.rlCouponNotuse = rlCouponNotuse;
    this.tvRemainDay = tvRemainDay;
    this.tvTime = tvTime;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static CouponChangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponChangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent only supplies layout params, and the
    // view is added by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.coupon_change_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponChangeItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, while id still
    // holds the id just tried. Example: if item_check_iv and iv_logo are found but my_coupon_last
    // is not, the break leaves id at R.id.my_coupon_last and the message names that resource.
    missingId: {
      id = R.id.item_check_iv;
      ImageView itemCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckIv == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.my_coupon_last;
      ShowTextView myCouponLast = ViewBindings.findChildViewById(rootView, id);
      if (myCouponLast == null) {
        break missingId;
      }

      id = R.id.my_coupon_name;
      ShowTextView myCouponName = ViewBindings.findChildViewById(rootView, id);
      if (myCouponName == null) {
        break missingId;
      }

      id = R.id.rl_coupon_notuse;
      RelativeLayout rlCouponNotuse = ViewBindings.findChildViewById(rootView, id);
      if (rlCouponNotuse == null) {
        break missingId;
      }

      id = R.id.tv_remain_day;
      ShowTextView tvRemainDay = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainDay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      ShowTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new CouponChangeItemBinding((LinearLayout) rootView, itemCheckIv, ivLogo,
          myCouponLast, myCouponName, rlCouponNotuse, tvRemainDay, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
