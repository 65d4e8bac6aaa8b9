/*
 * Binds the refund_item_layout tree, a LinearLayout root, to ten final fields: seven ShowTextView
 * children and three LinearLayout containers. Callers either inflate the layout through an inflate
 * overload, which then calls bind, or pass an already inflated root straight to bind. bind
 * resolves the ten IDs in a fixed, alphabetical order and builds the instance only when every
 * lookup succeeds, so a returned binding never has a null field. The constructor is private, so
 * bind creates every instance.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class RefundItemLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShowTextView btnSend;

  @NonNull
  public final ShowTextView createTime;

  @NonNull
  public final LinearLayout cumulativePointLayout;

  @NonNull
  public final ShowTextView cumulativePointTv;

  @NonNull
  public final LinearLayout exchangePointLayout;

  @NonNull
  public final ShowTextView exchangePointTv;

  @NonNull
  public final ShowTextView numberTv;

  @NonNull
  public final ShowTextView refundName;

  @NonNull
  public final LinearLayout serialNumberLayout;

  @NonNull
  public final ShowTextView serialNumberTv;

  private RefundItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ShowTextView btnSend,
      @NonNull ShowTextView createTime, @NonNull LinearLayout cumulativePointLayout,
      @NonNull ShowTextView cumulativePointTv, @NonNull LinearLayout exchangePointLayout,
      @NonNull ShowTextView exchangePointTv, @NonNull ShowTextView numberTv,
      @NonNull ShowTextView refundName, @NonNull LinearLayout serialNumberLayout,
      @NonNull ShowTextView serialNumberTv) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.createTime = createTime;
    this.cumulativePointLayout = cumulativePointLayout;
    this.cumulativePointTv = cumulativePointTv;
    this.exchangePointLayout = exchangePointLayout;
    this.exchangePointTv = exchangePointTv;
    this.numberTv = numberTv;
    this.refundName = refundName;
    this.serialNumberLayout = serialNumberLayout;
    this.serialNumberTv = serialNumberTv;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the caller gets a detached root and places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here, because attachToRoot
    // is false; adding to it happens in the branch below.
    View root = inflater.inflate(R.layout.refund_item_layout, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child. With attachToParent false, attaching getRoot()
      // is left to the caller.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below, which names its ID.
    int id;
    // Each step stores its ID in id before the search, so when a break leaves the block, id still
    // holds the ID of the view that was not found.
    missingId: {
      id = R.id.btn_send;
      // The cast assumes the view under btn_send is a ShowTextView; a view of another type throws
      // ClassCastException before the null check runs.
      ShowTextView btnSend = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      // Lookups run in this order, so if both create_time and number_tv were absent, the exception
      // would name create_time, which is checked first.
      id = R.id.create_time;
      ShowTextView createTime = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.cumulative_point_layout;
      LinearLayout cumulativePointLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cumulativePointLayout == null) {
        break missingId;
      }

      id = R.id.cumulative_point_tv;
      ShowTextView cumulativePointTv = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (cumulativePointTv == null) {
        break missingId;
      }

      id = R.id.exchange_point_layout;
      LinearLayout exchangePointLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (exchangePointLayout == null) {
        break missingId;
      }

      id = R.id.exchange_point_tv;
      ShowTextView exchangePointTv = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangePointTv == null) {
        break missingId;
      }

      id = R.id.number_tv;
      ShowTextView numberTv = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.refund_name;
      ShowTextView refundName = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (refundName == null) {
        break missingId;
      }

      id = R.id.serial_number_layout;
      LinearLayout serialNumberLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (serialNumberLayout == null) {
        break missingId;
      }

      id = R.id.serial_number_tv;
      ShowTextView serialNumberTv = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (serialNumberTv == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views; the root cast requires the
      // layout's top view to be a LinearLayout.
      return new RefundItemLayoutBinding((LinearLayout) rootView, btnSend, createTime,
          cumulativePointLayout, cumulativePointTv, exchangePointLayout, exchangePointTv, numberTv,
          refundName, serialNumberLayout, serialNumberTv);
    }
    // getResourceName turns the numeric ID back into its package:type/entry form for the message,
    // so a failed first lookup yields a name ending in id/btn_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
