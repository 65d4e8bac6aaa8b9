/*
 * Binds the home_glasscard_zone layout, whose root is a ConstraintLayout with many child views, to
 * an object with one public field per child. inflate builds the tree and delegates to bind. bind
 * first casts the root, then looks up every child id in alphabetical order, and stops at the first
 * one not found by throwing with that id's resource name. Because the constructor is private and
 * reached only from bind, any binding a caller holds has every field non-null and pointing into a
 * single view tree.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.PureCircleImageView;
import com.evnevo.happygo.view.ShowTextView;

/**
 * 首页玻璃卡 ViewBinding（整块为 root）。
 */
public final class HomeGlasscardZoneBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same cast object here and in clGlasscardZone.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id: it is the root itself, so layout or visibility changes made through it affect
   * the whole card.
   */
  @NonNull
  public final ConstraintLayout clGlasscardZone;

  /**
   * The three dividers are typed as plain View, so any view class in the layout satisfies them and
   * only a missing id can make their lookup fail.
   */
  @NonNull
  public final View dividerEinvoice;

  @NonNull
  public final View dividerPay;

  @NonNull
  public final View dividerVoucher;

  /**
   * FrameLayout fields, like every typed field below, require the layout element with that id to
   * be of that class or a subclass, or bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final FrameLayout flBirthdayGift;

  @NonNull
  public final FrameLayout flEinvoiceValue;

  @NonNull
  public final ImageView ivBirthdayCrown;

  @NonNull
  public final ImageView ivBirthdayGif;

  @NonNull
  public final ImageView ivBirthdayGift;

  @NonNull
  public final ImageView ivBirthdayGiftOpened;

  @NonNull
  public final ImageView ivFab;

  @NonNull
  public final ImageView ivGlasscard;

  @NonNull
  public final ImageView ivHomeLogo;

  @NonNull
  public final ImageView ivMemberGrade;

  @NonNull
  public final ImageView ivPay;

  @NonNull
  public final ImageView ivPersonalIcon;

  /**
   * The one field of type PureCircleImageView, so the iv_portrait element in the layout must be
   * that class or a subclass of it.
   */
  @NonNull
  public final PureCircleImageView ivPortrait;

  @NonNull
  public final ImageView ivPortraitBg;

  @NonNull
  public final ImageView ivWeatherGif;

  @NonNull
  public final ImageView ivWeatherIcon;

  @NonNull
  public final LinearLayout layMemberInfo;

  @NonNull
  public final LinearLayout letterLayout;

  @NonNull
  public final LinearLayout llCardContent;

  @NonNull
  public final LinearLayout llEinvoiceColumn;

  @NonNull
  public final LinearLayout llEinvoiceSyncPending;

  @NonNull
  public final LinearLayout llHealthColumn;

  @NonNull
  public final LinearLayout llPayStats;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final LinearLayout llTopIcons;

  @NonNull
  public final LinearLayout llVoucherColumn;

  /**
   * rlPortrait and rlWeather are found by id, so unlike clGlasscardZone they are objects distinct
   * from rootView even though they are also layouts.
   */
  @NonNull
  public final RelativeLayout rlPortrait;

  @NonNull
  public final RelativeLayout rlWeather;

  /**
   * Declared as TextView, like tvLetter and tvName. The other tv-prefixed fields are ShowTextView,
   * except tvP, which is an ImageView.
   */
  @NonNull
  public final TextView tvBirthdayGiftDot;

  @NonNull
  public final ShowTextView tvEinvoiceLabel;

  @NonNull
  public final ShowTextView tvEinvoiceSyncPending;

  @NonNull
  public final ShowTextView tvEinvoiceValue;

  @NonNull
  public final ShowTextView tvHealthLabel;

  @NonNull
  public final ShowTextView tvHealthValue;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvName;

  /**
   * Typed ImageView, so ImageView methods apply to it and TextView methods do not; bind casts the
   * tv_p lookup to ImageView.
   */
  @NonNull
  public final ImageView tvP;

  @NonNull
  public final ShowTextView tvPersonalInfo;

  @NonNull
  public final ShowTextView tvPoint;

  @NonNull
  public final ShowTextView tvVoucherLabel;

  @NonNull
  public final ShowTextView tvVoucherValue;

  @NonNull
  public final ShowTextView tvWeatherLocation;

  @NonNull
  public final ShowTextView tvWeatherWxInfo;

  /**
   * Private, so bind is the single entry point. Arguments are positional and many share a type, so
   * swapping two ImageView or ShowTextView arguments here or in bind compiles yet wires the wrong
   * views to the fields.
   */
  private HomeGlasscardZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGlasscardZone, @NonNull View dividerEinvoice,
      @NonNull View dividerPay, @NonNull View dividerVoucher, @NonNull FrameLayout flBirthdayGift,
      @NonNull FrameLayout flEinvoiceValue, @NonNull ImageView ivBirthdayCrown,
      @NonNull ImageView ivBirthdayGif, @NonNull ImageView ivBirthdayGift,
      @NonNull ImageView ivBirthdayGiftOpened, @NonNull ImageView ivFab,
      @NonNull ImageView ivGlasscard, @NonNull ImageView ivHomeLogo,
      @NonNull ImageView ivMemberGrade, @NonNull ImageView ivPay,
      @NonNull ImageView ivPersonalIcon, @NonNull PureCircleImageView ivPortrait,
      @NonNull ImageView ivPortraitBg, @NonNull ImageView ivWeatherGif,
      @NonNull ImageView ivWeatherIcon, @NonNull LinearLayout layMemberInfo,
      @NonNull LinearLayout letterLayout, @NonNull LinearLayout llCardContent,
      @NonNull LinearLayout llEinvoiceColumn, @NonNull LinearLayout llEinvoiceSyncPending,
      @NonNull LinearLayout llHealthColumn, @NonNull LinearLayout llPayStats,
      @NonNull LinearLayout llPoints, @NonNull LinearLayout llTopIcons,
      @NonNull LinearLayout llVoucherColumn, @NonNull RelativeLayout rlPortrait,
      @NonNull RelativeLayout rlWeather, @NonNull TextView tvBirthdayGiftDot,
      @NonNull ShowTextView tvEinvoiceLabel, @NonNull ShowTextView tvEinvoiceSyncPending,
      @NonNull ShowTextView tvEinvoiceValue, @NonNull ShowTextView tvHealthLabel,
      @NonNull ShowTextView tvHealthValue, @NonNull TextView tvLetter, @NonNull TextView tvName,
      @NonNull ImageView tvP, @NonNull ShowTextView tvPersonalInfo, @NonNull ShowTextView tvPoint,
      @NonNull ShowTextView tvVoucherLabel, @NonNull ShowTextView tvVoucherValue,
      @NonNull ShowTextView tvWeatherLocation, @NonNull ShowTextView tvWeatherWxInfo) {
    // Plain assignments with no null checks; the non-null guarantee rests on bind having checked
    // each value first.
    this.rootView = rootView;
    this.clGlasscardZone = clGlasscardZone;
    this.dividerEinvoice = dividerEinvoice;
    this.dividerPay = dividerPay;
    this.dividerVoucher = dividerVoucher;
    this.flBirthdayGift = flBirthdayGift;
    this.flEinvoiceValue = flEinvoiceValue;
    this.ivBirthdayCrown = ivBirthdayCrown;
    this.ivBirthdayGif = ivBirthdayGif;
    this.ivBirthdayGift = ivBirthdayGift;
    this.ivBirthdayGiftOpened = ivBirthdayGiftOpened;
    this.ivFab = ivFab;
    this.ivGlasscard = ivGlasscard;
    this.ivHomeLogo = ivHomeLogo;
    this.ivMemberGrade = ivMemberGrade;
    this.ivPay = ivPay;
    this.ivPersonalIcon = ivPersonalIcon;
    this.ivPortrait = ivPortrait;
    this.ivPortraitBg = ivPortraitBg;
    this.ivWeatherGif = ivWeatherGif;
    this.ivWeatherIcon = ivWeatherIcon;
    this.layMemberInfo = layMemberInfo;
    this.letterLayout = letterLayout;
    this.llCardContent = llCardContent;
    this.llEinvoiceColumn = llEinvoiceColumn;
    this.llEinvoiceSyncPending = llEinvoiceSyncPending;
    this.llHealthColumn = llHealthColumn;
    this.llPayStats = llPayStats;
    this.llPoints = llPoints;
    this.llTopIcons = llTopIcons;
    this.llVoucherColumn = llVoucherColumn;
    this.rlPortrait = rlPortrait;
    this.rlWeather = rlWeather;
    this.tvBirthdayGiftDot = tvBirthdayGiftDot;
    this.tvEinvoiceLabel = tvEinvoiceLabel;
    this.tvEinvoiceSyncPending = tvEinvoiceSyncPending;
    this.tvEinvoiceValue = tvEinvoiceValue;
    this.tvHealthLabel = tvHealthLabel;
    this.tvHealthValue = tvHealthValue;
    this.tvLetter = tvLetter;
    this.tvName = tvName;
    this.tvP = tvP;
    this.tvPersonalInfo = tvPersonalInfo;
    this.tvPoint = tvPoint;
    this.tvVoucherLabel = tvVoucherLabel;
    this.tvVoucherValue = tvVoucherValue;
    this.tvWeatherLocation = tvWeatherLocation;
    this.tvWeatherWxInfo = tvWeatherWxInfo;
  }

  /**
   * Returns the same object as clGlasscardZone, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to build layout params from, so the root's layout_
   * attributes from the XML are not applied until it is added to a container with its own params.
   */
  @NonNull
  public static HomeGlasscardZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this overload when the card goes into a known container, so the root's XML layout params
   * are generated from parent.
   */
  @NonNull
  public static HomeGlasscardZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false so the inflater returns the card root itself. Passing attachToParent through
    // would make it return parent, and bind would then cast and search parent instead.
    View root = inflater.inflate(R.layout.home_glasscard_zone, parent, false);
    // Attaching requires a non-null parent. The addView happens before bind, so if bind then
    // throws, the root stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains all the ids below, not only one from inflate; the root
   * itself must be a ConstraintLayout.
   */
  @NonNull
  public static HomeGlasscardZoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Done before any lookup, so a root of another class throws ClassCastException even when
      // every child is present.
      ConstraintLayout clGlasscardZone = (ConstraintLayout) rootView;

      // Lookups follow the alphabetical order of the ids, from divider_einvoice to
      // tv_weather_wx_info, and that order decides which id the exception names when several are
      // missing.
      id = R.id.divider_einvoice;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id. The null check then leaves the block with id still holding this value.
      View dividerEinvoice = ViewBindings.findChildViewById(rootView, id);
      if (dividerEinvoice == null) {
        break missingId;
      }

      id = R.id.divider_pay;
      View dividerPay = ViewBindings.findChildViewById(rootView, id);
      if (dividerPay == null) {
        break missingId;
      }

      id = R.id.divider_voucher;
      View dividerVoucher = ViewBindings.findChildViewById(rootView, id);
      if (dividerVoucher == null) {
        break missingId;
      }

      id = R.id.fl_birthday_gift;
      FrameLayout flBirthdayGift = ViewBindings.findChildViewById(rootView, id);
      if (flBirthdayGift == null) {
        break missingId;
      }

      id = R.id.fl_einvoice_value;
      FrameLayout flEinvoiceValue = ViewBindings.findChildViewById(rootView, id);
      if (flEinvoiceValue == null) {
        break missingId;
      }

      id = R.id.iv_birthday_crown;
      ImageView ivBirthdayCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthdayCrown == null) {
        break missingId;
      }

      id = R.id.iv_birthday_gif;
      ImageView ivBirthdayGif = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthdayGif == null) {
        break missingId;
      }

      id = R.id.iv_birthday_gift;
      ImageView ivBirthdayGift = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthdayGift == null) {
        break missingId;
      }

      id = R.id.iv_birthday_gift_opened;
      ImageView ivBirthdayGiftOpened = ViewBindings.findChildViewById(rootView, id);
      if (ivBirthdayGiftOpened == null) {
        break missingId;
      }

      id = R.id.iv_fab;
      ImageView ivFab = ViewBindings.findChildViewById(rootView, id);
      if (ivFab == null) {
        break missingId;
      }

      id = R.id.iv_glasscard;
      ImageView ivGlasscard = ViewBindings.findChildViewById(rootView, id);
      if (ivGlasscard == null) {
        break missingId;
      }

      id = R.id.iv_home_logo;
      ImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      id = R.id.iv_member_grade;
      ImageView ivMemberGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberGrade == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      ImageView ivPay = ViewBindings.findChildViewById(rootView, id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.iv_personal_icon;
      ImageView ivPersonalIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalIcon == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      // The generic result is cast to PureCircleImageView at this assignment, so a plain ImageView
      // under iv_portrait throws ClassCastException rather than reaching the missing-id message.
      PureCircleImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.iv_portrait_bg;
      ImageView ivPortraitBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPortraitBg == null) {
        break missingId;
      }

      id = R.id.iv_weather_gif;
      ImageView ivWeatherGif = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherGif == null) {
        break missingId;
      }

      id = R.id.iv_weather_icon;
      ImageView ivWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherIcon == null) {
        break missingId;
      }

      // lay_member_info and letter_layout sort between the iv_ and ll_ ids, which is why they are
      // looked up at this point.
      id = R.id.lay_member_info;
      LinearLayout layMemberInfo = ViewBindings.findChildViewById(rootView, id);
      if (layMemberInfo == null) {
        break missingId;
      }

      id = R.id.letter_layout;
      LinearLayout letterLayout = ViewBindings.findChildViewById(rootView, id);
      if (letterLayout == null) {
        break missingId;
      }

      id = R.id.ll_card_content;
      LinearLayout llCardContent = ViewBindings.findChildViewById(rootView, id);
      if (llCardContent == null) {
        break missingId;
      }

      id = R.id.ll_einvoice_column;
      LinearLayout llEinvoiceColumn = ViewBindings.findChildViewById(rootView, id);
      if (llEinvoiceColumn == null) {
        break missingId;
      }

      // ll_einvoice_sync_pending sorts before every tv_ id, so if both it and
      // tv_einvoice_sync_pending are missing, only this one is named.
      id = R.id.ll_einvoice_sync_pending;
      LinearLayout llEinvoiceSyncPending = ViewBindings.findChildViewById(rootView, id);
      if (llEinvoiceSyncPending == null) {
        break missingId;
      }

      id = R.id.ll_health_column;
      LinearLayout llHealthColumn = ViewBindings.findChildViewById(rootView, id);
      if (llHealthColumn == null) {
        break missingId;
      }

      id = R.id.ll_pay_stats;
      LinearLayout llPayStats = ViewBindings.findChildViewById(rootView, id);
      if (llPayStats == null) {
        break missingId;
      }

      id = R.id.ll_points;
      LinearLayout llPoints = ViewBindings.findChildViewById(rootView, id);
      if (llPoints == null) {
        break missingId;
      }

      id = R.id.ll_top_icons;
      LinearLayout llTopIcons = ViewBindings.findChildViewById(rootView, id);
      if (llTopIcons == null) {
        break missingId;
      }

      id = R.id.ll_voucher_column;
      LinearLayout llVoucherColumn = ViewBindings.findChildViewById(rootView, id);
      if (llVoucherColumn == null) {
        break missingId;
      }

      id = R.id.rl_portrait;
      RelativeLayout rlPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rlPortrait == null) {
        break missingId;
      }

      id = R.id.rl_weather;
      RelativeLayout rlWeather = ViewBindings.findChildViewById(rootView, id);
      if (rlWeather == null) {
        break missingId;
      }

      id = R.id.tv_birthday_gift_dot;
      TextView tvBirthdayGiftDot = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayGiftDot == null) {
        break missingId;
      }

      id = R.id.tv_einvoice_label;
      ShowTextView tvEinvoiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEinvoiceLabel == null) {
        break missingId;
      }

      id = R.id.tv_einvoice_sync_pending;
      ShowTextView tvEinvoiceSyncPending = ViewBindings.findChildViewById(rootView, id);
      if (tvEinvoiceSyncPending == null) {
        break missingId;
      }

      id = R.id.tv_einvoice_value;
      ShowTextView tvEinvoiceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEinvoiceValue == null) {
        break missingId;
      }

      id = R.id.tv_health_label;
      ShowTextView tvHealthLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthLabel == null) {
        break missingId;
      }

      id = R.id.tv_health_value;
      ShowTextView tvHealthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthValue == null) {
        break missingId;
      }

      id = R.id.tv_letter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_p;
      // Cast to ImageView here; if the layout puts a view of another class under tv_p, this line
      // throws ClassCastException.
      ImageView tvP = ViewBindings.findChildViewById(rootView, id);
      if (tvP == null) {
        break missingId;
      }

      id = R.id.tv_personal_info;
      ShowTextView tvPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfo == null) {
        break missingId;
      }

      id = R.id.tv_point;
      ShowTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_voucher_label;
      ShowTextView tvVoucherLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherLabel == null) {
        break missingId;
      }

      id = R.id.tv_voucher_value;
      ShowTextView tvVoucherValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherValue == null) {
        break missingId;
      }

      id = R.id.tv_weather_location;
      ShowTextView tvWeatherLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherLocation == null) {
        break missingId;
      }

      // Last lookup. If only tv_weather_wx_info is absent, every earlier lookup runs and succeeds
      // before the exception names this id.
      id = R.id.tv_weather_wx_info;
      ShowTextView tvWeatherWxInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherWxInfo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again and passed twice, as
      // rootView and as clGlasscardZone.
      return new HomeGlasscardZoneBinding((ConstraintLayout) rootView, clGlasscardZone,
          dividerEinvoice, dividerPay, dividerVoucher, flBirthdayGift, flEinvoiceValue,
          ivBirthdayCrown, ivBirthdayGif, ivBirthdayGift, ivBirthdayGiftOpened, ivFab, ivGlasscard,
          ivHomeLogo, ivMemberGrade, ivPay, ivPersonalIcon, ivPortrait, ivPortraitBg, ivWeatherGif,
          ivWeatherIcon, layMemberInfo, letterLayout, llCardContent, llEinvoiceColumn,
          llEinvoiceSyncPending, llHealthColumn, llPayStats, llPoints, llTopIcons, llVoucherColumn,
          rlPortrait, rlWeather, tvBirthdayGiftDot, tvEinvoiceLabel, tvEinvoiceSyncPending,
          tvEinvoiceValue, tvHealthLabel, tvHealthValue, tvLetter, tvName, tvP, tvPersonalInfo,
          tvPoint, tvVoucherLabel, tvVoucherValue, tvWeatherLocation, tvWeatherWxInfo);
    }
    // Only the first missing id in lookup order is named. For example, if both tv_name and tv_p
    // are absent, the message names only tv_name, as "com.evnevo.happygo:id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
