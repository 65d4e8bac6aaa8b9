/*
 * Holds typed references to the views of the lay_special_shop_detail layout, so callers need no
 * lookups of their own. A caller either inflates the layout through one of the inflate overloads,
 * which both end in bind, or passes an already inflated root to bind directly. bind looks up each
 * required id beneath the root in a fixed order. It stops at the first id it cannot find and
 * throws with that id's resource name. Only when every lookup succeeds does it call the private
 * constructor, which stores the root and each found view in final fields; after that the binding
 * keeps no other state and does no more lookups.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.utils.FlowLayout;
import com.evnevo.happygo.view.CircleImageView;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Final, with a private constructor, so instances come only from bind or from the inflate
 * overloads that call it.
 */
public final class LaySpecialShopDetailBinding {
  /**
   * Root the binding was built from, private and reached only through getRoot and getRootLayout;
   * bind's cast guarantees it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivExchangeModeArrow;

  @NonNull
  public final ImageView ivOpentime;

  /**
   * Declared as the app's CircleImageView, so bind's cast throws ClassCastException if the layout
   * puts a different widget type under iv_round_image.
   */
  @NonNull
  public final CircleImageView ivRoundImage;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShopTimeArrow;

  @NonNull
  public final LinearLayout layCollectPoint;

  @NonNull
  public final LinearLayout llAddRedeemContent;

  @NonNull
  public final LinearLayout llBarcodeType;

  @NonNull
  public final LinearLayout llDetailFeature;

  @NonNull
  public final LinearLayout llExchangeMode;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llHotExchange;

  @NonNull
  public final LinearLayout llLimitAction;

  @NonNull
  public final LinearLayout llMerchantEvent;

  @NonNull
  public final LinearLayout llShopInfoLayout;

  /**
   * Declared as RelativeLayout, like rlShopDesc and shopOpeningLayout, while most containers here
   * are LinearLayout; each field type must match the widget in the XML, or bind's cast throws.
   */
  @NonNull
  public final RelativeLayout rlExchangeMode;

  @NonNull
  public final RelativeLayout rlShopDesc;

  /**
   * All four RecyclerView fields are only looked up here; nothing in this class sets an adapter or
   * a layout manager on them.
   */
  @NonNull
  public final RecyclerView rvDetailFeatureTag;

  @NonNull
  public final RecyclerView rvHotExchange;

  @NonNull
  public final RecyclerView rvLimitAction;

  @NonNull
  public final RecyclerView rvMerchantEvent;

  @NonNull
  public final LinearLayout shopAddressLayout;

  @NonNull
  public final RelativeLayout shopOpeningLayout;

  @NonNull
  public final LinearLayout shopPhoneLayout;

  @NonNull
  public final LinearLayout shopRatingLayout;

  /**
   * Typed as the app's FlowLayout, so the layout must use that class under shopRatingStarLayout
   * for bind's cast to pass.
   */
  @NonNull
  public final FlowLayout shopRatingStarLayout;

  @NonNull
  public final LinearLayout shopWebLayout;

  @NonNull
  public final ShowTextView tvAdContent;

  /**
   * Declared as a plain TextView, unlike the ShowTextView text fields, so any TextView subclass in
   * the layout passes bind's cast here and in tvBarcodeType.
   */
  @NonNull
  public final TextView tvAddRedeemContent;

  /**
   * Address
   */
  @NonNull
  public final ShowTextView tvAddress;

  @NonNull
  public final TextView tvBarcodeType;

  @NonNull
  public final ShowTextView tvDescribe;

  @NonNull
  public final ShowTextView tvExchangeMode;

  /**
   * 电话
   */
  @NonNull
  public final ShowTextView tvPhone;

  /**
   * 评分
   */
  @NonNull
  public final ShowTextView tvRating;

  @NonNull
  public final ShowTextView tvShopState;

  /**
   * One text view per weekday, each under its own id. bind looks these seven up in alphabetical
   * order of the day suffix (fri, mon, sat, sun, thu, tue, wed), not in weekday order, which
   * decides which id is reported when several are missing.
   */
  @NonNull
  public final ShowTextView tvTimeFri;

  @NonNull
  public final ShowTextView tvTimeMon;

  @NonNull
  public final ShowTextView tvTimeSat;

  @NonNull
  public final ShowTextView tvTimeSun;

  @NonNull
  public final ShowTextView tvTimeThu;

  @NonNull
  public final ShowTextView tvTimeTue;

  @NonNull
  public final ShowTextView tvTimeWed;

