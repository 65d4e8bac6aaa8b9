/*
 * Binds report_type_item_layout, whose LinearLayout root holds a TextView and an inner
 * LinearLayout. The usual path runs inflate, then bind, which throws NullPointerException when
 * either child ID has no view.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;

import androidx.viewbinding.ViewBindings;

public final class ReportTypeItemLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reportItem;

  @NonNull
  public final LinearLayout reportItemLayout;

  private ReportTypeItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView reportItem,
      @NonNull LinearLayout reportItemLayout) {
    this.rootView = rootView;
    this.reportItem = reportItem;
    this.reportItemLayout = reportItemLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent-specific layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportTypeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attachment, if asked for, follows below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.report_type_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportTypeItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below, which names its ID.
    int id;
    missingId: {
      id = R.id.report_item;
      TextView reportItem = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reportItem == null) {
        break missingId;
      }

      // This resource ID is camel-case, unlike report_item, and R.id.reportItemLayout must match
      // the XML exactly or this line does not compile.
      id = R.id.reportItemLayout;
      LinearLayout reportItemLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (reportItemLayout == null) {
        break missingId;
      }

      // reportItemLayout is found by searching the root's children, so it is a separate
      // LinearLayout from the root that is cast here.
      return new ReportTypeItemLayoutBinding((LinearLayout) rootView, reportItem, reportItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
