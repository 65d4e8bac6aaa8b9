/*
 * Holds typed references to the views of the new_coupon_fragment layout, whose root is a
 * NestedScrollView, so callers reach each view through a final field instead of repeated id
 * lookups. Callers get an instance either from inflate, which builds R.layout.new_coupon_fragment
 * and then delegates to bind, or from bind directly on an existing view tree. bind looks up each
 * required id beneath the root in a fixed order and stops at the first one it cannot find. It
 * turns that id into a resource name for a NullPointerException message. Once built, the object
 * only hands out the references it was given and keeps no other state.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the private constructor, and only bind calls that
 * constructor, so each instance reflects exactly one view tree.
 */
public final class NewCouponFragmentBinding {
  @NonNull
  public final LinearLayout attentionLayout;

  @NonNull
  public final WebView attentionWv;

  @NonNull
  public final LinearLayout btnPay;

  @NonNull
  public final ShowTextView btnUse;

  /**
   * Field names are the layout ids turned to camelCase, so copy_barcode1Layout becomes
   * copyBarcode1Layout; search the layout XML for the underscore form, not the field name.
   */
  @NonNull
  public final LinearLayout copyBarcode1Layout;

  @NonNull
  public final LinearLayout copyBarcode2Layout;

  @NonNull
  public final LinearLayout copyPincodeLayout;

  /**
   * Declared as plain View because bind looks this id up without a cast, so any widget class
   * placed under it binds; divider2 works the same way.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ShowTextView donationTv;

  /**
   * ivBarcode1 and ivBarcode2 come from two separate ids, and bind requires both to exist in the
   * tree before it returns anything.
   */
  @NonNull
  public final ImageView ivBarcode1;

  @NonNull
  public final ImageView ivBarcode2;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivGif;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivQrcode;

  /**
   * Bound from layout_allCode_zone, whose mixed case the field name flattens to layoutAllCodeZone.
   */
  @NonNull
  public final LinearLayout layoutAllCodeZone;

  @NonNull
  public final LinearLayout layoutBarcode1;

  @NonNull
  public final LinearLayout layoutBarcode2;

  @NonNull
  public final LinearLayout layoutImage;

  @NonNull
  public final LinearLayout layoutPincode;

  @NonNull
  public final LinearLayout layoutQrcode;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBreaker;

  @NonNull
  public final LinearLayout llLayFinish;

  @NonNull
  public final LinearLayout llUseNote;

  /**
   * Bound from mycoupon_image, which gives mycouponImage with a lowercase c rather than
   * myCouponImage.
   */
  @NonNull
  public final ImageView mycouponImage;

  @NonNull
  public final LinearLayout notifyFriendLayout;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot() return the
   * same NestedScrollView object.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShowTextView tvAnnounce;

  @NonNull
  public final ShowTextView tvBarcode1;

  @NonNull
  public final ShowTextView tvBarcode2;

  @NonNull
  public final ShowTextView tvBottom;

  @NonNull
  public final ShowTextView tvGoodTitle;

  @NonNull
  public final ShowTextView tvNotifyFriend;

  @NonNull
  public final ShowTextView tvPincode;

  @NonNull
  public final ShowTextView tvQrcode;

  @NonNull
  public final ShowTextView tvRemainDay;

  @NonNull
  public final ShowTextView tvTime;

  @NonNull
  public final ImageView useIconIv;

  @NonNull
  public final ShowTextView useTv;

  @NonNull
  public final LinearLayout usedCouponPayLayout;

  @NonNull
  public final LinearLayout usedTipLayout;

