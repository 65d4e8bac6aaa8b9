/*
 * Binds the confirm data exchange top bar, exposing a back image and a title text view under a
 * RelativeLayout root. bind looks up iv_back, then title. It returns the holder only when both
 * exist and otherwise throws with the name of the first missing id.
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
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class LayConfirmDataExchangeTopBarBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShowTextView title;

  private LayConfirmDataExchangeTopBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ShowTextView title) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.title = title;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayConfirmDataExchangeTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayConfirmDataExchangeTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_confirm_data_exchange_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayConfirmDataExchangeTopBarBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block by break skips the return, so control falls through to the throw with id
    // still pointing at the view just searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Checked only after iv_back is found, so if both are absent the message names iv_back.
      id = R.id.title;
      ShowTextView title = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayConfirmDataExchangeTopBarBinding((RelativeLayout) rootView, ivBack, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
