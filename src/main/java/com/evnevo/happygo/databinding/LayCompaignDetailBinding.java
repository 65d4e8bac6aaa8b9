/*
 * Binds the campaign detail layout, exposing ten child views: a share image, three linear
 * containers, two RecyclerViews, a circular image, a WebView and two text views. inflate creates
 * the tree from the layout resource, and bind verifies every child in a fixed order, so a holder
 * exists only when all ten are present. The first absent id stops the search and is reported by
 * resource name in a NullPointerException. The fields are final and set once, so a holder always
 * reflects the one tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.CircleImageView;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class LayCompaignDetailBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llCompaign;

  @NonNull
  public final LinearLayout llRecommand;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Holds the RecyclerView found under rv_compaign; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvCompaign;

  /**
   * The cast in bind needs the view under rv_image to be a CircleImageView, or it throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView rvImage;

  @NonNull
  public final RecyclerView rvRecommand;

  /**
   * This field is a WebView, not a text view; bind casts the child under tv_activity_method to
   * WebView.
   */
  @NonNull
  public final WebView tvActivityMethod;

  @NonNull
  public final ShowTextView tvTime;

  @NonNull
  public final ShowTextView tvTitle;

  private LayCompaignDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShare,
      @NonNull LinearLayout llCompaign, @NonNull LinearLayout llRecommand,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView rvCompaign,
      @NonNull CircleImageView rvImage, @NonNull RecyclerView rvRecommand,
      @NonNull WebView tvActivityMethod, @NonNull ShowTextView tvTime,
      @NonNull ShowTextView tvTitle) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.llCompaign = llCompaign;
    this.llRecommand = llRecommand;
    this.llTitle = llTitle;
    this.rvCompaign = rvCompaign;
    this.rvImage = rvImage;
    this.rvRecommand = rvRecommand;
    this.tvActivityMethod = tvActivityMethod;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayCompaignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayCompaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params; attaching waits for the check below.
    View root = inflater.inflate(R.layout.lay_compaign_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayCompaignDetailBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in field order. With ll_recommand missing, three lookups run before the
    // break and id names ll_recommand.
    missingId: {
      id = R.id.iv_share;
      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_compaign;
      LinearLayout llCompaign = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCompaign == null) {
        break missingId;
      }

      id = R.id.ll_recommand;
      LinearLayout llRecommand = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRecommand == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_compaign;
      RecyclerView rvCompaign = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCompaign == null) {
        break missingId;
      }

      id = R.id.rv_image;
      CircleImageView rvImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rv_recommand;
      RecyclerView rvRecommand = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRecommand == null) {
        break missingId;
      }

      id = R.id.tv_activity_method;
      // Each lookup result is null-checked before the next id is written, so on exit id can only
      // hold the last id searched.
      WebView tvActivityMethod = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMethod == null) {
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

      // Reached only after all ten null checks pass.
      return new LayCompaignDetailBinding((LinearLayout) rootView, ivShare, llCompaign, llRecommand,
          llTitle, rvCompaign, rvImage, rvRecommand, tvActivityMethod, tvTime, tvTitle);
    }
    // Runs only after a break, so every path here has id set to an id that was searched and not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
