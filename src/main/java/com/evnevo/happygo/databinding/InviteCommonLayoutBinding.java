/*
 * Gives typed access to the views of the invite_common_layout layout. Either inflate overload
 * builds the view tree and passes it to bind, which looks up each child by id, casts it and hands
 * all of them to the private constructor; bind also works on a tree inflated elsewhere. An
 * instance exists only once all five children were found, so none of its public fields is null.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;

public final class InviteCommonLayoutBinding {
  /**
   * Returned by getRoot(); bind casts the given view to LinearLayout, so a root of another type
   * fails with a ClassCastException.
   */
  private final LinearLayout rootView;

  public final ImageView arrowIv;

  public final TextView commonFriendCount;

  public final ImageView commonIv;

  public final RelativeLayout commonLayout;

  public final TextView commonTitle;

  private InviteCommonLayoutBinding(LinearLayout rootView, ImageView arrowIv,
      TextView commonFriendCount, ImageView commonIv, RelativeLayout commonLayout,
      TextView commonTitle) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.commonFriendCount = commonFriendCount;
    this.commonIv = commonIv;
    this.commonLayout = commonLayout;
    this.commonTitle = commonTitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static InviteCommonLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InviteCommonLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here, and attaching is a separate step; with
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.invite_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InviteCommonLayoutBinding bind(View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.common_friend_count;
      TextView commonFriendCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commonFriendCount == null) {
        break missingId;
      }

      id = R.id.common_iv;
      ImageView commonIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (commonIv == null) {
        break missingId;
      }

      id = R.id.common_layout;
      RelativeLayout commonLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (commonLayout == null) {
        break missingId;
      }

      id = R.id.common_title;
      TextView commonTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      return new InviteCommonLayoutBinding((LinearLayout) rootView, arrowIv, commonFriendCount,
          commonIv, commonLayout, commonTitle);
    }
    // Reached only through a break; id holds the first missing child's id, for example common_iv
    // when arrow_iv and common_friend_count were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
