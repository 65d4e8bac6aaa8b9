/*
 * Connects a SpecialShopDetailFragment to its inflated layout in a single constructor pass over
 * source. The pass fills 54 of the fragment's view fields with the headers, toolbars, lists,
 * rating, opening-hours, phone, address and web rows. It also attaches nine debounced click
 * listeners that all forward to the fragment's one onViewClick method. Each of those nine views is
 * also kept in a view… field, because unbind needs it to remove its listener. unbind must be
 * called once, after the views are no longer in use; it nulls every field it filled and clears
 * every listener.
 */
package com.evnevo.happygo.module.near;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.evnevo.happygo.R;
import com.evnevo.happygo.utils.FlowLayout;
import com.evnevo.happygo.view.ShowTextView;

public class SpecialShopDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a repeated call.
   */
  private SpecialShopDetailFragment target;

  /**
   * This field and the eight view… fields after it exist only so unbind can reach the clicked
   * views again and call setOnClickListener(null) on each.
   */
  private View view2131362619;

  private View view2131362709;

  private View view2131363301;

  private View view2131363325;

  private View view2131363475;

  private View view2131363835;

  private View view2131363694;

  private View view2131363942;

  private View view2131362618;

  /**
   * Every lookup here is required, so any id missing from source, or any view of the wrong class,
   * throws during construction and leaves the fragment partly bound.
   */
  public SpecialShopDetailFragment_ViewBinding(final SpecialShopDetailFragment target, View source) {
    this.target = target;

    View view;
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.tb_top_bar = Utils.findRequiredViewAsType(source, R.id.tb_top_bar, "field 'tb_top_bar'", Toolbar.class);
    target.tb_top_bar_title = Utils.findRequiredViewAsType(source, R.id.tb_top_bar_title, "field 'tb_top_bar_title'", Toolbar.class);
    target.tv_bar_title = Utils.findRequiredViewAsType(source, R.id.tv_bar_title, "field 'tv_bar_title'", ShowTextView.class);
    target.iv_shop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'iv_shop'", ImageView.class);
    target.ll_detail_feature = Utils.findRequiredViewAsType(source, R.id.ll_detail_feature, "field 'll_detail_feature'", LinearLayout.class);
    target.rv_detail_featureTag = Utils.findRequiredViewAsType(source, R.id.rv_detail_featureTag, "field 'rv_detail_featureTag'", RecyclerView.class);
    // Bound with findRequiredView and no class argument, so this field and the other ll_ section
    // containers are only treated as plain Views here and get no type check.
    target.ll_hot_exchange = Utils.findRequiredView(source, R.id.ll_hot_exchange, "field 'll_hot_exchange'");
    target.rv_hot_exchange = Utils.findRequiredViewAsType(source, R.id.rv_hot_exchange, "field 'rv_hot_exchange'", RecyclerView.class);
    target.ll_limit_action = Utils.findRequiredView(source, R.id.ll_limit_action, "field 'll_limit_action'");
    target.rv_limit_action = Utils.findRequiredViewAsType(source, R.id.rv_limit_action, "field 'rv_limit_action'", RecyclerView.class);
    target.ll_merchant_event = Utils.findRequiredView(source, R.id.ll_merchant_event, "field 'll_merchant_event'");
    target.rv_merchant_event = Utils.findRequiredViewAsType(source, R.id.rv_merchant_event, "field 'rv_merchant_event'", RecyclerView.class);
    // For views that are both fields and click targets, the view is fetched once and then cast, so
    // the listener goes on the same object the field holds.
    view = Utils.findRequiredView(source, R.id.iv_back_round, "field 'iv_back_round' and method 'onViewClick'");
    target.iv_back_round = Utils.castView(view, R.id.iv_back_round, "field 'iv_back_round'", ImageView.class);
    view2131362619 = view;
    // Each DebouncingOnClickListener here only forwards p0, so onViewClick gets the tapped view
    // itself and must branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.iv_round_image = Utils.findRequiredViewAsType(source, R.id.iv_round_image, "field 'iv_round_image'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", ShowTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onViewClick'");
    target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
    view2131362709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_ad_content = Utils.findRequiredViewAsType(source, R.id.tv_ad_content, "field 'tv_ad_content'", ShowTextView.class);
    target.ll_feedback = Utils.findRequiredViewAsType(source, R.id.ll_feedback, "field 'll_feedback'", LinearLayout.class);
    target.ll_addRedeemContent = Utils.findRequiredViewAsType(source, R.id.ll_addRedeemContent, "field 'll_addRedeemContent'", LinearLayout.class);
    target.tv_add_redeem_content = Utils.findRequiredViewAsType(source, R.id.tv_add_redeem_content, "field 'tv_add_redeem_content'", TextView.class);
    target.ll_barcodeType = Utils.findRequiredViewAsType(source, R.id.ll_barcodeType, "field 'll_barcodeType'", LinearLayout.class);
    target.tv_barcode_type = Utils.findRequiredViewAsType(source, R.id.tv_barcode_type, "field 'tv_barcode_type'", TextView.class);
    target.ll_exchangeMode = Utils.findRequiredViewAsType(source, R.id.ll_exchangeMode, "field 'll_exchangeMode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_exchange_mode, "field 'rl_exchange_mode' and method 'onViewClick'");
    target.rl_exchange_mode = Utils.castView(view, R.id.rl_exchange_mode, "field 'rl_exchange_mode'", RelativeLayout.class);
    view2131363301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_exchange_mode = Utils.findRequiredViewAsType(source, R.id.tv_exchange_mode, "field 'tv_exchange_mode'", TextView.class);
    target.iv_exchange_mode_arrow = Utils.findRequiredViewAsType(source, R.id.iv_exchange_mode_arrow, "field 'iv_exchange_mode_arrow'", ImageView.class);
    // The description string names the field and the method, which is what the error shows if the
    // lookup fails.
    view = Utils.findRequiredView(source, R.id.shopDescLayout, "field 'shopDescLayout' and method 'onViewClick'");
    target.shopDescLayout = Utils.castView(view, R.id.shopDescLayout, "field 'shopDescLayout'", RelativeLayout.class);
    view2131363325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", ShowTextView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.shopInfoLayout = Utils.findRequiredViewAsType(source, R.id.shopInfoLayout, "field 'shopInfoLayout'", LinearLayout.class);
    target.shopRatingLayout = Utils.findRequiredViewAsType(source, R.id.shopRatingLayout, "field 'shopRatingLayout'", LinearLayout.class);
    target.tvRating = Utils.findRequiredViewAsType(source, R.id.tvRating, "field 'tvRating'", ShowTextView.class);
    target.starFlowLayout = Utils.findRequiredViewAsType(source, R.id.starFlowLayout, "field 'starFlowLayout'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.shopOpeningLayout, "field 'shopOpeningLayout' and method 'onViewClick'");
    target.shopOpeningLayout = Utils.castView(view, R.id.shopOpeningLayout, "field 'shopOpeningLayout'", RelativeLayout.class);
    view2131363475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The field and the layout id have different names here (shortTimeLayout versus
    // shopTimeLayout), and longTimeLayout below uses shopEntireTimeLayout, so search by the id
    // when tracing the layout.
    target.shortTimeLayout = Utils.findRequiredViewAsType(source, R.id.shopTimeLayout, "field 'shortTimeLayout'", LinearLayout.class);
    target.ivShopTimeArrow = Utils.findRequiredViewAsType(source, R.id.iv_shop_time_arrow, "field 'ivShopTimeArrow'", ImageView.class);
    target.tvShopState = Utils.findRequiredViewAsType(source, R.id.tvShopState, "field 'tvShopState'", ShowTextView.class);
    target.tvShortTime = Utils.findRequiredViewAsType(source, R.id.tvShortTime, "field 'tvShortTime'", ShowTextView.class);
    target.longTimeLayout = Utils.findRequiredViewAsType(source, R.id.shopEntireTimeLayout, "field 'longTimeLayout'", LinearLayout.class);
    // The seven day rows are bound to separate fields rather than a collection, so code that fills
    // them has to address each field by name.
    target.time_mon = Utils.findRequiredViewAsType(source, R.id.time_mon, "field 'time_mon'", ShowTextView.class);
    target.time_tue = Utils.findRequiredViewAsType(source, R.id.time_tue, "field 'time_tue'", ShowTextView.class);
    target.time_wed = Utils.findRequiredViewAsType(source, R.id.time_wed, "field 'time_wed'", ShowTextView.class);
    target.time_thu = Utils.findRequiredViewAsType(source, R.id.time_thu, "field 'time_thu'", ShowTextView.class);
    target.time_fri = Utils.findRequiredViewAsType(source, R.id.time_fri, "field 'time_fri'", ShowTextView.class);
    target.time_sat = Utils.findRequiredViewAsType(source, R.id.time_sat, "field 'time_sat'", ShowTextView.class);
    target.time_sun = Utils.findRequiredViewAsType(source, R.id.time_sun, "field 'time_sun'", ShowTextView.class);
    target.shopPhoneLayout = Utils.findRequiredViewAsType(source, R.id.shopPhoneLayout, "field 'shopPhoneLayout'", LinearLayout.class);
    // The phone, address and web values are bound as ShowTextView fields and are also click
    // targets. Their surrounding …Layout rows are plain LinearLayout fields with no listener.
    view = Utils.findRequiredView(source, R.id.tvShopPhone, "field 'tvShopPhone' and method 'onViewClick'");
    target.tvShopPhone = Utils.castView(view, R.id.tvShopPhone, "field 'tvShopPhone'", ShowTextView.class);
    view2131363835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.shopAddressLayout = Utils.findRequiredViewAsType(source, R.id.shopAddressLayout, "field 'shopAddressLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvShopAddress, "field 'tvShopAddress' and method 'onViewClick'");
    target.tvShopAddress = Utils.castView(view, R.id.tvShopAddress, "field 'tvShopAddress'", ShowTextView.class);
    view2131363694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.shopWebLayout = Utils.findRequiredViewAsType(source, R.id.shopWebLayout, "field 'shopWebLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvShopWeb, "field 'tvShopWeb' and method 'onViewClick'");
    target.tvShopWeb = Utils.castView(view, R.id.tvShopWeb, "field 'tvShopWeb'", ShowTextView.class);
    view2131363942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Bound only as ViewGroup, so the fragment can add, remove or show children of this container
    // but sees no more specific type.
    target.layCollectPoint = Utils.findRequiredViewAsType(source, R.id.layCollectPoint, "field 'layCollectPoint'", ViewGroup.class);
    // iv_back gets a listener but is never stored in a fragment field, so it is not cast and
    // unbind clears only its listener, not a target field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view2131362618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SpecialShopDetailFragment target = this.target;
    // The fragment reference is copied to a local before this check, so the fields below can still
    // be cleared after this.target is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from keeping the old view tree after it is torn down;
    // any fragment code that reads these fields after unbind sees null.
    target.appBarLayout = null;
    target.tb_top_bar = null;
    target.tb_top_bar_title = null;
    target.tv_bar_title = null;
    target.iv_shop = null;
    target.ll_detail_feature = null;
    target.rv_detail_featureTag = null;
    target.ll_hot_exchange = null;
    target.rv_hot_exchange = null;
    target.ll_limit_action = null;
    target.rv_limit_action = null;
    target.ll_merchant_event = null;
    target.rv_merchant_event = null;
    target.iv_back_round = null;
    target.iv_round_image = null;
    target.tv_title = null;
    target.iv_share = null;
    target.tv_ad_content = null;
    target.ll_feedback = null;
    target.ll_addRedeemContent = null;
    target.tv_add_redeem_content = null;
    target.ll_barcodeType = null;
    target.tv_barcode_type = null;
    target.ll_exchangeMode = null;
    target.rl_exchange_mode = null;
    target.tv_exchange_mode = null;
    target.iv_exchange_mode_arrow = null;
    target.shopDescLayout = null;
    target.tv_describe = null;
    target.iv_arrow = null;
    target.shopInfoLayout = null;
    target.shopRatingLayout = null;
    target.tvRating = null;
    target.starFlowLayout = null;
    target.shopOpeningLayout = null;
    target.shortTimeLayout = null;
    target.ivShopTimeArrow = null;
    target.tvShopState = null;
    target.tvShortTime = null;
    target.longTimeLayout = null;
    target.time_mon = null;
    target.time_tue = null;
    target.time_wed = null;
    target.time_thu = null;
    target.time_fri = null;
    target.time_sat = null;
    target.time_sun = null;
    target.shopPhoneLayout = null;
    target.tvShopPhone = null;
    target.shopAddressLayout = null;
    target.tvShopAddress = null;
    target.shopWebLayout = null;
    target.tvShopWeb = null;
    target.layCollectPoint = null;

    // Removing each listener drops the anonymous DebouncingOnClickListener, which holds the
    // fragment as target, so the views no longer keep the fragment reachable.
    view2131362619.setOnClickListener(null);
    view2131362619 = null;
    view2131362709.setOnClickListener(null);
    view2131362709 = null;
    view2131363301.setOnClickListener(null);
    view2131363301 = null;
    view2131363325.setOnClickListener(null);
    view2131363325 = null;
    view2131363475.setOnClickListener(null);
    view2131363475 = null;
    view2131363835.setOnClickListener(null);
    view2131363835 = null;
    view2131363694.setOnClickListener(null);
    view2131363694 = null;
    view2131363942.setOnClickListener(null);
    view2131363942 = null;
    // This listener belongs to the back view that had no fragment field, and it is removed like
    // the other eight.
    view2131362618.setOnClickListener(null);
    view2131362618 = null;
  }
}
