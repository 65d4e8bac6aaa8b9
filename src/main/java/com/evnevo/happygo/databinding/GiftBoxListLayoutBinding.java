/*
 * Binds the gift box list layout: a LinearLayout root, plus a RelativeLayout and a RecyclerView
 * found by id. inflate creates the tree and calls bind. bind returns the holder only when both
 * children are present, and otherwise throws NullPointerException naming the first missing id.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;

import androidx.viewbinding.ViewBindings;

public final class GiftBoxListLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout giftBoxEmptyLayout;

  @NonNull
  public final RecyclerView giftBoxRy;

  private GiftBoxListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout giftBoxEmptyLayout, @NonNull RecyclerView giftBoxRy) {
    this.rootView = rootView;
    this.giftBoxEmptyLayout = giftBoxEmptyLayout;
    this.giftBoxRy = giftBoxRy;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftBoxListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftBoxListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here is the layout's own root because nothing is attached during
    // inflation. addView then attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.gift_box_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftBoxListLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error names the view that is missing.
    int id;
    // giftBoxEmptyLayout is checked first, so if both children are missing the error names
    // giftBoxEmptyLayout.
    missingId: {
      id = R.id.giftBoxEmptyLayout;
      RelativeLayout giftBoxEmptyLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftBoxEmptyLayout == null) {
        break missingId;
      }

      id = R.id.giftBoxRy;
      RecyclerView giftBoxRy = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (giftBoxRy == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException for a root of another type, and it
      // runs only after both lookups have succeeded.
      return new GiftBoxListLayoutBinding((LinearLayout) rootView, giftBoxEmptyLayout, giftBoxRy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
