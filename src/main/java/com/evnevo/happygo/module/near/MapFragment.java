/*
 * Shows nearby merchants on a Google map above a collapsible list, and keeps the map, the list and
 * the request coordinates in step. Pages of merchants are fetched around the mLatitude/mLongitude
 * strings, collected in listMerchantList, given to SpecialShopAdapter, and later drawn as markers
 * by a delayed runnable. When the map is ready, onMapReady starts fused location updates and calls
 * showCurrentPosition, which centres the camera, fetches page zero and restores the full list.
 * Tapping a marker switches to single-choose mode with one merchant card; touching the page or
 * moving the list down switches back. A keyword comes back from the search page through
 * onFragmentResult, and apiRequestCount pairs each request with dismissDialog so the progress
 * dialog hides only after the last response.
 */
package com.evnevo.happygo.module.near;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evnevo.happygo.Constans;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.SpecialShopAdapter;
import com.evnevo.happygo.adapter.TagAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.MerchantListResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.MapTagEvent;
import com.evnevo.happygo.event.ResetLocationEvent;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.fcm.report.SearchListAreaType;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.service.GoogleMapService;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.AppLocationManager;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.DensityUtil;
import com.evnevo.happygo.utils.EndLessOnScrollListener;
import com.evnevo.happygo.utils.MySupportMapFragment;
import com.evnevo.happygo.view.ShowTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single instance receives the location manager, map-ready, my-location-button, list item and
 * renderer-initialised callbacks, so all of them share the fields below.
 */
