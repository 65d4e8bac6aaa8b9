/*
 * Binds the views of a ChannelDetailFragment layout into that fragment's fields, using Butter
 * Knife's runtime helpers. The constructor looks up every required view under the source view by
 * id, casts it and assigns it to the target. It also attaches a debouncing click listener to the
 * back button that forwards clicks to the fragment's onViewClick. unbind reverses this once: it
 * nulls every bound field and detaches that listener. After that, the binding cannot be used
 * again.
 */
package com.evnevo.happygo.module.channel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;
import com.taboola.android.TBLClassicUnit;

public class ChannelDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs; a null value here marks the bindings as already cleared.
   */
  private ChannelDetailFragment target;

  /**
   * Keeps the back-button view so unbind can still detach its listener after the fragment's
   * iv_back field has been nulled.
   */
  private View view2131362618;

  public ChannelDetailFragment_ViewBinding(final ChannelDetailFragment target, View source) {
    this.target = target;

    View view;
    target.mNsvContent = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'mNsvContent'", NestedScrollView.class);
    // The back button is fetched uncast first because the same view is used for both the field and
    // the click listener, and the description names both for any error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view2131362618 = view;
    // Butter Knife's debouncing listener drops clicks that arrive while a previous click is still
    // being handled, so doClick runs only for accepted clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Each lookup throws if the id is absent or the view has the wrong type, and the quoted text
    // names the field in that error. The layout must therefore contain every view listed below,
    // including the news and ad views.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mLlBannerPager = Utils.findRequiredViewAsType(source, R.id.ll_banner_pager, "field 'mLlBannerPager'", LinearLayout.class);
    target.mBannerViewPager = Utils.findRequiredViewAsType(source, R.id.banner_viewPager, "field 'mBannerViewPager'", ViewPager.class);
    target.mLlDotContainer = Utils.findRequiredViewAsType(source, R.id.ll_dot_container, "field 'mLlDotContainer'", LinearLayout.class);
    target.mLlMemberCard = Utils.findRequiredViewAsType(source, R.id.ll_memberCard, "field 'mLlMemberCard'", LinearLayout.class);
    target.mTvMemberCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_memberCard_title, "field 'mTvMemberCardTitle'", ShowTextView.class);
    target.mMemberCardViewPager = Utils.findRequiredViewAsType(source, R.id.memberCard_viewPager, "field 'mMemberCardViewPager'", LoopingViewPager.class);
    target.mLlDotContainerMemberCard = Utils.findRequiredViewAsType(source, R.id.ll_memberCard_dot_container, "field 'mLlDotContainerMemberCard'", LinearLayout.class);
    target.mLlHotExchange = Utils.findRequiredViewAsType(source, R.id.ll_hotExchange, "field 'mLlHotExchange'", LinearLayout.class);
    target.mTvHotExchangeTitle = Utils.findRequiredViewAsType(source, R.id.tv_hotExchange_title, "field 'mTvHotExchangeTitle'", ShowTextView.class);
    target.mRvHotExchange = Utils.findRequiredViewAsType(source, R.id.rv_hotExchange, "field 'mRvHotExchange'", RecyclerView.class);
    target.mLlToolbar = Utils.findRequiredViewAsType(source, R.id.ll_tool, "field 'mLlToolbar'", LinearLayout.class);
    target.mTvToolTitle = Utils.findRequiredViewAsType(source, R.id.tv_tool_title, "field 'mTvToolTitle'", ShowTextView.class);
    target.mRvToolBar = Utils.findRequiredViewAsType(source, R.id.rv_toolbar, "field 'mRvToolBar'", RecyclerView.class);
    target.mLlStore = Utils.findRequiredViewAsType(source, R.id.ll_store, "field 'mLlStore'", LinearLayout.class);
    target.mTvStoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_store_title, "field 'mTvStoreTitle'", ShowTextView.class);
    target.mRvStore = Utils.findRequiredViewAsType(source, R.id.rv_store, "field 'mRvStore'", RecyclerView.class);
    target.mLlTaboolaNews = Utils.findRequiredViewAsType(source, R.id.taboola_news_section, "field 'mLlTaboolaNews'", LinearLayout.class);
    target.mRvTaboolaNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'mRvTaboolaNews'", RecyclerView.class);
    target.tblClassicUnit = Utils.findRequiredViewAsType(source, R.id.tblClassicUnit, "field 'tblClassicUnit'", TBLClassicUnit.class);
    target.ll_ad_unified = Utils.findRequiredViewAsType(source, R.id.ad_unified, "field 'll_ad_unified'", LinearLayout.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", NativeAdView.class);
    target.mediaView = Utils.findRequiredViewAsType(source, R.id.ad_media, "field 'mediaView'", MediaView.class);
    target.adHeadline = Utils.findRequiredViewAsType(source, R.id.tv_adHeadline, "field 'adHeadline'", TextView.class);
  }

  @Override
  public void unbind() {
    // Works on a local copy so the instance field can be cleared before the target's fields are
    // reset.
    ChannelDetailFragment target = this.target;
    // A second unbind finds the target already null and fails here instead of silently touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNsvContent = null;
    target.iv_back = null;
    target.tv_title = null;
    target.mLlBannerPager = null;
    target.mBannerViewPager = null;
    target.mLlDotContainer = null;
    target.mLlMemberCard = null;
    target.mTvMemberCardTitle = null;
    target.mMemberCardViewPager = null;
    target.mLlDotContainerMemberCard = null;
    target.mLlHotExchange = null;
    target.mTvHotExchangeTitle = null;
    target.mRvHotExchange = null;
    target.mLlToolbar = null;
    target.mTvToolTitle = null;
    target.mRvToolBar = null;
    target.mLlStore = null;
    target.mTvStoreTitle = null;
    target.mRvStore = null;
    target.mLlTaboolaNews = null;
    target.mRvTaboolaNews = null;
    target.tblClassicUnit = null;
    target.ll_ad_unified = null;
    target.adView = null;
    target.mediaView = null;
    target.adHeadline = null;

    // Removing the listener drops the anonymous class's captured reference to the fragment, so the
    // view no longer keeps the fragment reachable.
    view2131362618.setOnClickListener(null);
    view2131362618 = null;
  }
}
