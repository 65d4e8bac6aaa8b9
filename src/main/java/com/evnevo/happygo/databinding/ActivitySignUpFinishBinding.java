/*
 * Holds typed references to the sign-up finish screen's LinearLayout root and fifteen named
 * descendants: clickable rows, image views, text views, a RelativeLayout and a ScrollView. Either
 * inflate overload creates the tree from the layout resource and passes it to bind. bind resolves
 * every child by ID in a fixed order and throws on the first one that is missing. Only a complete
 * set reaches the private constructor, so every field of a built instance is non-null. Because the
 * fields are final, one instance always stays tied to one view tree.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivitySignUpFinishBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view with this ID must be a LinearLayout, or the typed
   * assignment in bind throws ClassCastException; the same holds for each field's declared type.
   */
  @NonNull
  public final LinearLayout btnLike;

  @NonNull
  public final ShowTextView btnMore;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final LinearLayout btnShop;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final ShowTextView name;

  @NonNull
  public final ShowTextView note;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final ScrollView scrollviewLayout;

  @NonNull
  public final ShowTextView shopName;

  @NonNull
  public final ShowTextView tvContinuePlay;

  @NonNull
  public final ShowTextView tvCountdown;

  /**
   * Parameters follow the same order as the lookups in bind. Many share a type (six ShowTextView,
   * four LinearLayout, three ImageView), so swapping two arguments would still compile; keep the
   * order when adding a view.
   */
  private ActivitySignUpFinishBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnLike, @NonNull ShowTextView btnMore,
      @NonNull LinearLayout btnShare, @NonNull LinearLayout btnShop, @NonNull ImageView giftImage,
      @NonNull ImageView ivBanner, @NonNull ImageView ivLike, @NonNull LinearLayout llBanner,
      @NonNull ShowTextView name, @NonNull ShowTextView note, @NonNull RelativeLayout rlMore,
      @NonNull ScrollView scrollviewLayout, @NonNull ShowTextView shopName,
      @NonNull ShowTextView tvContinuePlay, @NonNull ShowTextView tvCountdown) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.btnMore = btnMore;
    this.btnShare = btnShare;
    this.btnShop = btnShop;
    this.giftImage = giftImage;
    this.ivBanner = ivBanner;
    this.ivLike = ivLike;
    this.llBanner = llBanner;
    this.name = name;
    this.note = note;
    this.rlMore = rlMore;
    this.scrollviewLayout = scrollviewLayout;
    this.shopName = shopName;
    this.tvContinuePlay = tvContinuePlay;
    this.tvCountdown = tvCountdown;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's own root, which bind casts.
    // addView attaches it afterwards and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sign_up_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpFinishBinding bind(@NonNull View rootView) {
    // Checks each required child in order; the first missing one is reported by its ID.
    int id;
    // Lookups run in the constructor's parameter order. A null result breaks to the exception with
    // id naming the view that failed, and later views are not searched.
    missingId: {
      id = R.id.btn_like;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      LinearLayout btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ShowTextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnShare;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnShop;
      LinearLayout btnShop = ViewBindings.findChildViewById(rootView, id);
      if (btnShop == null) {
        break missingId;
      }

      id = R.id.gift_image;
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_banner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.name;
      ShowTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.note;
      ShowTextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.rlMore;
      RelativeLayout rlMore = ViewBindings.findChildViewById(rootView, id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.scrollview_layout;
      ScrollView scrollviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewLayout == null) {
        break missingId;
      }

      id = R.id.shop_name;
      ShowTextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.tvContinuePlay;
      ShowTextView tvContinuePlay = ViewBindings.findChildViewById(rootView, id);
      if (tvContinuePlay == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      ShowTextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivitySignUpFinishBinding((LinearLayout) rootView, btnLike, btnMore, btnShare,
          btnShop, giftImage, ivBanner, ivLike, llBanner, name, note, rlMore, scrollviewLayout,
          shopName, tvContinuePlay, tvCountdown);
    }
    // Example: a layout lacking both iv_like and tvCountdown fails at the seventh lookup, so the
    // message names iv_like, in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
