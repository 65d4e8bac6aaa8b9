package com.evnevo.happygo.module.account.point_history;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;

/**
 * Binds the list and empty-state views from the given root. Each lookup throws if the id is
 * missing or has another type, so the layout must contain all six.
 */
public class PointRecordChildFragment_ViewBinding implements Unbinder {
  private PointRecordChildFragment target;

  public PointRecordChildFragment_ViewBinding(PointRecordChildFragment target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'mEmptyLayout'", LinearLayout.class);
    target.mIvEmptyIcon = Utils.findRequiredViewAsType(source, R.id.iv_emptyIcon, "field 'mIvEmptyIcon'", ImageView.class);
    target.mTvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_emptyTitle, "field 'mTvEmptyTitle'", TextView.class);
    target.mTvEmptyDesc = Utils.findRequiredViewAsType(source, R.id.tv_emptyDesc, "field 'mTvEmptyDesc'", TextView.class);
    target.mBtnEmpty = Utils.findRequiredViewAsType(source, R.id.btn_empty, "field 'mBtnEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    PointRecordChildFragment target = this.target;
    // Unbinding twice throws. Clearing target before nulling the fields is what lets a second call
    // be detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mEmptyLayout = null;
    target.mIvEmptyIcon = null;
    target.mTvEmptyTitle = null;
    target.mTvEmptyDesc = null;
    target.mBtnEmpty = null;
  }
}
