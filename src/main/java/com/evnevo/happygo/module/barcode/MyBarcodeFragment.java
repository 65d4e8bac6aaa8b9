/*
 * Shows the signed-in member's loyalty code as a barcode and a QR code, shows the state of the
 * e-invoice mobile barcode, and opens the pay screen after the user authenticates. Each time the
 * screen becomes visible, onSupportVisible checks login, raises the window brightness and starts
 * two requests. getSelMember either fills the loyalty images or sends the member to TncActivity.
 * checkReAgreeTerms sets mIsNeedReAgreeTerms, then getEinvoiceState stores a result code and
 * barcode that updateEinvoiceBarcodeView reads to pick one of three panels. The pay button goes
 * through biometrics, the device credential or neither, and then verifySuccess resolves an id and
 * loads the pay page.
 */
package com.evnevo.happygo.module.barcode;

import com.google.zxing.BarcodeFormat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.Constans;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.AppSystemConfig;
import com.evnevo.happygo.bean.EinvoiceBarcodeResponse;
import com.evnevo.happygo.bean.EinvoiceCheckAgreeTermsResponse;
import com.evnevo.happygo.bean.HGPayCommonResponse;
import com.evnevo.happygo.bean.HgPIdResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.SelMemberResponse;
import com.evnevo.happygo.event.LeadMainNavigationEvent;
import com.evnevo.happygo.module.account.pay.HappyGoPayFragment;
import com.evnevo.happygo.module.account.ticket.ElectronicTicketRecordFragment;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.fcm.report.BarCodeAreaType;
import com.evnevo.happygo.module.other.TncActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.BiometricPromptUtil;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.FingerPrintHelper;
import com.evnevo.happygo.utils.KeyguardManagerHelper;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.PermissionUtils;
import com.evnevo.happygo.utils.ScreenUtil;
import com.evnevo.happygo.view.BottomNavigationView;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.EinvoiceAgreeTermsDialog;
import com.evnevo.happygo.view.dialog.FingerDialogFragment;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;
import com.zxing.QRCodeEncoder;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * MyBarcode
 */

public class MyBarcodeFragment extends BaseFragment {


    @BindView(R.id.tv_vocCode)
    ShowTextView tv_vocCode;
    @BindView(R.id.iv_vocBar)
    ImageView iv_vocBar;
    @BindView(R.id.iv_vocQrCode)
    ImageView iv_vocQrCode;

    @BindView(R.id.tv_reaction)
    TextView tv_reaction;
    @BindView(R.id.tv_describe)
    TextView tv_describe;
    @BindView(R.id.tv_mobile_barcode)
    TextView tv_mobile_barcode;
    @BindView(R.id.ll_binding)
    LinearLayout ll_binding;
    @BindView(R.id.ll_mobile_barcode)
    LinearLayout ll_mobile_barcode;
    @BindView(R.id.ll_sync_fail)
    LinearLayout ll_sync_fail;
    @BindView(R.id.layoutCopyTip)
    RelativeLayout layoutCopyTip;
    @BindView(R.id.iv_mobile_barcode)
    ImageView iv_mobile_barcode;
    @BindView(R.id.tv_mobile_bar_information)
    TextView tv_mobile_bar_information;

    @BindView(R.id.btn_pay)
    ImageView btn_pay;

    /**
     * Last member record from getSelMember; it is replaced on every successful fetch.
     */
    private SelMemberResponse mSelMemberResponse;
    /**
     * Holds the system brightness read in onSupportVisible; when that setting can't be read, the
     * value from before is kept, starting at 155.
     */
    private int screenBrightness = 155;

    /**
     * Empty until getEinvoiceState has run; while it is empty, updateEinvoiceBarcodeView leaves
     * every panel as it is.
     */
    private String mEinvoiceResultCode = "";
    private String mEinvoiceBarcode = "";
    /**
     * When true, this wins over the result code: the sync-fail panel shows the re-agree text, and
     * the record screen opens without an argument.
     */
    private boolean mIsNeedReAgreeTerms = false;

