/*
 * Binds the lay_subscibe_record layout, whose root must be a CardView, to typed fields for its
 * three ImageViews, one RadioButton and five ShowTextViews. Both inflate overloads inflate without
 * attaching, add the root to the parent only when attachToParent is true, and then hand the root
 * to bind. bind looks up each id in a fixed order, keeps the current id so that the first missing
 * one can be named in the NullPointerException it throws, and calls the private constructor only
 * after all nine lookups succeed. The finished binding holds final references and does no further
 * work.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class LaySubscibeRecordBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivItem;

  /**
   * Only found and stored; nothing in this class sets its checked state or puts it into a
   * RadioGroup.
   */
  @NonNull
  public final RadioButton rbPeriod;

  @NonNull
  public final ShowTextView tvItemNum;

  @NonNull
  public final ShowTextView tvPoint;

  @NonNull
  public final ShowTextView tvSubFailAction;

  @NonNull
  public final ShowTextView tvSubTime;

  @NonNull
  public final ShowTextView tvTitle;

  private LaySubscibeRecordBinding(@NonNull CardView rootView, @NonNull ImageView ivClock,
      @NonNull ImageView ivDelete, @NonNull ImageView ivItem, @NonNull RadioButton rbPeriod,
      @NonNull ShowTextView tvItemNum, @NonNull ShowTextView tvPoint,
      @NonNull ShowTextView tvSubFailAction, @NonNull ShowTextView tvSubTime,
      @NonNull ShowTextView tvTitle) {
    this.rootView = rootView;
    this.ivClock = ivClock;
    this.ivDelete = ivDelete;
    this.ivItem = ivItem;
    this.rbPeriod = rbPeriod;
    this.tvItemNum = tvItemNum;
    this.tvPoint = tvPoint;
    this.tvSubFailAction = tvSubFailAction;
    this.tvSubTime = tvSubTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public CardView getRootLayout() {
    return rootView;
  }

  @NonNull
  public static LaySubscibeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySubscibeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the CardView root itself comes back; a true attachToParent needs a
    // non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.lay_subscibe_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySubscibeRecordBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's id.
    // Example: if rb_period is absent, id stays R.id.rb_period, and the five text-view lookups
    // after it never run.
    missingId: {
      id = R.id.iv_clock;
      ImageView ivClock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_item;
      ImageView ivItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.rb_period;
      RadioButton rbPeriod = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbPeriod == null) {
        break missingId;
      }

      id = R.id.tv_item_num;
      ShowTextView tvItemNum = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemNum == null) {
        break missingId;
      }

      id = R.id.tv_point;
      ShowTextView tvPoint = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_sub_fail_action;
      ShowTextView tvSubFailAction = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubFailAction == null) {
        break missingId;
      }

      id = R.id.tv_sub_time;
      ShowTextView tvSubTime = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTime == null) {
        break missingId;
      }

      // R.id.tv_title is also looked up by LaySpecialShopDetailBinding. The search runs only under
      // this binding's own root, so each binding finds its own view.
      id = R.id.tv_title;
      ShowTextView tvTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a CardView.
      return new LaySubscibeRecordBinding((CardView) rootView, ivClock, ivDelete, ivItem, rbPeriod,
          tvItemNum, tvPoint, tvSubFailAction, tvSubTime, tvTitle);
    }
    // Turns the failing id into its full resource name for the message; an id unknown to these
    // resources raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
