/*
 * Shows a paged, filterable list of nearby merchants with a themed-recommendation block above it.
 * Lifecycle callbacks (onStart, onResume, onSupportVisible) set flags that decide whether the next
 * visible pass keeps the random seed, search keyword and filters or resets them, and then fire the
 * theme, merchant-type and location-driven list requests. getMerchantList builds its query from
 * fields shared with the filter popup, the tag clicks, the search result and the endless scroll
 * listener. These callers all change startIndex, mChooseList, searchName and mSeed before they
 * call it. A shared counter of open requests keeps the progress dialog up until the last of them
 * has answered.
 */
package com.evnevo.happygo.module.near;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lxj.xpopup.core.BasePopupView;
import com.evnevo.happygo.Constans;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.NearTopBlueSolidAdapter;
import com.evnevo.happygo.adapter.SpecialShopAdapter;
import com.evnevo.happygo.adapter.TagAdapter;
import com.evnevo.happygo.adapter.ThemeRecommendShopAdapter;
import com.evnevo.happygo.adapter.ThemedRecommendClassAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.GuideResponse;
import com.evnevo.happygo.bean.MerchantListResponse;
import com.evnevo.happygo.bean.MerchantTypeResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.ThemedMerchantRecommendResponse;
import com.evnevo.happygo.event.GuideLoadEvent;
import com.evnevo.happygo.event.GuideShowEvent;
import com.evnevo.happygo.event.MapTagEvent;
import com.evnevo.happygo.event.ResetLocationEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.event.SearchEvent;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.fcm.report.SearchListAreaType;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.service.GoogleMapService;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.AppLocationManager;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.EndLessOnScrollListener;
import com.evnevo.happygo.view.NearFlowPopUpView;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.GuidanceDialogFragment;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * Receives device fixes through onCurrentLocation and list-row taps through itemClicker and
 * onLoadMoreClick.
 */
public class NearFragment extends BaseFragment implements AppLocationManager.LocationCallBack, SpecialShopAdapter.ItemClickListener {
    @BindView(R.id.main_content)
    CoordinatorLayout main_content;

