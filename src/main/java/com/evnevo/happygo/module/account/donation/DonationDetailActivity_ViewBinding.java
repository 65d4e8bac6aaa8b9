package com.evnevo.happygo.module.account.donation;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

/**
 * Binds DonationDetailActivity's views and click handlers. Each instance serves one target and is
 * released through unbind().
 */
public class DonationDetailActivity_ViewBinding implements Unbinder {
  private DonationDetailActivity target;

  private View view_2131362618;

  private View view_2131362619;

  private View view_2131362709;

  private View view_2131362856;

  private View view_2131363292;

  private View view_2131363732;

  private View view_2131363134;

  /**
   * This form searches the window's decor view, so the activity's content view must be set before
   * binding. Otherwise the required lookups below fail.
   */
  @UiThread
  public DonationDetailActivity_ViewBinding(DonationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DonationDetailActivity_ViewBinding(final DonationDetailActivity target, View source) {
    this.target = target;

    // Every lookup here is required. A missing id, or a view that is not of the requested class,
    // throws IllegalStateException, and the quoted text names the field, so the layout and the
    // field types must match.
    target.view_holder_toolbar = Utils.findRequiredView(source, R.id.view_holder_toolbar, "field 'view_holder_toolbar'");
    View view;
    // A view that also gets a click handler is kept in a view_... field. unbind() needs it again
    // to remove the listener after the target fields are nulled.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view_2131362618 = view;
    // All seven clickable views go to the same onViewClick(View), which must tell them apart by
    // id. DebouncingOnClickListener drops repeated taps that arrive before the current click has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", ShowTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.iv_goods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'iv_goods'", ImageView.class);
    target.view_holders = Utils.findRequiredView(source, R.id.view_holders, "field 'view_holders'");
    view = Utils.findRequiredView(source, R.id.ivBackRound, "field 'ivBackRound' and method 'onViewClick'");
    target.ivBackRound = Utils.castView(view, R.id.ivBackRound, "field 'ivBackRound'", ImageView.class);
    view_2131362619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.toolbar_outside = Utils.findRequiredViewAsType(source, R.id.toolbar_outside, "field 'toolbar_outside'", Toolbar.class);
    target.collapsing_toolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsing_toolbar'", CollapsingToolbarLayout.class);
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activityTitle, "field 'activityTitle'", ShowTextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'onViewClick'");
    target.ivShare = Utils.castView(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
    view_2131362709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.hostUnit = Utils.findRequiredViewAsType(source, R.id.hostUnit, "field 'hostUnit'", ShowTextView.class);
    // tv_activity_method is bound as a WebView, so the layout must declare a WebView under this id
    // whatever the name suggests.
    target.tv_activity_method = Utils.findRequiredViewAsType(source, R.id.tv_activity_method, "field 'tv_activity_method'", WebView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.tv_attantion = Utils.findRequiredViewAsType(source, R.id.tv_attantion, "field 'tv_attantion'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_attention, "field 'llAttention' and method 'onViewClick'");
    target.llAttention = Utils.castView(view, R.id.ll_attention, "field 'llAttention'", LinearLayout.class);
    view_2131362856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom' and method 'onViewClick'");
    target.rlBottom = Utils.castView(view, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    view_2131363292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.rlBottomContainer = Utils.findRequiredViewAsType(source, R.id.rl_bottom_container, "field 'rlBottomContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClick'");
    // tvClose must be an ImageView in the layout, or castView throws.
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", ImageView.class);
    view_2131363732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.layoutExchangePointBottomTip = Utils.findRequiredViewAsType(source, R.id.layoutExchangePointBottomTip, "field 'layoutExchangePointBottomTip'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.onlineDonationLayout, "field 'onlineDonationLayout' and method 'onViewClick'");
    target.onlineDonationLayout = Utils.castView(view, R.id.onlineDonationLayout, "field 'onlineDonationLayout'", RelativeLayout.class);
    view_2131363134 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // this.target is copied and nulled first, so a second unbind() fails fast with "Bindings
    // already cleared." instead of repeating the cleanup.
    DonationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's bound fields read null, so code running after unbind() must
    // not touch them.
    target.view_holder_toolbar = null;
    target.ivBack = null;
    target.tv_right = null;
    target.toolbar = null;
    target.iv_goods = null;
    target.view_holders = null;
    target.ivBackRound = null;
    target.toolbar_outside = null;
    target.collapsing_toolbar = null;
    target.app_bar_layout = null;
    target.activityTitle = null;
    target.tv_time = null;
    target.ivShare = null;
    target.hostUnit = null;
    target.tv_activity_method = null;
    target.iv_arrow = null;
    target.tv_attantion = null;
    target.llAttention = null;
    target.mainContent = null;
    target.tv_bottom = null;
    target.rlBottom = null;
    target.rlBottomContainer = null;
    target.tvClose = null;
    target.layoutExchangePointBottomTip = null;
    target.title = null;
    target.onlineDonationLayout = null;

    // Each listener is an anonymous class that captures target, so it is removed before the view
    // reference is dropped. Otherwise the view would keep the activity reachable.
    view_2131362618.setOnClickListener(null);
    view_2131362618 = null;
    view_2131362619.setOnClickListener(null);
    view_2131362619 = null;
    view_2131362709.setOnClickListener(null);
    view_2131362709 = null;
    view_2131362856.setOnClickListener(null);
    view_2131362856 = null;
    view_2131363292.setOnClickListener(null);
    view_2131363292 = null;
    view_2131363732.setOnClickListener(null);
    view_2131363732 = null;
    view_2131363134.setOnClickListener(null);
    view_2131363134 = null;
  }
}
