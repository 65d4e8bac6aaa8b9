/*
 * Binds the lay_search_near_topbar layout, a RelativeLayout root with one back ImageView. inflate
 * builds the tree, and bind checks for the image before creating the binding.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;

import androidx.viewbinding.ViewBindings;

public final class LaySearchNearTopbarBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  private LaySearchNearTopbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.ivBack = ivBack;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaySearchNearTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySearchNearTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The view is added to it when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.lay_search_near_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySearchNearTopbarBinding bind(@NonNull View rootView) {
    // A single lookup needs no labeled block: a missing iv_back throws with its resource name. The
    // root must be a RelativeLayout or the final cast throws.
    int id = R.id.iv_back;
    ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (ivBack == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new LaySearchNearTopbarBinding((RelativeLayout) rootView, ivBack);
  }
}
