/*
 * Binds the pickerview_more_step_option_select layout: a LinearLayout root with three WheelView
 * columns, an optionspicker container and a submitSelectData text view. Unlike the other two
 * picker bindings here, it has no topLine. inflate delegates to bind, which resolves five ids in
 * order and throws a NullPointerException naming the first one missing.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.contrarywind.view.WheelView;
import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and assigned once by the private constructor, which only bind calls.
 */
public final class PickerviewMoreStepOptionSelectBinding {
  /**
   * The LinearLayout given to bind, returned as-is by getRoot() without any id lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final ShowTextView submitSelectData;

  /**
   * The three WheelView arguments share a type, so their order at the call in bind must match the
   * order here.
   */
  private PickerviewMoreStepOptionSelectBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker, @NonNull ShowTextView submitSelectData) {
    this.rootView = rootView;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.submitSelectData = submitSelectData;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerviewMoreStepOptionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. The root is added before bind runs, so a lookup
   * failure leaves it attached.
   */
  @NonNull
  public static PickerviewMoreStepOptionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pickerview_more_step_option_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerviewMoreStepOptionSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order; if both options1 and options3 are missing, the message names
      // options1.
      id = R.id.options1;
      WheelView options1 = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      // Last lookup: a tree lacking only submitSelectData fails here after four successful
      // lookups.
      id = R.id.submitSelectData;
      ShowTextView submitSelectData = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (submitSelectData == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new PickerviewMoreStepOptionSelectBinding((LinearLayout) rootView, options1, options2,
          options3, optionspicker, submitSelectData);
    }
    // id still holds the lookup that broke out of the block, so the message carries that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
