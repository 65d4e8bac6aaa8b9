/*
 * Shows the detail of one voucher passed in through the arguments, and lets the user use it,
 * donate it, copy its codes or pay with it. init reads the voucher, its kind (HCASH or FAMI) and
 * its status, then subscribes to donation and MPOS-scan events on the RxBus. setView then lays out
 * the screen for the not-used, used or transferred status. Taps in onViewClick open other
 * fragments through posted events, copy codes to the clipboard, or mark the voucher used, either
 * directly through modifyVoucherStatus after a confirm popup or through a camera scan whose
 * CouponScanMposEvent leads to a write-off dialog and mposTrade. The fields voucherListResponse,
 * statusType, mPos, storeId and the barcode lookup response are state that the event handlers
 * replace and later steps read.
 */
package com.evnevo.happygo.module.coupon;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.MyBarcodeEventAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.AppSystemConfig;
import com.evnevo.happygo.bean.MyBarcodeFindEventResponse;
import com.evnevo.happygo.bean.MyBarcodeTradeResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.VoucherListResponse;
import com.evnevo.happygo.event.ClickCouponPayEvent;
import com.evnevo.happygo.event.CopySuccessEvent;
import com.evnevo.happygo.event.CouponDonationEvent;
import com.evnevo.happygo.event.CouponScanMposEvent;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.event.UseSuccessEvent;
import com.evnevo.happygo.module.barcode.MyBarcodeScanFragment;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.ActivityManager;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.PermissionUtils;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.CenterPopUpView;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.CouponWriteOffDialogFragment;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;
import com.zxing.QRCodeEncoder;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 優惠券，hcash，fami 詳情
 */
public class CouponDetailFragment extends BaseFragment {
    @BindView(R.id.ll_layFinish)
    LinearLayout llLayFinish;
    @BindView(R.id.tv_bottom)
    ShowTextView tvBottom;
    @BindView(R.id.fami_info_layout)
    LinearLayout famiInfoLayout;
    @BindView(R.id.used_tip_layout)
    LinearLayout usedTipLayout;
    @BindView(R.id.hcash_gif_iv)
    ImageView hcashGifIv;
    @BindView(R.id.coupon_gif_iv)
    ImageView couponGifIv;
    @BindView(R.id.btn_use)
    ShowTextView btnUse;
    @BindView(R.id.btn_pay)
    LinearLayout btnPay;
    @BindView(R.id.used_coupon_pay_layout)
    LinearLayout usedCouponPayLayout;
    @BindView(R.id.tv_ibonBar1)
    ShowTextView tv_ibonBar1;
    @BindView(R.id.tv_ibonBar2)
    ShowTextView tv_ibonBar2;
    @BindView(R.id.mycoupon_image)
    ImageView mycoupon_image;
    @BindView(R.id.hcash_iv_layout)
    LinearLayout hcashIvLayout;
    @BindView(R.id.tv_remain_day)
    ShowTextView tv_remain_day;
    @BindView(R.id.tv_time)
    ShowTextView tv_time;
    @BindView(R.id.tv_announce)
    ShowTextView tvAnnounce;
    @BindView(R.id.tv_good_title)
    ShowTextView tv_good_title;
    @BindView(R.id.hcash_iv)
    ImageView hcash_iv;
    @BindView(R.id.iv_ibonBar1)
    ImageView mIvIbonBar1;
    @BindView(R.id.copy_ibonBar1_layout)
    LinearLayout copyIbonBar1Layout;
    @BindView(R.id.copy_ibonBar2_layout)
    LinearLayout copyIbonBar2Layout;
    /**
     * Filled in init from the application instance; setView reads its voucher animation URL to
     * decide which GIF view, if any, is shown.
     */
    AppSystemConfig appSystemConfig;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    @BindView(R.id.use_tv)
    ShowTextView useTv;

    @BindView(R.id.donation_tv)
    ShowTextView donationTv;

    @BindView(R.id.use_icon_iv)
    ImageView useIconIv;

