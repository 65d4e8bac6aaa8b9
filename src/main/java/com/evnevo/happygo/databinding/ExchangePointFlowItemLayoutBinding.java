/*
 * Binds exchange_point_flow_item_layout: inflate creates it detached, optionally adds it to
 * parent, and passes the root to bind. bind fetches an inner RelativeLayout and a text view by ID.
 * If both are found, it wraps them with the RelativeLayout root. Otherwise it throws and names the
 * first ID that is missing.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class ExchangePointFlowItemLayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ShowTextView itemTv;

  private ExchangePointFlowItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayout, @NonNull ShowTextView itemTv) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemTv = itemTv;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangePointFlowItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes are not applied
    // as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangePointFlowItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.exchange_point_flow_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangePointFlowItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // If item_layout is missing, id stays R.id.item_layout and item_tv is never looked up. If only
    // item_tv is missing, id becomes R.id.item_tv.
    missingId: {
      id = R.id.item_layout;
      // Cast to RelativeLayout here, though other layouts declare item_layout as another class.
      // Each binding's cast follows its own layout.
      RelativeLayout itemLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_tv;
      ShowTextView itemTv = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTv == null) {
        break missingId;
      }

      return new ExchangePointFlowItemLayoutBinding((RelativeLayout) rootView, itemLayout,
          itemTv);
    }
    // getResourceName turns id into the full "package:id/entry" string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
