/*
 * Wraps the views of layout activity_card_point_d2h in typed fields: a ScrollView root and four
 * named children. Both inflate methods build the view tree and pass it to bind. bind looks up each
 * child, fails on the first missing one, and only then runs the private constructor, so an
 * instance always holds every view.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityCardPointD2hBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object bind received, cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ShowTextView btnSend;

  @NonNull
  public final CustomEditText etDPoint;

  @NonNull
  public final ShowTextView tvLimitedPoint;

  @NonNull
  public final ShowTextView tvNormalDPoint;

  private ActivityCardPointD2hBinding(@NonNull ScrollView rootView, @NonNull ShowTextView btnSend,
      @NonNull CustomEditText etDPoint, @NonNull ShowTextView tvLimitedPoint,
      @NonNull ShowTextView tvNormalDPoint) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etDPoint = etDPoint;
    this.tvLimitedPoint = tvLimitedPoint;
    this.tvNormalDPoint = tvNormalDPoint;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardPointD2hBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated with no parent to supply layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardPointD2hBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so any attaching happens once, on the next line.
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_card_point_d2h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardPointD2hBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its id for the error message.
    int id;
    // Children are checked in field order. The first null from findChildViewById skips the return and ends in
    // the throw below.
    missingId: {
      id = R.id.btnSend;
      ShowTextView btnSend = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etDPoint;
      CustomEditText etDPoint = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (etDPoint == null) {
        break missingId;
      }

      id = R.id.tvLimitedPoint;
      ShowTextView tvLimitedPoint = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLimitedPoint == null) {
        break missingId;
      }

      id = R.id.tvNormalDPoint;
      ShowTextView tvNormalDPoint = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNormalDPoint == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a ScrollView throws
      // ClassCastException instead of the missing-view error.
      return new ActivityCardPointD2hBinding((ScrollView) rootView, btnSend, etDPoint,
          tvLimitedPoint, tvNormalDPoint);
    }
    // getResourceName turns the id into a name of the form package:id/etDPoint. The failure is
    // then reported as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
