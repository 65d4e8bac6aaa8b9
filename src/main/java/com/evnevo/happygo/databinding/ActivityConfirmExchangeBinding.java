/*
 * Holds typed references to the views that bind finds in the activity_confirm_exchange layout, so
 * callers can skip repeated lookups and casts. A caller either inflates the layout through one of
 * the two inflate methods, both of which end in bind, or passes an already inflated root straight
 * to bind. bind looks up each child by resource ID in a fixed order and stops at the first one it
 * cannot find. It then throws a NullPointerException naming that ID. Only when every lookup
 * succeeds does it build an instance through the private constructor, and all fields of that
 * instance are final and set once.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.CircleImageView;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.PTextView;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, directly or through inflate, so every public field is already
 * filled when a caller sees the object; the fields are public and final, so callers read views
 * straight off the binding and cannot reassign them.
 */
public final class ActivityConfirmExchangeBinding {
  /**
   * Private and exposed only through getRoot; it is the exact view given to bind, cast to
   * RelativeLayout, so a layout whose root is another class fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * RadioButton views found by their own IDs; bind does not check which RadioGroup, if any,
   * contains them.
   */
  @NonNull
  public final RadioButton btnEndPeriod;

  @NonNull
  public final RadioButton btnNextPeriod;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivSubMinus;

  @NonNull
  public final ImageView ivSubPlus;

  @NonNull
  public final LinearLayout llExchangeZone;

  @NonNull
  public final LinearLayout llLimit;

  @NonNull
  public final LinearLayout llPointBottom;

  @NonNull
  public final LinearLayout llPointGift;

  @NonNull
  public final LinearLayout llPointSub;

  @NonNull
  public final LinearLayout llPointSubBottom;

  @NonNull
  public final LinearLayout llSubLimit;

  @NonNull
  public final LinearLayout llSubscribeZone;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * ptvExchange and ptvSub are the only fields of the app's PTextView type, and bind casts their
   * lookups to that class.
   */
  @NonNull
  public final PTextView ptvExchange;

  @NonNull
  public final PTextView ptvSub;

  @NonNull
  public final RadioButton rbDaily;

  @NonNull
  public final RadioButton rbMonthly;

  @NonNull
  public final RadioButton rbWeekly;

  /**
   * rgChoice and rgPeriod are RadioGroup containers found by their own IDs, separately from the
   * RadioButton fields, so a caller gets handles to both the groups and the individual buttons.
   */
  @NonNull
  public final RadioGroup rgChoice;

  @NonNull
  public final RadioGroup rgPeriod;

  @NonNull
  public final RelativeLayout rlAnnounce;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlBottomContainer;

  @NonNull
  public final RelativeLayout rlExchangeBottom;

  @NonNull
  public final RelativeLayout rlGiftBottom;

  @NonNull
  public final RelativeLayout rlGiftExchange;

  @NonNull
  public final RelativeLayout rlPoint;

  @NonNull
  public final RelativeLayout rlSubBottom;

  @NonNull
  public final RelativeLayout rlSubExchange;

  /**
   * Typed as the app's CircleImageView, so the layout entry under rv_image must be that class or a
   * subclass, or bind's cast throws ClassCastException.
   */
  @NonNull
  public final CircleImageView rvImage;

  @NonNull
  public final ShowTextView tvAnnounce;

  @NonNull
  public final ShowTextView tvBottom;

  /**
   * Unlike the other tv-prefixed fields, this one is a CustomEditText rather than a ShowTextView,
   * and bind casts its lookup to that class.
   */
  @NonNull
  public final CustomEditText tvEmail;

  @NonNull
  public final ShowTextView tvExchangePointsLabel;

  @NonNull
  public final ShowTextView tvGiftBottom;

  @NonNull
  public final ShowTextView tvLimit;

  @NonNull
  public final ShowTextView tvName;

  @NonNull
  public final ShowTextView tvNumber;

  @NonNull
  public final ShowTextView tvPhone;

  @NonNull
  public final ShowTextView tvPointBottom;

  @NonNull
  public final ShowTextView tvPointGift;

  @NonNull
  public final ShowTextView tvPointInsufficient;

  @NonNull
  public final ShowTextView tvPointShouldUse;

  @NonNull
  public final ShowTextView tvPointSub;

  @NonNull
  public final ShowTextView tvPointSubBottom;

  @NonNull
  public final ShowTextView tvSelectPeriod;

  @NonNull
  public final ShowTextView tvSelectQuantity;

  @NonNull
  public final ShowTextView tvSubBottom;

  @NonNull
  public final ShowTextView tvSubLimit;

