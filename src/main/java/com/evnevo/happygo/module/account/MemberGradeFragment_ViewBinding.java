/*
 * Connects MemberGradeFragment to its inflated layout: thirty-four views are found by id and cast
 * into the fragment's fields, and six views get click listeners that all call onViewClick with the
 * clicked view. Two of those six, iv_back and ll_next_level, are also stored as fields, and the
 * other four are bound only for clicks. The constructor must receive the fragment's root view.
 * unbind clears the fields before detaching the listeners and succeeds only once per binding.
 */
package com.evnevo.happygo.module.account;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bumptech.glide.Glide;
import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.ActivityAdapter;
import com.evnevo.happygo.adapter.EventAdapter;
import com.evnevo.happygo.adapter.HomeADChoicenessAdapter;
import com.evnevo.happygo.adapter.HotExchangAdapter;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.CumulativeActListResponse;
import com.evnevo.happygo.bean.HGPayCommonResponse;
import com.evnevo.happygo.bean.HgPIdResponse;
import com.evnevo.happygo.bean.MemberGradeInfoResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.module.account.pay.HappyGoPayFragment;
import com.evnevo.happygo.module.account.task.TaskDetailFragment;
import com.evnevo.happygo.module.account.task.TaskFragment;
import com.evnevo.happygo.module.account.ticket.ElectronicTicketRecordFragment;
import com.evnevo.happygo.module.advertise.CampaignDetailActivity;
import com.evnevo.happygo.module.banner.BannerManager;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.module.near.ConfirmExchangeFragment;
import com.evnevo.happygo.module.near.ExchangeDetailFragment;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.BiometricPromptUtil;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.FingerPrintHelper;
import com.evnevo.happygo.utils.KeyguardManagerHelper;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.FingerDialogFragment;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds the fields and click handlers that MemberGradeFragment declares; unbind releases them.
 */
