/*
 * Binds the lay_favorite_task layout, a LinearLayout root with two image views, to typed fields.
 * inflate creates the view tree and passes its root to bind. bind resolves iv_mask and then
 * iv_trash, and throws a NullPointerException naming the first id it cannot find.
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

public final class LayFavoriteTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivTrash;

  private LayFavoriteTaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMask,
      @NonNull ImageView ivTrash) {
    this.rootView = rootView;
    this.ivMask = ivMask;
    this.ivTrash = ivTrash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object that bind received, which callers attach to a hierarchy or set
    // as content.
    return rootView;
  }

  @NonNull
  public static LayFavoriteTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached view tree, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayFavoriteTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_favorite_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayFavoriteTaskBinding bind(@NonNull View rootView) {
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

      // The root is cast without a check, so a view whose root is not a LinearLayout fails here
      // with a ClassCastException after both children were found.
      return new LayFavoriteTaskBinding((LinearLayout) rootView, ivMask, ivTrash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
