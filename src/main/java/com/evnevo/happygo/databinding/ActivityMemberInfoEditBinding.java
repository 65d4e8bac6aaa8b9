/*
 * Binds the member info edit layout, whose root is a ScrollView, to typed fields for the text
 * inputs, switches, icons and rows beneath it. Either inflate overload produces the view tree and
 * passes its root to bind. bind finds each child by id in order, aborts with an exception naming
 * the first id not found, and otherwise builds an instance through the private constructor. After
 * construction an instance only holds these references and offers getRoot.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.PureCircleImageView;
import com.evnevo.happygo.view.ShowTextView;

/**
 * Reachable only through bind or inflate, since the constructor is private, so every public field
 * refers to a view that was actually found.
 */
public final class ActivityMemberInfoEditBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ShowTextView changePhoneTv;

  @NonNull
  public final CustomEditText etAddress;

  @NonNull
  public final CustomEditText etNickName;

  @NonNull
  public final ImageView ivAddrCloseEye;

  @NonNull
  public final ImageView ivAddrOpenEye;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final PureCircleImageView ivHead;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivMailCloseEye;

  @NonNull
  public final ImageView ivMailOpenEye;

  @NonNull
  public final LinearLayout llAddrCloseEye;

  @NonNull
  public final LinearLayout llAddrOpenEye;

  @NonNull
  public final LinearLayout llMailCloseEye;

  @NonNull
  public final LinearLayout llMailOpenEye;

  @NonNull
  public final LinearLayout llRedeemFlagRow;

  @NonNull
  public final ImageView nameLockIv;

  /**
   * Declared as ImageView, so whatever sits at rl_redeem_flag_tip in the layout must be an
   * ImageView or a subclass of it, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView rlRedeemFlagTip;

  @NonNull
  public final SwitchCompat switchRedeem;

  @NonNull
  public final SwitchCompat switchWeather;

  @NonNull
  public final ShowTextView tvBirth;

  /**
   * tvEmail, tvMobile and tvName are typed CustomEditText, not a text-display class, so their
   * layout entries must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final CustomEditText tvEmail;

  @NonNull
  public final ShowTextView tvGps;

  @NonNull
  public final CustomEditText tvMobile;

  @NonNull
  public final CustomEditText tvName;

  /**
   * Typed as plain View, so any widget class at underline_redeem_flag satisfies the lookup; only
   * its presence is required.
   */
  @NonNull
  public final View underlineRedeemFlag;

  private ActivityMemberInfoEditBinding(@NonNull ScrollView rootView,
      @NonNull ShowTextView changePhoneTv, @NonNull CustomEditText etAddress,
      @NonNull CustomEditText etNickName, @NonNull ImageView ivAddrCloseEye,
      @NonNull ImageView ivAddrOpenEye, @NonNull ImageView ivEdit,
      @NonNull PureCircleImageView ivHead, @NonNull ImageView ivInfo,
      @NonNull ImageView ivMailCloseEye, @NonNull ImageView ivMailOpenEye,
      @NonNull LinearLayout llAddrCloseEye, @NonNull LinearLayout llAddrOpenEye,
      @NonNull LinearLayout llMailCloseEye, @NonNull LinearLayout llMailOpenEye,
      @NonNull LinearLayout llRedeemFlagRow, @NonNull ImageView nameLockIv,
      @NonNull ImageView rlRedeemFlagTip, @NonNull SwitchCompat switchRedeem,
      @NonNull SwitchCompat switchWeather, @NonNull ShowTextView tvBirth,
      @NonNull CustomEditText tvEmail, @NonNull ShowTextView tvGps,
      @NonNull CustomEditText tvMobile, @NonNull CustomEditText tvName,
      @NonNull View underlineRedeemFlag) {
    this.rootView = rootView;
    this.changePhoneTv = changePhoneTv;
    this.etAddress = etAddress;
    this.etNickName = etNickName;
    this.ivAddrCloseEye = ivAddrCloseEye;
    this.ivAddrOpenEye = ivAddrOpenEye;
    this.ivEdit = ivEdit;
    this.ivHead = ivHead;
    this.ivInfo = ivInfo;
    this.ivMailCloseEye = ivMailCloseEye;
    this.ivMailOpenEye = ivMailOpenEye;
    this.llAddrCloseEye = llAddrCloseEye;
    this.llAddrOpenEye = llAddrOpenEye;
    this.llMailCloseEye = llMailCloseEye;
    this.llMailOpenEye = llMailOpenEye;
    this.llRedeemFlagRow = llRedeemFlagRow;
    this.nameLockIv = nameLockIv;
    this.rlRedeemFlagTip = rlRedeemFlagTip;
    this.switchRedeem = switchRedeem;
    this.switchWeather = switchWeather;
    this.tvBirth = tvBirth;
    this.tvEmail = tvEmail;
    this.tvGps = tvGps;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.underlineRedeemFlag = underlineRedeemFlag;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView from the cast in bind, the same instance on each call.
    return rootView;
  }

  @NonNull
  public static ActivityMemberInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes stay unused until a container adds
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater apply the root's layout_
    // attributes as LayoutParams, while still returning the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_member_info_edit, parent, false);
    // parent has to be non-null whenever attachToParent is true, because addView is called on it
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached at this point, so a missing view throws after the tree has been
    // added to parent.
    return bind(root);
  }

  /**
   * rootView has to be a ScrollView inflated from this layout, or the cast in the final return
   * throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ActivityMemberInfoEditBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // A break jumps straight to the error path with id still set to the failing lookup. For
    // example, if every view through iv_head is found but iv_info is absent, the message names
    // iv_info, and nothing after it is searched.
    missingId: {
      id = R.id.change_phone_tv;
      ShowTextView changePhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneTv == null) {
        break missingId;
      }

      id = R.id.et_address;
      CustomEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_nickName;
      CustomEditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.iv_addrCloseEye;
      ImageView ivAddrCloseEye = ViewBindings.findChildViewById(rootView, id);
      if (ivAddrCloseEye == null) {
        break missingId;
      }

      id = R.id.iv_addrOpenEye;
      ImageView ivAddrOpenEye = ViewBindings.findChildViewById(rootView, id);
      if (ivAddrOpenEye == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_head;
      PureCircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_mailCloseEye;
      ImageView ivMailCloseEye = ViewBindings.findChildViewById(rootView, id);
      if (ivMailCloseEye == null) {
        break missingId;
      }

      id = R.id.iv_mailOpenEye;
      ImageView ivMailOpenEye = ViewBindings.findChildViewById(rootView, id);
      if (ivMailOpenEye == null) {
        break missingId;
      }

      id = R.id.ll_addrCloseEye;
      LinearLayout llAddrCloseEye = ViewBindings.findChildViewById(rootView, id);
      if (llAddrCloseEye == null) {
        break missingId;
      }

      id = R.id.ll_addrOpenEye;
      LinearLayout llAddrOpenEye = ViewBindings.findChildViewById(rootView, id);
      if (llAddrOpenEye == null) {
        break missingId;
      }

      id = R.id.ll_mailCloseEye;
      LinearLayout llMailCloseEye = ViewBindings.findChildViewById(rootView, id);
      if (llMailCloseEye == null) {
        break missingId;
      }

      id = R.id.ll_mailOpenEye;
      LinearLayout llMailOpenEye = ViewBindings.findChildViewById(rootView, id);
      if (llMailOpenEye == null) {
        break missingId;
      }

      id = R.id.ll_redeem_flag_row;
      LinearLayout llRedeemFlagRow = ViewBindings.findChildViewById(rootView, id);
      if (llRedeemFlagRow == null) {
        break missingId;
      }

      id = R.id.name_lock_iv;
      ImageView nameLockIv = ViewBindings.findChildViewById(rootView, id);
      if (nameLockIv == null) {
        break missingId;
      }

      id = R.id.rl_redeem_flag_tip;
      ImageView rlRedeemFlagTip = ViewBindings.findChildViewById(rootView, id);
      if (rlRedeemFlagTip == null) {
        break missingId;
      }

      id = R.id.switch_redeem;
      SwitchCompat switchRedeem = ViewBindings.findChildViewById(rootView, id);
      if (switchRedeem == null) {
        break missingId;
      }

      id = R.id.switch_weather;
      SwitchCompat switchWeather = ViewBindings.findChildViewById(rootView, id);
      if (switchWeather == null) {
        break missingId;
      }

      id = R.id.tv_birth;
      ShowTextView tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tv_email;
      CustomEditText tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_gps;
      ShowTextView tvGps = ViewBindings.findChildViewById(rootView, id);
      if (tvGps == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      CustomEditText tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomEditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.underline_redeem_flag;
      View underlineRedeemFlag = ViewBindings.findChildViewById(rootView, id);
      if (underlineRedeemFlag == null) {
        break missingId;
      }

      // Parameters of the same type, such as the several ImageView and CustomEditText arguments,
      // sit side by side, so the argument order here must follow the constructor exactly or fields
      // would silently point at the wrong views.
      return new ActivityMemberInfoEditBinding((ScrollView) rootView, changePhoneTv, etAddress,
          etNickName, ivAddrCloseEye, ivAddrOpenEye, ivEdit, ivHead, ivInfo, ivMailCloseEye,
          ivMailOpenEye, llAddrCloseEye, llAddrOpenEye, llMailCloseEye, llMailOpenEye,
          llRedeemFlagRow, nameLockIv, rlRedeemFlagTip, switchRedeem, switchWeather, tvBirth,
          tvEmail, tvGps, tvMobile, tvName, underlineRedeemFlag);
    }
    // Resolves the failing int id to its package:type/entry name, so the error names the XML id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException that callers are not forced to handle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