public class MemberGradeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null to reject a second call.
   */
  private MemberGradeFragment target;

  /**
   * view0 to view5 keep the six click views in binding order (iv_back, iv_upgrade, ll_next_level,
   * ll_hgpay, ll_binding, rl_task) so unbind can remove each listener.
   */
  private View view0;
  private View view1;
  private View view2;
  private View view3;
  private View view4;
  private View view5;

  /**
   * Only a root-view constructor exists, so the caller must pass the fragment's inflated view.
   * Every lookup below is required and throws when the id is absent or the view has a different
   * type.
   */
  @UiThread
  public MemberGradeFragment_ViewBinding(final MemberGradeFragment target, View source) {
    this.target = target;

    View view;
    // iv_back is fetched again further down for its click listener, and both lookups return the
    // same view.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", ShowTextView.class);
    target.mIvPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'mIvPortrait'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", ShowTextView.class);
    target.mIvBinding = Utils.findRequiredViewAsType(source, R.id.iv_binding, "field 'mIvBinding'", ImageView.class);
    target.mIvPay = Utils.findRequiredViewAsType(source, R.id.iv_pay, "field 'mIvPay'", ImageView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", ShowTextView.class);
    // Also bound for clicks below, so ll_next_level is both a field the fragment reads and a tap
    // target.
    target.mLlNextLevel = Utils.findRequiredViewAsType(source, R.id.ll_next_level, "field 'mLlNextLevel'", LinearLayout.class);
    target.mTvPredictGradeDate = Utils.findRequiredViewAsType(source, R.id.tv_predict_grade_date, "field 'mTvPredictGradeDate'", ShowTextView.class);
    target.mTvPredictGrade1 = Utils.findRequiredViewAsType(source, R.id.tv_predict_grade1, "field 'mTvPredictGrade1'", ShowTextView.class);
    target.mTvPredictGrade2 = Utils.findRequiredViewAsType(source, R.id.tv_predict_grade2, "field 'mTvPredictGrade2'", ShowTextView.class);
    target.mTvOpenDay = Utils.findRequiredViewAsType(source, R.id.tv_open_day, "field 'mTvOpenDay'", ShowTextView.class);
    target.mTvTargetDay = Utils.findRequiredViewAsType(source, R.id.tv_target_day, "field 'mTvTargetDay'", ShowTextView.class);
    target.mTvTxnAmt = Utils.findRequiredViewAsType(source, R.id.tv_txn_amt, "field 'mTvTxnAmt'", ShowTextView.class);
    // Cast to plain TextView, unlike the ShowTextView fields around it, so the layout's view only
    // needs to be a TextView for the cast to pass.
    target.mTvTargetAmt = Utils.findRequiredViewAsType(source, R.id.tv_target_amt, "field 'mTvTargetAmt'", TextView.class);
    target.mTvCompleteGrade = Utils.findRequiredViewAsType(source, R.id.tv_complete_grade, "field 'mTvCompleteGrade'", ShowTextView.class);
    target.mIvMemberGrade = Utils.findRequiredViewAsType(source, R.id.iv_member_grade, "field 'mIvMemberGrade'", ImageView.class);
    target.mLlEvent = Utils.findRequiredViewAsType(source, R.id.ll_event, "field 'mLlEvent'", LinearLayout.class);
    target.mTvEventTitle = Utils.findRequiredViewAsType(source, R.id.tv_event_title, "field 'mTvEventTitle'", ShowTextView.class);
    target.mRvEvent = Utils.findRequiredViewAsType(source, R.id.rv_event, "field 'mRvEvent'", RecyclerView.class);
    target.mLlActivity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'mLlActivity'", LinearLayout.class);
    target.mTvActivityTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_title, "field 'mTvActivityTitle'", ShowTextView.class);
    target.mRvActivity = Utils.findRequiredViewAsType(source, R.id.rv_activity, "field 'mRvActivity'", RecyclerView.class);
    target.mLlGuideImg = Utils.findRequiredViewAsType(source, R.id.ll_guide_img, "field 'mLlGuideImg'", LinearLayout.class);
    target.mIvGuideImg = Utils.findRequiredViewAsType(source, R.id.iv_guide_img, "field 'mIvGuideImg'", ImageView.class);
    target.mRlRenew = Utils.findRequiredViewAsType(source, R.id.rl_renew, "field 'mRlRenew'", RelativeLayout.class);
    target.mTvHotExchangeTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_exchange_title, "field 'mTvHotExchangeTitle'", ShowTextView.class);
    target.mRvHotExchange = Utils.findRequiredViewAsType(source, R.id.rv_hot_exchange, "field 'mRvHotExchange'", RecyclerView.class);
    target.mLlHotExchange = Utils.findRequiredViewAsType(source, R.id.ll_hot_exchange, "field 'mLlHotExchange'", LinearLayout.class);
    target.mIvPortraitBg = Utils.findRequiredViewAsType(source, R.id.iv_portrait_bg, "field 'mIvPortraitBg'", ImageView.class);
    target.mProgressBarDay = Utils.findRequiredViewAsType(source, R.id.progress_bar_day, "field 'mProgressBarDay'", ProgressBar.class);
    target.mProgressBarAmt = Utils.findRequiredViewAsType(source, R.id.progress_bar_amt, "field 'mProgressBarAmt'", ProgressBar.class);
    target.mLlBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'mLlBanner'", LinearLayout.class);
    target.mRvBanner = Utils.findRequiredViewAsType(source, R.id.rv_banner, "field 'mRvBanner'", RecyclerView.class);
    // Each click binding below repeats one pattern: find the required view, keep it in the next
    // viewN field, and attach a debounced listener. ButterKnife's DebouncingOnClickListener shares
    // one enabled flag across listeners, so a second tap on any bound view before the flag is
    // reset on the main thread is dropped.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClick'");
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClick receives the tapped view itself, so it must tell these six apart by id.
        target.onViewClick(p0);
      }
    });
    // iv_upgrade has no field, like ll_hgpay, ll_binding and rl_task below; the fragment sees it
    // only as the argument to onViewClick.
    view = Utils.findRequiredView(source, R.id.iv_upgrade, "method 'onViewClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_next_level, "method 'onViewClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hgpay, "method 'onViewClick'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_binding, "method 'onViewClick'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_task, "method 'onViewClick'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberGradeFragment target = this.target;
    // Reading and nulling target first makes a repeated call fail at once instead of clearing
    // already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fragment's references are cleared here; the views are not removed from their
    // hierarchy.
    target.iv_back = null;
    target.tv_title = null;
    target.mIvPortrait = null;
    target.mTvName = null;
    target.mIvBinding = null;
    target.mIvPay = null;
    target.mTvDate = null;
    target.mLlNextLevel = null;
    target.mTvPredictGradeDate = null;
    target.mTvPredictGrade1 = null;
    target.mTvPredictGrade2 = null;
    target.mTvOpenDay = null;
    target.mTvTargetDay = null;
    target.mTvTxnAmt = null;
    target.mTvTargetAmt = null;
    target.mTvCompleteGrade = null;
    target.mIvMemberGrade = null;
    target.mLlEvent = null;
    target.mTvEventTitle = null;
    target.mRvEvent = null;
    target.mLlActivity = null;
    target.mTvActivityTitle = null;
    target.mRvActivity = null;
    target.mLlGuideImg = null;
    target.mIvGuideImg = null;
    target.mRlRenew = null;
    target.mTvHotExchangeTitle = null;
    target.mRvHotExchange = null;
    target.mLlHotExchange = null;
    target.mIvPortraitBg = null;
    target.mProgressBarDay = null;
    target.mProgressBarAmt = null;
    target.mLlBanner = null;
    // This is the last field reset, so any field added to the constructor's lookups also needs its
    // own reset in this list.
    target.mRvBanner = null;

    // Each listener is removed before its field is nulled, because the anonymous listener holds
    // the fragment through target.
    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
  }
}
