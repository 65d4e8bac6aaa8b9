/*
 * Binds the lay_hot_player layout: a CardView root, three ImageViews, a LinearLayout and two
 * ShowTextViews. inflate builds the tree, then bind finds the six descendants by ID in a fixed
 * order. bind returns a holder only when all six are present; otherwise it throws a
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

public final class LayHotPlayerBinding {
  /**
   * Handed out by getRoot. It is the bound view itself, cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemTaskAdIv;

  @NonNull
  public final ImageView ivAtyImg;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout layItem;

  @NonNull
  public final ShowTextView tvName;

  @NonNull
  public final ShowTextView tvTime;

  /**
   * Private; bind supplies every argument after its null checks, so no field is ever left null.
   */
  private LayHotPlayerBinding(@NonNull CardView rootView, @NonNull ImageView itemTaskAdIv,
      @NonNull ImageView ivAtyImg, @NonNull ImageView ivLike, @NonNull LinearLayout layItem,
      @NonNull ShowTextView tvName, @NonNull ShowTextView tvTime) {
    this.rootView = rootView;
    this.itemTaskAdIv = itemTaskAdIv;
    this.ivAtyImg = ivAtyImg;
    this.ivLike = ivLike;
    this.layItem = layItem;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayHotPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root and no container
    // layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayHotPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the return value is the new root; parent, if given, only shapes layout
    // params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.lay_hot_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an ID is missing the exception comes after the view is
    // already attached.
    return bind(root);
  }

  @NonNull
  public static LayHotPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first miss. For example, if item_task_ad_iv and iv_aty_img are found but
    // iv_like is not, id stays R.id.iv_like, the two found views are dropped, and lay_item, tvName
    // and tvTime are never searched.
    missingId: {
      id = R.id.item_task_ad_iv;
      // findChildViewById searches only below rootView, so an ID on the root itself would not
      // match here.
      ImageView itemTaskAdIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemTaskAdIv == null) {
        break missingId;
      }

      id = R.id.iv_aty_img;
      ImageView ivAtyImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAtyImg == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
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

      return new LayHotPlayerBinding((CardView) rootView, itemTaskAdIv, ivAtyImg, ivLike, layItem,
          tvName, tvTime);
    }
    // Converts the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
