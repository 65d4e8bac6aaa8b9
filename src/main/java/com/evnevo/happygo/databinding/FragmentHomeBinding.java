/*
 * Binds the views of the fragment_home layout to typed fields, so callers reach each one without
 * repeated lookups. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or call bind directly on a tree that is already inflated. bind looks up
 * every required id in a fixed order and casts each hit to its expected widget class. Only when
 * all are found does it hand them to the private constructor; the first id that comes back null
 * stops the lookups and is reported in a NullPointerException. The resulting object only holds
 * references and keeps no other state.
 */
package com.evnevo.happygo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evnevo.happygo.R;
import com.evnevo.happygo.view.ShowTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the constructor, so a binding reflects the view tree as it
 * stood when bind ran; views added or swapped into the tree later are not picked up.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Same object as llContainer, because bind passes the cast root view for both constructor
   * arguments; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adChoicnessLayout;

  @NonNull
  public final RecyclerView adChoicnessRv;

  @NonNull
  public final LinearLayout adGoodProductLayout;

  @NonNull
  public final RecyclerView adGoodProductRv;

  @NonNull
  public final ShowTextView btnAtyHotMore;

  @NonNull
  public final ShowTextView btnBannerMore;

  @NonNull
  public final ShowTextView btnExchangeHotMore;

  @NonNull
  public final ShowTextView btnMerchantMore;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final RelativeLayout clickServiceLayout;

  @NonNull
  public final LinearLayout holderLl;

  @NonNull
  public final ShowTextView homeHotExchangeTitle;

  @NonNull
  public final ShowTextView homeMissionTitle;

  @NonNull
  public final ShowTextView homePreferredTitle;

  @NonNull
  public final ShowTextView homeRecTitle;

  @NonNull
  public final ShowTextView homeServiceTitle;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivNoNews;

  @NonNull
  public final RelativeLayout layAtyHot;

  @NonNull
  public final RelativeLayout layFastLoginOn;

  @NonNull
  public final RelativeLayout layHotExchange;

  @NonNull
  public final RelativeLayout layMerchantHot;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it is always identical
   * to rootView.
   */
  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final LinearLayout llDotContainer;

  @NonNull
  public final LinearLayout llEvent;

  @NonNull
  public final LinearLayout llHotServicePinnedCard;

  @NonNull
  public final LinearLayout llHotServicePinnedRow1;

  @NonNull
  public final LinearLayout llHotServicePinnedRow2;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final ShowTextView newsTitle;

  @NonNull
  public final RelativeLayout rlBigBanner;

  @NonNull
  public final RelativeLayout rlHotServiceTitle;

  @NonNull
  public final RecyclerView rvAdProductClass;

  @NonNull
  public final RecyclerView rvClickServiceBottom;

  @NonNull
  public final RecyclerView rvClickServiceTop;

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final RecyclerView rvHotExchange;

  @NonNull
  public final RecyclerView rvMerchantHot;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final RecyclerView rvPlay;

  @NonNull
  public final Space spaceBgBottom;

  /**
   * Holds the ViewStub as found at bind time; once a ViewStub is inflated it removes itself from
   * its parent, and this field still points at the stub rather than at the layout that replaced
   * it.
   */
  @NonNull
  public final ViewStub stubGlasscardZone;

  @NonNull
  public final ScrollView svHome;

  @NonNull
  public final TabLayout tlNews;

  /**
   * Typed as ImageView, so the view carrying this id must be an ImageView or a subclass, or the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final ShowTextView tvEventMore;

  @NonNull
  public final ShowTextView tvEventTitle;

  @NonNull
  public final ShowTextView tvNewsMore;

  @NonNull
  public final View viewHolders;

  @NonNull
  public final ViewPager vpRecommend;

  /**
   * Arguments are positional and many share a type, so the order in bind's call must match this
   * list exactly; swapping two RecyclerView arguments, for example, still compiles but wires each
   * field to the other's view.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adChoicnessLayout, @NonNull RecyclerView adChoicnessRv,
      @NonNull LinearLayout adGoodProductLayout, @NonNull RecyclerView adGoodProductRv,
      @NonNull ShowTextView btnAtyHotMore, @NonNull ShowTextView btnBannerMore,
      @NonNull ShowTextView btnExchangeHotMore, @NonNull ShowTextView btnMerchantMore,
      @NonNull ConstraintLayout clBanner, @NonNull RelativeLayout clickServiceLayout,
      @NonNull LinearLayout holderLl, @NonNull ShowTextView homeHotExchangeTitle,
      @NonNull ShowTextView homeMissionTitle, @NonNull ShowTextView homePreferredTitle,
      @NonNull ShowTextView homeRecTitle, @NonNull ShowTextView homeServiceTitle,
      @NonNull ImageView ivBg, @NonNull ImageView ivNoNews, @NonNull RelativeLayout layAtyHot,
      @NonNull RelativeLayout layFastLoginOn, @NonNull RelativeLayout layHotExchange,
      @NonNull RelativeLayout layMerchantHot, @NonNull RelativeLayout llContainer,
      @NonNull LinearLayout llDotContainer, @NonNull LinearLayout llEvent,
      @NonNull LinearLayout llHotServicePinnedCard, @NonNull LinearLayout llHotServicePinnedRow1,
      @NonNull LinearLayout llHotServicePinnedRow2, @NonNull LinearLayout llNews,
      @NonNull ShowTextView newsTitle, @NonNull RelativeLayout rlBigBanner,
      @NonNull RelativeLayout rlHotServiceTitle, @NonNull RecyclerView rvAdProductClass,
      @NonNull RecyclerView rvClickServiceBottom, @NonNull RecyclerView rvClickServiceTop,
      @NonNull RecyclerView rvEvent, @NonNull RecyclerView rvHotExchange,
      @NonNull RecyclerView rvMerchantHot, @NonNull RecyclerView rvNews,
      @NonNull RecyclerView rvPlay, @NonNull Space spaceBgBottom,
      @NonNull ViewStub stubGlasscardZone, @NonNull ScrollView svHome, @NonNull TabLayout tlNews,
      @NonNull ImageView tvClose, @NonNull ShowTextView tvEventMore,
      @NonNull ShowTextView tvEventTitle, @NonNull ShowTextView tvNewsMore,
      @NonNull View viewHolders, @NonNull ViewPager vpRecommend) {
    this.rootView = rootView;
    this.adChoicnessLayout = adChoicnessLayout;
    this.adChoicnessRv = adChoicnessRv;
    this.adGoodProductLayout = adGoodProductLayout;
    this.adGoodProductRv = adGoodProductRv;
    this.btnAtyHotMore = btnAtyHotMore;
    this.btnBannerMore = btnBannerMore;
    this.btnExchangeHotMore = btnExchangeHotMore;
    this.btnMerchantMore = btnMerchantMore;
    this.clBanner = clBanner;
    this.clickServiceLayout = clickServiceLayout;
    this.holderLl = holderLl;
    this.homeHotExchangeTitle = homeHotExchangeTitle;
    this.homeMissionTitle = homeMissionTitle;
    this.homePreferredTitle = homePreferredTitle;
    this.homeRecTitle = homeRecTitle;
    this.homeServiceTitle = homeServiceTitle;
    this.ivBg = ivBg;
    this.ivNoNews = ivNoNews;
    this.layAtyHot = layAtyHot;
    this.layFastLoginOn = layFastLoginOn;
    this.layHotExchange = layHotExchange;
    this.layMerchantHot = layMerchantHot;
    this.llContainer = llContainer;
    this.llDotContainer = llDotContainer;
    this.llEvent = llEvent;
    this.llHotServicePinnedCard = llHotServicePinnedCard;
    this.llHotServicePinnedRow1 = llHotServicePinnedRow1;
    this.llHotServicePinnedRow2 = llHotServicePinnedRow2;
    this.llNews = llNews;
    this.newsTitle = newsTitle;
    this.rlBigBanner = rlBigBanner;
    this.rlHotServiceTitle = rlHotServiceTitle;
    this.rvAdProductClass = rvAdProductClass;
    this.rvClickServiceBottom = rvClickServiceBottom;
    this.rvClickServiceTop = rvClickServiceTop;
    this.rvEvent = rvEvent;
    this.rvHotExchange = rvHotExchange;
    this.rvMerchantHot = rvMerchantHot;
    this.rvNews = rvNews;
    this.rvPlay = rvPlay;
    this.spaceBgBottom = spaceBgBottom;
    this.stubGlasscardZone = stubGlasscardZone;
    this.svHome = svHome;
    this.tlNews = tlNews;
    this.tvClose = tvClose;
    this.tvEventMore = tvEventMore;
    this.tvEventTitle = tvEventTitle;
    this.tvNewsMore = tvNewsMore;
    this.viewHolders = viewHolders;
    this.vpRecommend = vpRecommend;
  }

  /**
   * Returns the top RelativeLayout of the inflated layout, the view a fragment hands back as its
   * content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards. The parent then only
    // supplies LayoutParams during inflation, and root is always the layout's own top view rather
    // than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required view fails at inflation time
    // rather than on first use.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was
    // missing, which the error path below relies on.
    int id;
    // Labeled block: any failed lookup jumps past the return to the error path, so each step must
    // assign id before its lookup or the message would name the previous view.
    missingId: {
      id = R.id.ad_choicness_layout;
      // Each lookup searches the views under rootView. A view with the right id but the wrong
      // class makes the cast throw ClassCastException instead of reaching the missing-id error.
      LinearLayout adChoicnessLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adChoicnessLayout == null) {
        // Breaking here leaves id set to ad_choicness_layout; none of the later lookups run, so
        // only this first missing view is ever reported.
        break missingId;
      }

      id = R.id.ad_choicness_rv;
      RecyclerView adChoicnessRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (adChoicnessRv == null) {
        break missingId;
      }

      id = R.id.ad_good_product_layout;
      // Lookups run in this fixed order, so if both iv_bg and rv_news were absent, the exception
      // would name only iv_bg, the earlier one.
      LinearLayout adGoodProductLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adGoodProductLayout == null) {
        break missingId;
      }

      id = R.id.ad_good_product_rv;
      RecyclerView adGoodProductRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (adGoodProductRv == null) {
        break missingId;
      }

      id = R.id.btn_aty_hot_more;
      ShowTextView btnAtyHotMore = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnAtyHotMore == null) {
        break missingId;
      }

      id = R.id.btn_banner_more;
      ShowTextView btnBannerMore = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnBannerMore == null) {
        break missingId;
      }

      id = R.id.btn_exchange_hot_more;
      ShowTextView btnExchangeHotMore = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnExchangeHotMore == null) {
        break missingId;
      }

      id = R.id.btn_merchant_more;
      ShowTextView btnMerchantMore = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnMerchantMore == null) {
        break missingId;
      }

      id = R.id.cl_banner;
      ConstraintLayout clBanner = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.click_service_layout;
      RelativeLayout clickServiceLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (clickServiceLayout == null) {
        break missingId;
      }

      id = R.id.holderLl;
      LinearLayout holderLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (holderLl == null) {
        break missingId;
      }

      id = R.id.home_hot_exchange_title;
      ShowTextView homeHotExchangeTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (homeHotExchangeTitle == null) {
        break missingId;
      }

      id = R.id.home_mission_title;
      ShowTextView homeMissionTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (homeMissionTitle == null) {
        break missingId;
      }

      id = R.id.home_preferred_title;
      ShowTextView homePreferredTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (homePreferredTitle == null) {
        break missingId;
      }

      id = R.id.home_rec_title;
      ShowTextView homeRecTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (homeRecTitle == null) {
        break missingId;
      }

      id = R.id.home_service_title;
      ShowTextView homeServiceTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (homeServiceTitle == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_no_news;
      ImageView ivNoNews = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoNews == null) {
        break missingId;
      }

      id = R.id.lay_aty_hot;
      RelativeLayout layAtyHot = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layAtyHot == null) {
        break missingId;
      }

      id = R.id.lay_fastLogin_on;
      RelativeLayout layFastLoginOn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layFastLoginOn == null) {
        break missingId;
      }

      id = R.id.lay_hot_exchange;
      RelativeLayout layHotExchange = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layHotExchange == null) {
        break missingId;
      }

      id = R.id.lay_merchant_hot;
      RelativeLayout layMerchantHot = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layMerchantHot == null) {
        break missingId;
      }

      // The root view itself is the container
      RelativeLayout llContainer = (RelativeLayout) rootView;

      // The root cast just above runs mid-sequence, after twenty-two lookups have already
      // succeeded; a missing earlier view is therefore reported before a root that is not a
      // RelativeLayout could raise ClassCastException.
      id = R.id.ll_dot_container;
      LinearLayout llDotContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDotContainer == null) {
        break missingId;
      }

      id = R.id.ll_event;
      LinearLayout llEvent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEvent == null) {
        break missingId;
      }

      id = R.id.ll_hot_service_pinned_card;
      LinearLayout llHotServicePinnedCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHotServicePinnedCard == null) {
        break missingId;
      }

      id = R.id.ll_hot_service_pinned_row1;
      LinearLayout llHotServicePinnedRow1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHotServicePinnedRow1 == null) {
        break missingId;
      }

      id = R.id.ll_hot_service_pinned_row2;
      LinearLayout llHotServicePinnedRow2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHotServicePinnedRow2 == null) {
        break missingId;
      }

      id = R.id.ll_news;
      LinearLayout llNews = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNews == null) {
        break missingId;
      }

      id = R.id.news_title;
      ShowTextView newsTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.rlBigBanner;
      RelativeLayout rlBigBanner = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBigBanner == null) {
        break missingId;
      }

      id = R.id.rl_hot_service_title;
      RelativeLayout rlHotServiceTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHotServiceTitle == null) {
        break missingId;
      }

      id = R.id.rv_ad_product_class;
      RecyclerView rvAdProductClass = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAdProductClass == null) {
        break missingId;
      }

      id = R.id.rv_click_service_bottom;
      RecyclerView rvClickServiceBottom = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvClickServiceBottom == null) {
        break missingId;
      }

      id = R.id.rv_click_service_top;
      RecyclerView rvClickServiceTop = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvClickServiceTop == null) {
        break missingId;
      }

      id = R.id.rv_event;
      RecyclerView rvEvent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvEvent == null) {
        break missingId;
      }

      id = R.id.rv_hot_exchange;
      RecyclerView rvHotExchange = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvHotExchange == null) {
        break missingId;
      }

      id = R.id.rv_merchant_hot;
      RecyclerView rvMerchantHot = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMerchantHot == null) {
        break missingId;
      }

      id = R.id.rv_news;
      RecyclerView rvNews = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.rv_play;
      RecyclerView rvPlay = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPlay == null) {
        break missingId;
      }

      id = R.id.space_bg_bottom;
      Space spaceBgBottom = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceBgBottom == null) {
        break missingId;
      }

      id = R.id.stub_glasscard_zone;
      // Found and cast as a ViewStub, so the id must still belong to the stub itself when bind
      // runs.
      ViewStub stubGlasscardZone = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (stubGlasscardZone == null) {
        break missingId;
      }

      id = R.id.sv_home;
      ScrollView svHome = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svHome == null) {
        break missingId;
      }

      id = R.id.tl_news;
      TabLayout tlNews = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tlNews == null) {
        break missingId;
      }

      id = R.id.tv_close;
      // Cast to ImageView to match the field's type; another widget class here stops bind with
      // ClassCastException.
      ImageView tvClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_event_more;
      ShowTextView tvEventMore = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEventMore == null) {
        break missingId;
      }

      id = R.id.tv_event_title;
      ShowTextView tvEventTitle = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEventTitle == null) {
        break missingId;
      }

      id = R.id.tv_news_more;
      ShowTextView tvNewsMore = (ShowTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsMore == null) {
        break missingId;
      }

      id = R.id.viewHolders;
      // No cast here, so a view of any class carrying this id is accepted.
      View viewHolders = ViewBindings.findChildViewById(rootView, id);
      if (viewHolders == null) {
        break missingId;
      }

      id = R.id.vp_recommend;
      // Last lookup; passing it means every required id resolved to a view of the expected type.
      ViewPager vpRecommend = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpRecommend == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; llContainer fills both the root argument and its
      // own field.
      return new FragmentHomeBinding(llContainer, adChoicnessLayout, adChoicnessRv,
          adGoodProductLayout, adGoodProductRv, btnAtyHotMore, btnBannerMore, btnExchangeHotMore,
          btnMerchantMore, clBanner, clickServiceLayout, holderLl, homeHotExchangeTitle,
          homeMissionTitle, homePreferredTitle, homeRecTitle, homeServiceTitle, ivBg, ivNoNews,
          layAtyHot, layFastLoginOn, layHotExchange, layMerchantHot, llContainer, llDotContainer,
          llEvent, llHotServicePinnedCard, llHotServicePinnedRow1, llHotServicePinnedRow2, llNews,
          newsTitle, rlBigBanner, rlHotServiceTitle, rvAdProductClass, rvClickServiceBottom,
          rvClickServiceTop, rvEvent, rvHotExchange, rvMerchantHot, rvNews, rvPlay, spaceBgBottom,
          stubGlasscardZone, svHome, tlNews, tvClose, tvEventMore, tvEventTitle, tvNewsMore,
          viewHolders, vpRecommend);
    }
    // id still holds the failing lookup's id, and getResourceName turns it into package:type/entry
    // form, for example com.evnevo.happygo:id/rv_news when rv_news was the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
