/*
 * Shows one channel's detail screen: a title, an auto-scrolling banner pager, a looping
 * member-card pager, horizontal strips of exchange products, tools and stores, an optional news
 * list fetched from Taboola, a Taboola classic unit and a native ad. init reads the channel id
 * from the arguments and builds every adapter. callAPI then fires six requests whose callbacks
 * fill the adapters, copy the data into the response lists that click handlers index by position,
 * and show or hide each section. apiRequestCount is raised before each request and lowered by
 * dismissDialog in every callback, so the loading view is hidden once the count is back to zero.
 * The channel-detail reply can add one more request for news, and the banner runnable on mHandler
 * runs only while the fragment is visible.
 */
package com.evnevo.happygo.module.channel;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.google.gson.Gson;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.ChannelPagerAdapter;
import com.evnevo.happygo.adapter.ChannelStoreAdapter;
import com.evnevo.happygo.adapter.ChannelToolBarAdapter;
import com.evnevo.happygo.adapter.HotExchangAdapter;
import com.evnevo.happygo.adapter.MemberCardAdapter;
import com.evnevo.happygo.adapter.NewsAdapter;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.AppSystemConfig;
import com.evnevo.happygo.bean.ChannelListResponse;
import com.evnevo.happygo.bean.ChannelMerchantListResponse;
import com.evnevo.happygo.bean.ChannelProductListResponse;
import com.evnevo.happygo.bean.ChannelStoreListResponse;
import com.evnevo.happygo.bean.ChannelsResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.TaboolaNewsResponse;
import com.evnevo.happygo.module.advertise.CampaignDetailActivity;
import com.evnevo.happygo.module.banner.BannerManager;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.module.near.ConfirmExchangeFragment;
import com.evnevo.happygo.module.near.ExchangeDetailFragment;
import com.evnevo.happygo.module.near.SpecialShopDetailFragment;
import com.evnevo.happygo.module.other.InnerWebActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.ExposureTracker;
import com.evnevo.happygo.utils.JSONUtils;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.tutorial.TutorialHelper;
import com.taboola.android.TBLClassicPage;
import com.taboola.android.TBLClassicUnit;
import com.taboola.android.Taboola;
import com.taboola.android.listeners.TBLClassicListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import me.yokeyword.fragmentation.SupportFragment;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 頻道詳情Fragments
 */
public class ChannelDetailFragment extends BaseFragment {

    private static final String TAG = "ChannelDetailFragment";
    private static final boolean DBG = false;

