/*
 * Binds the inflated lay_favorite_product layout, whose root is a RelativeLayout, to fields for
 * two image views and a ShowTextView. Both inflate overloads end in bind. bind looks up iv_mask,
 * iv_trash and tv_exchange in that order and stops at the first missing one with a
 * NullPointerException naming its id. The binding object is built only after all three are found,
 * so its fields are never null.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class LayFavoriteProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivTrash;

  @NonNull
  public final ShowTextView tvExchange;

  private LayFavoriteProductBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMask,
      @NonNull ImageView ivTrash, @NonNull ShowTextView tvExchange) {
    this.rootView = rootView;
    this.ivMask = ivMask;
    this.ivTrash = ivTrash;
    this.tvExchange = tvExchange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayFavoriteProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayFavoriteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_favorite_product, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. The one-argument inflate passes null
      // with false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayFavoriteProductBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_trash;
      ImageView ivTrash = ViewBindings.findChildViewById(rootView, id);
      if (ivTrash == null) {
        break missingId;
      }

      // Example: if iv_mask and iv_trash are found but tv_exchange is not, id still holds
      // R.id.tv_exchange when the break runs, and the message gives tv_exchange's resource name.
      id = R.id.tv_exchange;
      ShowTextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      return new LayFavoriteProductBinding((RelativeLayout) rootView, ivMask, ivTrash, tvExchange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
