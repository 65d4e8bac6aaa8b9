/*
 * Binds the four view fields of the product-class adapter's view holder, including the nested
 * RecyclerView, to views found by id in the given source view. On unbind it clears them. The
 * holder is stored so unbind can null each field, and a lookup fails if an id is missing or its
 * view has another type.
 */
package com.evnevo.happygo.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class HomeADProductClassAdapter$HomeADProductViewHolder_ViewBinding implements Unbinder {
  private HomeADProductClassAdapter.HomeADProductViewHolder target;

  @UiThread
  public HomeADProductClassAdapter$HomeADProductViewHolder_ViewBinding(
      HomeADProductClassAdapter.HomeADProductViewHolder target, View source) {
    this.target = target;

    target.llAdProductsClass = Utils.findRequiredViewAsType(source, R.id.ll_ad_products_class, "field 'llAdProductsClass'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", ShowTextView.class);
    target.tvTimeInterval = Utils.findRequiredViewAsType(source, R.id.tv_time_interval, "field 'tvTimeInterval'", ShowTextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeADProductClassAdapter.HomeADProductViewHolder target = this.target;
    // Setting target to null before the fields makes a repeated unbind throw rather than run
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAdProductsClass = null;
    target.tvTitle = null;
    target.tvTimeInterval = null;
    target.mRvList = null;
  }
}
