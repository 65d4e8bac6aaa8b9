/*
 * Holds typed references to the rating_layout view tree: a RelativeLayout root with a
 * RelativeLayout and an ImageView beneath it. Either inflate overload builds the tree and hands it
 * to bind, which finds both children by ID and returns one instance, or throws if one of them is
 * absent.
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

public final class RatingLayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemStarLayout;

  @NonNull
  public final ImageView ivStar;

  private RatingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemStarLayout, @NonNull ImageView ivStar) {
    this.rootView = rootView;
    this.itemStarLayout = itemStarLayout;
    this.ivStar = ivStar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters for, so
    // the root's XML layout attributes are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout parameters; the branch
    // below does the attaching. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.rating_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below, which names its ID.
    int id;
    missingId: {
      id = R.id.item_star_layout;
      RelativeLayout itemStarLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemStarLayout == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; any other type fails here
      // with ClassCastException instead of the missing-ID error.
      return new RatingLayoutBinding((RelativeLayout) rootView, itemStarLayout, ivStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
