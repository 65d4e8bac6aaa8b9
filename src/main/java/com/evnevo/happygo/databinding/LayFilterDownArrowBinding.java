/*
 * Binds lay_filter_down_arrow, a LinearLayout root with two arrow images, a container and a filter
 * label, to typed fields. inflate builds the tree and calls bind, which resolves iv_arrow_blue,
 * iv_arrow_white, ll_container and tv_filter in that order. The first lookup that returns null
 * ends the labeled block, and the id still held in id becomes a resource name for the
 * NullPointerException. When all four are found, the private constructor stores them in final
 * fields.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class LayFilterDownArrowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The blue and white arrow images are both required, and bind fails if either is missing from
   * the layout.
   */
  @NonNull
  public final ImageView ivArrowBlue;

  @NonNull
  public final ImageView ivArrowWhite;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ShowTextView tvFilter;

  private LayFilterDownArrowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowBlue, @NonNull ImageView ivArrowWhite,
      @NonNull LinearLayout llContainer, @NonNull ShowTextView tvFilter) {
    this.rootView = rootView;
    this.ivArrowBlue = ivArrowBlue;
    this.ivArrowWhite = ivArrowWhite;
    this.llContainer = llContainer;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayFilterDownArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayFilterDownArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_filter_down_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayFilterDownArrowBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the return, so control reaches the exception code
    // below only when a lookup failed.
    missingId: {
      id = R.id.iv_arrow_blue;
      ImageView ivArrowBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBlue == null) {
        break missingId;
      }

      id = R.id.iv_arrow_white;
      ImageView ivArrowWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowWhite == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      ShowTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      return new LayFilterDownArrowBinding((LinearLayout) rootView, ivArrowBlue, ivArrowWhite,
          llContainer, tvFilter);
    }
    // getResourceName gives the full package:type/entry form, for example naming ll_container if
    // that was the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
