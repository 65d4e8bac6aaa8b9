/*
 * Binds the lay_item_ad_choiceness layout: a RelativeLayout root containing a CardView, an
 * ImageView, two RelativeLayouts and a ShowTextView. inflate creates the tree and bind looks up
 * the five descendants by ID in order. bind returns the holder only when all five are found;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class LayItemAdChoicenessBinding {
  /**
   * Unlike the card layouts, the root here is a RelativeLayout; the CardView sits below it as the
   * cardView field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivIgc;

  @NonNull
  public final RelativeLayout layIgc;

  @NonNull
  public final RelativeLayout normalLayout;

  @NonNull
  public final ShowTextView tvTitle;

  /**
   * Private; bind is the only caller, and its null checks guarantee that every argument is set.
   */
  private LayItemAdChoicenessBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivIgc, @NonNull RelativeLayout layIgc,
      @NonNull RelativeLayout normalLayout, @NonNull ShowTextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivIgc = ivIgc;
    this.layIgc = layIgc;
    this.normalLayout = normalLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayItemAdChoicenessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayItemAdChoicenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the new root is returned rather than parent. addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lay_item_ad_choiceness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing ID throws after the view is already attached.
    return bind(root);
  }

  @NonNull
  public static LayItemAdChoicenessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The cardView lookup runs first. If it fails, id is R.id.cardView, the exception names it,
    // and none of the other four IDs are searched.
    missingId: {
      id = R.id.cardView;
      // findChildViewById searches below rootView only, so the CardView must be a descendant and
      // not the root.
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_igc;
      ImageView ivIgc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIgc == null) {
        break missingId;
      }

      id = R.id.lay_igc;
      RelativeLayout layIgc = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layIgc == null) {
        break missingId;
      }

      id = R.id.normalLayout;
      RelativeLayout normalLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShowTextView tvTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. A top view that is not a RelativeLayout
      // throws ClassCastException here.
      return new LayItemAdChoicenessBinding((RelativeLayout) rootView, cardView, ivIgc, layIgc,
          normalLayout, tvTitle);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
