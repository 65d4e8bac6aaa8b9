/*
 * Binds lay_homefragment_topbar, a RelativeLayout root with two LinearLayouts, to typed fields.
 * inflate creates the tree and passes its root to bind. bind finds filterLayout and then
 * ll_filter, and throws a NullPointerException naming the first one it cannot find.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;

public final class LayHomefragmentTopbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final LinearLayout llFilter;

  private LayHomefragmentTopbarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout filterLayout, @NonNull LinearLayout llFilter) {
    this.rootView = rootView;
    this.filterLayout = filterLayout;
    this.llFilter = llFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayHomefragmentTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayHomefragmentTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_homefragment_topbar, parent, false);
    // The same root is returned whether or not it was attached, so callers must not add getRoot()
    // to parent again after passing true. A view that already has a parent throws
    // IllegalStateException when added again.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayHomefragmentTopbarBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checked before ll_filter, so a layout missing both reports filterLayout.
      id = R.id.filterLayout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null, and the root cast expects a
      // RelativeLayout top element.
      return new LayHomefragmentTopbarBinding((RelativeLayout) rootView, filterLayout, llFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
