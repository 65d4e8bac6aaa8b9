/*
 * Connects an ApplyCardInfoActivity to the views of its layout. The constructor looks up each
 * required id under the source view and stores the typed result in the activity's fields. For
 * seven clickable ids it attaches a debouncing listener, and every one of those listeners forwards
 * to the activity's single onViewClicked(View) handler. The clickable views are also kept in this
 * object so that unbind can detach their listeners later. The activity's fields hold views only
 * between construction and one call to unbind.
 */
package com.evnevo.happygo.module.channel.card;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.ShowTextView;

public class ApplyCardInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so a null value marks the binding as
   * already released.
   */
  private ApplyCardInfoActivity target;

  /**
   * Holds clickable views here as well, because iv_close and iv_disclaimer_check have no activity
   * field and unbind must still reach them to remove their listeners.
   */
  private View viewBtnSend;

  private View viewApplyCardTnc1;

  private View viewApplyCardTnc2;

  private View viewApplyCardTnc3;

  private View viewApplyCardTnc4;

  private View viewReturn;

  private View viewActionButton;

  public ApplyCardInfoActivity_ViewBinding(ApplyCardInfoActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be attached
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyCardInfoActivity_ViewBinding(final ApplyCardInfoActivity target, View source) {
    this.target = target;

    View view;
    // A failed lookup throws with the quoted field name in its message. The AsType form also
    // throws when the found view is not of the given class, so renaming or retyping an id in the
    // layout breaks here at startup.
    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", ShowTextView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.m_tv_right, "field 'mTvRight'", ShowTextView.class);
    target.mEtNickName = Utils.findRequiredViewAsType(source, R.id.m_et_nick_name, "field 'mEtNickName'", CustomEditText.class);
    target.mTvBirth = Utils.findRequiredViewAsType(source, R.id.m_tv_birth, "field 'mTvBirth'", ShowTextView.class);
    // mTvMobile, mTvEmail, mTvName and mTvSex are bound as CustomEditText, not ShowTextView, so
    // the field types declared in the activity must match that.
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.m_tv_mobile, "field 'mTvMobile'", CustomEditText.class);
    target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.m_tv_email, "field 'mTvEmail'", CustomEditText.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.m_tv_name, "field 'mTvName'", CustomEditText.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.m_tv_sex, "field 'mTvSex'", CustomEditText.class);
    // Views that also need a handler are found once and then cast, so the same View object fills
    // the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.m_btn_send, "field 'mBtnSend' and method 'onViewClicked'");
    target.mBtnSend = Utils.castView(view, R.id.m_btn_send, "field 'mBtnSend'", ShowTextView.class);
    viewBtnSend = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // dispatched, so a rapid double tap reaches onViewClicked once. All seven listeners call the
    // same method, which has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEvPwd = Utils.findRequiredViewAsType(source, R.id.m_ev_pwd, "field 'mEvPwd'", CustomEditText.class);
    target.mEvConfirmPwd = Utils.findRequiredViewAsType(source, R.id.m_ev_confirm_pwd, "field 'mEvConfirmPwd'", CustomEditText.class);
    // Bound as plain View with no cast, so any view type in the layout satisfies these.
    target.llApplyCardInfo = Utils.findRequiredView(source, R.id.ll_apply_card_info, "field 'llApplyCardInfo'");
    target.llApplyCardPwd = Utils.findRequiredView(source, R.id.ll_apply_card_pwd, "field 'llApplyCardPwd'");
    target.llApplyCardTnc = Utils.findRequiredView(source, R.id.ll_apply_card_tnc, "field 'llApplyCardTnc'");
    target.view0 = Utils.findRequiredView(source, R.id.v_0, "field 'view0'");
    target.view1 = Utils.findRequiredView(source, R.id.v_1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.v_2, "field 'view2'");
    view = Utils.findRequiredView(source, R.id.tv_apply_card_tnc1, "field 'tvApplyCardTnc1' and method 'onViewClicked'");
    target.tvApplyCardTnc1 = Utils.castView(view, R.id.tv_apply_card_tnc1, "field 'tvApplyCardTnc1'", TextView.class);
    viewApplyCardTnc1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_card_tnc2, "field 'tvApplyCardTnc2' and method 'onViewClicked'");
    target.tvApplyCardTnc2 = Utils.castView(view, R.id.tv_apply_card_tnc2, "field 'tvApplyCardTnc2'", TextView.class);
    viewApplyCardTnc2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_card_tnc3, "field 'tvApplyCardTnc3' and method 'onViewClicked'");
    target.tvApplyCardTnc3 = Utils.castView(view, R.id.tv_apply_card_tnc3, "field 'tvApplyCardTnc3'", TextView.class);
    viewApplyCardTnc3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_card_tnc4, "field 'tvApplyCardTnc4' and method 'onViewClicked'");
    target.tvApplyCardTnc4 = Utils.castView(view, R.id.tv_apply_card_tnc4, "field 'tvApplyCardTnc4'", TextView.class);
    viewApplyCardTnc4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_close gets a listener but no activity field, and is remembered only in viewReturn.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id must exist in the inflated layout, or construction throws.
    view = Utils.findRequiredView(source, R.id.iv_disclaimer_check, "method 'onViewClicked'");
    viewActionButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ApplyCardInfoActivity target = this.target;
    // A second unbind throws instead of running again over fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlRoot = null;
    target.mTitle = null;
    target.mTvRight = null;
    target.mEtNickName = null;
    target.mTvBirth = null;
    target.mTvMobile = null;
    target.mTvEmail = null;
    target.mTvName = null;
    target.mTvSex = null;
    target.mBtnSend = null;
    target.mEvPwd = null;
    target.mEvConfirmPwd = null;
    target.llApplyCardInfo = null;
    target.llApplyCardPwd = null;
    target.llApplyCardTnc = null;
    target.view0 = null;
    target.view1 = null;
    target.view2 = null;
    target.tvApplyCardTnc1 = null;
    target.tvApplyCardTnc2 = null;
    target.tvApplyCardTnc3 = null;
    target.tvApplyCardTnc4 = null;

    // Removing each listener drops the anonymous class's reference to the activity held by that
    // view.
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;
    viewApplyCardTnc1.setOnClickListener(null);
    viewApplyCardTnc1 = null;
    viewApplyCardTnc2.setOnClickListener(null);
    viewApplyCardTnc2 = null;
    viewApplyCardTnc3.setOnClickListener(null);
    viewApplyCardTnc3 = null;
    viewApplyCardTnc4.setOnClickListener(null);
    viewApplyCardTnc4 = null;
    viewReturn.setOnClickListener(null);
    viewReturn = null;
    viewActionButton.setOnClickListener(null);
    viewActionButton = null;
  }
}
