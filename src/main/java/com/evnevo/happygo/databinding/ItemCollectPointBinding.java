/*
 * Gives typed access to the state icon and position text of the item_collect_point layout. inflate
 * builds the tree from that layout, then bind finds iv_state and tv_position and casts the
 * RelativeLayout root; only after that is an instance made.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;

public final class ItemCollectPointBinding {
  private final RelativeLayout rootView;

  public final ImageView ivState;

  public final TextView tvPosition;

  /**
   * Private so every instance comes from bind, with both views already checked for null.
   */
  private ItemCollectPointBinding(RelativeLayout rootView, ImageView ivState, TextView tvPosition) {
    this.rootView = rootView;
    this.ivState = ivState;
    this.tvPosition = tvPosition;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemCollectPointBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCollectPointBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent may be null when attachToParent is false, since here it only supplies layout params.
    View root = inflater.inflate(R.layout.item_collect_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCollectPointBinding bind(View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_state;
      ImageView ivState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      return new ItemCollectPointBinding((RelativeLayout) rootView, ivState, tvPosition);
    }
    // Only the first missing id is reported: if iv_state is absent, tv_position is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
