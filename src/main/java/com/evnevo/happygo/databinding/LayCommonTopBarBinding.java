/*
 * Wraps the common top bar layout, exposing the root RelativeLayout, the back and right images,
 * and the title and right text views. bind casts the root, then checks four children by id in turn
 * and throws on the first one missing. inflate only creates the tree and defers to bind.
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

public final class LayCommonTopBarBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView; bind assigns the cast root to it rather than searching
   * for a child.
   */
  @NonNull
  public final RelativeLayout commonRootLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ShowTextView title;

  @NonNull
  public final ShowTextView tvRight;

  private LayCommonTopBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout commonRootLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivRight, @NonNull ShowTextView title, @NonNull ShowTextView tvRight) {
    this.rootView = rootView;
    this.commonRootLayout = commonRootLayout;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.title = title;
    this.tvRight = tvRight;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayCommonTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayCommonTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_common_top_bar, parent, false);
    // Attachment happens only here, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayCommonTopBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any id is set, so a root that is not a RelativeLayout fails with
      // ClassCastException, not the missing-view message.
      RelativeLayout commonRootLayout = (RelativeLayout) rootView;

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.title;
      ShowTextView title = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // tv_right is checked last, so it is reported only once the three earlier views exist.
      id = R.id.tv_right;
      ShowTextView tvRight = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as commonRootLayout.
      return new LayCommonTopBarBinding((RelativeLayout) rootView, commonRootLayout, ivBack, ivRight,
          title, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
