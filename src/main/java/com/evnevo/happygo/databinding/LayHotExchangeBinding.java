/*
 * Binds the lay_hot_exchange layout: a CardView root plus an ImageView, a LinearLayout and four
 * ShowTextView descendants. Both inflate overloads build the tree and pass it to bind, which looks
 * up the six IDs in order. bind either returns a holder with every field set or throws a
 * NullPointerException naming the first ID it could not find.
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

public final class LayHotExchangeBinding {
  /**
   * Returned by getRoot. It comes from casting the bound view, so the layout's top element must be
   * a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivExchangeImage;

  @NonNull
  public final LinearLayout layItem;

  @NonNull
  public final ShowTextView tvExchange;

  @NonNull
  public final ShowTextView tvPoint;

  @NonNull
  public final ShowTextView tvTime;

  @NonNull
  public final ShowTextView tvTitle;

  /**
   * Private; bind is the only caller, and it passes views that have already passed their null
   * checks.
   */
  private LayHotExchangeBinding(@NonNull CardView rootView, @NonNull ImageView ivExchangeImage,
      @NonNull LinearLayout layItem, @NonNull ShowTextView tvExchange,
      @NonNull ShowTextView tvPoint, @NonNull ShowTextView tvTime, @NonNull ShowTextView tvTitle) {
    this.rootView = rootView;
    this.ivExchangeImage = ivExchangeImage;
    this.layItem = layItem;
    this.tvExchange = tvExchange;
    this.tvPoint = tvPoint;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayHotExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayHotExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the new root, not parent. When attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.lay_hot_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayHotExchangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup leaves this block with id set to the missing ID. For example, if
    // iv_exchange_image, lay_item and tvExchange are found but tvPoint is not, the exception names
    // tvPoint, and tvTime and tv_title are never searched.
    missingId: {
      id = R.id.iv_exchange_image;
      ImageView ivExchangeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExchangeImage == null) {
        break missingId;
      }

      id = R.id.lay_item;
      LinearLayout layItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.tvExchange;
      ShowTextView tvExchange = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      ShowTextView tvPoint = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvTime;
      ShowTextView tvTime = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShowTextView tvTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. A top view that is not a CardView throws
      // ClassCastException here.
      return new LayHotExchangeBinding((CardView) rootView, ivExchangeImage, layItem, tvExchange,
          tvPoint, tvTime, tvTitle);
    }
    // Turns the numeric id into its full resource name so the exception message identifies the
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
