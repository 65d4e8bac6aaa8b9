/*
 * Inflates the exchange-point layout and exposes its views as typed, final fields, so callers can
 * use them without repeated lookups. Either inflate overload creates the view tree and hands its
 * root to bind. bind resolves each required child by id in a fixed order and passes them all to
 * the private constructor; it can also be called on its own for a view tree that already exists.
 * An instance holds no other state and never changes after it is built. A missing child makes bind
 * throw rather than return a partly filled object, so every field can be treated as present.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;
import com.evnevo.happygo.utils.FlowLayout;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityExchangePointLayoutBinding {
  @NonNull
  public final ShowTextView btnSend;

  @NonNull
  public final EditText exchangeIdNumber;

  @NonNull
  public final TextView exchangePointAnnouncementsTv;

  @NonNull
  public final CustomEditText exchangePointCount;

  /**
   * Typed as a plain View, so bind stores it without a cast and accepts any view class that
   * carries this id.
   */
  @NonNull
  public final View holderViews;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCloseEye;

  @NonNull
  public final ImageView ivOpenEye;

  @NonNull
  public final FlowLayout pointFlowLayout;

  /**
   * Never looked up by id: bind fills it with the root view itself, so it refers to the same
   * object that getRootView returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ShowTextView serviceChargeTv;

  @NonNull
  public final RelativeLayout showPointTipLayout;

  @NonNull
  public final ShowTextView title;

  @NonNull
  public final ShowTextView totalServiceChargeTv;

  @NonNull
  public final ShowTextView tvPoint;

  /**
   * Typed as RelativeLayout; the casts in bind throw ClassCastException if the inflated root is
   * any other class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check there.
   */
  private ActivityExchangePointLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ShowTextView btnSend, @NonNull EditText exchangeIdNumber,
      @NonNull TextView exchangePointAnnouncementsTv, @NonNull CustomEditText exchangePointCount,
      @NonNull View holderViews, @NonNull ImageView ivBack, @NonNull ImageView ivCloseEye,
      @NonNull ImageView ivOpenEye, @NonNull FlowLayout pointFlowLayout,
      @NonNull RelativeLayout rlRoot, @NonNull ShowTextView serviceChargeTv,
      @NonNull RelativeLayout showPointTipLayout, @NonNull ShowTextView title,
      @NonNull ShowTextView totalServiceChargeTv, @NonNull ShowTextView tvPoint) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.exchangeIdNumber = exchangeIdNumber;
    this.exchangePointAnnouncementsTv = exchangePointAnnouncementsTv;
    this.exchangePointCount = exchangePointCount;
    this.holderViews = holderViews;
    this.ivBack = ivBack;
    this.ivCloseEye = ivCloseEye;
    this.ivOpenEye = ivOpenEye;
    this.pointFlowLayout = pointFlowLayout;
    this.rlRoot = rlRoot;
    this.serviceChargeTv = serviceChargeTv;
    this.showPointTipLayout = showPointTipLayout;
    this.title = title;
    this.totalServiceChargeTv = totalServiceChargeTv;
    this.tvPoint = tvPoint;
  }

  /**
   * Returns the same object as getRootView, widened to View for callers that only need a generic
   * root.
   */
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is neither attached nor given layout params generated by a
   * container; the caller must place it, for example through setContentView.
   */
  @NonNull
  public static ActivityExchangePointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangePointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that the inflated root, not the parent, comes back; the
    // parent is still passed so it can generate layout params for the root.
    View root = inflater.inflate(R.layout.activity_exchange_point_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityExchangePointLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the code after the block reports.
    int id;
    // Each step sets id before its lookup and breaks out of this block on null; reaching the
    // return means every required view was found. Only the first missing id in this order is
    // reported, even when several are absent.
    missingId: {
      id = R.id.btn_send;
      ShowTextView btnSend = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.exchange_id_number;
      EditText exchangeIdNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (exchangeIdNumber == null) {
        break missingId;
      }

      id = R.id.exchange_point_announcements_tv;
      TextView exchangePointAnnouncementsTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangePointAnnouncementsTv == null) {
        break missingId;
      }

      id = R.id.exchange_point_count;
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

      id = R.id.ivCloseEye;
      ImageView ivCloseEye = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCloseEye == null) {
        break missingId;
      }

      id = R.id.ivOpenEye;
      ImageView ivOpenEye = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOpenEye == null) {
        break missingId;
      }

      id = R.id.point_flow_layout;
      FlowLayout pointFlowLayout = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (pointFlowLayout == null) {
        break missingId;
      }

      // No lookup for this field: the root itself is reused, so this cast and the one in the
      // return both fail with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.service_charge_tv;
      ShowTextView serviceChargeTv = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceChargeTv == null) {
        break missingId;
      }

      id = R.id.show_point_tip_layout;
      RelativeLayout showPointTipLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (showPointTipLayout == null) {
        break missingId;
      }

      id = R.id.title;
      ShowTextView title = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_service_charge_tv;
      ShowTextView totalServiceChargeTv = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalServiceChargeTv == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      ShowTextView tvPoint = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      return new ActivityExchangePointLayoutBinding((RelativeLayout) rootView, btnSend,
          exchangeIdNumber, exchangePointAnnouncementsTv, exchangePointCount, holderViews, ivBack,
          ivCloseEye, ivOpenEye, pointFlowLayout, rlRoot, serviceChargeTv, showPointTipLayout,
          title, totalServiceChargeTv, tvPoint);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // "package:type/entry" form, so a missing title view gives a message ending in ":id/title".
    String missingId = rootView.getResources().getResourceName(id);
    // The throw ends bind before any instance is built, so no half-bound object escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
