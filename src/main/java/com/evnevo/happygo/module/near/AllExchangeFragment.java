/*
 * Shows a searchable, sortable and filterable two-column list of exchangeable products, with a
 * banner carousel and the member's point balance above it. Each time the page becomes visible,
 * initRequest rebuilds the views and, 300 ms later, requests the member points, the banners and
 * the quick-search tags. The quick-search reply then restarts the product list from the first
 * page, and scrolling to the bottom of the outer scroll view asks for the next page of 20. Sort,
 * keyword, tag and point, channel and branch filters live in fields and in ExchangeFragment's
 * static choose lists, and every product request sends them. Each request increments
 * apiRequestCount and its callback decrements it through dismissDialog, so the loading indicator
 * hides only when the count is back to zero.
 */
package com.evnevo.happygo.module.near;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.evnevo.happygo.Constans;
import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.ExchangeDobuleColumnAdapter;
import com.evnevo.happygo.adapter.HomeRecommendPagerAdapter;
import com.evnevo.happygo.adapter.QuickSearchLittleBlueSolidAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.ExchangeProductListResponse;
import com.evnevo.happygo.bean.ExchangeTopListResponse;
import com.evnevo.happygo.bean.GgResponse;
import com.evnevo.happygo.bean.MemberPointResponse;
import com.evnevo.happygo.bean.QuickSearchResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.fcm.report.ExchangeAreaType;
import com.evnevo.happygo.module.fcm.report.SearchListAreaType;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.module.search.SearchNoTopBarFrom;
import com.evnevo.happygo.module.search.SearchNoTopBarTitleFragment;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.AppLocationManager;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.DensityUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.PermissionUtils;
import com.evnevo.happygo.utils.ScreenUtil;
import com.evnevo.happygo.utils.SpacesItemDecoration;
import com.evnevo.happygo.view.BottomPopUpView;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.tutorial.TutorialHelper;
import me.yokeyword.fragmentation.ISupportFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements BottomPopClickListener so the sort popup opened from ll_sort reports the chosen row
 * to contentClick, which uses that index to read sortDataString.
 */
public class AllExchangeFragment extends BaseFragment implements BottomPopUpView.BottomPopClickListener {