  @NonNull
  public final ShowTextView tvSubNumber;

  @NonNull
  public final ShowTextView tvTime;

  @NonNull
  public final ShowTextView tvTitle;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned a
   * view. The parameters are positional, in alphabetical field order after rootView, and many
   * share a type. Swapping two arguments of the same type in bind's call would still compile but
   * would silently cross the fields.
   */
  private ActivityConfirmExchangeBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton btnEndPeriod, @NonNull RadioButton btnNextPeriod,
      @NonNull ImageView ivCheck, @NonNull ImageView ivMinus, @NonNull ImageView ivPlus,
      @NonNull ImageView ivSubMinus, @NonNull ImageView ivSubPlus,
      @NonNull LinearLayout llExchangeZone, @NonNull LinearLayout llLimit,
      @NonNull LinearLayout llPointBottom, @NonNull LinearLayout llPointGift,
      @NonNull LinearLayout llPointSub, @NonNull LinearLayout llPointSubBottom,
      @NonNull LinearLayout llSubLimit, @NonNull LinearLayout llSubscribeZone,
      @NonNull LinearLayout llTitle, @NonNull PTextView ptvExchange, @NonNull PTextView ptvSub,
      @NonNull RadioButton rbDaily, @NonNull RadioButton rbMonthly, @NonNull RadioButton rbWeekly,
      @NonNull RadioGroup rgChoice, @NonNull RadioGroup rgPeriod,
      @NonNull RelativeLayout rlAnnounce, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlBottomContainer, @NonNull RelativeLayout rlExchangeBottom,
      @NonNull RelativeLayout rlGiftBottom, @NonNull RelativeLayout rlGiftExchange,
      @NonNull RelativeLayout rlPoint, @NonNull RelativeLayout rlSubBottom,
      @NonNull RelativeLayout rlSubExchange, @NonNull CircleImageView rvImage,
      @NonNull ShowTextView tvAnnounce, @NonNull ShowTextView tvBottom,
      @NonNull CustomEditText tvEmail, @NonNull ShowTextView tvExchangePointsLabel,
      @NonNull ShowTextView tvGiftBottom, @NonNull ShowTextView tvLimit,
      @NonNull ShowTextView tvName, @NonNull ShowTextView tvNumber, @NonNull ShowTextView tvPhone,
      @NonNull ShowTextView tvPointBottom, @NonNull ShowTextView tvPointGift,
      @NonNull ShowTextView tvPointInsufficient, @NonNull ShowTextView tvPointShouldUse,
      @NonNull ShowTextView tvPointSub, @NonNull ShowTextView tvPointSubBottom,
      @NonNull ShowTextView tvSelectPeriod, @NonNull ShowTextView tvSelectQuantity,
      @NonNull ShowTextView tvSubBottom, @NonNull ShowTextView tvSubLimit,
      @NonNull ShowTextView tvSubNumber, @NonNull ShowTextView tvTime,
      @NonNull ShowTextView tvTitle) {
    // Plain assignments with no null checks; the @NonNull annotations are not enforced here, so
    // the non-null fields rely on bind having checked every view first.
    this.rootView = rootView;
    this.btnEndPeriod = btnEndPeriod;
    this.btnNextPeriod = btnNextPeriod;
    this.ivCheck = ivCheck;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.ivSubMinus = ivSubMinus;
    this.ivSubPlus = ivSubPlus;
    this.llExchangeZone = llExchangeZone;
    this.llLimit = llLimit;
    this.llPointBottom = llPointBottom;
    this.llPointGift = llPointGift;
    this.llPointSub = llPointSub;
    this.llPointSubBottom = llPointSubBottom;
    this.llSubLimit = llSubLimit;
    this.llSubscribeZone = llSubscribeZone;
    this.llTitle = llTitle;
    this.ptvExchange = ptvExchange;
    this.ptvSub = ptvSub;
    this.rbDaily = rbDaily;
    this.rbMonthly = rbMonthly;
    this.rbWeekly = rbWeekly;
    this.rgChoice = rgChoice;
    this.rgPeriod = rgPeriod;
    this.rlAnnounce = rlAnnounce;
    this.rlBottom = rlBottom;
    this.rlBottomContainer = rlBottomContainer;
    this.rlExchangeBottom = rlExchangeBottom;
    this.rlGiftBottom = rlGiftBottom;
    this.rlGiftExchange = rlGiftExchange;
    this.rlPoint = rlPoint;
    this.rlSubBottom = rlSubBottom;
    this.rlSubExchange = rlSubExchange;
    this.rvImage = rvImage;
    this.tvAnnounce = tvAnnounce;
    this.tvBottom = tvBottom;
    this.tvEmail = tvEmail;
    this.tvExchangePointsLabel = tvExchangePointsLabel;
    this.tvGiftBottom = tvGiftBottom;
    this.tvLimit = tvLimit;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPhone = tvPhone;
    this.tvPointBottom = tvPointBottom;
    this.tvPointGift = tvPointGift;
    this.tvPointInsufficient = tvPointInsufficient;
    this.tvPointShouldUse = tvPointShouldUse;
    this.tvPointSub = tvPointSub;
    this.tvPointSubBottom = tvPointSubBottom;
    this.tvSelectPeriod = tvSelectPeriod;
    this.tvSelectQuantity = tvSelectQuantity;
    this.tvSubBottom = tvSubBottom;
    this.tvSubLimit = tvSubLimit;
    this.tvSubNumber = tvSubNumber;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view that bind received, not a copy; when inflate was used, this is the freshly
   * inflated layout root.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout parameters from a container and is not
    // attached anywhere; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to LayoutInflater only so that the root's layout parameters are
    // generated from it; attachToRoot is always false here, and any attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_confirm_exchange, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly; passing null together with true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view tree, not only one from inflate, as long as its root is a
   * RelativeLayout and it contains every ID looked up below; the fields are filled from what it
   * finds.
   */
  @NonNull
  public static ActivityConfirmExchangeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labeled block gives all failures one exit: any break skips the return and falls through
    // to the exception below, with id still holding the ID that failed. For example, if iv_check
    // is absent, the two period-button lookups succeed, id becomes R.id.iv_check, the null check
    // breaks, and no later lookup runs.
    missingId: {
      id = R.id.btn_end_period;
      // findChildViewById searches the descendants of rootView. If a view exists under this ID but
      // is of another class, the cast throws ClassCastException instead of the missing-view
      // exception.
      RadioButton btnEndPeriod = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEndPeriod == null) {
        break missingId;
      }

      id = R.id.btn_next_period;
      RadioButton btnNextPeriod = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNextPeriod == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.iv_sub_minus;
      ImageView ivSubMinus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSubMinus == null) {
        break missingId;
      }

      id = R.id.iv_sub_plus;
      ImageView ivSubPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSubPlus == null) {
        break missingId;
      }

      id = R.id.ll_exchange_zone;
      LinearLayout llExchangeZone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llExchangeZone == null) {
        break missingId;
      }

      id = R.id.ll_limit;
      LinearLayout llLimit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLimit == null) {
        break missingId;
      }

      id = R.id.ll_point_bottom;
      LinearLayout llPointBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPointBottom == null) {
        break missingId;
      }

      id = R.id.ll_point_gift;
      LinearLayout llPointGift = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPointGift == null) {
        break missingId;
      }

      id = R.id.ll_point_sub;
      LinearLayout llPointSub = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPointSub == null) {
        break missingId;
      }

      id = R.id.ll_point_sub_bottom;
      LinearLayout llPointSubBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPointSubBottom == null) {
        break missingId;
      }

      id = R.id.ll_sub_limit;
      LinearLayout llSubLimit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSubLimit == null) {
        break missingId;
      }

      id = R.id.ll_subscribe_zone;
      LinearLayout llSubscribeZone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSubscribeZone == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ptv_exchange;
      PTextView ptvExchange = (PTextView) ViewBindings.findChildViewById(rootView, id);
      if (ptvExchange == null) {
        break missingId;
      }

      id = R.id.ptv_sub;
      PTextView ptvSub = (PTextView) ViewBindings.findChildViewById(rootView, id);
      if (ptvSub == null) {
        break missingId;
      }

      // The three RadioButton lookups here are independent of the rg_choice and rg_period lookups
      // that follow; finding a button does not confirm that it sits inside either group.
      id = R.id.rb_daily;
      RadioButton rbDaily = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbDaily == null) {
        break missingId;
      }

      id = R.id.rb_monthly;
      RadioButton rbMonthly = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbMonthly == null) {
        break missingId;
      }

      id = R.id.rb_weekly;
      RadioButton rbWeekly = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbWeekly == null) {
        break missingId;
      }

      id = R.id.rg_choice;
      RadioGroup rgChoice = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgChoice == null) {
        break missingId;
      }

      id = R.id.rg_period;
      RadioGroup rgPeriod = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgPeriod == null) {
        break missingId;
      }

      id = R.id.rl_announce;
      RelativeLayout rlAnnounce = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAnnounce == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_bottom_container;
      RelativeLayout rlBottomContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBottomContainer == null) {
        break missingId;
      }

      id = R.id.rl_exchange_bottom;
      RelativeLayout rlExchangeBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlExchangeBottom == null) {
        break missingId;
      }

      id = R.id.rl_gift_bottom;
      RelativeLayout rlGiftBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlGiftBottom == null) {
        break missingId;
      }

      id = R.id.rl_gift_exchange;
      RelativeLayout rlGiftExchange = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlGiftExchange == null) {
        break missingId;
      }

      id = R.id.rl_point;
      RelativeLayout rlPoint = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPoint == null) {
        break missingId;
      }

      id = R.id.rl_sub_bottom;
      RelativeLayout rlSubBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSubBottom == null) {
        break missingId;
      }

      id = R.id.rl_sub_exchange;
      RelativeLayout rlSubExchange = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSubExchange == null) {
        break missingId;
      }

      // The cast requires the view under rv_image to be a CircleImageView or a subclass.
      id = R.id.rv_image;
      CircleImageView rvImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_announce;
      ShowTextView tvAnnounce = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnnounce == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      ShowTextView tvBottom = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      // tv_email is the one tv_ ID cast to CustomEditText, so a ShowTextView placed there would
      // fail this cast even though it suits every other tv_ lookup.
      id = R.id.tv_email;
      CustomEditText tvEmail = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_exchange_points_label;
      ShowTextView tvExchangePointsLabel = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExchangePointsLabel == null) {
        break missingId;
      }

      id = R.id.tv_gift_bottom;
      ShowTextView tvGiftBottom = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftBottom == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      ShowTextView tvLimit = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      ShowTextView tvName = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      ShowTextView tvNumber = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      ShowTextView tvPhone = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_point_bottom;
      ShowTextView tvPointBottom = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPointBottom == null) {
        break missingId;
      }

      id = R.id.tv_point_gift;
      ShowTextView tvPointGift = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPointGift == null) {
        break missingId;
      }

      id = R.id.tv_point_insufficient;
      ShowTextView tvPointInsufficient = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPointInsufficient == null) {
        break missingId;
      }

      id = R.id.tv_point_should_use;
      ShowTextView tvPointShouldUse = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPointShouldUse == null) {
        break missingId;
      }

      id = R.id.tv_point_sub;
      ShowTextView tvPointSub = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPointSub == null) {
        break missingId;
      }

      id = R.id.tv_point_sub_bottom;
      ShowTextView tvPointSubBottom = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPointSubBottom == null) {
        break missingId;
      }

      id = R.id.tv_select_period;
      ShowTextView tvSelectPeriod = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPeriod == null) {
        break missingId;
      }

      id = R.id.tv_select_quantity;
      ShowTextView tvSelectQuantity = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectQuantity == null) {
        break missingId;
      }

      id = R.id.tv_sub_bottom;
      ShowTextView tvSubBottom = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubBottom == null) {
        break missingId;
      }

      id = R.id.tv_sub_limit;
      ShowTextView tvSubLimit = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubLimit == null) {
        break missingId;
      }

      id = R.id.tv_sub_number;
      ShowTextView tvSubNumber = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubNumber == null) {
        break missingId;
      }

      id = R.id.tv_time;
      ShowTextView tvTime = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This is the last lookup; only when it passes does control reach the constructor call
      // below.
      id = R.id.tv_title;
      ShowTextView tvTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast of rootView is where a root
      // that is not a RelativeLayout fails, after all the child lookups have already succeeded.
      return new ActivityConfirmExchangeBinding((RelativeLayout) rootView, btnEndPeriod,
          btnNextPeriod, ivCheck, ivMinus, ivPlus, ivSubMinus, ivSubPlus, llExchangeZone, llLimit,
          llPointBottom, llPointGift, llPointSub, llPointSubBottom, llSubLimit, llSubscribeZone,
          llTitle, ptvExchange, ptvSub, rbDaily, rbMonthly, rbWeekly, rgChoice, rgPeriod,
          rlAnnounce, rlBottom, rlBottomContainer, rlExchangeBottom, rlGiftBottom, rlGiftExchange,
          rlPoint, rlSubBottom, rlSubExchange, rvImage, tvAnnounce, tvBottom, tvEmail,
          tvExchangePointsLabel, tvGiftBottom, tvLimit, tvName, tvNumber, tvPhone, tvPointBottom,
          tvPointGift, tvPointInsufficient, tvPointShouldUse, tvPointSub, tvPointSubBottom,
          tvSelectPeriod, tvSelectQuantity, tvSubBottom, tvSubLimit, tvSubNumber, tvTime, tvTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the missing layout ID instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding; callers get either every
    // view or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
