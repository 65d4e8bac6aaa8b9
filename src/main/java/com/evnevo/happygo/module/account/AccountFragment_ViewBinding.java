/*
 * Wires AccountFragment's views when it is constructed. It finds each field view by id and type,
 * then attaches one debounced click listener per id in CLICK_IDS, and every listener calls
 * target.onViewClicked. unbind reverses this by nulling every field and clearing every listener,
 * and it may run only once per binding. clickViews uses the same index order as CLICK_IDS, which
 * is how unbind finds the views it must clear.
 */
package com.evnevo.happygo.module.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

/**
 * Binds the fields and click handlers that AccountFragment declares (the Account tab). The older
 * MyAccountFragment_ViewBinding names a screen of another version and stays out of the build.
 */
public class AccountFragment_ViewBinding implements Unbinder {
  /**
   * Several of these ids, such as iv_letter, rl_visitor and tv_version, also fill fields below, so
   * those views get both a field and a listener. Any id added here must exist in the layout, or
   * the constructor throws.
   */
  private static final int[] CLICK_IDS = {R.id.iv_letter, R.id.tv_letter, R.id.iv_portrait, R.id.rl_visitor,
      R.id.rl_info, R.id.ll_point_exchange, R.id.ll_point_record, R.id.ll_point_list, R.id.ll_ticket_record,
      R.id.ll_ticket, R.id.ll_order, R.id.ll_record, R.id.ll_invite_code, R.id.ll_setting, R.id.ll_fb,
      R.id.ll_partner, R.id.ll_line, R.id.ll_coupon, R.id.ll_friends, R.id.ll_policy, R.id.ll_online_contact,
      R.id.lay_phone_contact, R.id.tv_version, R.id.layotTurnOff};

  /**
   * Not final, because unbind sets it to null to mark the binding as cleared.
   */
  private AccountFragment target;

  /**
   * Slot i holds the view found for CLICK_IDS[i].
   */
  private final View[] clickViews = new View[CLICK_IDS.length];

  @UiThread
  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the stated type, so the
    // fragment's layout must hold all of these views.
    target.rl_user_info = Utils.findRequiredViewAsType(source, R.id.rl_user_info, "field 'rl_user_info'", RelativeLayout.class);
    target.layoutExchangePointBottomTip = Utils.findRequiredViewAsType(source, R.id.layoutExchangePointBottomTip, "field 'layoutExchangePointBottomTip'", RelativeLayout.class);
    target.rl_visitor = Utils.findRequiredViewAsType(source, R.id.rl_visitor, "field 'rl_visitor'", RelativeLayout.class);
    target.mIvPortraitBg = Utils.findRequiredViewAsType(source, R.id.iv_portrait_bg, "field 'mIvPortraitBg'", ImageView.class);
    target.mIvPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'mIvPortrait'", ImageView.class);
    target.mIvPortraitVisitor = Utils.findRequiredViewAsType(source, R.id.iv_portrait_visitor, "field 'mIvPortraitVisitor'", ImageView.class);
    target.mIvMemberGrade = Utils.findRequiredViewAsType(source, R.id.iv_member_grade, "field 'mIvMemberGrade'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", ShowTextView.class);
    target.mIvArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'mIvArrow'", ImageView.class);
    target.mTvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'mTvPoint'", ShowTextView.class);
    target.ivLetter = Utils.findRequiredViewAsType(source, R.id.iv_letter, "field 'ivLetter'", ImageView.class);
    target.mTvLetter = Utils.findRequiredViewAsType(source, R.id.tv_letter, "field 'mTvLetter'", TextView.class);
    target.mRvNotLogin = Utils.findRequiredViewAsType(source, R.id.rv_not_login, "field 'mRvNotLogin'", RecyclerView.class);
    target.llOnlineContact = Utils.findRequiredViewAsType(source, R.id.ll_online_contact, "field 'llOnlineContact'", LinearLayout.class);
    target.layPhoneContact = Utils.findRequiredViewAsType(source, R.id.lay_phone_contact, "field 'layPhoneContact'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", ShowTextView.class);
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", ShowTextView.class);
    // Bound as a plain View, so a view of any type with this id fits.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");

    for (int i = 0; i < CLICK_IDS.length; i++) {
      View view = Utils.findRequiredView(source, CLICK_IDS[i], "method 'onViewClicked'");
      clickViews[i] = view;
      // The debouncing listener drops clicks that arrive in quick succession, so a double tap runs
      // the handler once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All of the ids share one handler, which must tell the views apart by their id.
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountFragment target = this.target;
    // A second unbind throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after they are released.
    target.rl_user_info = null;
    target.layoutExchangePointBottomTip = null;
    target.rl_visitor = null;
    target.mIvPortraitBg = null;
    target.mIvPortrait = null;
    target.mIvPortraitVisitor = null;
    target.mIvMemberGrade = null;
    target.mTvName = null;
    target.mIvArrow = null;
    target.mTvPoint = null;
    target.ivLetter = null;
    target.mTvLetter = null;
    target.mRvNotLogin = null;
    target.llOnlineContact = null;
    target.layPhoneContact = null;
    target.mTvTitle = null;
    target.mTvVersion = null;
    target.line = null;

    // Each listener captures target, so the listeners are removed; otherwise the views would keep
    // the fragment reachable.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
