/*
 * Inflates the activity_filter_type layout and binds a RecyclerView and a plain divider-like view
 * beneath its LinearLayout root. inflate delegates to bind. bind throws, naming the id, if either
 * view is missing.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityFilterTypeBinding {
  @NonNull
  public final RecyclerView rvFilterResult;

  /**
   * A plain View, so it is stored without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Private; only bind creates instances, after both lookups succeed.
   */
  private ActivityFilterTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFilterResult, @NonNull View viewLine) {
    this.rootView = rootView;
    this.rvFilterResult = rvFilterResult;
    this.viewLine = viewLine;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the root is attached by hand below if
    // requested.
    View root = inflater.inflate(R.layout.activity_filter_type, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterTypeBinding bind(@NonNull View rootView) {
    int id;
    // rvFilterResult is checked first, so if both views are absent the message names
    // rvFilterResult.
    missingId: {
      id = R.id.rvFilterResult;
      RecyclerView rvFilterResult = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFilterResult == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityFilterTypeBinding((LinearLayout) rootView, rvFilterResult, viewLine);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
