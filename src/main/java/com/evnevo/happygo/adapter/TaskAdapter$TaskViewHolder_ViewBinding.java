/*
 * Binds the nine views of the task row into a TaskViewHolder by id when the holder is constructed
 * through ButterKnife.bind, and nulls them on unbind; the adapter's task branch depends on every
 * one of these fields being non-null.
 */
package com.evnevo.happygo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class TaskAdapter$TaskViewHolder_ViewBinding implements Unbinder {
  private TaskAdapter.TaskViewHolder target;

  @UiThread
  public TaskAdapter$TaskViewHolder_ViewBinding(TaskAdapter.TaskViewHolder target, View source) {
    this.target = target;

    target.mIvAtyImg = Utils.findRequiredViewAsType(source, R.id.iv_aty_img, "field 'mIvAtyImg'", ImageView.class);
    target.mIvLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mIvLike'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", ShowTextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", ShowTextView.class);
    target.mLayItem = Utils.findRequiredViewAsType(source, R.id.lay_item, "field 'mLayItem'", LinearLayout.class);
    // This view is typed as a plain TextView, matching its holder field, while the other text
    // fields use ShowTextView; the lookup type has to follow the field type.
    target.topStatusTv = Utils.findRequiredViewAsType(source, R.id.status_top_tv, "field 'topStatusTv'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    target.themeCountTv = Utils.findRequiredViewAsType(source, R.id.count_info_tv, "field 'themeCountTv'", ShowTextView.class);
    target.taskAdIv = Utils.findRequiredViewAsType(source, R.id.task_ad_iv, "field 'taskAdIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskAdapter.TaskViewHolder target = this.target;
    // Throwing on a cleared target stops a second unbind from passing silently; the reference is
    // dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvAtyImg = null;
    target.mIvLike = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mLayItem = null;
    target.topStatusTv = null;
    target.topLayout = null;
    target.themeCountTv = null;
    target.taskAdIv = null;
  }
}