    /**
     * The offset listener from initAppbar hides tv_title once this bar is fully collapsed.
     */
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;
    @BindView(R.id.lay_search)
    View lay_search;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_cross)
    ImageView iv_cross;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Shows the title composed by setSortField from the "all", "exchange" and chosen sort label
     * strings.
     */
    @BindView(R.id.tv_sort)
    ShowTextView tv_sort;
    /**
     * Shows the balance from requestMemberPoint after CommonUtil.addComma formats it.
     */
    @BindView(R.id.tv_point)
    TextView tv_point;
    /**
     * Visible only while there is no keyword; showSearchView switches it.
     */
    @BindView(R.id.rl_point)
    View rl_point;
    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;
    @BindView(R.id.ll_filter)
    LinearLayout ll_filter;
    /**
     * Horizontal row of quick-search tags; a tap toggles that tag's propKey in ExchangeFragment's
     * shared list.
     */
    @BindView(R.id.rv_filter)
    RecyclerView rv_filter;
    /**
     * Product grid. Nested scrolling is off, so it scrolls with sv_exchange, and its measured
     * height is part of the bottom-of-page test in initAppbar.
     */
    @BindView(R.id.all_exchange)
    RecyclerView all_exchange;
    /**
     * Made visible by notifyDataSetChanged whenever the adapter holds no products.
     */
    @BindView(R.id.empty_layout)
    LinearLayout mEmptyLayout;
    @BindView(R.id.iv_empty_icon)
    ImageView mIvEmptyIcon;
    @BindView(R.id.tv_empty_title)
    ShowTextView mTvEmptyTitle;
    @BindView(R.id.tv_empty_desc)
    ShowTextView mTvEmptyDesc;
    @BindView(R.id.btn_empty)
    ShowTextView mBtnEmpty;
    /**
     * Banner pager; its height is set from its measured width once layout is done.
     */
    @BindView(R.id.vp_recommend)
    ViewPager vp_recommend;
    /**
     * Its scroll listener requests the next product page when the bottom is reached.
     */
    @BindView(R.id.sv_exchange)
    NestedScrollView sv_exchange;
    /**
     * Hidden together with the grid whenever there are no products.
     */
    @BindView(R.id.bannerLayout)
    LinearLayout bannerLayout;
    /**
     * Holds one dot per banner; redrawn on every page change.
     */
    @BindView(R.id.ll_dot_container)
    LinearLayout ll_dot_container;

    private QuickSearchLittleBlueSolidAdapter quickSearchLittleBlueSolidAdapter;
    private HomeRecommendPagerAdapter recommendPagerAdapter;
    private ExchangeDobuleColumnAdapter mAdapter;
    private List<String> filterDataString;
    /**
     * Rebuilt each time the sort popup opens, so its indices match the rows shown, including the
     * case where the nearby option is left out.
     */
    private List<String> sortDataString = new ArrayList<>();
    /**
     * Cleared before each quick-search request and refilled on success; the same list is given to
     * the tag adapter, so a tap position indexes it directly.
     */
    private List<QuickSearchResponse> listQuickSearchResponse = new ArrayList<>();
    /**
     * Sent as sortField in every product request; setSortField rewrites it from the chosen label.
     */
    private int sortField = 1;//排序 1最新上架2最多兌換3最近4兌換數由高至低5兌換數由低至高
    /**
     * Matched in onRequestPermissionsResult to tell this permission request apart.
     */
    private final static int GET_LOCATION_STATE = 1023; //位置的回傳值
    /**
     * InitRVAllExchange runs on every visibility, so this flag makes sure the spacing decoration
     * is added only once instead of stacking up.
     */
    private boolean hasSpace;
    /**
     * Reset in initRequest, raised by each request and lowered by dismissDialog in each callback.
     */
    private int apiRequestCount = 0;//一共會call api 的數量
    private int loadedSize;
    /**
     * Page size; with startIndex it gives the window sent to the server, e.g. pages start at 0,
     * 20, 40. setClearCountAndStartIndex resets both.
     */
    private long count = 20;//每頁數量
    private long startIndex = 0;
    /**
     * Starts from the search_type argument, then is rebuilt from ExchangeFragment's chosen list by
     * getQuickSearchChooseList and by tag taps.
     */
    private String contractStrategys = "";//活動ID
    /**
     * Starts from the search_name argument, is replaced by the search page's result and is emptied
     * by the cross button.
     */
    private String searchName = "";//搜尋欄位後的關鍵字
    /**
     * This and the next three filters are emptied on back press and on the back button.
     */
    private String mMinPoint = "";//篩選中較小值
    private String mMaxPoint = "";//篩選中較大值
    private String mGroupId = "";//通路ID
    private String mBranchId = "";//據點ID
    /**
     * Carries both the delayed callApi post and the banner runnable;
     * removeCallbacksAndMessages(null) in initRequest and onDestroy drops both.
     */
    private Handler mHandler = new Handler();
    /**
     * Milliseconds between automatic banner advances.
     */
    private int bannerDelay = 3000;
    /**
     * When true, the next quick-search reply shows every tag unselected and empties
     * contractStrategys; that reply sets it back to false, so it acts once.
     */
    private boolean isCleanTag = false; // 標記快速搜索是否被清除了
    /**
     * Kept so that a second run of initAppbar can remove the earlier listener before adding a new
     * one, rather than piling them up.
     */
    private AppBarLayout.OnOffsetChangedListener mOffsetChangedListener;

    /**
     * Opens the list with a keyword and a chosen sort.
     */
    public static ISupportFragment newInstance(String searchName, int sortField) {
        AllExchangeFragment fragment = new AllExchangeFragment();
        Bundle args = new Bundle();
        args.putString("search_name", searchName);
        args.putInt("sort_field", sortField);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens with one quick-search tag preselected through search_type and sort 1.
     */
    public static ISupportFragment newInstance(String searchType) {
        AllExchangeFragment fragment = new AllExchangeFragment();
        Bundle args = new Bundle();
        args.putString("search_type", searchType);
        args.putInt("sort_field", 1);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens with a point range as filter and sort 5.
     */
    public static ISupportFragment newInstance(String minPoint, String maxPoint) {
        AllExchangeFragment fragment = new AllExchangeFragment();
        Bundle args = new Bundle();
        args.putString("min_point", minPoint);
        args.putString("max_point", maxPoint);
        args.putInt("sort_field", 5);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The first argument is stored under search_name, so it becomes the keyword rather than a
     * quick-search tag; groupId and branchId narrow the list to a channel and a branch.
     */
    public static ISupportFragment newInstance(String searchType, int sortField, String groupId, String branchId,boolean isCleanTag) {
        AllExchangeFragment fragment = new AllExchangeFragment();
        Bundle args = new Bundle();
        args.putString("search_name", searchType);
        args.putInt("sort_field", sortField);
        args.putString("groupId", groupId);
        args.putString("branchId", branchId);
        args.putBoolean("isCleanTag",isCleanTag);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Left empty: the page's own layout provides its back button, title and search bar.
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

    /**
     * Drops the channel, branch and point filters and the shared tag choices; returning false
     * leaves the back press to the default handling.
     */
    @Override
    public boolean onBackPressedSupport() {
        mGroupId = "";
        mBranchId = "";
        mMinPoint = "";
        mMaxPoint = "";
        ExchangeFragment.getChooseListContractStrategy().clear();
        return false;
    }

    /**
     * Removing the handler's posts keeps the delayed callApi and the banner runnable from running
     * after the view is gone; the shared choose lists are cleared so choices made here are not
     * carried over through them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        mHandler.removeCallbacksAndMessages(null);

        ExchangeFragment.getChooseListContractStrategy().clear();
        ExchangeFragment.getChooseListMerchantId().clear();
        ExchangeFragment.getChooseListTypeIds().clear();
    }

    /**
     * Every newInstance sets arguments, so args is non-null when the fragment comes from them;
     * keys a given factory did not set fall back to the defaults here, while search_name and
     * search_type have none.
     */
    @Override
    protected void setUp(View view) {
        Bundle args = getArguments();
        searchName = args.getString("search_name");
        contractStrategys = args.getString("search_type");
        mMinPoint = args.getString("min_point", "");
        mMaxPoint = args.getString("max_point", "");
        sortField = args.getInt("sort_field", 1);
        mGroupId = args.getString("groupId", "");
        mBranchId = args.getString("branchId", "");
        isCleanTag = args.getBoolean("isCleanTag",false);
        filterDataString = new ArrayList<>();
        String[] strings = getResources().getStringArray(R.array.quickfilter);
        for (String str : strings) {
            filterDataString.add(str);
        }

        // Maps the number to its label so setSortField can set the title and record the event; any
        // other value passes an empty label, which no branch in setSortField matches, so the title
        // is set to an empty string and sortField keeps the argument value.
        switch (sortField) {
            case 1:
                setSortField(getString(R.string.sort_1));
                break;
            case 2:
                setSortField(getString(R.string.sort_2));
                break;
            case 3:
                setSortField(getString(R.string.sort_3));
                break;
            case 4:
                setSortField(getString(R.string.sort_4));
                break;
            case 5:
                setSortField(getString(R.string.sort_5));
                break;
            default:
                setSortField("");
                break;
        }

        // Prepares the empty state for a search with no results, with its button hidden.
        mIvEmptyIcon.setImageResource(R.drawable.img_no_search_result);
        mTvEmptyTitle.setText("查無搜尋結果");
        mTvEmptyDesc.setText("請重新輸入其他關鍵字");
        mBtnEmpty.setVisibility(View.GONE);

        // Stays hidden until a product reply leaves the adapter empty.
        mEmptyLayout.setVisibility(View.GONE);

        // 查询是否已经获得权限
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // 没有权限，申请权限。
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    GET_LOCATION_STATE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_exchange;
    }

    @Override
    protected void init() {
        AppLocationManager.getsInstance().checkGPSSettings(AllExchangeFragment.this);
    }

    @OnClick({R.id.ll_sort, R.id.iv_back, R.id.iv_search, R.id.lay_search, R.id.et_search, R.id.iv_cross, R.id.ll_filter})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_sort:
                // Cleared first so opening the popup again does not duplicate the options.
                sortDataString.clear();

                String[] sortSelect = getResources().getStringArray(R.array.sort_select);
                // Without coarse location permission the nearby option (label sort_3) is dropped,
                // so sorting by distance cannot be chosen.
                boolean isHavePermission = PermissionUtils.isPermissionsGranted(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);
                String nearby = getResources().getString(R.string.sort_3);
                for (String str : sortSelect) {
                    if (isHavePermission) {
                        sortDataString.add(str);
                    } else {
                        if (!str.equals(nearby)) {
                            sortDataString.add(str);
                        }
                    }
                }
                // Only the listener is set after construction; the chosen row index comes back
                // through contentClick.
                BottomPopUpView bottomPopUpView = new BottomPopUpView(getActivity(), sortDataString, view, getString(R.string.sort_text));
                bottomPopUpView.setClickerListener(this);
                break;
            // Clears the same filters as onBackPressedSupport, records the back event and leaves
            // the page.
            case R.id.iv_back:
                mGroupId = "";
                mBranchId = "";
                mMinPoint = "";
                mMaxPoint = "";
                ExchangeFragment.getChooseListContractStrategy().clear();
                AmazonEventHelper.getInstance(context).saveRecorder("BK_2_Lastpage",
                        "Back_Back",
                        "");
                pop();
                break;
            // onFragmentResult only stores the new keyword; the list is reloaded by initRequest
            // once this page is visible again.
            case R.id.lay_search:
            case R.id.et_search:
            case R.id.iv_search:
                // The chosen keyword comes back through onFragmentResult with request code SEARCH_REQUESTCODE.
                startForResult(SearchNoTopBarTitleFragment.newInstance(searchName, SearchNoTopBarFrom.FROMALLCHANGE), Constans.SEARCH_REQUESTCODE);
                break;
            // Opens the filter page with the current keyword and sort; when it closes,
            // onSupportVisible reloads the page.
            case R.id.ll_filter:
                start(AllExchangeFilterFragment.newInstance(searchName, sortField, true));
                break;
            // Drops the keyword and restarts the list from page one; showSearchView hides the
            // cross again when the reply arrives.
            case R.id.iv_cross:
                searchName = "";
                et_search.setText("");
                setClearCountAndStartIndex();
                getExchangeProductList();
                break;
            default:
                break;
        }
    }

    /**
     * Runs on every onSupportVisible, so adapters and listeners are rebuilt each time the page
     * returns. The counter is reset to match, and the calls are posted 300 ms later; a second run
     * within those 300 ms replaces the pending post (else both loads would append to the lists), and
     * onDestroy drops it along with everything else on mHandler.
     */
    public void initRequest() {
        mHandler.removeCallbacksAndMessages(null);
        apiRequestCount = 0;
        // Listeners are registered again on each run: initAppbar removes its earlier offset
        // listener, and the scroll listener replaces the previous one because the view keeps only
        // one.
        initAppbar();
        initViewPage();
        showSearchView();
        initRVFilter();
        InitRVAllExchange();
        startAutoScrollBanner();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                callApi();
            }
        }, 300);
    }

    /**
     * Runs initRequest on every return to this page, including after the search or filter page
     * closes, so it always reloads with the current state.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        initRequest();
    }

    /**
     * Stops the banner timer while hidden; the next initRequest starts it again.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        shopAutoScrollBanner();
    }

    private void initViewPage() {
        recommendPagerAdapter = new HomeRecommendPagerAdapter(getBaseActivity());
        vp_recommend.setAdapter(recommendPagerAdapter);

        float density = requireContext().getResources().getDisplayMetrics().density;
        // Converts 40 dp to pixels with rounding, e.g. density 2.0 gives 80.5, cast to 80.
        int pageMargin = (int) (40 * density + 0.5f);

        vp_recommend.setPageMargin(pageMargin);
        vp_recommend.setClipToPadding(false);
        vp_recommend.addOnPageChangeListener(mPageChangeListener);

        // The listener removes itself on first call, so the height is set once per run; it keeps
        // height at 564/1288 of width, e.g. a 1080 px wide pager gets 472 px.
        vp_recommend.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                vp_recommend.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                int pagerWidth = vp_recommend.getMeasuredWidth();
                vp_recommend.getLayoutParams().height = (int) (pagerWidth * 564.0f / 1288.0f);
            }
        });

        // A banner tap records an analytics event named with the 1-based banner number (position 0
        // gives EC_2_Banner1) and sends an FCM event; no navigation happens here.
        recommendPagerAdapter.setOnItemClickListener(position -> {
            GgResponse data = recommendPagerAdapter.getItem(position);
            if (data == null) return;

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", data.getId());
                jsonObject.put("title", data.getTitle());
                AmazonEventHelper.getInstance(context).saveRecorder("EC_2_Banner" + (position +1),
                        "Exchange_TopBanner",
                        jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            FcmAnalytics.getInstance().sendExchangeEvent(ExchangeAreaType.BannerArea, "查看詳情", data.getTitle());
        });
    }

    private void initRVFilter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv_filter.setLayoutManager(layoutManager);
        quickSearchLittleBlueSolidAdapter = new QuickSearchLittleBlueSolidAdapter(context);
        rv_filter.setAdapter(quickSearchLittleBlueSolidAdapter);
        // Toggles the tapped tag in the shared list, sending the analytics event only when it is
        // added, then rebuilds contractStrategys from the list and restarts the product list from
        // page one.
        quickSearchLittleBlueSolidAdapter.setItemClick(new QuickSearchLittleBlueSolidAdapter.ItemClick() {
            @Override
            public void onItemClick(int position) {
                QuickSearchResponse response = listQuickSearchResponse.get(position);
                String propKey = response.getPropKey();
                List<String> list = ExchangeFragment.getChooseListContractStrategy();
                if (!list.contains(propKey)) {
                    list.add(propKey);

                    FcmAnalytics.getInstance().sendAllExchangeEvent(
                            SearchListAreaType.SearchArea,
                            "快捷搜索",
                            response.getPropertyValue());
                } else {
                    list.remove(propKey);
                }

                contractStrategys = CommonUtil.stringAddComma(list);
                setClearCountAndStartIndex();
                getExchangeProductList();
            }
        });
    }

    private void initAppbar() {
        sv_exchange.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Back at the top, the title is hidden.
                if (scrollY == 0) {
                    if (tv_title!=null)
                        tv_title.setVisibility(View.GONE);
                }
                // Bottom is reached when scrollY equals grid height minus viewport height plus
                // banner height, e.g. 3000 − 1800 + 500 = 1700; startIndex then moves on by one
                // page and the reply is appended to the adapter.
                if (all_exchange!=null&&v!=null&&bannerLayout!=null
                &&scrollY == (all_exchange.getMeasuredHeight() - v.getMeasuredHeight())+bannerLayout.getMeasuredHeight()){
                    // 拖动到底部
                    startIndex+=count;
                    getExchangeProductList();
                }
            }
        });

        // Prevents a second listener when initAppbar runs again on the next visibility.
        if (mOffsetChangedListener != null) {
            app_bar_layout.removeOnOffsetChangedListener(mOffsetChangedListener);
        }
        mOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // Offset 0 means fully expanded; nothing to change.
                if (offset == 0) return;

                // Fully collapsed when the scrolled distance equals the full range, e.g. range 300
                // and offset −300.
                if (appBarLayout.getTotalScrollRange() - Math.abs(offset) == 0) {
                    tv_title.setVisibility(View.GONE);
                } else {
                    appBarLayout.getTotalScrollRange();
                    Math.abs(offset);
                }
            }
        };
        app_bar_layout.addOnOffsetChangedListener(mOffsetChangedListener);
    }

    /**
     * Builds a new two-column adapter on every call, so the grid is empty until the next product
     * reply fills it.
     */
    private void InitRVAllExchange() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        all_exchange.setHasFixedSize(true);
        // Leaves scrolling to sv_exchange, which carries the bottom-of-page test.
        all_exchange.setNestedScrollingEnabled(false);
        all_exchange.setLayoutManager(gridLayoutManager);

        mAdapter = new ExchangeDobuleColumnAdapter(context);
        all_exchange.setAdapter(mAdapter);

        int dip = ScreenUtil.dip2px(context, 10);
        if (!hasSpace) {
            hasSpace = true;
            all_exchange.addItemDecoration(new SpacesItemDecoration(dip));
        }

        all_exchange.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mAdapter != null) {
                    all_exchange.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                    // Each image gets half of the screen width less 50 dp, e.g. a 1080 px screen
                    // where 50 dp is 150 px gives (1080 − 150) / 2 = 465.
                    int maxImageHeight = (DensityUtil.getScreenWidth(getActivity()) - ScreenUtil.dip2px(context, 50)) / 2;
                    //重新計算價入的圖片高度
                    mAdapter.setHeight(maxImageHeight);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        // For p2v products the exchange button opens the confirm page when logged in with a token
        // and the login page otherwise; any other type opens its link in a web view.
        mAdapter.setOnButtonClick(new ExchangeDobuleColumnAdapter.ButtonClick() {
            @Override
            public void onButtonClick(int position) {
                ExchangeTopListResponse response = mAdapter.getItem(position);
                FcmAnalytics.getInstance().sendAllExchangeEvent(SearchListAreaType.ListArea, "立即兌換", response.getName());

                if ("p2v".equalsIgnoreCase(response.getProdType())) {
                    if (!MemberHelper.isLogin() || TextUtils.isEmpty(MemberHelper.getToken())) {
                        LoginActivity.startActivity(context);
                    } else {
                        ConfirmExchangeActivity.startActivity(getBaseActivity(),response.getEpId());
                    }
                } else {
                    CommonUtil.openWebView(context, response.getLink());
                }
            }
        });

        // A tap on a p2v product opens its detail page; any other type opens its link in a web
        // view.
        mAdapter.setOnItemClick(new ExchangeDobuleColumnAdapter.ItemClick() {
            @Override
            public void onItemClick(int position) {
                ExchangeTopListResponse response = mAdapter.getItem(position);
                FcmAnalytics.getInstance().sendAllExchangeEvent(SearchListAreaType.ListArea, "查看詳情", response.getName());

                if ("p2v".equalsIgnoreCase(response.getProdType())) {
                    ExchangeDetailActivity.startActivity(context, response.getEpId());
                } else {
                    CommonUtil.openWebView(context, response.getLink());
                }
            }
        });
    }

    /**
     * Hides the banner and shows the empty state exactly when the adapter holds no products.
     */
    private void notifyDataSetChanged() {
        bannerLayout.setVisibility(mAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
        mEmptyLayout.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The product list is not requested here; the quick-search reply requests it, after the
     * selected tags have set contractStrategys.
     */
    private void callApi() {
        requestMemberPoint();
        requestGg();
        getQuickSearch();
    }

    private void getQuickSearch() {
        showLoading();
        apiRequestCount++;

        // Cleared before the request so repeated loads do not duplicate tags.
        listQuickSearchResponse.clear();
        WebServiceModel.getInstance().getQuickSearch(new HttpCallback<ResultResponse<List<QuickSearchResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<QuickSearchResponse>> data) {
                listQuickSearchResponse.addAll(data.getData());
                quickSearchLittleBlueSolidAdapter.setExchangeQuickSearchResponseList(listQuickSearchResponse);
                // getQuickSearchChooseList also rewrites contractStrategys, so it must run before
                // the product request below; isCleanTag is reset right after so clearing applies
                // to this reply only.
                List<Boolean> chooseList = getQuickSearchChooseList();
                isCleanTag = false;
                quickSearchLittleBlueSolidAdapter.setQuickSearchChoose(chooseList);

                quickSearchLittleBlueSolidAdapter.notifyDataSetChanged();

                // Scrolls the tag row to the first selected tag so it is in view.
                for (int i = 0; i < chooseList.size(); i++) {
                    if (chooseList.get(i)) {
                        rv_filter.smoothScrollToPosition(i);
                        break;
                    }
                }

                setClearCountAndStartIndex();
                getExchangeProductList();

                // Called after the product request has raised the counter, so the count cannot
                // reach zero in between and hide the loading too early.
                dismissDialog();
            }

            @Override
            public void onFailed(String errorMsg) {
                dismissDialog();
                // On failure no product list is requested; the dialog appears only while the page
                // is visible.
                if (!isVisible()) return;
                CommonUtil.showFailedDialog(context, errorMsg, getChildFragmentManager());

            }
        }, "exchange");
    }

    /**
     * First merges contractStrategys into the shared list unless it is already an element or
     * already equals the whole list joined, e.g. "K1" with an empty list gives [K1]. Then it marks
     * each tag selected when its propKey is in the list and sets contractStrategys to the joined
     * list; with isCleanTag every tag is unselected and contractStrategys becomes empty. With no
     * tags contractStrategys is left unchanged.
     */
    private List<Boolean> getQuickSearchChooseList() {
        List<Boolean> booleanList = new ArrayList<>();

        List<String> chooseListContractStrategy = ExchangeFragment.getChooseListContractStrategy();

        if (!TextUtils.isEmpty(contractStrategys)
                && !contractStrategys.equals(CommonUtil.stringAddComma(chooseListContractStrategy))
                && !chooseListContractStrategy.contains(contractStrategys)) {
            chooseListContractStrategy.add(contractStrategys);
        }

        for (int i = 0; i < listQuickSearchResponse.size(); i++) {
            QuickSearchResponse quickSearchResponse = listQuickSearchResponse.get(i);
            if (!isCleanTag) {
                booleanList.add(chooseListContractStrategy.contains(quickSearchResponse.getPropKey()));
                contractStrategys = CommonUtil.stringAddComma(ExchangeFragment.getChooseListContractStrategy());
            } else {
                booleanList.add(false);
                contractStrategys = "";
            }
        }
        return booleanList;
    }

    /**
     * Loads the banners, draws one dot per banner and hides the pager when there are none.
     */
    private void requestGg() {
        showLoading();
        apiRequestCount++;
        WebServiceModel.getInstance().getGg(new HttpCallback<ResultResponse<List<GgResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<GgResponse>> o) {
                dismissDialog();

                // The counter is lowered before this early return, so the loading indicator can
                // still hide while the page is not visible.
                if (!isVisible()) return;

                if (ll_dot_container != null) {
                    TutorialHelper.initTutorialPanel(ll_dot_container, context, o.getData().size());
                }

                recommendPagerAdapter.setGdData(o.getData());
                if (recommendPagerAdapter.getCount() == 0) {
                    vp_recommend.setVisibility(View.GONE);
                }
                recommendPagerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String errorMsg) {
                dismissDialog();
                if (!isVisible()) return;
                CommonUtil.showFailedDialog(context, errorMsg, getChildFragmentManager());

            }
        }, 5);
    }

    /**
     * Logged-out members get no request and no count, which keeps apiRequestCount balanced.
     */
    private void requestMemberPoint() {
        if (!MemberHelper.isLogin()) return;

        showLoading();
        apiRequestCount++;
        WebServiceModel.getInstance().getMemberPoint(new HttpCallback<ResultResponse<MemberPointResponse>>() {
            @Override
            public void onSuccess(ResultResponse<MemberPointResponse> o) {
                dismissDialog();

                if (!isVisible()) return;

                // The balance is stored in MemberHelper as well as shown.
                String balanceAmount = o.getData().getBALANCE_AMOUT();
                MemberHelper.setMemberPoint(balanceAmount);
                tv_point.setText(CommonUtil.addComma(balanceAmount));
            }

            @Override
            public void onFailed(String errorMsg) {
                dismissDialog();
                if (!isVisible()) return;
                CommonUtil.showFailedDialog(context, errorMsg, getChildFragmentManager());

            }
        });
    }

    /**
     * With a keyword the search bar and cross show and the points area hides; without one the
     * search icon and points show. The field is not focusable, so a tap reaches onViewClick and
     * opens the search page.
     */
    private void showSearchView() {
        et_search.setText(searchName);
        et_search.setFocusable(false);
        iv_cross.setVisibility(TextUtils.isEmpty(searchName) ? View.GONE : View.VISIBLE);

        if (!TextUtils.isEmpty(searchName)) {
            lay_search.setVisibility(View.VISIBLE);
            iv_search.setVisibility(View.GONE);
            tv_title.setVisibility(View.GONE);
            rl_point.setVisibility(View.GONE);
        } else {
            lay_search.setVisibility(View.GONE);
            iv_search.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.GONE);
            rl_point.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Matches the localized label text against sort_1 to sort_5 to set the title, the sort number
     * and the analytics path; the nearby sort records its event with GPS.
     */
    private void setSortField(String sortField) {
        String title = "";
        String path = "";
        if (sortField.equals(getString(R.string.sort_1))) {
            title = getString(R.string.all) + getString(R.string.exchange) + getString(R.string.sort_1);
            this.sortField = 1;
            path = "EC_0_RankNew";
        } else if (sortField.equals(getString(R.string.sort_2))) {
            title = getString(R.string.all) + getString(R.string.exchange) + getString(R.string.sort_2);
            this.sortField = 2;
            path = "EC_0_RankHot";
        } else if (sortField.equals(getString(R.string.sort_3))) {
            title = getString(R.string.all) + getString(R.string.exchange) + getString(R.string.sort_3);
            this.sortField = 3;
            path = "EC_0_RankNearby";
        } else if (sortField.equals(getString(R.string.sort_4))) {
            title = getString(R.string.all) + getString(R.string.exchange) + getString(R.string.sort_4);
            this.sortField = 4;
            path = "EC_0_RankDesc";
        } else if (sortField.equals(getString(R.string.sort_5))) {
            title = getString(R.string.all) + getString(R.string.exchange) + getString(R.string.sort_5);
            this.sortField = 5;
            path = "EC_0_RankAsc";
        }
        Log.i("AllExchange", title + " " + this.sortField);
        tv_sort.setText(title);
        if (sortField.equals(getString(R.string.sort_3))) {
            AmazonEventHelper.getInstance(context).saveRecorderWithGPS(path,
                    "Exchange_Rank",
                    "");
        } else {
            AmazonEventHelper.getInstance(context).saveRecorder(path,
                    "Exchange_Rank",
                    "");
        }

    }

    /**
     * Returns paging to the first page and empties the grid, or builds the grid when it does not
     * exist yet; callers then call getExchangeProductList.
     */
    private void setClearCountAndStartIndex() {
        count = 20;
        startIndex = 0;
        if (mAdapter != null)
            mAdapter.clear();
        else
            InitRVAllExchange();
    }

    private void getExchangeProductList() {
        showLoading();
        apiRequestCount++;

        Location currentLocation = AppLocationManager.getsInstance().getCurrentLocation(getActivity());

        // Without a known location both coordinates are sent as 0.0.
        double lon = 0.0d;
        double lat = 0.0d;
        if (currentLocation != null) {
            lat = currentLocation.getLatitude();
            lon = currentLocation.getLongitude();
        }

        // Merchant and type filters come from ExchangeFragment's shared lists, joined by
        // CommonUtil.stringAddComma.
        String merchantIds = CommonUtil.stringAddComma(ExchangeFragment.getChooseListMerchantId());
        String typeIds = CommonUtil.stringAddComma(ExchangeFragment.getChooseListTypeIds());
        Map<String, String> map = new HashMap<>();
        // For the second page this sends count "20" and startIndex "20".
        map.put("count", String.valueOf(count));
        map.put("startIndex", String.valueOf(startIndex));
        map.put("lon", String.valueOf(lon));
        map.put("lat", String.valueOf(lat));
        // A null or empty keyword is sent as an empty string.
        map.put("keyword", !TextUtils.isEmpty(searchName) ? searchName : "");
        map.put("contractStrategys", contractStrategys);
        map.put("typeIds", typeIds);
        map.put("merchantIds", merchantIds);
        map.put("sortField", String.valueOf(sortField));
        map.put("groupId", mGroupId);
        map.put("branchId", mBranchId);
        map.put("minPoint", mMinPoint);
        map.put("maxPoint", mMaxPoint);

        WebServiceModel.getInstance().getExchangeProductList(new HttpCallback<ResultResponse<List<ExchangeProductListResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<ExchangeProductListResponse>> o) {
                dismissDialog();

                if (!isVisible()) return;

                loadedSize = o.getData().size();
                // Appends, so page one lands in the adapter emptied by setClearCountAndStartIndex
                // and later pages follow it.
                mAdapter.addDataList(o.getData());
                notifyDataSetChanged();

                // Refreshes the search bar for the current keyword, e.g. hiding the cross after it
                // was used.
                showSearchView();
            }

            @Override
            public void onFailed(String errorMsg) {
                dismissDialog();
                CommonUtil.showFailedDialog(context, errorMsg, getChildFragmentManager());
            }
        }, map);
    }

    /**
     * Hides the loading indicator only when no request is outstanding: after callApi the count is
     * 3; the quick-search reply raises it to 4 with the product request and lowers it to 3, and it
     * hides when all three remaining replies are in.
     */
    protected void dismissDialog() {
        apiRequestCount--;
        if (apiRequestCount == 0) {
            hideLoading();
        }
    }

    /**
     * The position indexes sortDataString as filled when the popup opened; the new sort restarts
     * the list from page one.
     */
    @Override
    public void contentClick(int position) {
        String text = sortDataString.get(position);
        FcmAnalytics.getInstance().sendAllExchangeEvent(SearchListAreaType.SearchArea, "排序選單", text);

        setSortField(text);
        setClearCountAndStartIndex();
        getExchangeProductList();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case GET_LOCATION_STATE:
                // When the location permission is denied (or the request was cut short: no results,
                // as while another request is open), the whole page is requested again. When it is
                // granted, only the product list restarts from the first page so that location is
                // now used.
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    initRequest();
                } else {
                    setClearCountAndStartIndex();
                    getExchangeProductList();
                }
                break;
        }
    }

    /**
     * Only stores the keyword from the search page and records it; with no data the keyword stays.
     * The reload happens when onSupportVisible runs initRequest.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        switch (requestCode) {
            case Constans.SEARCH_REQUESTCODE:
                if (data != null) {
                    searchName = data.getString("search_name");
                    FcmAnalytics.getInstance().sendAllExchangeEvent(SearchListAreaType.SearchArea, "關鍵字", searchName);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Advances the banner by one page and wraps, e.g. with 4 pages, from index 3 to 4 % 4 = 0,
     * then posts itself again; it stops posting once vp_recommend is null or the post is removed.
     */
    private Runnable autoScrollBannerRunnable = new Runnable() {
        @Override
        public void run() {
            if (vp_recommend != null) {
                int position = vp_recommend.getCurrentItem() + 1;
                // The adapter exists here because initRequest builds it in initViewPage before
                // starting the timer.
                int count = vp_recommend.getAdapter().getCount();
                if (count > 0) {
                    position = position % count;
                }
                vp_recommend.setCurrentItem(position, true);
                mHandler.postDelayed(this, bannerDelay);
            }
        }
    };

    /**
     * Removing first keeps a single timer chain even when start is called repeatedly.
     */
    private void autoScrollBanner() {
        mHandler.removeCallbacks(autoScrollBannerRunnable);
        mHandler.postDelayed(autoScrollBannerRunnable, bannerDelay);
    }

    public void shopAutoScrollBanner() {
        mHandler.removeCallbacks(autoScrollBannerRunnable);
    }

    public void startAutoScrollBanner() {
        autoScrollBanner();
    }

    private ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Redraws the dots so the selected page's dot is marked.
            TutorialHelper.redrawDotPanel(ll_dot_container, position, recommendPagerAdapter.getCount());
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
}
