/*
 * Binds the activity_point_history_new layout: inflate creates the tree and passes it to bind,
 * which finds eleven required child views by id. These include a RecyclerView and a PTextView, and
 * bind stores them with the root in an immutable holder. Callers then read the public fields
 * instead of searching the tree. If any lookup fails, binding stops with a NullPointerException
 * that names the missing resource, so the layout and this class must keep the same ids and view
 * types.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.PTextView;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

public final class ActivityPointHistoryNewBinding {
  public final TextView allPointTv;

  public final TextView earnPointTv;

  public final NestedScrollView listScrollview;

  public final RecyclerView rvList;

  public final ShowTextView tvExpireDayDesc;

  public final ShowTextView tvExpireDayPoint;

  public final ShowTextView tvMonthExpirePoint;

  public final PTextView tvP;

  public final ShowTextView tvPoint;

  public final ShowTextView tvTotalDesc;

  public final TextView usePointTv;

  /**
   * The private root is exposed only through getRoot. Its CoordinatorLayout type is enforced by
   * the cast in bind.
   */
  private final CoordinatorLayout rootView;

  private ActivityPointHistoryNewBinding(CoordinatorLayout rootView, TextView allPointTv,
      TextView earnPointTv, NestedScrollView listScrollview, RecyclerView rvList,
      ShowTextView tvExpireDayDesc, ShowTextView tvExpireDayPoint, ShowTextView tvMonthExpirePoint,
      PTextView tvP, ShowTextView tvPoint, ShowTextView tvTotalDesc, TextView usePointTv) {
    this.rootView = rootView;
    this.allPointTv = allPointTv;
    this.earnPointTv = earnPointTv;
    this.listScrollview = listScrollview;
    this.rvList = rvList;
    this.tvExpireDayDesc = tvExpireDayDesc;
    this.tvExpireDayPoint = tvExpireDayPoint;
    this.tvMonthExpirePoint = tvMonthExpirePoint;
    this.tvP = tvP;
    this.tvPoint = tvPoint;
    this.tvTotalDesc = tvTotalDesc;
    this.usePointTv = usePointTv;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityPointHistoryNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPointHistoryNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only so it can build layout params. Passing false makes it
    // return the new root rather than the parent.
    View root = inflater.inflate(R.layout.activity_point_history_new, parent, false);
    // A null parent combined with attachToParent set to true fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPointHistoryNewBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // On a failed lookup, control jumps past the return, and id holds the first missing id in the
    // order below.
    missingId: {
      id = R.id.allPoint_tv;
      TextView allPointTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (allPointTv == null) {
        break missingId;
      }

      id = R.id.earnPoint_tv;
      TextView earnPointTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (earnPointTv == null) {
        break missingId;
      }

      id = R.id.list_scrollview;
      NestedScrollView listScrollview = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (listScrollview == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The cast requires this id to sit on a RecyclerView. A view of another class throws
      // ClassCastException rather than the missing-view error.
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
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

      id = R.id.tv_p;
      // tvP must be a PTextView in the layout, not just any TextView, or this cast throws.
      PTextView tvP = (PTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvP == null) {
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

      // Reached only after all eleven views were found. This cast fails if the layout's top
      // element is not a CoordinatorLayout.
      return new ActivityPointHistoryNewBinding((CoordinatorLayout) rootView, allPointTv,
          earnPointTv, listScrollview, rvList, tvExpireDayDesc, tvExpireDayPoint,
          tvMonthExpirePoint, tvP, tvPoint, tvTotalDesc, usePointTv);
    }
    // Converts the failing id into its resource name. For example, a missing R.id.rv_list yields a
    // message ending in id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