    private HGPayCommonResponse mHappyGoPayData;

    /**
     * These three flags are read again on every pay click, so a change in device settings or the
     * fast-login switch applies on the next press.
     */
    private boolean hasFingerPrint;
    private boolean hasScreenLock;
    private boolean isOpenHGPayFastLogin;

    /**
     * Set in onSupportVisible before checkReAgreeTerms starts, because that request's success
     * callback reads it.
     */
    AppSystemConfig mAppSystemConfig;

    /**
     * Shows loading and asks whether the terms must be agreed to again, storing the answer in
     * mIsNeedReAgreeTerms. Only after that does it call getEinvoiceState, so the panel choice sees
     * the new flag.
     */
    private void checkReAgreeTerms() {
        showLoading();
        WebServiceModel.getInstance().checkReAgreeTerms(new HttpCallback<ResultResponse<EinvoiceCheckAgreeTermsResponse>>() {
            @Override
            public void onSuccess(ResultResponse<EinvoiceCheckAgreeTermsResponse> result) {
                hideLoading();
                mIsNeedReAgreeTerms = result.getData().getReAgreeTerms();

                getEinvoiceState();
                // The dialog appears only when three things hold: the config switch is on, the
                // flag is set and MemberHelper's time check allows it.
                if( mAppSystemConfig.getInvoice_reagree_lightbox_switch() ){
                    if (mIsNeedReAgreeTerms && MemberHelper.checkTimeToShowAgreeTermsDialog()) {
                        showEinvoiceAgreeTermsDialog();
                    }
                }

            }

            @Override
            public void onFailed(String message) {
                hideLoading();
                CommonUtil.showFailedDialog(context, message, getChildFragmentManager());
            }
        });
    }

