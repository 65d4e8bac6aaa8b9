/*
 * Fills the six view fields of a NotifyMsgViewHolder from its item view and nulls them on unbind.
 * These are the swipe container as a LinearLayout, the delete area as a RelativeLayout, a type
 * icon, a point TextView, and title and content ShowTextViews. A missing id or wrong view type
 * makes findRequiredViewAsType throw, naming the field.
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

public class NotifyMsgAdapter$NotifyMsgViewHolder_ViewBinding implements Unbinder {
  private NotifyMsgAdapter.NotifyMsgViewHolder target;

  @UiThread
  public NotifyMsgAdapter$NotifyMsgViewHolder_ViewBinding(NotifyMsgAdapter.NotifyMsgViewHolder target,
      View source) {
    this.target = target;

    // The layout id swipe_layout feeds mSwipeLayout, and lay_delete feeds mLayDelete.
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", LinearLayout.class);
    target.mLayDelete = Utils.findRequiredViewAsType(source, R.id.lay_delete, "field 'mLayDelete'", RelativeLayout.class);
    target.mIvType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'mIvType'", ImageView.class);
    target.mTvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'mTvPoint'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", ShowTextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", ShowTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyMsgAdapter.NotifyMsgViewHolder target = this.target;
    // Guards against unbinding twice, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeLayout = null;
    target.mLayDelete = null;
    target.mIvType = null;
    target.mTvPoint = null;
    target.mTvTitle = null;
    target.mTvContent = null;
  }
}
