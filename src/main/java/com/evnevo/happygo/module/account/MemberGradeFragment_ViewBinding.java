package com.evnevo.happygo.module.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

/**
 * Binds the member grade page: 34 view fields and six click sources, all routed to onViewClick.
 */
public class MemberGradeFragment_ViewBinding implements Unbinder {
  private MemberGradeFragment target;

  /**
   * One field per click source, so unbind removes only the listeners set in this constructor.
   */
  private View viewIvBack;

  private View viewLlNextLevel;

  private View viewImageView8;

  private View viewExtraLink;

  private View viewLlMembershipBenefits;

  private View viewLlNextLevelImage;

  /**
   * Every lookup is required. A missing id or a wrong view class throws during construction, so
   * the fragment's layout must contain all of them.
   */
  public MemberGradeFragment_ViewBinding(final MemberGradeFragment target, View source) {
    this.target = target;

    View view;
    // ivBack is both a field and a click source. It is found once and cast, so one View serves
    // both roles.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'iv_back' and method 'onViewClick'");
    target.iv_back = Utils.castView(view, R.id.ivBack, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The title comes from txvTitle, not tvTitle.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.txvTitle, "field 'tv_title'", ShowTextView.class);
    target.mIvPortraitBg = Utils.findRequiredViewAsType(source, R.id.ivPortraitBg, "field 'mIvPortraitBg'", ImageView.class);
    target.mIvPortrait = Utils.findRequiredViewAsType(source, R.id.ivPortrait, "field 'mIvPortrait'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'mTvName'", ShowTextView.class);
    target.mIvMemberGrade = Utils.findRequiredViewAsType(source, R.id.ivMemberGrade, "field 'mIvMemberGrade'", ImageView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'mTvDate'", ShowTextView.class);
    target.mRlRenew = Utils.findRequiredViewAsType(source, R.id.rl_renew, "field 'mRlRenew'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.llNextLevel, "field 'mLlNextLevel' and method 'onViewClick'");
    target.mLlNextLevel = Utils.castView(view, R.id.llNextLevel, "field 'mLlNextLevel'", LinearLayout.class);
    viewLlNextLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mIvBinding = Utils.findRequiredViewAsType(source, R.id.iv_binding, "field 'mIvBinding'", ImageView.class);
    target.mIvPay = Utils.findRequiredViewAsType(source, R.id.iv_pay, "field 'mIvPay'", ImageView.class);
    target.mTvCompleteGrade = Utils.findRequiredViewAsType(source, R.id.tvCompleteGrade, "field 'mTvCompleteGrade'", ShowTextView.class);
    target.mTvPredictGrade1 = Utils.findRequiredViewAsType(source, R.id.tv_predict_grade_1, "field 'mTvPredictGrade1'", ShowTextView.class);
    target.mTvPredictGrade2 = Utils.findRequiredViewAsType(source, R.id.tv_predict_grade_2, "field 'mTvPredictGrade2'", ShowTextView.class);
    target.mTvPredictGradeDate = Utils.findRequiredViewAsType(source, R.id.tv_predict_grade_date, "field 'mTvPredictGradeDate'", ShowTextView.class);
    target.mLlGuideImg = Utils.findRequiredViewAsType(source, R.id.ll_guide_img, "field 'mLlGuideImg'", LinearLayout.class);
    target.mIvGuideImg = Utils.findRequiredViewAsType(source, R.id.ivGuideImg, "field 'mIvGuideImg'", ImageView.class);
    target.mTvOpenDay = Utils.findRequiredViewAsType(source, R.id.tv_open_day, "field 'mTvOpenDay'", ShowTextView.class);
    target.mTvTargetDay = Utils.findRequiredViewAsType(source, R.id.tv_target_day, "field 'mTvTargetDay'", ShowTextView.class);
    target.mProgressBarDay = Utils.findRequiredViewAsType(source, R.id.progressBarDay, "field 'mProgressBarDay'", ProgressBar.class);
    target.mTvTxnAmt = Utils.findRequiredViewAsType(source, R.id.tv_txn_amt, "field 'mTvTxnAmt'", ShowTextView.class);
    // Bound as a plain TextView while the neighbouring labels are ShowTextView. The field type
    // must match this class, or the cast fails.
    target.mTvTargetAmt = Utils.findRequiredViewAsType(source, R.id.tv_target_amt, "field 'mTvTargetAmt'", TextView.class);
    target.mProgressBarAmt = Utils.findRequiredViewAsType(source, R.id.progressBarAmt, "field 'mProgressBarAmt'", ProgressBar.class);
    target.mLlEvent = Utils.findRequiredViewAsType(source, R.id.ll_event, "field 'mLlEvent'", LinearLayout.class);
    target.mTvEventTitle = Utils.findRequiredViewAsType(source, R.id.tvEventTitle, "field 'mTvEventTitle'", ShowTextView.class);
    target.mRvEvent = Utils.findRequiredViewAsType(source, R.id.rvEvent, "field 'mRvEvent'", RecyclerView.class);
    target.mLlActivity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'mLlActivity'", LinearLayout.class);
    target.mTvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tvActivityTitle, "field 'mTvActivityTitle'", ShowTextView.class);
    target.mRvActivity = Utils.findRequiredViewAsType(source, R.id.rvActivity, "field 'mRvActivity'", RecyclerView.class);
    target.mLlHotExchange = Utils.findRequiredViewAsType(source, R.id.ll_hot_exchange, "field 'mLlHotExchange'", LinearLayout.class);
    target.mTvHotExchangeTitle = Utils.findRequiredViewAsType(source, R.id.tvHotExchangeTitle, "field 'mTvHotExchangeTitle'", ShowTextView.class);
    target.mRvHotExchange = Utils.findRequiredViewAsType(source, R.id.rvHotExchange, "field 'mRvHotExchange'", RecyclerView.class);
    target.mLlBanner = Utils.findRequiredViewAsType(source, R.id.llBanner, "field 'mLlBanner'", LinearLayout.class);
    target.mRvBanner = Utils.findRequiredViewAsType(source, R.id.rvBanner, "field 'mRvBanner'", RecyclerView.class);
    // Click-only views have no field on the fragment, just a handler.
    view = Utils.findRequiredView(source, R.id.imageView8, "method 'onViewClick'");
    viewImageView8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Looked up by this numeric id rather than an R.id name. The id must still match a view in the
    // inflated layout, or the lookup throws.
    view = Utils.findRequiredView(source, 2131362862, "method 'onViewClick'");
    viewExtraLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMembershipBenefits, "method 'onViewClick'");
    viewLlMembershipBenefits = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llNextLevelImage, "method 'onViewClick'");
    viewLlNextLevelImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MemberGradeFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old view hierarchy be collected while the fragment instance
    // lives on.
    target.iv_back = null;
    target.tv_title = null;
    target.mIvPortraitBg = null;
    target.mIvPortrait = null;
    target.mTvName = null;
    target.mIvMemberGrade = null;
    target.mTvDate = null;
    target.mRlRenew = null;
    target.mLlNextLevel = null;
    target.mIvBinding = null;
    target.mIvPay = null;
    target.mTvCompleteGrade = null;
    target.mTvPredictGrade1 = null;
    target.mTvPredictGrade2 = null;
    target.mTvPredictGradeDate = null;
    target.mLlGuideImg = null;
    target.mIvGuideImg = null;
    target.mTvOpenDay = null;
    target.mTvTargetDay = null;
    target.mProgressBarDay = null;
    target.mTvTxnAmt = null;
    target.mTvTargetAmt = null;
    target.mProgressBarAmt = null;
    target.mLlEvent = null;
    target.mTvEventTitle = null;
    target.mRvEvent = null;
    target.mLlActivity = null;
    target.mTvActivityTitle = null;
    target.mRvActivity = null;
    target.mLlHotExchange = null;
    target.mTvHotExchangeTitle = null;
    target.mRvHotExchange = null;
    target.mLlBanner = null;
    target.mRvBanner = null;

    // Removing each listener drops the handler's reference to the target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlNextLevel.setOnClickListener(null);
    viewLlNextLevel = null;
    viewImageView8.setOnClickListener(null);
    viewImageView8 = null;
    viewExtraLink.setOnClickListener(null);
    viewExtraLink = null;
    viewLlMembershipBenefits.setOnClickListener(null);
    viewLlMembershipBenefits = null;
    viewLlNextLevelImage.setOnClickListener(null);
    viewLlNextLevelImage = null;
  }
}
