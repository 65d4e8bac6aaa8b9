/*
 * Inflates or wraps the chat top bar layout and exposes its avatar, back and name views as typed
 * final fields. Both inflate overloads end in bind, which looks up each child by id in a fixed
 * order. The holder is built only when all three children are found; otherwise bind throws, naming
 * the first missing id. Callers place the bar through getRoot, and the fields stay fixed after
 * construction.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.PureCircleImageView;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class LayChatTopBarBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PureCircleImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShowTextView tvName;

  private LayChatTopBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull PureCircleImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull ShowTextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.tvName = tvName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayChatTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayChatTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done separately below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_chat_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayChatTopBarBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves the failing id here for the error
    // message. For example, a missing tv_name leaves id at R.id.tv_name.
    missingId: {
      id = R.id.iv_avatar;
      PureCircleImageView ivAvatar = (PureCircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_name;
      ShowTextView tvName = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayChatTopBarBinding((ConstraintLayout) rootView, ivAvatar, ivBack, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
