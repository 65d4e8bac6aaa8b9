/*
 * Binds the fragment_member_info layout to typed fields: two background images and a nested
 * title-bar binding. Both inflate overloads end in bind, which looks up the three children in
 * order. bind throws a NullPointerException naming the first absent id, or else builds an instance
 * whose final fields never change.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentMemberInfoBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBgLower;

  @NonNull
  public final ImageView ivBgUpper;

  @NonNull
  public final LayTitleTopBarBinding rlBigTopBar;

  private FragmentMemberInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBgLower,
      @NonNull ImageView ivBgUpper, @NonNull LayTitleTopBarBinding rlBigTopBar) {
    this.rootView = rootView;
    this.ivBgLower = ivBgLower;
    this.ivBgUpper = ivBgUpper;
    this.rlBigTopBar = rlBigTopBar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the inflated root itself. When attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_member_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberInfoBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_bg_lower;
      ImageView ivBgLower = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBgLower == null) {
        break missingId;
      }

      id = R.id.iv_bg_upper;
      ImageView ivBgUpper = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBgUpper == null) {
        break missingId;
      }

      id = R.id.rl_big_top_bar;
      View rlBigTopBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBigTopBar == null) {
        break missingId;
      }
      // Only the wrapper is kept; the raw View for rl_big_top_bar is not stored in any field.
      LayTitleTopBarBinding binding_rlBigTopBar = LayTitleTopBarBinding.bind(rlBigTopBar);

      // The cast of the root to LinearLayout happens only after all three lookups succeed, so a
      // root of another type fails here with a ClassCastException.
      return new FragmentMemberInfoBinding((LinearLayout) rootView, ivBgLower, ivBgUpper,
          binding_rlBigTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
