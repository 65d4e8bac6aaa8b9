/*
 * Binds the four view fields of the good-product adapter's view holder to views looked up by id in
 * the given source view, and clears them on unbind. The binding keeps the holder so that unbind
 * can null each field later. A lookup fails when the id is absent from the layout or the view has
 * a different type.
 */
package com.evnevo.happygo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class HomeADGoodProductAdapter$HomeIgcViewHolder_ViewBinding implements Unbinder {
  private HomeADGoodProductAdapter.HomeIgcViewHolder target;

  @UiThread
  public HomeADGoodProductAdapter$HomeIgcViewHolder_ViewBinding(
      HomeADGoodProductAdapter.HomeIgcViewHolder target, View source) {
    this.target = target;

    target.mIvAtyImg = Utils.findRequiredViewAsType(source, R.id.iv_aty_img, "field 'mIvAtyImg'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", ShowTextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", ShowTextView.class);
    target.layItem = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'layItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeADGoodProductAdapter.HomeIgcViewHolder target = this.target;
    // Nulling target first makes any second unbind throw instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAtyImg = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.layItem = null;
  }
}
