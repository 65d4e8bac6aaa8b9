/*
 * Binds the lay_item_ad_good_product layout: a CardView root with an ImageView, a LinearLayout and
 * two ShowTextViews below it. The inflate overloads build the tree and call bind. bind resolves
 * the four IDs in order and either returns a holder with every field set or throws a
 * NullPointerException naming the first missing ID.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class LayItemAdGoodProductBinding {
  /**
   * The bound view, cast to CardView and returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAtyImg;

  @NonNull
  public final LinearLayout layItem;

  @NonNull
  public final ShowTextView tvName;

  @NonNull
  public final ShowTextView tvTime;

  /**
   * Private; bind only reaches this constructor after all four lookups have succeeded.
   */
  private LayItemAdGoodProductBinding(@NonNull CardView rootView, @NonNull ImageView ivAtyImg,
      @NonNull LinearLayout layItem, @NonNull ShowTextView tvName, @NonNull ShowTextView tvTime) {
    this.rootView = rootView;
    this.ivAtyImg = ivAtyImg;
    this.layItem = layItem;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayItemAdGoodProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayItemAdGoodProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the new root is returned. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.lay_item_ad_good_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayItemAdGoodProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup exits with id naming that view. For example, if iv_aty_img and
    // lay_item are found but tvName is not, the message names tvName and tvTime is never searched.
    missingId: {
      id = R.id.iv_aty_img;
      ImageView ivAtyImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAtyImg == null) {
        break missingId;
      }

      id = R.id.lay_item;
      LinearLayout layItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.tvName;
      ShowTextView tvName = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      ShowTextView tvTime = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. A top view that is not a CardView throws
      // ClassCastException here.
      return new LayItemAdGoodProductBinding((CardView) rootView, ivAtyImg, layItem, tvName, tvTime);
    }
    // Builds the full resource name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