  @NonNull
  public final ShowTextView tvTitle;

  /**
   * 网址
   */
  @NonNull
  public final ShowTextView tvWeb;

  @NonNull
  public final ShowTextView tvWeeklyShortTime;

  @NonNull
  public final LinearLayout weeklyLongTimeLayout;

  @NonNull
  public final LinearLayout weeklyShortTimeLayout;

  private LaySpecialShopDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivExchangeModeArrow, @NonNull ImageView ivOpentime,
      @NonNull CircleImageView ivRoundImage, @NonNull ImageView ivShare,
      @NonNull ImageView ivShopTimeArrow, @NonNull LinearLayout layCollectPoint,
      @NonNull LinearLayout llAddRedeemContent, @NonNull LinearLayout llBarcodeType,
      @NonNull LinearLayout llDetailFeature, @NonNull LinearLayout llExchangeMode,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llHotExchange,
      @NonNull LinearLayout llLimitAction, @NonNull LinearLayout llMerchantEvent,
      @NonNull LinearLayout llShopInfoLayout, @NonNull RelativeLayout rlExchangeMode,
      @NonNull RelativeLayout rlShopDesc, @NonNull RecyclerView rvDetailFeatureTag,
      @NonNull RecyclerView rvHotExchange, @NonNull RecyclerView rvLimitAction,
      @NonNull RecyclerView rvMerchantEvent, @NonNull LinearLayout shopAddressLayout,
      @NonNull RelativeLayout shopOpeningLayout, @NonNull LinearLayout shopPhoneLayout,
      @NonNull LinearLayout shopRatingLayout, @NonNull FlowLayout shopRatingStarLayout,
      @NonNull LinearLayout shopWebLayout, @NonNull ShowTextView tvAdContent,
      @NonNull TextView tvAddRedeemContent, @NonNull ShowTextView tvAddress,
      @NonNull TextView tvBarcodeType, @NonNull ShowTextView tvDescribe,
      @NonNull ShowTextView tvExchangeMode, @NonNull ShowTextView tvPhone,
      @NonNull ShowTextView tvRating, @NonNull ShowTextView tvShopState,
      @NonNull ShowTextView tvTimeFri, @NonNull ShowTextView tvTimeMon,
      @NonNull ShowTextView tvTimeSat, @NonNull ShowTextView tvTimeSun,
      @NonNull ShowTextView tvTimeThu, @NonNull ShowTextView tvTimeTue,
      @NonNull ShowTextView tvTimeWed, @NonNull ShowTextView tvTitle, @NonNull ShowTextView tvWeb,
      @NonNull ShowTextView tvWeeklyShortTime, @NonNull LinearLayout weeklyLongTimeLayout,
      @NonNull LinearLayout weeklyShortTimeLayout) {
    // One-to-one stores into final fields, so no view reference can be replaced after
    // construction.
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivExchangeModeArrow = ivExchangeModeArrow;
    this.ivOpentime = ivOpentime;
    this.ivRoundImage = ivRoundImage;
    this.ivShare = ivShare;
    this.ivShopTimeArrow = ivShopTimeArrow;
    this.layCollectPoint = layCollectPoint;
    this.llAddRedeemContent = llAddRedeemContent;
    this.llBarcodeType = llBarcodeType;
    this.llDetailFeature = llDetailFeature;
    this.llExchangeMode = llExchangeMode;
    this.llFeedback = llFeedback;
    this.llHotExchange = llHotExchange;
    this.llLimitAction = llLimitAction;
    this.llMerchantEvent = llMerchantEvent;
    this.llShopInfoLayout = llShopInfoLayout;
    this.rlExchangeMode = rlExchangeMode;
    this.rlShopDesc = rlShopDesc;
    this.rvDetailFeatureTag = rvDetailFeatureTag;
    this.rvHotExchange = rvHotExchange;
    this.rvLimitAction = rvLimitAction;
    this.rvMerchantEvent = rvMerchantEvent;
    this.shopAddressLayout = shopAddressLayout;
    this.shopOpeningLayout = shopOpeningLayout;
    this.shopPhoneLayout = shopPhoneLayout;
    this.shopRatingLayout = shopRatingLayout;
    this.shopRatingStarLayout = shopRatingStarLayout;
    this.shopWebLayout = shopWebLayout;
    this.tvAdContent = tvAdContent;
    this.tvAddRedeemContent = tvAddRedeemContent;
    this.tvAddress = tvAddress;
    this.tvBarcodeType = tvBarcodeType;
    this.tvDescribe = tvDescribe;
    this.tvExchangeMode = tvExchangeMode;
    this.tvPhone = tvPhone;
    this.tvRating = tvRating;
    this.tvShopState = tvShopState;
    this.tvTimeFri = tvTimeFri;
    this.tvTimeMon = tvTimeMon;
    this.tvTimeSat = tvTimeSat;
    this.tvTimeSun = tvTimeSun;
    this.tvTimeThu = tvTimeThu;
    this.tvTimeTue = tvTimeTue;
    this.tvTimeWed = tvTimeWed;
    this.tvTitle = tvTitle;
    this.tvWeb = tvWeb;
    this.tvWeeklyShortTime = tvWeeklyShortTime;
    this.weeklyLongTimeLayout = weeklyLongTimeLayout;
    this.weeklyShortTimeLayout = weeklyShortTimeLayout;
  }

  /**
   * Returns the same object as getRootLayout, widened to View for callers that need only a View.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Typed root for callers that need LinearLayout methods without casting.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout parameters in the XML are not turned into
   * LayoutParams. The caller then sizes and attaches the returned root itself.
   */
  @NonNull
  public static LaySpecialShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaySpecialShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent is still passed so the root's XML layout parameters become LayoutParams
    // that fit it.
    View root = inflater.inflate(R.layout.lay_special_shop_detail, parent, false);
    // Attaching happens here instead, after inflation; a true attachToParent needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as when a caller binds an existing view, so a missing id throws here
    // before any binding is returned.
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated root. The root must be a LinearLayout that holds
   * every required id; otherwise this throws as shown at the end.
   */
  @NonNull
  public static LaySpecialShopDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup skip the constructor call and reach the error path
    // with one break, instead of nesting each lookup inside the previous check.
    missingId: {
      // id is reassigned before each lookup, so after a break it names the view that was just
      // sought. Example: if both iv_arrow and tv_title are absent, the break just below leaves id
      // as R.id.iv_arrow, and tv_title is never searched.
      id = R.id.iv_arrow;
      // findChildViewById returns null when it finds no view with this id under rootView. If the
      // view it finds is not an ImageView, the cast throws ClassCastException instead of reaching
      // the null check.
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_exchange_mode_arrow;
      ImageView ivExchangeModeArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExchangeModeArrow == null) {
        break missingId;
      }

      id = R.id.iv_opentime;
      ImageView ivOpentime = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOpentime == null) {
        break missingId;
      }

      id = R.id.iv_round_image;
      CircleImageView ivRoundImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoundImage == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_shop_time_arrow;
      ImageView ivShopTimeArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShopTimeArrow == null) {
        break missingId;
      }

      id = R.id.lay_collect_point;
      LinearLayout layCollectPoint = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layCollectPoint == null) {
        break missingId;
      }

      id = R.id.ll_add_redeem_content;
      LinearLayout llAddRedeemContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAddRedeemContent == null) {
        break missingId;
      }

      id = R.id.ll_barcode_type;
      LinearLayout llBarcodeType = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBarcodeType == null) {
        break missingId;
      }

      id = R.id.ll_detail_feature;
      LinearLayout llDetailFeature = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDetailFeature == null) {
        break missingId;
      }

      id = R.id.ll_exchange_mode;
      LinearLayout llExchangeMode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llExchangeMode == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_hot_exchange;
      LinearLayout llHotExchange = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHotExchange == null) {
        break missingId;
      }

      id = R.id.ll_limit_action;
      LinearLayout llLimitAction = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLimitAction == null) {
        break missingId;
      }

      id = R.id.ll_merchant_event;
      LinearLayout llMerchantEvent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMerchantEvent == null) {
        break missingId;
      }

      id = R.id.ll_shop_info_layout;
      LinearLayout llShopInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llShopInfoLayout == null) {
        break missingId;
      }

      id = R.id.rl_exchange_mode;
      RelativeLayout rlExchangeMode = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlExchangeMode == null) {
        break missingId;
      }

      id = R.id.rl_shop_desc;
      RelativeLayout rlShopDesc = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlShopDesc == null) {
        break missingId;
      }

      id = R.id.rv_detail_feature_tag;
      RecyclerView rvDetailFeatureTag = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDetailFeatureTag == null) {
        break missingId;
      }

      id = R.id.rv_hot_exchange;
      RecyclerView rvHotExchange = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvHotExchange == null) {
        break missingId;
      }

      id = R.id.rv_limit_action;
      RecyclerView rvLimitAction = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLimitAction == null) {
        break missingId;
      }

      id = R.id.rv_merchant_event;
      RecyclerView rvMerchantEvent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMerchantEvent == null) {
        break missingId;
      }

      id = R.id.shopAddressLayout;
      LinearLayout shopAddressLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shopAddressLayout == null) {
        break missingId;
      }

      id = R.id.shopOpeningLayout;
      RelativeLayout shopOpeningLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (shopOpeningLayout == null) {
        break missingId;
      }

      id = R.id.shopPhoneLayout;
      LinearLayout shopPhoneLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shopPhoneLayout == null) {
        break missingId;
      }

      id = R.id.shopRatingLayout;
      LinearLayout shopRatingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shopRatingLayout == null) {
        break missingId;
      }

      id = R.id.shopRatingStarLayout;
      FlowLayout shopRatingStarLayout = (FlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (shopRatingStarLayout == null) {
        break missingId;
      }

      id = R.id.shopWebLayout;
      LinearLayout shopWebLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (shopWebLayout == null) {
        break missingId;
      }

      id = R.id.tv_ad_content;
      ShowTextView tvAdContent = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdContent == null) {
        break missingId;
      }

      id = R.id.tv_add_redeem_content;
      TextView tvAddRedeemContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddRedeemContent == null) {
        break missingId;
      }

      id = R.id.tv_address;
      ShowTextView tvAddress = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_barcode_type;
      TextView tvBarcodeType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBarcodeType == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      ShowTextView tvDescribe = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_exchange_mode;
      ShowTextView tvExchangeMode = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeMode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      ShowTextView tvPhone = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      ShowTextView tvRating = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_shop_state;
      ShowTextView tvShopState = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShopState == null) {
        break missingId;
      }

      id = R.id.tv_time_fri;
      ShowTextView tvTimeFri = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFri == null) {
        break missingId;
      }

      id = R.id.tv_time_mon;
      ShowTextView tvTimeMon = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeMon == null) {
        break missingId;
      }

      id = R.id.tv_time_sat;
      ShowTextView tvTimeSat = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSat == null) {
        break missingId;
      }

      id = R.id.tv_time_sun;
      ShowTextView tvTimeSun = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeSun == null) {
        break missingId;
      }

      id = R.id.tv_time_thu;
      ShowTextView tvTimeThu = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeThu == null) {
        break missingId;
      }

      id = R.id.tv_time_tue;
      ShowTextView tvTimeTue = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTue == null) {
        break missingId;
      }

      id = R.id.tv_time_wed;
      ShowTextView tvTimeWed = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimeWed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ShowTextView tvTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_web;
      ShowTextView tvWeb = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeb == null) {
        break missingId;
      }

      id = R.id.tv_weekly_short_time;
      ShowTextView tvWeeklyShortTime = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeeklyShortTime == null) {
        break missingId;
      }

      id = R.id.weekly_long_time_layout;
      LinearLayout weeklyLongTimeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (weeklyLongTimeLayout == null) {
        break missingId;
      }

      id = R.id.weekly_short_time_layout;
      LinearLayout weeklyShortTimeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (weeklyShortTimeLayout == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast of the root still throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new LaySpecialShopDetailBinding((LinearLayout) rootView, ivArrow, ivExchangeModeArrow,
          ivOpentime, ivRoundImage, ivShare, ivShopTimeArrow, layCollectPoint, llAddRedeemContent,
          llBarcodeType, llDetailFeature, llExchangeMode, llFeedback, llHotExchange, llLimitAction,
          llMerchantEvent, llShopInfoLayout, rlExchangeMode, rlShopDesc, rvDetailFeatureTag,
          rvHotExchange, rvLimitAction, rvMerchantEvent, shopAddressLayout, shopOpeningLayout,
          shopPhoneLayout, shopRatingLayout, shopRatingStarLayout, shopWebLayout, tvAdContent,
          tvAddRedeemContent, tvAddress, tvBarcodeType, tvDescribe, tvExchangeMode, tvPhone,
          tvRating, tvShopState, tvTimeFri, tvTimeMon, tvTimeSat, tvTimeSun, tvTimeThu, tvTimeTue,
          tvTimeWed, tvTitle, tvWeb, tvWeeklyShortTime, weeklyLongTimeLayout, weeklyShortTimeLayout);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view rather than a bare number. It throws Resources.NotFoundException if these resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partly filled binding keeps every @NonNull field true
    // for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
