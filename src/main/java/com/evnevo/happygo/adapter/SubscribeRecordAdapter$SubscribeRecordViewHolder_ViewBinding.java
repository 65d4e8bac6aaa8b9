/*
 * ButterKnife binding for a subscription-record row holder. The constructor looks up each of the
 * row's eight views by id, checks its type, and assigns it to the matching holder field; the
 * lookup fails if a view is missing or of another type. unbind nulls those same fields and can run
 * only once.
 */
package com.evnevo.happygo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class SubscribeRecordAdapter$SubscribeRecordViewHolder_ViewBinding implements Unbinder {
  private SubscribeRecordAdapter.SubscribeRecordViewHolder target;

  @UiThread
  public SubscribeRecordAdapter$SubscribeRecordViewHolder_ViewBinding(
      SubscribeRecordAdapter.SubscribeRecordViewHolder target, View source) {
    this.target = target;

    target.mIvItem = Utils.findRequiredViewAsType(source, R.id.iv_item, "field 'mIvItem'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", ShowTextView.class);
    target.mTvItemNum = Utils.findRequiredViewAsType(source, R.id.tv_item_num, "field 'mTvItemNum'", ShowTextView.class);
    target.mTvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'mTvPoint'", ShowTextView.class);
    target.mTvSubTime = Utils.findRequiredViewAsType(source, R.id.tv_sub_time, "field 'mTvSubTime'", ShowTextView.class);
    // The tv_sub_action view feeds the field named mTvSubFailAction, which shows the text for what
    // happens when points run short.
    target.mTvSubFailAction = Utils.findRequiredViewAsType(source, R.id.tv_sub_action, "field 'mTvSubFailAction'", ShowTextView.class);
    target.mRbPeriod = Utils.findRequiredViewAsType(source, R.id.rb_period, "field 'mRbPeriod'", RadioButton.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeRecordAdapter.SubscribeRecordViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvItem = null;
    target.mTvTitle = null;
    target.mTvItemNum = null;
    target.mTvPoint = null;
    target.mTvSubTime = null;
    target.mTvSubFailAction = null;
    target.mRbPeriod = null;
    target.mIvDelete = null;
  }
}
