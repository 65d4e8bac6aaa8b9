/*
 * Binds a CouponDetailFragment to views found under a source view and later releases them. The
 * constructor resolves each required id, stores the cast view in the matching fragment field, and
 * gives six clickable views a debounced listener that passes the clicked view to the fragment's
 * onViewClick. Those six views are also kept here so unbind can detach their listeners. unbind
 * clears the fragment's fields and listeners and may run only once per instance; a second call
 * throws.
 */
package com.evnevo.happygo.module.coupon;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class CouponDetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields the constructor fills; unbind reads it and then sets it to null, and
   * that null is what marks the bindings as cleared.
   */
  private CouponDetailFragment target;

  /**
   * Holds the same object as target.donationTv, typed as plain View, only so unbind can remove the
   * listener set on it; the five View fields below serve the same purpose for their views.
   */
  private View donationTvView;

  private View copyIbonBar1LayoutView;

  private View copyIbonBar2LayoutView;

  private View rlBottomView;

  private View btnPayView;

  private View usedCouponPayLayoutView;

  /**
   * Each lookup throws IllegalStateException with the quoted description if source has no view
   * with that id or the view is not of the requested class. A layout missing any of these ids
   * therefore fails here, not later through a null field.
   */
  public CouponDetailFragment_ViewBinding(final CouponDetailFragment target, View source) {
    this.target = target;

    View view;
    target.tv_good_title = Utils.findRequiredViewAsType(source, R.id.tv_good_title, "field 'tv_good_title'", ShowTextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", ShowTextView.class);
    target.tv_remain_day = Utils.findRequiredViewAsType(source, R.id.tv_remain_day, "field 'tv_remain_day'", ShowTextView.class);
    // The lookup and the cast are done as two steps because the untyped view is still needed
    // afterwards, to attach the listener and to remember it for unbind.
    view = Utils.findRequiredView(source, R.id.donation_tv, "field 'donationTv' and method 'onViewClick'");
    target.donationTv = Utils.castView(view, R.id.donation_tv, "field 'donationTv'", ShowTextView.class);
    donationTvView = view;
    // All six listeners call the same onViewClick, so the fragment has to tell the sources apart
    // from the View it receives, for example by its id. DebouncingOnClickListener drops further
    // clicks until it re-enables itself on the main thread, so a fast double tap reaches
    // onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.llBreaker = Utils.findRequiredViewAsType(source, R.id.ll_breaker, "field 'llBreaker'", LinearLayout.class);
    target.mIvIbonBar1 = Utils.findRequiredViewAsType(source, R.id.iv_ibonBar1, "field 'mIvIbonBar1'", ImageView.class);
    target.tv_ibonBar1 = Utils.findRequiredViewAsType(source, R.id.tv_ibonBar1, "field 'tv_ibonBar1'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.copy_ibonBar1_layout, "field 'copyIbonBar1Layout' and method 'onViewClick'");
    target.copyIbonBar1Layout = Utils.castView(view, R.id.copy_ibonBar1_layout, "field 'copyIbonBar1Layout'", LinearLayout.class);
    copyIbonBar1LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_ibonBar2 = Utils.findRequiredViewAsType(source, R.id.tv_ibonBar2, "field 'tv_ibonBar2'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.copy_ibonBar2_layout, "field 'copyIbonBar2Layout' and method 'onViewClick'");
    target.copyIbonBar2Layout = Utils.castView(view, R.id.copy_ibonBar2_layout, "field 'copyIbonBar2Layout'", LinearLayout.class);
    copyIbonBar2LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.famiInfoLayout = Utils.findRequiredViewAsType(source, R.id.fami_info_layout, "field 'famiInfoLayout'", LinearLayout.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.tvAnnounce = Utils.findRequiredViewAsType(source, R.id.tv_announce, "field 'tvAnnounce'", ShowTextView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", ShowTextView.class);
    // btnUse is bound as a field only and gets no listener here, unlike rlBottom just below it.
    target.btnUse = Utils.findRequiredViewAsType(source, R.id.btn_use, "field 'btnUse'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom' and method 'onViewClick'");
    target.rlBottom = Utils.castView(view, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    rlBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.hcash_iv = Utils.findRequiredViewAsType(source, R.id.hcash_iv, "field 'hcash_iv'", ImageView.class);
    target.useIconIv = Utils.findRequiredViewAsType(source, R.id.use_icon_iv, "field 'useIconIv'", ImageView.class);
    target.useTv = Utils.findRequiredViewAsType(source, R.id.use_tv, "field 'useTv'", ShowTextView.class);
    target.llLayFinish = Utils.findRequiredViewAsType(source, R.id.ll_layFinish, "field 'llLayFinish'", LinearLayout.class);
    target.attentionWv = Utils.findRequiredViewAsType(source, R.id.attention_wv, "field 'attentionWv'", WebView.class);
    target.attentionLayout = Utils.findRequiredViewAsType(source, R.id.attention_layout, "field 'attentionLayout'", LinearLayout.class);
    target.hcashIvLayout = Utils.findRequiredViewAsType(source, R.id.hcash_iv_layout, "field 'hcashIvLayout'", LinearLayout.class);
    target.mycoupon_image = Utils.findRequiredViewAsType(source, R.id.mycoupon_image, "field 'mycoupon_image'", ImageView.class);
    target.couponGifIv = Utils.findRequiredViewAsType(source, R.id.coupon_gif_iv, "field 'couponGifIv'", ImageView.class);
    // btnPay is cast to LinearLayout, so the layout must declare btn_pay as that class or one of
    // its subclasses, or castView throws.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", LinearLayout.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.usedTipLayout = Utils.findRequiredViewAsType(source, R.id.used_tip_layout, "field 'usedTipLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.used_coupon_pay_layout, "field 'usedCouponPayLayout' and method 'onViewClick'");
    target.usedCouponPayLayout = Utils.castView(view, R.id.used_coupon_pay_layout, "field 'usedCouponPayLayout'", LinearLayout.class);
    usedCouponPayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.hcashGifIv = Utils.findRequiredViewAsType(source, R.id.hcash_gif_iv, "field 'hcashGifIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    // this.target is copied to a local and cleared before any other work, so a repeated call fails
    // the null check and throws instead of clearing the fields twice.
    CouponDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set on the fragment is nulled, so fragment code that reads one
    // of them after unbind gets a NullPointerException rather than a stale view.
    target.tv_good_title = null;
    target.tv_time = null;
    target.tv_remain_day = null;
    target.donationTv = null;
    target.llBreaker = null;
    target.mIvIbonBar1 = null;
    target.tv_ibonBar1 = null;
    target.copyIbonBar1Layout = null;
    target.tv_ibonBar2 = null;
    target.copyIbonBar2Layout = null;
    target.famiInfoLayout = null;
    target.ivCheck = null;
    target.tvAnnounce = null;
    target.tvBottom = null;
    target.btnUse = null;
    target.rlBottom = null;
    target.llBottom = null;
    target.hcash_iv = null;
    target.useIconIv = null;
    target.useTv = null;
    target.llLayFinish = null;
    target.attentionWv = null;
    target.attentionLayout = null;
    target.hcashIvLayout = null;
    target.mycoupon_image = null;
    target.couponGifIv = null;
    target.btnPay = null;
    target.usedTipLayout = null;
    target.usedCouponPayLayout = null;
    target.hcashGifIv = null;

    // Each listener captures target, so removing it ends the view's reference to the fragment. The
    // stored view is dropped afterwards. All six fields were set in the constructor, so none is
    // null here on the single allowed call.
    donationTvView.setOnClickListener(null);
    donationTvView = null;
    copyIbonBar1LayoutView.setOnClickListener(null);
    copyIbonBar1LayoutView = null;
    copyIbonBar2LayoutView.setOnClickListener(null);
    copyIbonBar2LayoutView = null;
    rlBottomView.setOnClickListener(null);
    rlBottomView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    usedCouponPayLayoutView.setOnClickListener(null);
    usedCouponPayLayoutView = null;
  }
}
