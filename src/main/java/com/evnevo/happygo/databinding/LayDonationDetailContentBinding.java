/*
 * Binds the donation detail content layout, exposing eight children: four ShowTextViews, arrow and
 * share images, a LinearLayout under ll_attention and a WebView. inflate builds the tree from the
 * layout resource and hands the root to bind. bind resolves each child in a fixed order and fails
 * fast on the first absent id with a NullPointerException naming it. The holder is therefore built
 * only when every view the fields need is present, and its final fields never change after that.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class LayDonationDetailContentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShowTextView activityTitle;

  @NonNull
  public final ShowTextView hostUnit;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llAttention;

  /**
   * Bound as a WebView; the child under tv_activity_method must be one, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final WebView tvActivityMethod;

  @NonNull
  public final ShowTextView tvAttantion;

  @NonNull
  public final ShowTextView tvTime;

  private LayDonationDetailContentBinding(@NonNull LinearLayout rootView,
      @NonNull ShowTextView activityTitle, @NonNull ShowTextView hostUnit,
      @NonNull ImageView ivArrow, @NonNull ImageView ivShare, @NonNull LinearLayout llAttention,
      @NonNull WebView tvActivityMethod, @NonNull ShowTextView tvAttantion,
      @NonNull ShowTextView tvTime) {
    this.rootView = rootView;
    this.activityTitle = activityTitle;
    this.hostUnit = hostUnit;
    this.ivArrow = ivArrow;
    this.ivShare = ivShare;
    this.llAttention = llAttention;
    this.tvActivityMethod = tvActivityMethod;
    this.tvAttantion = tvAttantion;
    this.tvTime = tvTime;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDonationDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached result; call the three-argument form with a parent to get matching layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayDonationDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the explicit addView below attaches the
    // root and requires a non-null parent.
    View root = inflater.inflate(R.layout.lay_donation_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDonationDetailContentBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in field order. With host_unit missing, only activity_title and
    // host_unit are searched before the break, and the message names host_unit.
    missingId: {
      id = R.id.activity_title;
      ShowTextView activityTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (activityTitle == null) {
        break missingId;
      }

      id = R.id.host_unit;
      ShowTextView hostUnit = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (hostUnit == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_attention;
      LinearLayout llAttention = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAttention == null) {
        break missingId;
      }

      id = R.id.tv_activity_method;
      WebView tvActivityMethod = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMethod == null) {
        break missingId;
      }

      // Checked after the WebView lookup, so a layout lacking both tv_activity_method and
      // tv_attantion reports tv_activity_method.
      id = R.id.tv_attantion;
      ShowTextView tvAttantion = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAttantion == null) {
        break missingId;
      }

      id = R.id.tv_time;
      ShowTextView tvTime = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all eight null checks pass.
      return new LayDonationDetailContentBinding((LinearLayout) rootView, activityTitle, hostUnit,
          ivArrow, ivShare, llAttention, tvActivityMethod, tvAttantion, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
