/*
 * Binds lay_banner_list, a CardView root with one ImageView, ivRecommend. bind throws if that
 * image is absent and otherwise wraps both views.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;

public final class LayBannerListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivRecommend;

  /**
   * Called from bind only after ivRecommend was found.
   */
  private LayBannerListBinding(@NonNull CardView rootView, @NonNull ImageView ivRecommend) {
    this.rootView = rootView;
    this.ivRecommend = ivRecommend;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayBannerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws at addView. Otherwise the root is inflated
   * against parent and added only on request.
   */
  @NonNull
  public static LayBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_banner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root from another layout that has an ivRecommend child but is not a CardView still passes
   * the lookup, then fails at the cast below.
   */
  @NonNull
  public static LayBannerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivRecommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      return new LayBannerListBinding((CardView) rootView, ivRecommend);
    }
    // Only reachable when ivRecommend was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
