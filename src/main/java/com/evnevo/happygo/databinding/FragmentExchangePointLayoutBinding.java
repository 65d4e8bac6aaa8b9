/*
 * Holds typed references to the views of the exchange-point layout, so callers reach each child
 * through a field instead of repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up fourteen children by id, reuses the root itself for
 * rlRoot, and passes them all to the private constructor, which stores them in final fields. A
 * binding is either complete or not built at all, because any absent child makes bind throw before
 * construction.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.utils.FlowLayout;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.PureCircleImageView;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentExchangePointLayoutBinding {
  /**
   * This is the same object as rlRoot, and getRoot exposes it.
   */
  private final RelativeLayout rootView;

  public final ShowTextView btnSend;

  public final RelativeLayout chooseFriendLayout;

  public final TextView exchangePointAnnouncementsTv;

  public final CustomEditText exchangePointCount;

  /**
   * Typed as a plain View, so bind stores whatever view carries this id without a cast.
   */
  public final View holderViews;

  public final ImageView ivBack;

  public final FlowLayout pointFlowLayout;

  public final PureCircleImageView receiverHead;

  public final ShowTextView receiverTv;

  public final RelativeLayout rlRoot;

  public final ShowTextView serviceChargeTv;

  public final RelativeLayout showPointTipLayout;

  public final ShowTextView title;

  public final ShowTextView totalServiceChargeTv;

  public final ShowTextView tvPoint;

  /**
   * Private, so instances come only from bind, after every looked-up reference has been checked as
   * non-null.
   */
  private FragmentExchangePointLayoutBinding(RelativeLayout rootView,
      ShowTextView btnSend, RelativeLayout chooseFriendLayout,
      TextView exchangePointAnnouncementsTv, CustomEditText exchangePointCount,
      View holderViews, ImageView ivBack,
      FlowLayout pointFlowLayout, PureCircleImageView receiverHead,
      ShowTextView receiverTv, RelativeLayout rlRoot,
      ShowTextView serviceChargeTv, RelativeLayout showPointTipLayout,
      ShowTextView title, ShowTextView totalServiceChargeTv,
      ShowTextView tvPoint) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.chooseFriendLayout = chooseFriendLayout;
    this.exchangePointAnnouncementsTv = exchangePointAnnouncementsTv;
    this.exchangePointCount = exchangePointCount;
    this.holderViews = holderViews;
    this.ivBack = ivBack;
    this.pointFlowLayout = pointFlowLayout;
    this.receiverHead = receiverHead;
    this.receiverTv = receiverTv;
    this.rlRoot = rlRoot;
    this.serviceChargeTv = serviceChargeTv;
    this.showPointTipLayout = showPointTipLayout;
    this.title = title;
    this.totalServiceChargeTv = totalServiceChargeTv;
    this.tvPoint = tvPoint;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentExchangePointLayoutBinding inflate(LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  public static FragmentExchangePointLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout parameters from it, while false
    // leaves attachment to the check below. If attachToParent is true, parent must be non-null,
    // otherwise addView throws.
    View root = inflater.inflate(R.layout.fragment_exchange_point_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentExchangePointLayoutBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break leaves the block with id holding the lookup that just failed, which skips the
    // return and reaches the error below. Lookups run in field order, so only the first absent
    // view is reported: with btnSend and title both missing, the message names btnSend.
    missingId: {
      id = R.id.btnSend;
      // If a view has this id but is of another class, the cast throws ClassCastException instead
      // of the missing-view error.
      ShowTextView btnSend = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.chooseFriendLayout;
      RelativeLayout chooseFriendLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (chooseFriendLayout == null) {
        break missingId;
      }

      id = R.id.exchangePointAnnouncementsTv;
      TextView exchangePointAnnouncementsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangePointAnnouncementsTv == null) {
        break missingId;
      }

      id = R.id.exchangePointCount;
      CustomEditText exchangePointCount = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (exchangePointCount == null) {
        break missingId;
      }

      id = R.id.holderViews;
      View holderViews = ViewBindings.findChildViewById(rootView, id);
      if (holderViews == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pointFlowLayout;
      FlowLayout pointFlowLayout = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (pointFlowLayout == null) {
        break missingId;
      }

      id = R.id.receiverHead;
      PureCircleImageView receiverHead = (PureCircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (receiverHead == null) {
        break missingId;
      }

      id = R.id.receiverTv;
      ShowTextView receiverTv = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (receiverTv == null) {
        break missingId;
      }

      // The root itself serves as rlRoot, so there is no lookup or null check and id keeps
      // receiverTv's value. A root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.serviceChargeTv;
      ShowTextView serviceChargeTv = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceChargeTv == null) {
        break missingId;
      }

      id = R.id.showPointTipLayout;
      RelativeLayout showPointTipLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (showPointTipLayout == null) {
        break missingId;
      }

      id = R.id.title;
      ShowTextView title = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.totalServiceChargeTv;
      ShowTextView totalServiceChargeTv = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalServiceChargeTv == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      ShowTextView tvPoint = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      return new FragmentExchangePointLayoutBinding((RelativeLayout) rootView, btnSend,
          chooseFriendLayout, exchangePointAnnouncementsTv, exchangePointCount, holderViews, ivBack,
          pointFlowLayout, receiverHead, receiverTv, rlRoot, serviceChargeTv, showPointTipLayout,
          title, totalServiceChargeTv, tvPoint);
    }
    // getResourceName gives the full name in package:type/entry form, such as one ending in
    // id/btnSend, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
