/*
 * Shows a paged campaign list that can be filtered by tag chips, sorted, and narrowed by a search
 * term, with a horizontal strip of accumulated events above it for logged-in members. On the first
 * page, server items whose dataType is "ad" are pulled out and woven back in with native ads after
 * every second campaign. Later pages are appended unmixed. The selected tags live in static lists
 * shared with other screens. Every change of filter, sort or search calls resetList before
 * getMerchantActivityList, and listVersion drops replies to older requests. apiRequestCount counts
 * pending requests so the loading indicator hides only when the last one finishes.
 */
package com.evnevo.happygo.module.advertise;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest;

import com.bumptech.glide.Glide;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.evnevo.happygo.Constans;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.EventAdapter;
import com.evnevo.happygo.adapter.ForceCampaignAdapter;
import com.evnevo.happygo.adapter.QuickSearchLittleBlueSolidAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.CumulativeActListResponse;
import com.evnevo.happygo.bean.GiftBoxResponse;
import com.evnevo.happygo.bean.GuideResponse;
import com.evnevo.happygo.bean.MerchantActivityResponse;
import com.evnevo.happygo.bean.MerchantArtPropertyListResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.GuideLoadEvent;
import com.evnevo.happygo.event.GuideShowEvent;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.module.account.task.TaskFragment;
import com.evnevo.happygo.module.banner.BannerType;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.fcm.report.SearchListAreaType;
import com.evnevo.happygo.module.other.InnerWebActivity;
import com.evnevo.happygo.module.search.SearchNoTopBarFrom;
import com.evnevo.happygo.module.search.SearchNoTopBarTitleFragment;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.DensityUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.view.BottomPopUpView;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.GuidanceDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the sort popup's choice through contentClick and its dismissal through cancel, because
 * onViewClick registers this fragment as both listeners.
 */
public class ForceCampaignFragment extends BaseFragment implements BottomPopUpView.BottomPopClickListener, BottomPopUpView.BottomPopCancelClickListener {

    /**
     * Static flag set through isFilter(boolean) and read in onSupportVisible to decide whether the
     * chips and list must be rebuilt on return.
     */
    private static boolean isFilter = false;