    /**
     * Sends "0" or "1" as the user's answer. On success, the time is recorded through
     * MemberHelper.setReAgreeTermsTime.
     */
    private void reAgreeTerms(String reAgreeTerms) {
        showLoading();
        WebServiceModel.getInstance().reAgreeTerms(new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> result) {
                hideLoading();
                MemberHelper.setReAgreeTermsTime();
            }

            @Override
            public void onFailed(String message) {
                hideLoading();
                CommonUtil.showFailedDialog(context, message, getChildFragmentManager());
            }
        }, reAgreeTerms);
    }

    private void showEinvoiceAgreeTermsDialog() {

        // Cancel records the time before sending "0", so it is recorded even when that request
        // fails. Confirm sends "1" and records the time only when the request succeeds.
        CommonUtil.showEinvoiceAgreeTermsDialog(getActivity(), new EinvoiceAgreeTermsDialog.DialogListener() {
            @Override
            public void clickCancel() {
                MemberHelper.setReAgreeTermsTime();
                reAgreeTerms("0");
            }

            @Override
            public void clickConfirm() {
                reAgreeTerms("1");
            }
        });
    }

    /**
     * Fetches the e-invoice barcode state. Accepted codes are cached through MemberHelper and
     * announced to the widget. Any other code falls back to the cache and shows an error dialog. A
     * null result changes nothing, not even the view.
     */
    private void getEinvoiceState() {

        WebServiceModel.getInstance().showEinvoiceBarCode("", new HttpCallback<ResultResponse<EinvoiceBarcodeResponse>>() {
            @Override
            public void onSuccess(ResultResponse<EinvoiceBarcodeResponse> result) {
                hideLoading();
                if (result != null) {
                    // Four codes are accepted as they are. For example, "0017" is stored, the
                    // widget is told, and the view then shows the sync-fail panel with the
                    // code-update text.
                    if (result.getData().getResultCode().equals("0000") ||
                            result.getData().getResultCode().equals("0007") ||
                            result.getData().getResultCode().equals("0008") ||
                            result.getData().getResultCode().equals("0017")) {
                        // A null barcode is stored as "", so later isEmpty checks and the
                        // clipboard copy never see null.
                        mEinvoiceBarcode = result.getData().getBarcode() != null ? result.getData().getBarcode() : "";

                        mEinvoiceResultCode = result.getData().getResultCode();

                        MemberHelper.setEinvoiceState(mEinvoiceResultCode);
                        MemberHelper.setEinvoiceBarcode(mEinvoiceBarcode);

                        sendBroadcast();
                    } else {
                        // For an unexpected result code the cached barcode chooses the state
                        // shown: "0000" if one was stored, else "0007". A stored barcode is also
                        // copied into mEinvoiceBarcode.
                        if (!TextUtils.isEmpty(MemberHelper.getEinvoiceBarcode())) {
                            mEinvoiceBarcode = MemberHelper.getEinvoiceBarcode();
                            mEinvoiceResultCode = "0000";
                        } else {
                            mEinvoiceResultCode = "0007";
                        }


                        // Builds the dialog text. For example, message "X" with method code "E1"
                        // gives "X[E1]". When the message is empty, the text stays "" even if a
                        // method code exists.
                        String methodCode = "";
                        if (result.getMethodCode() != null) {
                            methodCode = "[" + result.getMethodCode() + "]";

                        }
                        String message = "";
                        if (!TextUtils.isEmpty(result.getMessage())) {
                            message = result.getMessage() + methodCode;

                        }
                        CommonUtil.showFailedDialog(context, message, getChildFragmentManager());

                    }
                    updateEinvoiceBarcodeView();
                }
            }

            @Override
            public void onFailed(String message) {
            }
        });
    }

    /**
     * Asks home-screen widgets to reload after the cached e-invoice state changes. setPackage
     * limits delivery to receivers in this app's own package.
     */
    private void sendBroadcast() {
        //刷新資料
        Intent intent = new Intent("com.evnevo.happygo.widget.UPDATE_ALL");
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    public static ISupportFragment newInstance() {
        return new MyBarcodeFragment();
    }


    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void init() {
        btn_pay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if ((event.getAction() == MotionEvent.ACTION_DOWN)) {
                    // Either the full or the partial obscured flag counts. Another window drawing
                    // over the button sets these flags on the event.
                    if (((event.getFlags() & MotionEvent.FLAG_WINDOW_IS_OBSCURED) != 0) || ((event.getFlags() & MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED) != 0)) {
                        // Constans.isShowOverLayAttackToast is static and shared, so once it is
                        // set, later obscured presses skip this block and reach the return false
                        // below.
                        if (!Constans.isShowOverLayAttackToast) {
                            String toastContent = getString(R.string.messenge_remind_warn_button_disabled);
                            Toast.makeText(context, toastContent, Toast.LENGTH_SHORT).show();
                            Constans.isShowOverLayAttackToast = true;
                            return true;
                        }
                    }
                }
                // The obscured press that brings the warning is consumed, as the screens' own
                // touch checks drop it; any other touch is not, so the click still reaches
                // onViewClicked.
                return false;
            }
        });

    }

    @Override
    public void setUp(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mybarcode;
    }

    @Override
    public void refreshView() {
        super.refreshView();
        // Reloads the member data whenever the base class asks for a refresh.
        getSelMember();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1001 is the request code passed to startActivityForResult on the screen-lock path of the
        // pay button. Any result other than RESULT_OK does nothing.
        switch (requestCode) {
            case 1001:
                // Device credential confirmed
                if (resultCode == Activity.RESULT_OK) {
                    String auth4Key = getAuthcKey();
                    verifySuccess(auth4Key);
                }
                break;
        }
    }


    /**
     * The id number is read once, before the request, and is reused for the TncActivity launch in
     * the callback.
     */
    private void getSelMember() {

        showLoading();
        String idNo = MemberHelper.getCurrentMember().getID_NO();
        WebServiceModel.getInstance().getSelMemberResponse(new HttpCallback<ResultResponse<SelMemberResponse>>() {
            @Override
            public void onSuccess(ResultResponse<SelMemberResponse> result) {
                hideLoading();
                mSelMemberResponse = result.getData();

                String memberType = mSelMemberResponse.getMemberType();
                String loyalty_id = mSelMemberResponse.getLoyalty_id();
                MemberHelper.setSelMemberLoyalty(mSelMemberResponse);
                // && binds tighter than ||. So type "0" always goes to TncActivity, type "1" goes
                // there only when loyalty_id is empty, and every other case draws the codes. For
                // example, type "1" with id "123" calls updateView.
                if ("0".equals(memberType) || "1".equals(memberType) && TextUtils.isEmpty(loyalty_id)) {
                    TncActivity.startActivity(context, 0, idNo, true, false);
                } else {

                    updateView(loyalty_id);
                }
            }

            @Override
            public void onFailed(String message) {
                hideLoading();
                CommonUtil.showFailedDialog(context, message, getFragmentManager());
            }
        }, idNo);
    }


    /**
     * Sets the text at once but defers drawing the images until the next layout pass, so the
     * screen width is known. Each call adds new one-shot listeners, and each listener removes
     * itself on its first run.
     */
    private void updateView(final String loyalty_id) {
        if (tv_vocCode != null)
            tv_vocCode.setText(loyalty_id);
        if (iv_vocBar != null)
            iv_vocBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    iv_vocBar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    // The barcode spans the screen width less 40 dp and is 70 dp tall. For
                    // example, if dip2px gives 120 px for 40 dp on a 1080 px screen, the width is
                    // 960.
                    int width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 40);
                    int height = ScreenUtil.dip2px(context, 70);
                    Bitmap bitmap = QRCodeEncoder.syncEncodeBarcode(loyalty_id, width, height, 0);
                    if (bitmap != null) {
                        iv_vocBar.setImageBitmap(bitmap);
                    }
                }
            });
        if (iv_vocQrCode != null)
            iv_vocQrCode.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    iv_vocQrCode.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    // The QR code is a square of 180 dp converted to pixels. A null bitmap from
                    // the encoder leaves the old image in place.
                    int qrSize = ScreenUtil.dip2px(context, 180);
                    Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(loyalty_id, qrSize);
                    if (bitmap != null) {
                        iv_vocQrCode.setImageBitmap(bitmap);
                    }
                }
            });

    }


    /**
     * Picks one of three panels (binding, mobile barcode, sync fail) from the fields set by
     * getEinvoiceState and checkReAgreeTerms. An unknown code falls to default, and the panels
     * keep their last state.
     */
    private void updateEinvoiceBarcodeView() {
        if (!TextUtils.isEmpty(mEinvoiceResultCode)) {
            if (mIsNeedReAgreeTerms) {
                ll_binding.setVisibility(View.GONE);
                ll_mobile_barcode.setVisibility(View.GONE);
                ll_sync_fail.setVisibility(View.VISIBLE);
                tv_describe.setText("暫停使用，請重新同意");
                tv_reaction.setText("立即同意");
            } else {
                switch (mEinvoiceResultCode) {
                    case "0000":
                        ll_binding.setVisibility(View.GONE);
                        ll_mobile_barcode.setVisibility(View.VISIBLE);
                        ll_sync_fail.setVisibility(View.GONE);
                        // The image is drawn as CODE_39 only when a barcode exists, while the text
                        // below is set even when it is empty. The listener reads mEinvoiceBarcode
                        // when layout runs, not when it is added.
                        if (iv_mobile_barcode != null && !TextUtils.isEmpty(mEinvoiceBarcode))
                            iv_mobile_barcode.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    iv_mobile_barcode.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                                    int width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 40);
                                    int height = ScreenUtil.dip2px(context, 70);
                                    Bitmap bitmap = QRCodeEncoder.syncEncodeBarcode(mEinvoiceBarcode, width, height, 0, BarcodeFormat.CODE_39);
                                    if (bitmap != null) {
                                        iv_mobile_barcode.setImageBitmap(bitmap);
                                    }
                                }
                            });
                        tv_mobile_barcode.setText(mEinvoiceBarcode);

                        break;
                    case "0007":
                    case "0008":
                        ll_binding.setVisibility(View.VISIBLE);
                        ll_mobile_barcode.setVisibility(View.GONE);
                        ll_sync_fail.setVisibility(View.GONE);

                        // ORing in the underline flag keeps any other paint flags and makes repeat
                        // calls harmless.
                        tv_mobile_bar_information.setPaintFlags(tv_mobile_bar_information.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                        break;

                    case "0017":
                        ll_binding.setVisibility(View.GONE);
                        ll_mobile_barcode.setVisibility(View.GONE);
                        ll_sync_fail.setVisibility(View.VISIBLE);
                        tv_describe.setText("驗證碼失效，請立即更新以繼續使用發票功能");
                        tv_reaction.setText("更新驗證碼");
                        break;
                    default:
                        break;
                }
            }
        }
    }


    /**
     * When autoMode is true, brightness is scaled from 0–255 to 0–1, so 255 gives 1.0 (full). When
     * it is false, the brightness argument is ignored, and -1 hands control back to the user's
     * setting.
     */
    private void setLight(Activity activity, int brightness, Boolean autoMode) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        if (autoMode) {
            // Apply brightness to current window
            lp.screenBrightness = brightness * (1f / 255f);
        } else {
            //Set brightness to user
            lp.screenBrightness = -1f;
        }
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void onPause() {
        super.onPause();
        resetBrightness();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast and getView call sit in the try. If they or the tab lookup throw, the catch
        // still fetches the member. Without an error, the fetch happens only when the scan tab is
        // current.
        try {
            ((MainActivity) getActivity()).getView();
            if (BottomNavigationView.getCurrentType().equals(BottomNavigationView.BottomType.BottomScan)) {
                getSelMember();
            }
        } catch (Exception e) {
            Log.e("MyBarcodeFragment", "Error in onResume.", e);
            getSelMember();
        }
    }

    @Override
    public void onSupportVisible() {
        mAppSystemConfig = HappyGoApplication.getInstance().getAppSystemConfig();
        setBottomViewVisibility();
        // A logged-out user is sent to the home tab before the brightness is read or changed, so
        // nothing needs restoring for them.
        if (!MemberHelper.isLogin()) {
            postEvent(new LeadMainNavigationEvent(BottomNavigationView.BottomType.BottomHome));
            return;
        }

        try {
            // The system brightness is read before setLight forces full brightness, keeping the
            // value in screenBrightness.
            screenBrightness = Settings.System.getInt(getActivity().getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e1) {
            Log.e("MyBarcodeFragment", "Error in onSupportVisible.", e1);
        }

        setLight(getBaseActivity(), 255, true);
        getSelMember();
        checkReAgreeTerms();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // With false, setLight ignores screenBrightness and returns the window to the user's
        // setting.
        setLight(getBaseActivity(), screenBrightness, false);

    }

    @Override
    protected int setTopBarType() {
        return 3;
    }

    @Override
    protected void addBigTopBar(LayoutInflater lif) {

    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {

    }


    @OnClick({R.id.btn_pay, R.id.ll_mobile_copy, R.id.iv_scan, R.id.tv_my_mobile_bar, R.id.layout_my_mobile_bar, R.id.tv_reaction, R.id.tvClose})
    public void onViewClicked(View view) {

        // Handles the buttons bound above. The scan, pay, copy and record buttons lead to other
        // screens or system features; close hides the copy tip.
        switch (view.getId()) {
            case R.id.iv_scan:

                AmazonEventHelper.getInstance(context).saveRecorder("BC_0_10", "Barcode_Barcode", "");
                FcmAnalytics.getInstance().sendBarCodeEvent(BarCodeAreaType.BtnArea, "掃描", "");

                // Request code 2 pairs with onRequestPermissionsResult, which opens the scanner
                // only if the camera permission is now granted.
                if (!PermissionUtils.isPermissionsGranted(getActivity(), Manifest.permission.CAMERA)) {

                    PermissionUtils.requestPermission(this, 2, Manifest.permission.CAMERA);

                } else {
                    start(MyBarcodeScanFragment.newInstance());
                }

                break;
            case R.id.btn_pay:
                // Stops early on a rapid second tap, when logged out, or when there is no member
                // token. None of these cases shows any message.
                if (CommonUtil.isFastDoubleClick()) {
                    return;
                }

                if (!MemberHelper.isLogin()) {
                    return;
                }

                if (TextUtils.isEmpty(MemberHelper.getToken())) {
                    return;
                }

                hasFingerPrint = FingerPrintHelper.getInstance(context).isDeviceSupported(false);
                hasScreenLock = KeyguardManagerHelper.getInstance(context).isDeviceSupported();
                isOpenHGPayFastLogin = MemberHelper.isHGPayFastLoginOn();
                // Biometrics take priority over the screen lock, and both need fast login to be
                // on. With fast login off, the stored key goes straight to verifySuccess, and
                // getHGPayHomePage then replaces it with "".
                if (hasFingerPrint && isOpenHGPayFastLogin) {
                    BiometricPromptUtil biometricPromptUtil = new BiometricPromptUtil();
                    biometricPromptUtil.setFingerDilogListener(new FingerDialogFragment.FingerDilogListener() {
                        @Override
                        public void onFingerDialogDissmiss(boolean isInit) {

                        }

                        @Override
                        public void onFingerAuthSuccess() {
                            String authKey = getAuthcKey();
                            verifySuccess(authKey);
                        }

                        @Override
                        public void onFingerAuthError(int errorCode, String errorMsg) {

                        }

                        // After too many biometric attempts, confirming the dialog continues with
                        // an empty key instead of the stored token.
                        @Override
                        public void onLock() {
                            String message = getString(R.string.finger_mutli_auth_message);
                            CommonUtil.showDialog(getActivity(), message, "", false, new SimpleDialogFragment.OnDialogListener() {
                                @Override
                                public void clickCancel() {

                                }

                                @Override
                                public void clickConfirm() {
                                    verifySuccess("");
                                }
                            });
                        }
                    });

                    biometricPromptUtil.setData((BaseActivity) getActivity(), getChildFragmentManager());
                    biometricPromptUtil.startBiometricPromptIn23();

                } else if (hasScreenLock && isOpenHGPayFastLogin) {
                    KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
                    // Android returns null here when no secure lock screen is set. In that case
                    // nothing starts and the click does nothing.
                    Intent intent = keyguardManager.createConfirmDeviceCredentialIntent(null, null);
                    if (intent != null)
                        startActivityForResult(intent, 1001);
                } else {
                    String authKey = getAuthcKey();
                    verifySuccess(authKey);
                }
                break;

            case R.id.tvClose:
                // hide the copy tip
                layoutCopyTip.setVisibility(View.GONE);
                break;
            case R.id.ll_mobile_copy:
                // copy the mobile barcode
                copyText(mEinvoiceBarcode);
                break;
            case R.id.tv_reaction:
            case R.id.tv_my_mobile_bar:
            case R.id.layout_my_mobile_bar:
                // Three views share this action. The record screen gets the argument "1" only when
                // no re-agreement is pending.
                if (mIsNeedReAgreeTerms) {
                    start(ElectronicTicketRecordFragment.newInstance());
                } else {
                    start(ElectronicTicketRecordFragment.newInstance("1"));
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 2 && PermissionUtils.isPermissionsGranted(getActivity(), Manifest.permission.CAMERA)) {
            start(MyBarcodeScanFragment.newInstance());
        }
    }

    /**
     * Copies the e-invoice barcode as plain text, which can be "" before any state has loaded, and
     * shows the tip that tvClose hides.
     */
    private void copyText(String text) {
        // 获取系统剪贴板
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

// 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
        ClipData clipData = ClipData.newPlainText("Label", text);

// 把剪贴数据集设置（复制）到剪贴板
        clipboard.setPrimaryClip(clipData);
        layoutCopyTip.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the back press, so the fragment is not popped; the event
        // switches to the home tab instead.
        postEvent(new LeadMainNavigationEvent(BottomNavigationView.BottomType.BottomHome));
        return true;
    }

    /**
     * Never returns null: a missing or empty pay token gives "".
     */
    public String getAuthcKey() {
        String authcKey = "";
        if (!TextUtils.isEmpty(MemberHelper.getHGPayToken())) {
            authcKey = MemberHelper.getHGPayToken();
        }
        return authcKey;
    }

    /**
     * Fetches the pay id, caches it through MemberHelper.setHGPId so the next verifySuccess skips
     * this request, and then loads the pay page. An empty id stops the flow with no message.
     */
    public void getHgPId(final String authKey) {
        WebServiceModel.getInstance().getHgPId(new HttpCallback<ResultResponse<HgPIdResponse>>() {

            @Override
            public void onSuccess(ResultResponse<HgPIdResponse> result) {
                if (result != null && result.getData() != null) {
                    if (!TextUtils.isEmpty(result.getData().getHgp_id())) {
                        MemberHelper.setHGPId(result.getData().getHgp_id());
                        getHGPayHomePage(result.getData().getHgp_id(), authKey);
                    }
                }
            }

            @Override
            public void onFailed(String message) {
                CommonUtil.showFailedDialog(context, message, getFragmentManager());
            }
        });
    }

    /**
     * Hides the keyboard, shows loading, then asks for the pay page URL and opens it in
     * HappyGoPayFragment. Null data only hides loading.
     */
    private void getHGPayHomePage(String hgp_id, String authKey) {
        hideSoftInput();

        showLoading();


        // If the device supports neither biometrics nor a screen lock, the key is replaced with ""
        // and the flag is "N". With fast login off the key is "" too, as the user has not
        // authenticated.
        int isSupport = FingerPrintHelper.getInstance(context).isDeviceSupported(false) || KeyguardManagerHelper.getInstance(context).isDeviceSupported() ? 1 : 0;
        String supportStr = isSupport == 0 || !MemberHelper.isHGPayFastLoginOn() ? "" : authKey;
        String bioFlag = isSupport == 0 ? "N" : "Y";

        WebServiceModel.getInstance().getHGPayHomePage(hgp_id, supportStr, bioFlag, new HttpCallback<ResultResponse<HGPayCommonResponse>>() {
            @Override
            public void onSuccess(ResultResponse<HGPayCommonResponse> result) {
                hideLoading();
                mHappyGoPayData = result.getData();
                if (mHappyGoPayData != null) {
                    start(HappyGoPayFragment.newInstance(mHappyGoPayData.getWebview_url()));
                }

            }

            @Override
            public void onFailed(String message) {
                hideLoading();
                CommonUtil.showFailedDialog(context, message, getChildFragmentManager());
            }
        });
    }

    /**
     * Uses the cached pay id when one is stored; otherwise it fetches the id first. Both paths end
     * in getHGPayHomePage with the same key.
     */
    public void verifySuccess(String authKey) {
        String hgp_id = MemberHelper.getHGPId();
        if (!TextUtils.isEmpty(hgp_id)) {
            getHGPayHomePage(hgp_id, authKey);
        } else {
            getHgPId(authKey);
        }
    }

}
