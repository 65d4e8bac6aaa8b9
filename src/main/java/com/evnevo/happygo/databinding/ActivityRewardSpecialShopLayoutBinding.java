/*
 * Binds the views of the activity_reward_special_shop_layout layout, rooted in a RelativeLayout,
 * into typed fields. inflate builds the tree and hands it to bind. bind looks up ten children by
 * ID, in declaration order, and stores the root itself as rlRoot. Every reference is found before
 * the private constructor runs; otherwise bind throws, naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.utils.FlowLayout;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.PureCircleImageView;
import com.evnevo.happygo.view.ShowTextView;

public final class ActivityRewardSpecialShopLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShowTextView btnSend;

  @NonNull
  public final TextView exchangePointAnnouncementsTv;

  @NonNull
  public final CustomEditText exchangePointCount;

  @NonNull
  public final View holderViews;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FlowLayout pointFlowLayout;

  @NonNull
  public final PureCircleImageView receiverHead;

  @NonNull
  public final ShowTextView receiverTv;

  /**
   * Holds the same object as the root, because bind takes it by cast instead of by lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ShowTextView title;

  @NonNull
  public final ShowTextView tvPoint;

  /**
   * Only bind calls this, after all ten lookups have returned non-null views.
   */
  private ActivityRewardSpecialShopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ShowTextView btnSend, @NonNull TextView exchangePointAnnouncementsTv,
      @NonNull CustomEditText exchangePointCount, @NonNull View holderViews,
      @NonNull ImageView ivBack, @NonNull FlowLayout pointFlowLayout,
      @NonNull PureCircleImageView receiverHead, @NonNull ShowTextView receiverTv,
      @NonNull RelativeLayout rlRoot, @NonNull ShowTextView title, @NonNull ShowTextView tvPoint) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.exchangePointAnnouncementsTv = exchangePointAnnouncementsTv;
    this.exchangePointCount = exchangePointCount;
    this.holderViews = holderViews;
    this.ivBack = ivBack;
    this.pointFlowLayout = pointFlowLayout;
    this.receiverHead = receiverHead;
    this.receiverTv = receiverTv;
    this.rlRoot = rlRoot;
    this.title = title;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardSpecialShopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attach set to false and then added by hand, so bind gets the layout
   * root, not the parent. A true attachToParent requires a non-null parent.
   */
  @NonNull
  public static ActivityRewardSpecialShopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reward_special_shop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardSpecialShopLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // Any null lookup breaks out of this labeled block to the throw after it; the constructor call
    // inside runs only if no lookup failed.
    missingId: {
      id = R.id.btnSend;
      ShowTextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.exchange_point_announcements_tv;
      TextView exchangePointAnnouncementsTv = ViewBindings.findChildViewById(rootView, id);
      if (exchangePointAnnouncementsTv == null) {
        break missingId;
      }

      id = R.id.exchange_point_count;
      CustomEditText exchangePointCount = ViewBindings.findChildViewById(rootView, id);
      if (exchangePointCount == null) {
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

      id = R.id.point_flow_layout;
      // FlowLayout is the app's own class from its utils package; a view under this ID of another
      // class fails the implicit cast with ClassCastException.
      FlowLayout pointFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointFlowLayout == null) {
        break missingId;
      }

      id = R.id.receiver_head;
      PureCircleImageView receiverHead = ViewBindings.findChildViewById(rootView, id);
      if (receiverHead == null) {
        break missingId;
      }

      id = R.id.receiver_tv;
      ShowTextView receiverTv = ViewBindings.findChildViewById(rootView, id);
      if (receiverTv == null) {
        break missingId;
      }

      // findChildViewById skips rootView itself, so the root is cast directly and needs no null
      // check or id update.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.title;
      ShowTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_point;
      ShowTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded, and the root cast is already known to succeed
      // from rlRoot.
      return new ActivityRewardSpecialShopLayoutBinding((RelativeLayout) rootView, btnSend,
          exchangePointAnnouncementsTv, exchangePointCount, holderViews, ivBack, pointFlowLayout,
          receiverHead, receiverTv, rlRoot, title, tvPoint);
    }
    // id names the first lookup that returned null. If receiver_head and tv_point were both
    // missing, only receiver_head is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
