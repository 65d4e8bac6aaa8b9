/*
 * Binds the lay_item_ad layout: a RelativeLayout root with an ImageView, two nested
 * RelativeLayouts and a ShowTextView below it. Either inflate overload passes the new tree to
 * bind. bind finds the four IDs in order and returns a fully populated holder, or throws a
 * NullPointerException naming the first missing ID.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class LayItemAdBinding {
  /**
   * The bound view itself, cast to RelativeLayout. It is distinct from layIgc and normalLayout,
   * which are found among its descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIgc;

  @NonNull
  public final RelativeLayout layIgc;

  @NonNull
  public final RelativeLayout normalLayout;

  @NonNull
  public final ShowTextView tvTitle;

  /**
   * Private; only bind calls it, and bind passes views that have already passed their null checks.
   */
  private LayItemAdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIgc,
      @NonNull RelativeLayout layIgc, @NonNull RelativeLayout normalLayout,
      @NonNull ShowTextView tvTitle) {
    this.rootView = rootView;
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
  public static LayItemAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayItemAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false so the inflater returns the new root. The root is added to parent by hand only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.lay_item_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayItemAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup exits here with id naming the missing view. For example, if iv_igc is found
    // but lay_igc is not, the message names lay_igc, and normalLayout and tv_title are never
    // searched.
    missingId: {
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
      // findChildViewById skips rootView itself, so normalLayout must be a descendant even though
      // the root is also a RelativeLayout.
      RelativeLayout normalLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (normalLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShowTextView tvTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayItemAdBinding((RelativeLayout) rootView, ivIgc, layIgc, normalLayout, tvTitle);
    }
    // Builds the full resource name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
