/*
 * Shows one category of the user's vouchers as a paged list inside a NestedScrollView. Pages of 50
 * come from WebServiceModel, and another page is requested when the scroll reaches the bottom.
 * setSortData restarts paging at 0 and bumps listVersion so replies to older requests are ignored;
 * init and each RefreshCouponEvent call it. When created with a coupon id and status, the fragment
 * also checks and claims a shared voucher through getSnsVoucherInfo and claimSnsVoucher, with
 * dialogs whose confirm pops the fragment. A shared apiRequestCount keeps one progress dialog up
 * while list, claim and native-ad requests run, and sortList merges vouchers with ad rows for the
 * adapter.
 */
package com.evnevo.happygo.module.coupon;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoader;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest;

import com.google.android.libraries.ads.mobile.sdk.common.AdChoicesPlacement;
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.AppSystemConfig;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.VoucherListResponse;
import com.evnevo.happygo.bean.claimSnsVoucherResponse;
import com.evnevo.happygo.bean.snsVoucherInfoResponse;
import com.evnevo.happygo.event.CleanSnsVlidEvent;
import com.evnevo.happygo.event.LeadMainNavigationEvent;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.event.RefreshCouponEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.event.ShareEvent;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.fcm.MetaEventHelper;
import com.evnevo.happygo.module.fcm.report.CouponAreaType;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.BottomNavigationView;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;
import com.taboola.android.TBLClassicPage;
import com.taboola.android.Taboola;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CouponsFragment extends BaseFragment {

    @BindView(R.id.mIvEmptyIcon)
    ImageView mIvEmptyIcon;
    @BindView(R.id.mTvEmptyTitle)
    ShowTextView mTvEmptyTitle;
    @BindView(R.id.mTvEmptyDesc)
    ShowTextView mTvEmptyDesc;
    @BindView(R.id.mBtnEmpty)
    ShowTextView mBtnEmpty;
    @BindView(R.id.mEmptyLayout)
    LinearLayout mEmptyLayout;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.sv_exchange)
    NestedScrollView sv_exchange;

    /**
     * Fetched from the application when the fragment instance is constructed, so
     * HappyGoApplication must already be set up by then.
     */
    AppSystemConfig mAppSystemConfig = HappyGoApplication.getInstance().getAppSystemConfig();

    private static final String PARAM_COUPONS_TYPE = "couponsType";
    private ProgressDialog progressDialog;
    /**
     * Default used when the fragment has no arguments; setUp replaces it from the bundle.
     */
    private CouponsType mCouponsType = CouponsType.VOUCHER;
    private CouponsAdapter mCouponsAdapter;

    /**
     * Offset of the next page request; grows by COUNT on each scroll-triggered load and is rolled
     * back when that page fails.
     */
    private int startIndex = 0;

    /**
     * Raised by setSortData, so a reply to a list request made before the reset is dropped.
     */
    private int listVersion = 0;

    /**
     * Page size sent with every list request and the step added to startIndex; it is public and
     * not final, so changing it changes paging for every instance.
     */
    public static int COUNT = 50;

    /**
     * Running total of items received since the last reset; compared with startIndex to tell
     * whether the previous page came back full.
     */
    private int loadedSize = 0;

    /**
     * Reassigned to the adapter's getDataList() after each successful reply; sortList reads it.
     */
    private List<VoucherListResponse> voucherList = new ArrayList<>();

    /**
     * Filled on the UI thread as ads load; sortList shows only the first, and onDetach destroys
     * all of them.
     */
    private List<NativeAd> nativeAdList = new ArrayList<>();

    /**
     * Holds at most one Taboola page, because both onCreate and init add one only when the list is
     * empty.
     */
    private ArrayList<TBLClassicPage>  tblUnit = new ArrayList<>();

    /**
     * Reused row list for the adapter; sortList clears and refills it with vouchers, possibly
     * followed by an empty ArrayList, a NativeAd and TBLClassicPage items.
     */
    private ArrayList<Object> objects = new ArrayList<>();

    /**
     * Set in setUp from the coupon type; stays null when the fragment has no arguments.
     */
    private CouponAreaType areaType;
    /**
     * Sort key passed with each list request; empty until setSortData(String) stores one.
     */
    private String sort = "";

    /**
     * Overwritten in onCreate; getString yields null when the other newInstance was used, which is
     * why the checks in init go through TextUtils.isEmpty.
     */
    private String mCouponId = "";
    private String mCouponStatus = "";

    /**
     * Offset 0 makes the next reply replace the adapter data, and the new listVersion makes any
     * reply still in flight from an older request get discarded.
     */
    public void setSortData() {
        startIndex = 0;
        listVersion++;
        getVoucherList();
    }

    /**
     * Only stores the key; it reaches the server on the next list request, such as the one
     * setSortData() starts.
     */
    public void setSortData(String data) {
        this.sort = data;
    }

    /**
     * Arguments are read back in onCreate (startIndex) and setUp (coupon type).
     */
    public static CouponsFragment newInstance(CouponsType couponsType , int startIndex) {
        CouponsFragment fragment = new CouponsFragment();
        Bundle arg = new Bundle();
        arg.putSerializable(PARAM_COUPONS_TYPE, couponsType);
        arg.putInt("startIndex" , startIndex);
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * Variant for opening a shared voucher: couponId and couponStatus drive the claim flow started
     * in init.
     */
    public static CouponsFragment newInstance(CouponsType couponsType , String couponId , String couponStatus) {
        CouponsFragment fragment = new CouponsFragment();
        Bundle arg = new Bundle();
        arg.putSerializable(PARAM_COUPONS_TYPE, couponsType);
        arg.putString("couponId" , couponId);
        arg.putString("couponStatus" , couponStatus);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected int setTopBarType() {
        return 3;
    }

    /**
     * Number of requests still running; each request raises it next to showLoading and lowers it
     * through dismissDialog, so one dialog spans overlapping requests. Example: a list request
     * plus an ad load gives 2, the first to finish leaves 1 and the dialog stays up.
     */
    private int apiRequestCount = 0;

    /**
     * 請求計數歸零時才移除loading dialog
     */
    protected void dismissDialog() {
        apiRequestCount--;
        // Hiding also below zero means an extra completion still removes the dialog.
        if (apiRequestCount == 0 || apiRequestCount < 0) {
            hideLoading();
        }
    }

    /**
     * 顯示loading dialog
     */
    @Override
    public void showLoading() {
        // Any exception while creating or showing the dialog is printed and swallowed, so the
        // request that called this still goes ahead.
        try {
            if (progressDialog == null) {
                progressDialog = ProgressDialog.show(getContext(), "", getString(R.string.loading_message), false);
                // Cancelable, so the user can close it; the isShowing branch then re-shows the
                // same dialog on the next request.
                progressDialog.setCancelable(true);
                progressDialog.show();
            } else if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 移除loading dialog
     */
    @Override
    public void hideLoading() {
        try{
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // Cleared even when the dialog was not showing, so the next showLoading builds a new
            // dialog with the current context.
            progressDialog = null;
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.coupons_fragment;
    }

    @Override
    protected void setUp(View view) {
        // Without arguments mCouponsType keeps VOUCHER and areaType stays null.
        if (getArguments() != null) {
            mCouponsType = (CouponsType) getArguments().getSerializable(PARAM_COUPONS_TYPE);
            // init reads areaType when it builds the adapter, and every analytics call uses it; a
            // type outside these four cases leaves it null.
            switch (mCouponsType) {
                case VOUCHER:
                    areaType = CouponAreaType.Voucher;
                    break;
                case CAMPAIGNVOUCHER:
                    areaType = CouponAreaType.CampaignVoucher;
                    break;
                case USEDORREDEEM:
                    areaType = CouponAreaType.UesdOrRedeem;
                    break;
                case TRANSFER:
                    areaType = CouponAreaType.TransferArea;
                    break;
            }
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void init() {

        mIvEmptyIcon.setImageResource(R.mipmap.ic_coupon_mic);
        mTvEmptyTitle.setText("您目前尚無票券");
        mTvEmptyDesc.setText("");
        mBtnEmpty.setVisibility(View.VISIBLE);
        mBtnEmpty.setText(getString(R.string.coupon_empty_btn_to_exchange));
        mBtnEmpty.setOnClickListener(v -> {
            AmazonEventHelper.getInstance(context).saveRecorder("VB_2_Exchange" , "Voucher_Blank" , "");
            postEvent(new LeadMainNavigationEvent(BottomNavigationView.BottomType.BottomPointToExchange));
        });

        // Hidden until the first list reply decides between the list and the empty state.
        mEmptyLayout.setVisibility(View.GONE);

        sv_exchange.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // True when the scroll view sits at the very bottom of the list: with a 3000 px
                // list in a 1000 px viewport, scrollY reaches 2000.
                if(scrollY == rv_list.getMeasuredHeight() - v.getMeasuredHeight()){
                    // loadedSize >= startIndex means the last page came back full or later: after
                    // a full first page, 50 >= 0 loads offset 50; after pages of 50 and 20, 70 >=
                    // 50 still asks for 100, and if that returns nothing 70 < 100 blocks further
                    // loads. scrollY != 0 skips a list that fits the screen, and the adapter's
                    // isScrollToBottom flag also stops paging.
                    if(loadedSize >= startIndex && scrollY != 0 && (!mCouponsAdapter.isScrollToBottom())){
                        // Advanced before the request; onFailed subtracts COUNT again if this page
                        // fails.
                        startIndex += COUNT;
                        getVoucherList();
                    }
                }
            }
        });

        rv_list.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Receives areaType, which setUp derived from the arguments.
        mCouponsAdapter = new CouponsAdapter(context, areaType);
        rv_list.setAdapter(mCouponsAdapter);

        mCouponsAdapter.setItemClick(new CouponsAdapter.ItemClick() {
            @Override
            public void itemClickNotifyAgain(int position) {
                VoucherListResponse voucherItem = mCouponsAdapter.getItem(position);
                // Only vouchers with a share link post a ShareEvent; the shared text is a fixed
                // message followed by that link.
                if(!TextUtils.isEmpty(voucherItem.getSns_vlink())){
                    ShareEvent shareEvent = new ShareEvent(ShareEvent.ShareType.CouponShare);
                    shareEvent.setLink("您的朋友透過HAPPY GO APP  轉贈票券禮物給您， 快打開來看看 ! \n"+  voucherItem.getSns_vlink());
                    postEvent(shareEvent);
                }
            }

            @Override
            public void itemClicker(int position) {
                VoucherListResponse voucherItem = mCouponsAdapter.getItem(position);

                FcmAnalytics.getInstance().sendCouponEvent(areaType ,"票券詳情" , voucherItem.getVoucher_name());

                // Only vouchers with a voucher type open the detail pager, which receives the
                // whole adapter list and the tapped position.
                if(!TextUtils.isEmpty(voucherItem.getVoucher_type())) {
                    postEvent(new OpenFragmentEvent(CouponDetailViewPagerRootFragment.newInstance(mCouponsAdapter.getDataList() , position)));
                }

                JSONObject object = new JSONObject();
                try{
                    object.put("id" , voucherItem.getVoucher_id());
                    object.put("title" , voucherItem.getVoucher_name());
                    // The event name carries the 1-based position: tapping row 0 records
                    // VC_2_VoucherDetail1.
                    AmazonEventHelper.getInstance(context).saveRecorder("VC_2_VoucherDetail"+(position+1) , "Voucher_Voucher" , object.toString());
                }catch (JSONException e){
                    e.printStackTrace();
                }

                if(voucherItem.getTr_meta() != null){
                    String flag = "";
                    // flag stays empty when tr_meta has none, so only an explicit "1" passes the
                    // check below.
                    if(voucherItem.getTr_meta().getFlag() != null && !TextUtils.isEmpty(voucherItem.getTr_meta().getFlag())){
                        flag = voucherItem.getTr_meta().getFlag();
                    }

                    String startDate = StringUtils.dateFormat(voucherItem.getVoucher_start_date());
                    String expireDate = StringUtils.dateFormat(voucherItem.getVoucher_expire_date());

                    // An empty tracking value counts as 0; otherwise parseDouble needs numeric
                    // text, and Math.max below sends a negative value such as "-3" as 0.0.
                    double trackingValue = TextUtils.isEmpty(voucherItem.getTr_meta().getTracking_value()) ? 0 : Double.parseDouble(voucherItem.getTr_meta().getTracking_value());
                    // The Meta event fires only for flag "1" vouchers whose type is "5".
                    if("1".equals(flag)) {
                        if("5".equals(voucherItem.getType())) {
                            MetaEventHelper.getInstance().myTicketOpenBtnEvent(voucherItem.getVoucher_id() ,  voucherItem.getVoucher_name() , startDate , expireDate , Math.max(trackingValue, 0.0));
                        }
                    }
                }
            }

            @Override
            public void itemClickerUse(int position) {
                // Same analytics, navigation and tracking as itemClicker, for the adapter's use
                // action.
                VoucherListResponse voucherItem = mCouponsAdapter.getItem(position);

                FcmAnalytics.getInstance().sendCouponEvent(areaType ,"票券詳情" , voucherItem.getVoucher_name());

                if(!TextUtils.isEmpty(voucherItem.getVoucher_type())) {
                    postEvent(new OpenFragmentEvent(CouponDetailViewPagerRootFragment.newInstance(mCouponsAdapter.getDataList() , position)));
                }

                JSONObject object = new JSONObject();
                try{
                    object.put("id" , voucherItem.getVoucher_id());
                    object.put("title" , voucherItem.getVoucher_name());
                    AmazonEventHelper.getInstance(context).saveRecorder("VC_2_VoucherDetail"+(position+1) , "Voucher_Voucher" , object.toString());
                }catch (JSONException e){
                    e.printStackTrace();
                }

                if(voucherItem.getTr_meta() != null){
                    // TextUtils.isEmpty covers both a null and an empty flag, giving the same
                    // result as the two-step check in itemClicker.
                    String flag = TextUtils.isEmpty(voucherItem.getTr_meta().getFlag()) ? "" : voucherItem.getTr_meta().getFlag();
                    String startDate = StringUtils.dateFormat(voucherItem.getVoucher_start_date());
                    String expireDate = StringUtils.dateFormat(voucherItem.getVoucher_expire_date());

                    double trackingValue = TextUtils.isEmpty(voucherItem.getTr_meta().getTracking_value()) ? 0 : Double.parseDouble(voucherItem.getTr_meta().getTracking_value());
                    if("1".equals(flag)) {
                        if("5".equals(voucherItem.getType())) {
                            MetaEventHelper.getInstance().myTicketOpenBtnEvent(voucherItem.getVoucher_id() ,  voucherItem.getVoucher_name() , startDate , expireDate , Math.max(trackingValue, 0.0));
                        }
                    }
                }
            }
        });

        // Runs only when both couponId and couponStatus arrived; status M or A is reported as
        // already claimed without a request, and any other status is checked with the server
        // first.
        if(!TextUtils.isEmpty(mCouponId) && !TextUtils.isEmpty(mCouponStatus)){
            if("M".equals(mCouponStatus) || "A".equals(mCouponStatus)){
                CommonUtil.showDialog(getActivity(),
                        "確定", "", "", "票券已被領取", false, true, true, R.mipmap.ic_dialog_icon, new SimpleDialogFragment.OnDialogListener() {
                            @Override
                            public void clickCancel() {

                            }

                            @Override
                            public void clickConfirm() {
                                // Confirming posts CleanSnsVlidEvent and pops this fragment.
                                postEvent(new CleanSnsVlidEvent());
                                pop();
                            }
                        });
            }else {
                getSnsVoucherInfo();
            }
        }

        // First page load; it may run alongside getSnsVoucherInfo, and both are counted in
        // apiRequestCount.
        setSortData();

        // The ad request also holds the loading dialog until it loads or fails.
        if(mAppSystemConfig.isAdMobActive()){
            getNativeAd();
        }

        if(mAppSystemConfig.isTaboolaAdEnabled() == 1){
            // Same fixed page URL and type as in onCreate; the isEmpty check keeps a second call
            // from adding another page.
            TBLClassicPage pageModel = Taboola.getClassicPage( "https://play.google.com/store/apps/details?id=com.example.couponapp", "article");
            if(tblUnit.isEmpty()){
                tblUnit.add(pageModel);
            }
        }

    }

    @Override
    public boolean onBackPressedSupport() {
        AmazonEventHelper.getInstance(context).back();
        // Needs a parent fragment whose parent manager holds at least one fragment; the parent is
        // removed and the first fragment there is shown again if hidden.
        Fragment pf = getParentFragment();
        FragmentManager fm = pf.getParentFragmentManager();
        Fragment fragment = fm.getFragments().get(0);
        if (fragment != null) {
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.remove(pf);
            if (fragment.isHidden()) {
                transaction.show(fragment);
            }
            // commitAllowingStateLoss lets the removal go through even after the activity saved
            // its state.
            transaction.commitAllowingStateLoss();
        }
        // Always consumes the back press, whether or not a transaction ran.
        return true;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        setBottomViewVisibility();
    }

    public CouponsType getCouponsType() {
        return mCouponsType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getArguments() != null){
            mCouponId = getArguments().getString("couponId");
            mCouponStatus = getArguments().getString("couponStatus");
            // getInt returns 0 when the key is absent, as with the coupon-id newInstance.
            startIndex = getArguments().getInt("startIndex");
        }

        // Each RefreshCouponEvent restarts paging through setSortData.
        RxBus.getInstance().toObservable(this, RefreshCouponEvent.class)
                .subscribe(event -> setSortData());
        if(mAppSystemConfig.isTaboolaAdEnabled() == 1){
            TBLClassicPage pageModel = Taboola.getClassicPage( "https://play.google.com/store/apps/details?id=com.example.couponapp", "article");
            if(tblUnit.isEmpty()){
                tblUnit.add(pageModel);
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Every loaded ad is destroyed and the list emptied, so a later sortList inserts no ad
        // until a new one loads.
        for (NativeAd ad : nativeAdList) {
            ad.destroy();
        }
        nativeAdList.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setToTop(){
        // Stops a running touch nested scroll first (type 0 is ViewCompat.TYPE_TOUCH) so it does
        // not fight the smooth scroll to the top.
        sv_exchange.stopNestedScroll(0);
        sv_exchange.smoothScrollTo(0 , 0);
    }

    private void getVoucherList()
    {
        // Counted before the call; each callback, including a discarded stale success, calls
        // dismissDialog once.
        apiRequestCount++;
        showLoading();
        // Captures the version this request belongs to; if setSortData bumps listVersion before
        // the reply, the callbacks treat it as stale.
        final int version = listVersion;
        WebServiceModel.getInstance().getVoucherList(new HttpCallback<ResultResponse<List<VoucherListResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<VoucherListResponse>> response) {
                // Stale reply: only the loading count is released; adapter data, loadedSize and
                // startIndex stay untouched.
                if (version != listVersion) {
                    dismissDialog();
                    return;
                }
                List<VoucherListResponse> data = response.getData();

                if(mCouponsAdapter != null) {
                    // Offset 0 replaces the list and restarts loadedSize; later pages append and
                    // add up, e.g. pages of 50 then 30 give loadedSize 80.
                    if(startIndex == 0){
                        loadedSize = data.size();
                        mCouponsAdapter.loadInitialData(data);
                    }else {
                        loadedSize += data.size();
                        mCouponsAdapter.loadMoreData(data);
                    }

                    voucherList = mCouponsAdapter.getDataList();

                    // An empty adapter list swaps the RecyclerView for the empty layout; the null
                    // checks guard the bound views.
                    if(voucherList.isEmpty()){
                        if(rv_list != null){
                            rv_list.setVisibility(View.GONE);
                        }
                        if(mEmptyLayout != null){
                            mEmptyLayout.setVisibility(View.VISIBLE);
                        }
                    }else {
                        if(rv_list != null){
                            rv_list.setVisibility(View.VISIBLE);
                        }
                        if(mEmptyLayout != null){
                            mEmptyLayout.setVisibility(View.GONE);
                        }

                        // sortList runs only for a non-empty list, so no ad rows are added to the
                        // empty state.
                        sortList();
                    }
                }

                dismissDialog();
            }

            @Override
            public void onFailed(String message) {

                dismissDialog();

                // A failed later page is rolled back so the next bottom scroll retries it: a
                // failure at 100 resets startIndex to 50, and the next scroll asks for 100 again.
                // Stale failures and offset 0 are left alone.
                if (startIndex > 0 && version == listVersion) {
                    startIndex -= COUNT;
                }

                // The loading count is already released above; only the error dialog is skipped
                // when the fragment isn't visible.
                if (!isVisible()) {
                    return;
                }

                CommonUtil.showFailedDialog(context, message, getFragmentManager());
            }
        } , COUNT , startIndex , "", String.valueOf(mCouponsType.getType()) , sort);
    }

    private void getSnsVoucherInfo(){
        apiRequestCount++;
        showLoading();
        WebServiceModel.getInstance().getSnsVoucherInfo(mCouponId , new HttpCallback<ResultResponse<snsVoucherInfoResponse>>(){
            @Override
            public void onSuccess(ResultResponse<snsVoucherInfoResponse> response) {
                dismissDialog();

                // Status "0" asks the user to confirm, showing the voucher name and count; M or A
                // reports it as already claimed; any other status claims straight away without
                // asking.
                if("0".equals(response.getData().getSnsVstatus())){

                    String message = "領取【"+response.getData().getVoucherName()+"】"+response.getData().getSelectCount()+"份";
                    CommonUtil.showDialog(getActivity(), "確定", "取消", "", message, true , true , true , R.mipmap.ic_dialog_icon, new SimpleDialogFragment.OnDialogListener() {
                        @Override
                        public void clickCancel() {
                            // Declining posts CleanSnsVlidEvent and pops, just as confirming the
                            // claim result does.
                            postEvent(new CleanSnsVlidEvent());
                            pop();
                        }

                        @Override
                        public void clickConfirm() {
                            // The claim result appears in a new dialog, whose confirm pops
                            // this fragment.
                            claimSnsVoucher();
                        }
                    });
                }else if("M".equals(response.getData().getSnsVstatus()) || "A".equals(response.getData().getSnsVstatus())){
                    CommonUtil.showDialog(getActivity(), "確定", "", "", "票券已被領取", false, true, true, R.mipmap.ic_dialog_icon, new SimpleDialogFragment.OnDialogListener() {
                        @Override
                        public void clickCancel() {

                        }

                        @Override
                        public void clickConfirm() {
                            postEvent(new CleanSnsVlidEvent());
                            pop();
                        }
                    });
                }else {
                    claimSnsVoucher();
                }
            }

            @Override
            public void onFailed(String message) {

                dismissDialog();

                if (!isVisible()) {
                    return;
                }

                CommonUtil.showFailedDialog(context, message, getFragmentManager());
            }
        });
    }

    private void claimSnsVoucher(){
        apiRequestCount++;
        showLoading();
        WebServiceModel.getInstance().claimSnsVoucher(mCouponId , new HttpCallback<ResultResponse<claimSnsVoucherResponse>>() {
            @Override
            public void onSuccess(ResultResponse<claimSnsVoucherResponse> response) {
                dismissDialog();
                String message = "";
                // Code "5000" shows a fixed success text; any other code shows the server's msg.
                if("5000".equals(response.getData().getCode())){
                    message = "領取成功";
                }else {
                    message = response.getData().getMsg();
                }

                CommonUtil.showDialog(getActivity(), "確定", "", "", message, false , true , true , R.mipmap.ic_dialog_icon, new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickCancel() {

                    }

                    @Override
                    public void clickConfirm() {
                        // Whatever the outcome, confirming posts CleanSnsVlidEvent and pops the
                        // fragment.
                        postEvent(new CleanSnsVlidEvent());
                        pop();
                    }
                });
            }

            @Override
            public void onFailed(String message) {

                dismissDialog();

                if (!isVisible()) {
                    return;
                }

                CommonUtil.showFailedDialog(context, message, getFragmentManager());
            }
        });
    }

    private void getNativeAd(){
        // Requests a NATIVE ad for the ad unit id from resources, with the AdChoices icon at the
        // bottom right.
        NativeAdRequest adRequest = new NativeAdRequest.Builder(getString(R.string.AdMob_native_list), Collections.singletonList(NativeAd.NativeAdType.NATIVE))
                .setAdChoicesPlacement(AdChoicesPlacement.BOTTOM_RIGHT).build();

        NativeAdLoader.load(
                adRequest,
                1,
                new NativeAdLoaderCallback() {
                    // Posts work to the UI thread; when the fragment has no activity the action is
                    // skipped, its dismissDialog call included.
                    private void runOnUi(Runnable action) {
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(action);
                        }
                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.d("TAG" , "Native Ad Failed To Load");

                        runOnUi(()->{
                            dismissDialog();
                            // Waits 10 seconds in 1-second ticks and only logs when it finishes;
                            // no new request is made here.
                            new CountDownTimer(10000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {}
                                @Override
                                public void onFinish() {

                                    Log.d("TAG" , "Native Ad onFinish");
                                }
                            }.start();
                        });
                    }

                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {
                        runOnUi(()->{
                            // Stored for sortList, which picks up the ad on its next run; the rows
                            // already shown are not rebuilt here.
                            nativeAdList.add(ad);
                            dismissDialog();
                        });
                    }
                });

        // Counted after load is issued; whichever callback runs releases it through dismissDialog.
        apiRequestCount++;
        showLoading();
    }

    private void sortList(){
        // Rebuilt from scratch on each call, starting with all vouchers in adapter order.
        objects.clear();
        objects.addAll(voucherList);
        // Extra rows are appended only when the adapter's isScrollToBottom is true; in the
        // used/redeemed and transfer areas an empty ArrayList entry comes first.
        if(mCouponsAdapter.isScrollToBottom()){
            if(areaType.equals(CouponAreaType.UesdOrRedeem) || areaType.equals(CouponAreaType.TransferArea)){
                ArrayList<Object> newList = new ArrayList<>();
                objects.add(newList);
            }

            // At most one native ad, the first loaded, followed by the Taboola page when enabled.
            if(mAppSystemConfig.isAdMobActive() && (!nativeAdList.isEmpty())){
                objects.add(nativeAdList.get(0));
            }
            if(mAppSystemConfig.isTaboolaAdEnabled() == 1){
                objects.addAll(tblUnit);
            }
        }
        mCouponsAdapter.setObject(objects);

    }


}
