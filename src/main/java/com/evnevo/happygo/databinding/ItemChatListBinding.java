/*
 * Gives typed access to the four child views of the item_chat_list layout under its
 * ConstraintLayout root. inflate builds the tree and hands it to bind, which finds item_head_iv,
 * tv_desc, tv_name and tv_unread_dot in that order and builds an instance only when all four
 * exist.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.PureCircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemChatListBinding {
  /**
   * Returned by getRoot(); the final cast in bind requires the layout's top view to be a
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final PureCircleImageView itemHeadIv;

  public final TextView tvDesc;

  public final TextView tvName;

  public final TextView tvUnreadDot;

  private ItemChatListBinding(ConstraintLayout rootView, PureCircleImageView itemHeadIv,
      TextView tvDesc, TextView tvName, TextView tvUnreadDot) {
    this.rootView = rootView;
    this.itemHeadIv = itemHeadIv;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvUnreadDot = tvUnreadDot;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemChatListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached; when attachToParent is true it is added to parent
   * afterwards, which needs a non-null parent.
   */
  public static ItemChatListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChatListBinding bind(View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.item_head_iv;
      PureCircleImageView itemHeadIv =
          (PureCircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemHeadIv == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_unread_dot;
      TextView tvUnreadDot = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadDot == null) {
        break missingId;
      }

      return new ItemChatListBinding((ConstraintLayout) rootView, itemHeadIv, tvDesc, tvName,
          tvUnreadDot);
    }
    // If tv_name is missing, the lookups for item_head_iv and tv_desc have already succeeded and
    // the NullPointerException names tv_name; tv_unread_dot is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
