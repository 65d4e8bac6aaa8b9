/*
 * Connects FriendPointExchangeActivity's annotated fields to views in its layout and routes taps
 * on the back and send buttons to the activity's onClick. The constructor looks up every view
 * under a root view, which is the window's decor view by default. It fails when a required id is
 * missing or has the wrong type, and it keeps the two clickable views so unbind can detach their
 * listeners. unbind nulls every field and listener and may be called only once.
 */
package com.evnevo.happygo.module.account.friends;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.utils.FlowLayout;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.PureCircleImageView;
import com.evnevo.happygo.view.ShowTextView;

public class FriendPointExchangeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private FriendPointExchangeActivity target;

  /**
   * Back button view, kept so unbind can remove its click listener.
   */
  private View view7f0a033a;

  /**
   * Send button view, kept so unbind can remove its click listener.
   */
  private View view7f0a00e2;

  /**
   * Uses the activity's decor view as the root, so views are searched across the whole window; the
   * content layout must already be set.
   */
  public FriendPointExchangeActivity_ViewBinding(FriendPointExchangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FriendPointExchangeActivity_ViewBinding(final FriendPointExchangeActivity target,
      View source) {
    this.target = target;

    View view;
    target.holderViews = Utils.findRequiredView(source, R.id.holderViews, "field 'holderViews'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a033a = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap runs
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ShowTextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", ShowTextView.class);
    target.receiverHead = Utils.findRequiredViewAsType(source, R.id.item_icon, "field 'receiverHead'", PureCircleImageView.class);
    target.receiverTv = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'receiverTv'", ShowTextView.class);
    target.pointFlowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'pointFlowLayout'", FlowLayout.class);
    target.exchangePointCount = Utils.findRequiredViewAsType(source, R.id.et_point, "field 'exchangePointCount'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", ShowTextView.class);
    view7f0a00e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.exchangePointAnnouncementsTv = Utils.findRequiredViewAsType(source, R.id.tv_became_back, "field 'exchangePointAnnouncementsTv'", TextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.mServiceChargeTv = Utils.findRequiredViewAsType(source, R.id.serviceChargeTv, "field 'mServiceChargeTv'", ShowTextView.class);
    target.mTtotalServiceChargeTv = Utils.findRequiredViewAsType(source, R.id.totalServiceChargeTv, "field 'mTtotalServiceChargeTv'", ShowTextView.class);
    target.mPointShowLayout = Utils.findRequiredViewAsType(source, R.id.rl_pointShow, "field 'mPointShowLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FriendPointExchangeActivity target = this.target;
    // A second unbind throws instead of running again over fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.holderViews = null;
    target.ivBack = null;
    target.title = null;
    target.tvPoint = null;
    target.receiverHead = null;
    target.receiverTv = null;
    target.pointFlowLayout = null;
    target.exchangePointCount = null;
    target.btnSend = null;
    target.exchangePointAnnouncementsTv = null;
    target.rlRoot = null;
    target.mServiceChargeTv = null;
    target.mTtotalServiceChargeTv = null;
    target.mPointShowLayout = null;

    // Detaching the listeners drops their references to target so the activity can be released.
    view7f0a033a.setOnClickListener(null);
    view7f0a033a = null;
    view7f0a00e2.setOnClickListener(null);
    view7f0a00e2 = null;
  }
}