    /**
     * Static, so the selected tag keys outlive this instance and are shared through
     * getChooseListContractStrategy; the chip handler, init and onSupportVisible all read or
     * change it, and onDestroy empties it.
     */
    private static final List<String> listTopTagForCount = new ArrayList<>();
    /**
     * Static list sent as the second comma-joined filter string with every list request; this
     * fragment only reads it and clears it in onDestroy.
     */
    private static final List<String> listMerchantIdForCount = new ArrayList<>();
    private String searchName = "";
    private String typeId = "";
    /**
     * Page size sent with each list request; a reply with at least this many items keeps infinite
     * scroll enabled.
     */
    private int count = 30;
    /**
     * Offset of the next page, advanced by count on scroll-to-bottom (0, 30, 60, …) and put back
     * to 0 by resetList.
     */
    private int startIndex = 0;
    /**
     * Raised by resetList, so a reply to a list request made before the reset is dropped.
     */
    private int listVersion = 0;
    /**
     * Item count of the last list reply, compared with count to decide whether another page may
     * exist.
     */
    private int loadSize = 0;
    /**
     * Number of "ad" items taken out of merchantActivityList on the first page; it also shrinks
     * the bound of the extraction loop as items are removed.
     */
    private int hgAdNum = 0;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_cross)
    ImageView iv_cross;
    @BindView(R.id.lay_search)
    View lay_search;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_filter)
    ShowTextView tv_filter;
    @BindView(R.id.rv_filter)
    RecyclerView rv_filter;

    @BindView(R.id.mIvEmptyIcon)
    ImageView mIvEmptyIcon;
    @BindView(R.id.mTvEmptyTitle)
    ShowTextView mTvEmptyTitle;
    @BindView(R.id.mTvEmptyDesc)
    ShowTextView mTvEmptyDesc;
    @BindView(R.id.mBtnEmpty)
    ShowTextView mBtnEmpty;
    @BindView(R.id.rv_action)
    RecyclerView rv_action;
    @BindView(R.id.rv_layout)
    LinearLayout rv_layout;
    @BindView(R.id.sv_list)
    NestedScrollView sv_list;

    @BindView(R.id.btnSubscribe)
    TextView btnSubscribe;
    @BindView(R.id.llEvent)
    LinearLayout mLlEvent;
    @BindView(R.id.rvEvent)
    RecyclerView mRvEvent;

    @BindView(R.id.mActivityGiftIv)
    ImageView mActivityGiftIv;

    private EventAdapter eventAdapter;
    private ForceCampaignAdapter forceCampaignAdapter;
    private QuickSearchLittleBlueSolidAdapter quickSearchLittleBlueSolidAdapter;
    private List<String> sortDataString;
    /**
     * Chip definitions from the property-list reply; the chip adapter reports positions into this
     * list, so its order must match the adapter's.
     */
    private List<MerchantArtPropertyListResponse> listMerchantArtPropertyResponse = new ArrayList<>();
    /**
     * Kept as an ArrayList because getCumulativeData casts it to ArrayList when handing it to the
     * event adapter.
     */
    private List<CumulativeActListResponse> mEventResponseList = new ArrayList<>();
    private List<MerchantActivityResponse> merchantActivityList = new ArrayList<>();
    private List<MerchantActivityResponse> hgAdList = new ArrayList<>();

    //這裡進行集合，將幾類item
    private ArrayList<Object> objects = new ArrayList<>();
    /**
     * Native ads collected by getNativeAd; they stay across resets and are destroyed only in
     * onDestroy or when the activity is already gone on arrival.
     */
    private List<NativeAd> nativeAdList = new ArrayList<>();
    /**
     * Count of requests still pending; showLoading-based calls add one and dismissDialog takes one
     * away, hiding the loader at zero or below.
     */
    private int apiRequestCount = 0;
    /**
     * Sort key sent with list requests: "new" for position 0 of the sort popup, "hot" for position
     * 1.
     */
    private String sortField = "new";
    /**
     * Cleared when a reply returns fewer than count items, so reaching the bottom stops asking for
     * more pages.
     */
    private boolean mCanScroll = true;
    @BindView(R.id.forceCampaignEmptyLayout)
    RelativeLayout forceCampaignEmptyLayout;

    public ForceCampaignFragment() {
    }

    public static ISupportFragment newInstance() {
        return new ForceCampaignFragment();
    }

    /**
     * The keys "searchName" and "tag" must match the ones init reads back.
     */
    public static ISupportFragment newInstance(String searchName, String typeId) {
        ForceCampaignFragment fragment = new ForceCampaignFragment();
        Bundle args = new Bundle();
        args.putString("searchName", searchName);
        args.putString("tag", typeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {
        RelativeLayout relativeLayout = (RelativeLayout) inflater.inflate(R.layout.top_bar_campaign_search, null, false);

        topbarContainer_big.addView(relativeLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected int setTopBarType() {
        return 1;
    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {
    }

    public static void isFilter(boolean isFilter) {
        ForceCampaignFragment.isFilter = isFilter;
    }

    @Override
    protected void init() {
        // Draws content under the system bars with a transparent status bar; the insets listener
        // then sizes holderView from the top inset.
        WindowCompat.setDecorFitsSystemWindows(getActivity().getWindow(), false);
        // 设置状态栏透明
        getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        ViewCompat.setOnApplyWindowInsetsListener(holderView, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            holderView.setVisibility(View.VISIBLE);
            holderView.setBackgroundColor(getResources().getColor(R.color.white));
            //获取状态栏高度
            LinearLayout.LayoutParams mViewStatus = (LinearLayout.LayoutParams) holderView.getLayoutParams();
            // Uses half of the top system-bar inset, for example 96 px gives 48 px.
            mViewStatus.height = bars.top / 2;
            holderView.setLayoutParams(mViewStatus);
            return insets;
        });
        //引导页回调
        RxBus.getInstance().toObservable(this, GuideShowEvent.class)
                .subscribe(event -> {
                    // Only guide data posted for "MerchantActivityController" is shown here,
                    // matching the GuideLoadEvent that callApi posts. Subscribing before callApi
                    // runs means the reply cannot arrive before the listener exists.
                    if (event.getController().equals("MerchantActivityController")) {
                        showGuidePage(event.getDataList());
                    }
                });
        if (getArguments() != null && getArguments().containsKey("searchName")) {
            searchName = getArguments().getString("searchName");
        }
        if (getArguments() != null && getArguments().containsKey("tag")) {
            typeId = getArguments().getString("tag");
        }
        // typeId joins the shared filter once, so every page and reload uses the same filter
        // until the user clears it.
        if (!listTopTagForCount.contains(typeId)) {
            listTopTagForCount.add(typeId);
        }
        CommonUtil.setHolderViewGone(holderView);
        //region 初始化UI
        tv_filter.setText(getString(R.string.sortCriteria) + getString(R.string.colon) + getString(R.string.lastest));
        // Must exist before initData, which fills it from the sort-entries array used by the sort
        // popup.
        sortDataString = new ArrayList<>();
        // Starts from an empty state and raises listVersion, so the first request gets a fresh
        // version.
        resetList();
        initData();
        initScrollView();
        initRVFilter();
        initEvent();
        // Every adapter is built before callApi, because the request callbacks and
        // getMerchantActivityList use them directly.
        InitRVAllExchange();
        //endregion
        //region API
        callApi();
        //endregion

        showSearchView();

        mIvEmptyIcon.setImageResource(R.mipmap.img_search_empty);
        mTvEmptyTitle.setText(getString(R.string.search_empty_title));
        mTvEmptyDesc.setText(getString(R.string.search_empty_desc));
        mBtnEmpty.setVisibility(View.GONE);
        forceCampaignEmptyLayout.setVisibility(View.GONE);
        btnSubscribe.setVisibility(View.VISIBLE);
    }

    /**
     * Fires the property, list and gift-box requests together, and the cumulative-events request
     * only for logged-in members. Each counted request raises apiRequestCount, so the loader stays
     * until all of them reply.
     */
    private void callApi() {
        // Logged-out users never request accumulated events and the section is hidden; logged-in
        // users see it until the reply decides.
        if (MemberHelper.isLogin()) {
            if (mLlEvent != null) {
                mLlEvent.setVisibility(View.VISIBLE);
            }
            getCumulativeData();
        } else {
            if (mLlEvent != null) {
                mLlEvent.setVisibility(View.GONE);
            }
        }
        getMerchantActivityPropertyList("quick_search");
        getMerchantActivityList();
        getGiftBoxList();

        // Asks for guide data; the result comes back as a GuideShowEvent handled by the
        // subscription in init.
        postEvent(new GuideLoadEvent("MerchantActivityController"));
    }

    private void initData() {
        //region 排序被選單 string
        String[] arrayMap = getResources().getStringArray(R.array.activity_sort_list_entries);
        // Order of entries matters: contentClick maps popup position 0 to "new" and 1 to "hot".
        Collections.addAll(sortDataString, arrayMap);
        //endregion

        mActivityGiftIv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself on the first layout pass so the height is set once.
                mActivityGiftIv.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                int screenWidth = DensityUtil.getScreenWidth(getActivity());
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mActivityGiftIv.getLayoutParams();
                // Keeps a 375:87 width-to-height ratio; a 1080 px wide screen gives 1080 × 87 /
                // 375 = 250.56, cast down to 250 px.
                layoutParams.height = (int) (screenWidth * 87F / 375F);
                mActivityGiftIv.setLayoutParams(layoutParams);
            }
        });
        Glide.with(requireContext()).load(R.drawable.pic_giftbox_ani).into(mActivityGiftIv);
    }

    private void initEvent() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvEvent.setLayoutManager(layoutManager);
        eventAdapter = new EventAdapter();
        mRvEvent.setAdapter(eventAdapter);

        eventAdapter.onItemClickListener(new EventAdapter.OnItemClickListener() {
            @Override
            public void clickActivity(int position) {
                // Ignores a second tap in quick succession so the detail screen is not opened
                // twice.
                if (CommonUtil.isFastDoubleClick()) return;

                // The position indexes mEventResponseList, which getCumulativeData handed to the
                // adapter, so both lists share the same order.
                CumulativeActListResponse response = mEventResponseList.get(position);
                CampaignDetailActivity.startActivity(context, response.getActId(), "", false);
                JSONObject jsonObjectlast = new JSONObject();
                try {
                    jsonObjectlast.put("id", response.getActId());
                    jsonObjectlast.put("title", response.getActName());
                    jsonObjectlast.put("position", position + 1);
                    AmazonEventHelper.getInstance(context).saveRecorder("BNN_PM_2_AccDESC", "Promotions_AccAct", jsonObjectlast.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void clickUrl(int position) {
                if (CommonUtil.isFastDoubleClick()) return;

                CumulativeActListResponse response = mEventResponseList.get(position);
                JSONObject jsonObjectlast = new JSONObject();
                try {
                    jsonObjectlast.put("id", response.getActId());
                    jsonObjectlast.put("title", response.getActName());
                    jsonObjectlast.put("position", position + 1);
                    AmazonEventHelper.getInstance(context).saveRecorder("BNN_PM_2_AccBTN", "Promotions_AccAct", jsonObjectlast.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The click is logged before navigation, so the analytics record is written even
                // when the link leaves the app.
                String progUrl = response.getProgUrl();
                // Links starting with either of the two fixed prefixes are handed to the system
                // through ACTION_VIEW; all other links open in the app's web view.
                if (progUrl.startsWith("https://www.points-card.example/official/event/POINTSAPP/go.html") ||
                        progUrl.startsWith("https://admin-staging.points-card.example/official/event/POINTSAPP/go.html")) {
                    Intent intento = new Intent(Intent.ACTION_VIEW);
                    intento.setData(Uri.parse(progUrl));
                    startActivity(intento);
                } else {
                    CommonUtil.openWebView(context, progUrl);
                }
            }
        });
    }

    private void initRVFilter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_filter.setLayoutManager(layoutManager);
        quickSearchLittleBlueSolidAdapter = new QuickSearchLittleBlueSolidAdapter(context);
        rv_filter.setAdapter(quickSearchLittleBlueSolidAdapter);
        // Each tap toggles the tapped chip's key in the shared selection. Only a key being added
        // is logged, and three specific property values also get their own recorder event.
        quickSearchLittleBlueSolidAdapter.setItemClick(position -> {
            MerchantArtPropertyListResponse response = listMerchantArtPropertyResponse.get(position);
            String key = response.getPropertyKey();
            if (!listTopTagForCount.contains(key)) {
                listTopTagForCount.add(key);
                if (!TextUtils.isEmpty(response.getPropertyValue())) {
                    if (response.getPropertyValue().equals("累點活動")) {
                        AmazonEventHelper.getInstance(context).saveRecorder("PM_0_FilterApoint", "Promotions_Classification", "");

                    } else if (response.getPropertyValue().equals("兌點活動")) {
                        AmazonEventHelper.getInstance(context).saveRecorder("PM_0_FilterRpoint", "Promotions_Classification", "");
                    } else if (response.getPropertyValue().equals("持卡優惠")) {
                        AmazonEventHelper.getInstance(context).saveRecorder("PM_0_FilterHoldcard", "Promotions_Classification", "");
                    }
                }
                FcmAnalytics.getInstance().sendCampaignEvent(SearchListAreaType.SearchArea, "快捷搜索", response.getPropertyValue());
            } else {
                // A tap on an already selected chip removes its key, so the next request no longer
                // filters by it.
                listTopTagForCount.remove(key);
            }

            // Whether added or removed, the list starts over from offset 0 under the new filter.
            resetList();
            getMerchantActivityList();
        });
    }

    private void initScrollView() {
        sv_list.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (rv_action != null) {
                // Loads more only when the scroll sits exactly at the bottom, where scrollY equals
                // content height minus viewport height. For example, 2400 − 1600 = 800.
                if (scrollY == (rv_layout.getMeasuredHeight() - v.getMeasuredHeight())) {
                    //刷新控件
                    if (mCanScroll) {
                        // The offset is advanced before the request; onFailed subtracts count
                        // again if that page fails.
                        startIndex += count;
                        getMerchantActivityList();
                    }
                }
            }
        });
    }

    /**
     * Returns the live static list rather than a copy, so callers that change it change this
     * screen's filter.
     */
    public static List<String> getChooseListContractStrategy() {
        return listTopTagForCount;
    }

    public static List<String> getChooseListMerchantId() {
        return listMerchantIdForCount;
    }

    /**
     * Clears the list state and starts paging at zero. It raises listVersion so replies to earlier
     * list requests are dropped. nativeAdList is left as is, so ads already loaded are reused on
     * the next first page.
     */
    private void resetList() {
        mCanScroll = true;
        merchantActivityList.clear();
        hgAdList.clear();
        objects.clear();
        startIndex = 0;
        hgAdNum = 0;
        listVersion++;
    }

    private void showSearchView() {
        et_search.setText(searchName);
        et_search.setFocusable(false);

        // The clear-search cross shows only when a search term is set.
        if (TextUtils.isEmpty(searchName)) {
            iv_cross.setVisibility(View.GONE);
        } else {
            iv_cross.setVisibility(View.VISIBLE);
        }

        // With a term, the search bar with the term replaces the title. Without one, the title
        // shows with only the search icon. et_search is not focusable, so a tap goes to
        // onViewClick and opens the search screen.
        if (!TextUtils.isEmpty(searchName)) {
            lay_search.setVisibility(View.VISIBLE);
            iv_search.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.GONE);
        } else {
            lay_search.setVisibility(View.GONE);
            iv_search.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.VISIBLE);
        }
    }

    /**
     * +*************************** Action
     */
    private void InitRVAllExchange() {
        rv_action.setLayoutManager(new LinearLayoutManager(context));
        forceCampaignAdapter = new ForceCampaignAdapter(context);
        forceCampaignAdapter.setHasStableIds(true);//取消刷新
        rv_action.setHasFixedSize(true);
        rv_action.setAdapter(forceCampaignAdapter);

        LinearLayout.LayoutParams mrvParams = (LinearLayout.LayoutParams) rv_action
                .getLayoutParams();
        //獲取當前布局容器，設置margin底部距離
        mrvParams.setMargins(DensityUtil.dip2px(context, 10), DensityUtil.dip2px(context, 5), DensityUtil.dip2px(context, 10), 10);
        rv_action.setLayoutParams(mrvParams);

        // Once objects holds the mixed list, positions refer to objects; before that they refer to
        // the adapter's own campaign list.
        forceCampaignAdapter.setOnForceCampaignItemClick(position -> {
            MerchantActivityResponse campaignResponse;
            if (objects.isEmpty()) {
                //正常列表
                campaignResponse = forceCampaignAdapter.getItem(position);
            } else {
                //添加廣告後的列表
                campaignResponse = (MerchantActivityResponse) objects.get(position);
            }
            // Only dataType "activity" and "ad" do anything; for any other value the tap is
            // ignored.
            String dataType = campaignResponse.getDataType();
            if ("activity".equalsIgnoreCase(dataType)) {
                FcmAnalytics.getInstance().sendCampaignEvent(SearchListAreaType.ListArea, "查看詳情", campaignResponse.getName());
                // Campaigns without a gift-box id are logged as plain promotions; those with one
                // are logged with the gift-box id and name.
                if (TextUtils.isEmpty(campaignResponse.getMerchantGiftBoxId())) {
                    logEventAndAD(campaignResponse.getActivityId(), campaignResponse.getName(), position);
                } else {
                    logEventGiftBox(campaignResponse.getActivityId(), campaignResponse.getName(),
                            campaignResponse.getMerchantGiftBoxId(), campaignResponse.getMerchantGiftBoxName(), position);
                }
                // Passes the prize-pool id when present, otherwise an empty string.
                CampaignDetailActivity.startActivity(context, campaignResponse.getActivityId(),
                        !TextUtils.isEmpty(campaignResponse.getPrizePoolId())
                                ? campaignResponse.getPrizePoolId() : "", false);
            } else if ("ad".equalsIgnoreCase(dataType)) {
                FcmAnalytics.getInstance().sendCampaignEvent(SearchListAreaType.ListArea, "查看廣告", campaignResponse.getTitle());
                logEventAndAD("" + campaignResponse.getId(), campaignResponse.getTitle(), position);
                // "1" routes in-app by the BannerType found for target2, and nothing opens if none
                // matches. "2" opens the url. Any other value only logs.
                String linkTarget = campaignResponse.getLinkTarget();
                if ("1".equals(linkTarget)) {
                    String target2 = campaignResponse.getTarget2();
                    BannerType bannerType = BannerType.getBannerType(target2);
                    Log.i("devtag", target2 + ": bannerType=" + bannerType);
                    if (bannerType != null) {
                        bannerType.startActivity(getBaseActivity(), campaignResponse.getArgs());
                    }
                } else if ("2".equals(linkTarget)) {
                    // isInside "1" opens the url in the in-app web activity; any other value uses
                    // the common web-view helper.
                    if ("1".equals(campaignResponse.getIsInside())) {
                        InnerWebActivity.startActivity(context, campaignResponse.getUrl(), "", 6);
                    } else {
                        CommonUtil.openWebView(context, campaignResponse.getUrl());
                    }
                }
            }
        });
    }

    /**
     * Requests one page using the shared tag and merchant-id filters joined with commas, plus
     * count, startIndex, searchName and sortField. It captures listVersion first, so a reset made
     * while the request is in flight makes its reply be ignored.
     */
    private void getMerchantActivityList() {
        showLoading();
        apiRequestCount++;
        //region 篩選項目
        List<String> listTopTagForCount = getChooseListContractStrategy();
        // Refreshes the chips so their selected state matches the filter being sent.
        quickSearchLittleBlueSolidAdapter.notifyDataSetChanged();

        List<String> listMerchantIdForCount = getChooseListMerchantId();

        String str1 = CommonUtil.stringAddComma(listTopTagForCount);
        String str2 = CommonUtil.stringAddComma(listMerchantIdForCount);
        //endregion 篩選項目
        final int version = listVersion;

        WebServiceModel.getInstance().getMerchantActivityList(new HttpCallback<ResultResponse<List<MerchantActivityResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<MerchantActivityResponse>> response) {
                // Replies that arrive while the fragment is not visible, or to a request made
                // before the list was reset, are ignored.
                if (!isVisible() || version != listVersion) {
                    dismissDialog();
                    return;
                }
                // Example: count 30 and a reply of 30 items keeps paging on; 12 items or an empty
                // reply turns it off.
                loadSize = response.getData().size();
                if (loadSize != 0 && loadSize >= count) {
                    mCanScroll = true;
                } else {
                    mCanScroll = false;
                }
                // Offset 0 is a first page, built into the mixed list. Any other offset is a later
                // page, appended to objects as the server sent it.
                if (startIndex == 0) {
                    //第一次执行，获取数据添加到集合中
                    merchantActivityList.addAll(response.getData());

                    // The loop that follows walks the list while removing from it. After each
                    // removal i steps back and hgAdNum grows, so the bound shrinks with the list.
                    // For [A, ad, B]: i=1 removes ad, hgAdNum becomes 1, i returns to 1 and the
                    // bound becomes 2, so B is checked once.
                    forceCampaignAdapter.setMerchantActivityList(merchantActivityList);

                    //筛选活动列表中所有的广告项
                    for (int i = 0; i < response.getData().size() - hgAdNum; i++) {
                        if ("ad".equals(merchantActivityList.get(i).getDataType())) {
                            hgAdList.add(merchantActivityList.get(i));
                            merchantActivityList.remove(merchantActivityList.get(i));
                            hgAdNum++;
                            i--;
                        }
                    }
                    // With native ads on and none loaded yet, the campaign list is shown first and
                    // getNativeAd later calls sortList to mix in ads. If ads are already loaded,
                    // or native ads are off, the list is mixed at once.
                    if (HappyGoApplication.getInstance().getAppSystemConfig().isAdMobActive()) {
                        if (!nativeAdList.isEmpty()) {
                            sortList();
                        } else {
                            //载入广告
                            getNativeAd();
                            forceCampaignAdapter.setMerchantActivityList(merchantActivityList);
                        }
                    } else {
                        sortList();
                    }
                } else {
                    // Later pages go straight onto the end of objects, so items marked "ad" in
                    // them are not pulled out or repositioned.
                    objects.addAll(response.getData());

                    // Passes false to setObject here, unlike the one-argument call in sortList.
                    forceCampaignAdapter.setObject(objects, false);
                }
                forceCampaignAdapter.notifyDataSetChanged();
                notifySetEmptyLayout();

                dismissDialog();
                showSearchView();
            }

            @Override
            public void onFailed(String failedMessage) {
                dismissDialog();
                if (!isVisible() || version != listVersion) {
                    return;
                }
                // A failed first page clears the lists, so stale items are not kept under a new
                // filter or sort. A failed later page gives its offset back, so the next scroll
                // asks for it again.
                if (startIndex == 0) {
                    resetList();
                } else {
                    startIndex -= count;
                }
                CommonUtil.showFailedDialog(context, failedMessage, getChildFragmentManager());
            }
        }, str1, str2, count, startIndex, searchName, sortField);
    }

    /**
     * The property type is passed through unchanged; callApi asks for "quick_search".
     */
    private void getMerchantActivityPropertyList(String propertyType) {
        showLoading();
        apiRequestCount++;
        WebServiceModel.getInstance().getMerchantActivityPropertyList(new HttpCallback<ResultResponse<List<MerchantArtPropertyListResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<MerchantArtPropertyListResponse>> response) {
                // Appends without clearing, so the chips keep the order of the reply.
                listMerchantArtPropertyResponse.addAll(response.getData());
                quickSearchLittleBlueSolidAdapter.setListMerchantArtPropertyResponse(listMerchantArtPropertyResponse);
                quickSearchLittleBlueSolidAdapter.setQuickSearchChoose(getMerchantArtPropertyChooseList());
                quickSearchLittleBlueSolidAdapter.notifyDataSetChanged();
                dismissDialog();
            }

            @Override
            public void onFailed(String failedMessage) {
                dismissDialog();
                if (!isVisible()) {
                    return;
                }
                CommonUtil.showFailedDialog(context, failedMessage, getChildFragmentManager());
            }
        }, propertyType);
    }

    /**
     * Builds a list of flags parallel to listMerchantArtPropertyResponse. For keys [k1, k2, k3]
     * with only k2 selected, it gives [false, true, false].
     */
    private List<Boolean> getMerchantArtPropertyChooseList() {
        List<Boolean> listBoolean = new ArrayList<>();
        for (int i = 0; i < listMerchantArtPropertyResponse.size(); i++) {
            MerchantArtPropertyListResponse merchantArtPropertyListResponse = listMerchantArtPropertyResponse.get(i);
            listBoolean.add(listTopTagForCount.contains(merchantArtPropertyListResponse.getPropertyKey()));
        }
        return listBoolean;
    }

    /**
     * Counts as one pending request, but the load callbacks set apiRequestCount straight to 0 on
     * the main thread instead of taking one away.
     */
    private void getNativeAd() {
        NativeAdRequest request =
                new NativeAdRequest.Builder(getString(R.string.native_ad_unit_id),
                        Collections.singletonList(NativeAd.NativeAdType.NATIVE))
                        /* Optional settings for AdChoices placement. */
                        .setAdChoicesPlacement(com.google.android.libraries.ads.mobile.sdk.common.AdChoicesPlacement.BOTTOM_RIGHT)
                        .build();
        showLoading();
        apiRequestCount++;
        //region 載入廣告
        NativeAdLoader.load(
                request,
                5,
                new NativeAdLoaderCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError errorInfo) {
                        Log.d("TAG", "Native Ad Failed To Load");
                        // Posted to the main looper, so the reset happens on the thread that reads
                        // the counter.
                        new Handler(Looper.getMainLooper())
                                .post(
                                        () -> {
                                            apiRequestCount = 0;
                                        });
                        runOnUi(() -> {
                            // Still merges the list when ads fail, so the first page shows with
                            // the server ads only.
                            sortList();
                            hideLoading();
                            // The ten-second timer only writes log lines each second and at the
                            // end.
                            CountDownTimer countDownTimer = new CountDownTimer(10000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    Log.d("TAG", "Timer : " + millisUntilFinished / 1000);
                                }

                                @Override
                                public void onFinish() {
                                    Log.d("TAG", "Native Ad onFinish");
                                }

                            }.start();
                        });
                    }


                    @Override
                    public void onAdLoadingCompleted() {
                        new Handler(Looper.getMainLooper())
                                .post(
                                        () -> {
                                            apiRequestCount = 0;
                                        });
                        // Runs after every loaded ad has been queued, so sortList sees the ads
                        // collected in onNativeAdLoaded.
                        runOnUi(() -> {
                            Log.d("TAG", "nativeAd:" + nativeAdList);
                            sortList();//加入廣告view
                            hideLoading();
                        });
                    }

                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        runOnUi(() -> {
                            // An ad that arrives after the activity is destroyed is released at
                            // once instead of being kept.
                            if (getBaseActivity().isDestroyed()) {
                                nativeAd.destroy();
                                return;
                            }
                            if (nativeAd != null) {
                                nativeAdList.add(nativeAd);
                            }
                        });
                    }

                    private void runOnUi(Runnable runnable) {
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(runnable);
                        }
                    }
                });
    }

    /**
     * Merges the first page. Each campaign is placed in turn, and after every second one the next
     * server ad, then the next native ad, if any are left. With campaigns A1..A4, ads H1 and H2,
     * and native N1, the result is A1, A2, H1, N1, A3, A4, H2. Ads left over after the last
     * campaign are not placed.
     */
    private void sortList() {
        int size = merchantActivityList.size();
        int adSize = hgAdList.size();
        int nativeAdSize = nativeAdList.size();
        int position = 0;
        int adPosition = 0;
        int nativeAdPosition = 0;
        int insertAt = 0;
        // Inserts at the front of objects without clearing it first, so pages already appended stay
        // after the first page; resetList is what empties objects before a fresh first page.
        for (int i = 0; i < size; i++) {
            objects.add(insertAt++, merchantActivityList.get(i));
            position++;
            // After every second campaign is placed, position is even and up to one ad of each
            // kind follows.
            if (position % 2 == 0) {
                if (adPosition < adSize) objects.add(insertAt++, hgAdList.get(adPosition++));
                if (nativeAdPosition < nativeAdSize)
                    objects.add(insertAt++, nativeAdList.get(nativeAdPosition++));
            }
        }
        // Gives the adapter both the plain campaign list and the mixed list; taps then index
        // objects because it is no longer empty.
        forceCampaignAdapter.setMerchantActivityList(merchantActivityList);
        forceCampaignAdapter.setObject(objects);
        dismissDialog();
    }

    /**
     * ****************** Event *********************
     */

    private void logEventAndAD(String adId, String title, int localPosition) {
        // Records the tap with a 1-based position, so adapter position 0 is sent as 1.
        JSONObject jsonObjectlast = new JSONObject();
        try {
            jsonObjectlast.put("id", adId);
            jsonObjectlast.put("title", title);
            jsonObjectlast.put("position", localPosition + 1);
            AmazonEventHelper.getInstance(context).saveRecorder("BNN_PM_2_Promotion", "Promotions_Promotions", jsonObjectlast.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Like logEventAndAD, with the gift-box id and name sent as giftID and giftTitle under a
     * separate event name.
     */
    private void logEventGiftBox(String adId, String title, String activeId, String activeTitle, int localPosition) {
        JSONObject jsonObjectlast = new JSONObject();
        try {
            jsonObjectlast.put("id", adId);
            jsonObjectlast.put("title", title);
            jsonObjectlast.put("giftID", activeId);
            jsonObjectlast.put("giftTitle", activeTitle);
            jsonObjectlast.put("position", localPosition + 1);
            AmazonEventHelper.getInstance(context).saveRecorder("BNN_PM_2_PromoGiftbox", "Promotions_Giftbox", jsonObjectlast.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the back action and returns false, so the back press is not consumed here.
     */
    @Override
    public boolean onBackPressedSupport() {
        AmazonEventHelper.getInstance(context).back();
        return false;
    }

    /**
     * Handles every clickable view of the screen in one method, choosing the action from the view
     * id.
     */
    @OnClick({R.id.btn_filter, R.id.iv_search, R.id.lay_search, R.id.et_search, R.id.iv_cross, R.id.btn_filter_activity, R.id.iv_back, R.id.mActivityGiftIv, R.id.btnSubscribe, R.id.tv_title, R.id.tv_nothing})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_filter:
                //排序
                AmazonEventHelper.getInstance(context).saveRecorder("PM_0_SortNewest", "Promotions_Promotions", "");
                // The popup lists sortDataString; its choice comes back to contentClick and its
                // dismissal to cancel.
                BottomPopUpView bottomPopUpView = new BottomPopUpView(getActivity(), sortDataString, view, getString(R.string.choose_sort));
                bottomPopUpView.setClickerListener((BottomPopUpView.BottomPopClickListener) this);
                bottomPopUpView.setCancelClickListener((BottomPopUpView.BottomPopCancelClickListener) this);
                break;

            case R.id.iv_cross:
                //取消搜索
                searchName = "";
                et_search.setText("");
                resetList();
                getMerchantActivityList();
                break;

            //搜索
            case R.id.iv_search:
            case R.id.lay_search:
            case R.id.et_search:
                // All three search views lead to the same search screen, seeded with the current
                // term.
                AmazonEventHelper.getInstance(context).saveRecorder("PM_2_SearchPromotionsInner", "Promotions_Promotions", "");
                // The request code is matched in onFragmentResult to read the chosen search term.
                startForResult(SearchNoTopBarTitleFragment.newInstance(searchName, SearchNoTopBarFrom.FROMACTIVITY), Constans.SEARCH_REQUESTCODE);
                break;

            case R.id.btn_filter_activity:
                //篩選全部
                start(CampaignFilterActivity.newInstance());
                break;

            case R.id.btnSubscribe:
                startActivity(new Intent(context, SubscribeKeywordActivity.class));
                break;
            case R.id.iv_back:
                AmazonEventHelper.getInstance(context).back();
                pop();
                break;

            case R.id.tv_nothing:
                AmazonEventHelper.getInstance(context).saveRecorder("OTH_PM_2_AccMore", "Promotions_AccAct", "");
                // Opening other screens goes through a posted event instead of starting them here
                // directly.
                postEvent(new OpenFragmentEvent(TaskFragment.newInstance(6)));
                break;

            case R.id.mActivityGiftIv:
                AmazonEventHelper.getInstance(context).saveRecorder("OTH_PM_2_Giftbox", "Promotions_Promotions", "");
                postEvent(new OpenFragmentEvent(GiftBoxListFragment.newInstance()));
                break;

            default:
                break;
        }
    }

    /**
     * Position 0 sorts by "new" and position 1 by "hot". Any other position keeps the current
     * sort, yet the list is still reset and reloaded.
     */
    @Override
    public void contentClick(int position) {
        if (position == 0) {
            sortField = "new";
            String string = getString(R.string.lastest);
            tv_filter.setText(getString(R.string.sortCriteria) + getString(R.string.colon) + string);
            AmazonEventHelper.getInstance(context).saveRecorder("PK_0_SortNewest", "Promotions_RankPromotions", "");
            FcmAnalytics.getInstance().sendCampaignEvent(SearchListAreaType.SearchArea, "排序選單", string);
        } else if (position == 1) {
            sortField = "hot";
            String string = getString(R.string.fastest);

            AmazonEventHelper.getInstance(context).saveRecorder("PK_0_SortHot", "Promotions_RankPromotions", "");
            FcmAnalytics.getInstance().sendCampaignEvent(SearchListAreaType.SearchArea, "排序選單", string);
            tv_filter.setText(getString(R.string.sortCriteria) + getString(R.string.colon) + string);
        }

        resetList();
        getMerchantActivityList();
    }

    @Override
    public void cancel() {
        AmazonEventHelper.getInstance(context).saveRecorder("PK_0_Cancel", "Promotions_RankPromotions", "");
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Back from the filter screen (started over this one, which stays resumed), the flag is
        // cleared before the reload, so the chips and the list refresh once for each time the flag
        // is set; the list starts over from its first page.
        if (isFilter) {
            isFilter = false;
            quickSearchLittleBlueSolidAdapter.setQuickSearchChoose(getMerchantArtPropertyChooseList());
            quickSearchLittleBlueSolidAdapter.notifyDataSetChanged();
            resetList();
            getMerchantActivityList();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_improve_force_campaign;
    }

    @Override
    protected void setUp(View view) {
    }

    /**
     * Takes one from the pending count and hides the loader once it reaches zero. The "below zero"
     * case also hides it, so extra calls still leave the loader hidden.
     */
    protected void dismissDialog() {
        --apiRequestCount;
        if (apiRequestCount == 0 || apiRequestCount < 0) {
            hideLoading();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared filter lists are emptied here, so a later instance starts with only the tag
        // from its own arguments.
        listTopTagForCount.clear();
        listMerchantIdForCount.clear();
        // Releases each native ad kept for mixing, because they outlive resets.
        for (NativeAd nativeAd : nativeAdList) {
            nativeAd.destroy();
        }
        nativeAdList.clear();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only results from the search screen started with SEARCH_REQUESTCODE are handled. An empty
        // search_name clears the search and reloads the full list.
        if (requestCode == Constans.SEARCH_REQUESTCODE && data != null) {
            // Reset happens before the new term is read, so a reply to an earlier request is
            // ignored.
            resetList();
            searchName = data.getString("search_name");
            if (!TextUtils.isEmpty(searchName)) {
                FcmAnalytics.getInstance().sendCampaignEvent(SearchListAreaType.SearchArea, "關鍵字", searchName);
            }
            getMerchantActivityList();
        }
    }

    /**
     * Loads the accumulated events for the strip. It does not touch apiRequestCount and calls
     * hideLoading directly. A null list leaves the strip as callApi set it, and an empty list
     * hides it.
     */
    public void getCumulativeData() {
        WebServiceModel.getInstance().getCumulativeActList(new HttpCallback<ResultResponse<ArrayList<CumulativeActListResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<ArrayList<CumulativeActListResponse>> response) {
                hideLoading();
                if (response.getData() == null) return;

                hideLoading();
                if (response.getData().isEmpty()) {
                    if (mLlEvent != null) {
                        mLlEvent.setVisibility(View.GONE);
                    }
                    return;
                }
                if (mLlEvent != null) {
                    mLlEvent.setVisibility(View.VISIBLE);
                }

                // Appends to the existing list without clearing it first.
                mEventResponseList.addAll(response.getData());
                // The cast holds because mEventResponseList is created as an ArrayList.
                eventAdapter.setEventList((ArrayList<CumulativeActListResponse>) mEventResponseList);
                eventAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String failedMessage) {
                hideLoading();
                if (!isVisible()) {
                    return;
                }
                CommonUtil.showFailedDialog(context, failedMessage, getChildFragmentManager());
                if (mLlEvent != null) {
                    mLlEvent.setVisibility(View.GONE);
                }
            }
        }, "APP13");
    }


    /**
     * Shows the guide dialog with the given entries; its next, close and item callbacks do
     * nothing.
     */
    public void showGuidePage(List<GuideResponse> list) {
        CommonUtil.showGuideDialog(getActivity(), list, new GuidanceDialogFragment.OnDialogListener() {
            @Override
            public void nextBtnClick() {
            }

            @Override
            public void closeBtnClick() {
            }

            @Override
            public void onItemClick(int position, GuideResponse response) {
            }
        });
    }

    /**
     * Only whether the gift-box reply is empty matters: it shows or hides the gift-box image,
     * which opens the gift-box list when tapped.
     */
    public void getGiftBoxList() {
        showLoading();
        apiRequestCount++;
        WebServiceModel.getInstance().getGiftBoxList(20, 0, "", new HttpCallback<ResultResponse<List<GiftBoxResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<GiftBoxResponse>> response) {
                dismissDialog();
                // A null reply or null data leaves the image as it was.
                if (response == null || response.getData() == null) return;

                if (response.getData().isEmpty()) {
                    mActivityGiftIv.setVisibility(View.GONE);
                } else {
                    mActivityGiftIv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(String failedMessage) {
                dismissDialog();
                if (!isVisible()) {
                    return;
                }
                CommonUtil.showFailedDialog(context, failedMessage, getChildFragmentManager());
            }
        });
    }

    /**
     * Shows the empty-search layout only when the adapter reports no items, and skips the check if
     * views or adapter are not set up.
     */
    private void notifySetEmptyLayout() {
        if (forceCampaignAdapter == null || forceCampaignEmptyLayout == null) return;

        forceCampaignEmptyLayout.setVisibility(forceCampaignAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
