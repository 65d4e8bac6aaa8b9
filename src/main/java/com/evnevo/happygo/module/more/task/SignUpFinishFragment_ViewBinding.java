/*
 * Binds each field of SignUpFinishFragment to its view in the inflated layout by id. Taps on six
 * views are routed to the fragment's onViewClicked through ButterKnife's debouncing click
 * listener. The constructor does every lookup at once and fails if a required view is missing or
 * has the wrong type. unbind later nulls every field, detaches the listeners, and may run only
 * once per binding.
 */
package com.evnevo.happygo.module.more.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

public class SignUpFinishFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private SignUpFinishFragment target;

  /**
   * Click views are kept so unbind can remove their listeners after the fragment's fields are
   * cleared.
   */
  private View btnShopClickView;
  private View btnShareClickView;
  private View ivLikeClickView;
  private View btnLikeClickView;
  private View btnMyCouponClickView;
  private View tvContinuePlayClickView;

  /**
   * source is the root view searched for each id; the target's fields are written directly, so
   * they must not be private.
   */
  public SignUpFinishFragment_ViewBinding(final SignUpFinishFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // text names the field in that error.
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", ShowTextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", ShowTextView.class);
    target.giftTypeDesc = Utils.findRequiredViewAsType(source, R.id.gift_type_desc, "field 'giftTypeDesc'", ShowTextView.class);
    target.giftImage = Utils.findRequiredViewAsType(source, R.id.gift_image, "field 'giftImage'", ImageView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", ShowTextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", ShowTextView.class);
    View view;
    // Each clickable view is looked up once, cast into its field, remembered, and given a listener
    // that forwards to onViewClicked. The debouncing listener drops a second tap that arrives
    // before the first has been handled.
    view = Utils.findRequiredView(source, R.id.btn_shop, "field 'btnShop' and method 'onViewClicked'");
    target.btnShop = Utils.castView(view, R.id.btn_shop, "field 'btnShop'", LinearLayout.class);
    btnShopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
    target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", LinearLayout.class);
    btnShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_like, "field 'ivLike' and method 'onViewClicked'");
    target.ivLike = Utils.castView(view, R.id.iv_like, "field 'ivLike'", ImageView.class);
    ivLikeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_like, "field 'btnLike' and method 'onViewClicked'");
    target.btnLike = Utils.castView(view, R.id.btn_like, "field 'btnLike'", LinearLayout.class);
    btnLikeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_myCoupon, "field 'btnMyCoupon' and method 'onViewClicked'");
    target.btnMyCoupon = Utils.castView(view, R.id.btn_myCoupon, "field 'btnMyCoupon'", ShowTextView.class);
    btnMyCouponClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_continuePlay, "field 'tvContinuePlay' and method 'onViewClicked'");
    target.tvContinuePlay = Utils.castView(view, R.id.tv_continuePlay, "field 'tvContinuePlay'", ShowTextView.class);
    tvContinuePlayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain views are bound after the click views; each lookup is independent, so the order has no
    // effect.
    target.giftLayout = Utils.findRequiredViewAsType(source, R.id.gift_layout, "field 'giftLayout'", CardView.class);
    target.topIv = Utils.findRequiredViewAsType(source, R.id.top_iv, "field 'topIv'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", ShowTextView.class);
  }

  @Override
  public void unbind() {
    SignUpFinishFragment target = this.target;
    // A second call throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mTvTitle = null;
    target.giftTypeDesc = null;
    target.giftImage = null;
    target.note = null;
    target.shopName = null;
    target.btnShop = null;
    target.btnShare = null;
    target.ivLike = null;
    target.btnLike = null;
    target.btnMyCoupon = null;
    target.tvContinuePlay = null;
    target.giftLayout = null;
    target.topIv = null;
    target.name = null;

    // Removing the listeners stops the views from calling onViewClicked on a fragment whose view
    // fields are now null.
    btnShopClickView.setOnClickListener(null);
    btnShopClickView = null;
    btnShareClickView.setOnClickListener(null);
    btnShareClickView = null;
    ivLikeClickView.setOnClickListener(null);
    ivLikeClickView = null;
    btnLikeClickView.setOnClickListener(null);
    btnLikeClickView = null;
    btnMyCouponClickView.setOnClickListener(null);
    btnMyCouponClickView = null;
    tvContinuePlayClickView.setOnClickListener(null);
    tvContinuePlayClickView = null;
  }
}