    @BindView(R.id.attention_layout)
    LinearLayout attentionLayout;

    @BindView(R.id.attention_wv)
    WebView attentionWv;

    @BindView(R.id.iv_check)
    ImageView ivCheck;

    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;

    @BindView(R.id.ll_breaker)
    LinearLayout llBreaker;

    /**
     * Holds a placeholder instance until init replaces it with the argument. The donation and scan
     * handlers later swap in the voucher data they receive.
     */
    private VoucherListResponse voucherListResponse = new VoucherListResponse();
    /**
     * Lookup result delivered with a scan event. mposTrade builds its request from it and returns
     * early when it is null.
     */
    private MyBarcodeFindEventResponse mMyBarcodeFindEventResponse = new MyBarcodeFindEventResponse();
    /**
     * Voucher kind compared against "HCASH" and "FAMI" in setView. It stays "" when the argument
     * has no voucher type, so neither kind-specific branch runs.
     */
    private String couponType = "";
    /**
     * Status code compared with the CouponsType values in setView. While it is "", no status
     * branch matches and only the common info is drawn.
     */
    private String statusType = "";
    /**
     * Set by the donation tap just before the donation fragment opens. The CouponDonationEvent
     * handler only accepts a result whose voucher id equals this value.
     */
    private String clickDonationVoucherID = "";
    /**
     * Store of the scan that produced the latest CouponScanMposEvent, sent as storeId by
     * mposTrade, so it is only set after a scan has come back.
     */
    private String storeId;

