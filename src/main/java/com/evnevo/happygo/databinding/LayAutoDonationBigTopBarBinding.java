/*
 * Binds lay_auto_donation_big_top_bar, a RelativeLayout root with one ImageView (ivBack) and two
 * ShowTextViews. Callers either inflate through inflate, which ends in bind, or bind an existing
 * root; either way all three children are checked before the binding is built.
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

public final class LayAutoDonationBigTopBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShowTextView tvPoint;

  @NonNull
  public final ShowTextView tvTitle;

  /**
   * Receives only views that bind has already found.
   */
  private LayAutoDonationBigTopBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ShowTextView tvPoint, @NonNull ShowTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayAutoDonationBigTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent shapes the root's layout params but is not attached to by the inflater; the root is
   * added manually only when attachToParent is true.
   */
  @NonNull
  public static LayAutoDonationBigTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_auto_donation_big_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ImageView id is the snake_case iv_back, while the two text ids are camelCase. If iv_back
   * is missing, nothing else is looked up and the message names iv_back.
   */
  @NonNull
  public static LayAutoDonationBigTopBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      ShowTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShowTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws a ClassCastException for any other root type.
      return new LayAutoDonationBigTopBarBinding((RelativeLayout) rootView, ivBack, tvPoint,
          tvTitle);
    }
    // id still holds the failed lookup, so this resolves that lookup's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
