/*
 * Binds a MyCouponDetailBarCodeFragment to views found under a source view and later releases
 * them. The constructor looks up each required id and assigns the cast view to the fragment, and
 * eight clickable views also get a debounced listener that passes the clicked view to the
 * fragment's onViewClick. Those eight views are kept in fields here so unbind can detach their
 * listeners after clearing the fragment's references. unbind may run only once per instance.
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

public class MyCouponDetailBarCodeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. unbind sets this to null, and a later call that finds it null
   * throws.
   */
  private MyCouponDetailBarCodeFragment target;

  /**
   * Each of the eight View fields keeps one clickable view as plain View so unbind can clear its
   * listener. It is the same object stored in the fragment's typed field, such as target.rl_bottom
   * for this one.
   */
  private View rlBottomView;

  private View btnUseView;

  private View copyVocCoderLayoutView;

  private View copyIbonBar1LayoutView;

  private View copyIbonBar2LayoutView;

  private View donationTvView;

  private View btnPayView;

  private View usedCouponPayLayoutView;

  /**
   * If any id is missing from source, or a view is not of the named class, the Utils lookups throw
   * IllegalStateException quoting the description string. So this binding needs a layout that
   * contains all of these ids.
   */
  public MyCouponDetailBarCodeFragment_ViewBinding(final MyCouponDetailBarCodeFragment target,
      View source) {
    this.target = target;

    View view;
    // rl_bottom is the only view bound before the plain lookups. The lookup and the cast are done
    // as two steps so the untyped view stays in hand for the listener and for rlBottomView.
    view = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rl_bottom' and method 'onViewClick'");
    target.rl_bottom = Utils.castView(view, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    rlBottomView = view;
    // Every listener forwards to the one onViewClick, so the fragment must branch on the View it
    // is given. DebouncingOnClickListener ignores further clicks until it re-enables itself on the
    // main thread, so a quick double tap calls onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mycoupon_image = Utils.findRequiredViewAsType(source, R.id.mycoupon_image, "field 'mycoupon_image'", ImageView.class);
    target.tv_good_title = Utils.findRequiredViewAsType(source, R.id.tv_good_title, "field 'tv_good_title'", ShowTextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", ShowTextView.class);
    // The plain lookups group views by section name: url, breaker, voc with a bar, code text and
    // QR image, and ibon with two bar and text pairs. Each section also has an enclosing
    // LinearLayout that the fragment can show or hide as a whole.
    target.mIvUrlImg = Utils.findRequiredViewAsType(source, R.id.iv_urlImg, "field 'mIvUrlImg'", ImageView.class);
    target.mLlUrl = Utils.findRequiredViewAsType(source, R.id.ll_url, "field 'mLlUrl'", LinearLayout.class);
    target.mLlBreaker = Utils.findRequiredViewAsType(source, R.id.ll_breaker, "field 'mLlBreaker'", LinearLayout.class);
    target.mIvVocBar = Utils.findRequiredViewAsType(source, R.id.iv_vocBar, "field 'mIvVocBar'", ImageView.class);
    target.mTvVocCode = Utils.findRequiredViewAsType(source, R.id.tv_vocCode, "field 'mTvVocCode'", ShowTextView.class);
    target.mIvVocQrCode = Utils.findRequiredViewAsType(source, R.id.iv_vocQrCode, "field 'mIvVocQrCode'", ImageView.class);
    target.mLlVoc = Utils.findRequiredViewAsType(source, R.id.ll_voc, "field 'mLlVoc'", LinearLayout.class);
    target.mIvIbonBar1 = Utils.findRequiredViewAsType(source, R.id.iv_ibonBar1, "field 'mIvIbonBar1'", ImageView.class);
    target.mTvIbonBar1 = Utils.findRequiredViewAsType(source, R.id.tv_ibonBar1, "field 'mTvIbonBar1'", ShowTextView.class);
    target.mIvIbonBar2 = Utils.findRequiredViewAsType(source, R.id.iv_ibonBar2, "field 'mIvIbonBar2'", ImageView.class);
    target.mTvIbonBar2 = Utils.findRequiredViewAsType(source, R.id.tv_ibonBar2, "field 'mTvIbonBar2'", ShowTextView.class);
    target.mLlIbon = Utils.findRequiredViewAsType(source, R.id.ll_ibon, "field 'mLlIbon'", LinearLayout.class);
    target.mLlBarcode = Utils.findRequiredViewAsType(source, R.id.ll_barcode, "field 'mLlBarcode'", LinearLayout.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mLlLayFinish = Utils.findRequiredViewAsType(source, R.id.ll_layFinish, "field 'mLlLayFinish'", LinearLayout.class);
    // Here btn_use does receive a click listener and is stored as mBtnUse, while ivCheck,
    // tvAnnounce and the other plain lookups stay non-clickable from this binding's side.
    view = Utils.findRequiredView(source, R.id.btn_use, "field 'mBtnUse' and method 'onViewClick'");
    target.mBtnUse = Utils.castView(view, R.id.btn_use, "field 'mBtnUse'", ShowTextView.class);
    btnUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_remain_day = Utils.findRequiredViewAsType(source, R.id.tv_remain_day, "field 'tv_remain_day'", ShowTextView.class);
    target.attentionWv = Utils.findRequiredViewAsType(source, R.id.attention_wv, "field 'attentionWv'", WebView.class);
    target.attentionLayout = Utils.findRequiredViewAsType(source, R.id.attention_layout, "field 'attentionLayout'", LinearLayout.class);
    // The copy layouts for the voc code and both ibon bars share onViewClick with every other
    // clickable view. The fragment therefore tells them apart only from the View argument.
    view = Utils.findRequiredView(source, R.id.copy_vocCoder_layout, "field 'mCopyVocCoderLayout' and method 'onViewClick'");
    target.mCopyVocCoderLayout = Utils.castView(view, R.id.copy_vocCoder_layout, "field 'mCopyVocCoderLayout'", LinearLayout.class);
    copyVocCoderLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_ibonBar1_layout, "field 'mCopyIbonBar1Layout' and method 'onViewClick'");
    target.mCopyIbonBar1Layout = Utils.castView(view, R.id.copy_ibonBar1_layout, "field 'mCopyIbonBar1Layout'", LinearLayout.class);
    copyIbonBar1LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_ibonBar2_layout, "field 'mCopyIbonBar2Layout' and method 'onViewClick'");
    target.mCopyIbonBar2Layout = Utils.castView(view, R.id.copy_ibonBar2_layout, "field 'mCopyIbonBar2Layout'", LinearLayout.class);
    copyIbonBar2LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.donation_tv, "field 'mDonationTv' and method 'onViewClick'");
    target.mDonationTv = Utils.castView(view, R.id.donation_tv, "field 'mDonationTv'", ShowTextView.class);
    donationTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mUseTv = Utils.findRequiredViewAsType(source, R.id.use_tv, "field 'mUseTv'", ShowTextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.tvAnnounce = Utils.findRequiredViewAsType(source, R.id.tv_announce, "field 'tvAnnounce'", ShowTextView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", ShowTextView.class);
    target.useIconIv = Utils.findRequiredViewAsType(source, R.id.use_icon_iv, "field 'useIconIv'", ImageView.class);
    target.couponGifIv = Utils.findRequiredViewAsType(source, R.id.coupon_gif_iv, "field 'couponGifIv'", ImageView.class);
    // btnPay must be a LinearLayout in the layout, or castView throws when the fragment is bound.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", LinearLayout.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.used_coupon_pay_layout, "field 'usedCouponPayLayout' and method 'onViewClick'");
    target.usedCouponPayLayout = Utils.castView(view, R.id.used_coupon_pay_layout, "field 'usedCouponPayLayout'", LinearLayout.class);
    usedCouponPayLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // urlGifIv is the last lookup. If it fails, the fields set before it stay assigned, but the
    // constructor throws, so no binding object is returned that could unbind them.
    target.urlGifIv = Utils.findRequiredViewAsType(source, R.id.url_gif_iv, "field 'urlGifIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The local copy allows this.target to be nulled first, so a second unbind throws at the check
    // instead of repeating the clearing.
    MyCouponDetailBarCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all thirty-six view fields on the fragment drops its references to the view tree.
    // Fragment code that uses any of them after this needs a null check.
    target.rl_bottom = null;
    target.mycoupon_image = null;
    target.tv_good_title = null;
    target.tv_time = null;
    target.mIvUrlImg = null;
    target.mLlUrl = null;
    target.mLlBreaker = null;
    target.mIvVocBar = null;
    target.mTvVocCode = null;
    target.mIvVocQrCode = null;
    target.mLlVoc = null;
    target.mIvIbonBar1 = null;
    target.mTvIbonBar1 = null;
    target.mIvIbonBar2 = null;
    target.mTvIbonBar2 = null;
    target.mLlIbon = null;
    target.mLlBarcode = null;
    target.mLlBottom = null;
    target.mLlLayFinish = null;
    target.mBtnUse = null;
    target.tv_remain_day = null;
    target.attentionWv = null;
    target.attentionLayout = null;
    target.mCopyVocCoderLayout = null;
    target.mCopyIbonBar1Layout = null;
    target.mCopyIbonBar2Layout = null;
    target.mDonationTv = null;
    target.mUseTv = null;
    target.ivCheck = null;
    target.tvAnnounce = null;
    target.tvBottom = null;
    target.useIconIv = null;
    target.couponGifIv = null;
    target.btnPay = null;
    target.usedCouponPayLayout = null;
    target.urlGifIv = null;

    // Clearing each listener removes the only link from these views back to the fragment that the
    // constructor created. Nulling the fields then drops this object's own view references.
    rlBottomView.setOnClickListener(null);
    rlBottomView = null;
    btnUseView.setOnClickListener(null);
    btnUseView = null;
    copyVocCoderLayoutView.setOnClickListener(null);
    copyVocCoderLayoutView = null;
    copyIbonBar1LayoutView.setOnClickListener(null);
    copyIbonBar1LayoutView = null;
    copyIbonBar2LayoutView.setOnClickListener(null);
    copyIbonBar2LayoutView = null;
    donationTvView.setOnClickListener(null);
    donationTvView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    usedCouponPayLayoutView.setOnClickListener(null);
    usedCouponPayLayoutView = null;
  }
}
