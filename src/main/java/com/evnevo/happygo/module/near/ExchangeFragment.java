/*
 * Builds the points-exchange page: a scrolling column of horizontal product rows, a banner
 * carousel, a paged banner with a dot indicator, campaign cards, quick-search chips and two
 * advertising blocks, each filled by its own web request. init wires every RecyclerView, ViewPager
 * and scroll listener to its adapter and click handlers once. onSupportVisible then calls callApi,
 * which fires the requests again; each callback copies its response into a fragment-held list and
 * adapter, then shows or hides that section. Click handlers log analytics and then open login,
 * confirmation, detail or web-view screens, or push another fragment. Quick-search and type
 * selections live in static lists that are exposed through static getters and cleared in init and
 * onDestroy, while a Handler loop flips the paged banner as long as the fragment is visible.
 */
package com.evnevo.happygo.module.near;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.evnevo.happygo.Constans;
import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.EventAdapter;
import com.evnevo.happygo.adapter.ExchangeBannerAdapter;
import com.evnevo.happygo.adapter.ExchangeHorizontalHotShopAdapter;
import com.evnevo.happygo.adapter.ExchangeLuckAdapter;
import com.evnevo.happygo.adapter.ExchangeSuggestAdapter;
import com.evnevo.happygo.adapter.AllADProductListAdapter;
import com.evnevo.happygo.adapter.HomeADProductClassAdapter;
import com.evnevo.happygo.adapter.HomeRecommendPagerAdapter;
import com.evnevo.happygo.adapter.HotExchangAdapter;
import com.evnevo.happygo.adapter.QuickSearchLittleBlueSolidAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.ADProductsResponse;
import com.evnevo.happygo.bean.CumulativeActListResponse;
import com.evnevo.happygo.bean.ExchangeTopListResponse;
import com.evnevo.happygo.bean.GgResponse;
import com.evnevo.happygo.bean.HomeADServiceResponse;
import com.evnevo.happygo.bean.MemberPointResponse;
import com.evnevo.happygo.bean.ProductRecommendResponse;
import com.evnevo.happygo.bean.QuickSearchResponse;
import com.evnevo.happygo.bean.RandomListResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.SuggestProductListResponse;
import com.evnevo.happygo.bean.TitleTextsResponse;
import com.evnevo.happygo.event.LeadMainNavigationEvent;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.module.account.task.TaskFragment;
import com.evnevo.happygo.module.advertise.CampaignDetailActivity;
import com.evnevo.happygo.module.banner.BannerManager;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.fcm.report.ExchangeAreaType;
import com.evnevo.happygo.module.fcm.report.SearchListAreaType;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.module.search.SearchNoTopBarFrom;
import com.evnevo.happygo.module.search.SearchNoTopBarTitleFragment;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.view.BottomNavigationView;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.tutorial.TutorialHelper;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the horizontal shop adapter's ItemListener, so taps on shop icons arrive in
 * onItemClick below.
 */
public class ExchangeFragment extends BaseFragment implements ExchangeHorizontalHotShopAdapter.ItemListener {

    /**
     * Views bound by ButterKnife from activity_exchange_fragment. Each ll_ section view is shown
     * or hidden by the request callback for that section, and each rv_ list is filled through its
     * adapter.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;
    @BindView(R.id.rv_filter)
    RecyclerView rv_filter;
    @BindView(R.id.rv_event)
    RecyclerView rv_event;
    @BindView(R.id.ll_hot_sell)
    View ll_hot_sell;
    @BindView(R.id.rv_hot_sell)
    RecyclerView rv_hot_sell;
    @BindView(R.id.ll_suggest)
    View ll_suggest;
    @BindView(R.id.all_exchange)
    RecyclerView all_exchange;
    @BindView(R.id.ll_luck)
    LinearLayout ll_luck;
    @BindView(R.id.rv_luck)
    RecyclerView rv_luck;
    @BindView(R.id.rv_hot_exchange)
    RecyclerView rv_hot_exchange;
    @BindView(R.id.exchange_banner_rv)
    RecyclerView exchangeBannerRv;
    @BindView(R.id.sv_exchange)
    NestedScrollView sv_exchange;
    @BindView(R.id.ll_event)
    LinearLayout ll_event;
    @BindView(R.id.tv_point)
    ShowTextView tv_point;
    @BindView(R.id.ll_hot_exchange)
    View ll_hot_exchange;
    @BindView(R.id.rv_recommend)
    RecyclerView rv_recommend;
    @BindView(R.id.ll_recommend)
    View ll_recommend;

    /**
     * Plain factory with no arguments Bundle, so getArguments() returns null in init and the
     * argument read there is skipped.
     */
    public static SupportFragment newInstance() {
        return new ExchangeFragment();
    }

    /**
     * Stores searchName under the "searchName" key, which is the key init reads back from the
     * arguments.
     */
    public static SupportFragment newInstance(String searchName) {
        ExchangeFragment fragment = new ExchangeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchName", searchName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Adapter for the quick-search chip row. Its per-chip highlight flags come from
     * getQuickSearchChooseListNotChoose and are rebuilt on every onSupportVisible and after every
     * quick-search response.
     */
    private QuickSearchLittleBlueSolidAdapter quickSearchLittleBlueSolidAdapter;//快捷搜索
    private ExchangeLuckAdapter luckAdapter;
    private ExchangeSuggestAdapter suggestAdapter;
    private HotExchangAdapter hotExchangAdapter;
    /**
     * hotExchangAdapter, hotSellAdapter and recommendAdapter share the HotExchangAdapter class,
     * but each is fed a different list (hot exchange, hot sell, recommendations) and gets its own
     * button and item handlers.
     */
    private HotExchangAdapter hotSellAdapter;
    private HotExchangAdapter recommendAdapter;
    private EventAdapter eventAdapter;
    private ExchangeHorizontalHotShopAdapter exchangeHorizontalHotShopAdapter;

    /**
     * Tally of requests in flight. Each counted request method increments it before sending,
     * dismissDialog decrements it, and callApi resets it to zero at the start of every round.
     */
    private int apiRequestCount = 0;
    /**
     * These selection lists are static, so every ExchangeFragment instance shares them, and other
     * code can reach them through the static getters. listContractStrategyForCount holds the
     * quick-search prop keys toggled in initRVFilter. Because the lists outlive any single
     * instance, init and onDestroy clear them.
     */
    private static final List<String> listContractStrategyForCount = new ArrayList<>();
    private static final List<String> listTypeIdsForCount = new ArrayList<>();
    private static final List<String> listMerchantIdForCount = new ArrayList<>();
    /**
     * Holds the last successful response for each section. The click handlers index these lists
     * with the adapter position, so each list must stay in the same order as the data its adapter
     * shows.
     */
    private List<QuickSearchResponse> listQuickSearchResponse = new ArrayList<>();//客制化搜索清單
    private List<ExchangeTopListResponse> hotShopTopResponseList = new ArrayList<>();//熱門榜單 熱門兌換
    private List<ExchangeTopListResponse> hotSellResponseList = new ArrayList<>();//熱門榜單 點數找好康
    private List<ProductRecommendResponse> recommandForYouResponseList = new ArrayList<>();//我們為您推薦
    private List<RandomListResponse> luckProductListResponseList = new ArrayList<>();//好運商品
    /**
     * Campaign entries filled by getCumulativeData. The cast to ArrayList there succeeds because
     * the field is created as an ArrayList.
     */
    private List<CumulativeActListResponse> mEventResponseList = new ArrayList<>();
    /**
     * Paged banner fed by requestGg, advanced automatically by autoScrollBannerRunnable, with dots
     * redrawn by mPageChangeListener.
     */
    @BindView(R.id.vp_recommend)
    ViewPager vp_recommend;

    private HomeRecommendPagerAdapter recommendPagerAdapter;
    @BindView(R.id.exchange_fragment_banner_layout)
    LinearLayout exchangeFragmentBannerLayout;
    @BindView(R.id.ll_dot_container)
    LinearLayout ll_dot_container;

    /**
     * Upper advertising block: the outer layout is hidden when requestADProductUpper gets an empty
     * list, and the inner RecyclerView is hidden when that request fails.
     */
    @BindView(R.id.rv_ad_product_class_upper)
    RecyclerView rv_ad_product_class_upper;
    @BindView(R.id.ll_ad_product_upper)
    LinearLayout ll_ad_product_upper;

    /**
     * Lower advertising block, handled the same way by requestADProductBottom.
     */
    @BindView(R.id.rv_ad_product_class_bottom)
    RecyclerView rv_ad_product_class_bottom;
    @BindView(R.id.ll_ad_product_bottom)
    LinearLayout ll_ad_product_bottom;

    /**
     * Two adapters of the same class, one per advertising block. They are built with identical
     * click handling in initAdProductClassUpper and initAdProductClassBottom.
     */
    private HomeADProductClassAdapter adProductClassAdapterUpper;
    private HomeADProductClassAdapter adProductClassAdapterBottom;

    /**
     * Section headings that getTitleTexts overwrites with server text, falling back to built-in
     * defaults when the server text is empty.
     */
    @BindView(R.id.exchange_rec_title)
    ShowTextView mExchangeRecTitle;
    @BindView(R.id.exchange_hot_title)
    ShowTextView mExchangeHotTitle;
    @BindView(R.id.exchange_suggest_title)
    ShowTextView mExchangeSuggestTitle;
    @BindView(R.id.exchange_luck_title)
    ShowTextView mExchangeLuckTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_fragment;
    }