    /*=================main=================*/

    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Main banner pager; its height is set from its measured width once layout has run, and
     * autoScrollBannerRunnable turns its pages.
     */
    @BindView(R.id.banner_viewPager)
    ViewPager mBannerViewPager;
    @BindView(R.id.ll_banner_pager)
    LinearLayout mLlBannerPager;
    @BindView(R.id.ll_dot_container)
    LinearLayout mLlDotContainer;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_memberCard)
    LinearLayout mLlMemberCard;

    /**
     * Looping pager for member cards; its page listener shifts the position down by one before
     * drawing dots.
     */
    @BindView(R.id.memberCard_viewPager)
    LoopingViewPager mMemberCardViewPager;
    @BindView(R.id.ll_memberCard_dot_container)
    LinearLayout mLlDotContainerMemberCard;

    @BindView(R.id.tv_memberCard_title)
    ShowTextView mTvMemberCardTitle;
    @BindView(R.id.ll_hotExchange)
    LinearLayout mLlHotExchange;

    @BindView(R.id.tv_hotExchange_title)
    ShowTextView mTvHotExchangeTitle;
    @BindView(R.id.rv_hotExchange)
    RecyclerView mRvHotExchange;
    @BindView(R.id.ll_tool)
    LinearLayout mLlToolbar;

    @BindView(R.id.tv_tool_title)
    ShowTextView mTvToolTitle;
    @BindView(R.id.rv_toolbar)
    RecyclerView mRvToolBar;
    @BindView(R.id.ll_store)
    LinearLayout mLlStore;

    @BindView(R.id.tv_store_title)
    ShowTextView mTvStoreTitle;
    @BindView(R.id.rv_store)
    RecyclerView mRvStore;
    /**
     * Whole news section, toggled by the config flag in init, by the news count in the
     * channel-detail reply and again by whether the news reply holds any placements.
     */
    @BindView(R.id.taboola_news_section)
    LinearLayout mLlTaboolaNews;

    /*=================main end================*/

    @BindView(R.id.rv_news)
    RecyclerView mRvTaboolaNews;

    private NewsAdapter mNewsAdapter;
    private ChannelPagerAdapter mBannerPagerAdapter;
    private MemberCardAdapter mMemberCardPagerAdapter;

    private HotExchangAdapter mHotExchangAdapter;
    private ChannelToolBarAdapter mToolBarAdapter;
    private ChannelStoreAdapter mStoreAdapter;

    private AppSystemConfig mAppSystemConfig;

    /**
     * Banner items from the last non-empty reply, replaced wholesale each time and read by
     * position in the banner click handler; positions match the adapter because the converted list
     * keeps the same order.
     */
    private List<ChannelMerchantListResponse> mBannerResponse = new ArrayList<>();
    /**
     * The final lists here are cleared and refilled in their callbacks rather than replaced, so
     * the click listeners read the latest data at the same position the adapter shows.
     */
    private final List<ChannelsResponse> mMemberCardResponse = new ArrayList<>();
    private final List<ChannelProductListResponse> mProductListResponse = new ArrayList<>();
    private final List<ChannelsResponse> mToolResponse = new ArrayList<>();
    private final List<ChannelStoreListResponse> mStoreListResponse = new ArrayList<>();
    /**
     * News items shown in mRvTaboolaNews; swapped for a new list on the UI thread after each news
     * reply, and indexed by both the click listener and the exposure tracker.
     */
    private List<TaboolaNewsResponse.Placements.ListDTO> mNewsPlacementList = new ArrayList<>();

    /**
     * Handler bound to the thread that builds the fragment; it carries only the banner auto-scroll
     * runnable.
     */
    private final Handler mHandler = new Handler();
    /**
     * Milliseconds between automatic banner page turns.
     */
    private final int bannerDelay = 3000;

    /**
     * Number of requests still waiting for a callback; see dismissDialog.
     */
    private int apiRequestCount = 0;
    private String mChannelId = "";
    private String mNewsParam = "";
    /**
     * Stays -1 until the channel-detail reply arrives, then holds the clamped news count sent in
     * the news request.
     */
    private int mNewsCount = -1;


    /*=================taboola=================*/

    @BindView(R.id.tv_adHeadline)
    TextView adHeadline;
    @BindView(R.id.ad_view)
    NativeAdView adView;
    @BindView(R.id.ad_media)
    MediaView mediaView;
    @BindView(R.id.ad_unified)
    LinearLayout ll_ad_unified;

    @BindView(R.id.tblClassicUnit)
    TBLClassicUnit tblClassicUnit;

    /**
     * Every native ad delivered by the current load, kept so onAdLoadingCompleted can pick one at
     * random.
     */
    private final List<NativeAd> nativeAdList = new ArrayList<>();

    /*=================taboola end================*/

    /*=================scroll view=================*/
    @BindView(R.id.nsv_content)
    NestedScrollView mNsvContent;
    /**
     * Created in initTblNews and attached to mNsvContent; its callback records a news impression
     * for an item position.
     */
    private ExposureTracker exposureTracker;
    /*=================scroll view end================*/

    @OnClick({R.id.iv_back})
    public void onViewClick(View view){
        // Records the leave-page event with the channel id before pop() removes this fragment.
        switch (view.getId()){
            case R.id.iv_back:
                AmazonEventHelper.getInstance(context).saveRecorder("OTH_CHD_2_Lastpage", "ChannelDetail_ChannelDetail", mChannelId, "CHANNEL", "");
                pop();
                break;
        }
    }

    @Override
    protected void init() {
        holderView.setBackgroundColor(getResources().getColor(R.color.sl_bg_color,null));

        String title = "";

        // Both argument keys are optional: without channelId the requests go out with an empty id,
        // and without channelName the title stays empty until the channel-detail reply sets it.
        if (getArguments() != null) {
            if (getArguments().containsKey("channelId"))
                mChannelId = getArguments().getString("channelId");

            if (getArguments().containsKey("channelName"))
                title = getArguments().getString("channelName");

        }
        tv_title.setText(title);

        // The system config decides which of the native ad, news and Taboola ad sections exist;
        // each is shown and initialised only when its flag is on, otherwise it is hidden.
        mAppSystemConfig = HappyGoApplication.getInstance().getAppSystemConfig();

        if (mAppSystemConfig.isAdMobActive() && ll_ad_unified != null) {
            ll_ad_unified.setVisibility(View.VISIBLE);
            getNativeAd();
        } else {
            ll_ad_unified.setVisibility(View.GONE);
        }


        if (mAppSystemConfig.isTaboolaNewsEnabled() ==1 && mLlTaboolaNews != null) {
            mLlTaboolaNews.setVisibility(View.VISIBLE);
            initTblNews();
        } else {
            mLlTaboolaNews.setVisibility(View.GONE);
        }

        if (mAppSystemConfig.isTaboolaAdEnabled() ==1 && tblClassicUnit != null) {
            tblClassicUnit.setVisibility(View.VISIBLE);
            initTblAd();
        } else {
            tblClassicUnit.setVisibility(View.GONE);
        }

        // Adapters and listeners must exist before callAPI, since the request callbacks push data
        // straight into them.
        initBannerPager();
        initMemberCard();
        initHotExchange();
        initToolBar();
        initShop();

        callAPI();
    }

    /**
     * Each request is counted just before it is sent; the six matching dismissDialog calls in the
     * callbacks bring the count back, e.g. from 0 up to 6 and down to 0 once every reply has
     * arrived.
     */
    private void callAPI() {
        apiRequestCount++;
        getChannelDetail();
        apiRequestCount++;
        getChannelMerchantActivityBanner();
        apiRequestCount++;
        getMemberCard();
        apiRequestCount++;
        getChannelProductList();
        apiRequestCount++;
        getToolBar();
        apiRequestCount++;
        getShop();
    }

    @Override
    public void refreshView() {
        // Builds new banner and member-card adapters so the pagers start from fresh data, then
        // repeats all six requests; the product, tool and store adapters are reused and refilled
        // by their callbacks.
        initBannerPager();
        initMemberCard();
        callAPI();
    }

    @Override
    protected void setUp(View view) {
    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {
    }

    @Override
    protected int setTopBarType() {
        return 3;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_channel_detail;
    }

    private void initTblAd() {
        // The classic page is created with the article page type, and the unit must be added to it
        // before fetchContent asks for content.
        TBLClassicPage classicPage = Taboola.getClassicPage("https://play.google.com/store/apps/details?id=com.ddim.happygo", "article");
        configureTblClassicUnit(tblClassicUnit, classicPage);
        tblClassicUnit.fetchContent();
    }

    private void configureTblClassicUnit(TBLClassicUnit classicUnit, TBLClassicPage classicPage) {
        // Target type mix, and a listener that only defers to the default click handling.
        classicUnit.setTargetType("mix");

        TBLClassicListener classicListener = new TBLClassicListener() {
            @Override
            public boolean onItemClick(String placement, String clickUrl, String organicType, boolean isOrganicOrganic, String title) {
                return super.onItemClick(placement, clickUrl, organicType, isOrganicOrganic, title);
            }
        };

        // The placement name is built from the channel id, e.g. channel 12 gives Android 12, so
        // each channel asks for its own placement.
        classicPage.addUnitToPage(
                classicUnit,
                "Android "+mChannelId,
                "thumbnails-reco-reel",
                2,
                classicListener
        );
    }

    private void initBannerPager() {
        mBannerPagerAdapter = new ChannelPagerAdapter(getBaseActivity());
        // Clicks read mBannerResponse by pager position; a null entry is ignored, otherwise the
        // click is logged with a one-based position and CampaignDetailActivity opens with the
        // banner's args.
        mBannerPagerAdapter.setOnItemClickListener(position -> {
            ChannelMerchantListResponse bannerResponse = mBannerResponse.get(position);
            if(bannerResponse == null){
                return;
            }
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id",bannerResponse.getArgs());
                jsonObject.put("title",bannerResponse.getArgsName());
                jsonObject.put("position",position+1);
                AmazonEventHelper.getInstance(context).saveRecorder("BNN_CHD_2_MainBanner","ChannelDetail_MainBanner", mChannelId,"CHANNEL",jsonObject.toString());
            }catch (JSONException e){
                Log.e(TAG, "Error in mBannerPagerAdapter.setOnItemClickListener", e);
            }
            CampaignDetailActivity.startActivity(context, bannerResponse.getArgs(), "", false);
        });
        mBannerViewPager.setAdapter(mBannerPagerAdapter);

        // Converts 40 dp to pixels with rounding, e.g. density 2.75 gives 40 × 2.75 + 0.5 = 110.5,
        // cast to 110 px, used as the gap between pages.
        int pagerPadding = (int) (40 * requireContext().getResources().getDisplayMetrics().density + 0.5f);
        mBannerViewPager.setPageMargin(pagerPadding);
        mBannerViewPager.setClipToPadding(false);

        mBannerViewPager.addOnPageChangeListener(mPageChangeListener);

        // Width is only known after layout, so a one-shot global layout listener removes itself
        // and sets height = width × 564 / 1288; a pager 1080 px wide becomes 472 px tall.
        mBannerViewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mBannerViewPager == null) {
                    return;
                }
                mBannerViewPager.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int width = mBannerViewPager.getMeasuredWidth();

                ViewGroup.LayoutParams layoutParams = mBannerViewPager.getLayoutParams();
                layoutParams.height = (int) (width * 564f / 1288);
                mBannerViewPager.setLayoutParams(layoutParams);
            }
        });
    }

    private void initMemberCard(){
        // Built with mMemberCardResponse; getMemberCard later pushes new items in through
        // setItemList.
        mMemberCardPagerAdapter = new MemberCardAdapter(mMemberCardResponse, true);
        mMemberCardViewPager.setAdapter(mMemberCardPagerAdapter);

        mMemberCardViewPager.addOnPageChangeListener(mMemberCardPageChangeListener);
        mMemberCardViewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mMemberCardViewPager == null) {
                    return;
                }
                mMemberCardViewPager.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int width = mMemberCardViewPager.getMeasuredWidth();

                ViewGroup.LayoutParams layoutParams = mMemberCardViewPager.getLayoutParams();
                layoutParams.height = (int) (width * 564f / 1288);
            }
        });

        // Logs the tapped card with its one-based position, then packs its link fields into a
        // bundle for BannerManager.clickBanner; the toolbar listener uses the same bundle keys.
        mMemberCardPagerAdapter.setOnItemClickListener((position, bannerResponse) -> {

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id",bannerResponse.getId());
                jsonObject.put("title",bannerResponse.getTitle());
                jsonObject.put("position",position+1);
                AmazonEventHelper.getInstance(context).saveRecorder("BNN_CHD_2_MemberBanner","ChannelDetail_MemberBanner", mChannelId,"CHANNEL",jsonObject.toString());
            }catch (JSONException e){
                Log.e(TAG, "Error in mMemberCardPagerAdapter.setOnItemClickListener", e);
            }

            Bundle bundle = new Bundle();
            bundle.putString("linkTarget", bannerResponse.getLinkTarget());
            bundle.putString("target2", bannerResponse.getTarget2());
            bundle.putString("args", bannerResponse.getArgs());
            bundle.putString("isInside", bannerResponse.getIsInside());
            bundle.putString("url", bannerResponse.getUrl());
            bundle.putString("needRedirectInfo", bannerResponse.getNeedRedirectInfo());
            bundle.putString("redirectSrcType", bannerResponse.getRedirectSrcType());
            bundle.putString("id", String.valueOf(bannerResponse.getId()));
            BannerManager.clickBanner((BaseActivity) getActivity(), bundle);
        });
    }

    private void initHotExchange() {
        // Horizontal product strip; both click callbacks index mProductListResponse, which
        // getChannelProductList fills in the same order as the adapter's list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mHotExchangAdapter = new HotExchangAdapter(context);
        mRvHotExchange.setLayoutManager(layoutManager);
        mRvHotExchange.setAdapter(mHotExchangAdapter);

        mHotExchangAdapter.setOnButtonClick(position -> {
            // Exchanging needs a logged-in member with a token; otherwise the login screen opens
            // and nothing is recorded.
            if (!MemberHelper.isLogin() || TextUtils.isEmpty(MemberHelper.getToken())) {
                LoginActivity.startActivity(context);
                return;
            }
            ChannelProductListResponse productListResponse = mProductListResponse.get(position);

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id",productListResponse.getEpId());
                jsonObject.put("title",productListResponse.getName());
                jsonObject.put("position",position+1);
                AmazonEventHelper.getInstance(context).saveRecorder("RDM_CHD_2_ProductBtn","ChannelDetail_ChannelDetail", mChannelId,"CHANNEL",jsonObject.toString());
            }catch (JSONException e){
                Log.e(TAG, "Error in mHotExchangAdapter.setOnButtonClick", e);
            }

            // The button starts the exchange confirmation, while a tap elsewhere on the item opens
            // the product detail; both pass the product's getEpId value.
            start(ConfirmExchangeFragment.newInstance(productListResponse.getEpId()));
        });
        mHotExchangAdapter.setOnItemClick(position -> {
            ChannelProductListResponse productListResponse = mProductListResponse.get(position);

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id",productListResponse.getEpId());
                jsonObject.put("title",productListResponse.getName());
                jsonObject.put("position",position+1);
                AmazonEventHelper.getInstance(context).saveRecorder("RDM_CHD_2_ProductPic","ChannelDetail_ChannelDetail", mChannelId,"CHANNEL",jsonObject.toString());
            }catch (JSONException e){
                Log.e(TAG, "Error in  mHotExchangAdapter.setOnItemClick", e);
            }

            start(ExchangeDetailFragment.newInstance(productListResponse.getEpId()));
        });
    }

    private void initToolBar() {
        // Tool taps go to mToolBarListener and store taps to mStoreListener; both strips scroll
        // horizontally with fixed size.
        mToolBarAdapter = new ChannelToolBarAdapter(getBaseActivity());
        mToolBarAdapter.OnClickToolBarListener(mToolBarListener);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mRvToolBar.setLayoutManager(manager);
        mRvToolBar.setAdapter(mToolBarAdapter);
        mRvToolBar.setHasFixedSize(true);
    }

    private void initShop() {
        mStoreAdapter = new ChannelStoreAdapter(getBaseActivity());
        mStoreAdapter.setOnStoreClickListener(mStoreListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvStore.setLayoutManager(layoutManager);
        mRvStore.setAdapter(mStoreAdapter);
        mRvStore.setHasFixedSize(true);
    }

    private void initTblNews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mNewsAdapter = new NewsAdapter(getBaseActivity());
        mRvTaboolaNews.setLayoutManager(layoutManager);
        mRvTaboolaNews.setAdapter(mNewsAdapter);
        mNewsAdapter.setNewsClickListener(position -> {
            // Logs the click with publisher, title, source, request type, channel and one-based
            // position, then opens InnerWebActivity with the item's URL.
            if (mNewsPlacementList != null) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("publish","Taboola");
                    jsonObject.put("title",mNewsPlacementList.get(position).getName());
                    jsonObject.put("source",mNewsPlacementList.get(position).getBranding());
                    jsonObject.put("type",mNewsParam);
                    jsonObject.put("id",mChannelId);
                    jsonObject.put("position",position+1);
                    AmazonEventHelper.getInstance(context).saveRecorder("NEW_CHD_2_NewsSection","ChannelDetail_News", mChannelId,"CHANNEL",jsonObject.toString());
                }catch (JSONException e){
                    Log.e(TAG, "Error in newsAdapter.setNewsClickListener", e);
                }

                String url = mNewsPlacementList.get(position).getUrl();
                InnerWebActivity.startActivity(context, url, "", 6);
            }

        });
        // The callback records an impression with a one-based rank for the item's name and
        // branding, and the tracker follows scrolling of mNsvContent, the outer scroll view.
        exposureTracker = new ExposureTracker(mRvTaboolaNews,(position,view) -> {
            AmazonEventHelper.getInstance(context).saveImpRecorder("1", "07", "NEW_CHD_2_NewsSection", Integer.toString(position+1), mNewsPlacementList.get(position).getName(), "Taboola", mNewsPlacementList.get(position).getBranding(), mNewsParam, mChannelId);
        },1000L);
        exposureTracker.attachToNestedScrollView(mNsvContent);
    }

    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            int dataSize = mBannerPagerAdapter.getDataSize();
            // Maps the pager position into the data range before redrawing dots, e.g. with 3
            // banners position 4 becomes 1; an empty adapter or position 0 draws dot 0.
            int safePosition = dataSize > 0 && position > 0 ? (position % dataSize) : 0;
            TutorialHelper.redrawDotPanel(mLlDotContainer, safePosition, dataSize);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private final ViewPager.OnPageChangeListener mMemberCardPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The looping pager's position is shifted down by one, so pager position 1 lights dot
            // 0, and the dot count comes from the pager itself.
            TutorialHelper.redrawDotPanel(mLlDotContainerMemberCard, position - 1, mMemberCardViewPager.getIndicatorCount());
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Same log-then-BannerManager flow as the member cards, reading the tapped entry from
     * mToolResponse.
     */
    private final ChannelToolBarAdapter.OnClickToolBarListener mToolBarListener = position -> {

        ChannelsResponse channelsResponse = mToolResponse.get(position);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id",channelsResponse.getId());
            jsonObject.put("title",channelsResponse.getTitle());
            jsonObject.put("position",position+1);
            AmazonEventHelper.getInstance(context).saveRecorder("BNN_CHD_2_Tool","ChannelDetail_ChannelDetail", mChannelId,"CHANNEL",jsonObject.toString());
        }catch (JSONException e){
            Log.e(TAG, "Error in ChannelToolBarAdapter.OnClickToolBarListener", e);
        }

        Bundle bundle = new Bundle();
        bundle.putString("linkTarget", channelsResponse.getLinkTarget());
        bundle.putString("target2", channelsResponse.getTarget2());
        bundle.putString("args", channelsResponse.getArgs());
        bundle.putString("isInside", channelsResponse.getIsInside());
        bundle.putString("url", channelsResponse.getUrl());
        bundle.putString("needRedirectInfo", channelsResponse.getNeedRedirectInfo());
        bundle.putString("redirectSrcType", channelsResponse.getRedirectSrcType());
        bundle.putString("id", String.valueOf(channelsResponse.getId()));
        BannerManager.clickBanner((BaseActivity) getActivity(), bundle);
    };

    /**
     * Logs the store with an empty branch id and opens its special shop detail by group id.
     */
    private final ChannelStoreAdapter.OnStoreClickListener mStoreListener = position -> {
        ChannelStoreListResponse response = mStoreListResponse.get(position);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name",response.getName());
            jsonObject.put("groupId",response.getGroupId());
            jsonObject.put("branchId","");
            jsonObject.put("position",position+1);
            AmazonEventHelper.getInstance(context).saveRecorder("STR_CHD_2_StoreDetail","ChannelDetail_ChannelDetail", mChannelId,"CHANNEL",jsonObject.toString());

        }catch (JSONException e){
            Log.e(TAG, "Error in ChannelStoreAdapter.OnStoreClickListener", e);
        }
        start(SpecialShopDetailFragment.newInstance(response.getGroupId(), ""));
    };

    @Override
    public void onSupportVisible() {
        // Restarts the banner rotation each time the fragment becomes visible, and after 2 s asks
        // the exposure tracker to check which news items are on screen.
        setBottomViewVisibility();
        startAutoScrollBanner();

        mRvTaboolaNews.postDelayed(() -> exposureTracker.triggerCheck(), 2000);

    }

    private void startAutoScrollBanner() {
        // Removing first keeps a single pending runnable, so repeated visibility changes cannot
        // speed up the rotation.
        mHandler.removeCallbacks(autoScrollBannerRunnable);
        mHandler.postDelayed(autoScrollBannerRunnable, bannerDelay);
    }

    @Override
    public void onSupportInvisible() {
        // Stops the rotation and posts the tracker cleanup to run after the current message on the
        // view's queue.
        super.onSupportInvisible();
        stopAutoScrollBanner();
        mRvTaboolaNews.postDelayed(() -> exposureTracker.triggerCleanList(), 0);

    }

    public void stopAutoScrollBanner() {
        mHandler.removeCallbacks(autoScrollBannerRunnable);
    }

    private final Runnable autoScrollBannerRunnable = new Runnable() {
        @Override
        public void run() {
            // Ends the chain once the fragment is detached or the pager is gone; nothing is
            // reposted in that case.
            if (isDetached() || mBannerViewPager == null) {
                return;
            }

            int currentItem = mBannerViewPager.getCurrentItem();
            currentItem = currentItem + 1;

            int bannerCount = mBannerViewPager.getAdapter().getCount();

            // 循環
            if (bannerCount > 0) {
                // Wraps to the first page after the last, e.g. with 4 pages item 3 goes to 4 % 4 =
                // 0; with no pages the item is just the old one plus one.
                currentItem = currentItem % bannerCount;
            }

            mBannerViewPager.setCurrentItem(currentItem, true);

            // Reposts itself, so the rotation continues every bannerDelay ms until
            // stopAutoScrollBanner removes it.
            mHandler.postDelayed(this, bannerDelay);
        }
    };

    private void getChannelDetail() {
        // showLoading runs for every request; the loading view stays until dismissDialog finds all
        // counted requests answered.
        showLoading();
        WebServiceModel.getInstance().getChannelDetail(new HttpCallback<ResultResponse<ChannelListResponse>>() {
            @Override
            public void onSuccess(ResultResponse<ChannelListResponse> response) {
                // dismissDialog runs first even when the data is null, so each reply lowers the
                // count exactly once.
                dismissDialog();
                if (response.getData() != null) {
                    if (tv_title != null){
                        tv_title.setText(response.getData().getTitle());
                    }

                    if (mTvMemberCardTitle != null) {
                        mTvMemberCardTitle.setText(response.getData().getMemberZoneTitle());
                    }
                    if (mTvHotExchangeTitle != null) {
                        mTvHotExchangeTitle.setText(response.getData().getVoucherZoneTitle());
                    }
                    if (mTvToolTitle != null) {
                        mTvToolTitle.setText(response.getData().getWidgetZoneTitle());
                    }

                    if(mTvStoreTitle != null){
                        mTvStoreTitle.setText(response.getData().getStoreZoneTitle());
                    }

                    // A negative news count is clamped to 0 and an empty param falls back to
                    // Editorial Trending; news is fetched only when the count is positive and the
                    // flag is 1, e.g. count 5 with the flag on adds one request.
                    mNewsCount = Math.max(response.getData().getTaboolaNewsCount(), 0);
                    mNewsParam = TextUtils.isEmpty(response.getData().getTaboolaNewsParam()) ? "Editorial Trending" : response.getData().getTaboolaNewsParam();

                    if (mNewsCount > 0 && mAppSystemConfig.isTaboolaNewsEnabled() == 1) {
                        if (mLlTaboolaNews != null) {
                            mLlTaboolaNews.setVisibility(View.VISIBLE);
                        }
                        // The news request is counted here because its callbacks also call
                        // dismissDialog; this increment comes after this reply's own decrement.
                        apiRequestCount++;
                        getTaboolaParams();
                    } else {
                        if (mLlTaboolaNews != null){
                            mLlTaboolaNews.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                // When the fragment is not visible, the error dialog is skipped.
                dismissDialog();
                if (!isVisible()) {
                    return;
                }
                CommonUtil.showFailedDialog(context, errorMsg, getChildFragmentManager());
            }
        }, mChannelId);
    }

    private void getChannelMerchantActivityBanner() {
        showLoading();
        WebServiceModel.getInstance()
                .getChannelMerchantActivityList(new HttpCallback<ResultResponse<List<ChannelMerchantListResponse>>>() {
                    @Override
                    public void onSuccess(ResultResponse<List<ChannelMerchantListResponse>> response) {
                        dismissDialog();
                        // An empty or missing list hides the whole banner block and leaves
                        // mBannerResponse holding the previous items.
                        if (response.getData() == null || response.getData().isEmpty()) {
                            if (mLlBannerPager != null) {
                                mLlBannerPager.setVisibility(View.GONE);
                            }
                            return;
                        }
                        if (mLlBannerPager != null) {
                            mLlBannerPager.setVisibility(View.VISIBLE);
                        }
                        // Stores the reply's own list, which the banner click handler reads by
                        // position.
                        mBannerResponse = response.getData();

                        // Each merchant entry is turned into a ChannelsResponse carrying image,
                        // targets, args and name, in index order, because that is the type the
                        // pager adapter takes.
                        List<ChannelsResponse> bannerResponseList = new ArrayList<>();
                        for (int i = 0; i < response.getData().size(); i++) {
                            ChannelsResponse channelsResponse = new ChannelsResponse();
                            channelsResponse.setImage(response.getData().get(i).getImageUrl());
                            channelsResponse.setTarget1(response.getData().get(i).getTarget1());
                            channelsResponse.setTarget2(response.getData().get(i).getTarget2());
                            channelsResponse.setArgs(response.getData().get(i).getArgs());
                            channelsResponse.setArgsName(response.getData().get(i).getArgsName());
                            bannerResponseList.add(i, channelsResponse);
                        }
                        mBannerPagerAdapter.setGdData(bannerResponseList);
                        mBannerPagerAdapter.notifyDataSetChanged();

                        if (mLlDotContainer != null) {
                            // One dot per banner.
                            TutorialHelper.initTutorialPanel(mLlDotContainer, context, response.getData().size());
                        }

                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        dismissDialog();
                        if (!isVisible()) {
                            return;
                        }
                        CommonUtil.showFailedDialog(context, errorMsg, getChildFragmentManager());
                    }
                }, mChannelId);
    }

    private void getChannelProductList() {
        showLoading();
        WebServiceModel.getInstance()
                .getChannelProductList(new HttpCallback<ResultResponse<List<ChannelProductListResponse>>>() {
                    @Override
                    public void onSuccess(ResultResponse<List<ChannelProductListResponse>> response) {
                        dismissDialog();
                        // Cleared before the empty check, so an empty reply also empties the list
                        // the click handlers read.
                        mProductListResponse.clear();
                        if (response.getData() == null || response.getData().isEmpty()) {
                            if (mLlHotExchange != null) {
                                mLlHotExchange.setVisibility(View.GONE);
                            }
                            return;
                        }

                        if(mLlHotExchange != null){
                            mLlHotExchange.setVisibility(View.VISIBLE);
                        }
                        // The adapter and mProductListResponse get the same reply list, keeping
                        // their positions aligned.
                        mHotExchangAdapter.setChannelProductList(response.getData());
                        mHotExchangAdapter.notifyDataSetChanged();
                        mProductListResponse.addAll(response.getData());

                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        dismissDialog();
                        if (!isVisible()) {
                            return;
                        }
                        CommonUtil.showFailedDialog(context, errorMsg, getChildFragmentManager());
                    }
                }, mChannelId);
    }

    private void getMemberCard() {
        showLoading();
        // This call passes 1 and getToolBar passes 2 to the same getChannels method; their replies
        // fill different sections.
        WebServiceModel.getInstance().getChannels(new HttpCallback<ResultResponse<List<ChannelsResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<ChannelsResponse>> response) {
                dismissDialog();
                mMemberCardResponse.clear();
                if (response.getData() == null || response.getData().isEmpty()) {
                    if (mLlMemberCard != null) {
                        mLlMemberCard.setVisibility(View.GONE);
                    }
                    return;
                }

                if(mLlMemberCard != null){
                    mLlMemberCard.setVisibility(View.VISIBLE);
                }
                mMemberCardResponse.addAll(response.getData());
                // Cast through List<?> because the adapter takes List<Object>.
                mMemberCardPagerAdapter.setItemList((List<Object>) (List<?>) response.getData());

                if (mMemberCardViewPager != null) {
                    mMemberCardViewPager.reset();
                }

                if (mLlDotContainerMemberCard != null) {
                    // A single card shows no dots; the panel is still built with one dot per card.
                    if (mMemberCardResponse.size() == 1) {
                        mLlDotContainerMemberCard.setVisibility(View.GONE);
                    } else {
                        mLlDotContainerMemberCard.setVisibility(View.VISIBLE);
                    }
                    TutorialHelper.initTutorialPanel(mLlDotContainerMemberCard, context, response.getData().size());
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                dismissDialog();
                if (!isVisible()) {
                    return;
                }
                CommonUtil.showFailedDialog(context, errorMsg, getChildFragmentManager());
            }
        }, "1", mChannelId);
    }

    private void getToolBar() {
        showLoading();
        WebServiceModel.getInstance().getChannels(new HttpCallback<ResultResponse<List<ChannelsResponse>>>() {

            @Override
            public void onSuccess(ResultResponse<List<ChannelsResponse>> response) {
                dismissDialog();
                // Cleared first, so an empty reply leaves no tools for the listener to index.
                mToolResponse.clear();
                if (response.getData() != null && response.getData().size() > 0) {
                    if (mLlToolbar != null) {
                        mLlToolbar.setVisibility(View.VISIBLE);
                    }
                    mToolBarAdapter.setData(response.getData());
                    mToolBarAdapter.notifyDataSetChanged();
                    // Filled from the same reply as the adapter, so listener positions match the
                    // shown items.
                    mToolResponse.addAll(response.getData());

                } else {
                    if (mLlToolbar != null) {
                        mLlToolbar.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                // Unlike the first four requests, the tool and store failures show the dialog
                // whether or not the fragment is visible, using the activity and
                // getFragmentManager.
                dismissDialog();
                CommonUtil.showFailedDialog(getActivity(), errorMsg, getFragmentManager());
            }
        }, "2", mChannelId);
    }

    private void getShop() {
        showLoading();
        WebServiceModel.getInstance().getChannelMerchantList(new HttpCallback<ResultResponse<List<ChannelStoreListResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<ChannelStoreListResponse>> response) {
                dismissDialog();
                mStoreListResponse.clear();
                if (response.getData() != null && !response.getData().isEmpty()) {
                    if (mLlStore != null) {
                        mLlStore.setVisibility(View.VISIBLE);
                    }
                    mStoreAdapter.setData(response.getData());
                    mStoreAdapter.notifyDataSetChanged();
                    // Filled from the same reply as the adapter, so store positions match the
                    // shown items.
                    mStoreListResponse.addAll(response.getData());

                } else {
                    if (mLlStore != null) {
                        mLlStore.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                dismissDialog();
                CommonUtil.showFailedDialog(getActivity(), errorMsg, getFragmentManager());
            }
        }, mChannelId);
    }

    /**
     * Wraps getTaboolaNews so callers need not handle IOException; any such exception is rethrown
     * unchecked.
     */
    private void getTaboolaParams() {
        try {
            getTaboolaNews();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private void getTaboolaNews() throws IOException {
        // A new client per call; the JSON body comes from JSONUtils.TaboolaPostData built from the
        // channel id, news param and news count.
        OkHttpClient client = new OkHttpClient();

        Request request = new Request.Builder()
                .url("https://api.taboola.com/2.0/json/happygotn-tw-chinese-android/recommendations.get")
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSONUtils.TaboolaPostData(mChannelId, mNewsParam, mNewsCount)))
                .build();


        Call call = client.newCall(request);

        // enqueue returns at once; exactly one of the two callbacks runs for the request, and each
        // calls dismissDialog through the UI thread while an activity is attached.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Callbacks arrive on a background thread; views must be touched on the UI thread
                if (getActivity() != null) {
                    getActivity().runOnUiThread(ChannelDetailFragment.this::dismissDialog);
                    getActivity().runOnUiThread(() -> mLlTaboolaNews.setVisibility(View.GONE));
                }

                Log.e(TAG, "Error in getTaboolaNews#newCall", e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The reply ends the fetch counted in getChannelDetail, whatever it holds.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(ChannelDetailFragment.this::dismissDialog);
                }

                // An unsuccessful status or a missing body only lowers the count and leaves the
                // section as it was.
                if (response.isSuccessful() && response.body() != null) {
                    // string() reads the whole body on this worker thread.
                    String jsonContent = response.body().string();

                    Gson gson = new Gson();
                    TaboolaNewsResponse taboolaNewsResponse = gson.fromJson(jsonContent, TaboolaNewsResponse.class);

                    // The placements are parsed into a new list that replaces mNewsPlacementList on
                    // the UI thread, so a response with no placements results in a hidden section.
                    List<TaboolaNewsResponse.Placements.ListDTO> newsPlacementList = new ArrayList<>();

                    if (taboolaNewsResponse != null
                            && taboolaNewsResponse.getPlacements() != null
                            && !taboolaNewsResponse.getPlacements().isEmpty()) {

                        // Each placement adds only its first item, and its visible-event URL is
                        // fired at once, e.g. three placements with one empty list yield two news
                        // items.
                        for (TaboolaNewsResponse.Placements placements : taboolaNewsResponse.getPlacements()) {

                            if (placements.getList() != null && !placements.getList().isEmpty()) {
                                newsPlacementList.add(placements.getList().get(0));
                            }
                            if (placements.getEvents() != null && placements.getEvents().getVisible() != null) {
                                callVisibleUrl(placements.getEvents().getVisible());
                            }
                        }
                    }

                    // When the activity is gone the parsed list is dropped and no view is touched.
                    if (getActivity() != null) getActivity().runOnUiThread(() -> {
                        mNewsPlacementList = newsPlacementList;
                        if (!mNewsPlacementList.isEmpty()) {
                            mLlTaboolaNews.setVisibility(View.VISIBLE);
                            mNewsAdapter.setData(mNewsPlacementList);
                        } else {
                            mLlTaboolaNews.setVisibility(View.GONE);
                        }

                    });
                }
            }
        });
    }

    private void getNativeAd() {
        // Asks for native-format ads with the AdChoices icon at the bottom right; loaded ads
        // arrive one by one before onAdLoadingCompleted.
        NativeAdLoader.load(new NativeAdRequest.Builder(getString(R.string.adMob_navtive_id), Collections.singletonList(NativeAd.NativeAdType.NATIVE))
                        .setAdChoicesPlacement(com.google.android.libraries.ads.mobile.sdk.common.AdChoicesPlacement.BOTTOM_RIGHT)
                        .build(), 5, new NativeAdLoaderCallback() {

            // Views are touched only through here, and nothing runs once the fragment has no
            // activity.
            private void runOnUi(Runnable runnable) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(runnable);
                }
            }

            @Override
            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                runOnUi(() -> {
                    // An ad that arrives after the activity is destroyed is released at once
                    // instead of being kept.
                    if (getBaseActivity().isDestroyed()) {
                        nativeAd.destroy();
                        return;
                    }

                    if (nativeAd != null) {
                        nativeAdList.add(nativeAd);
                    }
                });
            }

            @Override
            public void onAdLoadingCompleted() {
                runOnUi(() -> {
                    if (getBaseActivity().isDestroyed()) {
                        return;
                    }
                    // With no ad received nothing is drawn, and the container keeps the visibility
                    // init gave it.
                    if (nativeAdList.isEmpty()) {
                        return;
                    }

                    //randomize the index
                    int randomIndex = new Random().nextInt(nativeAdList.size());
                    NativeAd randomNativeAd = nativeAdList.get(randomIndex);

                    if (mediaView != null) {

                        // Media is scaled to fit inside the view, the headline view is registered
                        // with the NativeAdView, and registerNativeAd binds the chosen ad to it.
                        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        mediaView.setMediaContent(randomNativeAd.getMediaContent());

                        adHeadline.setText(randomNativeAd.getHeadline());
                        adView.setHeadlineView(adHeadline);
                        adView.registerNativeAd(randomNativeAd, mediaView);
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                Log.d("TAG", "Native Ad Failed To Load");
                runOnUi(() -> {
                    // A failed load hides the ad container; the ten-second timer only logs the
                    // remaining seconds each second and on finish.
                    ll_ad_unified.setVisibility(View.GONE);

                    new CountDownTimer(10000,1000){

                        @Override
                        public void onFinish() {
                            Log.d("TAG", "Native Ad onFinish");
                        }

                        @Override
                        public void onTick(long millisUntilFinished) {
                            Log.d("TAG", "Timer : "+millisUntilFinished/1000);
                        }
                    }.start();
                });
            }
        });
    }

    public void callVisibleUrl(String inputUrl) {
        // Null or empty URLs are skipped; otherwise a GET is sent and both outcomes are ignored,
        // so the call only notifies the event URL.
        if (inputUrl == null || inputUrl.isEmpty()) {
            return;
        }
        Request req = new Request.Builder()
                .url(inputUrl)
                .get()
                .build();
        // invoke http request
        Call call = new OkHttpClient().newCall(req);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException error) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
            }
        });
    }

    public static SupportFragment newInstance() {
        return new ChannelDetailFragment();
    }

    /**
     * The bundle may carry channelId and channelName, which init reads.
     */
    public static SupportFragment newInstance(Bundle bundle) {
        ChannelDetailFragment frag = new ChannelDetailFragment();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Records the back action and returns false so the back press is not consumed here.
        AmazonEventHelper.getInstance(context).back();
        return false;
    }
    protected void dismissDialog() {
        // The count never goes below zero, e.g. an extra reply at 0 stays 0; the loading view
        // hides when the last counted request answers, such as the sixth of six.
        apiRequestCount--;
        if (apiRequestCount < 0)
            apiRequestCount = 0;

        if (apiRequestCount == 0) {
            hideLoading();
        }
    }
}
