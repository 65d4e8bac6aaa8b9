/*
 * Wraps the activity_point_history layout: it inflates a new view tree or accepts an existing one,
 * finds fifteen required child views by id once, and keeps them in final fields so callers need
 * not search the tree again. Both inflate overloads end in bind. The private constructor is
 * reached only from bind, after every lookup has succeeded. If any view is missing, binding stops
 * with a NullPointerException that names the resource, so this class must change whenever the
 * layout's ids are added, renamed or removed.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityPointHistoryBinding {
  public final TextView allPointTv;

  public final ShowTextView donationTv;

  public final TextView earnPointTv;

  public final FrameLayout fContainer;

  public final ImageView ivArrow;

  public final ImageView ivEventActivity;

  public final NestedScrollView listScrollview;

  public final LinearLayout llMonthExpirePoint;

  public final TextView pTv;

  public final ShowTextView tvExpireDayDesc;

  public final ShowTextView tvExpireDayPoint;

  public final ShowTextView tvMonthExpirePoint;

  public final ShowTextView tvPoint;

  public final ShowTextView tvTotalDesc;

  public final TextView usePointTv;

  /**
   * Top of the bound tree, and the ancestor of every public field. bind casts to this type, so the
   * layout's outermost element must be a CoordinatorLayout.
   */
  private final CoordinatorLayout rootView;

  private ActivityPointHistoryBinding(CoordinatorLayout rootView, TextView allPointTv,
      ShowTextView donationTv, TextView earnPointTv, FrameLayout fContainer, ImageView ivArrow,
      ImageView ivEventActivity, NestedScrollView listScrollview, LinearLayout llMonthExpirePoint,
      TextView pTv, ShowTextView tvExpireDayDesc, ShowTextView tvExpireDayPoint,
      ShowTextView tvMonthExpirePoint, ShowTextView tvPoint, ShowTextView tvTotalDesc,
      TextView usePointTv) {
    this.rootView = rootView;
    this.allPointTv = allPointTv;
    this.donationTv = donationTv;
    this.earnPointTv = earnPointTv;
    this.fContainer = fContainer;
    this.ivArrow = ivArrow;
    this.ivEventActivity = ivEventActivity;
    this.listScrollview = listScrollview;
    this.llMonthExpirePoint = llMonthExpirePoint;
    this.pTv = pTv;
    this.tvExpireDayDesc = tvExpireDayDesc;
    this.tvExpireDayPoint = tvExpireDayPoint;
    this.tvMonthExpirePoint = tvMonthExpirePoint;
    this.tvPoint = tvPoint;
    this.tvTotalDesc = tvTotalDesc;
    this.usePointTv = usePointTv;
  }

  /**
   * Returns the exact view that was passed to bind, not a copy or a wrapper.
   */
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached
   * anywhere.
   */
  public static ActivityPointHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPointHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it. Passing false stops the
    // inflater from attaching the view, so it returns the inflated root instead of the parent, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.activity_point_history, parent, false);
    // The attach step happens here instead. When attachToParent is true, parent must be non-null,
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPointHistoryBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block has one early exit. Each failed lookup breaks out with id still set to the
    // id that failed, and only a complete pass reaches the return inside the block. Lookups run in
    // this fixed order, so when several views are missing, only the first one in this order is
    // reported.
    missingId: {
      id = R.id.allPoint_tv;
      // findChildViewById returns null when no child of rootView carries the id. If the view
      // exists but has a different class, this cast throws ClassCastException, which is not turned
      // into the missing-view error.
      TextView allPointTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (allPointTv == null) {
        break missingId;
      }

      id = R.id.donation_tv;
      ShowTextView donationTv = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (donationTv == null) {
        break missingId;
      }

      id = R.id.earnPoint_tv;
      TextView earnPointTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (earnPointTv == null) {
        break missingId;
      }

      id = R.id.f_container;
      FrameLayout fContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fContainer == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivEventActivity;
      ImageView ivEventActivity = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEventActivity == null) {
        break missingId;
      }

      id = R.id.list_scrollview;
      NestedScrollView listScrollview = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (listScrollview == null) {
        break missingId;
      }

      id = R.id.ll_month_expire_point;
      LinearLayout llMonthExpirePoint = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMonthExpirePoint == null) {
        break missingId;
      }

      id = R.id.p_tv;
      TextView pTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pTv == null) {
        break missingId;
      }

      id = R.id.tv_expire_day_desc;
      ShowTextView tvExpireDayDesc = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDayDesc == null) {
        break missingId;
      }

      id = R.id.tv_expire_day_point;
      ShowTextView tvExpireDayPoint = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDayPoint == null) {
        break missingId;
      }

      id = R.id.tv_month_expire_point;
      ShowTextView tvMonthExpirePoint = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMonthExpirePoint == null) {
        break missingId;
      }

      id = R.id.tv_point;
      ShowTextView tvPoint = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_total_desc;
      ShowTextView tvTotalDesc = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDesc == null) {
        break missingId;
      }

      id = R.id.usePoint_tv;
      TextView usePointTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usePointTv == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. If the root is not a
      // CoordinatorLayout, the cast throws here.
      return new ActivityPointHistoryBinding((CoordinatorLayout) rootView, allPointTv, donationTv,
          earnPointTv, fContainer, ivArrow, ivEventActivity, listScrollview, llMonthExpirePoint,
          pTv, tvExpireDayDesc, tvExpireDayPoint, tvMonthExpirePoint, tvPoint, tvTotalDesc,
          usePointTv);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a missing
    // R.id.tv_point produces a message ending in id/tv_point, which points straight at the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
