/*
 * Binds layout activity_collect_point to a ConstraintLayout root and 25 typed child views, ranging
 * from image and text views to layout containers, a ScrollView and a FlowRadioGroup. inflate
 * builds the tree and may attach it to a parent. bind then looks up every child by id in field
 * order and stops at the first one missing. Only when all 25 are found does the private
 * constructor run, storing each view in a public final field; getRoot returns the root.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.CircleImageView;
import com.evnevo.happygo.view.FlowRadioGroup;

import androidx.viewbinding.ViewBindings;

public final class ActivityCollectPointBinding {
  /**
   * The private root, set in the constructor after the final cast in bind. getRoot is its only
   * accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final LinearLayout btnLoadMore;

  /**
   * divider, viewCover and viewCover2 are typed as plain View, so bind accepts any view class
   * under those ids.
   */
  @NonNull
  public final View divider;

  /**
   * bind casts the found view to FlowRadioGroup, so another class under this id throws
   * ClassCastException.
   */
  @NonNull
  public final FlowRadioGroup frgCollectPoint;

  @NonNull
  public final ImageView ivActivityNotStart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLoadMore;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final ImageView ivStore;

  /**
   * layoutContainer has the root's ConstraintLayout type but, unlike the root, is found by lookup.
   * It is null-checked like the other children.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutFill;

  @NonNull
  public final LinearLayout layoutTopBar;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llFrg;

  @NonNull
  public final RelativeLayout rlPointList;

  @NonNull
  public final RelativeLayout rlStore;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMyCollectPoint;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewCover;

  @NonNull
  public final View viewCover2;

  /**
   * Private, and only bind calls it, with every argument already null-checked; that is what backs
   * the NonNull annotations on the fields.
   */
  private ActivityCollectPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottom, @NonNull LinearLayout btnLoadMore, @NonNull View divider,
      @NonNull FlowRadioGroup frgCollectPoint, @NonNull ImageView ivActivityNotStart,
      @NonNull ImageView ivBack, @NonNull ImageView ivLoadMore, @NonNull CircleImageView ivLogo,
      @NonNull ImageView ivStore, @NonNull ConstraintLayout layoutContainer,
      @NonNull LinearLayout layoutFill, @NonNull LinearLayout layoutTopBar,
      @NonNull LinearLayout llDesc, @NonNull LinearLayout llFrg,
      @NonNull RelativeLayout rlPointList, @NonNull RelativeLayout rlStore,
      @NonNull ScrollView scrollView, @NonNull TextView tvAction, @NonNull TextView tvDesc,
      @NonNull TextView tvMyCollectPoint, @NonNull TextView tvStoreName, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View viewCover, @NonNull View viewCover2) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnLoadMore = btnLoadMore;
    this.divider = divider;
    this.frgCollectPoint = frgCollectPoint;
    this.ivActivityNotStart = ivActivityNotStart;
    this.ivBack = ivBack;
    this.ivLoadMore = ivLoadMore;
    this.ivLogo = ivLogo;
    this.ivStore = ivStore;
    this.layoutContainer = layoutContainer;
    this.layoutFill = layoutFill;
    this.layoutTopBar = layoutTopBar;
    this.llDesc = llDesc;
    this.llFrg = llFrg;
    this.rlPointList = rlPointList;
    this.rlStore = rlStore;
    this.scrollView = scrollView;
    this.tvAction = tvAction;
    this.tvDesc = tvDesc;
    this.tvMyCollectPoint = tvMyCollectPoint;
    this.tvStoreName = tvStoreName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewCover = viewCover;
    this.viewCover2 = viewCover2;
  }

  /**
   * Returns the same ConstraintLayout that bind received.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, leaving the caller to add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns the layout root. When attachToParent is
    // true, the root is added afterwards, and parent must not be null.
    View root = inflater.inflate(R.layout.activity_collect_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectPointBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its id for the error message.
    int id;
    // Children are checked one by one in field order. The first null from findChildViewById ends the block, so
    // at most one missing view is reported per call.
    missingId: {
      // Worked case: if bottom is found but btnLoadMore is missing, id is left holding
      // R.id.btnLoadMore. The break then skips the 23 later lookups, and the error names
      // btnLoadMore.
      id = R.id.bottom;
      RelativeLayout bottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btnLoadMore;
      LinearLayout btnLoadMore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnLoadMore == null) {
        break missingId;
      }

      id = R.id.divider;
      // There is no cast here, so this lookup can fail only by returning null.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.frgCollectPoint;
      FlowRadioGroup frgCollectPoint = (FlowRadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (frgCollectPoint == null) {
        break missingId;
      }

      id = R.id.ivActivityNotStart;
      ImageView ivActivityNotStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivActivityNotStart == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLoadMore;
      ImageView ivLoadMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLoadMore == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      // ivLogo is a CircleImageView. The cast throws ClassCastException if the layout puts a
      // different class under this id.
      CircleImageView ivLogo = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivStore;
      ImageView ivStore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      ConstraintLayout layoutContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layoutFill;
      LinearLayout layoutFill = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFill == null) {
        break missingId;
      }

      id = R.id.layoutTopBar;
      LinearLayout layoutTopBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.llDesc;
      LinearLayout llDesc = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.llFrg;
      LinearLayout llFrg = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFrg == null) {
        break missingId;
      }

      id = R.id.rlPointList;
      RelativeLayout rlPointList = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPointList == null) {
        break missingId;
      }

      id = R.id.rlStore;
      RelativeLayout rlStore = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlStore == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvMyCollectPoint;
      TextView tvMyCollectPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyCollectPoint == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewCover;
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      id = R.id.viewCover2;
      // viewCover2 is the last of the 25 checks; once it passes, every field can be filled.
      View viewCover2 = ViewBindings.findChildViewById(rootView, id);
      if (viewCover2 == null) {
        break missingId;
      }

      // The root is cast only now, after all children exist. A root of another class throws
      // ClassCastException instead of the missing-view error.
      return new ActivityCollectPointBinding((ConstraintLayout) rootView, bottom, btnLoadMore,
          divider, frgCollectPoint, ivActivityNotStart, ivBack, ivLoadMore, ivLogo, ivStore,
          layoutContainer, layoutFill, layoutTopBar, llDesc, llFrg, rlPointList, rlStore,
          scrollView, tvAction, tvDesc, tvMyCollectPoint, tvStoreName, tvTime, tvTitle, viewCover,
          viewCover2);
    }
    // Reached only through a break, with id naming the first child found missing. A name such as
    // package:id/viewCover is then wrapped in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
