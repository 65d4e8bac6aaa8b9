/*
 * Butter Knife binding for the tip screen: the constructor looks up each required view in the
 * source view, casts it and assigns it to the target's field, and routes back and send taps
 * through debouncing listeners to target.onClick. unbind clears those fields and listeners so the
 * views no longer point at the activity, and it can run only once per binding.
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

public class RewardSpecialShopActivity_ViewBinding implements Unbinder {
  private RewardSpecialShopActivity target;

  private View viewIvBack;

  private View viewBtnSend;

  public RewardSpecialShopActivity_ViewBinding(RewardSpecialShopActivity target) {
    // Uses the window's decor view as the source, so it must run after the content view has been
    // set or the required views will not be found.
    this(target, target.getWindow().getDecorView());
  }

  public RewardSpecialShopActivity_ViewBinding(final RewardSpecialShopActivity target, View source) {
    this.target = target;

    View view;
    target.holderViews = Utils.findRequiredView(source, R.id.holder_views, "field 'holderViews'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops repeat taps that come too quickly, so one fast double tap on
    // back calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", ShowTextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", ShowTextView.class);
    target.receiverHead = Utils.findRequiredViewAsType(source, R.id.receiver_head, "field 'receiverHead'", PureCircleImageView.class);
    target.receiverTv = Utils.findRequiredViewAsType(source, R.id.receiver_tv, "field 'receiverTv'", ShowTextView.class);
    target.pointFlowLayout = Utils.findRequiredViewAsType(source, R.id.reward_point, "field 'pointFlowLayout'", FlowLayout.class);
    target.exchangePointCount = Utils.findRequiredViewAsType(source, R.id.exchange_point, "field 'exchangePointCount'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onClick'");
    target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", ShowTextView.class);
    // The view is kept so unbind can detach the click listener, which holds the target.
    viewBtnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.exchangePointAnnouncementsTv = Utils.findRequiredViewAsType(source, R.id.exchange_point_announcements_tv, "field 'exchangePointAnnouncementsTv'", TextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RewardSpecialShopActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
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

    // Removing the listeners drops the last references from the views to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
  }
}
