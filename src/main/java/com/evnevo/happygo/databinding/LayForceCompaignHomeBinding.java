/*
 * Binds lay_force_compaign_home, a FrameLayout root, to fields for a gift box layout, an image, a
 * time row, and three ShowTextViews for ad, time and title. It has the same children as the
 * lay_force_compaign binding except the event layout, and works the same way. inflate builds the
 * tree and hands the root to bind, which resolves six ids in order and throws a
 * NullPointerException naming the first one absent.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class LayForceCompaignHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the first id bind checks, so it is the one reported when none of the layout's views
   * are present.
   */
  @NonNull
  public final RelativeLayout giftBoxLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ShowTextView tvAd;

  @NonNull
  public final ShowTextView tvTime;

  @NonNull
  public final ShowTextView tvTitle;

  private LayForceCompaignHomeBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout giftBoxLayout, @NonNull ImageView ivImage,
      @NonNull LinearLayout llTime, @NonNull ShowTextView tvAd, @NonNull ShowTextView tvTime,
      @NonNull ShowTextView tvTitle) {
    this.rootView = rootView;
    this.giftBoxLayout = giftBoxLayout;
    this.ivImage = ivImage;
    this.llTime = llTime;
    this.tvAd = tvAd;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayForceCompaignHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayForceCompaignHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent receives the root before bind runs, so a later bind
    // failure still leaves the view attached.
    View root = inflater.inflate(R.layout.lay_force_compaign_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayForceCompaignHomeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.gift_box_layout;
      RelativeLayout giftBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftBoxLayout == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // tv_ad, tv_time and tv_title are all assigned to ShowTextView from the generic
      // findChildViewById result, so a view of another class under one of these ids fails with a
      // ClassCastException.
      id = R.id.tv_ad;
      ShowTextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_time;
      ShowTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShowTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor receives the root first and then the six children in lookup order.
      return new LayForceCompaignHomeBinding((FrameLayout) rootView, giftBoxLayout, ivImage, llTime,
          tvAd, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
