/*
 * Connects a HomeFragment's view fields and click handling to the views of an inflated layout, and
 * later disconnects them. The constructor looks up each id under the source view and casts it to
 * the field's declared type. It stores the result on the fragment, and for seventeen of the views
 * it attaches a debounced click listener that passes the clicked view to the fragment's
 * onViewClicked. The views that carry listeners are also held in this object's own fields, because
 * seven of them have no field on the fragment and unbind needs every one of them to detach its
 * listener. unbind may run only once after construction; it nulls the fragment's view fields,
 * removes each listener and drops the fragment reference.
 */
package com.evnevo.happygo.module.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.evnevo.happygo.R;
import com.evnevo.happygo.view.PTextView;
import com.evnevo.happygo.view.ShowTextView;

/**
 * Implements Unbinder, so the fragment can keep this object as a plain Unbinder and call unbind
 * when its views go away.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, where it is set to null; that null is the only marker
   * unbind uses to reject a second call.
   */
  private HomeFragment target;

  /**
   * Each of these holds a view that got a click listener. unbind uses them to call
   * setOnClickListener(null), since the fragment fields alone would not reach the seven
   * method-only views.
   */
  private View llLetterView;

  private View tvLetterView;

  private View ivPortraitView;

  private View ivMemberGradeView;

  private View tvPView;

  private View tvPointView;

  private View ivPayView;

  private View tvPersonalInfoView;

  private View tvNewsMoreView;

  private View rlFabView;

  /**
   * methodView1 to methodView7 hold, in order, btn_latest_activity, btn_hot_new, btn_service,
   * btn_learn, tv_exchange_more, iv_modify_info and tv_merchant_hot_more. None of these views is
   * stored on the fragment.
   */
  private View methodView1;

  private View methodView2;

  private View methodView3;

  private View methodView4;

  private View methodView5;

  private View methodView6;

  private View methodView7;

  /**
   * Requires every listed id to exist under source with the expected type. Otherwise the Utils
   * lookups throw IllegalStateException partway through, and the fields and listeners bound before
   * the failing id stay on the fragment.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one call. The quoted description only
    // serves to build the error message when the id is missing or the view has the wrong class.
    target.mSvHome = Utils.findRequiredViewAsType(source, R.id.sv_home, "field 'mSvHome'", ScrollView.class);
    // A local that is reused for every view needing both a field and a listener. The view is found
    // once as a plain View, then cast for the field, then kept uncast for the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_letter, "method 'onViewClicked'");
    target.mLlLetter = Utils.castView(view, R.id.ll_letter, "field 'mLlLetter'", LinearLayout.class);
    llLetterView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. After a click it
    // stays disabled until a posted task re-enables it, so two quick taps on any of these views
    // reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target. Every bound view therefore keeps the fragment
        // reachable until unbind removes the listener.
        target.onViewClicked(p0);
      }
    });
    // Each bound view follows the same three steps: find it once, cast it into the fragment field,
    // then remember the uncast view so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.tv_letter, "field 'mTvLetter' and method 'onViewClicked'");
    target.mTvLetter = Utils.castView(view, R.id.tv_letter, "field 'mTvLetter'", TextView.class);
    tvLetterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The portrait background gets a field only and no listener. Clicks on it are not forwarded
    // unless a parent view handles them.
    target.mIvPortraitBg = Utils.findRequiredViewAsType(source, R.id.iv_portrait_bg, "field 'mIvPortraitBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_portrait, "field 'mIvPortrait' and method 'onViewClicked'");
    target.mIvPortrait = Utils.castView(view, R.id.iv_portrait, "field 'mIvPortrait'", ImageView.class);
    ivPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_member_grade, "field 'mIvMemberGrade' and method 'onViewClicked'");
    target.mIvMemberGrade = Utils.castView(view, R.id.iv_member_grade, "field 'mIvMemberGrade'", ImageView.class);
    ivMemberGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_p, "field 'mTvP' and method 'onViewClicked'");
    // castView checks the layout's view against the app's PTextView class. A plain TextView under
    // tv_p would make the constructor throw here.
    target.mTvP = Utils.castView(view, R.id.tv_p, "field 'mTvP'", PTextView.class);
    tvPView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_point, "field 'mTvPoint' and method 'onViewClicked'");
    target.mTvPoint = Utils.castView(view, R.id.tv_point, "field 'mTvPoint'", ShowTextView.class);
    tvPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pay, "field 'mIvPay' and method 'onViewClicked'");
    target.mIvPay = Utils.castView(view, R.id.iv_pay, "field 'mIvPay'", ImageView.class);
    ivPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to mTvPersonalInfo the views are only assigned to fields, with no listeners.
    // unbind clears them with the other fields.
    target.mRvToolBar = Utils.findRequiredViewAsType(source, R.id.rv_tool_bar, "field 'mRvToolBar'", RecyclerView.class);
    target.mVpRecommend = Utils.findRequiredViewAsType(source, R.id.vp_recommend, "field 'mVpRecommend'", ViewPager.class);
    target.mLlDotContainer = Utils.findRequiredViewAsType(source, R.id.ll_dot_container, "field 'mLlDotContainer'", LinearLayout.class);
    target.mRvPlay = Utils.findRequiredViewAsType(source, R.id.rv_play, "field 'mRvPlay'", RecyclerView.class);
    target.mRvHotExchange = Utils.findRequiredViewAsType(source, R.id.rv_hot_exchange, "field 'mRvHotExchange'", RecyclerView.class);
    target.mLayFastLoginOn = Utils.findRequiredViewAsType(source, R.id.layFastLoginOn, "field 'mLayFastLoginOn'", RelativeLayout.class);
    // view_holders uses findRequiredView with no class argument, so the field receives the view
    // without any cast.
    target.view_holders = Utils.findRequiredView(source, R.id.view_holders, "field 'view_holders'");
    target.mRvAdProductClass = Utils.findRequiredViewAsType(source, R.id.rv_ad_product_class, "field 'mRvAdProductClass'", RecyclerView.class);
    target.mLayHotExchange = Utils.findRequiredViewAsType(source, R.id.layHotExchange, "field 'mLayHotExchange'", RelativeLayout.class);
    target.mLayAtyHot = Utils.findRequiredViewAsType(source, R.id.layAtyHot, "field 'mLayAtyHot'", RelativeLayout.class);
    target.mLayMemberInfo = Utils.findRequiredViewAsType(source, R.id.layMemberInfo, "field 'mLayMemberInfo'", RelativeLayout.class);
    target.rvClickService = Utils.findRequiredViewAsType(source, R.id.rv_click_service, "field 'rvClickService'", RecyclerView.class);
    target.clickServiceLayout = Utils.findRequiredViewAsType(source, R.id.click_service_layout, "field 'clickServiceLayout'", LinearLayout.class);
    // Like tv_point, tv_personal_info must be the app's ShowTextView or the cast fails.
    view = Utils.findRequiredView(source, R.id.tv_personal_info, "field 'mTvPersonalInfo' and method 'onViewClicked'");
    target.mTvPersonalInfo = Utils.castView(view, R.id.tv_personal_info, "field 'mTvPersonalInfo'", ShowTextView.class);
    tvPersonalInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Weather, advertisement, section heading, event and news views are field-only bindings, so
    // none of them feeds onViewClicked.
    target.weatherLayout = Utils.findRequiredViewAsType(source, R.id.weather_layout, "field 'weatherLayout'", LinearLayout.class);
    target.mIvWeatherIcon = Utils.findRequiredViewAsType(source, R.id.iv_weather_icon, "field 'mIvWeatherIcon'", ImageView.class);
    target.mTvWeatherLocation = Utils.findRequiredViewAsType(source, R.id.tv_weather_location, "field 'mTvWeatherLocation'", ShowTextView.class);
    target.mTvWeatherWxInfo = Utils.findRequiredViewAsType(source, R.id.tv_weather_wx_info, "field 'mTvWeatherWxInfo'", ShowTextView.class);
    target.ad_choicness_rv = Utils.findRequiredViewAsType(source, R.id.ad_choicness_rv, "field 'ad_choicness_rv'", RecyclerView.class);
    target.mLayMerchantHot = Utils.findRequiredViewAsType(source, R.id.layMerchantHot, "field 'mLayMerchantHot'", RelativeLayout.class);
    target.rvMerchantHot = Utils.findRequiredViewAsType(source, R.id.rv_merchant_hot, "field 'rvMerchantHot'", RecyclerView.class);
    target.adChoicnessLayout = Utils.findRequiredViewAsType(source, R.id.ad_choicness_layout, "field 'adChoicnessLayout'", LinearLayout.class);
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'mIvBg'", ImageView.class);
    target.adGoodProductRv = Utils.findRequiredViewAsType(source, R.id.ad_good_product_rv, "field 'adGoodProductRv'", RecyclerView.class);
    target.adGoodProductLayout = Utils.findRequiredViewAsType(source, R.id.ad_good_product_layout, "field 'adGoodProductLayout'", LinearLayout.class);
    target.mHomeMission = Utils.findRequiredViewAsType(source, R.id.home_mission, "field 'mHomeMission'", ShowTextView.class);
    target.mHomeService = Utils.findRequiredViewAsType(source, R.id.home_service, "field 'mHomeService'", ShowTextView.class);
    target.mHomePreferred = Utils.findRequiredViewAsType(source, R.id.home_preferred, "field 'mHomePreferred'", ShowTextView.class);
    target.mHomeHot = Utils.findRequiredViewAsType(source, R.id.home_hot, "field 'mHomeHot'", ShowTextView.class);
    target.mLlEvent = Utils.findRequiredViewAsType(source, R.id.ll_event, "field 'mLlEvent'", LinearLayout.class);
    target.mRvEvent = Utils.findRequiredViewAsType(source, R.id.rv_event, "field 'mRvEvent'", RecyclerView.class);
    target.mLlNews = Utils.findRequiredViewAsType(source, R.id.ll_news, "field 'mLlNews'", LinearLayout.class);
    target.mNewsTitle = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'mNewsTitle'", ShowTextView.class);
    target.mTlNews = Utils.findRequiredViewAsType(source, R.id.tl_news, "field 'mTlNews'", TabLayout.class);
    target.mRvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'mRvNews'", RecyclerView.class);
    target.mIvNoNews = Utils.findRequiredViewAsType(source, R.id.iv_no_news, "field 'mIvNoNews'", ImageView.class);
    // tv_news_more is the only clickable view in the news block. The tab layout and list views are
    // bound without listeners.
    view = Utils.findRequiredView(source, R.id.tv_news_more, "field 'mTvNewsMore' and method 'onViewClicked'");
    target.mTvNewsMore = Utils.castView(view, R.id.tv_news_more, "field 'mTvNewsMore'", ShowTextView.class);
    tvNewsMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mHomeRec = Utils.findRequiredViewAsType(source, R.id.home_rec, "field 'mHomeRec'", ShowTextView.class);
    // rl_fab is the last view that has both a fragment field and a listener. After it come only
    // the last field, mTvHomeOnlineContact, and the method-only views.
    view = Utils.findRequiredView(source, R.id.rl_fab, "field 'mRlFab' and method 'onViewClicked'");
    target.mRlFab = Utils.castView(view, R.id.rl_fab, "field 'mRlFab'", RelativeLayout.class);
    rlFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvHomeOnlineContact = Utils.findRequiredViewAsType(source, R.id.tv_home_online_contact, "field 'mTvHomeOnlineContact'", ShowTextView.class);
    // From here on each view gets a listener but no fragment field. The methodView fields are the
    // only references this class keeps to them.
    view = Utils.findRequiredView(source, R.id.btn_latest_activity, "method 'onViewClicked'");
    methodView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onViewClicked(View). The passed view is the one
        // clicked, so one handler serves all seventeen sources.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hot_new, "method 'onViewClicked'");
    methodView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_service, "method 'onViewClicked'");
    methodView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_learn, "method 'onViewClicked'");
    methodView4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exchange_more, "method 'onViewClicked'");
    methodView5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_modify_info has a listener only. Its description string mentions just the method because
    // there is no field to fill.
    view = Utils.findRequiredView(source, R.id.iv_modify_info, "method 'onViewClicked'");
    methodView6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_merchant_hot_more, "method 'onViewClicked'");
    methodView7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field is nulled before any other work. A second call
    // therefore throws "Bindings already cleared." instead of clearing the views again.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every fragment field set in the constructor. Fragment code that touches these fields
    // after unbind will see null.
    target.mSvHome = null;
    target.mLlLetter = null;
    target.mTvLetter = null;
    target.mIvPortraitBg = null;
    target.mIvPortrait = null;
    target.mTvName = null;
    target.mIvMemberGrade = null;
    target.mTvP = null;
    target.mTvPoint = null;
    target.mIvPay = null;
    target.mRvToolBar = null;
    target.mVpRecommend = null;
    target.mLlDotContainer = null;
    target.mRvPlay = null;
    target.mRvHotExchange = null;
    target.mLayFastLoginOn = null;
    target.view_holders = null;
    target.mRvAdProductClass = null;
    target.mLayHotExchange = null;
    target.mLayAtyHot = null;
    target.mLayMemberInfo = null;
    target.rvClickService = null;
    target.clickServiceLayout = null;
    target.mTvPersonalInfo = null;
    target.weatherLayout = null;
    target.mIvWeatherIcon = null;
    target.mTvWeatherLocation = null;
    target.mTvWeatherWxInfo = null;
    target.ad_choicness_rv = null;
    target.mLayMerchantHot = null;
    target.rvMerchantHot = null;
    target.adChoicnessLayout = null;
    target.mIvBg = null;
    target.adGoodProductRv = null;
    target.adGoodProductLayout = null;
    target.mHomeMission = null;
    target.mHomeService = null;
    target.mHomePreferred = null;
    target.mHomeHot = null;
    target.mLlEvent = null;
    target.mRvEvent = null;
    target.mLlNews = null;
    target.mNewsTitle = null;
    target.mTlNews = null;
    target.mRvNews = null;
    target.mIvNoNews = null;
    target.mTvNewsMore = null;
    target.mHomeRec = null;
    target.mRlFab = null;
    target.mTvHomeOnlineContact = null;

    // Removing each listener drops the anonymous object that captured the fragment. Views that
    // outlive the binding then neither keep the fragment alive nor call onViewClicked on it. Each
    // listener is removed before its field is nulled, because the field is the only handle to the
    // view.
    llLetterView.setOnClickListener(null);
    llLetterView = null;
    tvLetterView.setOnClickListener(null);
    tvLetterView = null;
    ivPortraitView.setOnClickListener(null);
    ivPortraitView = null;
    ivMemberGradeView.setOnClickListener(null);
    ivMemberGradeView = null;
    tvPView.setOnClickListener(null);
    tvPView = null;
    tvPointView.setOnClickListener(null);
    tvPointView = null;
    ivPayView.setOnClickListener(null);
    ivPayView = null;
    tvPersonalInfoView.setOnClickListener(null);
    tvPersonalInfoView = null;
    tvNewsMoreView.setOnClickListener(null);
    tvNewsMoreView = null;
    rlFabView.setOnClickListener(null);
    rlFabView = null;
    // The method-only views are detached in the same order they were bound, methodView1 through
    // methodView7.
    methodView1.setOnClickListener(null);
    methodView1 = null;
    methodView2.setOnClickListener(null);
    methodView2 = null;
    methodView3.setOnClickListener(null);
    methodView3 = null;
    methodView4.setOnClickListener(null);
    methodView4 = null;
    methodView5.setOnClickListener(null);
    methodView5 = null;
    methodView6.setOnClickListener(null);
    methodView6 = null;
    // methodView7 is tv_merchant_hot_more, the last view bound in the constructor. After this line
    // this object holds no views and no fragment.
    methodView7.setOnClickListener(null);
    methodView7 = null;
  }
}
