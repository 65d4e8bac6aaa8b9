/*
 * Shows one voucher's detail screen: its logo, validity dates, and, depending on the voucher's
 * type, either a finished (used or transferred) state or the codes needed to redeem it. The
 * voucher arrives as a Parcelable argument; init reads it and calls setView, which hands usable
 * vouchers to setCodeData to draw VOC, IBON or URL content, with barcodes and QR codes encoded
 * only after their views are laid out. Taps copy codes, open the donation screen, post pay events,
 * or use the voucher, either by a confirmed status request or, when mpos is "1", through a camera
 * scan. Two RxBus subscriptions feed back results: a donation result replaces the voucher when its
 * id matches clickDonationVoucherID, and a scan result supplies event data and a store id for the
 * write-off dialog and the mposTrade request. Both use paths switch the screen to the used state
 * and post a UseSuccessEvent.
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
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.fcm.report.CouponAreaType;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.ActivityManager;
import com.evnevo.happygo.utils.AmazonEventHelper;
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

import org.json.JSONException;
import org.json.JSONObject;

public class MyCouponDetailBarCodeFragment extends BaseFragment {
  @BindView(R.id.ll_voc)
  LinearLayout mLlVoc;
  @BindView(R.id.iv_vocQrCode)
  ImageView mIvVocQrCode;
  @BindView(R.id.iv_vocBar)
  ImageView mIvVocBar;
  @BindView(R.id.copy_vocCoder_layout)
  LinearLayout mCopyVocCoderLayout;
  @BindView(R.id.tv_vocCode)
  ShowTextView mTvVocCode;
  @BindView(R.id.ll_ibon)
  LinearLayout mLlIbon;
  @BindView(R.id.iv_ibonBar1)
  ImageView mIvIbonBar1;
  @BindView(R.id.copy_ibonBar1_layout)
  LinearLayout mCopyIbonBar1Layout;
  @BindView(R.id.tv_ibonBar1)
  ShowTextView mTvIbonBar1;
  @BindView(R.id.iv_ibonBar2)
  ImageView mIvIbonBar2;
  @BindView(R.id.copy_ibonBar2_layout)
  LinearLayout mCopyIbonBar2Layout;
  @BindView(R.id.tv_ibonBar2)
  ShowTextView mTvIbonBar2;
  @BindView(R.id.ll_barcode)
  LinearLayout mLlBarcode;
  @BindView(R.id.btn_use)
  ShowTextView mBtnUse;
  @BindView(R.id.btn_pay)
  LinearLayout btnPay;
  @BindView(R.id.ll_layFinish)
  LinearLayout mLlLayFinish;
  @BindView(R.id.use_tv)
  ShowTextView mUseTv;
  @BindView(R.id.used_coupon_pay_layout)
  LinearLayout usedCouponPayLayout;
  @BindView(R.id.attention_layout)
  LinearLayout attentionLayout;
  @BindView(R.id.attention_wv)
  WebView attentionWv;
  @BindView(R.id.iv_urlImg)
  ImageView mIvUrlImg;
  @BindView(R.id.ll_url)
  LinearLayout mLlUrl;
  @BindView(R.id.rl_bottom)
  RelativeLayout rl_bottom;
  @BindView(R.id.tv_bottom)
  ShowTextView tvBottom;
  @BindView(R.id.coupon_gif_iv)
  ImageView couponGifIv;
  @BindView(R.id.url_gif_iv)
  ImageView urlGifIv;
  @BindView(R.id.use_icon_iv)
  ImageView useIconIv;
  /**
   * 轉贈
   */
  @BindView(R.id.donation_tv)
  ShowTextView mDonationTv;
  @BindView(R.id.ll_breaker)
  LinearLayout mLlBreaker;
  @BindView(R.id.mycoupon_image)
  ImageView mycoupon_image;
  @BindView(R.id.tv_time)
  ShowTextView tv_time;
  @BindView(R.id.tv_good_title)
  ShowTextView tv_good_title;
  @BindView(R.id.tv_remain_day)
  ShowTextView tv_remain_day;
  @BindView(R.id.ll_bottom)
  LinearLayout mLlBottom;
  @BindView(R.id.tv_announce)
  ShowTextView tvAnnounce;
  @BindView(R.id.iv_check)
  ImageView ivCheck;
  /**
   * The voucher on screen. init replaces it with the argument, and the donation and scan handlers
   * replace it again; the click handlers and both request callbacks read it directly, so it must
   * be set before any of them run.
   */
  private VoucherListResponse voucherListResponse = new VoucherListResponse();
  /**
   * Barcode event data from the last scan event; mposTrade reads its tier code and filters its
   * event list.
   */
  private MyBarcodeFindEventResponse mMyBarcodeFindEventResponse = new MyBarcodeFindEventResponse();
  /**
   * Stays empty until the donate button is tapped, so no donation event matches before then.
   */
  private String clickDonationVoucherID = "";
  /**
   * Store id taken from the scan event and sent as "storeId" in the mposTrade request.
   */
  private String storeId;
  private AppSystemConfig appSystemConfig;//系统参数信息
  /**
   * Filled only by getWidth; until that runs it is 0, so dip2px returns 0 for every input.
   */
  private float density;//密度
  /**
   * Source page name passed with every event recorder call made on this screen.
   */
  private final String SOURCEPAGE = "Voucher_VoucherDetail";

  /**
   * Scales dp by the stored density and adds 0.5 before the int cast to round to the nearest
   * pixel, e.g. 10 dp at density 2.0 gives (int) 20.5 = 20, and 10 dp at 1.5 gives (int) 15.5 =
   * 15.
   */
  public int dip2px(Context context, float dp) {
    return (int) (dp * density + 0.5f);
  }

  /**
   * Reads the default display's metrics, returns the width in pixels and, as a side effect, stores
   * the display density used by dip2px.
   */
  public int getWidth() { //获取屏幕宽度
    WindowManager wm1 = (WindowManager) getActivity().getSystemService(
        Context.WINDOW_SERVICE);
    DisplayMetrics metrics = new DisplayMetrics();
    wm1.getDefaultDisplay().getMetrics(metrics);
    int width = metrics.widthPixels;
    density = metrics.density;
    int densityDPI = metrics.densityDpi;

    return width; // 屏幕宽度（像素）
  }

  /**
   * Copied from the voucher's mpos in setView; the value "1" sends the use button into the camera
   * scan flow instead of the confirm dialog.
   */
  private String mPos;

  /**
   * Stores the voucher under the key "voucherListResponse", the same key init reads back.
   */
  public static MyCouponDetailBarCodeFragment newInstance(VoucherListResponse voucherListResponse) {
    MyCouponDetailBarCodeFragment fragment = new MyCouponDetailBarCodeFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("voucherListResponse", voucherListResponse);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_mycupon_barcode;
  }

  @Override
  protected void setUp(View view) {
  }

  @Override
  public void onLazyInitView(Bundle savedInstanceState) {
    super.onLazyInitView(savedInstanceState);

  }

  /**
   * System config must be loaded before setView, because setCodeData reads its animation URL; the
   * voucher must be read from the arguments before setView renders it.
   */
  @Override
  protected void init() {
    appSystemConfig = HappyGoApplication.getInstance().getAppSystemConfig();
    parent_layout.setBackgroundColor(context.getResources().getColor(R.color.transparent));
    voucherListResponse = getArguments().getParcelable("voucherListResponse");

    setView();
    initEvent();
  }

  /**
   * Subscribes to two bus event types through the toObservable overload that takes this fragment;
   * called once from init, after the first render.
   */
  public void initEvent() {
    RxBus.getInstance().toObservable(this, CouponDonationEvent.class).subscribe(
        new Consumer<CouponDonationEvent>() {
          @Override
          public void accept(CouponDonationEvent couponDonationEvent) throws Exception {
            // Events without data are ignored.
            if (couponDonationEvent.getData() != null) {
              // Only a donation started from this screen counts. clickDonationVoucherID is set
              // when the donate button is tapped and must equal the returned voucher's id. The
              // field is replaced only when this check passes.
              if (clickDonationVoucherID.equals(couponDonationEvent.getData().getVoucher_id())) {
                voucherListResponse = null;
                voucherListResponse = couponDonationEvent.getData();
                // Tells other listeners the voucher is now transferred, then setView re-renders
                // this screen from the voucher carried by the event.
                postEvent(new UseSuccessEvent(
                    String.valueOf(CouponsType.TRANSFER.getType()),
                    voucherListResponse.getVoucher_id()));
                setView();
              }
            }
          }
        });
    RxBus.getInstance().toObservable(this, CouponScanMposEvent.class).subscribe(
        new Consumer<CouponScanMposEvent>() {
          @Override
          public void accept(CouponScanMposEvent couponScanMposEvent) throws Exception {
            // Both fields are replaced from the event before the dialog opens, because
            // showMposTradeDialog and mposTrade read the fields rather than their arguments.
            if (couponScanMposEvent.getData() != null) {
              mMyBarcodeFindEventResponse = null;
              voucherListResponse = null;
              mMyBarcodeFindEventResponse = couponScanMposEvent.getData();
              voucherListResponse = couponScanMposEvent.getVoucherData();
              storeId = couponScanMposEvent.getStoreId();
              String voucher_name = voucherListResponse.getVoucher_name();
              String voucher_info = voucherListResponse.getVoucher_info();
              String voucher_info2 = voucherListResponse.getVoucher_info2();
              showMposTradeDialog(voucher_name, voucher_info, voucher_info2);

            }
          }
        });
  }


  /**
   * Renders the header and chooses one of three states from the voucher's type string: used,
   * transferred, or anything else, which is treated as usable and shows the codes.
   */
  public void setView() {
    // Today as an eight-digit year-month-day string, so it can be compared with the start date as
    // an integer.
    String date = new SimpleDateFormat("yyyyMMdd").format(new Date());
    String type = "";

    // With no voucher, type stays an empty string, which matches neither the used nor the
    // transferred type and so falls into the usable branch.
    if (voucherListResponse != null) {
      if (TextUtils.isEmpty(voucherListResponse.getVoucher_logo())) {
        mycoupon_image.setVisibility(View.GONE);
      } else {
        mycoupon_image.setVisibility(View.VISIBLE);
        Glide.with(context).load(voucherListResponse.getVoucher_logo())
            .placeholder(R.mipmap.defaultimgredeem).dontAnimate()
            .into(mycoupon_image);
      }
      tv_time.setText(StringUtils.dateFormat(voucherListResponse.getVoucher_start_date()) + "~" + StringUtils
          .dateFormat(voucherListResponse.getVoucher_expire_date()));
      tv_good_title.setText(voucherListResponse.getVoucher_name());
      type = voucherListResponse.getType();
      mPos = voucherListResponse.getMpos();
    }
    // Used state: every code and action area is hidden and the finished layout shown; the used-pay
    // layout appears only when hgpay is exactly "1".
    if (String.valueOf(CouponsType.USED.getType()).equals(type)) { //已使用
      /** *已使用時 優惠券資訊強制不顯示*/
      mDonationTv.setVisibility(View.GONE);
      mLlBreaker.setVisibility(View.GONE);
      mLlBarcode.setVisibility(View.GONE);
      mLlBottom.setVisibility(View.GONE);
      mLlLayFinish.setVisibility(View.VISIBLE);

      if (!TextUtils.isEmpty(voucherListResponse.getHgpay()) && voucherListResponse
          .getHgpay()
          .equals("1")) {
        usedCouponPayLayout.setVisibility(View.VISIBLE);
      } else {
        usedCouponPayLayout.setVisibility(View.GONE);
      }
      urlGifIv.setVisibility(View.GONE);

    } else if (String.valueOf(CouponsType.TRANSFER.getType()).equals(type)) { //已轉贈
      mDonationTv.setVisibility(View.GONE);
      mLlBreaker.setVisibility(View.GONE);
      mLlBarcode.setVisibility(View.GONE);
      mLlBottom.setVisibility(View.GONE);
      mLlLayFinish.setVisibility(View.VISIBLE);
      if (mUseTv != null) {
        mUseTv.setText("已轉贈");
      }
      urlGifIv.setVisibility(View.GONE);
    } else {
      mDonationTv.setVisibility(View.VISIBLE);
      mLlBreaker.setVisibility(View.VISIBLE);
      mLlBarcode.setVisibility(View.VISIBLE);
      mLlLayFinish.setVisibility(View.GONE);


      // Both sides are parsed as integers, so the start date must be a numeric string in the same
      // eight-digit form; a non-numeric value throws NumberFormatException. Before the start date
      // the bottom use button is hidden, so the voucher cannot be used yet; otherwise the
      // remaining days are shown.
      if (Integer.parseInt(voucherListResponse.getVoucher_start_date()) > Integer.parseInt(date)) {
        tv_remain_day.setText("尚未開始");
        mLlBottom.setVisibility(View.GONE);
      } else {
        tv_remain_day.setText("剩餘 " + voucherListResponse.getRemainDay() + " 天到期");
        mLlBottom.setVisibility(View.VISIBLE);
      }

      setCodeData(voucherListResponse);
    }

    // Usage notes appear only for the NOTUSE type, not for every type shown as usable above.
    if (String.valueOf(CouponsType.NOTUSE.getType()).equals(type)) {
      attentionLayout.setVisibility(View.VISIBLE);
      //普通使用說明
      attentionWv.getSettings().setJavaScriptEnabled(true);
      String info = "";
      if (voucherListResponse != null) {
        info = voucherListResponse.getWrite_off_memo();
      }
      if (!TextUtils.isEmpty(info)) {
        // The memo is loaded as HTML, so CRLF line breaks are turned into <br> to keep them; an
        // empty memo leaves the WebView content untouched.
        info = info.replace("\r\n", "<br>");
        attentionWv.loadDataWithBaseURL(null, info, "text/html", "utf-8", null);
      }
    } else {
      attentionLayout.setVisibility(View.GONE);
    }

  }


  /**
   * Shows one of three code layouts by voucher_type, compared case-sensitively; a null type throws
   * here, and any other string changes no layout and only runs the pay button check at the end.
   */
  private void setCodeData(VoucherListResponse item) {
    if (item.getVoucher_type().equals("VOC")) {
      mLlVoc.setVisibility(View.VISIBLE);
      mLlIbon.setVisibility(View.GONE);
      mLlUrl.setVisibility(View.GONE);
      tvBottom.setBackgroundResource(R.drawable.bg_orange_roung);
      mTvVocCode.setText(item.getVoucher_info());
      // The same code is drawn twice: mode 1 as a CODE_39 barcode and mode 2 as a QR code.
      createQRcode(mIvVocBar, item.getVoucher_info(), 1);
      createQRcode(mIvVocQrCode, item.getVoucher_info(), 2);
      // The animation GIF from system config is shown over the coupon only when its URL is
      // non-empty; otherwise both GIF views are hidden.
      if (!TextUtils.isEmpty(appSystemConfig.getVoucherAnime())) {
        Glide.with(context).asGif().load(appSystemConfig.getVoucherAnime()).into(couponGifIv);
        urlGifIv.setVisibility(View.GONE);
        couponGifIv.setVisibility(View.VISIBLE);
      } else {
        urlGifIv.setVisibility(View.GONE);
        couponGifIv.setVisibility(View.GONE);
      }
    }
    /**IBON*/
    else if (item.getVoucher_type().equals("IBON")) {
      mLlVoc.setVisibility(View.GONE);
      mLlIbon.setVisibility(View.VISIBLE);
      mLlUrl.setVisibility(View.GONE);
      // IBON vouchers carry two codes, voucher_info and voucher_info2, each drawn as a CODE_39
      // barcode.
      mTvIbonBar1.setText(item.getVoucher_info());
      mTvIbonBar2.setText(item.getVoucher_info2());
      mTvIbonBar2.setVisibility(View.VISIBLE);
      tvBottom.setBackgroundResource(R.drawable.bg_orange_roung);
      createQRcode(mIvIbonBar1, item.getVoucher_info(), 1);
      createQRcode(mIvIbonBar2, item.getVoucher_info2(), 1);
      if (!TextUtils.isEmpty(appSystemConfig.getVoucherAnime())) {
        Glide.with(context).asGif().load(appSystemConfig.getVoucherAnime()).into(couponGifIv);
        urlGifIv.setVisibility(View.GONE);
        couponGifIv.setVisibility(View.VISIBLE);
      } else {
        urlGifIv.setVisibility(View.GONE);
        couponGifIv.setVisibility(View.GONE);
      }
    }
    /**URL*/
    else if (item.getVoucher_type().equals("URL")) {
      // URL vouchers have no codes: the logo moves into mIvUrlImg, the barcode area and pay button
      // are hidden, and mBtnUse opens voucher_info as a web page.
      mycoupon_image.setVisibility(View.GONE);
      mLlBarcode.setVisibility(View.GONE);
      mLlVoc.setVisibility(View.GONE);
      mLlIbon.setVisibility(View.GONE);
      mLlUrl.setVisibility(View.VISIBLE);
      mBtnUse.setVisibility(View.VISIBLE);
      tvBottom.setBackgroundResource(R.drawable.bg_deep_blue_round);
      btnPay.setVisibility(View.GONE);
      Glide.with(context).load(item.getVoucher_logo())
          .placeholder(R.mipmap.defaultimgredeem).dontAnimate()
          .into(mIvUrlImg);
      if (!TextUtils.isEmpty(appSystemConfig.getVoucherAnime())) {
        Glide.with(context).asGif().load(appSystemConfig.getVoucherAnime()).into(urlGifIv);
        urlGifIv.setVisibility(View.VISIBLE);
        couponGifIv.setVisibility(View.GONE);
      } else {
        urlGifIv.setVisibility(View.GONE);
        couponGifIv.setVisibility(View.GONE);
      }

    }
    // 綠界支付按鈕：hgpay 為 1 且非 URL 券時顯示
    if (!TextUtils.isEmpty(item.getHgpay()) && item.getHgpay().equals("1")) {
      if (!item.getVoucher_type().equals("URL")) {
        btnPay.setVisibility(View.VISIBLE);
      }
    } else {
      btnPay.setVisibility(View.GONE);
    }

  }

  /**
   * Measured sizes are 0 before layout, so encoding waits for the first global layout. The
   * listener removes itself first so each call encodes once. Mode 1 makes a CODE_39 barcode
   * filling the view's width and height; any other mode makes a square QR code the view's width
   * wide. A null bitmap leaves the previous image in place.
   */
  private void createQRcode(final ImageView mIvCode, final String strCode, final int type) {
    mIvCode.getViewTreeObserver()
        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override public void onGlobalLayout() {
            mIvCode.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            int width = mIvCode.getMeasuredWidth(); //获取imageview高宽
            int height = mIvCode.getMeasuredHeight();
            Bitmap bitmap = null;
            if (type == 1) {
              bitmap = QRCodeEncoder.syncEncodeBarcode(strCode, width, height, 0, BarcodeFormat.CODE_39);
            } else {
              bitmap = QRCodeEncoder.syncEncodeQRCode(strCode, width);
            }
            if (bitmap != null) {
              mIvCode.setImageBitmap(bitmap);
            }

          }
        });
  }

  //立即使用
  @OnClick({R.id.btn_use, //立即使用
      R.id.copy_vocCoder_layout,//複製
      R.id.copy_ibonBar1_layout,//複製
      R.id.copy_ibonBar2_layout,//複製
      R.id.donation_tv,//轉贈
      R.id.rl_bottom,//使用
      R.id.btn_pay,
      R.id.used_coupon_pay_layout})//使用
  public void onViewClick(View v) {
    // One handler for all bound views, told apart by view id.
    switch (v.getId()) {
      case R.id.rl_bottom://使用
        // With mpos "1", use goes through a camera scan. On Android M and later, a missing camera
        // permission is requested with request code 2 and the click ends;
        // onRequestPermissionsResult opens the scan screen once it is granted.
        if ("1".equals(mPos)) {
          // 判斷android版本相機權限
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!PermissionUtils.isPermissionsGranted(getBaseActivity(), Manifest.permission.CAMERA)) {
              PermissionUtils.requestPermission(getBaseActivity(), 2, Manifest.permission.CAMERA);
              return;
            }
          }
          postEvent(new OpenFragmentEvent(MyBarcodeScanFragment.newInstance("coupon", true, voucherListResponse)));
        } else {

          // Otherwise a confirm dialog opens; opening, confirming and cancelling are each recorded
          // under their own event key.
          AmazonEventHelper.getInstance(context).saveRecorder("VD_0_10", SOURCEPAGE, "");
          CenterPopUpView centerPopUpView = new CenterPopUpView(getActivity(), v, getString(R.string.my_coupon_confirm_used), getString(R.string.coupon_confirm_content_str), 0, false, getString(R.string.cancel), getString(R.string.confirm_no_mark));
          centerPopUpView.setClickerListener(new CenterPopUpView.CenterPopUpViewClickListener() {
            @Override
            public void onRightButtonClick() {
              // The id and title are recorded as JSON; a JSONException is only printed, and the
              // status request is still sent.
              JSONObject jsonObject = new JSONObject();
              try {
                jsonObject.put("id", voucherListResponse.getVoucher_id());
                jsonObject.put("title", voucherListResponse.getVoucher_name());
                AmazonEventHelper.getInstance(context).saveRecorder("VD_0_20", SOURCEPAGE, jsonObject.toString());
              } catch (JSONException e) {
                e.printStackTrace();
              }
              showLoading();
              // Marks the voucher used on the server by its uuid. On success the views are set to
              // match setView's used state directly instead of re-rendering.
              WebServiceModel.getInstance().modifyVoucherStatus(new HttpCallback<ResultResponse<Object>>() {
                @Override
                public void onSuccess(ResultResponse<Object> response) {
                  hideLoading();

                  mLlBreaker.setVisibility(View.GONE);
                  mLlBarcode.setVisibility(View.GONE);
                  mLlBottom.setVisibility(View.GONE);
                  mLlLayFinish.setVisibility(View.VISIBLE);
                  attentionLayout.setVisibility(View.GONE);
                  mDonationTv.setVisibility(View.GONE);
                  if (!TextUtils.isEmpty(voucherListResponse.getHgpay()) && voucherListResponse
                      .getHgpay()
                      .equals("1")) {
                    usedCouponPayLayout.setVisibility(View.VISIBLE);
                  } else {
                    usedCouponPayLayout.setVisibility(View.GONE);
                  }

                  urlGifIv.setVisibility(View.GONE);
                  // Lets other screens update the voucher's state by id.
                  postEvent(
                      new UseSuccessEvent(String.valueOf(CouponsType.USED.getType()),
                          voucherListResponse.getVoucher_id()));

                    FcmAnalytics.getInstance().sendCouponDetailEvent(CouponAreaType.NotuseArea, "點擊使用", voucherListResponse.getVoucher_name());
                }

                @Override
                public void onFailed(String message) {
                  hideLoading();
                  // Closes the loading dialog, then shows the failure dialog only while this
                  // fragment is still visible.
                  if (!isVisible())
                    return;
                  CommonUtil.showFailedDialog(context, message, getFragmentManager());
                }
              }, voucherListResponse.getUuid());
            }

            @Override
            public void onLeftButtonClick() {
              AmazonEventHelper.getInstance(context).saveRecorder("VD_2_Cancel", SOURCEPAGE, "");
            }
          });

        }
        break;
      case R.id.btn_use://立即使用
        // Passes the voucher's info string to CommonUtil.openWebView as the page to open.
        CommonUtil.openWebView(context, voucherListResponse.getVoucher_info());
        break;

      case R.id.copy_vocCoder_layout://複製
        // Copies the code from the text shown on screen, not from the voucher object.
        copyText(mTvVocCode.getText().toString());
        break;
      case R.id.copy_ibonBar1_layout://複製
        copyText(mTvIbonBar1.getText().toString());
        break;
      case R.id.copy_ibonBar2_layout://複製
        copyText(mTvIbonBar2.getText().toString());
        break;
      case R.id.donation_tv://轉贈
        Bundle bundle = new Bundle();
        bundle.putParcelable("couponBean", voucherListResponse);
        bundle.putString("type", "coupon");
        // Saved before the donation screen opens so the CouponDonationEvent handler accepts only
        // the result for this voucher.
        clickDonationVoucherID = voucherListResponse.getVoucher_id();
        postEvent(new OpenFragmentEvent(DonationCouponFragment.newInstance(bundle)));
        break;
      case R.id.btn_pay://綠界支付
      // Both pay views post the same event and do nothing else here.
      case R.id.used_coupon_pay_layout:
        postEvent(new ClickCouponPayEvent());
        break;

    }
  }

  /**
   * Puts the text on the clipboard as plain text with the label "Label", then posts
   * CopySuccessEvent so a listener can show feedback.
   */
  private void copyText(String text) {
    ClipboardManager myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    ClipData myClip;
    myClip = ClipData.newPlainText("Label", text);
    myClipboard.setPrimaryClip(myClip);
    postEvent(new CopySuccessEvent());
  }


  /**
   * Builds the write-off dialog from the voucher fields set by the scan handler. Cancel pops this
   * fragment; confirm passes the fee, authorization code and chosen position to mposTrade.
   */
  private void showMposTradeDialog(String title, String content, String couponCode) {
    String name = voucherListResponse.getVoucher_name();
    String voucher_info = voucherListResponse.getVoucher_info();
    String voucher_info2 = voucherListResponse.getVoucher_info2();
    CommonUtil
        .showWriteOffDialog(getActivity(), name, voucher_info, voucher_info2, mMyBarcodeFindEventResponse, new CouponWriteOffDialogFragment.DialogListener() {
          @Override
          public void clickCancel() {
            pop();
          }

          @Override
          public void clickConfirm(String fee, String authorizeCode, int checkedPosition) {
            mposTrade(fee, authorizeCode, checkedPosition);
          }
        });
  }

  /**
   * Keeps only events whose type is "4" and treats checkedPosition as an index into that filtered
   * list, e.g. events with types 1, 4, 4 and position 1 select the third event. Because of the
   * filter, mposType is always Integer.valueOf("4") = 4.
   */
  private void mposTrade(String fee, String authorizeCode, int checkedPosition) {
    if (mMyBarcodeFindEventResponse == null)
      return;

    MyBarcodeEventAdapter mAdapter = new MyBarcodeEventAdapter();
    List<MyBarcodeFindEventResponse.MyBarcodeFindEvent> mList = new ArrayList<>();
    if (mMyBarcodeFindEventResponse.getEvents() != null) {
      for (int i = 0; i < mMyBarcodeFindEventResponse.getEvents().size(); i++) {
        MyBarcodeFindEventResponse.MyBarcodeFindEvent data = mMyBarcodeFindEventResponse.getEvents().get(i);
        if ("4".equals(data.getType())) {
          mList.add(data);
        }
      }
    }
    mAdapter.setDataList(mList);
    MyBarcodeFindEventResponse.MyBarcodeFindEvent item = mAdapter.getItem(checkedPosition);
    showLoading();
    Map<String, Object> params = new HashMap<>();
    params.put("eventId", item.getId());
    params.put("tierCode", mMyBarcodeFindEventResponse.getTier_code());
    params.put("eventBasicId", item.getEvent_basic_id());
    params.put("couponCode", voucherListResponse.getVoucher_info());
    params.put("fee", fee);
    params.put("authorizeCode", authorizeCode);
    params.put("storeId", storeId);
    params.put("mposType", Integer.valueOf(item.getType()));
    WebServiceModel.getInstance().mposTrade(new HttpCallback<ResultResponse<MyBarcodeTradeResponse>>() {
      @Override
      public void onSuccess(ResultResponse<MyBarcodeTradeResponse> response) {
        // Success switches to the used state like the confirm path, posts UseSuccessEvent, and
        // shows a message dialog whose buttons do nothing.
        hideLoading();
        mLlBreaker.setVisibility(View.GONE);
        mLlBarcode.setVisibility(View.GONE);
        mLlBottom.setVisibility(View.GONE);
        mLlLayFinish.setVisibility(View.VISIBLE);
        attentionLayout.setVisibility(View.GONE);
        mDonationTv.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(voucherListResponse.getHgpay()) && voucherListResponse
            .getHgpay()
            .equals("1")) {
          usedCouponPayLayout.setVisibility(View.VISIBLE);
        } else {
          usedCouponPayLayout.setVisibility(View.GONE);
        }
        urlGifIv.setVisibility(View.GONE);

        postEvent(
            new UseSuccessEvent(String.valueOf(CouponsType.USED.getType()),
                voucherListResponse.getVoucher_id()));
        CommonUtil
            .showDialog(getBaseActivity(), "", "序號成功完成核銷！", false, new SimpleDialogFragment.OnDialogListener() {
              @Override
              public void clickCancel() {

              }

              @Override
              public void clickConfirm() {

              }
            });
      }

      @Override
      public void onFailed(String message) {
        // Unlike the confirm path, the failure dialog here is shown without a visibility check.
        hideLoading();
        CommonUtil.showFailedDialog(context, message, getFragmentManager());
      }
    }, params);
  }

  /**
   * Acts only on request code 2 from the use button, and only when camera permission is now
   * granted; it calls ActivityManager.finishedAct on the base activity, then opens the scan screen
   * with the current voucher.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == 2 && PermissionUtils.isPermissionsGranted(getBaseActivity(), Manifest.permission.CAMERA)) {
      ActivityManager.getInstance().finishedAct(getBaseActivity());
      postEvent(new OpenFragmentEvent(MyBarcodeScanFragment.newInstance("coupon", true, voucherListResponse)));
    }
  }

  /**
   * Adds no top bar.
   */
  @Override
  protected void addTopBar(LayoutInflater inflater) {

  }

  /**
   * Adds no large top bar.
   */
  @Override
  protected void addBigTopBar(LayoutInflater inflater) {

  }

  /**
   * This screen shows no bottom view.
   */
  @Override
  protected boolean isShowBottomView() {
    return false;
  }

  @Override
  protected int setTopBarType() {
    return 2;
  }

}
