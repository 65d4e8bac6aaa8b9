/*
 * Looks up the views of a DonationDetailActivity by resource id inside a source view hierarchy,
 * stores them in the activity's fields, and gives seven of them click listeners that all call
 * target.onViewClick. The one-argument constructor passes the activity window's decor view as the
 * source, and the two-argument constructor does all the lookups, so it must run after the activity
 * has set its content view. unbind reverses the work: it nulls every field, removes every listener
 * and drops the target. A second call to unbind throws IllegalStateException because target is
 * already null.
 */
package com.evnevo.happygo.module.account.donation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.evnevo.happygo.Constans;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.LoveDonationResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.event.ShareEvent;
import com.evnevo.happygo.event.UpdateDonationPointBottomLayoutEvent;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.ShowTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import io.reactivex.functions.Consumer;

/**
 * Binds the fields and click handlers that DonationDetailActivity declares; unbind releases them.
 */
public class DonationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value is how unbind recognises that the
   * bindings were already cleared.
   */
  private DonationDetailActivity target;

  /**
   * Views that received click listeners, kept so unbind can remove them: view0 is iv_back_round,
   * view1 iv_back, view2 rl_bottom, view3 iv_share, view4 ll_attention, view5 tv_close and view6
   * online_donation_layout.
   */
  private View view0;
  private View view1;
  private View view2;
  private View view3;
  private View view4;
  private View view5;
  private View view6;

  @UiThread
  public DonationDetailActivity_ViewBinding(DonationDetailActivity target) {
    // The decor view is the root of the whole window, so every id set through the activity's
    // content view can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DonationDetailActivity_ViewBinding(final DonationDetailActivity target, View source) {
    this.target = target;

    // Reused for each click binding below; each one is copied into its own viewN field before the
    // variable is overwritten.
    View view;
    // Each lookup both finds and casts the view: if the id is missing, or the view under it is not
    // of the given class, ButterKnife throws with the quoted field name in the message rather than
    // leaving a null or wrongly typed field.
    target.layoutExchangePointBottomTip = Utils.findRequiredViewAsType(source, R.id.layout_exchange_point_bottom_tip, "field 'layoutExchangePointBottomTip'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ShowTextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.iv_goods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'iv_goods'", ImageView.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activity_title, "field 'activityTitle'", ShowTextView.class);
    target.tv_activity_method = Utils.findRequiredViewAsType(source, R.id.tv_activity_method, "field 'tv_activity_method'", WebView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", ShowTextView.class);
    target.hostUnit = Utils.findRequiredViewAsType(source, R.id.host_unit, "field 'hostUnit'", ShowTextView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.tv_attantion = Utils.findRequiredViewAsType(source, R.id.tv_attantion, "field 'tv_attantion'", ShowTextView.class);
    target.llAttention = Utils.findRequiredViewAsType(source, R.id.ll_attention, "field 'llAttention'", LinearLayout.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", ShowTextView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.ivBackRound = Utils.findRequiredViewAsType(source, R.id.iv_back_round, "field 'ivBackRound'", ImageView.class);
    target.collapsing_toolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsing_toolbar'", CollapsingToolbarLayout.class);
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", ShowTextView.class);
    // view_holders and view_holder_toolbar are bound as plain View, so no cast is checked for
    // them.
    target.view_holders = Utils.findRequiredView(source, R.id.view_holders, "field 'view_holders'");
    target.rlBottomContainer = Utils.findRequiredViewAsType(source, R.id.rl_bottom_container, "field 'rlBottomContainer'", RelativeLayout.class);
    target.toolbar_outside = Utils.findRequiredViewAsType(source, R.id.toolbar_outside, "field 'toolbar_outside'", Toolbar.class);
    target.onlineDonationLayout = Utils.findRequiredViewAsType(source, R.id.online_donation_layout, "field 'onlineDonationLayout'", RelativeLayout.class);
    target.view_holder_toolbar = Utils.findRequiredView(source, R.id.view_holder_toolbar, "field 'view_holder_toolbar'");
    // iv_back_round is also stored as the ivBackRound field above; the same view object gets the
    // listener here. The quoted text names the handler method, so a failed lookup reports
    // onViewClick.
    view = Utils.findRequiredView(source, R.id.iv_back_round, "method 'onViewClick'");
    view0 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has run
    // the post that re-enables clicks, so a fast double tap reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClick can tell the seven sources apart, since all
        // of them share this one handler.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bottom, "method 'onViewClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClick'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_attention, "method 'onViewClick'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClick'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.online_donation_layout, "method 'onViewClick'");
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DonationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means any later call fails at the guard instead of
    // nulling fields a second time.
    this.target = null;

    target.layoutExchangePointBottomTip = null;
    target.ivBack = null;
    target.tvClose = null;
    target.toolbar = null;
    target.title = null;
    target.ivShare = null;
    target.iv_goods = null;
    target.activityTitle = null;
    target.tv_activity_method = null;
    target.tv_time = null;
    target.hostUnit = null;
    target.iv_arrow = null;
    target.tv_attantion = null;
    target.llAttention = null;
    target.tv_bottom = null;
    target.mainContent = null;
    target.ivBackRound = null;
    target.collapsing_toolbar = null;
    target.app_bar_layout = null;
    target.rlBottom = null;
    target.tv_right = null;
    target.view_holders = null;
    target.rlBottomContainer = null;
    target.toolbar_outside = null;
    target.onlineDonationLayout = null;
    target.view_holder_toolbar = null;

    // Each anonymous listener holds the captured target activity, so removing the listeners stops
    // these views from keeping the activity reachable after unbind.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
  }
}
