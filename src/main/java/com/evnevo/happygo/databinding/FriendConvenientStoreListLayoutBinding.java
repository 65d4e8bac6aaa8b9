/*
 * Wraps the friend convenient store list screen, whose root is a LinearLayout, and exposes six
 * child views found by id: a RelativeLayout, two icons, a RecyclerView, a ShowTextView title and
 * one plain View. inflate creates the tree and delegates to bind. bind either returns the holder
 * or throws NullPointerException naming the first id it could not find.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class FriendConvenientStoreListLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout commonRootLayout;

  /**
   * Kept as a plain View because its lookup result is never cast to a narrower type, so a view of
   * any type with this id is accepted.
   */
  @NonNull
  public final View holderViews;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShowTextView title;

  private FriendConvenientStoreListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout commonRootLayout, @NonNull View holderViews,
      @NonNull ImageView ivBack, @NonNull ImageView ivRight, @NonNull RecyclerView recyclerView,
      @NonNull ShowTextView title) {
    this.rootView = rootView;
    this.commonRootLayout = commonRootLayout;
    this.holderViews = holderViews;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendConvenientStoreListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendConvenientStoreListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because nothing is attached here, the inflater returns this layout's own root rather than
    // parent. Attaching afterwards through addView keeps root pointing at the layout that bind
    // expects.
    View root = inflater.inflate(R.layout.friend_convenient_store_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendConvenientStoreListLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error names the view that is missing.
    int id;
    // Lookups run in field order and the first missing view ends the block. If both iv_back and
    // ivRight are absent, the message names only iv_back.
    missingId: {
      id = R.id.common_root_layout;
      RelativeLayout commonRootLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (commonRootLayout == null) {
        break missingId;
      }

      id = R.id.holderViews;
      View holderViews = ViewBindings.findChildViewById(rootView, id);
      if (holderViews == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      ShowTextView title = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a LinearLayout,
      // so bind only suits roots of this layout.
      return new FriendConvenientStoreListLayoutBinding((LinearLayout) rootView, commonRootLayout,
          holderViews, ivBack, ivRight, recyclerView, title);
    }
    // getResourceName turns the stored id into its full resource name for the message. It throws
    // Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
