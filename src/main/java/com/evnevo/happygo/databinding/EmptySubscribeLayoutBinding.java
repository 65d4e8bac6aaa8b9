/*
 * Binds the empty_subscribe_layout resource, with the same five IDs, view classes and LinearLayout
 * root as EmptyLayoutBinding, but a different layout is inflated. inflate creates the tree
 * detached, optionally adds it to parent, and calls bind. bind fills every field before
 * construction or throws at the first missing ID.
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
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class EmptySubscribeLayoutBinding {
  /**
   * Kept private and returned through getRoot, cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShowTextView btnEmpty;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView ivEmptyIcon;

  @NonNull
  public final ShowTextView tvEmptyDesc;

  @NonNull
  public final ShowTextView tvEmptyTitle;

  private EmptySubscribeLayoutBinding(@NonNull LinearLayout rootView, @NonNull ShowTextView btnEmpty,
      @NonNull LinearLayout emptyLayout, @NonNull ImageView ivEmptyIcon,
      @NonNull ShowTextView tvEmptyDesc, @NonNull ShowTextView tvEmptyTitle) {
    this.rootView = rootView;
    this.btnEmpty = btnEmpty;
    this.emptyLayout = emptyLayout;
    this.ivEmptyIcon = ivEmptyIcon;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptySubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes produce no LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptySubscribeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams. The view is added to it only when attachToParent
    // is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.empty_subscribe_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptySubscribeLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // bind checks only IDs and view classes, not which layout produced rootView. A tree inflated
    // from empty_layout would therefore bind here too, and a tree from this layout would bind in
    // EmptyLayoutBinding.
    missingId: {
      id = R.id.btnEmpty;
      ShowTextView btnEmpty = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnEmpty == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ivEmptyIcon;
      ImageView ivEmptyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.tvEmptyDesc;
      ShowTextView tvEmptyDesc = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      // If this last lookup fails, id is R.id.tvEmptyTitle, even though the four earlier views
      // were found.
      id = R.id.tvEmptyTitle;
      ShowTextView tvEmptyTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      return new EmptySubscribeLayoutBinding((LinearLayout) rootView, btnEmpty, emptyLayout,
          ivEmptyIcon, tvEmptyDesc, tvEmptyTitle);
    }
    // The thrown message uses the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
