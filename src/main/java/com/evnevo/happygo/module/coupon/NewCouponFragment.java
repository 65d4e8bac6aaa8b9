/*
 * Shows the detail screen for one voucher received as a Parcelable argument, and picks which code
 * areas (barcodes, QR code, PIN, image, link) and action buttons to show from the voucher's status
 * and type fields. setView drives the layout: onLazyInitView calls it first, and a matching
 * donation event calls it again; setCodeData fills in the code zone. Tapping the bottom bar starts
 * one of three redemption paths chosen by the mPos flag: opening a camera scan fragment, opening a
 * write-off dialog, or showing a confirm popup that calls modifyVoucherStatus. A
 * CouponScanMposEvent from the bus replaces the voucher and event data and reopens the dialog.
 * Every success handler hides the code areas, shows the finished block and posts a
 * UseSuccessEvent.
 */
package com.evnevo.happygo.module.coupon;

import com.google.zxing.BarcodeFormat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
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
import com.evnevo.happygo.event.ShareEvent;
import com.evnevo.happygo.event.UseSuccessEvent;
import com.evnevo.happygo.module.barcode.MyBarcodeScanFragment;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.fcm.MetaEventHelper;
import com.evnevo.happygo.module.fcm.report.CouponAreaType;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.PermissionUtils;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.CenterPopUpView;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.CouponWriteOffDialogFragment;
import com.zxing.BarcodeBitmapGenerator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 优惠券 详情
 */
public class NewCouponFragment extends BaseFragment {

