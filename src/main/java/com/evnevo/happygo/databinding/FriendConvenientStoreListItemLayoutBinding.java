/*
 * Binds the friend convenient store list item layout to typed fields. inflate builds the view tree
 * from the layout resource, optionally adds it to a parent, and hands the root to bind. bind looks
 * up each required child by id and either returns a holder for all of them or throws. The holder
 * keeps no other state, so it only mirrors the views it wraps.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.PureCircleImageView;

import androidx.viewbinding.ViewBindings;

public final class FriendConvenientStoreListItemLayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PureCircleImageView itemHeadIv;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView nameTv;

  private FriendConvenientStoreListItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull PureCircleImageView itemHeadIv, @NonNull RelativeLayout itemLayout,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.itemHeadIv = itemHeadIv;
    this.itemLayout = itemLayout;
    this.nameTv = nameTv;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendConvenientStoreListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendConvenientStoreListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, and
    // bind needs that root. The parent is still passed so the root gets layout params suited to
    // it. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.friend_convenient_store_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendConvenientStoreListItemLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error names the view that is missing.
    int id;
    // Each failed lookup breaks out of this block to the error path, so reaching the return means
    // all three views were found.
    missingId: {
      id = R.id.item_head_iv;
      PureCircleImageView itemHeadIv = (PureCircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemHeadIv == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RelativeLayout itemLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      return new FriendConvenientStoreListItemLayoutBinding((RelativeLayout) rootView, itemHeadIv,
          itemLayout, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