    /**
     * Stores the voucher under the key "voucherListResponse", which init reads back. The voucher
     * must be Parcelable for the bundle.
     */
    public static CouponDetailFragment newInstance(VoucherListResponse voucherListResponse) {
        CouponDetailFragment fragment = new CouponDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("voucherListResponse", voucherListResponse);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    protected int setTopBarType() {
        return 2;
    }

    @Override
    protected boolean isShowBottomView() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cupon_hcash_fami_layout;
    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {

    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }

    /**
     * Written only by getWidth, so dip2px gives a nonzero result only after getWidth has run at
     * least once.
     */
    private float density;
    @Override
    protected void init() {
        // getArguments() is expected to be the bundle built by newInstance; any other creation
        // path leaves the arguments unset.
        voucherListResponse = getArguments().getParcelable("voucherListResponse");
        // Kind and status are taken together, and only when the voucher type is non-empty;
        // otherwise both keep their "" defaults.
        if (voucherListResponse!=null &&!TextUtils.isEmpty(voucherListResponse.getVoucher_type())){
            couponType = voucherListResponse.getVoucher_type();
            statusType = voucherListResponse.getType();
        }
        parent_layout.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        appSystemConfig = HappyGoApplication.getInstance().getAppSystemConfig();
        // The config must be loaded before setView because setView reads its animation URL. The
        // listeners are registered first, so events that arrive after init reach this screen.
        initEvent();
        setView();
    }

    @Override
    protected void setUp(View view) {

    }

    public void initEvent(){
        //捐贈成功
        RxBus.getInstance().toObservable(this, CouponDonationEvent.class).subscribe(new Consumer<CouponDonationEvent>() {
            @Override
            public void accept(CouponDonationEvent couponDonationEvent) throws Exception {
                if (couponDonationEvent.getData()!=null && clickDonationVoucherID.equals(couponDonationEvent.getData().getVoucher_id())){
                    voucherListResponse = null;
                    voucherListResponse = couponDonationEvent.getData();
                    statusType = voucherListResponse.getType();
                    // clickDonationVoucherID is set when donation is tapped here. Only that
                    // voucher's result replaces the data above, posts TRANSFER status and redraws
                    // this screen; other vouchers' results are ignored.
                    if (clickDonationVoucherID.equals(voucherListResponse.getVoucher_id())){
                        postEvent(new UseSuccessEvent(String.valueOf(CouponsType.TRANSFER.getType()), voucherListResponse.getVoucher_id()));
                        setView();
                    }
                }
            }
        });

        //掃Mpos
        RxBus.getInstance().toObservable(this, CouponScanMposEvent.class).subscribe(new Consumer<CouponScanMposEvent>() {
            @Override
            public void accept(CouponScanMposEvent event) throws Exception {
                if (event.getData() != null) {
                    voucherListResponse = null;
                    mMyBarcodeFindEventResponse = event.getData();
                    voucherListResponse = event.getVoucherData();
                    storeId = event.getStoreId();
                    //核銷信息
                    String voucher_name = voucherListResponse.getVoucher_name();
                    String voucher_info = voucherListResponse.getVoucher_info();
                    String voucher_info2 = voucherListResponse.getVoucher_info2();
                    showMposTradeDialog(voucher_name, voucher_info, voucher_info2);
                }
            }
        });
    }
    /**
     * The result depends on statusType and couponType. Each status branch sets visibility on its
     * own subset of views and leaves the rest as the layout or an earlier call left them. mPos is
     * copied here so that the bottom-bar tap knows whether to scan or confirm directly.
     */
    public void setView() {
        commonInfoData();
        mPos = voucherListResponse.getMpos();
        if (String.valueOf(CouponsType.NOTUSE.getType()).equals(statusType)) {
            if (couponType.equals("HCASH")) {
                mycoupon_image.setVisibility(View.GONE);
                hcashIvLayout.setVisibility(View.VISIBLE);
                famiInfoLayout.setVisibility(View.GONE);
                donationTv.setVisibility(View.GONE);
                // HCASH vouchers show their logo in a separate square image view instead of
                // mycoupon_image.
                Glide.with(context).load(voucherListResponse.getVoucher_logo()).placeholder(R.mipmap.defaultimgredeem).dontAnimate().into(hcash_iv);
                ViewTreeObserver vto2 = hcash_iv.getViewTreeObserver();
                vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself so the resize runs once, on the first layout
                        // pass, when the measured width is known. For example, a measured width of
                        // 300 px sets the height to 300 px, which makes the logo square.
                        hcash_iv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        int width = hcash_iv.getMeasuredWidth();
                        ViewGroup.LayoutParams params = hcash_iv.getLayoutParams();
                        params.height = width;
                        hcash_iv.setLayoutParams(params);
                    }
                });
                // The animation goes into hcashGifIv for HCASH and into couponGifIv for FAMI. When
                // the config has no animation URL, both GIF views are hidden.
                if (!TextUtils.isEmpty(appSystemConfig.getVoucherAnime())) {
                    Glide.with(context).asGif().load(appSystemConfig.getVoucherAnime()).into(hcashGifIv);
                    couponGifIv.setVisibility(View.GONE);
                    hcashGifIv.setVisibility(View.VISIBLE);
                } else {
                    hcashGifIv.setVisibility(View.GONE);
                    couponGifIv.setVisibility(View.GONE);
                }
            } else if (couponType.equals("FAMI")) {
                donationTv.setVisibility(View.VISIBLE);
                hcashIvLayout.setVisibility(View.GONE);
                famiInfoLayout.setVisibility(View.VISIBLE);
                // Type 1 renders voucher_info as a one-dimensional CODE_128 barcode once the image
                // view has been measured. The same text is shown below it so that it can be
                // copied.
                createQRcode(mIvIbonBar1, voucherListResponse.getVoucher_info(), 1);
                tv_ibonBar1.setText(voucherListResponse.getVoucher_info());
                tv_ibonBar2.setText(!TextUtils.isEmpty(voucherListResponse.getVoucher_info2()) ? voucherListResponse.getVoucher_info2() : "");
                if (!TextUtils.isEmpty(appSystemConfig.getVoucherAnime())) {
                    Glide.with(context).asGif().load(appSystemConfig.getVoucherAnime()).into(couponGifIv);
                    hcashGifIv.setVisibility(View.GONE);
                    couponGifIv.setVisibility(View.VISIBLE);
                } else {
                    hcashGifIv.setVisibility(View.GONE);
                    couponGifIv.setVisibility(View.GONE);
                }
            }
            // The pay button appears only when hgpay is exactly "1"; null, empty or any other
            // value hides it.
            if(!TextUtils.isEmpty(voucherListResponse.getHgpay()) && voucherListResponse.getHgpay().equals("1")){
                btnPay.setVisibility(View.VISIBLE);
            }else{
                btnPay.setVisibility(View.GONE);
            }
            attentionLayout.setVisibility(View.VISIBLE);
            attentionWv.getSettings().setJavaScriptEnabled(true);
            String write_off_memo = voucherListResponse!=null?voucherListResponse.getWrite_off_memo():"";
            if (!TextUtils.isEmpty(write_off_memo)){
                // The memo is loaded as HTML, so plain CRLF breaks are turned into <br> tags to
                // keep the line breaks. For example, "a\r\nb" becomes "a<br>b". An empty memo
                // leaves the WebView unloaded.
                String oldVoucherMemo = write_off_memo.replace("\r\n","<br>");
                attentionWv.loadDataWithBaseURL(null, oldVoucherMemo, "text/html", "utf-8", null);
            }
        } else if (String.valueOf(CouponsType.USED.getType()).equals(statusType)) {
            attentionLayout.setVisibility(View.GONE);
            llBreaker.setVisibility(View.GONE);
            llLayFinish.setVisibility(View.VISIBLE);
            attentionLayout.setVisibility(View.GONE);
            famiInfoLayout.setVisibility(View.GONE);
            donationTv.setVisibility(View.GONE);
            mycoupon_image.setVisibility(View.VISIBLE);
            hcashGifIv.setVisibility(View.GONE);
            // A "yyyyMMdd" string read as an integer grows with the calendar date, because year,
            // month and day are written from most to least significant. That lets the start date
            // and today be compared as plain numbers. The start date must hold eight digits, or
            // parseInt throws NumberFormatException.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
            String curTime = formatter.format(new Date());
            // A start date later than today shows "not started". A used voucher hides the bottom
            // bar either way.
            if (Integer.parseInt(voucherListResponse.getVoucher_start_date()) > Integer.parseInt(curTime)) {
                tv_remain_day.setText("尚未開始");
                llBottom.setVisibility(View.GONE);
            } else {
                tv_remain_day.setText("剩餘 "+voucherListResponse.getRemainDay() + " 天到期");
                llBottom.setVisibility(View.GONE);
            }
            // In the used and transferred states, the HCASH logo area stays visible and the other
            // kinds hide it, while the common logo image is shown for every kind.
            if (couponType.equals("HCASH")) {
                hcashIvLayout.setVisibility(View.VISIBLE);
                hcash_iv.setVisibility(View.VISIBLE);
            } else {
                hcash_iv.setVisibility(View.GONE);
                hcashIvLayout.setVisibility(View.GONE);
            }
            // A used voucher with hgpay "1" swaps the pay button for the used-coupon pay layout,
            // which posts the same ClickCouponPayEvent.
            if(!TextUtils.isEmpty(voucherListResponse.getHgpay()) && voucherListResponse.getHgpay().equals("1")){
                usedCouponPayLayout.setVisibility(View.VISIBLE);
            }else{
                usedCouponPayLayout.setVisibility(View.GONE);
            }
        } else if (String.valueOf(CouponsType.TRANSFER.getType()).equals(statusType)) {
            attentionLayout.setVisibility(View.GONE);
            donationTv.setVisibility(View.GONE);
            llBreaker.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
            llLayFinish.setVisibility(View.VISIBLE);
            famiInfoLayout.setVisibility(View.GONE);
            // useTv is checked for null before its text is set to "transferred".
            if(useTv != null){
                useTv.setText("已轉贈");
            }
            hcashGifIv.setVisibility(View.GONE);
            mycoupon_image.setVisibility(View.VISIBLE);
            if (couponType.equals("HCASH")) {
                hcashIvLayout.setVisibility(View.VISIBLE);
                hcash_iv.setVisibility(View.VISIBLE);
            } else {
                hcash_iv.setVisibility(View.GONE);
                hcashIvLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns the display width in pixels from the default display metrics. As a side effect it
     * stores the display density for dip2px.
     */
    public int getWidth() {
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        int width = 0;
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        width = metrics.widthPixels;
        density = metrics.density;
        float heightPR = metrics.density;
        int densityDpi = metrics.densityDpi;
        return width;
    }

    public int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds to the nearest pixel. For example, 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28.0, which is 28 px. The context argument does not affect the
        // result.
        return (int) (dpValue * density + 0.5f);
    }

    public void commonInfoData() {
        // An empty logo URL hides the common image instead of showing the placeholder.
        if (TextUtils.isEmpty(voucherListResponse.getVoucher_logo())) {
            mycoupon_image.setVisibility(View.GONE);
        } else {
            mycoupon_image.setVisibility(View.VISIBLE);
            Glide.with(context).load(voucherListResponse.getVoucher_logo()).placeholder(R.mipmap.defaultimgredeem).dontAnimate().into(mycoupon_image);
        }
        // Both ends of the validity period are formatted by StringUtils.dateFormat and joined with
        // "~".
        tv_time.setText(StringUtils.dateFormat(voucherListResponse.getVoucher_start_date()) + "~" + StringUtils.dateFormat(voucherListResponse.getVoucher_expire_date()));
        tv_good_title.setText(voucherListResponse.getVoucher_name());
    }

    /**
     * The bitmap is built inside a one-shot global layout listener, because the measured width and
     * height are zero before layout. Type 1 yields a CODE_128 barcode sized width × height; any
     * other type yields a square QR code with side length equal to the width. A null bitmap leaves
     * the view unchanged.
     */
    private void createQRcode(ImageView mIvCode, String strCode, int type) {
        ViewTreeObserver vto = mIvCode.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvCode.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = mIvCode.getMeasuredWidth();
                int height = mIvCode.getMeasuredHeight();
                Bitmap mBitmap = null;
                if (type == 1) {//一維碼
                    mBitmap = QRCodeEncoder.syncEncodeBarcode(strCode, width, height, 0, BarcodeFormat.CODE_128);
                } else {//二維碼
                    mBitmap = QRCodeEncoder.syncEncodeQRCode(strCode, width);
                }
                if (mBitmap != null) {
                    mIvCode.setImageBitmap(mBitmap);
                }
            }
        });

    }

    /**
     * Puts the text on the clipboard as a plain-text clip, then posts CopySuccessEvent so that
     * another part of the app can confirm the copy.
     */
    private void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", text);
        clipboard.setPrimaryClip(clip);
        postEvent(new CopySuccessEvent());
    }

    /**
     * Copied from the voucher in setView. The value "1" makes the bottom bar start a camera scan;
     * any other value asks for confirmation and marks the voucher used directly.
     */
    private String mPos;

    @OnClick({R.id.donation_tv, R.id.copy_ibonBar1_layout, R.id.copy_ibonBar2_layout, R.id.btn_pay,
            R.id.rl_bottom,R.id.used_coupon_pay_layout})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.donation_tv:
                //捐赠
                Bundle bundle = new Bundle();
                bundle.putParcelable("couponBean", voucherListResponse);
                bundle.putString("type", "coupon");
                // Recorded before the donation screen opens, so the CouponDonationEvent handler
                // can match the result to this voucher.
                clickDonationVoucherID = voucherListResponse.getVoucher_id();
                postEvent(new OpenFragmentEvent(DonationCouponFragment.newInstance(bundle)));
                break;
            case R.id.copy_ibonBar1_layout:
                // Each copy button copies the text currently shown in its label, which setView
                // filled from voucher_info or voucher_info2.
                copyText(tv_ibonBar1.getText().toString());
                break;
            case R.id.copy_ibonBar2_layout:
                copyText(tv_ibonBar2.getText().toString());
                break;
            case R.id.btn_pay:
            case R.id.used_coupon_pay_layout:
                postEvent(new ClickCouponPayEvent());
                break;
            case R.id.rl_bottom: {
                // On API 23 and above, a missing camera permission triggers a request with code 2
                // and returns without opening the scanner. onRequestPermissionsResult then opens
                // the scanner once the permission is granted.
                if ("1".equals(mPos)) {
                    //mpos 掃碼
                    if (Build.VERSION.SDK_INT >= 23
                            && !PermissionUtils.isPermissionsGranted(getBaseActivity(),
                            Manifest.permission.CAMERA)) {// 判断是否有权限
                        PermissionUtils.requestPermission(getBaseActivity(),
                                2, Manifest.permission.CAMERA);// 申请权限
                        return;
                    } else {
                        postEvent(new OpenFragmentEvent(MyBarcodeScanFragment.newInstance("coupon", false,voucherListResponse)));
                    }
                } else {
                    // Only the right (confirm) button acts, and it calls modifyVoucherStatus; the
                    // left button does nothing in its handler.
                    CenterPopUpView centerPopUpView = new CenterPopUpView(getActivity(), view, getString(R.string.my_coupon_confirm_used),
                            getString(R.string.coupon_confirm_content_str), 0, false, getString(R.string.cancel), getString(R.string.confirm_no_mark));
                    centerPopUpView.setClickerListener(new CenterPopUpView.CenterPopUpViewClickListener() {
                        @Override
                        public void onLeftButtonClick() {

                        }

                        @Override
                        public void onRightButtonClick() {
                            modifyVoucherStatus();
                        }
                    });
                }
            }
            break;
        }
    }

    /**
     * The dialog text is read from voucherListResponse, which the scan handler has just replaced.
     * Cancel pops this fragment, and confirm passes the entered amount, authorization code and
     * selected event position to mposTrade.
     */
    private void showMposTradeDialog(String voucherName, String voucherInfo, String voucherInfo2) {
        //核銷信息
        String voucher_name = voucherListResponse.getVoucher_name();
        String voucher_info = voucherListResponse.getVoucher_info();
        String voucher_info2 = voucherListResponse.getVoucher_info2();
        CommonUtil.showWriteOffDialog(getActivity(), voucher_name, voucher_info, voucher_info2, mMyBarcodeFindEventResponse, new CouponWriteOffDialogFragment.DialogListener() {
            @Override
            public void clickCancel() {
                pop();
            }

            @Override
            public void clickConfirm(String money, String authorize_code, int pos) {
                mposTrade(money, authorize_code, pos);
            }
        });
    }

    /**
     * 核銷coupon
     */
    private void mposTrade(String money, String authorize_code, int pos) {
        if (mMyBarcodeFindEventResponse == null) {
            return;
        }
        MyBarcodeEventAdapter mEventAdapter = new MyBarcodeEventAdapter();
        // Only events of type "4" are kept, and pos indexes this filtered list. For example, with
        // event types ["1","4","4"] the list holds the second and third events, so pos 1 selects
        // the third. For the same reason, mposType is always sent as 4.
        List<MyBarcodeFindEventResponse.MyBarcodeFindEvent> dataList = new ArrayList<>();
        if (mMyBarcodeFindEventResponse.getEvents() != null) {
            for (int i = 0; i < mMyBarcodeFindEventResponse.getEvents().size(); i++) {
                MyBarcodeFindEventResponse.MyBarcodeFindEvent item = mMyBarcodeFindEventResponse.getEvents().get(i);
                if ("4".equals(item.getType())) {
                    dataList.add(item);
                }
            }
        }
        mEventAdapter.setDataList(dataList);
        MyBarcodeFindEventResponse.MyBarcodeFindEvent item = mEventAdapter.getItem(pos);
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("eventId", item.getId());
        params.put("tierCode", mMyBarcodeFindEventResponse.getTier_code());
        params.put("eventBasicId", item.getEvent_basic_id());
        params.put("couponCode", voucherListResponse.getVoucher_info());
        params.put("fee", money);
        params.put("authorizeCode", authorize_code);
        params.put("storeId", storeId);
        // Integer.valueOf parses the item's type string. Every item here passed the "4" filter, so
        // the parse succeeds.
        params.put("mposType", Integer.valueOf(item.getType()));
        WebServiceModel.getInstance().mposTrade(new HttpCallback<ResultResponse<MyBarcodeTradeResponse>>() {
            @Override
            public void onSuccess(ResultResponse<MyBarcodeTradeResponse> response) {
                // Success marks the screen as used without calling setView, so statusType keeps
                // its old value. The voucher id is broadcast with the USED status, and a message
                // dialog whose button callbacks are empty reports the write-off.
                hideLoading();
                llBreaker.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
                llLayFinish.setVisibility(View.VISIBLE);
                attentionLayout.setVisibility(View.GONE);
                donationTv.setVisibility(View.GONE);
                famiInfoLayout.setVisibility(View.GONE);
                hcashGifIv.setVisibility(View.GONE);
                if(!TextUtils.isEmpty(voucherListResponse.getHgpay()) && voucherListResponse.getHgpay().equals("1")){
                    usedCouponPayLayout.setVisibility(View.VISIBLE);
                }else{
                    usedCouponPayLayout.setVisibility(View.GONE);
                }
                postEvent(new UseSuccessEvent(String.valueOf(CouponsType.USED.getType()), voucherListResponse.getVoucher_id()));
                CommonUtil.showDialog(getBaseActivity(), "", "序號成功完成核銷！", false, new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickCancel() {
                    }

                    @Override
                    public void clickConfirm() {
                    }
                });
            }

            @Override
            public void onFailed(String reason) {
                hideLoading();
                // The failure reason from the server is shown in a dialog through this fragment's
                // fragment manager.
                CommonUtil.showFailedDialog(context, reason, getFragmentManager());
            }
        }, params);
    }

    /**
     * 修改優惠券狀態
     * 核銷使用coupon
     */
    private void modifyVoucherStatus() {
        // The voucher is identified by its uuid. A successful response hides the bottom actions
        // and announces USED through UseSuccessEvent, just like a successful MPOS trade but
        // without a message dialog.
        WebServiceModel.getInstance().modifyVoucherStatus(new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> response) {
                hideLoading();
                llBreaker.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
                llLayFinish.setVisibility(View.VISIBLE);
                attentionLayout.setVisibility(View.GONE);
                donationTv.setVisibility(View.GONE);
                famiInfoLayout.setVisibility(View.GONE);
                hcashGifIv.setVisibility(View.GONE);
                if(!TextUtils.isEmpty(voucherListResponse.getHgpay()) && voucherListResponse.getHgpay().equals("1")){
                    usedCouponPayLayout.setVisibility(View.VISIBLE);
                }else{
                    usedCouponPayLayout.setVisibility(View.GONE);
                }
                postEvent(new UseSuccessEvent(String.valueOf(CouponsType.USED.getType()), voucherListResponse.getVoucher_id()));
            }

            @Override
            public void onFailed(String reason) {
                hideLoading();
                // A failure that arrives after the fragment is no longer visible is dropped
                // without a dialog.
                if (!isVisible()) {
                    return;
                }
                CommonUtil.showFailedDialog(context, reason, getFragmentManager());
            }
        }, voucherListResponse.getUuid());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 2 matches the camera request made from the bottom-bar tap. Only a granted
        // permission continues: the activity is passed to ActivityManager.finishedAct and the
        // scanner opens for this voucher.
        switch (requestCode) {
            case 2:
                // 用户选择了同意申请的权限
                if (PermissionUtils.isPermissionsGranted(getBaseActivity(),
                        Manifest.permission.CAMERA)) {
                    ActivityManager.getInstance().finishedAct(getBaseActivity());
                    postEvent(new OpenFragmentEvent(MyBarcodeScanFragment.newInstance("coupon", false,voucherListResponse)));
                }
                break;
        }
    }
}
