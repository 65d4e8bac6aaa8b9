/*
 * Binds the point-record row holder's view fields by looking each one up by id in the row view,
 * and clears them again on unbind. The constructor fills all five fields at once. unbind drops the
 * target reference before anything else, so it can run only once per binding and throws on a
 * second call.
 */
package com.evnevo.happygo.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.PTextView;
import com.evnevo.happygo.view.ShowTextView;

public class PointRecordAdapter$PointRecordViewHolder_ViewBinding implements Unbinder {
  private PointRecordAdapter.PointRecordViewHolder target;

  public PointRecordAdapter$PointRecordViewHolder_ViewBinding(
      PointRecordAdapter.PointRecordViewHolder target, View source) {
    this.target = target;

    // Each lookup checks that the id exists in source and has the stated view class, and reports
    // the quoted field name when it does not.
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", ShowTextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", ShowTextView.class);
    target.mTvP = Utils.findRequiredViewAsType(source, R.id.tv_p, "field 'mTvP'", PTextView.class);
    target.mTvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'mTvPoint'", ShowTextView.class);
    target.mLayPoint = Utils.findRequiredView(source, R.id.lay_point, "field 'mLayPoint'");
  }

  @Override
  public void unbind() {
    PointRecordAdapter.PointRecordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvShopName = null;
    target.mTvTime = null;
    target.mTvP = null;
    target.mTvPoint = null;
    target.mLayPoint = null;
  }
}
