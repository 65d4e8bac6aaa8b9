package com.evnevo.happygo.module.account.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.PureCircleImageView;
import com.evnevo.happygo.view.ShowTextView;

/**
 * Wires the views of MemberInfoEditActivity to its fields and routes ten clickable views to the
 * single onViewClicked(View). unbind() undoes both and may be called only once.
 */
public class MemberInfoEditActivity_ViewBinding implements Unbinder {
  private MemberInfoEditActivity target;

  /**
   * Each clickable view is kept here only so unbind() can remove its listener. Views bound only as
   * fields need no such reference.
   */
  private View mTvRightView;

  private View mTvEmailView;

  private View mChangePhoneTvView;

  private View tvGPSView;

  private View backView;

  private View headPlusView;

  private View calendarView;

  private View calendarTextView;

  private View mailCloseEyeView;

  private View mailOpenEyeView;

  public MemberInfoEditActivity_ViewBinding(MemberInfoEditActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole window.
    // The content must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MemberInfoEditActivity_ViewBinding(final MemberInfoEditActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with the quoted description when the id is missing or has another
    // type, so layout and field types must match.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", ShowTextView.class);
    // tv_right is both a field and a click target, so it is found once and then cast rather than
    // looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_right, "field 'mTvRight'", ShowTextView.class);
    mTvRightView = view;
    // Every listener passes the clicked view on, so onViewClicked must tell the ten sources apart
    // by id. The debouncing listener keeps a quick double tap from running it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_member_head, "field 'mIvHead'", PureCircleImageView.class);
    target.mEtNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'mEtNickName'", CustomEditText.class);
    target.mTvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'mTvBirth'", ShowTextView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_mail, "field 'mTvEmail' and method 'onViewClicked'");
    target.mTvEmail = Utils.castView(view, R.id.tv_mail, "field 'mTvEmail'", CustomEditText.class);
    mTvEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvMailCloseEye = Utils.findRequiredViewAsType(source, R.id.iv_member_mail_close_eye, "field 'mIvMailCloseEye'", ImageView.class);
    target.mIvMailOpenEye = Utils.findRequiredViewAsType(source, R.id.iv_member_mail_open_eye, "field 'mIvMailOpenEye'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.change_phone_tv, "field 'mChangePhoneTv' and method 'onViewClicked'");
    target.mChangePhoneTv = Utils.castView(view, R.id.change_phone_tv, "field 'mChangePhoneTv'", ShowTextView.class);
    mChangePhoneTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", CustomEditText.class);
    target.mIvAddrCloseEye = Utils.findRequiredViewAsType(source, R.id.iv_member_addr_close_eye, "field 'mIvAddrCloseEye'", ImageView.class);
    target.mIvAddrOpenEye = Utils.findRequiredViewAsType(source, R.id.iv_member_addr_open_eye, "field 'mIvAddrOpenEye'", ImageView.class);
    target.nameLockIv = Utils.findRequiredViewAsType(source, R.id.name_lock_iv, "field 'nameLockIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_gps, "field 'tvGPS' and method 'onViewClicked'");
    target.tvGPS = Utils.castView(view, R.id.tv_gps, "field 'tvGPS'", ShowTextView.class);
    tvGPSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSwitchWeather = Utils.findRequiredViewAsType(source, R.id.switch_ic_weather, "field 'mSwitchWeather'", SwitchCompat.class);
    target.mSwitchRedeem = Utils.findRequiredViewAsType(source, R.id.switch_redeem_flag, "field 'mSwitchRedeem'", SwitchCompat.class);
    target.llRedeemFlagRow = Utils.findRequiredViewAsType(source, R.id.ll_redeem_flag_row, "field 'llRedeemFlagRow'", LinearLayout.class);
    // Kept as a plain View, so no cast is done and any view type with this id is accepted.
    target.underlineRedeemFlag = Utils.findRequiredView(source, R.id.view_underline_redeem_flag, "field 'underlineRedeemFlag'");
    // Bound only for the click, so the activity holds no field for it.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_member_head_plus, "method 'onViewClicked'");
    headPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_calendar, "method 'onViewClicked'");
    calendarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_calendar_text, "method 'onViewClicked'");
    calendarTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mail_close_eye, "method 'onViewClicked'");
    mailCloseEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mail_open_eye, "method 'onViewClicked'");
    mailOpenEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberInfoEditActivity target = this.target;
    // target is cleared first, so a second call fails here rather than touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer keeps the view tree alive after unbinding.
    target.mTitle = null;
    target.mTvRight = null;
    target.mIvHead = null;
    target.mEtNickName = null;
    target.mTvBirth = null;
    target.mTvMobile = null;
    target.mTvEmail = null;
    target.mIvMailCloseEye = null;
    target.mIvMailOpenEye = null;
    target.mTvName = null;
    target.mChangePhoneTv = null;
    target.etAddress = null;
    target.mIvAddrCloseEye = null;
    target.mIvAddrOpenEye = null;
    target.nameLockIv = null;
    target.tvGPS = null;
    target.mSwitchWeather = null;
    target.mSwitchRedeem = null;
    target.llRedeemFlagRow = null;
    target.underlineRedeemFlag = null;

    // Removing each listener drops its captured reference to the activity.
    mTvRightView.setOnClickListener(null);
    mTvRightView = null;
    mTvEmailView.setOnClickListener(null);
    mTvEmailView = null;
    mChangePhoneTvView.setOnClickListener(null);
    mChangePhoneTvView = null;
    tvGPSView.setOnClickListener(null);
    tvGPSView = null;
    backView.setOnClickListener(null);
    backView = null;
    headPlusView.setOnClickListener(null);
    headPlusView = null;
    calendarView.setOnClickListener(null);
    calendarView = null;
    calendarTextView.setOnClickListener(null);
    calendarTextView = null;
    mailCloseEyeView.setOnClickListener(null);
    mailCloseEyeView = null;
    mailOpenEyeView.setOnClickListener(null);
    mailOpenEyeView = null;
  }
}