    /**
     * Both bar hooks are left empty, so this fragment inflates no bar view of its own through
     * them.
     */
    @Override
    protected void addBigTopBar(LayoutInflater inflater) {
    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {
    }

    @Override
    protected int setTopBarType() {
        return 3;
    }

    @Override
    protected void setUp(View view) {

    }

    /**
     * One-time setup. It resets the shared static selections, then binds each section's adapter
     * and listeners in the order the sections appear on the page. The request callbacks started
     * from callApi dereference these adapters, so this setup has to run before the first round of
     * requests.
     */
    @Override
    protected void init() {
        if (getArguments() != null) {
            String name = getArguments().getString("searchName");
        }

        // Clearing here gives a new screen no quick-search, type or merchant selection, even if an
        // earlier instance left entries in the shared lists.
        listContractStrategyForCount.clear();
        listTypeIdsForCount.clear();
        listMerchantIdForCount.clear();

        initAppbar();
        initRVFilter();//快捷搜索清單
        initBanner();
        InitRVHotExchange();//熱門兌換
        InitRVRecommend();//我們為您推薦
        initEvent();
        initAdProductClassUpper();//中間廣告
        InitRVHotSell();//點數找好康
        InitRVAllExchange();//立即兌換
        initAdProductClassBottom();//最底廣
        initViewPage();//好康GO
        initRVLuck();//好運商品
        holderView.setBackgroundColor(getResources().getColor(R.color.holder_view_bg));
    }

    //每次 onSupportVisible 會呼叫
    private void callApi() {
        // Starts a fresh tally for this round of requests.
        apiRequestCount = 0;
        getQuickSearch();
        requestGg();
        // The point balance needs a login, so a guest sees "0" and no request is sent. The null
        // checks cover a call made while the views are not bound.
        if (MemberHelper.isLogin()) {
            requestMemberPoint();
        } else {
            if (tv_point != null)
                tv_point.setText("0");
        }

        // For members, the campaign section is shown right away and getCumulativeData hides it
        // again if the list comes back empty or the request fails. Guests get no request and a
        // hidden section.
        if (MemberHelper.isLogin()) {
            if (ll_event != null)
                ll_event.setVisibility(View.VISIBLE);
            getCumulativeData();
        } else {
            if (ll_event != null)
                ll_event.setVisibility(View.GONE);
        }
        getTitleTexts();
        getExchangeBannerList();
        // The same endpoint is called twice. Seller "2" with at most 16 items fills the
        // hot-exchange row, and seller "1" with at most 10 items fills the hot-sell row.
        // getExchangeTopList chooses the target list by the seller string.
        getExchangeTopList("2", 16);
        getExchangeTopList("1", 10);
        getProductRecommendation(10);//我們為您推薦
        requestADProductUpper();
        getSuggestProductList();
        requestADProductBottom();
        getExchangeRandomList();
    }

    /**
     * Runs each time the fragment becomes visible. It re-syncs chip highlights with the shared
     * selection list, restarts the banner loop, refetches every section through callApi and
     * records a page view.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The null check covers a call made before initRVFilter has created the adapter.
        if (quickSearchLittleBlueSolidAdapter != null) {
            quickSearchLittleBlueSolidAdapter.setQuickSearchChoose(getQuickSearchChooseListNotChoose());
            quickSearchLittleBlueSolidAdapter.notifyDataSetChanged();
        }
        startAutoScrollBanner();//開始輪播
        callApi();
        AmazonEventHelper.getInstance(context).savePageViewRecorder("0", "00", "PG004", "", "");
    }

    /**
     * These accessors return the live static lists rather than copies. A caller that adds or
     * removes entries therefore changes what the chip handler and
     * getQuickSearchChooseListNotChoose read here.
     */
    public static List<String> getChooseListContractStrategy() {
        return listContractStrategyForCount;
    }

    public static List<String> getChooseListMerchantId() {
        return listMerchantIdForCount;
    }

    public static List<String> getChooseListTypeIds() {
        return listTypeIdsForCount;
    }

    /**
     * Clears the shared selections when this fragment is destroyed, so they do not carry over into
     * the next ExchangeFragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        listContractStrategyForCount.clear();
        listTypeIdsForCount.clear();
        listMerchantIdForCount.clear();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }

    /**
     * Turns back into a navigation event to the home tab and returns true, which marks the back
     * press as handled by this fragment.
     */
    @Override
    public boolean onBackPressedSupport() {
        this.postEvent(new LeadMainNavigationEvent(BottomNavigationView.BottomType.BottomHome));
        return true;
    }

    /**
     * One handler for the back icon, the section "more" links, the filter entry and the search
     * box. Most cases log an analytics event and then open AllExchangeFragment with a mode number
     * that differs per section, or post an event to another screen.
     */
    @OnClick({R.id.iv_back, R.id.tv_event_more, R.id.tv_hot_more, R.id.tv_recommend_more, R.id.tv_show_nearby, R.id.tv_hot_sell_more, R.id.tv_limit_more, R.id.ll_more_filter,
            R.id.iv_search_box})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AmazonEventHelper.getInstance(context).saveRecorder("BK_2_Lastpage", "Back_Back", "");
                this.postEvent(new LeadMainNavigationEvent(BottomNavigationView.BottomType.BottomHome));
                break;
            case R.id.tv_event_more:
                AmazonEventHelper.getInstance(context).saveRecorder("OTH_EC_2_AccMore", "Exchange_AccAct", "");
                postEvent(new OpenFragmentEvent(TaskFragment.newInstance(6)));
                break;
            case R.id.tv_hot_more:
                AmazonEventHelper.getInstance(context).saveRecorder("EC_2_HotProductMore", "Exchange_HotProduct", "");
                FcmAnalytics.getInstance().sendExchangeEvent(ExchangeAreaType.ExchangeArea, "更多", "");
                start(AllExchangeFragment.newInstance("", 2));
                break;
            case R.id.tv_hot_sell_more:
                // Adds a fixed type id to the shared type list before opening the full list. The
                // list is static and cleared only in init and onDestroy, and List.add keeps
                // duplicates, so each tap appends the id again.
                getChooseListTypeIds().add("EH001");
                AmazonEventHelper.getInstance(context).saveRecorder("EC_2_Point2PointMore", "Exchange_Point2Point", "");
                FcmAnalytics.getInstance().sendExchangeEvent(ExchangeAreaType.SellArea, "更多", "");
                start(AllExchangeFragment.newInstance("", 1));
                break;
            case R.id.tv_limit_more:
                start(AllExchangeFragment.newInstance("", 1));
                break;
            case R.id.tv_show_nearby:
                AmazonEventHelper.getInstance(context).saveRecorderWithGPS("EC_2_NearbyProductMore", "Exchange_Nearby", "");
                FcmAnalytics.getInstance().sendExchangeEvent(ExchangeAreaType.NearArea, "更多", "");
                start(AllExchangeFragment.newInstance("", 5));
                break;
            case R.id.tv_recommend_more:
                FcmAnalytics.getInstance().sendExchangeEvent(ExchangeAreaType.RecommendArea, "更多", "");
                start(AllExchangeFragment.newInstance("", 1));
                break;
            case R.id.ll_more_filter:
                start(AllExchangeFilterFragment.newInstance("", 1, false));
                break;
            case R.id.iv_search_box:
                AmazonEventHelper.getInstance(context).saveRecorder("EC_2_SearchInner", "Exchange_Exchange", "");
                // onFragmentResult only passes the result on to the base class.
                startForResult(SearchNoTopBarTitleFragment.newInstance("", SearchNoTopBarFrom.FROMEXCHANGE), Constans.SEARCH_REQUESTCODE);
                break;
        }
    }


    // rv adapter interface
    @Override
    public void onItemClick(int position) {
        // Builds the analytics payload. The id is groupId followed by branchId, with an empty part
        // replaced by "". For example, group "G7" with branch "B2" gives "G7B2", and group "G7"
        // with an empty branch gives "G7". The event name gets position + 1, so the first icon
        // logs as "EC_2_StoreIconDetail1".
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", (!TextUtils.isEmpty(exchangeHorizontalHotShopAdapter.getData().get(position).getGroupId()) ? exchangeHorizontalHotShopAdapter.getData().get(position).getGroupId() : "")
                    + (!TextUtils.isEmpty(exchangeHorizontalHotShopAdapter.getData().get(position).getBranchId()) ? exchangeHorizontalHotShopAdapter.getData().get(position).getBranchId() : ""));
            jsonObject.put("title", exchangeHorizontalHotShopAdapter.getData().get(position).getName());
            AmazonEventHelper.getInstance(context).saveRecorder("EC_2_StoreIconDetail" + (position + 1), "Exchange_Icon", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        FcmAnalytics.getInstance().sendExchangeEvent(ExchangeAreaType.ShopArea, "", exchangeHorizontalHotShopAdapter.getData().get(position).getName());
        // Opens the shop detail with the raw groupId and branchId, not the concatenated id used
        // for logging.
        start(SpecialShopDetailFragment.newInstance(exchangeHorizontalHotShopAdapter.getData().get(position).getGroupId(), exchangeHorizontalHotShopAdapter.getData().get(position).getBranchId()));
    }

    /**
     * Suggest row. Both handlers take the item from suggestAdapter.getItem, unlike the hot rows,
     * which index fragment-held lists.
     */
    private void InitRVAllExchange() {
        all_exchange.setNestedScrollingEnabled(false);
        all_exchange.setLayoutManager(getLinearLayoutManager());
        suggestAdapter = new ExchangeSuggestAdapter(context);
        all_exchange.setAdapter(suggestAdapter);
        // Button tap. For "p2v" products it needs a login and a non-empty token before opening the
        // confirmation screen; without them it opens LoginActivity. Any other product type opens
        // its link in the web view.
        suggestAdapter.setOnButtonClick(position -> {
            ExchangeTopListResponse data = suggestAdapter.getItem(position);
            FcmAnalytics.getInstance().sendExchangeEvent(ExchangeAreaType.NearArea, "立即兌換", data.getName());
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", data.getEpId());
                jsonObject.put("title", data.getName());
                AmazonEventHelper.getInstance(context).saveRecorderWithGPS("EC_2_NearbyProductNumber" + (position + 1), "Exchange_Nearby", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if ("p2v".equals(data.getProdType())) {//點數兌換
                if (!MemberHelper.isLogin() || TextUtils.isEmpty(MemberHelper.getToken())) {
                    LoginActivity.startActivity(context);
                } else {
                    ConfirmExchangeActivity.startActivity(getBaseActivity(), data.getEpId());
                }
            } else {
                CommonUtil.openWebView(context, data.getLink());
            }
        });
        // Item tap opens the detail screen for "p2v" products without checking the login, and
        // sends any other type to the web view.
        suggestAdapter.setOnItemClick((position -> {
            ExchangeTopListResponse data = suggestAdapter.getItem(position);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", data.getEpId());
                jsonObject.put("title", data.getName());
                AmazonEventHelper.getInstance(context).saveRecorderWithGPS("EC_2_NearbyProduct" + (position + 1), "Exchange_Nearby", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            FcmAnalytics.getInstance().sendExchangeEvent(ExchangeAreaType.NearArea, "兌換詳情", data.getName());
            if ("p2v".equals(data.getProdType())) {//點數兌換
                ExchangeDetailActivity.startActivity(context, data.getEpId());
            } else {
                CommonUtil.openWebView(context, data.getLink());
            }
        }));

    }

    /**
     * Hot-exchange row. Positions index hotShopTopResponseList, the same list getExchangeTopList
     * hands to this adapter, so a tapped position points at the item shown.
     */
    private void InitRVHotExchange() {
        rv_hot_exchange.setLayoutManager(getLinearLayoutManager());
        hotExchangAdapter = new HotExchangAdapter(context);
        rv_hot_exchange.setAdapter(hotExchangAdapter);
        hotExchangAdapter.setOnButtonClick(new HotExchangAdapter.ButtonClick() {
            @Override
            public void onButtonClick(int position) {
                ExchangeTopListResponse data = hotShopTopResponseList.get(position);
                FcmAnalytics.getInstance().sendExchangeEvent(ExchangeAreaType.ExchangeArea, "立即兌換", data.getName());
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("id", data.getEpId());
                    jsonObject.put("title", data.getName());
                    AmazonEventHelper.getInstance(context).saveRecorder("EC_2_HotProductNumber" + (position + 1), "Exchange_HotProduct", jsonObject.toString());
                } catch (Exception e) {
                }
                if ("p2v".equals(data.getProdType())) {//點數兌換
                    if (!MemberHelper.isLogin() || TextUtils.isEmpty(MemberHelper.getToken())) {
                        LoginActivity.startActivity(context);
                    } else {
                        ConfirmExchangeActivity.startActivity(getBaseActivity(), data.getEpId());
                    }
                } else {
                    CommonUtil.openWebView(context, data.getLink());
                }
            }
        });
        hotExchangAdapter.setOnItemClick((position -> {
            ExchangeTopListResponse data = hotShopTopResponseList.get(position);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", data.getEpId());
                jsonObject.put("title", data.getName());
                // Unlike the button payload, the item payload also carries the 1-based position
                // and the item's logicCut value.
                jsonObject.put("position", position + 1);
                jsonObject.put("logiccut", data.getLogicCut());
                AmazonEventHelper.getInstance(context).saveRecorder("RDM_EC2_HotProductPic", "Exchange_HotProduct", jsonObject.toString());
            } catch (Exception e) {
            }
            FcmAnalytics.getInstance().sendExchangeEvent(ExchangeAreaType.ExchangeArea, "", data.getName());
            if ("p2v".equals(data.getProdType())) {//點數兌換
                ExchangeDetailActivity.startActivity(context, data.getEpId());
            } else {
                CommonUtil.openWebView(context, data.getLink());
            }
        }));
    }

    /**
     * Stops the banner loop when the fragment is hidden. This pairs with startAutoScrollBanner in
     * onSupportVisible.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        shopAutoScrollBanner();//取消輪播
    }

    /**
     * Hot-sell row. It follows the hot-exchange flow, but indexes hotSellResponseList and reports
     * to the sell area.
     */
    private void InitRVHotSell() {
        rv_hot_sell.setLayoutManager(getLinearLayoutManager());
        hotSellAdapter = new HotExchangAdapter(context);
        rv_hot_sell.setAdapter(hotSellAdapter);
        hotSellAdapter.setOnButtonClick((position -> {
            ExchangeTopListResponse data = hotSellResponseList.get(position);
            FcmAnalytics.getInstance().sendExchangeEvent(ExchangeAreaType.SellArea, "立即兌換", data.getName());
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", data.getEpId());
                jsonObject.put("title", data.getName());
                AmazonEventHelper.getInstance(context).saveRecorder("EC_2_Point2PointNumber" + (position + 1), "Exchange_Point2Point", jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if ("p2v".equals(data.getProdType())) {//點數兌換
                if (!MemberHelper.isLogin() || TextUtils.isEmpty(MemberHelper.getToken())) {
                    LoginActivity.startActivity(context);
                } else {
                    ConfirmExchangeActivity.startActivity(getBaseActivity(), data.getEpId());
                }
            } else {
                CommonUtil.openWebView(context, data.getLink());
            }
        }));

        hotSellAdapter.setOnItemClick((position -> {
            ExchangeTopListResponse data = hotSellResponseList.get(position);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", data.getEpId());
                jsonObject.put("title", data.getName());
                AmazonEventHelper.getInstance(context).saveRecorder("EC_2_Point2Point" + (position + 1), "Exchange_Point2Point", jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            FcmAnalytics.getInstance().sendExchangeEvent(ExchangeAreaType.SellArea, "兌換詳情", data.getName());
            if ("p2v".equals(data.getProdType())) {//點數兌換
                ExchangeDetailActivity.startActivity(context, data.getEpId());
            } else {
                CommonUtil.openWebView(context, data.getLink());
            }
        }));
    }

    /**
     * Recommendation row. It has the same login, detail and web-view branches, but records no
     * payload with AmazonEventHelper, only the Fcm event.
     */
    private void InitRVRecommend() {
        rv_recommend.setLayoutManager(getLinearLayoutManager());
        recommendAdapter = new HotExchangAdapter(context);
        rv_recommend.setAdapter(recommendAdapter);
        recommendAdapter.setOnButtonClick((position -> {
            ProductRecommendResponse data = recommandForYouResponseList.get(position);
            FcmAnalytics.getInstance().sendExchangeEvent(ExchangeAreaType.RecommendArea, "立即兌換", data.getName());
            if ("p2v".equals(data.getProdType())) {//點數兌換
                if (!MemberHelper.isLogin() || TextUtils.isEmpty(MemberHelper.getToken())) {
                    LoginActivity.startActivity(context);
                } else {
                    ConfirmExchangeActivity.startActivity(getBaseActivity(), data.getEpId());
                }
            } else {
                CommonUtil.openWebView(context, data.getLink());
            }
        }));

        recommendAdapter.setOnItemClick((position -> {
            ProductRecommendResponse data = recommandForYouResponseList.get(position);
            FcmAnalytics.getInstance().sendExchangeEvent(ExchangeAreaType.RecommendArea, "兌換詳情", data.getName());
            if ("p2v".equals(data.getProdType())) {//點數兌換
                ExchangeDetailActivity.startActivity(context, data.getEpId());
            } else {
                CommonUtil.openWebView(context, data.getLink());
            }
        }));
    }

    /**
     * Luck row, scrolling horizontally with nested scrolling off. Both taps log a payload with the
     * 1-based position and an empty logiccut before branching on the product type.
     */
    private void initRVLuck() {
        rv_luck.setNestedScrollingEnabled(false);
        rv_luck.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        luckAdapter = new ExchangeLuckAdapter(context);
        rv_luck.setAdapter(luckAdapter);
        luckAdapter.setOnButtonClick(position -> {
            RandomListResponse data = luckProductListResponseList.get(position);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", data.getEpId());
                jsonObject.put("title", data.getName());
                jsonObject.put("position", position + 1);
                jsonObject.put("logiccut", "");
                AmazonEventHelper.getInstance(context).saveRecorderWithGPS("RDM_EC_2_LuckProductBtn", "Exchange_GoodLuck", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if ("p2v".equals(data.getProdType())) {//點數兌換
                if (!MemberHelper.isLogin() || TextUtils.isEmpty(MemberHelper.getToken())) {
                    LoginActivity.startActivity(context);
                } else {
                    ConfirmExchangeActivity.startActivity(getBaseActivity(), data.getEpId());
                }
            } else {
                CommonUtil.openWebView(context, data.getLink());
            }
        });
        luckAdapter.setOnItemClick(position -> {
            RandomListResponse data = luckProductListResponseList.get(position);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", data.getEpId());
                jsonObject.put("title", data.getName());
                jsonObject.put("position", position + 1);
                jsonObject.put("logiccut", "");
                AmazonEventHelper.getInstance(context).saveRecorderWithGPS("RDM_EC_2_LuckProductPic", "Exchange_GoodLuck", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if ("p2v".equals(data.getProdType())) {//點數兌換
                ExchangeDetailActivity.startActivity(context, data.getEpId());
            } else {
                CommonUtil.openWebView(context, data.getLink());
            }
        });
    }

    /**
     * Banner carousel shown as a horizontal RecyclerView. A tap only records analytics and sends
     * an Fcm event; this handler starts no navigation.
     */
    private void initBanner() {
        bannerAdapter = new ExchangeBannerAdapter(getBaseActivity());
        exchangeBannerRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        exchangeBannerRv.setAdapter(bannerAdapter);

        bannerAdapter.setOnItemClickListener(new ExchangeBannerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                HomeADServiceResponse targetADService = bannerAdapter.getItem(position);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("title", targetADService.getTitle());
                    jsonObject.put("id", targetADService.getId());
                    jsonObject.put("position", position + 1);
                    AmazonEventHelper.getInstance(context).saveRecorder("BNN_EC_2_Selected", "Exchange_Selected", jsonObject.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                FcmAnalytics.getInstance().sendExchangeEvent(ExchangeAreaType.BannerArea, "查看詳情", targetADService.getTitle());
            }
        });
    }

    /**
     * Milliseconds between automatic page flips of vp_recommend.
     */
    private int bannerDelay = 3000;
    /**
     * Created during construction with no looper argument, so it posts to the looper of the thread
     * that builds the fragment.
     */
    private Handler mHandler = new Handler();
    private ExchangeBannerAdapter bannerAdapter;

    /**
     * Moves one page forward and reschedules itself every bannerDelay ms. With 3 pages and current
     * page 2, index 3 % 3 = 0 wraps back to the first page. The loop ends when
     * shopAutoScrollBanner removes it or when vp_recommend is null at run time.
     */
    private Runnable autoScrollBannerRunnable = new Runnable() {
        @Override
        public void run() {
            if (vp_recommend != null) {
                int index = vp_recommend.getCurrentItem() + 1;
                int count = vp_recommend.getAdapter().getCount();
                if (count > 0) {
                    index = index % count;
                }
                vp_recommend.setCurrentItem(index, true);
                mHandler.postDelayed(this, bannerDelay);
            }
        }
    };

    /**
     * Removing before posting leaves at most one pending run, so calling this on every
     * onSupportVisible does not stack loops and speed up the flips.
     */
    private void autoScrollBanner() {
        mHandler.removeCallbacks(autoScrollBannerRunnable);
        mHandler.postDelayed(autoScrollBannerRunnable, bannerDelay);
    }

    //開始輪播
    public void startAutoScrollBanner() {
        autoScrollBanner();
    }

    //取消輪播
    public void shopAutoScrollBanner() {
        mHandler.removeCallbacks(autoScrollBannerRunnable);
    }

    /**
     * Banner request. Here dismissDialog runs before the visibility check, so the tally drops even
     * when the fragment is hidden. Null or empty data clears the adapter and hides the whole
     * banner layout.
     */
    private void getExchangeBannerList() {
        apiRequestCount++;
        showLoading();
        WebServiceModel.getInstance().getExchangeBanner("4", new HttpCallback<ResultResponse<List<HomeADServiceResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<HomeADServiceResponse>> response) {
                dismissDialog();
                if (!isVisible()) {
                    return;
                }

                if (response.getData() != null && response.getData().size() > 0) {
                    bannerAdapter.setData(response.getData());
                    bannerAdapter.notifyDataSetChanged();
                    exchangeFragmentBannerLayout.setVisibility(View.VISIBLE);
                } else {
                    exchangeFragmentBannerLayout.setVisibility(View.GONE);
                    bannerAdapter.setData(new ArrayList<>());
                    bannerAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(String errorMessage) {
                dismissDialog();
                CommonUtil.showFailedDialog(getActivity(), errorMessage, getFragmentManager());
            }
        });
    }

    /**
     * Shared by both top-list rows. Seller "2" targets the hot-exchange list and section, seller
     * "1" targets the hot-sell list and section, and any other value updates nothing. maxSize and
     * a 0 are passed through to the request.
     */
    private void getExchangeTopList(final String seller, int maxSize) {
        apiRequestCount++;
        showLoading();
        WebServiceModel.getInstance().getExchangeTopList(new HttpCallback<ResultResponse<List<ExchangeTopListResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<ExchangeTopListResponse>> response) {
                if (!isVisible()) {
                    return;
                }
                dismissDialog();
                if (seller.equals("2")) {
                    // Replaces the contents rather than the list object, so the adapter and the
                    // click handlers keep pointing at one shared list.
                    hotShopTopResponseList.clear();
                    hotShopTopResponseList.addAll(response.getData());
                    hotExchangAdapter.setHotShopTopListResponse(hotShopTopResponseList);
                    hotExchangAdapter.notifyDataSetChanged();
                    ll_hot_exchange.setVisibility(hotShopTopResponseList.isEmpty() ? View.GONE : View.VISIBLE);
                } else if (seller.equals("1")) {
                    hotSellResponseList.clear();
                    hotSellResponseList.addAll(response.getData());
                    hotSellAdapter.setHotShopTopListResponse(hotSellResponseList);
                    hotSellAdapter.notifyDataSetChanged();
                    ll_hot_sell.setVisibility(hotSellResponseList.isEmpty() ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onFailed(String errorMessage) {
                // On failure the earlier items stay in place, so a section filled in a previous
                // round stays visible while the error dialog is shown.
                if (!isVisible()) {
                    return;
                }
                dismissDialog();
                if (seller.equals("2")) {
                    ll_hot_exchange.setVisibility(hotShopTopResponseList.isEmpty() ? View.GONE : View.VISIBLE);
                } else if (seller.equals("1")) {
                    ll_hot_sell.setVisibility(hotSellResponseList.isEmpty() ? View.GONE : View.VISIBLE);
                }
                CommonUtil.showFailedDialog(context, errorMessage, getChildFragmentManager());
            }
        }, seller, maxSize, 0);
    }

    /**
     * Returns a new horizontal manager on each call. A LayoutManager can be attached to only one
     * RecyclerView, so the rows cannot share one.
     */
    private LinearLayoutManager getLinearLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        return layoutManager;
    }

    /**
     * Recommendations. The two empty strings and maxSize go straight to the request. On success
     * the list contents are replaced and the section is hidden when empty; on failure the earlier
     * items decide visibility.
     */
    private void getProductRecommendation(int maxSize) {
        apiRequestCount++;
        showLoading();
        WebServiceModel.getInstance().getProductRecommendation(new HttpCallback<ResultResponse<List<ProductRecommendResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<ProductRecommendResponse>> response) {
                if (!isVisible()) {
                    return;
                }
                recommandForYouResponseList.clear();
                recommandForYouResponseList.addAll(response.getData());
                recommendAdapter.setRecommandForYouResponseList(recommandForYouResponseList);
                recommendAdapter.notifyDataSetChanged();
                ll_recommend.setVisibility(recommandForYouResponseList.isEmpty() ? View.GONE : View.VISIBLE);
                dismissDialog();
            }

            @Override
            public void onFailed(String errorMessage) {
                if (!isVisible()) {
                    return;
                }
                dismissDialog();
                ll_recommend.setVisibility(recommandForYouResponseList.isEmpty() ? View.GONE : View.VISIBLE);
                CommonUtil.showFailedDialog(context, errorMessage, getChildFragmentManager());
            }
        }, "", "", maxSize);
    }

    /**
     * Loads the chips for "exchange", replaces the chip list and recomputes the highlight flags
     * against the shared selection, so highlights match the new chip order.
     */
    private void getQuickSearch() {
        apiRequestCount++;
        showLoading();
        WebServiceModel.getInstance().getQuickSearch(new HttpCallback<ResultResponse<List<QuickSearchResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<QuickSearchResponse>> response) {
                if (!isVisible()) {
                    return;
                }
                dismissDialog();
                listQuickSearchResponse.clear();
                listQuickSearchResponse.addAll(response.getData());
                quickSearchLittleBlueSolidAdapter.setExchangeQuickSearchResponseList(listQuickSearchResponse);
                quickSearchLittleBlueSolidAdapter.setQuickSearchChoose(getQuickSearchChooseListNotChoose());
                quickSearchLittleBlueSolidAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String errorMessage) {
                if (!isVisible()) {
                    return;
                }
                dismissDialog();
                CommonUtil.showFailedDialog(context, errorMessage, getChildFragmentManager());
            }
        }, "exchange");
    }

    /**
     * Returns one flag per chip, in chip order, set to true when that chip's prop key is in
     * listContractStrategyForCount. Keys [A, B, C] with selection [B] give [false, true, false],
     * and no chips give an empty list.
     */
    private List<Boolean> getQuickSearchChooseListNotChoose() {
        List<Boolean> chooseBooleanList = new ArrayList<>();
        if (listQuickSearchResponse != null) {
            for (int i = 0; i < listQuickSearchResponse.size(); i++) {
                QuickSearchResponse quickSearchResponse = listQuickSearchResponse.get(i);
                chooseBooleanList.add(listContractStrategyForCount.contains(quickSearchResponse.getPropKey()));
            }
        }
        return chooseBooleanList;
    }

    private void getSuggestProductList() {
        // The point value is read from MemberHelper as it stands when this runs.
        // requestMemberPoint writes that value only in its success callback.
        int memberPoint = Integer.parseInt(MemberHelper.getMemberPoint());
        apiRequestCount++;
        showLoading();
        WebServiceModel.getInstance().getSuggestProductList(new HttpCallback<ResultResponse<List<SuggestProductListResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<SuggestProductListResponse>> response) {
                if (!isVisible()) {
                    return;
                }

                // Section visibility follows the adapter's item count after setDataList, not the
                // size of the raw response.
                suggestAdapter.setDataList(response.getData());
                ll_suggest.setVisibility(suggestAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);

                dismissDialog();
            }

            @Override
            public void onFailed(String errorMessage) {
                if (!isVisible()) {
                    return;
                }
                dismissDialog();
                CommonUtil.showFailedDialog(context, errorMessage, getChildFragmentManager());
            }
        }, 3, memberPoint);
    }

    /**
     * Luck list. It replaces luckProductListResponseList, hands that list to the adapter and hides
     * the section when the list is empty.
     */
    private void getExchangeRandomList() {
        apiRequestCount++;
        showLoading();
        WebServiceModel.getInstance().getExchangeRandomList(new HttpCallback<ResultResponse<List<RandomListResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<RandomListResponse>> response) {
                if (!isVisible()) {
                    return;
                }
                dismissDialog();
                luckProductListResponseList.clear();
                luckProductListResponseList.addAll(response.getData());
                luckAdapter.setDataList(luckProductListResponseList);
                ll_luck.setVisibility(luckProductListResponseList.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFailed(String errorMessage) {
                if (!isVisible()) {
                    return;
                }
                dismissDialog();
                CommonUtil.showFailedDialog(context, errorMessage, getChildFragmentManager());
            }
        });
    }

    /**
     * Campaign list, requested with a fixed code. It is not counted in apiRequestCount and calls
     * hideLoading directly. Null data leaves the visibility set by callApi, an empty list hides
     * the section, and a failure hides it and shows the error if the fragment is still visible.
     */
    public void getCumulativeData() {
        WebServiceModel.getInstance().getCumulativeActList(new HttpCallback<ResultResponse<ArrayList<CumulativeActListResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<ArrayList<CumulativeActListResponse>> response) {
                hideLoading();
                if (response.getData() != null) {
                    hideLoading();
                    if (!response.getData().isEmpty()) {
                        if (ll_event != null)
                            ll_event.setVisibility(View.VISIBLE);
                        mEventResponseList.clear();
                        mEventResponseList.addAll(response.getData());
                        // The cast succeeds because mEventResponseList is created as an ArrayList.
                        eventAdapter.setEventList((ArrayList<CumulativeActListResponse>) mEventResponseList);
                        eventAdapter.notifyDataSetChanged();
                    } else {
                        if (ll_event != null)
                            ll_event.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailed(String errorMessage) {
                hideLoading();
                if (!isVisible()) {
                    return;
                }
                CommonUtil.showFailedDialog(context, errorMessage, getChildFragmentManager());
                if (ll_event != null)
                    ll_event.setVisibility(View.GONE);
            }
        }, "APP11");
    }

    /**
     * The title shows again once the scroll view is back at y = 0.
     */
    private void initAppbar() {
        sv_exchange.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, oldx, oldy) -> {
            if (y == 0) {
                tv_title.setVisibility(View.VISIBLE);
            }
        });
        // Hides the title when the app bar is fully collapsed. With a total range of 300 and an
        // offset of -300, 300 - 300 = 0 hides it; the other branches do nothing.
        app_bar_layout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (verticalOffset == 0) {
            } else if (appBarLayout.getTotalScrollRange() - Math.abs(verticalOffset) == 0) {
                tv_title.setVisibility(View.GONE);
            } else if (appBarLayout.getTotalScrollRange() - Math.abs(verticalOffset) > 0) {
            }

        });
    }

    /**
     * Campaign cards. Both tap callbacks are dropped when isFastDoubleClick reports a rapid
     * repeat, and they read the entry from mEventResponseList by position.
     */
    private void initEvent() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_event.setLayoutManager(linearLayoutManager);
        eventAdapter = new EventAdapter();
        rv_event.setAdapter(eventAdapter);
        eventAdapter.onItemClickListener(new EventAdapter.OnItemClickListener() {
            @Override
            public void clickActivity(int position) {
                if (!CommonUtil.isFastDoubleClick()) {
                    CumulativeActListResponse data = mEventResponseList.get(position);
                    // Opens the campaign detail before logging, so the analytics step cannot hold
                    // up navigation.
                    CampaignDetailActivity.startActivity(context, data.getActId(), "", false);
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("id", data.getActId());
                        jsonObject.put("title", data.getActName());
                        jsonObject.put("position", position + 1);
                        AmazonEventHelper.getInstance(context).saveRecorder("BNN_EC_2_AccDESC", "Exchange_AccAct", jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void clickUrl(int position) {
                if (!CommonUtil.isFastDoubleClick()) {
                    CumulativeActListResponse data = mEventResponseList.get(position);
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("id", data.getActId());
                        jsonObject.put("title", data.getActName());
                        jsonObject.put("position", position + 1);
                        AmazonEventHelper.getInstance(context).saveRecorder("BNN_EC_2_AccBTN", "Exchange_AccAct", jsonObject.toString());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // A link starting with either of two fixed prefixes goes to the system through
                    // ACTION_VIEW, so an outside handler can open it. Every other link opens in
                    // the in-app web view.
                    String url = data.getProgUrl();
                    if (url.startsWith("https://www.pointscard.example/official/event/CARDAPP/go.html") || url.startsWith("https://admin.st.pointscard.example/official/event/CARDAPP/go.html")) {
                        Intent action = new Intent(Intent.ACTION_VIEW);
                        action.setData(Uri.parse(url));
                        startActivity(action);
                    } else {
                        CommonUtil.openWebView(context, url);
                    }
                }

            }

        });
    }

    /**
     * Chip row laid out horizontally.
     */
    private void initRVFilter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

        rv_filter.setLayoutManager(linearLayoutManager);
        quickSearchLittleBlueSolidAdapter = new QuickSearchLittleBlueSolidAdapter(context);
        rv_filter.setAdapter(quickSearchLittleBlueSolidAdapter);
        // A chip tap toggles its prop key in the shared selection, adding it when absent and
        // removing it when present, then opens the full list in mode 1. The highlights are
        // refreshed later, in onSupportVisible.
        quickSearchLittleBlueSolidAdapter.setItemClick(position -> {
            QuickSearchResponse quickSearchResponse = listQuickSearchResponse.get(position);
            FcmAnalytics.getInstance().sendExchangeEvent(SearchListAreaType.SearchArea, "快捷搜索", quickSearchResponse.getPropertyValue());
            String strChoosePropKey = quickSearchResponse.getPropKey();
            if (!listContractStrategyForCount.contains(strChoosePropKey)) {
                listContractStrategyForCount.add(strChoosePropKey);
            } else {
                listContractStrategyForCount.remove(strChoosePropKey);
            }
            start(AllExchangeFragment.newInstance("", 1));
        });
    }

    /**
     * Paged-banner tap. It ignores a null item; otherwise it logs with position + 1 and sends an
     * Fcm event, without navigating.
     */
    private HomeRecommendPagerAdapter.OnItemClickListener pagerClickListener = position -> {
        GgResponse ggData = recommendPagerAdapter.getItem(position);
        if (ggData == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", ggData.getId());
            jsonObject.put("title", ggData.getTitle());
            AmazonEventHelper.getInstance(context).saveRecorder("EC_2_Banner" + (position + 1), "Exchange_TopBanner", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        FcmAnalytics.getInstance().sendExchangeEvent(ExchangeAreaType.BannerArea, "查看詳情", ggData.getTitle());
    };

    private void initViewPage() {
        recommendPagerAdapter = new HomeRecommendPagerAdapter(getBaseActivity());
        vp_recommend.setAdapter(recommendPagerAdapter);
        // Converts 40 dp to pixels with rounding. Density 2.0 gives 80.5, truncated to 80 px;
        // density 2.75 gives 110.5, truncated to 110 px.
        int pageMargin = (int) (40 * this.requireContext().getResources().getDisplayMetrics().density + 0.5f);
        vp_recommend.setPageMargin(pageMargin);
        vp_recommend.setClipToPadding(false);
        vp_recommend.addOnPageChangeListener(mPageChangeListener);
        // One-shot layout listener. It removes itself on the first layout pass and then sizes the
        // pager, since the width is usually known by then.
        vp_recommend.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                vp_recommend.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                refreshRecommendBannerHeight("onGlobalLayout", true);
            }
        });
        recommendPagerAdapter.setOnItemClickListener(pagerClickListener);
    }

    // 依 ViewPager 實際寬度更新高度，寬度未知時延後重算一次
    private void refreshRecommendBannerHeight(String source, boolean needPost) {
        // The width is tried in order: the laid-out width, then the measured width, then the
        // parent's width minus its horizontal padding.
        if (vp_recommend == null) {
            return;
        }
        int viewWidth = vp_recommend.getWidth();
        if (viewWidth <= 0) {
            viewWidth = vp_recommend.getMeasuredWidth();
        }
        if (viewWidth <= 0) {
            android.view.ViewParent parent = vp_recommend.getParent();
            if (parent instanceof View) {
                View parentView = (View) parent;
                viewWidth = parentView.getWidth() - parentView.getPaddingLeft() - parentView.getPaddingRight();
            }
        }
        // With no usable width, one retry is posted with needPost false, so a second failure
        // returns instead of looping. source only tags the call and gains "#post" on the retry.
        if (viewWidth <= 0) {
            if (needPost) {
                vp_recommend.post(() -> refreshRecommendBannerHeight(source + "#post", false));
            }
            return;
        }
        ViewGroup.LayoutParams lp = vp_recommend.getLayoutParams();
        // Keeps a 564:1288 height-to-width ratio. Width 1288 gives 564, and width 1080 gives
        // 609120 / 1288 = 472.9, cast down to 472.
        int targetHeight = (int) (viewWidth * 564f / 1288f);
        int beforeHeight = lp.height;
        // Calls setLayoutParams only when the height changes, which avoids a needless layout
        // request.
        if (beforeHeight != targetHeight) {
            lp.height = targetHeight;
            vp_recommend.setLayoutParams(lp);
        }
    }

    /**
     * Only onPageSelected does any work: it redraws the dot row for the new page, using the
     * adapter's current count.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {

            TutorialHelper.redrawDotPanel(ll_dot_container, position, recommendPagerAdapter.getCount());
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Paged-banner data. It builds the dot panel sized to the response, hides the pager when the
     * adapter count is zero, and otherwise shows it and recomputes its height before notifying the
     * adapter.
     */
    private void requestGg() {
        apiRequestCount++;
        showLoading();
        WebServiceModel.getInstance().getGg(new HttpCallback<ResultResponse<List<GgResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<GgResponse>> response) {
                if (!isVisible()) {
                    return;
                }
                dismissDialog();
                if (ll_dot_container != null)
                    TutorialHelper.initTutorialPanel(ll_dot_container, context, response.getData().size());
                recommendPagerAdapter.setGdData(response.getData());
                if (recommendPagerAdapter.getCount() == 0) {
                    vp_recommend.setVisibility(View.GONE);
                } else {
                    vp_recommend.setVisibility(View.VISIBLE);
                    refreshRecommendBannerHeight("requestGg", true);
                }
                recommendPagerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String errorMessage) {
                if (!isVisible()) {
                    return;
                }
                dismissDialog();
                CommonUtil.showFailedDialog(context, errorMessage, getChildFragmentManager());
            }
        }, 4);
    }

    /**
     * On success it stores the balance in MemberHelper, where getSuggestProductList reads it, and
     * shows it formatted by CommonUtil.addComma.
     */
    private void requestMemberPoint() {
        apiRequestCount++;
        showLoading();
        WebServiceModel.getInstance().getMemberPoint(new HttpCallback<ResultResponse<MemberPointResponse>>() {
            @Override
            public void onSuccess(ResultResponse<MemberPointResponse> response) {
                if (!isVisible()) {
                    return;
                }
                dismissDialog();
                String point = response.getData().getBALANCE_AMOUT();
                MemberHelper.setMemberPoint(point);
                if (tv_point != null)
                    tv_point.setText(CommonUtil.addComma(point));
            }

            @Override
            public void onFailed(String errorMessage) {
                if (!isVisible()) {
                    return;
                }
                dismissDialog();
                CommonUtil.showFailedDialog(context, errorMessage, getChildFragmentManager());
            }
        });
    }

    /**
     * Overrides the base dismissDialog. Each call lowers the tally by one and hides the loading
     * indicator, and each callback path in this class calls it at most once.
     */
    protected void dismissDialog() {
        apiRequestCount--;
        hideLoading();
    }

    /**
     * Heading texts are not counted in apiRequestCount when sent. On success each of the four
     * headings takes the server text or its default when that text is empty, and a null response
     * leaves all four unchanged.
     */
    private void getTitleTexts() {
        WebServiceModel.getInstance().getTitleTexts(new HttpCallback<ResultResponse<TitleTextsResponse>>() {
            @Override
            public void onSuccess(ResultResponse<TitleTextsResponse> response) {
                if (response != null) {
                    TitleTextsResponse titleTexts = response.getData();

                    if (mExchangeRecTitle != null)
                        mExchangeRecTitle.setText(!TextUtils.isEmpty(titleTexts.getExchangeRec()) ? titleTexts.getExchangeRec() : "點點這樣兌");

                    if (mExchangeHotTitle != null)
                        mExchangeHotTitle.setText(!TextUtils.isEmpty(titleTexts.getExchangeHot()) ? titleTexts.getExchangeHot() : "熱門兌換");

                    if (mExchangeSuggestTitle != null)
                        mExchangeSuggestTitle.setText(!TextUtils.isEmpty(titleTexts.getExchangeLocal()) ? titleTexts.getExchangeLocal() : "建議兌換");

                    if (mExchangeLuckTitle != null)
                        mExchangeLuckTitle.setText(!TextUtils.isEmpty(titleTexts.getExchangeLuck()) ? titleTexts.getExchangeLuck() : "好運推薦");
                }
            }

            @Override
            public void onFailed(String errorMessage) {
                dismissDialog();
                CommonUtil.showFailedDialog(getActivity(), errorMessage, getFragmentManager());
            }
        });
    }

    /**
     * Lower advertising list, laid out vertically with nested scrolling off. A tap copies eight
     * fields of the product into a Bundle, with the id turned into text by String.valueOf, and
     * hands it to BannerManager.clickBanner.
     */
    private void initAdProductClassBottom() {
        rv_ad_product_class_bottom.setNestedScrollingEnabled(false);
        rv_ad_product_class_bottom.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adProductClassAdapterBottom = new HomeADProductClassAdapter(context, new AllADProductListAdapter.OnClickItemListener() {
            @Override
            public void clickItem(ADProductsResponse.ProductsBean adClassResponse, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("linkTarget", adClassResponse.getLinkTarget());
                bundle.putString("target2", adClassResponse.getTarget2());
                bundle.putString("args", adClassResponse.getArgs());
                bundle.putString("isInside", adClassResponse.getIsInside());
                bundle.putString("url", adClassResponse.getUrl());

                bundle.putString("needRedirectInfo", adClassResponse.getNeedRedirectInfo());
                bundle.putString("redirectSrcType", adClassResponse.getRedirectSrcType());
                bundle.putString("id", String.valueOf(adClassResponse.getId()));
                BannerManager.clickBanner(getBaseActivity(), bundle);
            }
        });
        rv_ad_product_class_bottom.setAdapter(adProductClassAdapterBottom);
    }

    /**
     * Upper advertising list. Its setup and click Bundle are identical to the lower block's.
     */
    private void initAdProductClassUpper() {
        rv_ad_product_class_upper.setNestedScrollingEnabled(false);
        rv_ad_product_class_upper.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adProductClassAdapterUpper = new HomeADProductClassAdapter(context, new AllADProductListAdapter.OnClickItemListener() {
            @Override
            public void clickItem(ADProductsResponse.ProductsBean adClassResponse, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("linkTarget", adClassResponse.getLinkTarget());
                bundle.putString("target2", adClassResponse.getTarget2());
                bundle.putString("args", adClassResponse.getArgs());
                bundle.putString("isInside", adClassResponse.getIsInside());
                bundle.putString("url", adClassResponse.getUrl());

                bundle.putString("needRedirectInfo", adClassResponse.getNeedRedirectInfo());
                bundle.putString("redirectSrcType", adClassResponse.getRedirectSrcType());
                bundle.putString("id", String.valueOf(adClassResponse.getId()));
                BannerManager.clickBanner(getBaseActivity(), bundle);
            }
        });
        rv_ad_product_class_upper.setAdapter(adProductClassAdapterUpper);
    }

    /**
     * Requests upper ads with "2", the same key passed to setClassData. This callback checks that
     * the RecyclerView is still bound rather than checking isVisible. Null data changes nothing;
     * an empty list hides the outer layout while the inner list stays visible.
     */
    private void requestADProductUpper() {
        apiRequestCount++;
        showLoading();
        WebServiceModel.getInstance().getADProductList("2", new HttpCallback<ResultResponse<List<ADProductsResponse>>>() {

            @Override
            public void onSuccess(ResultResponse<List<ADProductsResponse>> response) {
                dismissDialog();
                if (rv_ad_product_class_upper == null) {
                    return;
                }
                if (response.getData() != null) {
                    ll_ad_product_upper.setVisibility(response.getData().size() > 0 ? View.VISIBLE : View.GONE);
                    rv_ad_product_class_upper.setVisibility(View.VISIBLE);
                    adProductClassAdapterUpper.setClassData(response.getData(), "2");
                    adProductClassAdapterUpper.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(String errorMessage) {
                dismissDialog();
                // On failure only the inner list is hidden; the outer layout keeps its earlier
                // visibility.
                if (rv_ad_product_class_upper != null) {
                    rv_ad_product_class_upper.setVisibility(View.GONE);
                }
                CommonUtil.showFailedDialog(getActivity(), errorMessage, getFragmentManager());
            }
        });
    }

    /**
     * Lower ads, requested with "3" and handled like the upper block, with a failure hiding only
     * rv_ad_product_class_bottom.
     */
    private void requestADProductBottom() {
        apiRequestCount++;
        showLoading();
        WebServiceModel.getInstance().getADProductList("3", new HttpCallback<ResultResponse<List<ADProductsResponse>>>() {

            @Override
            public void onSuccess(ResultResponse<List<ADProductsResponse>> response) {
                dismissDialog();
                if (rv_ad_product_class_bottom == null) {
                    return;
                }
                if (response.getData() != null) {
                    ll_ad_product_bottom.setVisibility(response.getData().size() > 0 ? View.VISIBLE : View.GONE);
                    rv_ad_product_class_bottom.setVisibility(View.VISIBLE);
                    adProductClassAdapterBottom.setClassData(response.getData(), "3");
                    adProductClassAdapterBottom.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(String errorMessage) {
                dismissDialog();
                if (rv_ad_product_class_bottom != null) {
                    rv_ad_product_class_bottom.setVisibility(View.GONE);
                }
                CommonUtil.showFailedDialog(getActivity(), errorMessage, getFragmentManager());
            }
        });
    }
}
