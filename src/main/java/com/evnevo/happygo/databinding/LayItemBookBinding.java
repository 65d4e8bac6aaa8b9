/*
 * Binds the lay_item_book layout, whose RelativeLayout root holds one ImageView. bind makes a
 * single ID lookup and uses the root itself as the layBooker field.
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

import androidx.viewbinding.ViewBindings;

public final class LayItemBookBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIgc;

  /**
   * Refers to the same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final RelativeLayout layBooker;

  private LayItemBookBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIgc,
      @NonNull RelativeLayout layBooker) {
    this.rootView = rootView;
    this.ivIgc = ivIgc;
    this.layBooker = layBooker;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the new root is returned. addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.lay_item_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayItemBookBinding bind(@NonNull View rootView) {
    // The only lookup. If iv_igc is absent, the exception names it at once, without the labeled
    // block the other bindings use.
    int id = R.id.iv_igc;
    ImageView ivIgc = (ImageView) ViewBindings.findChildViewById(rootView, id);
    if (ivIgc == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Not looked up by ID, because findChildViewById skips the root; the bound view itself serves
    // as layBooker, which requires it to be a RelativeLayout.
    RelativeLayout layBooker = (RelativeLayout) rootView;

    return new LayItemBookBinding((RelativeLayout) rootView, ivIgc, layBooker);
  }
}
