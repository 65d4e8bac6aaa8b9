/*
 * Gives typed access to the nine child views of the item_gift_box_layout layout under a
 * FrameLayout root. Inflation and binding are split: inflate only creates the tree and optionally
 * attaches it, while bind does every id lookup and cast, so a tree from another source can be
 * bound directly. bind checks giftBoxItemIv first and tv_time last, and reports only the first id
 * it cannot find.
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

public final class ItemGiftBoxLayoutBinding {
  private final FrameLayout rootView;

  public final ImageView giftBoxItemIv;

  public final ShowTextView giveTv;

  public final ShowTextView itemNameTv;

  public final LinearLayout llTime;

  public final RelativeLayout memberLimitLy;

  /**
   * A LinearLayout found by the rootLy id inside the tree; it is a different view from rootView,
   * which is the FrameLayout returned by getRoot().
   */
  public final LinearLayout rootLy;

  public final ShowTextView surplusGrade;

  public final LinearLayout surplusGradeLy;

  public final ShowTextView tvTime;

  /**
   * Private so instances come only from bind, which passes its nine lookup results in this
   * parameter order.
   */
  private ItemGiftBoxLayoutBinding(FrameLayout rootView, ImageView giftBoxItemIv, ShowTextView giveTv,
      ShowTextView itemNameTv, LinearLayout llTime, RelativeLayout memberLimitLy,
      LinearLayout rootLy, ShowTextView surplusGrade, LinearLayout surplusGradeLy,
      ShowTextView tvTime) {
    this.rootView = rootView;
    this.giftBoxItemIv = giftBoxItemIv;
    this.giveTv = giveTv;
    this.itemNameTv = itemNameTv;
    this.llTime = llTime;
    this.memberLimitLy = memberLimitLy;
    this.rootLy = rootLy;
    this.surplusGrade = surplusGrade;
    this.surplusGradeLy = surplusGradeLy;
    this.tvTime = tvTime;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemGiftBoxLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGiftBoxLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflated with attach set to false; the parent, if any, only supplies the root's
    // layout params, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_gift_box_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGiftBoxLayoutBinding bind(View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.giftBoxItemIv;
      ImageView giftBoxItemIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftBoxItemIv == null) {
        break missingId;
      }

      id = R.id.giveTv;
      ShowTextView giveTv = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (giveTv == null) {
        break missingId;
      }

      id = R.id.itemNameTv;
      ShowTextView itemNameTv = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      // The same R.id.ll_time and R.id.tv_time values serve other layouts too; the lookups stay
      // correct because they search only under this rootView.
      id = R.id.ll_time;
      LinearLayout llTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.memberLimitLy;
      RelativeLayout memberLimitLy = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (memberLimitLy == null) {
        break missingId;
      }

      id = R.id.rootLy;
      LinearLayout rootLy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLy == null) {
        break missingId;
      }

      id = R.id.surplusGrade;
      ShowTextView surplusGrade = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (surplusGrade == null) {
        break missingId;
      }

      id = R.id.surplusGradeLy;
      LinearLayout surplusGradeLy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (surplusGradeLy == null) {
        break missingId;
      }

      id = R.id.tv_time;
      ShowTextView tvTime = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when none of the nine lookups returned null; the FrameLayout cast here is
      // what ties getRoot() to the layout's top view.
      return new ItemGiftBoxLayoutBinding((FrameLayout) rootView, giftBoxItemIv, giveTv, itemNameTv,
          llTime, memberLimitLy, rootLy, surplusGrade, surplusGradeLy, tvTime);
    }
    // getResourceName turns the int id into a package:type/name string, so the message shows, for
    // example, the surplusGrade name when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
