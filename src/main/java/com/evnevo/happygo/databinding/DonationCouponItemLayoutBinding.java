/*
 * Inflates the donation_coupon_item_layout resource and keeps typed references to eight of its
 * descendant views plus its RelativeLayout root. Both inflate overloads end in bind. bind finds
 * every required view before it calls the private constructor, so an instance exists only when all
 * fields are set. A tree that lacks one of the IDs, or whose views have other types, makes bind
 * throw instead of returning a half-filled object.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.PureCircleImageView;

import androidx.viewbinding.ViewBindings;

public final class DonationCouponItemLayoutBinding {
  /**
   * The same object that was passed to bind, cast to RelativeLayout. It is exposed only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chooseIv;

  @NonNull
  public final ImageView groupgiftIv;

  @NonNull
  public final LinearLayout headLl;

  @NonNull
  public final PureCircleImageView itemHeadIv;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView over5Tv;

  private DonationCouponItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chooseIv, @NonNull ImageView groupgiftIv, @NonNull LinearLayout headLl,
      @NonNull PureCircleImageView itemHeadIv, @NonNull RelativeLayout itemLayout,
      @NonNull LinearLayout nameLayout, @NonNull TextView nameTv, @NonNull TextView over5Tv) {
    this.rootView = rootView;
    this.chooseIv = chooseIv;
    this.groupgiftIv = groupgiftIv;
    this.headLl = headLl;
    this.itemHeadIv = itemHeadIv;
    this.itemLayout = itemLayout;
    this.nameLayout = nameLayout;
    this.nameTv = nameTv;
    this.over5Tv = over5Tv;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DonationCouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not turn the root's layout_ attributes into
    // LayoutParams, so the container it is later added to decides those.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DonationCouponItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies LayoutParams for the root, and the view is not
    // attached yet. When attachToParent is true, parent must not be null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.donation_coupon_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonationCouponItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each step sets id before its lookup, so after a break id names the view that was not found.
    // For example, if head_ll is absent, chooseIv and groupgiftIv are found, id ends as
    // R.id.head_ll, and the remaining lookups never run.
    missingId: {
      id = R.id.chooseIv;
      // findChildViewById searches the subtrees of rootView's direct children, not rootView
      // itself. It returns the first match in child order.
      ImageView chooseIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chooseIv == null) {
        break missingId;
      }

      id = R.id.groupgiftIv;
      ImageView groupgiftIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (groupgiftIv == null) {
        break missingId;
      }

      id = R.id.head_ll;
      LinearLayout headLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headLl == null) {
        break missingId;
      }

      id = R.id.itemHeadIv;
      PureCircleImageView itemHeadIv =
          (PureCircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemHeadIv == null) {
        break missingId;
      }

      // If the view is missing, the message shows the resource name that ID resolves to.
      id = R.id.item_layout;
      RelativeLayout itemLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.over5Tv;
      TextView over5Tv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (over5Tv == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a RelativeLayout. The same holds
      // for each child cast above when the view under an ID has another class.
      return new DonationCouponItemLayoutBinding((RelativeLayout) rootView, chooseIv, groupgiftIv,
          headLl, itemHeadIv, itemLayout, nameLayout, nameTv, over5Tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
