/*
 * Binds the confirm exchange top bar, holding a back image plus title and point text views on a
 * RelativeLayout root. inflate builds the tree and calls bind. bind finds iv_back, title and
 * tv_point in that order and either returns the filled holder or throws naming the first absent
 * id.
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

public final class LayConfirmExchangeTopBarBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShowTextView title;

  /**
   * The text view found under tv_point; the layout's view there must be a ShowTextView for bind's
   * cast to succeed.
   */
  @NonNull
  public final ShowTextView tvPoint;

  private LayConfirmExchangeTopBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ShowTextView title, @NonNull ShowTextView tvPoint) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.title = title;
    this.tvPoint = tvPoint;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayConfirmExchangeTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayConfirmExchangeTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives proper layout params while leaving attachment to the addView
    // call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_confirm_exchange_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayConfirmExchangeTopBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.title;
      ShowTextView title = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Looked up last, so a missing tv_point is reported only when iv_back and title are both
      // present.
      id = R.id.tv_point;
      ShowTextView tvPoint = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      return new LayConfirmExchangeTopBarBinding((RelativeLayout) rootView, ivBack, title, tvPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
