/*
 * Binds the theme class row's container, title, time text and nested list to views found by id,
 * and nulls them on unbind. A repeated unbind throws, because the target is cleared first.
 */
package com.evnevo.happygo.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class ThemedRecommendClassAdapter$ThemedRecommendClassViewHolder_ViewBinding implements Unbinder {
  private ThemedRecommendClassAdapter.ThemedRecommendClassViewHolder target;

  public ThemedRecommendClassAdapter$ThemedRecommendClassViewHolder_ViewBinding(
      ThemedRecommendClassAdapter.ThemedRecommendClassViewHolder target, View source) {
    this.target = target;

    // The field names differ from the snake_case ids, so each view is matched by its id argument
    // and not by its field name.
    target.llThemeClass = Utils.findRequiredViewAsType(source, R.id.ll_theme_class, "field 'llThemeClass'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", ShowTextView.class);
    target.tvTimeInterval = Utils.findRequiredViewAsType(source, R.id.tv_time_interval, "field 'tvTimeInterval'", ShowTextView.class);
    // The nested list is bound as a RecyclerView, so the outer adapter can give it its own layout
    // manager and merchant adapter.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.mRvList, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ThemedRecommendClassAdapter.ThemedRecommendClassViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llThemeClass = null;
    target.tvTitle = null;
    target.tvTimeInterval = null;
    target.mRvList = null;
  }
}
