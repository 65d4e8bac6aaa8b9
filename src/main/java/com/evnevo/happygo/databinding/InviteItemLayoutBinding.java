/*
 * Gives typed access to the sixteen named child views of the invite_item_layout layout, whose root
 * is a RelativeLayout. The inflate overloads build the tree from that layout and pass it to bind.
 * bind checks the children one by one in a fixed order and calls the private constructor only when
 * every one is present, so each public field of a built instance is non-null. Callers take
 * getRoot() as the view to place in a container and use the fields to fill in or react to its
 * parts.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.PureCircleImageView;

import androidx.viewbinding.ViewBindings;

public final class InviteItemLayoutBinding {
  /**
   * Top view of the tree; bind casts the passed view to RelativeLayout only at the end, after all
   * child lookups succeed, so a wrong root type shows up as a ClassCastException rather than a
   * missing-id error.
   */
  private final RelativeLayout rootView;

  public final TextView blockTv;

  public final TextView deleteTv;

  public final LinearLayout inviteLayout;

  public final TextView inviteResultTv;

  public final LinearLayout inviteStatusLayout;

  public final TextView inviteStatusTv;

  public final TextView itemCancelTv;

  public final TextView itemConfirmTv;

  public final TextView itemEditTv;

  /**
   * Typed as the project's PureCircleImageView; bind casts the found view to it, so the view under
   * item_head_iv must be that class or a subclass.
   */
  public final PureCircleImageView itemHeadIv;

  public final RelativeLayout itemLayout;

  public final LinearLayout nameLayout;

  public final TextView nameTv;

  public final TextView phoneTv;

  public final LinearLayout slide;

  public final LinearLayout slideItemView;

  /**
   * Private so instances come only from bind, which has already checked each argument for null.
   */
  private InviteItemLayoutBinding(RelativeLayout rootView, TextView blockTv, TextView deleteTv,
      LinearLayout inviteLayout, TextView inviteResultTv, LinearLayout inviteStatusLayout,
      TextView inviteStatusTv, TextView itemCancelTv, TextView itemConfirmTv, TextView itemEditTv,
      PureCircleImageView itemHeadIv, RelativeLayout itemLayout, LinearLayout nameLayout,
      TextView nameTv, TextView phoneTv, LinearLayout slide, LinearLayout slideItemView) {
    this.rootView = rootView;
    this.blockTv = blockTv;
    this.deleteTv = deleteTv;
    this.inviteLayout = inviteLayout;
    this.inviteResultTv = inviteResultTv;
    this.inviteStatusLayout = inviteStatusLayout;
    this.inviteStatusTv = inviteStatusTv;
    this.itemCancelTv = itemCancelTv;
    this.itemConfirmTv = itemConfirmTv;
    this.itemEditTv = itemEditTv;
    this.itemHeadIv = itemHeadIv;
    this.itemLayout = itemLayout;
    this.nameLayout = nameLayout;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
    this.slide = slide;
    this.slideItemView = slideItemView;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent layout params and stays
   * detached, so the caller must add getRoot() where it is needed.
   */
  public static InviteItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InviteItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false and then calling addView gives one path for both cases; a
    // given parent still supplies layout params, and attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.invite_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InviteItemLayoutBinding bind(View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.block_tv;
      TextView blockTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (blockTv == null) {
        break missingId;
      }

      id = R.id.delete_tv;
      TextView deleteTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.invite_layout;
      LinearLayout inviteLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inviteLayout == null) {
        break missingId;
      }

      id = R.id.invite_result_tv;
      TextView inviteResultTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inviteResultTv == null) {
        break missingId;
      }

      id = R.id.invite_status_layout;
      LinearLayout inviteStatusLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inviteStatusLayout == null) {
        break missingId;
      }

      id = R.id.invite_status_tv;
      TextView inviteStatusTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inviteStatusTv == null) {
        break missingId;
      }

      id = R.id.item_cancel_tv;
      TextView itemCancelTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemCancelTv == null) {
        break missingId;
      }

      id = R.id.item_confirm_tv;
      TextView itemConfirmTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemConfirmTv == null) {
        break missingId;
      }

      id = R.id.item_edit_tv;
      TextView itemEditTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemEditTv == null) {
        break missingId;
      }

      id = R.id.item_head_iv;
      PureCircleImageView itemHeadIv =
          (PureCircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemHeadIv == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RelativeLayout itemLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.slide;
      LinearLayout slide = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (slide == null) {
        break missingId;
      }

      id = R.id.slideItemView;
      LinearLayout slideItemView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (slideItemView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the argument order must match the
      // constructor's parameter order, because several arguments share the type TextView or
      // LinearLayout and a swap would still compile.
      return new InviteItemLayoutBinding((RelativeLayout) rootView, blockTv, deleteTv, inviteLayout,
          inviteResultTv, inviteStatusLayout, inviteStatusTv, itemCancelTv, itemConfirmTv,
          itemEditTv, itemHeadIv, itemLayout, nameLayout, nameTv, phoneTv, slide, slideItemView);
    }
    // For example, with block_tv and delete_tv found but invite_layout absent, id still holds
    // R.id.invite_layout and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