    /**
     * The views below are bound by ButterKnife to ids in fragment_mine_coupon and can only be used
     * once the view has been inflated and bound.
     */
    @BindView(R.id.mLlPinCode)
    LinearLayout mLlPinCode;
    @BindView(R.id.mLlImage)
    LinearLayout mLlImage;
    @BindView(R.id.mLlQrCode)
    LinearLayout mLlQrCode;
    @BindView(R.id.mIvImage)
    ImageView mIvImage;
    @BindView(R.id.mIvQrCode)
    ImageView mIvQrCode;
    @BindView(R.id.mTvQrCode)
    TextView mTvQrCode;
    @BindView(R.id.ll_use_note)
    LinearLayout llUseNote;
    @BindView(R.id.tv_announce)
    ShowTextView tvAnnounce;
    @BindView(R.id.tv_bottom)
    ShowTextView tvBottom;
    @BindView(R.id.mTvBarCode2)
    TextView mTvBarCode2;
    @BindView(R.id.mTvBarCode1)
    TextView mTvBarCode1;
    @BindView(R.id.mTvPinCode)
    TextView mTvPinCode;
    @BindView(R.id.mLlBarCode1)
    LinearLayout mLlBarCode1;
    /**
     * Bound to the mLlPinCode2 id but used as the second barcode block; setCodeData shows it only
     * for BBP vouchers, next to mTvBarCode2 and mIvBarCode2.
     */
    @BindView(R.id.mLlPinCode2)
    LinearLayout mLlBarCode2;
    /**
     * Transfer button bound to the mTvUse id; tapping it runs the R.id.mTvUse case, which opens
     * DonationCouponFragment. setView shows it only for usable vouchers whose transabled value is
     * 1.
     */
    @BindView(R.id.mTvUse)
    ShowTextView mDonationTv;
    /**
     * Shown only for URL vouchers; tapping it opens voucher_info in a web view.
     */
    @BindView(R.id.btn_use)
    ShowTextView mBtnUse;
    /**
     * Pay entry, shown only when hgpay is "1" and the voucher type is not URL.
     */
    @BindView(R.id.btn_pay)
    LinearLayout btnPay;
    /**
     * Separators inside the bottom bar; setCodeData sets them VISIBLE based on which pair of
     * bottom buttons is showing and never hides them again.
     */
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.divider2)
    View divider2;
    @BindView(R.id.attention_layout)
    LinearLayout attentionLayout;
    /**
     * Renders the write_off_memo HTML for VOUCHER and CAMPAIGNVOUCHER types; the scroll listener
     * in onViewCreated pins its height.
     */
    @BindView(R.id.attention_wv)
    WebView attentionWv;
    /**
     * 所有bar code 区域
     */
    @BindView(R.id.mLlAllCodeZone)
    LinearLayout mLlAllCodeZone;
    @BindView(R.id.mLlCopyPincode)
    LinearLayout mLlCopyPincode;
    @BindView(R.id.mLlCopyBarcode1)
    LinearLayout mLlCopyBarcode1;
    @BindView(R.id.mLlCopyBarcode2)
    LinearLayout mLlCopyBarcode2;
    @BindView(R.id.mIvBarCode2)
    ImageView mIvBarCode2;
    @BindView(R.id.mIvBarCode1)
    ImageView mIvBarCode1;
    @BindView(R.id.mycoupon_image)
    ImageView mycoupon_image;
    /**
     * Bottom action bar; a tap on it starts the redemption path chosen by mPos.
     */
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.mLlFinishZone)
    LinearLayout mLlLayFinish;
    /**
     * 邀請好友區塊
     */
    @BindView(R.id.mLlInviteZone)
    LinearLayout mLlNotifyFriend;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * 商家確認使用區塊
     */
    @BindView(R.id.mLlBottom)
    LinearLayout mLlBottom;
    /**
     * 剩餘天數
     */
    @BindView(R.id.tv_remain_day)
    ShowTextView tv_remain_day;
    /**
     * Text is replaced with "已轉贈" when the voucher has already been transferred.
     */
    @BindView(R.id.mUseTv_Coupon)
    ShowTextView mUseTv;
    @BindView(R.id.mLlBreaker)
    LinearLayout mLlBreaker;
    @BindView(R.id.tv_good_title)
    ShowTextView tv_good_title;
    @BindView(R.id.tv_time)
    ShowTextView tv_time;
    @BindView(R.id.answer_iv)
    ImageView ivCheck;

    @BindView(R.id.couponGifIv)
    ImageView couponGifIv;

    @BindView(R.id.use_icon_iv)
    ImageView useIconIv;
    /**
     * Shown after a successful redemption when hgpay is "1"; a tap on it posts the same
     * ClickCouponPayEvent as btnPay.
     */
    @BindView(R.id.used_coupon_pay_layout)
    LinearLayout usedCouponPayLayout;
    @BindView(R.id.used_tip_layout)
    LinearLayout usedTipLayout;

    /**
     * The voucher on screen. init replaces this empty placeholder from the arguments, and a
     * CouponScanMposEvent can replace it again.
     */
    private VoucherListResponse voucherListResponse = new VoucherListResponse();
    /**
     * Redemption mode: "1" opens the camera scan, "2" opens the write-off dialog, and any other
     * value shows the confirm popup. Only the usable-voucher branch of setView sets it, so it
     * stays null for used or transferred vouchers.
     */
    private String mPos;
    /**
     * Set only by CouponScanMposEvent and sent as storeId in the fee-based mposTrade request.
     */
    private String storeId;
    /**
     * Event list that goes with a scan; CouponScanMposEvent replaces it, and both
     * showMposTradeDialog and mposTrade(fee, ...) read it.
     */
    private MyBarcodeFindEventResponse mMyBarcodeFindEventResponse = new MyBarcodeFindEventResponse();
    /**
     * Written only by getWidth; before that runs it is 0, so dip2px returns 0 for any input (0 *
     * dp + 0.5 truncates to 0).
     */
    private float density;
    /**
     * Id of the voucher the user chose to transfer. The empty default keeps the equals check in
     * the donation subscriber free of null, and it matches only after mTvUse has been tapped.
     */
    private String clickDonationVoucherID = "";
    /**
     * Link supplied by the donation event; the share message uses it only when isSnsVoucher is
     * true.
     */
    private String mVoucherUrl;
    private boolean isSnsVoucher = false;
    /**
     * Page tag passed to every AmazonEventHelper.saveRecorder call in this class.
     */
    private final String SOURCEPAGE = "Voucher_VoucherDetail";
    /**
     * Loaded in init; setCodeData reads its voucher animation URL to decide whether the GIF view
     * is shown.
     */
    private AppSystemConfig appSystemConfig;

    /**
     * Builds the list of events whose type is "4", keeping server order, and takes the item at
     * position, so position counts within that subset only. For example, events typed [1, 4, 2, 4]
     * with position 1 select the fourth event. Returns before the loading indicator when no event
     * response is set. Because every selected event has type "4", mposType is always sent as the
     * Integer 4.
     */
    private void mposTrade(String fee, String authorizeCode, int position) {
        if (mMyBarcodeFindEventResponse == null) {
            return;
        }

        MyBarcodeEventAdapter myBarcodeEventAdapter = new MyBarcodeEventAdapter();
        List<MyBarcodeFindEventResponse.MyBarcodeFindEvent> list = new ArrayList<>();
        if (mMyBarcodeFindEventResponse.getEvents() != null) {
            for (int i = 0; i < mMyBarcodeFindEventResponse.getEvents().size(); i++) {
                MyBarcodeFindEventResponse.MyBarcodeFindEvent myBarcodeFindEvent = mMyBarcodeFindEventResponse.getEvents().get(i);
                if ("4".equals(myBarcodeFindEvent.getType())) {
                    list.add(myBarcodeFindEvent);
                }
            }
        }
        myBarcodeEventAdapter.setDataList(list);
        MyBarcodeFindEventResponse.MyBarcodeFindEvent myBarcodeFindEvent = myBarcodeEventAdapter.getItem(position);

        // The loading indicator is cleared by hideLoading in both the success and the failure
        // callback.
        showLoading();

        Map<String, Object> params = new HashMap<>();
        params.put("eventId", myBarcodeFindEvent.getId());
        params.put("tierCode", mMyBarcodeFindEventResponse.getTier_code());
        params.put("eventBasicId", myBarcodeFindEvent.getEvent_basic_id());
        params.put("couponCode", voucherListResponse.getVoucher_info());
        params.put("fee", fee);
        params.put("authorizeCode", authorizeCode);
        params.put("storeId", storeId);
        params.put("mposType", Integer.valueOf(myBarcodeFindEvent.getType()));


        // On success it switches the screen to the finished state, then tells listeners that the
        // voucher is now used or redeemed.
        WebServiceModel.getInstance().mposTrade(new HttpCallback<ResultResponse<MyBarcodeTradeResponse>>() {
            @Override
            public void onSuccess(ResultResponse<MyBarcodeTradeResponse> result) {
                hideLoading();
                // Hides the barcode, merchant-confirm, attention and transfer areas and shows the
                // finished block; the other two success handlers use the same set of views.
                mLlBreaker.setVisibility(View.GONE);
                mLlAllCodeZone.setVisibility(View.GONE);
                mLlBottom.setVisibility(View.GONE);
                mLlLayFinish.setVisibility(View.VISIBLE);
                attentionLayout.setVisibility(View.GONE);
                mDonationTv.setVisibility(View.GONE);
                // A voucher flagged hgpay "1" offers the pay-after-use entry in the finished
                // state.
                if (!TextUtils.isEmpty(voucherListResponse.getHgpay()) && voucherListResponse.getHgpay().equals("1")) {
                    usedCouponPayLayout.setVisibility(View.VISIBLE);
                } else {
                    usedCouponPayLayout.setVisibility(View.GONE);
                }
                //核銷成功
                if (voucherListResponse.getType().equals("6")) {
                    sentMetaEvent(3);
                }
                // Posts USEDORREDEEM with the voucher id so subscribers can move this voucher out
                // of the usable state.
                postEvent(new UseSuccessEvent(String.valueOf(CouponsType.USEDORREDEEM.getType()), voucherListResponse.getVoucher_id()));

            }

            @Override
            public void onFailed(String errorMessage) {
                hideLoading();
                // The server message is shown in a failure dialog, and the screen stays as it was.
                CommonUtil.showFailedDialog(context, errorMessage, getFragmentManager());
            }
        }, params);
    }

    /**
     * Write-off path for mPos "2". It puts the voucher uuid, the typed password and the remark
     * into JSON, encrypts the JSON through MemberHelper.mPosEncrypt with the key from the
     * rsa_private_key string resource, and sends only that encrypted string to writeOffVoucher.
     */
    private void mposTrade(String remark, String voucherPass) {

        showLoading();

        Map vMap = new HashMap();
        vMap.put("voucherId", voucherListResponse.getUuid());
        vMap.put("pwd", voucherPass);
        vMap.put("remark", remark);
        // JSONObject built from a HashMap does not fix key order, so the encrypted payload has no
        // stable field order.
        JSONObject jsonObject = new JSONObject(vMap);

        String privateKey = getString(R.string.rsa_private_key);
        String params = MemberHelper.mPosEncrypt(privateKey, jsonObject.toString());

        // The success handling matches the fee-based overload: finished state, meta event 3 for
        // type "6", then a USEDORREDEEM UseSuccessEvent.
        WebServiceModel.getInstance().writeOffVoucher(new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> result) {
                hideLoading();
                mLlBreaker.setVisibility(View.GONE);
                mLlAllCodeZone.setVisibility(View.GONE);
                mLlBottom.setVisibility(View.GONE);
                mLlLayFinish.setVisibility(View.VISIBLE);
                attentionLayout.setVisibility(View.GONE);
                mDonationTv.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(voucherListResponse.getHgpay()) && voucherListResponse.getHgpay().equals("1")) {
                    usedCouponPayLayout.setVisibility(View.VISIBLE);
                } else {
                    usedCouponPayLayout.setVisibility(View.GONE);
                }
                // 核銷成功
                if (voucherListResponse.getType().equals("6")) {
                    sentMetaEvent(3);
                }
                postEvent(new UseSuccessEvent(String.valueOf(CouponsType.USEDORREDEEM.getType()), voucherListResponse.getVoucher_id()));
            }

            @Override
            public void onFailed(String errorMessage) {
                hideLoading();
                CommonUtil.showFailedDialog(context, errorMessage, getFragmentManager());
            }
        }, params);
    }

    /**
     * 复制文本
     **/
    private void copyText(String code) {
        // The copy itself gives no feedback on screen; posting CopySuccessEvent afterwards lets a
        // subscriber report the copy.
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cm.setPrimaryClip(ClipData.newPlainText("Label", code));
        postEvent(new CopySuccessEvent());
    }

    //生成條碼圖片
    private void createCodePicture(final ImageView mIvCode, final String strCode, final int type, final BarcodeFormat barcodeFormat) {
        // Draws only after layout, so the measured size is real and not 0. Type 1 draws a barcode
        // at the full width and height in the given format (null when the encoding is unknown);
        // any other type draws a square QR code sized by width only. A null bitmap leaves the
        // ImageView unchanged.
        mIvCode.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first so the bitmap is generated once, not on every
                // later layout pass.
                mIvCode.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width, height;
                width = mIvCode.getMeasuredWidth();
                height = mIvCode.getMeasuredHeight();
                Bitmap mBitmap = null;
                if (type == 1) {
                    mBitmap = BarcodeBitmapGenerator.createBarCodeBitmap(strCode, width, height, 0, barcodeFormat);
                } else {
                    mBitmap = BarcodeBitmapGenerator.createQrCodeBitmap(strCode, width);
                }
                if (mBitmap != null) {
                    mIvCode.setImageBitmap(mBitmap);
                }
            }
        });
    }

    /**
     * Stores the voucher under the "voucherListResponse" key, which init reads back; a fragment
     * created any other way fails the requireNonNull check in init.
     */
    public static NewCouponFragment newInstance(VoucherListResponse couponBean) {
        NewCouponFragment couponFragment = new NewCouponFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("voucherListResponse", couponBean);
        couponFragment.setArguments(bundle);
        return couponFragment;
    }

    /**
     * Both top bar hooks are left empty, so this screen adds no big or normal top bar of its own.
     */
    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_coupon;
    }


    /**
     * 更具手机分辨率从dp的单位转成为px(像素)
     */
    public int dip2px(Context context, float dpValue) {
        return (int) (dpValue * density + 0.5f);
    }


    /**
     * Returns the screen width in pixels and, as a side effect, caches the display density that
     * dip2px needs.
     */
    public int getWidth() {
        WindowManager wm = (WindowManager) this.requireActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        density = dm.density;
        return width;
    }

    @Override
    protected void init() {
        // The config is read here because setCodeData needs it; subscriptions start only after the
        // voucher has been loaded from the arguments.
        appSystemConfig = HappyGoApplication.getInstance().getAppSystemConfig();
        parent_layout.setBackgroundColor(context.getResources().getColor(R.color.mtel_white));
        Objects.requireNonNull(getArguments());
        voucherListResponse = getArguments().getParcelable("voucherListResponse");
        initEvent();
    }

    /**
     * Last WebView height written into its layout params, used to skip repeat updates.
     */
    private int webViewHeight = 0;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On each scroll change, copies the WebView's measured height into its layout params. Zero
        // heights and unchanged heights are skipped, so a layout request happens only when the
        // content height really changes.
        scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {

            // The listener can fire after the bound views are gone, so a missing WebView ends it
            // early.
            if (attentionWv == null) return;

            int height = attentionWv.getMeasuredHeight();

            if (height <= 0 || webViewHeight == height) {
                return;
            }

            webViewHeight = height;

            ViewGroup.LayoutParams params = attentionWv.getLayoutParams();
            params.height = webViewHeight;
            attentionWv.setLayoutParams(params);

        });
    }

    /**
     * 初始化event
     */
    @SuppressLint("CheckResult")
    public void initEvent() {
        // Refreshes the screen after a transfer only when the event carries the very same voucher
        // instance (reference check) and the user started the transfer from this screen. Because
        // the instance is shared, setView sees any change the sender made to it. It also posts
        // TRANSFER so lists can update.
        RxBus.getInstance().toObservable(this, CouponDonationEvent.class).subscribe(couponDonationEvent -> {
            if (couponDonationEvent.getData() != null) {
                isSnsVoucher = couponDonationEvent.isSnsVoucher();
                mVoucherUrl = couponDonationEvent.getVoucherUrl();
                VoucherListResponse couponBean = couponDonationEvent.getData();
                if (couponBean == voucherListResponse && clickDonationVoucherID.equals(voucherListResponse.getVoucher_id())) {
                    //贈送優惠券，需要更新當前介面狀態
                    postEvent(new UseSuccessEvent(String.valueOf(CouponsType.TRANSFER.getType()), voucherListResponse.getVoucher_id()));
                    setView();
                }
            }
        });

        //接收實體event
        RxBus.getInstance().toObservable(this, CouponScanMposEvent.class).subscribe(couponScanMposEvent -> {
            if (couponScanMposEvent.getData() != null) {
                mMyBarcodeFindEventResponse = null;
                voucherListResponse = null;
                mMyBarcodeFindEventResponse = couponScanMposEvent.getData();
                voucherListResponse = couponScanMposEvent.getVoucherData();
                storeId = couponScanMposEvent.getStoreId();
                showMposTradeDialog();
            }
        });
    }

    /**
     * This screen hides the shared bottom view.
     */
    @Override
    protected boolean isShowBottomView() {
        return false;
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // First fill of the screen happens on lazy init, after the arguments have been read in
        // init.
        super.onLazyInitView(savedInstanceState);
        setView();
    }

    public void setView() {
        // Today and voucher_start_date are both parsed as yyyyMMdd integers below, so a later
        // calendar day always compares larger.
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        // Stays empty when there is no voucher, which selects the last branch of the status check
        // below.
        String couponTypes = "";
        if (voucherListResponse != null) {
            if (TextUtils.isEmpty(voucherListResponse.getVoucher_logo())) {
                mycoupon_image.setVisibility(View.GONE);
            } else {
                mycoupon_image.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(voucherListResponse.getVoucher_logo())
                        .placeholder(R.drawable.placeholder_4_3)
                        .centerCrop()
                        .into(mycoupon_image);

            }

            tv_time.setText(StringUtils.dateFormat(voucherListResponse.getVoucher_start_date()) + "~" + StringUtils.dateFormat(voucherListResponse.getVoucher_expire_date()));
            tv_good_title.setText(voucherListResponse.getVoucher_name());
            couponTypes = voucherListResponse.getType();
        }

        // Used or redeemed: only the finished block remains, and no invite area is shown.
        if (String.valueOf(CouponsType.USEDORREDEEM.getType()).equals(couponTypes)) {
            // 已使用 不需要显示圖片
            mDonationTv.setVisibility(View.GONE);
            mLlBreaker.setVisibility(View.GONE);
            mLlAllCodeZone.setVisibility(View.GONE);
            mLlBottom.setVisibility(View.GONE);
            mLlLayFinish.setVisibility(View.VISIBLE);
            mLlNotifyFriend.setVisibility(View.GONE);
        } else if (String.valueOf(CouponsType.TRANSFER.getType()).equals(couponTypes)) {
            // 已赠送 不需要显示圖片
            mDonationTv.setVisibility(View.GONE);
            mLlBreaker.setVisibility(View.GONE);
            mLlAllCodeZone.setVisibility(View.GONE);
            mLlBottom.setVisibility(View.GONE);
            mLlLayFinish.setVisibility(View.VISIBLE);
            mLlNotifyFriend.setVisibility(View.VISIBLE);
            if (mUseTv != null) {
                mUseTv.setText("已轉贈");
            }
        } else {
            if (voucherListResponse.getTransabled() == 1) {
                //可轉贈 需要显示贈送按鈕
                mDonationTv.setVisibility(View.VISIBLE);
            } else {
                //不可轉贈 不需要显示贈送按鈕
                mDonationTv.setVisibility(View.GONE);
            }

            // The copy buttons for both barcodes and the PIN follow the single app_copy_btn flag,
            // which must be "1" to show them.
            if ("1".equals(voucherListResponse.getApp_copy_btn())) {
                //可複製 需要显示複製按鈕
                mLlCopyBarcode1.setVisibility(View.VISIBLE);
                mLlCopyBarcode2.setVisibility(View.VISIBLE);
                mLlCopyPincode.setVisibility(View.VISIBLE);
            } else {
                //不可複製 不需要显示複製按鈕
                mLlCopyBarcode1.setVisibility(View.GONE);
                mLlCopyBarcode2.setVisibility(View.GONE);
                mLlCopyPincode.setVisibility(View.GONE);
            }

            // Fixes the redemption mode used by later bottom-bar taps and by showMposTradeDialog.
            mPos = voucherListResponse.getMpos();
            mLlBreaker.setVisibility(View.VISIBLE);
            //是可用 需要显示Bar區
            mLlAllCodeZone.setVisibility(View.VISIBLE);
            mLlLayFinish.setVisibility(View.GONE);
            mLlNotifyFriend.setVisibility(View.GONE);

            // A start date after today shows the not-started text and hides the merchant-confirm
            // block; otherwise the remaining days are shown and the block is visible.
            if (Integer.parseInt(voucherListResponse.getVoucher_start_date()) > Integer.parseInt(today)) {
                tv_remain_day.setText("尚未開始");
                mLlBottom.setVisibility(View.GONE);
            } else {
                tv_remain_day.setText("剩餘 " + voucherListResponse.getRemainDay() + " 天到期");
                mLlBottom.setVisibility(View.VISIBLE);
            }
            // The code areas are filled only for usable vouchers; used and transferred vouchers
            // keep the code zone hidden.
            setCodeData(voucherListResponse);
        }

        // The attention WebView is shown only for VOUCHER and CAMPAIGNVOUCHER types, with
        // JavaScript enabled and the memo loaded as inline HTML with no base URL. An empty memo
        // leaves the WebView as it was.
        if (String.valueOf(CouponsType.VOUCHER.getType()).equals(couponTypes)
                || String.valueOf(CouponsType.CAMPAIGNVOUCHER.getType()).equals(couponTypes)) {
            attentionLayout.setVisibility(View.VISIBLE);
            attentionWv.getSettings().setJavaScriptEnabled(true);
            String webViewString = "";
            if (voucherListResponse != null){
                webViewString = voucherListResponse.getWrite_off_memo();
            }
            if (!TextUtils.isEmpty(webViewString)) {
                attentionWv.loadDataWithBaseURL(null, webViewString, "text/html", "utf-8", null);
            }
        } else {
            attentionLayout.setVisibility(View.GONE);
        }
    }

    /**
     * First hides every code block and resets the bottom button background, so each call starts
     * from the same state. Then voucher_type chooses which blocks to show, and the pay, note and
     * bottom-bar visibility is worked out at the end.
     */
    private void setCodeData(VoucherListResponse voucherListResponse) {
        //全部隐藏  根据服务器返回的 voucher_type 来显示相应的条码区域
        mLlBarCode1.setVisibility(View.GONE);
        mLlBarCode2.setVisibility(View.GONE);
        mLlQrCode.setVisibility(View.GONE);
        mLlPinCode.setVisibility(View.GONE);
        mLlImage.setVisibility(View.GONE);
        tvBottom.setBackgroundResource(R.drawable.rectangle_use_12_solid_ff5b01);

        // The animation GIF is shown only when the system config supplies a URL for it.
        if (!TextUtils.isEmpty(appSystemConfig.getVoucherAnime())) {
            Glide.with(context).asGif()
                    .load(appSystemConfig.getVoucherAnime())
                    .into(couponGifIv);
            couponGifIv.setVisibility(View.VISIBLE);
        } else {
            couponGifIv.setVisibility(View.GONE);
        }

        // Encoding "128" maps to CODE_128 and "39" to CODE_39; anything else leaves the format
        // null for createCodePicture.
        String encoding_type = voucherListResponse.getEncoding_type();
        BarcodeFormat barcodeFormat = null;
        if (!TextUtils.isEmpty(encoding_type)) {
            if ("128".equals(encoding_type)) {
                barcodeFormat = BarcodeFormat.CODE_128;
            } else if ("39".equals(encoding_type)) {
                barcodeFormat = BarcodeFormat.CODE_39;
            }
        }
        String voucher_type = voucherListResponse.getVoucher_type();

        // BP shows one barcode; QP a QR code with its text; BBP two barcodes from voucher_info and
        // voucher_info2; BPS a barcode plus a PIN from voucher_info2; VOC a barcode and a QR code
        // of the same value; PIC and PICPS the logo image, and PICPS adds voucher_info as the PIN;
        // URL the image plus the use button.
        switch (voucher_type) {
            case "BP":
                //1条形码
                mLlBarCode1.setVisibility(View.VISIBLE);
                // Every case except URL hides the bottom bar here; the final check below shows it
                // again when any bottom button is visible.
                rl_bottom.setVisibility(View.GONE);

                mTvBarCode1.setText(voucherListResponse.getVoucher_info());
                createCodePicture(mIvBarCode1, voucherListResponse.getVoucher_info(), 1, barcodeFormat);

                break;
            case "QP":
                //显示2维码
                mLlQrCode.setVisibility(View.VISIBLE);
                mTvQrCode.setVisibility(View.VISIBLE);
                rl_bottom.setVisibility(View.GONE);

                createCodePicture(mIvQrCode, voucherListResponse.getVoucher_info(), 2, null);
                mTvQrCode.setText(voucherListResponse.getVoucher_info());

                break;
            case "BBP":
                mLlBarCode1.setVisibility(View.VISIBLE);
                mLlBarCode2.setVisibility(View.VISIBLE);
                rl_bottom.setVisibility(View.GONE);

                mTvBarCode1.setText(voucherListResponse.getVoucher_info());
                mTvBarCode2.setText(voucherListResponse.getVoucher_info2());
                createCodePicture(mIvBarCode1, voucherListResponse.getVoucher_info(), 1, barcodeFormat);
                createCodePicture(mIvBarCode2, voucherListResponse.getVoucher_info2(), 1, barcodeFormat);
                break;
            case "BPS":
                mLlBarCode1.setVisibility(View.VISIBLE);
                mLlPinCode.setVisibility(View.VISIBLE);
                rl_bottom.setVisibility(View.GONE);

                mTvBarCode1.setText(voucherListResponse.getVoucher_info());
                createCodePicture(mIvBarCode1, voucherListResponse.getVoucher_info(), 1, barcodeFormat);
                mTvPinCode.setText(voucherListResponse.getVoucher_info2());

                break;
            case "VOC":
                mLlBarCode1.setVisibility(View.VISIBLE);
                mLlQrCode.setVisibility(View.VISIBLE);
                mTvQrCode.setVisibility(View.GONE);
                rl_bottom.setVisibility(View.GONE);

                mTvBarCode1.setText(voucherListResponse.getVoucher_info());
                createCodePicture(mIvBarCode1, voucherListResponse.getVoucher_info(), 1, barcodeFormat);
                createCodePicture(mIvQrCode, voucherListResponse.getVoucher_info(), 2, null);
                break;
            case "PIC":
                mLlImage.setVisibility(View.VISIBLE);
                mycoupon_image.setVisibility(View.GONE);
                rl_bottom.setVisibility(View.GONE);

                Glide.with(context)
                        .load(voucherListResponse.getVoucher_logo())
                        .placeholder(R.drawable.placeholder_4_3)
                        .centerCrop()
                        .into(mIvImage);
                break;
            case "PICPS":
                mLlImage.setVisibility(View.VISIBLE);
                mycoupon_image.setVisibility(View.GONE);
                mLlPinCode.setVisibility(View.VISIBLE);
                rl_bottom.setVisibility(View.GONE);

                Glide.with(context)
                        .load(voucherListResponse.getVoucher_logo())
                        .placeholder(R.drawable.placeholder_4_3)
                        .centerCrop()
                        .into(mIvImage);
                mTvPinCode.setText(voucherListResponse.getVoucher_info());
                break;
            case "URL":
                mLlImage.setVisibility(View.VISIBLE);
                mycoupon_image.setVisibility(View.GONE);
                rl_bottom.setVisibility(View.VISIBLE);
                tvBottom.setBackgroundResource(R.drawable.rectangle_use_12_solid_ef6224);
                Glide.with(context)
                        .load(voucherListResponse.getVoucher_logo())
                        .placeholder(R.drawable.placeholder_4_3)
                        .centerCrop()
                        .into(mIvImage);
                // URL vouchers act through the web link, so the pay button is hidden here and
                // again in the hgpay check below.
                mBtnUse.setVisibility(View.VISIBLE);
                btnPay.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // The pay button needs hgpay "1" and any type other than URL.
        if (!TextUtils.isEmpty(voucherListResponse.getHgpay()) && voucherListResponse.getHgpay().equals("1")) {
            if ("URL".equals(voucherListResponse.getVoucher_type())) {
                btnPay.setVisibility(View.GONE);
            } else {
                btnPay.setVisibility(View.VISIBLE);
            }
        } else {
            //不可付款 不需要显示付款按钮
            btnPay.setVisibility(View.GONE);
        }

        // usedCtrl "1" shows both the bottom use note and its text block.
        if (!TextUtils.isEmpty(voucherListResponse.getUsedCtrl()) && voucherListResponse.getUsedCtrl().equals("1")) {
            tvBottom.setVisibility(View.VISIBLE);
            llUseNote.setVisibility(View.VISIBLE);
        } else {
            tvBottom.setVisibility(View.GONE);
            llUseNote.setVisibility(View.GONE);
        }

        // The bar shows if any of its three buttons is visible, and a divider goes between a
        // visible pair. For example, a URL voucher with usedCtrl "1" shows mBtnUse and tvBottom,
        // so divider2 is made visible.
        if (mBtnUse.getVisibility() == View.VISIBLE || tvBottom.getVisibility() == View.VISIBLE || btnPay.getVisibility() == View.VISIBLE) {
            rl_bottom.setVisibility(View.VISIBLE);
            if (mBtnUse.getVisibility() == View.VISIBLE && tvBottom.getVisibility() == View.VISIBLE) {
                divider2.setVisibility(View.VISIBLE);
            } else if (mBtnUse.getVisibility() == View.VISIBLE && btnPay.getVisibility() == View.VISIBLE) {
                divider.setVisibility(View.VISIBLE);
            } else if (tvBottom.getVisibility() == View.VISIBLE && btnPay.getVisibility() == View.VISIBLE) {
                divider.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Single handler for every clickable view in the layout, dispatched by view id.
     */
    @OnClick({R.id.rl_bottom, R.id.btn_use, R.id.mLlCopyBarcode1, R.id.mLlCopyBarcode2, R.id.mLlCopyPincode,
            R.id.mTvUse, R.id.btn_pay, R.id.used_coupon_pay_layout, R.id.mLlInviteZone})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_bottom:
                // Camera scan mode. Without the camera permission it asks for it with request code
                // 2, and onRequestPermissionsResult opens the scan fragment once the permission is
                // granted.
                if ("1".equals(mPos)) {
                    if (!PermissionUtils.isPermissionsGranted(getBaseActivity(), Manifest.permission.CAMERA)) {
                        String[] permissions = {Manifest.permission.CAMERA};
                        requestPermissions(permissions, 2);
                        return;
                    }
                    postEvent(new OpenFragmentEvent(MyBarcodeScanFragment.newInstance("coupon", voucherListResponse)));
                } else if ("2".equals(mPos)) {
                    showMposTradeDialog();
                } else {
                    // Default mode: records the tap, then asks for confirmation. Confirming
                    // records the voucher id and title and marks the voucher used on the server by
                    // its uuid; cancelling only records the cancel.
                    AmazonEventHelper.getInstance(context).saveRecorder("VD_0_10", SOURCEPAGE, "");

                    new CenterPopUpView(getActivity(), view, getString(R.string.remind), getString(R.string.coupn_is_onuse_or_not), 0, false,
                            getString(R.string.id_text_cancel), getString(R.string.id_confirm)).setClickerListener(new CenterPopUpView.CenterPopUpViewClickListener() {
                        @Override
                        public void onLeftButtonClick() {
                            AmazonEventHelper.getInstance(context).saveRecorder("VD_2_Cancel", SOURCEPAGE, "");
                        }

                        @Override
                        public void onRightButtonClick() {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("id", voucherListResponse.getVoucher_id());
                                jsonObject.put("title", voucherListResponse.getVoucher_name());
                                AmazonEventHelper.getInstance(context).saveRecorder("VD_0_20", SOURCEPAGE, jsonObject.toString());
                            } catch (JSONException e) {
                                Log.e("JSONException", Objects.requireNonNull(e.getMessage()));
                            }
                            showLoading();
                            WebServiceModel.getInstance().modifyVoucherStatus(new HttpCallback<ResultResponse<Object>>() {
                                @Override
                                public void onSuccess(ResultResponse<Object> result) {
                                    hideLoading();
                                    mLlBreaker.setVisibility(View.GONE);
                                    mLlAllCodeZone.setVisibility(View.GONE);
                                    mLlBottom.setVisibility(View.GONE);
                                    mLlLayFinish.setVisibility(View.VISIBLE);
                                    attentionLayout.setVisibility(View.GONE);
                                    mDonationTv.setVisibility(View.GONE);
                                    //使用成功
                                    if (!TextUtils.isEmpty(voucherListResponse.getHgpay()) && voucherListResponse.getHgpay().equals("1")) {
                                        usedCouponPayLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        usedCouponPayLayout.setVisibility(View.GONE);
                                    }
                                    // Type "5" sends meta event 2 and type "6" sends meta event 3;
                                    // other types send none.
                                    if (voucherListResponse.getType().equals("5")) {
                                        sentMetaEvent(2);
                                    } else if (voucherListResponse.getType().equals("6")) {
                                        sentMetaEvent(3);
                                    }
                                    // This path posts the VOUCHER type rather than USEDORREDEEM,
                                    // and also sends a coupon-detail analytics event.
                                    postEvent(new UseSuccessEvent(String.valueOf(CouponsType.VOUCHER.getType()), voucherListResponse.getVoucher_id()));
                                    FcmAnalytics.getInstance().sendCouponDetailEvent(CouponAreaType.NotuseArea, "點擊使用", voucherListResponse.getVoucher_name());
                                }

                                @Override
                                public void onFailed(String errorMessage) {
                                    hideLoading();
                                    // The failure dialog is skipped when the fragment is no longer
                                    // visible.
                                    if (!isVisible()) return;
                                    CommonUtil.showFailedDialog(context, errorMessage,
                                            getFragmentManager());
                                }
                            }, voucherListResponse.getUuid());

                        }
                    });
                }
                break;
            case R.id.btn_use:
                // voucher_info holds the link for URL vouchers, which is the only case where this
                // button is shown.
                CommonUtil.openWebView(context, voucherListResponse.getVoucher_info());
                break;
            case R.id.btn_pay:
            case R.id.used_coupon_pay_layout:
                postEvent(new ClickCouponPayEvent());
                break;
            case R.id.mLlCopyBarcode1:
                // The copy handlers copy whatever text the code views currently show, which
                // setCodeData filled in.
                copyText(mTvBarCode1.getText().toString());
                break;
            case R.id.mLlCopyBarcode2:
                copyText(mTvBarCode2.getText().toString());
                break;
            case R.id.mLlCopyPincode:
                copyText(mTvPinCode.getText().toString());
                break;
            case R.id.mTvUse:
                Bundle bundle = new Bundle();
                bundle.putParcelable("couponBean", voucherListResponse);
                bundle.putString("type", "coupon");
                // Recorded before the transfer screen opens, so the CouponDonationEvent that comes
                // back can be matched to this voucher.
                clickDonationVoucherID = voucherListResponse.getVoucher_id();
                postEvent(new OpenFragmentEvent(DonationCouponFragment.newInstance(bundle)));
                break;
            case R.id.mLlInviteZone:
                ShareEvent event = new ShareEvent(ShareEvent.ShareType.CouponShare);
                String notifyMessage = "";
                // Vouchers transferred through a social channel share the link from the donation
                // event; all others share a fixed message with the voucher name and an app link.
                if (isSnsVoucher) {
                    notifyMessage = "您的朋友透過PointsCard APP 轉贈票券禮物給您，快打開來看看!\n" + mVoucherUrl;
                } else {
                    notifyMessage = "您的朋友透過PointsCard APP 轉贈【" + voucherListResponse.getVoucher_name() + "】給您，快打開來看看!" + "\n"
                            + "https://www.pointscard.example/official/event/app/go.html?view=mycoupon";
                }

                event.setLink(notifyMessage);
                postEvent(event);
                break;
        }
    }

    /**
     * Mode "1" shows the fee dialog with the voucher name, voucher_info as the password,
     * voucher_info2 as the memo and the event list, and confirming calls the fee-based mposTrade.
     * Mode "2" shows the plain dialog, whose confirm passes the remark and password to the
     * encrypted overload. Cancelling either dialog pops this fragment; any other mode shows
     * nothing.
     */
    private void showMposTradeDialog() {
        String voucherName = voucherListResponse.getVoucher_name();
        String voucherPwd = voucherListResponse.getVoucher_info();
        String writeOffMemo = voucherListResponse.getVoucher_info2();

        if ("1".equals(mPos)) {

            CommonUtil.showWriteOffDialog(getActivity(), voucherName, voucherPwd, writeOffMemo, mMyBarcodeFindEventResponse, new CouponWriteOffDialogFragment.DialogListener() {
                @Override
                public void clickCancel() {
                    NewCouponFragment.this.pop();
                }

                @Override
                public void clickConfirm(String fee, String authorizeCode, int position) {
                    mposTrade(fee, authorizeCode, position);
                }
            });
        } else if ("2".equals(mPos)) {
            CommonUtil.showWriteOffDialog(getActivity(), new CouponWriteOffDialogFragment.DialogListener() {
                @Override
                public void clickCancel() {
                    NewCouponFragment.this.pop();
                }

                @Override
                public void clickConfirm(String remark, String couponPwd, int position) {
                    mposTrade(remark, couponPwd);
                }
            });
        }
    }

    @Override
    protected int setTopBarType() {
        // Selects top bar style 2 from the base fragment.
        return 2;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 2 is the camera request made from the bottom bar; the scan opens only if the
        // permission is now granted.
        if (requestCode == 2) {
            //用户同意使用相机
            if (PermissionUtils.isPermissionsGranted(getBaseActivity(), Manifest.permission.CAMERA)) {
                postEvent(new OpenFragmentEvent(MyBarcodeScanFragment.newInstance("coupon", voucherListResponse)));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends the view meta event on every resume, not just the first, so returning to the
        // screen counts again.
        sentMetaEvent(1);
    }

    /**
     * 发送meta event
     */
    private void sentMetaEvent(int type) {
        // Records nothing unless the voucher's tr_meta flag is "1". Event 1 (view) and event 3
        // (used) apply to type "6", and event 2 (use tapped) to type "5". An empty tracking value
        // counts as 0, and Math.max keeps it at 0 or above: "-3" is sent as 0 and "12.5" as 12.5.
        String flag = TextUtils.isEmpty(voucherListResponse.getTr_meta().getFlag()) ? "" : voucherListResponse.getTr_meta().getFlag();
        String voucherBeginDate = StringUtils.dateFormat(voucherListResponse.getVoucher_start_date());
        String voucherEndDate = StringUtils.dateFormat(voucherListResponse.getVoucher_expire_date());
        double trackingValue = TextUtils.isEmpty(voucherListResponse.getTr_meta().getTracking_value()) ? 0 : Double.parseDouble(voucherListResponse.getTr_meta().getTracking_value());
        if ("1".equals(flag)) {
            switch (type) {
                case 1:
                    if ("6".equals(voucherListResponse.getType())) {
                        MetaEventHelper.getInstance().exclusiveCouponViewEvent(
                                voucherListResponse.getVoucher_id(),
                                voucherListResponse.getVoucher_name(),
                                voucherBeginDate,
                                voucherEndDate,
                                Math.max(trackingValue, 0));
                    }
                    break;
                case 2:
                    if ("5".equals(voucherListResponse.getType())) {
                        MetaEventHelper.getInstance().myTicketUseBtnEvent(
                                voucherListResponse.getVoucher_id(),
                                voucherListResponse.getVoucher_name(),
                                voucherBeginDate,
                                voucherEndDate,
                                Math.max(trackingValue, 0));
                    }
                    break;
                case 3:
                    if ("6".equals(voucherListResponse.getType())) {
                        MetaEventHelper.getInstance().exclusiveCouponUsedBtnEvent(
                                voucherListResponse.getVoucher_id(),
                                voucherListResponse.getVoucher_name(),
                                voucherBeginDate,
                                voucherEndDate,
                                Math.max(trackingValue, 0));
                    }
                    break;
                default:
                    break;
            }
        }
    }

}