    @BindView(R.id.rv_filter)
    RecyclerView rv_filter;
    @BindView(R.id.rv_theme_zone)
    RecyclerView rv_theme_zone;
    @BindView(R.id.recyclerView_shop)
    RecyclerView recyclerView_shop;

    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.ll_rv_background)
    LinearLayout ll_rv_background;
    @BindView(R.id.ll_container)
    LinearLayout ll_container;
    @BindView(R.id.rl_tabs)
    RelativeLayout rl_tabs;
    @BindView(R.id.rl_main_zone)
    RelativeLayout rl_main_zone;
    @BindView(R.id.iv_near_map)
    ImageView iv_near_map;
    @BindView(R.id.iv_near_list)
    ImageView iv_near_list;

    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_cross)
    ImageView iv_cross;
    @BindView(R.id.rl_no_found)
    RelativeLayout rl_no_found;
    @BindView(R.id.iv_empty_icon)
    ImageView mIvEmptyIcon;
    @BindView(R.id.tv_empty_title)
    ShowTextView mTvEmptyTitle;
    @BindView(R.id.tv_empty_desc)
    ShowTextView mTvEmptyDesc;
    @BindView(R.id.collapsing_toolbar_home)
    CollapsingToolbarLayout collapsing_toolbar_home;
    private ThemedRecommendClassAdapter themedRecommendClassAdapter;
    private NearTopBlueSolidAdapter topBlueSolidAdapter;
    private SpecialShopAdapter specialShopAdapter;
    /**
     * Filled by getMerchantType: a leading label, then each merchant type's property value, so
     * entry i+1 matches merchant type i.
     */
    List<String> mStoreCategory = new ArrayList();
    /**
     * Entry 0 is absent from getFeatureTag's map, so choosing it sends no feature tag;
     * onTagClicker adds one to the tag position to skip it.
     */
    List<String> mStoreFunctionality = Arrays.asList("全部功能", "票券", "支付", "累積活動", "購物贈點", "免費贈品", "預訂", "外送", "線上點餐");
    /**
     * getSortField turns these labels into sort codes; the first label maps to an empty code.
     */
    List<String> mSortCriteria = Arrays.asList("全部排序", "推薦排序", "距離排序", "回饋最高");
    /**
     * Three slots, shared with topBlueSolidAdapter and the popup: 0 holds the chosen category
     * labels, 1 the feature labels, 2 the sort label.
     */
    private List<String[]> mChooseList = new ArrayList<>();
    private List<MerchantTypeResponse> mMerchantTypeResponse = new ArrayList<>();
    private List<ThemedMerchantRecommendResponse> mThemedMerchantRecommend = new ArrayList<>();
    /**
     * All pages loaded so far; cleared whenever a request starts again at offset 0.
     */
    private List<MerchantListResponse> listMerchantList = new ArrayList<>();
    /**
     * Holds the one merchant shown while the list is in single-choose mode.
     */
    private List<MerchantListResponse> singleChooseList = new ArrayList<>();
    /**
     * Page size sent as "count"; the scroll listener's threshold of 10 matches it.
     */
    private long count = 10;
    /**
     * Offset of the next page; advanced by count when paging and set to 0 to start a fresh list.
     */
    private long startIndex = 0;
    //排序
    private String sortField = "";
    /**
     * Size of the most recent page; a page smaller than 10 stops further paging.
     */
    private int mLoadedSize; //当前的data大小
    /**
     * Ten-digit string sent as "seed" when not empty; getSeed replaces it only when startIndex is
     * 0.
     */
    private String mSeed = "";

    private Location currentLocation;
    FusedLocationProviderClient mFusedLocationClient;
    LocationRequest mLocationRequest;
    private GoogleMap googleMap;

    /**
     * Makes the location permission request happen at most once per fragment instance.
     */
    private boolean isShowPermissionRequest = false;
    private TagAdapter.OnClickTagListener mOnClickTagListener;
    /**
     * Set by scrollToPosition; while true the scroll listener loads no more pages.
     */
    private boolean isSingleChoose = false;
    private static final int GET_LOCATION_STATE = 1000;
    private String searchName = "";
    /**
     * When set, onSupportVisible restores mKeepSeed instead of clearing filters and search; set
     * before navigating away to the detail, search and map pages.
     */
    private boolean mIsKeepSeed = false;
    private String mKeepSeed = "";

    /**
     * Set by SearchEvent; while true the location callbacks skip their list reload, and
     * onFragmentResult clears it.
     */
    private boolean mIsFromSearch = false;
    private boolean isFirstResume = true;
    /**
     * When set, a non-kept visible pass still keeps the search keyword, offset and scroll
     * position.
     */
    private boolean mKeepSearch = false;
    /**
     * Cleared in onStart and set in onResume; onSupportVisible issues its three requests only
     * while it is true.
     */
    private boolean mCallApi = true;
    // 判断是否需要重置经纬度
    private boolean mResetLocation = true;
    /**
     * Number of requests still waiting; each request method adds one and every callback removes
     * one through dismissDialog.
     */
    private int apiRequestCount;
    /**
     * Default to the configured center point until a device fix or a reset changes them.
     */
    private String mLongitude = String.valueOf(Constans.centerLongitude);
    private String mLatitude = String.valueOf(Constans.centerLatitude);

    public static me.yokeyword.fragmentation.SupportFragment newInstance() {
        return new NearFragment();
    }

    /**
     * init reads the "searchName" argument and runs goSearch with it.
     */
    public static me.yokeyword.fragmentation.SupportFragment newInstance(String searchName) {

        Bundle args = new Bundle();
        args.putString("searchName", searchName);

        NearFragment fragment = new NearFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The permission checks in the body guard the getLastLocation call the annotation suppresses.
     */
    @SuppressLint("MissingPermission")
    private void getDeviceLocation() {
        // Construct a FusedLocationProviderClient.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(HappyGoApplication.getInstance().getBaseContext());

        // Either fine or coarse permission is enough; without both, the list loads with the
        // current mLongitude and mLatitude.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            Task<Location> locationResult = mFusedLocationClient.getLastLocation();
            locationResult.addOnSuccessListener(new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    // A null last location keeps the previous coordinates, yet the list still
                    // reloads from offset 0.
                    if (location != null) {
                        currentLocation = location;
                        Constans.currentGPS = currentLocation.getLatitude() + "," + currentLocation.getLongitude();
                        mLongitude = String.valueOf(currentLocation.getLongitude());
                        mLatitude = String.valueOf(currentLocation.getLatitude());
                    }
                    // Each branch restarts from the first page, so the response clears
                    // listMerchantList before adding.
                    startIndex = 0;
                    if (!mIsFromSearch) getMerchantList();
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    e.printStackTrace();
                    startIndex = 0;
                    if (!mIsFromSearch) getMerchantList();
                }
            });
        } else {
            startIndex = 0;
            if (!mIsFromSearch) getMerchantList();
        }
        // Runs at once, before either asynchronous callback, so the adapters show the current
        // lists while the new page loads.
        resetView();
    }

    /**
     * Sends one page request with the current filters, keyword, coordinates, offset and seed, then
     * merges the answer into listMerchantList. For example, with startIndex 0 and count 10 the
     * first ten merchants replace the list; after paging, startIndex 10 appends the next ten.
     */
    private void getMerchantList() {
        apiRequestCount++;
        showLoading();
        // For example, category labels mapped to keys "A" and "B" are joined by stringAddComma
        // into one "types" value.
        String types = CommonUtil.stringAddComma(getChooseListType());
        String featureTag = CommonUtil.stringAddComma(getFeatureTag());
        String seed = mSeed;
        Map<String, String> map = new HashMap<>();
        map.put("lon", mLongitude);
        map.put("lat", mLatitude);
        map.put("count", String.valueOf(count));
        map.put("startIndex", String.valueOf(startIndex));
        map.put("keyword", searchName);
        map.put("types", types);
        map.put("featureTag", featureTag);
        map.put("sortField", String.valueOf(getSortField()));
        // An empty seed is left out of the query rather than sent blank.
        if (!TextUtils.isEmpty(seed)) map.put("seed", seed);
        // Captures the offset this request asked for, so the response can be checked against later
        // changes.
        final long requestIndex = startIndex;
        WebServiceModel.getInstance().getMerchantList(new HttpCallback<ResultResponse<List<MerchantListResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<MerchantListResponse>> response) {
                // If startIndex moved on while this request was in flight (a newer reset or page),
                // the answer is dropped; dismissDialog still runs to keep the request counter
                // balanced.
                if (requestIndex != startIndex) {
                    dismissDialog();
                    return;
                }
                // Read by the scroll listener to decide whether another page may exist.
                mLoadedSize = response.getData().size();
                //从第0条开始请求时先清空，否则数据重复累加
                if (startIndex == 0) {
                    listMerchantList.clear();
                }
                listMerchantList.addAll(response.getData());

                specialShopAdapter.setList(listMerchantList);
                if (rl_no_found != null && ll_rv_background != null) {
                    if (listMerchantList.size() > 0) {
                        rl_no_found.setVisibility(View.GONE);
                        ll_rv_background.setVisibility(View.VISIBLE);
                    } else {
                        rl_no_found.setVisibility(View.VISIBLE);
                        ll_rv_background.setVisibility(View.GONE);
                    }
                }
                dismissDialog();
            }

            @Override
            public void onFailed(String message) {
                dismissDialog();
                CommonUtil.showFailedDialog(getActivity(), message, getBaseActivity().getSupportFragmentManager());
            }
        }, map);
        // Runs as soon as the request is sent, not when it answers; callers that want these flags
        // set must set them after this call, as onFragmentResult does.
        mIsKeepSeed = false;
        mKeepSearch = false;
    }

    /**
     * Loads the merchant types; they feed the category popup labels and the label-to-key mapping
     * in getChooseListType.
     */
    private void getMerchantType() {
        apiRequestCount++;
        showLoading();
        WebServiceModel.getInstance().getMerchantType(new HttpCallback<ResultResponse<List<MerchantTypeResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<MerchantTypeResponse>> response) {
                dismissDialog();
                mStoreCategory.clear();
                // The leading label has no matching merchant type, so choosing it adds no key to
                // "types".
                mStoreCategory.add("全部類別");
                mMerchantTypeResponse = response.getData();
                for (int i = 0; i < mMerchantTypeResponse.size(); i++) {
                    mStoreCategory.add(mMerchantTypeResponse.get(i).getPropertyValue());
                }
            }

            @Override
            public void onFailed(String message) {
                dismissDialog();
                CommonUtil.showFailedDialog(context, message, getChildFragmentManager());
            }
        });
    }


    /**
     * Returns mSeed, first replacing it with ten random digits when startIndex is 0, so every page
     * of one list uses the same seed. mSeed holds a partial string during the loop but the full
     * ten digits when it ends.
     */
    private String getSeed() {
        if (startIndex == 0) {
            StringBuilder res = new StringBuilder(10);
            String aa = "0123456789";
            Random rnd = new Random();
            for (int i = 0; i < 10; i++) {
                res.append(aa.charAt(rnd.nextInt(aa.length())));
                mSeed = res.toString();
            }
        }

        return mSeed;
    }


    /**
     * Loads the themed recommendation groups and hides the section when the answer is empty.
     */
    private void getThemeRecommend() {
        apiRequestCount++;
        showLoading();
        WebServiceModel.getInstance().getThemedMerchantRecommend(new HttpCallback<ResultResponse<List<ThemedMerchantRecommendResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<ThemedMerchantRecommendResponse>> response) {
                dismissDialog();
                // The view may already be unbound when the answer arrives; the data is then
                // neither stored nor shown.
                if (rv_theme_zone != null && response.getData() != null) {
                    mThemedMerchantRecommend = response.getData();
                    rv_theme_zone.setVisibility(response.getData().size() > 0 ? View.VISIBLE : View.GONE);
                    themedRecommendClassAdapter.setClassData(response.getData());
                    themedRecommendClassAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(String message) {
                dismissDialog();
                CommonUtil.showFailedDialog(getActivity(), message, getBaseActivity().getSupportFragmentManager());
            }
        });
    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {
        RelativeLayout searchTopbar = (RelativeLayout) inflater.inflate(R.layout.top_bar_near_categroy_big, null, false);
        topbarContainer_big.addView(searchTopbar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_near;
    }

    /**
     * Hides the progress dialog only when the last open request has answered; with two requests
     * open, the first answer brings the count to 1 and the dialog stays.
     */
    protected void dismissDialog() {
        apiRequestCount--;
        if (apiRequestCount == 0) getBaseActivity().hideProgressDialog();
    }

    /**
     * Turns the category labels in slot 0 into merchant type keys by mapping each type's property
     * value to its property key; labels with no match, such as the leading "all" label or an empty
     * string, are skipped.
     */
    public List<String> getChooseListType() {
        listType.clear();
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < mMerchantTypeResponse.size(); i++) {
            map.put(mMerchantTypeResponse.get(i).getPropertyValue(), mMerchantTypeResponse.get(i).getPropertyKey());
        }
        String[] strArr;
        if (mChooseList.size() > 0) {
            strArr = mChooseList.get(0);
        } else {
            // Used only if mChooseList is empty; three empty strings give an empty result.
            strArr = new String[]{"", "", ""};
        }
        for (String str : strArr) {
            if (map.containsKey(str)) {
                String strStr = map.get(str);
                listType.add(strStr);
            }
        }
        return listType;
    }

    /**
     * Static, so every instance clears and refills the same two lists; a returned list changes on
     * the next call.
     */
    private final static List<String> listType = new ArrayList<>();
    private final static List<String> listFeatureTag = new ArrayList<>();

    /**
     * Turns the feature labels in slot 1 into codes; for example {"支付"} gives ["FT02"], and the
     * first label of mStoreFunctionality gives none.
     */
    public List<String> getFeatureTag() {
        listFeatureTag.clear();
        Map<String, String> map = new HashMap<>();
        map.put("票券", "FT01");
        map.put("支付", "FT02");
        map.put("累積活動", "FT03");
        map.put("購物贈點", "FT04");
        map.put("免費贈品", "FT05");
        map.put("預訂", "FT06");
        map.put("外送", "FT07");
        map.put("線上點餐", "FT08");
        String[] strArr;
        if (mChooseList.size() > 0) {
            strArr = mChooseList.get(1);
        } else {
            strArr = new String[]{"", "", ""};
        }
        for (String str : strArr) {
            if (map.containsKey(str)) {
                String strStr = map.get(str);
                listFeatureTag.add(strStr);
            }
        }
        return listFeatureTag;
    }


    /**
     * Turns the sort label in slot 2 into a sort code and stores it in sortField.
     */
    public String getSortField() {
        Map<String, String> map = new HashMap<>();
        map.put("全部排序", "");
        map.put("推薦排序", "2");
        map.put("距離排序", "1");
        map.put("回饋最高", "3");
        String[] strArr;
        if (mChooseList.size() > 0) {
            strArr = mChooseList.get(2);
        } else {
            strArr = new String[]{"", "", ""};
        }

        // Each element overwrites sortField, so the last element decides: {"距離排序"} gives "1", and
        // an unknown last label gives "".
        for (String str : strArr) {
            if (map.containsKey(str)) {
                String strStr = map.get(str);
                sortField = strStr;
            } else {
                sortField = "";
            }
        }
        return sortField;
    }

    /**
     * Builds the horizontal filter bar; a tap on one of its three titles opens the popup filled
     * with the labels for that slot.
     */
    private void initTopBarCategoryRV() {
        final List<String> categoryContentList = new ArrayList<>();
        final List<String> list = new ArrayList<>();
        list.add("店家類別");
        list.add("店家功能");
        list.add("排序依據");
        // Each slot starts as a one-element array holding an empty string, which every mapping
        // method skips.
        mChooseList.add(0, new String[]{""});
        mChooseList.add(1, new String[]{""});
        mChooseList.add(2, new String[]{""});

        topBlueSolidAdapter = new NearTopBlueSolidAdapter(context, mChooseList);
        topBlueSolidAdapter.setTitleList(list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_filter.setLayoutManager(layoutManager);
        rv_filter.setAdapter(topBlueSolidAdapter);
        topBlueSolidAdapter.setItemClick(new NearTopBlueSolidAdapter.ItemClick() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        categoryContentList.clear();
                        categoryContentList.addAll(mStoreCategory);
                        popUpWindow(categoryContentList, position, mMerchantTypeResponse);
                        break;
                    case 1:
                        categoryContentList.clear();
                        categoryContentList.addAll(mStoreFunctionality);
                        popUpWindow(categoryContentList, position, null);
                        break;
                    case 2:
                        categoryContentList.clear();
                        categoryContentList.addAll(mSortCriteria);
                        popUpWindow(categoryContentList, position, null);
                        break;
                    default:
                        // The bar has exactly three titles, so any other position stops with an
                        // exception.
                        throw new IllegalStateException("Unexpected value: " + position);
                }
            }
        });

    }

    /**
     * Sets up the merchant list, its feature-tag clicks, row clicks and endless paging.
     */
    private void initSpecialShopRV() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView_shop.setLayoutManager(layoutManager);

        specialShopAdapter = new SpecialShopAdapter(context, mOnClickTagListener = new TagAdapter.OnClickTagListener() {
            @Override
            public void onTagClicker(int position) {
                listMerchantList.clear();
                startIndex = 0;
                String[] selectTag = mChooseList.get(1); //店鋪功能
                // Writes into the array already stored in slot 1; tag position 0 selects
                // mStoreFunctionality entry 1, position 1 entry 2, and so on.
                selectTag[0] = mStoreFunctionality.get(position + 1);
                // A tag click replaces the category and sort filters, so only the tapped feature
                // filters the reload.
                mChooseList.set(0, new String[]{""});
                mChooseList.set(1, selectTag);
                mChooseList.set(2, new String[]{""});
                topBlueSolidAdapter.setChooseList(mChooseList);
                topBlueSolidAdapter.notifyDataSetChanged();
                getMerchantList();
                JSONObject jsonMerchant = new JSONObject();
                try {
                    jsonMerchant.put("id", "");
                    jsonMerchant.put("title", selectTag[0]);
                    jsonMerchant.put("type", "功能");
                    AmazonEventHelper.getInstance(context).saveRecorderWithGPS("TAG_NSL_0_FeatureTag", "NearbyStoreList_NearbyStoreList", jsonMerchant.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        specialShopAdapter.setItemClick(this);
        recyclerView_shop.setAdapter(specialShopAdapter);

        recyclerView_shop.addOnScrollListener(new EndLessOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                // No paging in single-choose mode, and none after a short page: a 7-item page
                // leaves startIndex unchanged.
                if (!isSingleChoose) {
                    if (mLoadedSize >= 10) {
                        startIndex += count;
                        getMerchantList();
                    }
                }
            }
        });
    }

    /**
     * Sets up the themed groups; a tapped shop is logged and then opened in the detail page.
     */
    private void initThemedRecommendRV() {
        rv_theme_zone.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        themedRecommendClassAdapter = new ThemedRecommendClassAdapter(context, new ThemeRecommendShopAdapter.OnClickShopListener() {
            @Override
            public void clickShop(String title, int position, ThemedMerchantRecommendResponse.MerchantRecommendList item, int i) {
                // 埋點
                JSONObject jsonMerchant = new JSONObject();
                try {
                    jsonMerchant.put("id", item.getMerchantRecommendId());
                    jsonMerchant.put("title", title);
                    jsonMerchant.put("groupId", item.getGroupId());
                    jsonMerchant.put("branchId", item.getBranchId());
                    jsonMerchant.put("position", i + 1);
                    // The group index becomes 1-based in the event name: group position 0 logs
                    // "TPC_NSL_2_TopicGroup1", and the shop index is logged as i + 1.
                    AmazonEventHelper.getInstance(context).saveRecorder("TPC_NSL_2_TopicGroup" + String.valueOf(position + 1), "NearbyStoreList_TopicStore", jsonMerchant.toString());
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
                // Saving the seed makes the next onSupportVisible keep the list order and filters
                // after returning.
                mIsKeepSeed = true;
                mKeepSeed = mSeed;
                start(SpecialShopDetailFragment.newInstance(item.getGroupId(), item.getBranchId()));
            }
        });
        rv_theme_zone.setAdapter(themedRecommendClassAdapter);
    }

    /**
     * Adapters are created before goSearch runs, since getMerchantList and its callbacks use
     * specialShopAdapter.
     */
    @Override
    protected void init() {
        CommonUtil.setHolderViewColor(holderView, getResources().getColor(R.color.blue_bottom_bg));
        setEditTextNotEdit();
        initTopBarCategoryRV();
        initThemedRecommendRV();
        initSpecialShopRV();

        iv_near_map.setVisibility(View.VISIBLE);
        iv_near_list.setVisibility(View.GONE);
        mIvEmptyIcon.setImageResource(R.drawable.no_search_shop);
        mTvEmptyTitle.setText(getString(R.string.no_data_found));
        mTvEmptyDesc.setText(getString(R.string.no_data_found_descriptions));

        // startIndex is still 0 here, so this creates the first seed.
        mKeepSeed = getSeed();
        // When the fragment was built with a keyword, the first list comes from that search.
        if (getArguments() != null && getArguments().containsKey("searchName")) {
            mKeepSearch = true;
            goSearch(getArguments().getString("searchName"));
        }

        RxBus.getInstance().toObservable(this, GuideShowEvent.class)
                .subscribe(new Consumer<GuideShowEvent>() {
                    @Override
                    public void accept(GuideShowEvent guideShowEvent) throws Exception {
                        // Only guide events for "MyMerchantController" open the guide;
                        // onSupportVisible posts the matching GuideLoadEvent.
                        if (guideShowEvent.getController().equals("MyMerchantController")) {
                            List<GuideResponse> guideList = guideShowEvent.getDataList();
                            NearFragment.this.showGuidePage(guideList);
                        }
                    }
                });

        RxBus.getInstance().toObservable(this, MapTagEvent.class)
                .subscribe(new Consumer<MapTagEvent>() {
                    @Override
                    public void accept(MapTagEvent event) throws Exception {
                        // Takes the filter slots chosen on the map page and marks the seed to be
                        // kept on the next visible pass.
                        mChooseList = event.getChooseList();
                        topBlueSolidAdapter.setChooseList(mChooseList);
                        topBlueSolidAdapter.notifyDataSetChanged();
                        mIsKeepSeed = true;
                        mKeepSeed = getSeed();
                    }
                });

        RxBus.getInstance().toObservable(this, SearchEvent.class)
                .subscribe(new Consumer<SearchEvent>() {
                    @Override
                    public void accept(SearchEvent event) throws Exception {
                        // Stops the location callbacks in getDeviceLocation from reloading the
                        // list over a pending search result.
                        mIsFromSearch = true;
                    }
                });

        RxBus.getInstance().toObservable(this, ResetLocationEvent.class)
                .subscribe(new Consumer<ResetLocationEvent>() {
                    @Override
                    public void accept(ResetLocationEvent event) throws Exception {
                        // Lets another page decide whether the next visible pass resets the
                        // coordinates to the center point.
                        mResetLocation = event.getResetLocation();
                    }
                });
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    @Override
    protected int setTopBarType() {
        return 1;
    }

    @Override
    public void setUp(View view) {
    }

    @Override
    protected boolean isShowBottomView() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Marks the seed to be kept and stops requests until onResume sets mCallApi again.
     */
    @Override
    public void onStart() {
        super.onStart();

        mIsKeepSeed = true;
        mKeepSeed = mSeed;
        mCallApi = false; // onResume不请求数据，交给onSupportVisible根据条件请求
    }

    /**
     * Stores the first fix, and afterwards replaces it only when the coordinates differ after
     * truncation to one decimal place.
     */
    @Override
    public void onCurrentLocation(Location location) {
        if (currentLocation == null) {
            currentLocation = location;
            mLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
        } else {
            double lat1 = getDoubleData(currentLocation.getLatitude());
            double lon1 = getDoubleData(currentLocation.getLongitude());
            double lat2 = getDoubleData(location.getLatitude());
            double lon2 = getDoubleData(location.getLongitude());
            // For example, 25.04 and 25.09 both truncate to 25.0, so a move within that band keeps
            // the old fix.
            if (lat1 == lat2 && lon1 == lon2) {
            } else {
                currentLocation = location;
            }
        }
    }

    private LatLng mLatLng;

    /**
     * Truncates toward zero to one decimal place: 25.0478 gives 25.0 and -121.56 gives -121.5.
     */
    public double getDoubleData(double data) {
        BigDecimal bigDecimal = new BigDecimal(data);
        bigDecimal = bigDecimal.setScale(1,
                BigDecimal.ROUND_DOWN);
        return bigDecimal.doubleValue();
    }

    /**
     * The first resume sets mKeepSearch so that the first visible pass keeps a keyword set from
     * the arguments.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isFirstResume) {
            isFirstResume = false;
            mKeepSearch = true;
        }
        mCallApi = true;
    }

    /**
     * Runs each time the page becomes visible: it handles location permission, then chooses
     * between the kept state and a reset, then issues the three requests if mCallApi allows.
     */
    @Override
    public void onSupportVisible() {
        postEvent(new GuideLoadEvent("MyMerchantController"));
        setBottomViewVisibility();
        // GPS settings are checked once a permission request has already been made or fine
        // location is granted.
        if (isShowPermissionRequest || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            AppLocationManager.getsInstance().checkGPSSettings(this);
        }
        // The first visible pass either asks for both location permissions or, if fine location is
        // already granted, starts the map service work.
        if (!isShowPermissionRequest) {
            isShowPermissionRequest = true;
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                // Permission to access the location is missing, request it
                ActivityCompat.requestPermissions(requireActivity(),
                        new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION},
                        GET_LOCATION_STATE
                );
            } else {
                Intent intent_location = new Intent(HappyGoApplication.getInstance(), GoogleMapService.class);
                GoogleMapService.enqueueWork(context, intent_location);
            }
        }

        // Coordinates go back to the center point; getDeviceLocation, called below, can replace
        // them with a device fix.
        if (mResetLocation) {
            recyclerView_shop.smoothScrollToPosition(0);
            mLongitude = String.valueOf(Constans.centerLongitude);
            mLatitude = String.valueOf(Constans.centerLatitude);
        }

        // Otherwise a new seed is made and all three filter slots are emptied.
        if (mIsKeepSeed) {
            mSeed = mKeepSeed;
        } else {
            mSeed = getSeed();
            mChooseList.set(0, new String[]{""});
            mChooseList.set(1, new String[]{""});
            mChooseList.set(2, new String[]{""});
            topBlueSolidAdapter.setChooseList(mChooseList);
            topBlueSolidAdapter.notifyDataSetChanged();
            // Without mKeepSearch the keyword and offset are cleared as well, so the list starts
            // fresh at the top.
            if (!mKeepSearch) {
                recyclerView_shop.smoothScrollToPosition(0);
                searchName = "";
                startIndex = 0;
                et_search.setText("");
            }
        }

        // Themes, types and the location-driven list load together; each adds to the request
        // counter.
        if (mCallApi) {

            getThemeRecommend();
            getMerchantType();
            getDeviceLocation();
        }
    }

    /**
     * Decides whether the next visible pass resets the coordinates, depending on the page now on
     * top.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();

        // 當Fragment由可見變為不可見 重置經緯度
        mResetLocation = true;

        me.yokeyword.fragmentation.ISupportFragment topFragment = getTopFragment();
        // 跳到地圖、搜尋或店家詳情頁時不重置經緯度
        if (topFragment instanceof MapFragment || topFragment instanceof NearTopBarSearchFragment || topFragment instanceof SpecialShopDetailFragment) {
            mResetLocation = false;
        }

    }

    @OnClick({R.id.et_search, R.id.iv_cross, R.id.iv_near_map, R.id.iv_near_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The search box cannot take focus, so a tap opens the search page. Its result returns
            // with request code SEARCH_REQUESTCODE to onFragmentResult.
            case R.id.et_search:
                AmazonEventHelper.getInstance(context).saveRecorder("OTH_NSL_2_SearchNearbyStore", "NearbyStoreList_NearbyStoreList", "");
                mIsKeepSeed = true;
                mKeepSeed = mSeed;
                startForResult(NearTopBarSearchFragment.newInstance(searchName), Constans.SEARCH_REQUESTCODE);
                break;
            // Clears the keyword and starts a new list; startIndex is set to 0 first, so getSeed
            // makes a new seed.
            case R.id.iv_cross:
                mIsKeepSeed = false;
                startIndex = 0;
                mSeed = getSeed();
                searchName = "";
                et_search.setText("");
                getMerchantList();
                break;
            // Opens the map page, then clears the keyword and seed state for the next visible
            // pass.
            case R.id.iv_near_map:
                start(MapFragment.newInstance());
                mIsKeepSeed = false;
                mSeed = getSeed();
                searchName = "";
                startIndex = 0;
                et_search.setText("");
                AmazonEventHelper.getInstance(context).saveRecorder("OTH_NSL_2_Map", "NearbyStoreList_NearbyStoreList", "");
                break;
            // Only logs an event.
            case R.id.iv_near_list:
                AmazonEventHelper.getInstance(context).saveRecorder("OTH_NSM_2_List", "NearbyStoreMap_NearbyStoreMap", "");
                break;
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only results for request code SEARCH_REQUESTCODE that carry data are handled. A null keyword is logged
        // as an empty string.
        if (requestCode == Constans.SEARCH_REQUESTCODE && data != null) {
            // The search page returns its keyword under "search_name".
            searchName = data.getString("search_name");

            // 埋點
            JSONObject jsonMerchant = new JSONObject();
            try {
                jsonMerchant.put("keywords", !TextUtils.isEmpty(searchName) ? searchName : "");
                AmazonEventHelper.getInstance(context).saveRecorderWithGPS("FND_SearchNS_2_SearchNearbyStoreReq", "SearchNS_SearchNS", jsonMerchant.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (!TextUtils.isEmpty(searchName)) {
                FcmAnalytics.getInstance().sendNearEvent(SearchListAreaType.SearchArea, "關鍵字", searchName);
            }
            et_search.setText(searchName);
            listMerchantList.clear();
            startIndex = 0;
            // Clearing the flag lets later location callbacks reload the list again.
            mIsFromSearch = false;
            getMerchantList();

            // Set after getMerchantList because that call clears both flags as it returns.
            mIsKeepSeed = true;
            mKeepSearch = true;
        }
    }

    /**
     * Opens the detail page of the tapped merchant after logging it with a 1-based position.
     */
    @Override
    public void itemClicker(int position) {
        // Taps at or beyond the size of listMerchantList are ignored.
        if (position < listMerchantList.size()) {
            MerchantListResponse merchant = specialShopAdapter.getItem(position);

            // 埋點
            JSONObject jsonMerchant = new JSONObject();
            try {
                jsonMerchant.put("groupId", merchant.getGroupId());
                jsonMerchant.put("branchId", merchant.getBranchId());
                jsonMerchant.put("name", merchant.getTitle());
                jsonMerchant.put("position", position + 1);
                AmazonEventHelper.getInstance(context).saveRecorderWithGPS("STR_NSL_2_StoreDetail", "NearbyStoreList_NearbyStoreList", jsonMerchant.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // fcm 清單區-查看詳情
            FcmAnalytics.getInstance().sendNearEvent(SearchListAreaType.ListArea, "查看詳情", merchant.getTitle());

            mIsKeepSeed = true;
            mKeepSeed = mSeed;
            start(SpecialShopDetailFragment.newInstance(merchant.getGroupId(), merchant.getBranchId()));
        }
    }

    @Override
    public void onLoadMoreClick() {
        resetView();
    }

    /**
     * Hides the filter bar while the popup for slot position is open; the popup edits mChooseList.
     */
    private void popUpWindow(final List<String> list, final int position, List<MerchantTypeResponse> merchantType) {
        rv_filter.setVisibility(View.GONE);
        ((NearFlowPopUpView) new XPopup.Builder(getContext())
                .atView(ll_container)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {

                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        // Every dismissal copies the adapter's choices back and reloads from
                        // offset 0, even when nothing changed.
                        rv_filter.setVisibility(View.VISIBLE);
                        mChooseList = topBlueSolidAdapter.getChooseList();
                        topBlueSolidAdapter.notifyDataSetChanged();
                        listMerchantList.clear();
                        startIndex = 0;
                        getMerchantList();
                    }
                })
                .asCustom(new NearFlowPopUpView(getContext(), list, position, mChooseList, merchantType)))
                .show();
    }

    /**
     * Shows the full lists again and leaves single-choose mode in the adapter; getDeviceLocation
     * and onLoadMoreClick call it.
     */
    private void resetView() {
        themedRecommendClassAdapter.setClassData(mThemedMerchantRecommend);
        specialShopAdapter.setSingleChoose(false);
        specialShopAdapter.setList(listMerchantList);
        touchY = 0;
    }

    private float touchY = 0;

    /**
     * Handles the answer to the request made in onSupportVisible.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == GET_LOCATION_STATE) {
            // Only the first result is checked; in that request it belongs to coarse location.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent_location = new Intent(HappyGoApplication.getInstance(), GoogleMapService.class);
                getActivity().startService(intent_location);

                if (googleMap != null) {
                    mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
                }
            }
        }
    }

    /**
     * Shows one merchant: the first whose coordinates equal the given point exactly, or entry 0 if
     * none does, so listMerchantList must not be empty.
     */
    private void scrollToPosition(LatLng mLatLng) {
        touchY = 0;
        isSingleChoose = true;
        specialShopAdapter.setSingleChoose(true);
        int position = 0;
        for (int i = 0; i < listMerchantList.size(); i++) {
            MerchantListResponse response = listMerchantList.get(i);
            double latitude = response.getLatitude();
            double longitude = response.getLongitude();
            // Exact double comparison: the point must carry the same values the merchant response
            // returned.
            if (latitude == mLatLng.latitude && longitude == mLatLng.longitude) {
                position = i;
                break;
            }
        }
        singleChooseList.clear();
        singleChooseList.add(listMerchantList.get(position));
        specialShopAdapter.setList(singleChooseList);
    }


    /**
     * The box cannot take focus, so it only shows the keyword; the cross icon is visible whenever
     * the box has text.
     */
    private void setEditTextNotEdit() {
        iv_cross.setVisibility(View.GONE);
        et_search.setCursorVisible(false);
        et_search.setFocusable(false);
        et_search.setFocusableInTouchMode(false);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                iv_cross.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    // 設定 第一次進來的頁面
    public void goSearch(String searchName) {
        // Starts a fresh list for the given keyword from offset 0 and shows the keyword in the
        // box.
        mKeepSearch = true;
        this.searchName = searchName;
        et_search.setText(searchName);
        listMerchantList.clear();
        startIndex = 0;
        getMerchantList();
    }

    /**
     * Clears the shared static list of type keys.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getChooseListType().clear();
    }

    /**
     * Shows the guide pages; none of the dialog callbacks does anything here.
     */
    public void showGuidePage(List<GuideResponse> guideList) {
        CommonUtil.showGuideDialog(getActivity(), guideList, new GuidanceDialogFragment.OnDialogListener() {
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
}
