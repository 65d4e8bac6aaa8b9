/*
 * Holds the hg_pay_top_bar root and its two image views as fields for direct access. The inflate
 * overloads create the tree and pass it to bind. bind casts the root, checks each required child
 * id in order, and either returns a complete binding or throws naming the first missing id.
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

public final class HgPayTopBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView, not to a separately found child.
   */
  @NonNull
  public final RelativeLayout commonRootLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView titleIv;

  private HgPayTopBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout commonRootLayout, @NonNull ImageView ivBack,
      @NonNull ImageView titleIv) {
    this.rootView = rootView;
    this.commonRootLayout = commonRootLayout;
    this.ivBack = ivBack;
    this.titleIv = titleIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HgPayTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HgPayTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the new root rather than parent. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.hg_pay_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HgPayTopBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Casting before any lookup means a root of another type fails with ClassCastException at
      // once, ahead of any missing-view check.
      RelativeLayout commonRootLayout = (RelativeLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.title_iv;
      ImageView titleIv = ViewBindings.findChildViewById(rootView, id);
      if (titleIv == null) {
        break missingId;
      }

      return new HgPayTopBarBinding((RelativeLayout) rootView, commonRootLayout, ivBack, titleIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
