/*
 * Inflates or binds exchange_banner_item and keeps an image view, two RelativeLayouts and a text
 * view found beneath the RelativeLayout root. inflate always inflates detached, adds the root to
 * parent only on request, and passes it to bind. bind resolves the four IDs in order and calls the
 * private constructor only when all are present.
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

public final class ExchangeBannerItemBinding {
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

  private ExchangeBannerItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIgc,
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
  public static ExchangeBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. The optional addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.exchange_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeBannerItemBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // For example, if normalLayout is missing, iv_igc and lay_igc are found, id is
    // R.id.normalLayout at the break, and tvTitle is not searched for.
    missingId: {
      id = R.id.iv_igc;
      // The search runs over the subtrees of rootView's children, so the root itself cannot be
      // returned for any of these IDs.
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

      id = R.id.tvTitle;
      ShowTextView tvTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ExchangeBannerItemBinding((RelativeLayout) rootView, ivIgc, layIgc, normalLayout,
          tvTitle);
    }
    // Produces a message such as "Missing required view with ID: <package>:id/lay_igc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
