/*
 * Gives typed access to the eight child views of the item_collect_point_list layout, whose root is
 * a FrameLayout. The inflate overloads create the tree and pass it to bind. bind looks the
 * children up in a fixed order, casts each to its declared type and builds an instance only after
 * all are found, so no public field is null. The text fields are typed as the project's
 * ShowTextView rather than TextView.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemCollectPointListBinding {
  private final FrameLayout rootView;

  /**
   * Kept as a plain View, so bind assigns the lookup result without a cast and accepts any view
   * type under bottomDivider.
   */
  public final View bottomDivider;

  public final ImageView ivImage;

  public final LinearLayout llTime;

  public final RelativeLayout rlRight;

  public final ShowTextView tvAd;

  public final ShowTextView tvNum;

  public final ShowTextView tvTime;

  public final ShowTextView tvTitle;

  private ItemCollectPointListBinding(FrameLayout rootView, View bottomDivider, ImageView ivImage,
      LinearLayout llTime, RelativeLayout rlRight, ShowTextView tvAd, ShowTextView tvNum,
      ShowTextView tvTime, ShowTextView tvTitle) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.ivImage = ivImage;
    this.llTime = llTime;
    this.rlRight = rlRight;
    this.tvAd = tvAd;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, giving a detached root that has no parent layout
   * params.
   */
  public static ItemCollectPointListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCollectPointListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collect_point_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCollectPointListBinding bind(View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      // The cast succeeds only if the view under tv_ad is a ShowTextView or a subclass; otherwise
      // bind throws a ClassCastException instead of the missing-view error.
      ShowTextView tvAd = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_num;
      ShowTextView tvNum = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      ShowTextView tvTime = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShowTextView tvTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The four ShowTextView arguments follow the constructor's order tvAd, tvNum, tvTime,
      // tvTitle; swapping them would still compile but would bind the wrong views.
      return new ItemCollectPointListBinding((FrameLayout) rootView, bottomDivider, ivImage, llTime,
          rlRight, tvAd, tvNum, tvTime, tvTitle);
    }
    // For example, with bottomDivider, iv_image and ll_time found but rl_right absent, the message
    // names rl_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
