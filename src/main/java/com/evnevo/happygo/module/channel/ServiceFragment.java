/*
 * Builds a service screen with three parts: a banner pager that turns its own pages and shows
 * dots, a horizontal tool strip, and a vertical channel list that can also hold a native ad row
 * and a Taboola page. init attaches each view to its adapter, then callAPI sends four server
 * requests and the optional ad loads. Each response fills its adapter and also keeps a matching
 * list, which click handlers read by position. A shared counter tracks the requests still waiting,
 * so the loading indicator hides only after the last one answers. Banner, tool and channel taps
 * record an analytics event and then navigate through BannerManager, BannerType or a posted
 * fragment-opening event, while the banner turns pages through a Handler only while the fragment
 * is visible.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest;

import com.google.android.libraries.ads.mobile.sdk.common.AdChoicesPlacement;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.ChannelListAdapter;
import com.evnevo.happygo.adapter.ChannelPagerAdapter;
import com.evnevo.happygo.adapter.ChannelToolBarAdapter;
import com.evnevo.happygo.adapter.SlideAdapter;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.AppSystemConfig;
import com.evnevo.happygo.bean.ChannelListResponse;
import com.evnevo.happygo.bean.ChannelsResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.TitleTextsResponse;
import com.evnevo.happygo.event.LeadMainNavigationEvent;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.module.banner.BannerManager;
import com.evnevo.happygo.module.banner.BannerType;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.BottomNavigationView;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.tutorial.TutorialHelper;
import com.taboola.android.TBLClassicPage;
import com.taboola.android.Taboola;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceFragment extends BaseFragment {

    /**
     * Banner items from the latest non-empty response, kept so a banner tap at a pager position
     * can find its item; every successful banner response empties this list before refilling it.
     */
    private List<ChannelsResponse> mBannerResponse = new ArrayList<>();

    /**
     * Tool items copied from the toolbar adapter's data; mToolBarListener reads them by position.
     */
    private List<ChannelsResponse> mToolResponse = new ArrayList<>();

    /**
     * Latest channel list, which sortList copies into the adapter rows; on success it is replaced
     * by the response's own list object.
     */
    private List<ChannelListResponse> mChannelListResponse = new ArrayList<>();

    /**
     * Reused row list handed to the channel adapter: channel entries first, then any ad entries.
     */
    private ArrayList<Object> objects = new ArrayList<>();

    /**
     * Holds at most one loaded native ad; older ads are destroyed when a new one arrives, and all
     * are destroyed in onDestroy.
     */
    private List<NativeAd> nativeAdList = new ArrayList<>();

    /**
     * Taboola page entries; callAPI adds one only while this list is empty, so repeated refreshes
     * keep a single page.
     */
    private ArrayList<TBLClassicPage> tblUnit = new ArrayList<>();

    /**
     * Fetched from the application when the fragment is constructed; its AdMob and Taboola flags
     * decide which ad requests run and which ad rows sortList appends.
     */
    AppSystemConfig mAppSystemConfig = HappyGoApplication.getInstance().getAppSystemConfig();

    private ChannelPagerAdapter mBannerPagerAdapter;

    /**
     * Created without a looper argument, so it posts to the looper of the thread that constructs
     * the fragment; it drives banner auto-scroll.
     */
    private Handler mHandler = new Handler();
    /**
     * Milliseconds between automatic banner page turns.
     */
    private int bannerDelay = 3000;
    /**
     * Number of server requests still waiting for a callback; callAPI raises it once per request
     * and dismissDialog lowers it.
     */
    private int apiRequestCount = 0;


    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;

    @BindView(R.id.tv_title)
    ShowTextView mTvTitle;

    @BindView(R.id.tv_toolbar_title)
    ShowTextView mTvToolbarTitle;

    @BindView(R.id.view_pager)
    ViewPager mBannerViewPager;

    @BindView(R.id.ll_banner_pager)
    LinearLayout mLlBannerPager;

    @BindView(R.id.ll_dot_container)
    LinearLayout mLlDotContainer;

    @BindView(R.id.rv_tool_bar)
    RecyclerView mRvToolBar;

    @BindView(R.id.rv_channel)
    RecyclerView mRvChannel;

    @BindView(R.id.tv_letter)
    TextView mTvLetter;

    @BindView(R.id.iv_letter)
    ImageView mIvLetter;

    private ChannelToolBarAdapter mToolBarAdapter;

    private ChannelListAdapter mChannelListAdapter;

    /**
     * Removing any pending run before posting keeps at most one scroll runnable queued, so
     * repeated visibility changes or banner reloads do not speed up the rotation.
     */
    private void autoScrollBanner() {
        mHandler.removeCallbacks(autoScrollBannerRunnable);
        mHandler.postDelayed(autoScrollBannerRunnable, bannerDelay);
    }

    /**
     * The counter is raised before each request starts, so a fast callback cannot drop it to zero
     * and hide the loading indicator while other requests are still waiting. Four requests add 4
     * to any count already pending. The native ad load and the Taboola page do not touch the
     * counter, so the indicator never waits for ads.
     */
    private void callAPI() {
        apiRequestCount++;
        getBanner();
        apiRequestCount++;
        getToolBar();
        apiRequestCount++;
        getChannelList();
        apiRequestCount++;
        getTitleTexts();
        if (mAppSystemConfig.isAdMobActive()) {
            getNativeAd();
        }
        if (mAppSystemConfig.isTaboolaAdEnabled() == 1) {
            // A Taboola page is created on every call, but it is stored only when none is stored
            // yet.
            TBLClassicPage classicPage = Taboola.getClassicPage("https://play.google.com/store/apps/details?id=com.ddim.happygo", "article");
            if (tblUnit.isEmpty()) {
                tblUnit.add(classicPage);
            }
        }
    }

    /**
     * Loads the banner items through getChannels, the same call getToolBar uses but with a
     * different first argument. With items, it shows the pager, feeds the adapter, builds one dot
     * per item and restarts auto-scroll; with none, it hides the pager and stops scrolling.
     */
    private void getBanner() {
        showLoading();
        WebServiceModel.getInstance().getChannels(new HttpCallback<ResultResponse<List<ChannelsResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<ChannelsResponse>> response) {
                dismissDialog();
                // Cleared even when the new response is empty, so a tap cannot index an old banner
                // list after an empty reload.
                mBannerResponse.clear();

                if (response.getData() != null && response.getData().size() > 0) {
                    if (mLlBannerPager != null) mLlBannerPager.setVisibility(View.VISIBLE);
                    mBannerPagerAdapter.setGdData(response.getData());
                    mBannerPagerAdapter.notifyDataSetChanged();
                    if (mLlDotContainer != null) {
                        // The dot count equals the number of banner items, which matches the
                        // modulo used in onPageSelected.
                        TutorialHelper.initTutorialPanel(mLlDotContainer, context, response.getData().size());
                    }
                    mBannerResponse.addAll(response.getData());
                    startAutoScrollBanner();
                } else {
                    if (mLlBannerPager != null) mLlBannerPager.setVisibility(View.GONE);
                    stopAutoScrollBanner();
                }

            }

            @Override
            public void onFailed(String msg) {
                dismissDialog();
                // dismissDialog has already run above, so the counter is lowered even when the
                // error dialog is skipped because the fragment is not visible.
                if (!isVisible()) return;
                CommonUtil.showFailedDialog(context, msg, getChildFragmentManager());
            }
        }, "4", "");
    }

    /**
     * With items, it stores the list and gives it to the adapter. When AdMob is off, the rows are
     * built at once; otherwise building waits for onAdLoadingCompleted. On an empty response the
     * stored list is cleared and the adapter is not updated.
     */
    private void getChannelList() {
        showLoading();
        WebServiceModel.getInstance().getChannelList(new HttpCallback<ResultResponse<List<ChannelListResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<ChannelListResponse>> response) {
                dismissDialog();
                mChannelListResponse.clear();
                if (response.getData() != null && response.getData().size() > 0) {
                    mChannelListResponse = response.getData();
                    mChannelListAdapter.setListData(response.getData());
                    if (!mAppSystemConfig.isAdMobActive()) {
                        sortList();
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
                dismissDialog();
                CommonUtil.showFailedDialog(getActivity(), msg, getFragmentManager());
            }
        });
    }

    /**
     * Asks for a single native ad (count 1) for the ad unit id in a string resource, with the
     * AdChoices icon in the bottom-right corner. Every callback moves to the UI thread through
     * runOnUi.
     */
    private void getNativeAd() {
        NativeAdRequest adRequest =
                new NativeAdRequest.Builder(
                        getString(R.string.admob_crowded_ads),
                        Collections.singletonList(NativeAd.NativeAdType.NATIVE))
                        .setAdChoicesPlacement(AdChoicesPlacement.BOTTOM_RIGHT)
                        .build();
        NativeAdLoader.load(adRequest, 1, new NativeAdLoaderCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError item) {
                Log.d("TAG", "Native Ad Failed To Load");
                runOnUi(() -> {
                    // On failure, a 10-second timer ticking once a second only logs the seconds
                    // left and its finish; nothing here starts a retry.
                    CountDownTimer countDownTimer = new CountDownTimer(10000L, 1000L) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            Log.d("TAG", "Timer : " + millisUntilFinished / 1000L);
                        }

                        @Override
                        public void onFinish() {

                            Log.d("TAG", "Native Ad onFinish");
                        }
                    };
                    countDownTimer.start();
                });

            }

            @Override
            public void onAdLoadingCompleted() {
                // Builds the channel rows once loading ends, whether or not an ad arrived.
                // sortList uses whatever channel list is stored at that moment, because
                // getChannelList does not build the rows itself while AdMob is active.
                runOnUi(() -> {
                    if (!getBaseActivity().isDestroyed()) {
                        sortList();
                    }
                });
            }

            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                runOnUi(() -> {
                    // If the host activity is already destroyed, the new ad is released at once
                    // instead of being kept.
                    if (getBaseActivity().isDestroyed()) {
                        nativeAd.destroy();
                        return;
                    }
                    if (nativeAd != null) {
                        // Destroying earlier ads before adding keeps a single live ad, which
                        // sortList reads as element 0.
                        for (NativeAd oldAd : nativeAdList) {
                            oldAd.destroy();
                        }
                        nativeAdList.clear();
                        nativeAdList.add(nativeAd);
                    }
                });
            }

            // Posts to the activity's UI thread; if the fragment has no activity, the runnable is
            // dropped and the callback does nothing.
            private void runOnUi(Runnable runnable) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(runnable);
                }
            }
        });
    }

    /**
     * Shows the channel-widget text in the toolbar title only when it is non-empty; otherwise the
     * title keeps its current text.
     */
    private void getTitleTexts() {
        showLoading();
        WebServiceModel.getInstance().getTitleTexts(new HttpCallback<ResultResponse<TitleTextsResponse>>() {
            @Override
            public void onSuccess(ResultResponse<TitleTextsResponse> response) {
                dismissDialog();
                if (response != null && response.getData() != null && !TextUtils.isEmpty(response.getData().getChannelWidget())) {
                    if (mTvToolbarTitle != null)
                        mTvToolbarTitle.setText(response.getData().getChannelWidget());
                }
            }

            @Override
            public void onFailed(String msg) {
                dismissDialog();
                CommonUtil.showFailedDialog(getActivity(), msg, getFragmentManager());
            }
        });
    }

    /**
     * Loads the tool strip items through getChannels with first argument "3". With items, it shows
     * the strip and copies the data into mToolResponse; otherwise it hides the strip.
     */
    private void getToolBar() {
        showLoading();
        WebServiceModel.getInstance().getChannels(new HttpCallback<ResultResponse<List<ChannelsResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<ChannelsResponse>> response) {
                dismissDialog();
                mToolResponse.clear();
                List<ChannelsResponse> data = response.getData();
                if (data != null && data.size() > 0) {
                    if (mLlToolbar != null) mLlToolbar.setVisibility(View.VISIBLE);
                    mToolBarAdapter.setData(data);
                    mToolBarAdapter.notifyDataSetChanged();
                    mToolResponse.addAll(data);
                } else {
                    if (mLlToolbar != null) mLlToolbar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(String msg) {
                dismissDialog();
                CommonUtil.showFailedDialog(getActivity(), msg, getFragmentManager());
            }
        }, "3", "");
    }

    /**
     * Creates a new banner adapter and attaches it, so it must run before getBanner's callback
     * uses mBannerPagerAdapter; refreshView calls it again before fetching again.
     */
    private void initBannerPager() {
        mBannerPagerAdapter = new ChannelPagerAdapter(getBaseActivity());
        mBannerViewPager.setAdapter(mBannerPagerAdapter);
        // Converts 40 dp to pixels with rounding: at density 2.75, 40 × 2.75 + 0.5 = 110.5, which
        // truncates to 110 px.
        int pageMargin = (int) (40 * requireContext().getResources().getDisplayMetrics().density + 0.5f);
        mBannerViewPager.setPageMargin(pageMargin);
        mBannerViewPager.setClipToPadding(false);
        mBannerViewPager.addOnPageChangeListener(mPageChangeListener);
        mBannerViewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mBannerViewPager == null) return;
                // The listener removes itself on its first layout pass, so the height is set once
                // rather than on every layout.
                mBannerViewPager.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Keep the banner at a 1288:564 aspect ratio
                int width = mBannerViewPager.getMeasuredWidth();
                ViewGroup.LayoutParams params = mBannerViewPager.getLayoutParams();
                // Example: a measured width of 1080 px gives 1080 × 564 / 1288 ≈ 472.9, which
                // truncates to a height of 472 px.
                params.height = (int) (width * 564f / 1288f);
                mBannerViewPager.setLayoutParams(params);
            }
        });
        mBannerPagerAdapter.setOnItemClickListener(position -> {
            // Looks up the item by pager position in mBannerResponse, which getBanner fills with
            // the same list it gives the adapter.
            ChannelsResponse response = mBannerResponse.get(position);
            JSONObject json = new JSONObject();
            try {
                json.put("id", response.getId());
                json.put("title", response.getTitle());
                // The analytics position is one-based, so the first banner records 1.
                json.put("position", position + 1);
                AmazonEventHelper.getInstance(getContext()).saveRecorder("BNN_SV_2_Banner", "Service_Gold", json.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The bundle carries the item's routing fields, and BannerManager.clickBanner chooses
            // the destination from them.
            Bundle bundle = new Bundle();
            bundle.putString("linkTarget", response.getLinkTarget());
            bundle.putString("target2", response.getTarget2());
            bundle.putString("args", response.getArgs());
            bundle.putString("isInside", response.getIsInside());
            bundle.putString("url", response.getUrl());
            bundle.putString("needRedirectInfo", response.getNeedRedirectInfo());
            bundle.putString("redirectSrcType", response.getRedirectSrcType());
            bundle.putString("id", String.valueOf(response.getId()));
            BannerManager.clickBanner((BaseActivity) getActivity(), bundle);
        });
    }

    public static ISupportFragment newInstance() {

        return new ServiceFragment();
    }

    @Override
    protected void init() {
        // Order matters: the title and letter views are set, then the three adapters are created,
        // and only then are the requests sent, because each response callback writes into those
        // adapters.
        mTvTitle.setText(getString(R.string.Tab_Service));

        mIvLetter.setVisibility(View.GONE);
        mTvLetter.setVisibility(View.GONE);

        initBannerPager();

        initToolBar();

        initChannel();

        callAPI();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_channel_main;
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {

        // Inflated without a parent, then added to topbarContainer so it fills it in both
        // directions.
        RelativeLayout topBarBack = (RelativeLayout) inflater.inflate(R.layout.activity_service_top_bar, null, false);

        topbarContainer.addView(topBarBack, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

    }

    @Override
    public void setUp(View v) {

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onDestroy() {
        // Ads are released before the base class tears down, and the list is emptied so no
        // destroyed ad stays referenced.
        for (NativeAd ad : nativeAdList) {
            ad.destroy();
        }
        nativeAdList.clear();
        super.onDestroy();
    }

    @Override
    public void onSupportVisible() {
        // Each time the fragment becomes visible, the bottom navigation visibility is refreshed
        // and banner rotation starts again; removeCallbacks in autoScrollBanner prevents double
        // scheduling.
        setBottomViewVisibility();
        autoScrollBanner();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Stops rotation while the fragment is hidden, so no page turns are posted to an invisible
        // pager.
        stopAutoScrollBanner();
    }

    @Override
    public boolean onBackPressedSupport() {
        // The back press is consumed (returns true); instead, an event asks the main navigation to
        // switch to the home tab.
        postEvent(new LeadMainNavigationEvent(BottomNavigationView.BottomType.BottomHome));
        return true;
    }

    /**
     * Called at the start of every request callback, success or failure. The counter is clamped at
     * zero, so extra calls cannot make it negative; with four requests waiting, the indicator
     * hides only on the fourth callback.
     */
    protected void dismissDialog() {
        apiRequestCount--;
        if (apiRequestCount < 0) apiRequestCount = 0;
        if (apiRequestCount == 0) {
            apiRequestCount = 0;
            hideLoading();
        }
    }

    @Override
    public void refreshView() {
        // Creates the banner adapter again and sends all requests again; the loading counter adds
        // to whatever is still waiting.
        this.initBannerPager();
        this.callAPI();
    }

    /**
     * Sets up the horizontal tool strip; taps go to mToolBarListener, which reads mToolResponse by
     * position.
     */
    private void initToolBar() {

        mToolBarAdapter = new ChannelToolBarAdapter(getBaseActivity());
        mToolBarAdapter.OnClickToolBarListener(mToolBarListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvToolBar.setLayoutManager(layoutManager);
        mRvToolBar.setAdapter(mToolBarAdapter);
        mRvToolBar.setHasFixedSize(true);
    }

    private void initChannel() {
        // Slide items inside each channel row report through this listener; taps on a whole
        // channel go to mChannelListener.
        mChannelListAdapter = new ChannelListAdapter(getBaseActivity(), new SlideAdapter.OnSlideItemClickListener() {
            @Override
            public void onSlideItemClick(int pageIndex, int position, ChannelListResponse.ADVosBean bean) {
                JSONObject json = new JSONObject();

                try {
                    json.put("id", bean.getArgs());
                    json.put("title", bean.getArgsName());
                    json.put("position", position);
                    // Type 1 records a channel banner event and type 2 a channel product event,
                    // each ending in the one-based page index (pageIndex 0 gives
                    // "...ChannelBanner1"); other types leave the event name empty. The position
                    // is recorded as given, while the other listeners add one.
                    String eventName = "";
                    if (bean.getType() == 1) {
                        eventName = "BNN_SV_2_ChannelBanner" + (pageIndex + 1);
                    } else if (bean.getType() == 2) {
                        eventName = "RDM_SV_2_ChannelProduct" + (pageIndex + 1);
                    }
                    AmazonEventHelper.getInstance(getContext()).saveRecorder(eventName, "Service_Channel", json.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Navigation depends only on target2; when no BannerType matches, the tap is
                // recorded but nothing opens.
                BannerType bannerType = BannerType.getBannerType(bean.getTarget2());
                if (bannerType != null) bannerType.startActivity(getBaseActivity(), bean.getArgs());
            }
        });
        mChannelListAdapter.setOnItemClickListener(mChannelListener);
        mRvChannel.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvChannel.setHasFixedSize(true);
        mRvChannel.setAdapter(mChannelListAdapter);
    }

    /**
     * Moves one page forward and wraps to the start: with 5 pages on index 4, the next index is 5
     * % 5 = 0. With no pages, the modulo is skipped so nothing divides by zero. It posts itself
     * again every bannerDelay, so it keeps running until its callbacks are removed.
     */
    private Runnable autoScrollBannerRunnable = new Runnable() {
        @Override
        public void run() {
            // Ends the loop without posting again once the fragment is detached or its views are
            // unbound.
            if (isDetached() || mBannerViewPager == null) return;
            int nextPosition = mBannerViewPager.getCurrentItem() + 1;
            int count = mBannerViewPager.getAdapter().getCount();
            if (count > 0) {
                nextPosition = nextPosition % count;
            }
            mBannerViewPager.setCurrentItem(nextPosition, true);
            mHandler.postDelayed(this, bannerDelay);
        }
    };

    private ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Maps the page index onto a dot: position 7 with 3 banner items gives dot 1. Position
            // 0 or an empty adapter gives dot 0.
            int dotPosition;
            if (mBannerPagerAdapter.getDataSize() > 0 && position > 0) {
                dotPosition = position % mBannerPagerAdapter.getDataSize();
            } else {
                dotPosition = 0;
            }
            TutorialHelper.redrawDotPanel(mLlDotContainer, dotPosition, mBannerPagerAdapter.getDataSize());
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    private ChannelToolBarAdapter.OnClickToolBarListener mToolBarListener = new ChannelToolBarAdapter.OnClickToolBarListener() {
        @Override
        public void onClickBar(int position) {
            // The position indexes mToolResponse, which holds the same list given to the tool
            // adapter.
            ChannelsResponse response = mToolResponse.get(position);
            JSONObject json = new JSONObject();
            try {
                json.put("id", response.getId());
                json.put("title", response.getTitle());
                // The analytics position is one-based, as for banners.
                json.put("position", position + 1);
                AmazonEventHelper.getInstance(getContext()).saveRecorder("BNN_SV_2_Tool", "Service_Tool", json.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Bundle bundle = new Bundle();
            bundle.putString("linkTarget", response.getLinkTarget());
            bundle.putString("target2", response.getTarget2());
            bundle.putString("args", response.getArgs());
            bundle.putString("isInside", response.getIsInside());
            bundle.putString("url", response.getUrl());
            bundle.putString("needRedirectInfo", response.getNeedRedirectInfo());
            bundle.putString("redirectSrcType", response.getRedirectSrcType());
            bundle.putString("id", String.valueOf(response.getId()));
            BannerManager.clickBanner((BaseActivity) getActivity(), bundle);
        }
    };

    private ChannelListAdapter.OnItemClickListener mChannelListener = new ChannelListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position, ChannelListResponse response) {
            // Shifted to one-based before building the event name, so the first channel records
            // "CHN_SV_2_ChannelDetail1".
            position = position + 1;
            JSONObject json = new JSONObject();
            try {
                json.put("id", response.getId());
                json.put("title", response.getTitle());
                AmazonEventHelper.getInstance(getContext()).saveRecorder("CHN_SV_2_ChannelDetail" + position, "Service_Channel", json.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Bundle bundle = new Bundle();
            bundle.putString("channelId", String.valueOf(response.getId()));
            bundle.putString("channelName", response.getTitle());
            // Opens the channel by posting an event that carries a new ChannelDetailFragment with
            // the channel's id as a string and its title.
            postEvent(new OpenFragmentEvent(ChannelDetailFragment.newInstance(bundle)));

        }
    };


    /**
     * Restarts the full delay before the next page turn; getBanner calls it once banner data
     * arrives.
     */
    public void startAutoScrollBanner() {
        autoScrollBanner();
    }

    public void stopAutoScrollBanner() {
        // Removes any pending scroll run; the runnable posts itself again only when it runs, so
        // this ends the rotation.
        mHandler.removeCallbacks(autoScrollBannerRunnable);
    }

    /**
     * Rebuilds the adapter rows in order: all channel entries, then the first native ad when AdMob
     * is active and an ad is loaded, then the Taboola pages when enabled. Example: 3 channels, one
     * loaded ad and one Taboola page give 5 rows.
     */
    private void sortList() {
        objects.clear();
        objects.addAll(mChannelListResponse);
        if (mAppSystemConfig.isAdMobActive() && !nativeAdList.isEmpty()) {
            objects.add(nativeAdList.get(0));
        }
        if (mAppSystemConfig.isTaboolaAdEnabled() == 1) {
            objects.addAll(tblUnit);
        }
        mChannelListAdapter.setObject(objects);
    }

}