  /**
   * Private handle on the root passed to bind; the constructor receives the same object here and
   * in scrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Only bind calls this, after checking each argument for null. Many parameters share a type, so
   * a swap in the call at the end of bind would still compile and bind the wrong view; keep that
   * call in this parameter order.
   */
  private NewCouponFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout attentionLayout, @NonNull WebView attentionWv,
      @NonNull LinearLayout btnPay, @NonNull ShowTextView btnUse,
      @NonNull LinearLayout copyBarcode1Layout, @NonNull LinearLayout copyBarcode2Layout,
      @NonNull LinearLayout copyPincodeLayout, @NonNull View divider, @NonNull View divider2,
      @NonNull ShowTextView donationTv, @NonNull ImageView ivBarcode1,
      @NonNull ImageView ivBarcode2, @NonNull ImageView ivCheck, @NonNull ImageView ivGif,
      @NonNull ImageView ivImage, @NonNull ImageView ivQrcode,
      @NonNull LinearLayout layoutAllCodeZone, @NonNull LinearLayout layoutBarcode1,
      @NonNull LinearLayout layoutBarcode2, @NonNull LinearLayout layoutImage,
      @NonNull LinearLayout layoutPincode, @NonNull LinearLayout layoutQrcode,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llBreaker,
      @NonNull LinearLayout llLayFinish, @NonNull LinearLayout llUseNote,
      @NonNull ImageView mycouponImage, @NonNull LinearLayout notifyFriendLayout,
      @NonNull RelativeLayout rlBottom, @NonNull NestedScrollView scrollView,
      @NonNull ShowTextView tvAnnounce, @NonNull ShowTextView tvBarcode1,
      @NonNull ShowTextView tvBarcode2, @NonNull ShowTextView tvBottom,
      @NonNull ShowTextView tvGoodTitle, @NonNull ShowTextView tvNotifyFriend,
      @NonNull ShowTextView tvPincode, @NonNull ShowTextView tvQrcode,
      @NonNull ShowTextView tvRemainDay, @NonNull ShowTextView tvTime,
      @NonNull ImageView useIconIv, @NonNull ShowTextView useTv,
      @NonNull LinearLayout usedCouponPayLayout, @NonNull LinearLayout usedTipLayout) {
    this.rootView = rootView;
    this.attentionLayout = attentionLayout;
    this.attentionWv = attentionWv;
    this.btnPay = btnPay;
    this.btnUse = btnUse;
    this.copyBarcode1Layout = copyBarcode1Layout;
    this.copyBarcode2Layout = copyBarcode2Layout;
    this.copyPincodeLayout = copyPincodeLayout;
    this.divider = divider;
    this.divider2 = divider2;
    this.donationTv = donationTv;
    this.ivBarcode1 = ivBarcode1;
    this.ivBarcode2 = ivBarcode2;
    this.ivCheck = ivCheck;
    this.ivGif = ivGif;
    this.ivImage = ivImage;
    this.ivQrcode = ivQrcode;
    this.layoutAllCodeZone = layoutAllCodeZone;
    this.layoutBarcode1 = layoutBarcode1;
    this.layoutBarcode2 = layoutBarcode2;
    this.layoutImage = layoutImage;
    this.layoutPincode = layoutPincode;
    this.layoutQrcode = layoutQrcode;
    this.llBottom = llBottom;
    this.llBreaker = llBreaker;
    this.llLayFinish = llLayFinish;
    this.llUseNote = llUseNote;
    this.mycouponImage = mycouponImage;
    this.notifyFriendLayout = notifyFriendLayout;
    this.rlBottom = rlBottom;
    this.scrollView = scrollView;
    this.tvAnnounce = tvAnnounce;
    this.tvBarcode1 = tvBarcode1;
    this.tvBarcode2 = tvBarcode2;
    this.tvBottom = tvBottom;
    this.tvGoodTitle = tvGoodTitle;
    this.tvNotifyFriend = tvNotifyFriend;
    this.tvPincode = tvPincode;
    this.tvQrcode = tvQrcode;
    this.tvRemainDay = tvRemainDay;
    this.tvTime = tvTime;
    this.useIconIv = useIconIv;
    this.useTv = useTv;
    this.usedCouponPayLayout = usedCouponPayLayout;
    this.usedTipLayout = usedTipLayout;
  }

  /**
   * Returns the NestedScrollView that bind received, letting callers add or return the whole
   * layout without knowing any id.
   */
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent; the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static NewCouponFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater with attachToRoot false lets it build layout params for the
   * parent's type while leaving the adding to this method. attachToParent true with a null parent
   * fails at addView with a NullPointerException.
   */
  @NonNull
  public static NewCouponFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_coupon_fragment, parent, false);
    if (attachToParent) {
      // addView with no index places the root after the parent's existing children.
      parent.addView(root);
    }
    // The adding above runs first, so a missing id still throws from bind after the root is
    // already a child of parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id, but rootView itself must also be a
   * NestedScrollView for the casts below to succeed.
   */
  @NonNull
  public static NewCouponFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. A layout missing several ids reports only the earliest in this
      // sequence, so fixing one may reveal the next on the following run.
      id = R.id.attentionLayout;
      // The cast checks the class of the found view: an id that sits on a different widget type
      // throws ClassCastException instead of the missing-view exception.
      LinearLayout attentionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (attentionLayout == null) {
        break missingId;
      }

      id = R.id.attentionWv;
      WebView attentionWv = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (attentionWv == null) {
        break missingId;
      }

      id = R.id.btnPay;
      LinearLayout btnPay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btnUse;
      ShowTextView btnUse = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.copy_barcode1Layout;
      LinearLayout copyBarcode1Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (copyBarcode1Layout == null) {
        break missingId;
      }

      id = R.id.copy_barcode2Layout;
      LinearLayout copyBarcode2Layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (copyBarcode2Layout == null) {
        break missingId;
      }

      id = R.id.copy_pincodeLayout;
      LinearLayout copyPincodeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (copyPincodeLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast on this lookup, which is why divider can be any View subclass.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.donationTv;
      ShowTextView donationTv = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (donationTv == null) {
        break missingId;
      }

      id = R.id.ivBarcode1;
      ImageView ivBarcode1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode1 == null) {
        break missingId;
      }

      id = R.id.ivBarcode2;
      ImageView ivBarcode2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode2 == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      ImageView ivGif = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivQrcode;
      ImageView ivQrcode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.layout_allCode_zone;
      LinearLayout layoutAllCodeZone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAllCodeZone == null) {
        break missingId;
      }

      id = R.id.layout_barcode1;
      LinearLayout layoutBarcode1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBarcode1 == null) {
        break missingId;
      }

      id = R.id.layout_barcode2;
      LinearLayout layoutBarcode2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBarcode2 == null) {
        break missingId;
      }

      id = R.id.layout_image;
      LinearLayout layoutImage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layout_pincode;
      LinearLayout layoutPincode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPincode == null) {
        break missingId;
      }

      id = R.id.layout_qrcode;
      LinearLayout layoutQrcode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutQrcode == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_breaker;
      LinearLayout llBreaker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBreaker == null) {
        break missingId;
      }

      id = R.id.ll_layFinish;
      LinearLayout llLayFinish = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLayFinish == null) {
        break missingId;
      }

      id = R.id.llUseNote;
      LinearLayout llUseNote = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUseNote == null) {
        break missingId;
      }

      id = R.id.mycoupon_image;
      ImageView mycouponImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mycouponImage == null) {
        break missingId;
      }

      id = R.id.notifyFriendLayout;
      LinearLayout notifyFriendLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (notifyFriendLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      // rl_bottom is the only RelativeLayout bound here, and its lookup is the last one before the
      // root cast.
      RelativeLayout rlBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a NestedScrollView passes the first
      // 29 checks and then fails here with ClassCastException, while a view missing earlier in the
      // list is reported first.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // The id tv_Announce has an uppercase A that the field name tvAnnounce hides; use the id as
      // written when searching the layout.
      id = R.id.tv_Announce;
      ShowTextView tvAnnounce = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnnounce == null) {
        break missingId;
      }

      id = R.id.tvBarcode1;
      ShowTextView tvBarcode1 = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode1 == null) {
        break missingId;
      }

      id = R.id.tvBarcode2;
      ShowTextView tvBarcode2 = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode2 == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      ShowTextView tvBottom = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_goodTitle;
      ShowTextView tvGoodTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoodTitle == null) {
        break missingId;
      }

      id = R.id.tv_notify_friend;
      ShowTextView tvNotifyFriend = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyFriend == null) {
        break missingId;
      }

      id = R.id.tvPincode;
      ShowTextView tvPincode = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPincode == null) {
        break missingId;
      }

      id = R.id.tvQrcode;
      ShowTextView tvQrcode = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQrcode == null) {
        break missingId;
      }

      id = R.id.tv_remainDay;
      ShowTextView tvRemainDay = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemainDay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      ShowTextView tvTime = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.useIconIv;
      ImageView useIconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (useIconIv == null) {
        break missingId;
      }

      id = R.id.useTv;
      ShowTextView useTv = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (useTv == null) {
        break missingId;
      }

      id = R.id.usedCouponPayLayout;
      LinearLayout usedCouponPayLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (usedCouponPayLayout == null) {
        break missingId;
      }

      // Last lookup. A tree lacking only usedTipLayout fails here after every earlier lookup has
      // already succeeded.
      id = R.id.usedTipLayout;
      LinearLayout usedTipLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (usedTipLayout == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field. The arguments follow the
      // constructor's parameter order, with scrollView and rootView being one object.
      return new NewCouponFragmentBinding((NestedScrollView) rootView, attentionLayout, attentionWv,
          btnPay, btnUse, copyBarcode1Layout, copyBarcode2Layout, copyPincodeLayout, divider,
          divider2, donationTv, ivBarcode1, ivBarcode2, ivCheck, ivGif, ivImage, ivQrcode,
          layoutAllCodeZone, layoutBarcode1, layoutBarcode2, layoutImage, layoutPincode,
          layoutQrcode, llBottom, llBreaker, llLayFinish, llUseNote, mycouponImage,
          notifyFriendLayout, rlBottom, scrollView, tvAnnounce, tvBarcode1, tvBarcode2, tvBottom,
          tvGoodTitle, tvNotifyFriend, tvPincode, tvQrcode, tvRemainDay, tvTime, useIconIv, useTv,
          usedCouponPayLayout, usedTipLayout);
    }
    // Reached only through a break. For example, if tv_time is absent, id still equals
    // R.id.tv_time, and getResourceName yields its full name in package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a mismatch between the layout and these lookups surfaces as a
    // crash at bind or inflate time unless the caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
