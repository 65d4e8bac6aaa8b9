package com.evnevo.happygo.module.account.point_history;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

/**
 * Binds PointHistoryFragment's views and sends seven clicks, the back icon included, to one
 * onClick. That method must tell them apart by view id.
 */
public class PointHistoryFragment_ViewBinding implements Unbinder {
  private PointHistoryFragment target;

  private View monthExpirePointView;

  private View allPointView;

  private View earnPointView;

  private View usePointView;

  private View donationView;

  private View eventView;

  private View backView;

  @UiThread
  public PointHistoryFragment_ViewBinding(final PointHistoryFragment target, View source) {
    this.target = target;

    // A missing id makes the lookup throw IllegalStateException with the quoted field description,
    // so renaming an id in the layout breaks binding at runtime.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", ShowTextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", ShowTextView.class);
    target.mTvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'mTvPoint'", ShowTextView.class);
    View view;
    // Views that take a click are kept in members because unbind must reach the same view to
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.month_expire_point_layout, "field 'monthExpirePointLayout' and method 'onClick'");
    target.monthExpirePointLayout = Utils.castView(view, R.id.month_expire_point_layout, "field 'monthExpirePointLayout'", LinearLayout.class);
    monthExpirePointView = view;
    // Debounced, so rapid repeated taps on the same view reach onClick once until the main thread
    // re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'mIvArrow'", ImageView.class);
    target.mTvMonthExpirePoint = Utils.findRequiredViewAsType(source, R.id.tvMonthExpirePoint, "field 'mTvMonthExpirePoint'", ShowTextView.class);
    target.mTvExpireDayDesc = Utils.findRequiredViewAsType(source, R.id.tvExpireDayDesc, "field 'mTvExpireDayDesc'", ShowTextView.class);
    target.mTvExpireDayPoint = Utils.findRequiredViewAsType(source, R.id.tvExpireDayPoint, "field 'mTvExpireDayPoint'", ShowTextView.class);
    // castView throws if the view found is not a TextView. Changing the widget type in the layout
    // requires changing the field type too.
    view = Utils.findRequiredView(source, R.id.allPointTv, "field 'allPointTv' and method 'onClick'");
    target.allPointTv = Utils.castView(view, R.id.allPointTv, "field 'allPointTv'", TextView.class);
    allPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.earnPointTv, "field 'earnPointTv' and method 'onClick'");
    target.earnPointTv = Utils.castView(view, R.id.earnPointTv, "field 'earnPointTv'", TextView.class);
    earnPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.usePointTv, "field 'usePointTv' and method 'onClick'");
    target.usePointTv = Utils.castView(view, R.id.usePointTv, "field 'usePointTv'", TextView.class);
    usePointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.fContainer = Utils.findRequiredViewAsType(source, R.id.fContainer, "field 'fContainer'", FrameLayout.class);
    target.listScrollview = Utils.findRequiredViewAsType(source, R.id.listScrollview, "field 'listScrollview'", NestedScrollView.class);
    target.mPTv = Utils.findRequiredViewAsType(source, R.id.pTv, "field 'mPTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.donationTv, "field 'mDonationTv' and method 'onClick'");
    target.mDonationTv = Utils.castView(view, R.id.donationTv, "field 'mDonationTv'", ShowTextView.class);
    donationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.eventIv, "field 'eventIv' and method 'onClick'");
    target.eventIv = Utils.castView(view, R.id.eventIv, "field 'eventIv'", ImageView.class);
    eventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ivBack gets a listener but no field on the fragment. backView is the only reference through
    // which unbind can clear it.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PointHistoryFragment target = this.target;
    // target is nulled first, so calling unbind twice throws here instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTvRight = null;
    target.mTvPoint = null;
    target.monthExpirePointLayout = null;
    target.mIvArrow = null;
    target.mTvMonthExpirePoint = null;
    target.mTvExpireDayDesc = null;
    target.mTvExpireDayPoint = null;
    target.allPointTv = null;
    target.earnPointTv = null;
    target.usePointTv = null;
    target.fContainer = null;
    target.listScrollview = null;
    target.mPTv = null;
    target.mDonationTv = null;
    target.eventIv = null;

    // Every listener captures target. Detaching all seven, back icon included, stops the views
    // from holding the fragment after unbind.
    monthExpirePointView.setOnClickListener(null);
    monthExpirePointView = null;
    allPointView.setOnClickListener(null);
    allPointView = null;
    earnPointView.setOnClickListener(null);
    earnPointView = null;
    usePointView.setOnClickListener(null);
    usePointView = null;
    donationView.setOnClickListener(null);
    donationView = null;
    eventView.setOnClickListener(null);
    eventView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
