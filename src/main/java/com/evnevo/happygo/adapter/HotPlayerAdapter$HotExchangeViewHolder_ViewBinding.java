/*
 * Connects a HotPlayerAdapter.HotExchangeViewHolder to six views of its item layout and detaches
 * them again. The constructor looks each id up under the source view and stores it in the matching
 * holder field. unbind() nulls those fields and its own target, so it works once per binding.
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

public class HotPlayerAdapter$HotExchangeViewHolder_ViewBinding implements Unbinder {
  private HotPlayerAdapter.HotExchangeViewHolder target;

  @UiThread
  public HotPlayerAdapter$HotExchangeViewHolder_ViewBinding(
  HotPlayerAdapter.HotExchangeViewHolder target, View source) {
    this.target = target;

    target.mIvAtyImg = Utils.findRequiredViewAsType(source, R.id.mIvAtyImg, "field 'mIvAtyImg'", ImageView.class);
    target.mIvLike = Utils.findRequiredViewAsType(source, R.id.mIvLike, "field 'mIvLike'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", ShowTextView.class);
    // The field mTvTime is filled from R.id.tv_time, the same id its @BindView uses.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", ShowTextView.class);
    target.mLayItem = Utils.findRequiredViewAsType(source, R.id.mLayItem, "field 'mLayItem'", LinearLayout.class);
    target.itemTaskAdIv = Utils.findRequiredViewAsType(source, R.id.item_taskAd_iv, "field 'itemTaskAdIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotPlayerAdapter.HotExchangeViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind() throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAtyImg = null;
    target.mIvLike = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mLayItem = null;
    target.itemTaskAdIv = null;
  }
}
