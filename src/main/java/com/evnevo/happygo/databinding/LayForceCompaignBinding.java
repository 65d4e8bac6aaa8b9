/*
 * Binds lay_force_compaign, a FrameLayout root, to fields for an event layout, a gift box layout,
 * an image, a time row, and three ShowTextViews for ad, time and title text. inflate creates the
 * tree and calls bind, which looks up the seven children in a fixed order. The first missing one
 * aborts with a NullPointerException naming its id. Otherwise the private constructor stores the
 * root and all seven children in final fields, which callers read directly.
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

public final class LayForceCompaignBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * event_layout is checked first, so a layout missing it reports event_layout even if other views
   * are also absent.
   */
  @NonNull
  public final RelativeLayout eventLayout;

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

  private LayForceCompaignBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout eventLayout, @NonNull RelativeLayout giftBoxLayout,
      @NonNull ImageView ivImage, @NonNull LinearLayout llTime, @NonNull ShowTextView tvAd,
      @NonNull ShowTextView tvTime, @NonNull ShowTextView tvTitle) {
    this.rootView = rootView;
    this.eventLayout = eventLayout;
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
  public static LayForceCompaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayForceCompaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so this method controls attachment and the same
    // path serves both attachToParent values.
    View root = inflater.inflate(R.layout.lay_force_compaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayForceCompaignBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Each step assigns id before its lookup. The block's only normal exit is the return, so
    // falling past it always means the view for the current id was null.
    missingId: {
      id = R.id.event_layout;
      RelativeLayout eventLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventLayout == null) {
        break missingId;
      }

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

      // The root is cast to FrameLayout only after every child was found, so a wrong root type
      // surfaces as a ClassCastException rather than the missing-view message.
      return new LayForceCompaignBinding((FrameLayout) rootView, eventLayout, giftBoxLayout,
          ivImage, llTime, tvAd, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
