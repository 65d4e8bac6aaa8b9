/*
 * Binds the inflated lay_favorite_activity layout to typed fields. inflate builds the view tree
 * and hands its root to bind, which finds the two image views by id and reuses the root
 * LinearLayout as llLimitAction. If a child is missing, bind stops with a NullPointerException
 * naming that id, so callers get either a complete binding or none. The fields are final and are
 * set once in the private constructor.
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

public final class LayFavoriteActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivTrash;

  /**
   * Holds the same object as getRoot(), because bind casts the root itself instead of looking up a
   * child view.
   */
  @NonNull
  public final LinearLayout llLimitAction;

  private LayFavoriteActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMask,
      @NonNull ImageView ivTrash, @NonNull LinearLayout llLimitAction) {
    this.rootView = rootView;
    this.ivMask = ivMask;
    this.ivTrash = ivTrash;
    this.llLimitAction = llLimitAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayFavoriteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayFavoriteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent so its layout params apply, but never attaches here. Attaching is
    // left to the next step, so a null parent is allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.lay_favorite_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayFavoriteActivityBinding bind(@NonNull View rootView) {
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

      LinearLayout llLimitAction = (LinearLayout) rootView;

      return new LayFavoriteActivityBinding((LinearLayout) rootView, ivMask, ivTrash,
          llLimitAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