public class MapFragment extends BaseFragment implements AppLocationManager.LocationCallBack, OnMapReadyCallback, GoogleMap.OnMyLocationButtonClickListener, SpecialShopAdapter.ItemClickListener, OnMapsSdkInitializedCallback {
    private static final List<String> listContractStrategyForCount = new ArrayList<>();
    private static final List<String> listMerchantIdForCount = new ArrayList<>();
    /**
     * Returned by getChooseListType and cleared in onDestroy; being static, it is shared by every
     * MapFragment instance and outlives any one of them.
     */
    private static final List<String> listTypeForCount = new ArrayList<>();
    private static final List<String> listAreaForCount = new ArrayList<>();
    //地图坐标相关
    FusedLocationProviderClient mFusedLocationClient;
    /**
     * Rebuilt on every onMapReady call with a 3000 ms interval and a 2000 ms fastest interval.
     */
    LocationRequest mLocationRequest;
    /**
     * Null until onMapReady stores it; showGoogleMapPosition and addShopMarker use it without a
     * null check, so they must only run once the map is ready.
     */
    private GoogleMap googleMap;
    /**
     * Created without a looper argument, so it posts to the thread that builds the fragment; it
     * carries the delayed marker drawing, and onDestroy drops everything still queued on it.
     */
    private final Handler mainHandler = new Handler();
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsing_toolbar;
    @BindView(R.id.main_content)
    CoordinatorLayout main_content;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_cross)
    ImageView iv_cross;
    @BindView(R.id.lay_search_bar)
    LinearLayout lay_search_bar;
    @BindView(R.id.ll_rv_background)
    LinearLayout ll_rv_background;
    @BindView(R.id.iv_near_map)
    ImageView iv_near_map;
    @BindView(R.id.iv_near_list)
    ImageView iv_near_list;
    @BindView(R.id.rl_no_found)
    RelativeLayout rl_no_found;
    @BindView(R.id.rl_position)
    RelativeLayout rl_position;
    @BindView(R.id.recyclerView_shop)
    RecyclerView recyclerView_shop;
    @BindView(R.id.btn_empty)
    ShowTextView mBtnEmpty;
    @BindView(R.id.iv_empty_icon)
    ImageView mIvEmptyIcon;
    @BindView(R.id.tv_empty_desc)
    ShowTextView mTvEmptyDesc;
    @BindView(R.id.tv_empty_title)
    ShowTextView mTvEmptyTitle;
    /**
     * Page size sent as "count" and added to startIndex on each load-more; onLoadMore tests the
     * last page against the literal 10, not against this field.
     */
    private long count = 10;
    /**
     * Offset of the page being requested; a response whose request offset no longer matches this
     * value is dropped in getMerchantList.
     */
    private long startIndex = 0;
    /**
     * Camera target; starts at the Constans centre point and is replaced by a device fix when one
     * is known.
     */
    private LatLng mLatLng = new LatLng(Constans.centerLatitude, Constans.centerLongitude);
    private List<MerchantListResponse> listMerchantList = new ArrayList<>();
    //单选时显示的门店列表
    private List<MerchantListResponse> singleChooseList = new ArrayList<>();
    private boolean isSingleChoose = false;
    List<String> mStoreFunctionality = Arrays.asList("全部功能", "票券", "支付", "累積活動", "購物贈點", "免費贈品", "預訂", "外送", "線上點餐");
    private SpecialShopAdapter specialShopAdapter;
    private int mLoadedSize;
    //接口的请求数量
    private int apiRequestCount;
    //选择框的监听类
    private TagAdapter.OnClickTagListener mOnClickTagListener;
    //页面的选择条件
    private List<String[]> mChooseList = Arrays.asList(new String[]{""}, new String[]{""}, new String[]{""});
    private String searchName = "";
    /**
     * Set when the search box is tapped so that showCurrentPosition skips its page-zero fetch
     * while a search is pending; onFragmentResult and the tag listener clear it.
     */
    private boolean isClickSearch = false;
    /**
     * onSupportInvisible sets this false when the fragment on top is one of the nearby, search or
     * store detail pages; onSupportVisible resets the coordinates and scrolls the list to the top
     * only while it is true.
     */
    private boolean mResetLocation = true;
    //传入后端的位置信息
    private String mLongitude = String.valueOf(Constans.centerLongitude);
    private String mLatitude = String.valueOf(Constans.centerLatitude);
    //设备当前的位置
    private Location currentLocation;
    /**
     * Makes the runtime permission request happen at most once per instance; after the first visit
     * the GPS settings check runs on every visible call.
     */
    private boolean isShowPermissionRequest = false;
    /**
     * Stores the list view's own Y position at ACTION_DOWN for comparison during ACTION_MOVE.
     */
    private float touchY = 0;
    /**
     * Receives the fused updates registered in onMapReady; it only stores the newest fix and
     * neither moves the camera nor refetches.
     */
    LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            Location location = locationResult.getLastLocation();
            currentLocation = location;
        }
    };

    public MapFragment() {
    }

    public static SupportFragment newInstance() {
        return new MapFragment();
    }

    /**
     * Stores the keyword in the arguments bundle under the key "searchName".
     */
    public static SupportFragment newInstance(String searchName) {
        MapFragment mapFragment = new MapFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchName", searchName);
        mapFragment.setArguments(bundle);
        return mapFragment;
    }

    /**
     * Adds a default marker at the device position and does nothing when no position is known;
     * googleMap must already be set.
     */
    private void addCurrentPositionMarker() {
        if (currentLocation != null) {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()));
            googleMap.addMarker(markerOptions);
        }
    }

    /**
     * Rasterises a drawable at its intrinsic size into an ARGB_8888 bitmap so that any drawable,
     * vector included, can serve as a marker icon. A drawable without an intrinsic size reports
     * -1, which Bitmap.createBitmap rejects with an exception.
     */
    private BitmapDescriptor bitmapDescriptorFromVector(Context context, @DrawableRes int vectorDrawableResourceId) {
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorDrawableResourceId);
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        vectorDrawable.draw(new Canvas(bitmap));
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * 顶部标题栏类型
     */
    @Override
    protected int setTopBarType() {
        return 1;
    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {
        // Inflated without a parent, so the MATCH_PARENT params passed to addView decide its size
        // inside topbarContainer_big.
        RelativeLayout bigTopbar = (RelativeLayout) inflater.inflate(R.layout.view_topbar_big_normal, null, false);
        ViewGroup.LayoutParams viewParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        topbarContainer_big.addView(bigTopbar, viewParams);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_map;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks the Maps SDK for the latest renderer; the outcome is delivered to
        // onMapsSdkInitialized.
        MapsInitializer.initialize(context, MapsInitializer.Renderer.LATEST, this);
    }

    @Override
    public void onMapsSdkInitialized(MapsInitializer.Renderer renderer) {
        renderer.ordinal();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start resets the request coordinates to the Constans centre point;
        // showCurrentPosition replaces them with the device fix when one is available.
        mLongitude = String.valueOf(Constans.centerLongitude);
        mLatitude = String.valueOf(Constans.centerLatitude);
    }

    /**
     * The counter goes up before the request and each callback path calls dismissDialog exactly
     * once, so the pair stays balanced. The request carries the coordinates, page size, offset,
     * keyword and sortField "1".
     */
    private void getMerchantList() {
        apiRequestCount++;
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("lon", mLongitude);
        params.put("lat", mLatitude);
        params.put("count", String.valueOf(count));
        params.put("startIndex", String.valueOf(startIndex));
        params.put("keyword", searchName);
        params.put("sortField", "1");
        // Snapshot of the offset for this request. Example: page 10 is in flight, then a new
        // search resets startIndex to 0; when the page-10 reply arrives, 10 differs from 0, so it
        // is discarded but still releases its share of the progress dialog.
        final long requestIndex = startIndex;
        WebServiceModel.getInstance().getMerchantList(new HttpCallback<ResultResponse<List<MerchantListResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<MerchantListResponse>> result) {
                if (requestIndex != startIndex) {
                    dismissDialog();
                    return;
                }
                // Kept for onLoadMore: a page shorter than 10 tells it there is nothing more to
                // load.
                mLoadedSize = result.getData().size();
                // Page zero replaces the list instead of appending, so a new keyword or position
                // never mixes with older results.
                if (startIndex == 0) {
                    listMerchantList.clear();
                }
                listMerchantList.addAll(result.getData());
                specialShopAdapter.setList(listMerchantList);
                // The null checks let a late reply update the data and adapter without touching
                // views that are no longer bound. Markers are not drawn here; they come from the
                // delayed runnable in showGoogleMapPosition, which reads listMerchantList as it is
                // when it fires.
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
            public void onFailed(String errorMsg) {
                // The failure path also releases the dialog counter before the error dialog opens.
                dismissDialog();
                CommonUtil.showFailedDialog(getActivity(), errorMsg, getBaseActivity().getSupportFragmentManager());
            }
        }, params);
    }

    /**
     * Runs the setup steps in order: holder colour, a toolbar one third of the screen high, a
     * read-only search box, the list adapter, the map/list toggle icons and the empty-state texts.
     * The adapter must exist before any reply reaches getMerchantList, because onSuccess calls it
     * without a check.
     */
    @Override
    protected void init() {
        CommonUtil.setHolderViewColor(holderView, getResources().getColor(R.color.pco_search_bar));
        //set the height
        setCollapsingToolBarHeight(3);

        // Must run before any code sets text on et_search, because the watcher added there is what
        // shows the clear button.
        setEditTextNotEdit();
        //初始化适配器
        initSpecialShopRV();
        // Only the list icon is visible on this page; tapping it goes back to the list view in
        // onViewClicked.
        iv_near_map.setVisibility(View.GONE);
        iv_near_list.setVisibility(View.VISIBLE);
        mIvEmptyIcon.setImageResource(R.drawable.empty_store);
        mTvEmptyTitle.setText(getString(R.string.launcher_btn_main_store));
        mTvEmptyDesc.setText(getString(R.string.near_no_store));
        mBtnEmpty.setVisibility(View.GONE);
    }

    @Override
    protected boolean isShowBottomView() {
        return true;
    }

    @Override
    public void setUp(View view) {
    }

    /**
     * Finds the map fragment declared in the layout; the cast to MySupportMapFragment throws if
     * the layout holds another type. This runs on every onSupportVisible, so the touch listener is
     * set again and getMapAsync leads to another onMapReady each time.
     */
    private void initGoogleMap() {
        FragmentManager fm = getChildFragmentManager();
        MySupportMapFragment fragment = (MySupportMapFragment) fm.findFragmentById(R.id.googleMapFG);
        fragment.setListener(new MySupportMapFragment.OnTouchListener() {
            @Override
            public void onTouch() {
                // Stops main_content from intercepting the gesture, so dragging the map pans it
                // instead of scrolling the collapsing layout.
                main_content.requestDisallowInterceptTouchEvent(true);
            }
        });
        fm.beginTransaction()
                .replace(R.id.googleMapFG, fragment)
                .commitAllowingStateLoss();
        // Asynchronous: onMapReady runs later with the map instance.
        fragment.getMapAsync(this);
    }

    private void initSpecialShopRV() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView_shop.setLayoutManager(linearLayoutManager);
        // A tag choice resets paging and the search flag, stores the chosen feature, records an
        // event, posts MapTagEvent with the choices and leaves this page through pop(); this page
        // starts no fetch of its own here.
        mOnClickTagListener = (pos) -> {
            listMerchantList.clear();
            startIndex = 0;
            isClickSearch = false;
            //上一次的选择记录
            String[] strings = mChooseList.get(1);
            // Index 0 of mStoreFunctionality is the "all" entry, so tag positions start after it:
            // pos 0 gives mStoreFunctionality.get(1), "票券". strings is the same array held in slot
            // 1, so this write already changes that slot before set is called.
            strings[0] = mStoreFunctionality.get(pos + 1);
            // mChooseList comes from Arrays.asList, so its size is fixed at three: set works, add
            // or remove would throw.
            mChooseList.set(0, new String[]{""});
            mChooseList.set(1, strings);
            mChooseList.set(2, new String[]{""});
            //Event
            JSONObject properties = new JSONObject();
            try {
                properties.put("id", "");
                properties.put("title", strings[0]);
                properties.put("type", "功能");
                AmazonEventHelper.getInstance(context).saveRecorderWithGPS("TAG_NSM_0_FeatureTag", "NearbyStoreMap_NearbyStoreMap", properties.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            //更新UI
            postEvent(new MapTagEvent(mChooseList));
            // Leaves this page after the event is posted.
            pop();
        };
        specialShopAdapter = new SpecialShopAdapter(context, mOnClickTagListener);
        specialShopAdapter.setItemClick(this);
        recyclerView_shop.setAdapter(specialShopAdapter);
        //加载更多
        recyclerView_shop.addOnScrollListener(new EndLessOnScrollListener(linearLayoutManager) {
            // Each load-more advances the offset by one page, e.g. startIndex 0 with a full page
            // of 10 becomes 10; a page of 7 stops further loading.
            @Override
            public void onLoadMore(int currentPage) {
                // In single-choose mode the adapter shows one merchant, so no paging happens until
                // resetView restores the full list.
                if (isSingleChoose || mLoadedSize < 10) {
                    return;
                }
                startIndex += count;
                getMerchantList();
            }
        });
        recyclerView_shop.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // view.getY() is the list's position in its parent, not the touch point,
                        // so the comparison reacts to the list itself moving down during the
                        // gesture.
                        touchY = view.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float currentY = view.getY();
                        if (isSingleChoose && currentY - touchY > 0) {
                            resetView();
                        }
                        break;
                }
                // Returning false leaves scrolling and clicks to the RecyclerView.
                return false;
            }
        });
        main_content.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Any touch on the page in single-choose mode restores the full list; returning
                // false lets the touch continue to its normal target.
                if (isSingleChoose) {
                    resetView();
                }
                return false;
            }
        });
    }

    /**
     * Restores the full list and the one-third toolbar height; it can be called when not in
     * single-choose mode and then only reapplies the same state.
     */
    private void resetView() {
        specialShopAdapter.setSingleChoose(false);
        specialShopAdapter.setList(listMerchantList);
        setCollapsingToolBarHeight(3);
        isSingleChoose = false;
        touchY = 0;
    }

    /**
     * Does nothing on an empty list, so single-choose mode is never entered without a merchant to
     * show.
     */
    private void scrollToPosition(LatLng ll) {
        if (listMerchantList.isEmpty()) {
            return;
        }
        touchY = 0;
        isSingleChoose = true;
        specialShopAdapter.setSingleChoose(true);
        // Stays 0 when no merchant matches, e.g. a tap on the device-position marker, so the first
        // merchant is shown.
        int selectIndex = 0;
        for (int i = 0; i < listMerchantList.size(); i++) {
            MerchantListResponse entity = listMerchantList.get(i);
            double lat = entity.getLatitude();
            double lng = entity.getLongitude();
            // Exact double comparison; it matches because addShopMarker built each marker from
            // these same getLatitude and getLongitude values.
            if (lat == ll.latitude && lng == ll.longitude) {
                selectIndex = i;
                break;
            }
        }
        // The single-choose list always holds exactly one merchant while isSingleChoose is true.
        singleChooseList.clear();
        singleChooseList.add(listMerchantList.get(selectIndex));
        specialShopAdapter.setList(singleChooseList);
        setCollapsingToolBarHeightSingleChoose();
    }

    /**
     * collapsing_toolbar的高度设置为屏幕高度除以index
     */
    private void setCollapsingToolBarHeight(int index) {
        // The cast assumes the toolbar sits in a LinearLayout. The height is an integer division
        // of the screen height, e.g. 1920 / 3 = 640 px.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) collapsing_toolbar.getLayoutParams();    //获取当前控件的布局对象
        params.height = CommonUtil.getScreenHeight(context) / index;    //设置高度
        collapsing_toolbar.setLayoutParams(params);    //将设置好的布局参数应用到控件中
    }

    private void setCollapsingToolBarHeightSingleChoose() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) collapsing_toolbar.getLayoutParams();    //获取当前控件的布局对象
        // Leaves room for one card: e.g. a 1800 px measured page minus a 300 px item minus 15 dp
        // (45 px at density 3) gives 1455 px.
        params.height = DensityUtil.getViewMeasuredHeight(main_content) - specialShopAdapter.getItemHeight() - DensityUtil.dip2px(context, 15);    //设置高度
        collapsing_toolbar.setLayoutParams(params);    //将设置好的布局参数应用到控件中
    }

    /**
     * 设置主页面的搜索框不能编辑
     */
    private void setEditTextNotEdit() {
        // The box cannot take focus, so a tap reaches onViewClicked and opens the search page; its
        // text is only set from code, after a search or when it is cleared.
        iv_cross.setVisibility(View.GONE);
        et_search.setCursorVisible(false);
        et_search.setFocusable(false);
        et_search.setFocusableInTouchMode(false);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override    //删除按钮的显示与隐藏
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                iv_cross.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void addShopMarker() {
        // One marker per merchant, with the icon chosen from hgPay and the gift box id; googleMap
        // must already be set.
        if (listMerchantList != null) {
            for (int i = 0; i < listMerchantList.size(); i++) {
                BitmapDescriptor icon = bitmapDescriptorFromVector(getBaseActivity(),
                        R.drawable.ic_markets_nearby_333333);
                String hgPay = listMerchantList.get(i).getHgPay();
                // hgPay "1" shows the gift box icon when a gift box id is present, otherwise the
                // barcode icon. An empty or "0" hgPay shows the map marker image when a gift
                // box id is present, otherwise the nearby icon. Any other value keeps the nearby
                // icon.
                if (!TextUtils.isEmpty(hgPay) && !hgPay.equals("0")) {
                    if (hgPay.equals("1")) {
                        icon = listMerchantList.get(i).getMerchantGiftBoxId() != null ? bitmapDescriptorFromVector(getBaseActivity(),
                                R.drawable.ic_markets_giftbox_333333) : bitmapDescriptorFromVector(getBaseActivity(),
                                R.drawable.ic_markets_barcode_333333);
                    }
                } else {
                    icon = listMerchantList.get(i).getMerchantGiftBoxId() != null ? bitmapDescriptorFromVector(getBaseActivity(),
                            R.mipmap.icon_map_marker) : bitmapDescriptorFromVector(getBaseActivity(),
                            R.drawable.ic_markets_nearby_333333);
                }
                // scrollToPosition finds the tapped merchant by comparing against these
                // coordinates.
                MerchantListResponse entity = listMerchantList.get(i);
                double lat = entity.getLatitude();
                double lng = entity.getLongitude();
                LatLng latLng = new LatLng(lat, lng);
                MarkerOptions options = new MarkerOptions();
                options.position(latLng).icon(icon);
                googleMap.addMarker(options);
            }
        }
    }

    //保留一位小数，多余部分舍去
    public double getDoubleData(double data) {
        // new BigDecimal(double) keeps the exact binary value and ROUND_DOWN truncates toward
        // zero: 25.0479 gives 25.0 and -121.56 gives -121.5. A value stored just below its
        // decimal, such as 0.3, truncates to 0.2.
        BigDecimal bigDecimal = new BigDecimal(data);
        return bigDecimal.setScale(1, BigDecimal.ROUND_DOWN).doubleValue();
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // Only the search request code with a result bundle is handled; any other result is
        // ignored.
        super.onFragmentResult(requestCode, resultCode, data);
        // SEARCH_REQUESTCODE is the request code passed to startForResult when the search box is clicked.
        if (requestCode == Constans.SEARCH_REQUESTCODE && data != null) {
            String name = data.getString("search_name");
            searchName = name;
            JSONObject object = new JSONObject();
            try {
                object.put("keywords", TextUtils.isEmpty(searchName) ? "" : searchName);
                AmazonEventHelper.getInstance(context).saveRecorderWithGPS("FND_SearchNS_2_SearchNearbyStoreReq", "SearchNS_SearchNS", object.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The FCM search event is sent only for a non-empty keyword, while the
            // AmazonEventHelper event above is recorded even for an empty one.
            if (!TextUtils.isEmpty(searchName)) {
                FcmAnalytics.getInstance().sendNearEvent(SearchListAreaType.SearchArea, "關鍵字", searchName);
            }
            // Setting the text fires the watcher, which shows the clear button when the keyword is
            // not empty.
            et_search.setText(name);
            listMerchantList.clear();
            startIndex = 0;
            isClickSearch = false;
            // A fresh search starts from page zero and drops the earlier results.
            getMerchantList();
        }
    }

    /**
     * Called by the adapter; it returns from single-choose mode to the full list.
     */
    @Override
    public void onLoadMoreClick() {
        resetView();
    }

    /**
     * Returning true consumes the click, so the map skips its default move to the user's location.
     */
    @Override
    public boolean onMyLocationButtonClick() {
        return true;
    }

    /**
     * Runs again on every onSupportVisible once the map exists; each run rebuilds the location
     * request, re-registers mLocationCallback and ends in showCurrentPosition.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        if (isAdded()) {
            // The isAdded check keeps a map delivered after the fragment was detached from being
            // stored or used.
            this.googleMap = googleMap;
            if (googleMap != null) {
                mLocationRequest = new LocationRequest();
                mLocationRequest.setInterval(3000);
                mLocationRequest.setFastestInterval(2000);
                mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
                // Updates arrive on Looper.myLooper(), the looper of the thread running this
                // method.
                mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
                if (mFusedLocationClient != null) {
                    mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
                }
                googleMap.getUiSettings().setMapToolbarEnabled(false);
                // Seeds the position from AppLocationManager before the listeners start supplying
                // newer fixes.
                currentLocation = AppLocationManager.getsInstance().getCurrentLocation(getActivity());
                googleMap.setOnMyLocationButtonClickListener(this);
                googleMap.setOnMyLocationChangeListener(new GoogleMap.OnMyLocationChangeListener() {
                    @Override
                    public void onMyLocationChange(Location location) {
                        if (location != null) {    //to update the current location
                            currentLocation = location;
                        }
                    }
                });
                googleMap.setOnMyLocationButtonClickListener(this);
                googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        LatLng markerLatLng = marker.getPosition();
                        scrollToPosition(markerLatLng);
                        // Returning true replaces the default marker behaviour with the
                        // single-choose card.
                        return true;
                    }
                });    //初始化地图中的Marker地图位置
                // Every onMapReady therefore recentres the camera and, unless a search is pending,
                // refetches page zero.
                showCurrentPosition();
            }
        }
    }

    /**
     * 显示当前位置
     */
    public void showCurrentPosition() {
        // Falls back to the Constans centre point when no fix is known, so the camera and request
        // always get coordinates.
        currentLocation = AppLocationManager.getsInstance().getCurrentLocation(this);
        if (currentLocation != null) {
            mLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
            mLatitude = String.valueOf(currentLocation.getLatitude());
            mLongitude = String.valueOf(currentLocation.getLongitude());
        } else {
            mLatLng = new LatLng(Constans.centerLatitude, Constans.centerLongitude);
            mLatitude = String.valueOf(Constans.centerLatitude);
            mLongitude = String.valueOf(Constans.centerLongitude);
        }
        showGoogleMapPosition(mLatLng);    //避免重复获取列表
        // A pending search skips this fetch; onFragmentResult fetches with the keyword once the
        // search page returns.
        if (!isClickSearch) {
            startIndex = 0;
            getMerchantList();
        }
        // Leaves single-choose mode, so every recentre shows the full list.
        resetView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the queued marker runnable so it cannot touch the map after the fragment is
        // destroyed.
        mainHandler.removeCallbacksAndMessages(null);
        if (mFusedLocationClient != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
        // Clears the static list shared with any other MapFragment instance.
        getChooseListType().clear();
    }

    /**
     * Only moves the camera and markers; it does not change mLatitude/mLongitude or refetch
     * merchants.
     */
    @Override
    public void onCurrentLocation(Location location) {
        // The first fix is adopted without comparison.
        if (currentLocation == null) {
            currentLocation = location;
            mLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
            showGoogleMapPosition(mLatLng);
            return;
        }
        // Later fixes count only if their truncated one-decimal value changes (about 11 km of
        // latitude): 25.03 then 25.08 both give 25.0 and are ignored, while 25.09 then 25.11 give
        // 25.0 and 25.1 and move the camera.
        double currentLatitude = getDoubleData(currentLocation.getLatitude());
        double currentLongitude = getDoubleData(currentLocation.getLongitude());
        double locationLatitude = getDoubleData(location.getLatitude());
        double locationLongitude = getDoubleData(location.getLongitude());
        if (currentLatitude != locationLatitude || currentLongitude != locationLongitude) {
            currentLocation = location;
            mLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
            showGoogleMapPosition(mLatLng);
        }
    }

    /**
     * 获取设备最近一次的位置
     */
    private void getDeviceLocation() {    /*
     * Get the most recent location of the device, which may be null
     * when a location is not available.
     */
        Context context = HappyGoApplication.getInstance().getBaseContext();
        // Uses the application's base context instead of this fragment's, while the permission
        // checks below use getContext().
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        // Returns only when neither fine nor coarse location is granted; either one is enough.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Task listeners run on the main thread after the current call returns, so in
        // onSupportVisible this result lands after onMapReady has already used the older
        // currentLocation.
        mFusedLocationClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                if (location != null) {
                    currentLocation = location;
                    // Shares the fix through Constans.currentGPS as "latitude,longitude"; the
                    // camera is not moved here.
                    Constans.currentGPS = currentLocation.getLatitude() + "," + currentLocation.getLongitude();
                    mLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                } else {
                    // With no last fix, only the request coordinates fall back to the centre
                    // point; mLatLng and currentLocation keep their values.
                    mLongitude = String.valueOf(Constans.centerLongitude);
                    mLatitude = String.valueOf(Constans.centerLatitude);
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 显示地图的位置
     */
    private void showGoogleMapPosition(@NonNull LatLng mLatLng) {
        final MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(mLatLng);
        // Removes every marker, including the device-position and shop markers, before they are
        // drawn again.
        googleMap.clear();
        // After 1000 ms the centre marker and shop markers are drawn from listMerchantList as it
        // stands then; a reply that lands within the delay is shown, a later one waits for the
        // next call.
        mainHandler.postDelayed(new Runnable() {
            @Override    //显示中心点
            public void run() {
                googleMap.addMarker(markerOptions);
                addShopMarker();
            }
        }, 1000);
        // Moves at once at zoom 18, without waiting for the markers.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, 18));
    }

    /**
     * Unlike showGoogleMapPosition, this checks for the map, adds markers without clearing the old
     * ones, and keeps the current zoom.
     */
    private void showAllLGoogleMapPosition() {
        if (googleMap == null) {
            return;
        }    //设置标记
        addShopMarker();
        addCurrentPositionMarker();
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(mLatLng));
    }

    public static List<String> getChooseListType() {
        // Returns the live static list itself, so callers see and change the same object that
        // onDestroy clears.
        return listTypeForCount;
    }

    /**
     * Order matters: GPS settings are checked once permission exists or was asked, the map is
     * requested, coordinates are reset unless returning from a nearby page, permission is asked on
     * the first visit, and a map already held is refreshed.
     */
    @Override
    public void onSupportVisible() {
        setBottomViewVisibility();
        if (isShowPermissionRequest || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            AppLocationManager.getsInstance().checkGPSSettings(this);
        }
        // On the first visit the map is not ready yet, so the refresh comes later through
        // getMapAsync.
        initGoogleMap();
        // True when coming from a page other than the nearby, search or detail pages, so the list
        // returns to the top and the request coordinates go back to the centre point.
        if (mResetLocation) {
            recyclerView_shop.smoothScrollToPosition(0);
            mLongitude = String.valueOf(Constans.centerLongitude);
            mLatitude = String.valueOf(Constans.centerLatitude);
        }
        if (!isShowPermissionRequest) {
            isShowPermissionRequest = true;
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // The reply arrives in onRequestPermissionsResult under GET_LOCATION_STATE.
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, GET_LOCATION_STATE);
            } else {
                Intent intent = new Intent(HappyGoApplication.getInstance(), GoogleMapService.class);
                // With permission already granted, GoogleMapService work is queued at once.
                GoogleMapService.enqueueWork(context, intent);
                if (googleMap != null) {
                    onMapReady(googleMap);
                }
            }
        }
        // Every later visit with a ready map asks for the last fix and reruns onMapReady, which
        // refetches page zero unless a search is pending.
        if (googleMap != null) {
            getDeviceLocation();
            onMapReady(googleMap);
        }
    }

    /**
     * Request code that ties the permission request to onRequestPermissionsResult.
     */
    private static final int GET_LOCATION_STATE = 1000;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked because a single permission was requested.
        if (requestCode == GET_LOCATION_STATE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(HappyGoApplication.getInstance(), GoogleMapService.class);
            // After a grant the service is started directly; the map itself is refreshed on the
            // next onSupportVisible.
            getActivity().startService(intent);
            if (googleMap != null) {
                mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
            }
        }
    }

    /**
     * Example: opening the store detail page sets the flag false, so on return the coordinates and
     * list position are kept; switching to any other page sets it true.
     */
    @Override    //去往下一页时做的动作
    public void onSupportInvisible() {
        super.onSupportInvisible();
        mResetLocation = true;
        ISupportFragment topFragment = getTopFragment();
        if (topFragment instanceof NearFragment) {
            mResetLocation = false;
        }
        if (topFragment instanceof NearTopBarSearchFragment) {
            mResetLocation = false;
        }
        if (topFragment instanceof SpecialShopDetailFragment) {
            mResetLocation = false;
        }
        // Posts the flag as an event so other pages receive it too.
        postEvent(new ResetLocationEvent(mResetLocation));
    }


    /**
     * The bound is checked against the full list while the item comes from the adapter, which
     * holds one merchant in single-choose mode, where the position is 0.
     */
    @Override
    public void itemClicker(int position) {
        if (position < listMerchantList.size()) {
            MerchantListResponse entity = specialShopAdapter.getItem(position);
            JSONObject properties = new JSONObject();
            try {
                properties.put("groupId", entity.getGroupId());
                properties.put("branchId", entity.getBranchId());
                properties.put("name", entity.getTitle());
                // Recorded as a 1-based position.
                properties.put("position", position + 1);
                AmazonEventHelper.getInstance(context).saveRecorderWithGPS("STR_NSM_2_StoreDetail", "NearbyStoreMap_NearbyStoreMap", properties.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            start(SpecialShopDetailFragment.newInstance(entity.getGroupId(), entity.getBranchId()));
        }
    }

    /**
     * Handles the search box, clear button, locate button and the map/list toggle icons.
     */
    @OnClick({R.id.et_search, R.id.iv_cross, R.id.rl_position, R.id.iv_near_map, R.id.iv_near_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_search:
                isClickSearch = true;
                AmazonEventHelper.getInstance(context).saveRecorder("OTH_NSM_2_SearchNearbyStore", "NearbyStoreMap_NearbyStoreMap", "");
                // The current keyword is passed in, and the result returns through
                // onFragmentResult under Constans.SEARCH_REQUESTCODE.
                startForResult(NearTopBarSearchFragment.newInstance(searchName), Constans.SEARCH_REQUESTCODE);
                break;
            case R.id.iv_cross:
                // Clearing the keyword refetches page zero, which replaces the list on success,
                // then redraws the map and restores the full list.
                recyclerView_shop.smoothScrollToPosition(0);
                searchName = "";
                startIndex = 0;
                et_search.setText("");
                getMerchantList();
                // The redraw clears the markers at once and redraws them after 1000 ms from
                // whatever listMerchantList holds then.
                showGoogleMapPosition(mLatLng);
                resetView();
                break;
            case R.id.rl_position:
                // Recentres on the device fix or the centre point at zoom 18 without refetching
                // merchants.
                if (currentLocation != null) {
                    mLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                } else {
                    mLatLng = new LatLng(Constans.centerLatitude, Constans.centerLongitude);
                }
                if (googleMap != null) {
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mLatLng, 18));
                }
                break;
            case R.id.iv_near_map:
                // The map icon is hidden on this page, so this case has no action.
                break;
            case R.id.iv_near_list:
                recyclerView_shop.smoothScrollToPosition(0);
                // Going back to the list resets the coordinates to the centre point before pop()
                // leaves this page and the icons swap.
                mLatLng = new LatLng(Constans.centerLatitude, Constans.centerLongitude);
                mLongitude = String.valueOf(Constans.centerLongitude);
                mLatitude = String.valueOf(Constans.centerLatitude);
                pop();
                iv_near_map.setVisibility(View.VISIBLE);
                iv_near_list.setVisibility(View.GONE);
                AmazonEventHelper.getInstance(context).saveRecorder("OTH_NSM_2_List", "NearbyStoreMap_NearbyStoreMap", "");
                break;
            default:
                break;
        }
    }

    /**
     * Hides the dialog only when the last pending request finishes: two overlapping requests raise
     * the counter to 2, the first reply lowers it to 1 and keeps the dialog, and the second lowers
     * it to 0 and hides it.
     */
    protected void dismissDialog() {
        apiRequestCount--;
        if (apiRequestCount == 0) {
            getBaseActivity().hideProgressDialog();
        }
    }
}
