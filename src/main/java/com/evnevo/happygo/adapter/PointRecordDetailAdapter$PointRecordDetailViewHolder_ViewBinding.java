/*
 * Binds the seven view fields of the point-record detail row holder by id, and clears them on
 * unbind. The constructor resolves every field from the row view before the holder is used. unbind
 * nulls the stored target first, so a second call throws instead of running again.
 */
package com.evnevo.happygo.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.PTextView;
import com.evnevo.happygo.view.ShowTextView;

public class PointRecordDetailAdapter$PointRecordDetailViewHolder_ViewBinding implements Unbinder {
  private PointRecordDetailAdapter.PointRecordDetailViewHolder target;

  public PointRecordDetailAdapter$PointRecordDetailViewHolder_ViewBinding(
      PointRecordDetailAdapter.PointRecordDetailViewHolder target, View source) {
    this.target = target;

    // lay_point and viewLine are fetched as plain View. The other fields are checked against their
    // declared view class.
    target.mLayPoint = Utils.findRequiredView(source, R.id.lay_point, "field 'mLayPoint'");
    target.mTvPromName = Utils.findRequiredViewAsType(source, R.id.tv_prom_name, "field 'mTvPromName'", ShowTextView.class);
    target.mTvP = Utils.findRequiredViewAsType(source, R.id.tv_p, "field 'mTvP'", PTextView.class);
    target.mTvBonusQty = Utils.findRequiredViewAsType(source, R.id.tv_bonus_qty, "field 'mTvBonusQty'", ShowTextView.class);
    target.mLayoutExpireDate = Utils.findRequiredViewAsType(source, R.id.lay_expire_date, "field 'mLayoutExpireDate'", LinearLayout.class);
    target.mTvExpireDate = Utils.findRequiredViewAsType(source, R.id.tv_expire_date, "field 'mTvExpireDate'", ShowTextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    PointRecordDetailAdapter.PointRecordDetailViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, none of the holder's fields refer to the row's views.
    target.mLayPoint = null;
    target.mTvPromName = null;
    target.mTvP = null;
    target.mTvBonusQty = null;
    target.mLayoutExpireDate = null;
    target.mTvExpireDate = null;
    target.viewLine = null;
  }
}
