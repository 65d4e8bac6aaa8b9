/*
 * Binds the coupon-point exchange layout: a send button, an announcement TextView, a
 * CustomEditText for the point count, back and scan icons, and a title. inflate creates the tree
 * from R.layout.activity_login_coupon_point_layout and passes its root to bind. bind finds seven
 * children by id, reuses the root as rlRoot, and builds the instance. Any absent id aborts with an
 * exception naming it.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityLoginCouponPointLayoutBinding {
  @NonNull
  public final ShowTextView btnSend;

  @NonNull
  public final TextView exchangePointAnnouncementsTv;

  /**
   * Held as CustomEditText, so callers get that subclass's methods without casting.
   */
  @NonNull
  public final CustomEditText exchangePointCount;

  @NonNull
  public final View holderViews;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ImageView scanIv;

  @NonNull
  public final ShowTextView title;

  /**
   * rootView and rlRoot end up referencing the same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  private ActivityLoginCouponPointLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ShowTextView btnSend, @NonNull TextView exchangePointAnnouncementsTv,
      @NonNull CustomEditText exchangePointCount, @NonNull View holderViews,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlRoot, @NonNull ImageView scanIv,
      @NonNull ShowTextView title) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.exchangePointAnnouncementsTv = exchangePointAnnouncementsTv;
    this.exchangePointCount = exchangePointCount;
    this.holderViews = holderViews;
    this.ivBack = ivBack;
    this.rlRoot = rlRoot;
    this.scanIv = scanIv;
    this.title = title;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginCouponPointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCouponPointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the inflater itself never attaches the
    // tree.
    View root = inflater.inflate(R.layout.activity_login_coupon_point_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginCouponPointLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_send;
      ShowTextView btnSend = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.exchange_point_announcements_tv;
      TextView exchangePointAnnouncementsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangePointAnnouncementsTv == null) {
        break missingId;
      }

      id = R.id.exchange_point_count;
      // The unchecked cast requires this id's view to be a CustomEditText or a subclass; otherwise
      // ClassCastException is thrown.
      CustomEditText exchangePointCount = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (exchangePointCount == null) {
        break missingId;
      }

      id = R.id.holderViews;
      View holderViews = ViewBindings.findChildViewById(rootView, id);
      if (holderViews == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // rlRoot is rootView cast rather than looked up, so it is the same object getRoot returns
      // and never triggers the missing-id error.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.scan_iv;
      ImageView scanIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scanIv == null) {
        break missingId;
      }

      id = R.id.title;
      ShowTextView title = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root is cast once more to fill the private rootView
      // field.
      return new ActivityLoginCouponPointLayoutBinding((RelativeLayout) rootView, btnSend,
          exchangePointAnnouncementsTv, exchangePointCount, holderViews, ivBack, rlRoot, scanIv,
          title);
    }
    // id holds the first failed id in lookup order, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
