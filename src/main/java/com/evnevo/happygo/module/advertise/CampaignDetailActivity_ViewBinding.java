/*
 * Wires a campaign detail screen's layout to the activity's fields and sends taps on five views to
 * its onViewClick method. Either constructor looks up every id under a root view, casts each view
 * to the field's type and attaches debounced listeners, keeping the clicked views for later.
 * unbind nulls all twenty-nine fields and detaches the five listeners. It must follow a
 * constructor exactly once.
 */
package com.evnevo.happygo.module.advertise;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evnevo.happygo.R;
import com.evnevo.happygo.view.CircleImageView;
import com.evnevo.happygo.view.ShowTextView;

public class CampaignDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null after it, which makes a second unbind throw.
   */
  private CampaignDetailActivity target;

  /**
   * The five stored click views below are the same objects written to iv_back, iv_back_round,
   * iv_share, getGiftLayout and rlBottom. They are kept separately so unbind can detach their
   * listeners after the fields are nulled.
   */
  private View ivBackView;

  private View ivBackRoundView;

  private View ivShareView;

  private View getGiftLayoutView;

  private View rlBottomView;

  /**
   * Uses the window's decor view as the search root, so the activity must already have set its
   * content view; otherwise the first required lookup throws.
   */
  public CampaignDetailActivity_ViewBinding(CampaignDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each id under source. A missing id or a view of the wrong class throws
   * IllegalStateException, and fields set before the failure remain assigned.
   */
  public CampaignDetailActivity_ViewBinding(final CampaignDetailActivity target, View source) {
    this.target = target;

    View view;
    // ll_compaign, ll_recommand, view_holders, view_holder_toolbar and finishView are bound
    // through findRequiredView with no class argument, so these fields receive a plain View with
    // no type check.
    target.ll_compaign = Utils.findRequiredView(source, R.id.ll_compaign, "field 'll_compaign'");
    target.rv_compaign = Utils.findRequiredViewAsType(source, R.id.rv_compaign, "field 'rv_compaign'", RecyclerView.class);
    target.ll_recommand = Utils.findRequiredView(source, R.id.ll_recommand, "field 'll_recommand'");
    target.rv_recommand = Utils.findRequiredViewAsType(source, R.id.rv_recommand, "field 'rv_recommand'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ShowTextView.class);
    target.iv_goods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'iv_goods'", ImageView.class);
    // Each clickable view is found once and then cast with castView, so one lookup serves both the
    // field and the listener. The quoted text names both in any failure message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // The debounced listener ignores a tap that comes before the main thread runs the re-enable
    // posted after the previous debounced tap, so quick repeated taps reach onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners pass the tapped view to onViewClick, and that view is the method's
        // only hint of which control was pressed.
        target.onViewClick(v);
      }
    });
    target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", ShowTextView.class);
    target.rv_image = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rv_image'", CircleImageView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", ShowTextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", ShowTextView.class);
    // tv_activity_method is checked against WebView, so the layout must define that id as a
    // WebView or the lookup throws.
    target.tv_activity_method = Utils.findRequiredViewAsType(source, R.id.tv_activity_method, "field 'tv_activity_method'", WebView.class);
    target.view_holders = Utils.findRequiredView(source, R.id.view_holders, "field 'view_holders'");
    target.view_holder_toolbar = Utils.findRequiredView(source, R.id.view_holder_toolbar, "field 'view_holder_toolbar'");
    view = Utils.findRequiredView(source, R.id.iv_back_round, "field 'iv_back_round' and method 'onViewClick'");
    target.iv_back_round = Utils.castView(view, R.id.iv_back_round, "field 'iv_back_round'", ImageView.class);
    ivBackRoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.rl_bottom_container = Utils.findRequiredViewAsType(source, R.id.rl_bottom_container, "field 'rl_bottom_container'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onViewClick'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.toolbar_outside = Utils.findRequiredViewAsType(source, R.id.toolbar_outside, "field 'toolbar_outside'", Toolbar.class);
    target.collapsing_toolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsing_toolbar'", CollapsingToolbarLayout.class);
    target.main_content = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'main_content'", CoordinatorLayout.class);
    // getGiftLayout and rlBottom are layouts rather than icons, yet they get the same click
    // handler as the icons.
    view = Utils.findRequiredView(source, R.id.getGiftLayout, "field 'getGiftLayout' and method 'onViewClick'");
    target.getGiftLayout = Utils.castView(view, R.id.getGiftLayout, "field 'getGiftLayout'", RelativeLayout.class);
    getGiftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.finishGiftBox = Utils.findRequiredViewAsType(source, R.id.finishGiftBox, "field 'finishGiftBox'", ShowTextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    target.onlineDonationLayout = Utils.findRequiredViewAsType(source, R.id.onlineDonationLayout, "field 'onlineDonationLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rlBottom, "field 'rlBottom' and method 'onViewClick'");
    target.rlBottom = Utils.castView(view, R.id.rlBottom, "field 'rlBottom'", RelativeLayout.class);
    rlBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.giftGiveTv = Utils.findRequiredViewAsType(source, R.id.giftGiveTv, "field 'giftGiveTv'", ShowTextView.class);
    target.finishView = Utils.findRequiredView(source, R.id.finishView, "field 'finishView'");
  }

  /**
   * Clears this.target first so that repeated calls throw, then nulls every bound field and
   * finally detaches the listeners. After it returns the activity must not read any of these view
   * fields.
   */
  @Override
  public void unbind() {
    CampaignDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_compaign = null;
    target.rv_compaign = null;
    target.ll_recommand = null;
    target.rv_recommand = null;
    target.toolbar = null;
    target.title = null;
    target.iv_goods = null;
    target.iv_back = null;
    target.app_bar_layout = null;
    target.tv_bottom = null;
    target.rv_image = null;
    target.tv_time = null;
    target.tv_title = null;
    target.tv_activity_method = null;
    target.view_holders = null;
    target.view_holder_toolbar = null;
    target.iv_back_round = null;
    target.rl_bottom_container = null;
    target.iv_share = null;
    target.toolbar_outside = null;
    target.collapsing_toolbar = null;
    target.main_content = null;
    target.getGiftLayout = null;
    target.finishGiftBox = null;
    target.llTitle = null;
    target.onlineDonationLayout = null;
    target.rlBottom = null;
    target.giftGiveTv = null;
    target.finishView = null;

    // Setting each listener to null releases the anonymous listener, which holds the activity
    // through the captured target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivBackRoundView.setOnClickListener(null);
    ivBackRoundView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    getGiftLayoutView.setOnClickListener(null);
    getGiftLayoutView = null;
    rlBottomView.setOnClickListener(null);
    rlBottomView = null;
  }
}
