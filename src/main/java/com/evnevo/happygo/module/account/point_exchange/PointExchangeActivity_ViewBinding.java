package com.evnevo.happygo.module.account.point_exchange;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.utils.FlowLayout;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.ShowTextView;

/**
 * Binds PointExchangeActivity's views and sends four clicks to its onClick. unbind reverses both
 * and may run only once.
 */
public class PointExchangeActivity_ViewBinding implements Unbinder {
  private PointExchangeActivity target;

  private View ivBackView;

  private View openEyeView;

  private View closeEyeView;

  private View sendView;

  @UiThread
  public PointExchangeActivity_ViewBinding(PointExchangeActivity target) {
    // Searching from the decor view covers the whole window, so every id bound below must be
    // somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointExchangeActivity_ViewBinding(final PointExchangeActivity target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the field when the id is absent, so the
    // layout must keep every id bound here.
    target.holderViews = Utils.findRequiredView(source, R.id.holder_views, "field 'holderViews'");
    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    // castView throws if the view is not an ImageView. The uncast view is kept so unbind can clear
    // its listener.
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a repeat click that arrives before clicks are re-enabled on
    // the main thread, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ShowTextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", ShowTextView.class);
    target.exchangeIdNumber = Utils.findRequiredViewAsType(source, R.id.exchangeIdNumber, "field 'exchangeIdNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mIvOpenEye, "field 'mIvOpenEye' and method 'onClick'");
    target.mIvOpenEye = Utils.castView(view, R.id.mIvOpenEye, "field 'mIvOpenEye'", ImageView.class);
    openEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvCloseEye, "field 'mIvCloseEye' and method 'onClick'");
    target.mIvCloseEye = Utils.castView(view, R.id.mIvCloseEye, "field 'mIvCloseEye'", ImageView.class);
    closeEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pointFlowLayout = Utils.findRequiredViewAsType(source, R.id.pointFlowLayout, "field 'pointFlowLayout'", FlowLayout.class);
    target.exchangePointCount = Utils.findRequiredViewAsType(source, R.id.exchangePointCount, "field 'exchangePointCount'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", ShowTextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.exchangePointAnnouncementsTv = Utils.findRequiredViewAsType(source, R.id.exchangePointAnnouncementsTv, "field 'exchangePointAnnouncementsTv'", TextView.class);
    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.mRlRoot, "field 'mRlRoot'", RelativeLayout.class);
    target.mServiceChargeTv = Utils.findRequiredViewAsType(source, R.id.mServiceChargeTv, "field 'mServiceChargeTv'", ShowTextView.class);
    // The field name has a doubled T and the id does not. Each must match its own declaration
    // exactly as written.
    target.mTtotalServiceChargeTv = Utils.findRequiredViewAsType(source, R.id.mTotalServiceChargeTv, "field 'mTtotalServiceChargeTv'", ShowTextView.class);
    target.mShowPointTipLayout = Utils.findRequiredViewAsType(source, R.id.mShowPointTipLayout, "field 'mShowPointTipLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PointExchangeActivity target = this.target;
    // target is nulled before anything else, so a second unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.holderViews = null;
    target.ivBack = null;
    target.title = null;
    target.tvPoint = null;
    target.exchangeIdNumber = null;
    target.mIvOpenEye = null;
    target.mIvCloseEye = null;
    target.pointFlowLayout = null;
    target.exchangePointCount = null;
    target.btnSend = null;
    target.exchangePointAnnouncementsTv = null;
    target.mRlRoot = null;
    target.mServiceChargeTv = null;
    target.mTtotalServiceChargeTv = null;
    target.mShowPointTipLayout = null;

    // Each anonymous listener captures target. Removing them stops the views from keeping the
    // activity reachable after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    openEyeView.setOnClickListener(null);
    openEyeView = null;
    closeEyeView.setOnClickListener(null);
    closeEyeView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
