/*
 * Binds lay_filter_bg, a LinearLayout root holding a container and a filter label, to typed
 * fields. Both inflate overloads funnel into bind, which checks ll_container and then tv_filter.
 * It either returns a full binding or throws a NullPointerException naming the first id that is
 * absent.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class LayFilterBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ShowTextView tvFilter;

  private LayFilterBgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull ShowTextView tvFilter) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayFilterBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayFilterBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_filter_bg, parent, false);
    // The parent receives the root before bind runs, so if bind then throws, the view stays added
    // to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayFilterBgBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // Reached only when ll_container was found. If tv_filter is absent, the exception names
      // tv_filter, because id was reassigned just before.
      id = R.id.tv_filter;
      ShowTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      return new LayFilterBgBinding((LinearLayout) rootView, llContainer, tvFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
