/*
 * Binds DonationDetailActivity's views from a root view into its fields, and sends clicks on seven
 * of those views to target.onViewClick. The constructor looks up each required view by id and
 * casts it to the field's type. For each clickable view it also keeps a private reference, so the
 * listener can be detached later. unbind reverses both steps, nulling every field and removing
 * every listener, and it may run only once per binding.
 */
package com.evnevo.happygo.module.more.donation;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class DonationDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, also used as the "still bound" flag: unbind sets it to null, and a second
   * unbind then throws.
   */
  private DonationDetailActivity target;

  /**
   * These seven fields hold only the views that got click listeners, so unbind can detach them;
   * views bound only to fields are not kept here.
   */
  private View view7f0a0208;

  private View view7f0a0209;

  private View view7f0a0252;

  private View view7f0a02da;

  private View view7f0a03bd;

  private View view7f0a0518;

  private View view7f0a0355;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or the required lookups below fail.
   */
  public DonationDetailActivity_ViewBinding(DonationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call throws if the id is absent under source, and the quoted description
   * names the missing field in the error message.
   */
  public DonationDetailActivity_ViewBinding(final DonationDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, so one lookup serves both the field cast
    // and the listener.
    View view;
    target.view_holder_toolbar = Utils.findRequiredView(source, R.id.view_holder_toolbar, "field 'view_holder_toolbar'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a0208 = view;
    // The debouncing listener ignores further clicks until its re-enable post has run on the main
    // thread, so a rapid double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view itself, so target.onViewClick must tell the seven
        // sources apart by view id.
        target.onViewClick(p0);
      }
    });
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", ShowTextView.class);
    target.ll_point = Utils.findRequiredViewAsType(source, R.id.ll_point, "field 'll_point'", RelativeLayout.class);
    // The field named toolbar is bound to id toolbar2, so renaming either side must keep this
    // mapping.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar2, "field 'toolbar'", Toolbar.class);
    target.iv_goods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'iv_goods'", ImageView.class);
    target.view_holders = Utils.findRequiredView(source, R.id.view_holders, "field 'view_holders'");
    view = Utils.findRequiredView(source, R.id.iv_back_round, "field 'ivBackRound' and method 'onViewClick'");
    target.ivBackRound = Utils.castView(view, R.id.iv_back_round, "field 'ivBackRound'", ImageView.class);
    view7f0a0209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.toolbar_outside = Utils.findRequiredViewAsType(source, R.id.toolbar_outside, "field 'toolbar_outside'", Toolbar.class);
    target.collapsing_toolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsing_toolbar'", CollapsingToolbarLayout.class);
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    target.activityTitle = Utils.findRequiredViewAsType(source, R.id.activity_title, "field 'activityTitle'", ShowTextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view7f0a0252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.hostUnit = Utils.findRequiredViewAsType(source, R.id.host_unit, "field 'hostUnit'", ShowTextView.class);
    // tv_activity_method is cast to WebView, not a text view; the layout must declare a WebView
    // under this id or the cast fails.
    target.tv_activity_method = Utils.findRequiredViewAsType(source, R.id.tv_activity_method, "field 'tv_activity_method'", WebView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.tv_attantion = Utils.findRequiredViewAsType(source, R.id.tv_attantion, "field 'tv_attantion'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_attention, "field 'llAttention' and method 'onViewClick'");
    target.llAttention = Utils.castView(view, R.id.ll_attention, "field 'llAttention'", LinearLayout.class);
    view7f0a02da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom' and method 'onViewClick'");
    target.rlBottom = Utils.castView(view, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    view7f0a03bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.rlBottomContainer = Utils.findRequiredViewAsType(source, R.id.rl_bottom_container, "field 'rlBottomContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClick'");
    // tvClose is cast to ImageView, so the layout must use an image view for this id.
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", ImageView.class);
    view7f0a0518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.layoutExchangePointBottomTip = Utils.findRequiredViewAsType(source, R.id.layout_exchange_point_bottom_tip, "field 'layoutExchangePointBottomTip'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.online_donation_layout, "field 'onlineDonationLayout' and method 'onViewClick'");
    target.onlineDonationLayout = Utils.castView(view, R.id.online_donation_layout, "field 'onlineDonationLayout'", RelativeLayout.class);
    view7f0a0355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DonationDetailActivity target = this.target;
    // Guards against a double unbind, which would otherwise call setOnClickListener on the
    // already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so any later call hits the check above.
    this.target = null;

    // Nulling every field leaves the activity holding no view references once it is unbound.
    target.view_holder_toolbar = null;
    target.ivBack = null;
    target.tvPoint = null;
    target.ll_point = null;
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

    // Each anonymous listener captures target, so detaching them keeps a view that outlives the
    // activity from keeping the activity reachable.
    view7f0a0208.setOnClickListener(null);
    view7f0a0208 = null;
    view7f0a0209.setOnClickListener(null);
    view7f0a0209 = null;
    view7f0a0252.setOnClickListener(null);
    view7f0a0252 = null;
    view7f0a02da.setOnClickListener(null);
    view7f0a02da = null;
    view7f0a03bd.setOnClickListener(null);
    view7f0a03bd = null;
    view7f0a0518.setOnClickListener(null);
    view7f0a0518 = null;
    view7f0a0355.setOnClickListener(null);
    view7f0a0355 = null;
  }
}
