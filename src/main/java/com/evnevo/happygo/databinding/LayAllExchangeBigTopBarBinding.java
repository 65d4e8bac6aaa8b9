/*
 * Binds the top bar layout lay_all_exchange_big_top_bar, rooted at a RelativeLayout, to six typed
 * child fields: two ImageViews, a LinearLayout, a nested RelativeLayout and two ShowTextViews.
 * Both inflate methods end in bind, which finds every child or throws, so callers never see a
 * partly filled binding.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public final class LayAllExchangeBigTopBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final RelativeLayout rlPoint;

  @NonNull
  public final ShowTextView tvPoint;

  @NonNull
  public final ShowTextView tvTitle;

  /**
   * Called only from bind, with all six views already checked for null.
   */
  private LayAllExchangeBigTopBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearch, @NonNull LinearLayout llFilter,
      @NonNull RelativeLayout rlPoint, @NonNull ShowTextView tvPoint,
      @NonNull ShowTextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llFilter = llFilter;
    this.rlPoint = rlPoint;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayAllExchangeBigTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only for layout params and never attaches. attachToParent alone
   * decides whether the root is added, and true with a null parent throws at addView.
   */
  @NonNull
  public static LayAllExchangeBigTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_all_exchange_big_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Child ids mix snake_case (iv_back, iv_search, ll_filter, rl_point) and camelCase (tvPoint,
   * tvTitle), while every field name is camelCase. The first id not found is the one reported; for
   * example, a missing ll_filter is named after iv_back and iv_search were found.
   */
  @NonNull
  public static LayAllExchangeBigTopBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.rl_point;
      RelativeLayout rlPoint = ViewBindings.findChildViewById(rootView, id);
      if (rlPoint == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      ShowTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShowTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a RelativeLayout.
      return new LayAllExchangeBigTopBarBinding((RelativeLayout) rootView, ivBack, ivSearch,
          llFilter, rlPoint, tvPoint, tvTitle);
    }
    // Reached only through a break, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
