/*
 * Fills the six view fields of an ActivityAdapter.ActivityViewHolder from a row view and later
 * clears them. ButterKnife.bind in the holder's constructor builds this class with the holder and
 * its item view, and the constructor assigns each field by resource id. unbind sets the same
 * fields back to null and works only once.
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

public class ActivityAdapter$ActivityViewHolder_ViewBinding implements Unbinder {
  private ActivityAdapter.ActivityViewHolder target;

  @UiThread
  public ActivityAdapter$ActivityViewHolder_ViewBinding(ActivityAdapter.ActivityViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class.
    // The quoted text names the field in that error.
    target.mIvAtyImg = Utils.findRequiredViewAsType(source, R.id.iv_aty_img, "field 'mIvAtyImg'", ImageView.class);
    target.mIvLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mIvLike'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", ShowTextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", ShowTextView.class);
    target.mLayItem = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'mLayItem'", LinearLayout.class);
    target.itemTaskAdIv = Utils.findRequiredViewAsType(source, R.id.item_task_ad_iv, "field 'itemTaskAdIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityAdapter.ActivityViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a second unbind call fails the
    // null check above instead of clearing twice.
    this.target = null;

    target.mIvAtyImg = null;
    target.mIvLike = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mLayItem = null;
    target.itemTaskAdIv = null;
  }
}
