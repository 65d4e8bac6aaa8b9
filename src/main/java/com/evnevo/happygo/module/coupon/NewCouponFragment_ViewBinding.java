/*
 * Binds NewCouponFragment's view fields to views in its layout and sends clicks on nine of them to
 * onViewClick. The constructor looks up each view by id under source, casts it to the field's type
 * and assigns it on target. Each clickable view is also kept in a private field here, so that
 * unbind can later remove its listener. unbind nulls every field the constructor set and clears
 * every listener, and it can run only once per binding.
 */
package com.evnevo.happygo.module.coupon;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class NewCouponFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here means the bindings are already
   * cleared.
   */
  private NewCouponFragment target;

  /**
   * Each viewX field keeps one clickable view, so unbind can remove its listener after target's
   * own field has been nulled. The nine fields match the nine views given a listener below.
   */
  private View viewRlBottom;

  private View viewBtnUse;

  private View viewMLlCopyBarcode1;

  private View viewMLlCopyBarcode2;

  private View viewMLlCopyPincode;

  private View viewMTvUse;

  private View viewBtnPay;

  private View viewUsedCouponPayLayout;

  private View viewMLlInviteZone;

  public NewCouponFragment_ViewBinding(final NewCouponFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error if the id is absent under source or the view is not of the
    // requested type; the quoted text names the field in that error.
    target.mLlPinCode = Utils.findRequiredViewAsType(source, R.id.mLlPinCode, "field 'mLlPinCode'", LinearLayout.class);
    target.mLlImage = Utils.findRequiredViewAsType(source, R.id.mLlImage, "field 'mLlImage'", LinearLayout.class);
    target.mLlQrCode = Utils.findRequiredViewAsType(source, R.id.mLlQrCode, "field 'mLlQrCode'", LinearLayout.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.mIvImage, "field 'mIvImage'", ImageView.class);
    target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.mIvQrCode, "field 'mIvQrCode'", ImageView.class);
    target.mTvQrCode = Utils.findRequiredViewAsType(source, R.id.mTvQrCode, "field 'mTvQrCode'", TextView.class);
    target.llUseNote = Utils.findRequiredViewAsType(source, R.id.ll_use_note, "field 'llUseNote'", LinearLayout.class);
    target.tvAnnounce = Utils.findRequiredViewAsType(source, R.id.tv_announce, "field 'tvAnnounce'", ShowTextView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", ShowTextView.class);
    target.mTvBarCode2 = Utils.findRequiredViewAsType(source, R.id.mTvBarCode2, "field 'mTvBarCode2'", TextView.class);
    target.mTvBarCode1 = Utils.findRequiredViewAsType(source, R.id.mTvBarCode1, "field 'mTvBarCode1'", TextView.class);
    target.mTvPinCode = Utils.findRequiredViewAsType(source, R.id.mTvPinCode, "field 'mTvPinCode'", TextView.class);
    target.mLlBarCode1 = Utils.findRequiredViewAsType(source, R.id.mLlBarCode1, "field 'mLlBarCode1'", LinearLayout.class);
    // The field mLlBarCode2 is bound to the view whose id is mLlPinCode2, so the field name and
    // the id differ here.
    target.mLlBarCode2 = Utils.findRequiredViewAsType(source, R.id.mLlPinCode2, "field 'mLlBarCode2'", LinearLayout.class);
    // Clickable views are found as plain View, then cast for the target field, kept in a viewX
    // field and given a listener. Here the field mDonationTv holds the view whose id is mTvUse.
    view = Utils.findRequiredView(source, R.id.mTvUse, "field 'mDonationTv' and method 'onViewClick'");
    target.mDonationTv = Utils.castView(view, R.id.mTvUse, "field 'mDonationTv'", ShowTextView.class);
    viewMTvUse = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a rapid double
    // tap calls onViewClick once. Every handler passes the clicked view, so onViewClick has to
    // tell the nine sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // btn_use and btn_pay below follow the same find, cast, keep and listen steps, each into its
    // own field.
    view = Utils.findRequiredView(source, R.id.btn_use, "field 'mBtnUse' and method 'onViewClick'");
    target.mBtnUse = Utils.castView(view, R.id.btn_use, "field 'mBtnUse'", ShowTextView.class);
    viewBtnUse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", LinearLayout.class);
    viewBtnPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // divider and divider2 are requested as plain View, so any view type with these ids is
    // accepted.
    target.divider = Utils.findRequiredViewAsType(source, R.id.divider, "field 'divider'", View.class);
    target.divider2 = Utils.findRequiredViewAsType(source, R.id.divider2, "field 'divider2'", View.class);
    target.attentionLayout = Utils.findRequiredViewAsType(source, R.id.attention_layout, "field 'attentionLayout'", LinearLayout.class);
    // The attention text is bound as a WebView, so the fragment fills attentionWv by loading
    // content rather than setting text.
    target.attentionWv = Utils.findRequiredViewAsType(source, R.id.attention_wv, "field 'attentionWv'", WebView.class);
    target.mLlAllCodeZone = Utils.findRequiredViewAsType(source, R.id.mLlAllCodeZone, "field 'mLlAllCodeZone'", LinearLayout.class);
    // The three copy rows, for the pin code and both barcodes, are each clickable and share the
    // same onViewClick handler.
    view = Utils.findRequiredView(source, R.id.mLlCopyPincode, "field 'mLlCopyPincode' and method 'onViewClick'");
    target.mLlCopyPincode = Utils.castView(view, R.id.mLlCopyPincode, "field 'mLlCopyPincode'", LinearLayout.class);
    viewMLlCopyPincode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlCopyBarcode1, "field 'mLlCopyBarcode1' and method 'onViewClick'");
    target.mLlCopyBarcode1 = Utils.castView(view, R.id.mLlCopyBarcode1, "field 'mLlCopyBarcode1'", LinearLayout.class);
    viewMLlCopyBarcode1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mLlCopyBarcode2, "field 'mLlCopyBarcode2' and method 'onViewClick'");
    target.mLlCopyBarcode2 = Utils.castView(view, R.id.mLlCopyBarcode2, "field 'mLlCopyBarcode2'", LinearLayout.class);
    viewMLlCopyBarcode2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mIvBarCode2 = Utils.findRequiredViewAsType(source, R.id.mIvBarCode2, "field 'mIvBarCode2'", ImageView.class);
    target.mIvBarCode1 = Utils.findRequiredViewAsType(source, R.id.mIvBarCode1, "field 'mIvBarCode1'", ImageView.class);
    target.mycoupon_image = Utils.findRequiredViewAsType(source, R.id.mycoupon_image, "field 'mycoupon_image'", ImageView.class);
    // rl_bottom is a clickable RelativeLayout kept in viewRlBottom for unbind.
    view = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rl_bottom' and method 'onViewClick'");
    target.rl_bottom = Utils.castView(view, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    viewRlBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The field mLlLayFinish is bound to the view whose id is mLlFinishZone.
    target.mLlLayFinish = Utils.findRequiredViewAsType(source, R.id.mLlFinishZone, "field 'mLlLayFinish'", LinearLayout.class);
    // The field mLlNotifyFriend is bound to the view whose id is mLlInviteZone, and clicks on it
    // also reach onViewClick.
    view = Utils.findRequiredView(source, R.id.mLlInviteZone, "field 'mLlNotifyFriend' and method 'onViewClick'");
    target.mLlNotifyFriend = Utils.castView(view, R.id.mLlInviteZone, "field 'mLlNotifyFriend'", LinearLayout.class);
    viewMLlInviteZone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.mLlBottom, "field 'mLlBottom'", LinearLayout.class);
    target.tv_remain_day = Utils.findRequiredViewAsType(source, R.id.tv_remain_day, "field 'tv_remain_day'", ShowTextView.class);
    // mUseTv holds the view mUseTv_Coupon, which is a different view from the mTvUse view bound to
    // mDonationTv above.
    target.mUseTv = Utils.findRequiredViewAsType(source, R.id.mUseTv_Coupon, "field 'mUseTv'", ShowTextView.class);
    target.mLlBreaker = Utils.findRequiredViewAsType(source, R.id.mLlBreaker, "field 'mLlBreaker'", LinearLayout.class);
    target.tv_good_title = Utils.findRequiredViewAsType(source, R.id.tv_good_title, "field 'tv_good_title'", ShowTextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", ShowTextView.class);
    // The field ivCheck is bound to the view whose id is answer_iv.
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.answer_iv, "field 'ivCheck'", ImageView.class);
    target.couponGifIv = Utils.findRequiredViewAsType(source, R.id.couponGifIv, "field 'couponGifIv'", ImageView.class);
    target.useIconIv = Utils.findRequiredViewAsType(source, R.id.use_icon_iv, "field 'useIconIv'", ImageView.class);
    // used_coupon_pay_layout is the last clickable view, kept in viewUsedCouponPayLayout.
    view = Utils.findRequiredView(source, R.id.used_coupon_pay_layout, "field 'usedCouponPayLayout' and method 'onViewClick'");
    target.usedCouponPayLayout = Utils.castView(view, R.id.used_coupon_pay_layout, "field 'usedCouponPayLayout'", LinearLayout.class);
    viewUsedCouponPayLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.usedTipLayout = Utils.findRequiredViewAsType(source, R.id.used_tip_layout, "field 'usedTipLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target and then clears it, so a second unbind finds null and throws instead of
    // clearing twice.
    NewCouponFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means target no longer references any of these views.
    target.mLlPinCode = null;
    target.mLlImage = null;
    target.mLlQrCode = null;
    target.mIvImage = null;
    target.mIvQrCode = null;
    target.mTvQrCode = null;
    target.llUseNote = null;
    target.tvAnnounce = null;
    target.tvBottom = null;
    target.mTvBarCode2 = null;
    target.mTvBarCode1 = null;
    target.mTvPinCode = null;
    target.mLlBarCode1 = null;
    target.mLlBarCode2 = null;
    target.mDonationTv = null;
    target.mBtnUse = null;
    target.btnPay = null;
    target.divider = null;
    target.divider2 = null;
    target.attentionLayout = null;
    target.attentionWv = null;
    target.mLlAllCodeZone = null;
    target.mLlCopyPincode = null;
    target.mLlCopyBarcode1 = null;
    target.mLlCopyBarcode2 = null;
    target.mIvBarCode2 = null;
    target.mIvBarCode1 = null;
    target.mycoupon_image = null;
    target.rl_bottom = null;
    target.mLlLayFinish = null;
    target.mLlNotifyFriend = null;
    target.scrollView = null;
    target.mLlBottom = null;
    target.tv_remain_day = null;
    target.mUseTv = null;
    target.mLlBreaker = null;
    target.tv_good_title = null;
    target.tv_time = null;
    target.ivCheck = null;
    target.couponGifIv = null;
    target.useIconIv = null;
    target.usedCouponPayLayout = null;
    target.usedTipLayout = null;

    // Listeners are removed through the kept viewX fields because target's fields are already null
    // at this point. Removing them drops each listener's hold on target.
    viewRlBottom.setOnClickListener(null);
    viewRlBottom = null;
    viewBtnUse.setOnClickListener(null);
    viewBtnUse = null;
    viewMLlCopyBarcode1.setOnClickListener(null);
    viewMLlCopyBarcode1 = null;
    viewMLlCopyBarcode2.setOnClickListener(null);
    viewMLlCopyBarcode2 = null;
    viewMLlCopyPincode.setOnClickListener(null);
    viewMLlCopyPincode = null;
    viewMTvUse.setOnClickListener(null);
    viewMTvUse = null;
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
    viewUsedCouponPayLayout.setOnClickListener(null);
    viewUsedCouponPayLayout = null;
    viewMLlInviteZone.setOnClickListener(null);
    viewMLlInviteZone = null;
  }
}
