/*
 * Runs a camera barcode and QR scanning screen that picks either a ZXing view or an ML Kit camera
 * preview by matching the device brand against a list from the app scan config, then acts on each
 * decoded string according to its content and to how the fragment was opened. Factory methods put
 * launch flags into the arguments, init() copies them into fields and adjusts the footer links,
 * onSupportVisible loads the brand list and starts the chosen scanner, and onSupportInvisible and
 * onDestroy stop it. Both scanners feed near-identical routing chains. Collect-point mode hands
 * the raw text back to the host activity, store codes open a result screen or a coupon merchant
 * lookup, pay links open the pay screen or post an event, e-invoice codes go to a hex-encoded
 * server lookup, and some codes start a record registration or an external view intent. Server
 * calls go through WebServiceModel callbacks, which update the hint text, show failure dialogs or
 * pop this fragment depending on the answer.
 */
package com.evnevo.happygo.module.barcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.camera.view.PreviewView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.AppSystemConfig;
import com.evnevo.happygo.bean.EinvoiceScanInfo;
import com.evnevo.happygo.bean.MyBarcodeFindEventResponse;
import com.evnevo.happygo.bean.PayInfo;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.VoucherListResponse;
import com.evnevo.happygo.event.CouponScanMposEvent;
import com.evnevo.happygo.event.HGPayBigEvent;
import com.evnevo.happygo.event.HGPayScanCodeResultEvent;
import com.evnevo.happygo.event.LeadMainNavigationEvent;
import com.evnevo.happygo.event.ReloadEvent;
import com.evnevo.happygo.module.account.pay.HappyGoPayActivity;
import com.evnevo.happygo.module.account.ticket.ElectronicTicketRecordFragment;
import com.evnevo.happygo.module.other.InnerWebActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MLKitQRCodeUtil;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.BottomNavigationView;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.BrowserSimpleDialogFragment;
import com.zxing.ZXingView;
import com.zxing.BarcodeType;
import com.zxing.QRCodeView;

import java.io.UnsupportedEncodingException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import me.yokeyword.fragmentation.SupportFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The layout holds both scanner views, and startCamera and zxingScanViewInit each show one and
 * hide the other, so only one scanner is visible at a time.
 */
public class MyBarcodeScanFragment extends BaseFragment {

    private static final boolean DBG = false;

    @BindView(R.id.previewView)
    PreviewView previewView;

    @BindView(R.id.rl_scanView)
    RelativeLayout rl_scanView;

    @BindView(R.id.scan_code_text)
    ShowTextView scan_code_text;

    @BindView(R.id.scanNext)
    ShowTextView scanNext;

    @BindView(R.id.mZXingView)
    ZXingView mZXingView;

    @BindView(R.id.statusBarView)
    View statusBarView;

    @BindView(R.id.tv_type_in)
    ShowTextView tv_type_in;

    @BindView(R.id.scan_info)
    ShowTextView scan_info;

    @BindView(R.id.ll_backEinvoice)
    LinearLayout ll_backEinvoice;

    @BindView(R.id.ll_type_in)
    LinearLayout ll_type_in;

    /**
     * Built anew by every startCamera call. It is not created when the ZXing path is chosen.
     */
    private MLKitQRCodeUtil mMLKitScanView;

    @BindView(R.id.ll_scanCode)
    LinearLayout ll_scanCode;

    /**
     * When this or isFromEinvoiceWebview is true, results take the restricted branch, which
     * handles only pay links, the e-invoice URL and e-invoice codes. This flag also decides
     * whether a pay link is posted as HGPayBigEvent or opens HappyGoPayActivity.
     */
    private boolean isCommonFromWebview;

    private boolean isFromEinvoiceWebview;

    /**
     * When true, init() hides the scan-code entry and shows the back-to-invoice and type-in links
     * instead.
     */
    private boolean isBackToWebview;

    /**
     * Collect-point mode returns any non-empty result to the host activity as the "data" extra. In
     * this mode the back button finishes the activity instead of popping the fragment.
     */
    private boolean isFromCollectPoint;

    /**
     * Replaced with a fresh PayInfo for every pay-link result, so no state carries over between
     * scans.
     */
    private PayInfo payInfo;

    private final String brand = Build.BRAND;

    /**
     * Filled by filterScanBrand. Because it is a set, repeated onSupportVisible calls add no
     * duplicate entries.
     */
    private final Set<String> brandList = new HashSet<>();

    /**
     * Set only when the "view" argument equals "coupon". Store codes then trigger
     * findMerchantEvent instead of opening MyBarcodeResultFragment.
     */
    private boolean isFromCoupon = false;

    /**
     * Starts as an empty response and is replaced by the "voucherListResponse" argument when that
     * key is present. It is forwarded unchanged inside CouponScanMposEvent.
     */
    private VoucherListResponse voucherListResponse = new VoucherListResponse();

    /**
     * String flag tested with equalsIgnoreCase("true"). Within this class only isInConfig assigns
     * it, and only to "true", so once a brand match is found it stays set for the fragment's
     * lifetime.
     */
    private String isUseZXing = "false";

    // last scanned e-invoice content, used to skip duplicate requests
    private String getEinvoiceMsg = "";

    /**
     * Passes no arguments, so every flag keeps its default false and results take the general
     * routing chain.
     */
    public static SupportFragment newInstance() {

        return new MyBarcodeScanFragment();
    }

    /**
     * Sets only isCommonFromWebview, which selects the restricted routing when true.
     */
    public static SupportFragment newInstance(boolean isFromWebview) {

        MyBarcodeScanFragment fragment = new MyBarcodeScanFragment();

        Bundle bundle = new Bundle();

        bundle.putBoolean("isCommonFromWebview", isFromWebview);

        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Web-view entry point. When backToWebview is true, init() also swaps the scan-code entry for
     * the back and type-in links.
     */
    public static SupportFragment newInstance(boolean isCommonFromWebview, boolean backToWebview) {
        MyBarcodeScanFragment fragment = new MyBarcodeScanFragment();

        Bundle bundle = new Bundle();

        // Both e-invoice keys take backToWebview, so init() sets isFromEinvoiceWebview and
        // isBackToWebview together.
        bundle.putBoolean("isCommonFromWebview",isCommonFromWebview);
        bundle.putBoolean("isFromEinvoiceWebview",backToWebview);
        bundle.putBoolean("backToEinvoiceWebview",backToWebview);

        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * A "view" value of "coupon" turns on coupon mode. The voucher list is carried through to the
     * CouponScanMposEvent posted after a merchant lookup.
     */
    public static SupportFragment newInstance(String view, VoucherListResponse voucherListResponse) {

        MyBarcodeScanFragment fragment = new MyBarcodeScanFragment();

        Bundle bundle = new Bundle();

        bundle.putString("view",view);
        bundle.putParcelable("voucherListResponse",voucherListResponse);

        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Collect-point entry point. It leaves isCommonFromWebview unset, so when isFromCollectPoint
     * is false, routing depends on isFromEinvoiceWebview alone.
     */
    public static SupportFragment newInstance(boolean isFromEinvoiceWebview, boolean backToEinvoiceWebview,
                                                boolean isFromCollectPoint) {
        MyBarcodeScanFragment fragment = new MyBarcodeScanFragment();

        Bundle bundle = new Bundle();

        bundle.putBoolean("isFromEinvoiceWebview",isFromEinvoiceWebview);
        bundle.putBoolean("backToEinvoiceWebview",backToEinvoiceWebview);
        bundle.putBoolean("isFromCollectPoint",isFromCollectPoint);

        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Bound to the main looper and exposed to callers through getHandler and setHandler.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void setUp(View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_barcode_scan;
    }

    /**
     * Top bar type code consumed by BaseFragment. addTopBar and addBigTopBar add nothing to this
     * screen.
     */
    @Override
    protected int setTopBarType() {
        return 2;
    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {

    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }

    /**
     * The bottom navigation stays hidden while scanning. The back and footer buttons call
     * setBottomViewVisibility after popping to restore it.
     */
    @Override
    protected boolean isShowBottomView() {
        return false;
    }

    @Override
    protected void init() {

        CommonUtil.setHolderViewParameter(context, statusBarView);


        // Each flag is read only when its key exists, so fields keep their defaults for keys the
        // chosen factory did not set.
        if(getArguments() != null) {
            if(getArguments().containsKey("isCommonFromWebview")) {
                isCommonFromWebview = getArguments().getBoolean("isCommonFromWebview", false);
            }

            if(getArguments().containsKey("isFromEinvoiceWebview")) {
                isFromEinvoiceWebview = getArguments().getBoolean("isFromEinvoiceWebview", false);
            }

            if(getArguments().containsKey("backToEinvoiceWebview")) {
                isBackToWebview = getArguments().getBoolean("backToEinvoiceWebview", false);
            }

            // getString returns null for a missing key, and "coupon".equals(null) is false, so no
            // containsKey check is needed here.
            if("coupon".equals(getArguments().getString("view"))) {
                isFromCoupon = true;
            }

            if(getArguments().containsKey("isFromCollectPoint")) {
                isFromCollectPoint = getArguments().getBoolean("isFromCollectPoint", false);
            }

            if(getArguments().containsKey("voucherListResponse")) {
                voucherListResponse = getArguments().getParcelable("voucherListResponse");
            }
        }

        // Underlines the type-in link and turns on anti-aliasing so the underlined text draws
        // smoothly.
        if(isBackToWebview) {
            ll_scanCode.setVisibility(View.GONE);
            ll_backEinvoice.setVisibility(View.VISIBLE);
            ll_type_in.setVisibility(View.VISIBLE);
            tv_type_in.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            tv_type_in.getPaint().setAntiAlias(true);//抗锯齿
        }

        // Collect-point mode only hides the scan-code entry. The footer links keep their layout
        // defaults.
        if(isFromCollectPoint) {
            ll_scanCode.setVisibility(View.GONE);
        }

    }

    /**
     * The brand list must be loaded before initScanWidget, because isInConfig reads brandList to
     * pick the scanner. The scanner is restarted every time the fragment becomes visible.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        filterScanBrand();

        initScanWidget();
    }

    // collects the brands that should use the ZXing scanner from the scan config
    private void filterScanBrand(){

        AppSystemConfig appSystemConfig = HappyGoApplication.getInstance().getAppSystemConfig();

        // An empty scan config adds no brands, so isInConfig finds no match and the ML Kit path is
        // used.
        if(!TextUtils.isEmpty(appSystemConfig.getScanConfig())) {

            // The config is parsed only when it ends with a comma. The trailing comma is cut and
            // the text is wrapped in braces to make a JSON object whose keys become brand entries.
            // For example, "a":1,"b":1, becomes {"a":1,"b":1}, which adds a and b.
            if(appSystemConfig.getScanConfig().endsWith(",")) {

                String orgBrandName =
                        "{" +appSystemConfig.getScanConfig().substring(0, appSystemConfig.getScanConfig().length()-1) + "}";

                try {
                    JSONObject obj = new JSONObject(orgBrandName);

                    Iterator<String> keysItr = obj.keys();

                    while(keysItr.hasNext()) {

                        String key = keysItr.next();

                        brandList.add(key);
                    }
                }catch(Exception e) {
                    // If the wrapped text is not valid JSON, the constructor throws before any key
                    // is read, so brandList gains nothing from this call.
                    e.printStackTrace();
                }

            }

        }
    }

    /**
     * Does a case-insensitive linear match of Build.BRAND against brandList, setting isUseZXing on
     * the first hit. With no match the flag keeps its previous value. It runs again before each
     * stop so teardown targets the same scanner that was started.
     */
    private void isInConfig() {

        try {

            if(!TextUtils.isEmpty(brand)) {

                Iterator itr = brandList.iterator();

                while(itr.hasNext()) {

                    String s = (String)itr.next();

                    if(brand.equalsIgnoreCase(s)) {
                        isUseZXing = "true";
                        return;
                    }
                }

            }
        }catch(Exception e) {
            e.printStackTrace();

            startCamera();
        }

    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();

        // Re-evaluates the brand match so the stop call targets the same scanner that
        // initScanWidget chose.
        isInConfig();

        if (isUseZXing.equalsIgnoreCase("true")) {
            if (mZXingView != null) {
                mZXingView.stopCamera();
            }
        } else {
            if (rl_scanView != null) {
                mMLKitScanView.stopCamera();
            }
        }
        // Clears any dark-environment or unrecognised-code hint so it does not show when the
        // screen returns.
        scan_code_text.setText("");
    }

    @Override
    public void onDestroy() {

        isInConfig();

        if (isUseZXing.equalsIgnoreCase("true")) {
            if (mZXingView != null) {
                // The ZXing view gets its full onDestroy here, while the ML Kit path is only
                // stopped.
                mZXingView.onDestroy();
            }
        } else {
            if (rl_scanView != null) {
                mMLKitScanView.stopCamera();
            }
        }
        super.onDestroy();
    }

    /**
     * Used only in coupon mode. On success the fragment pops first and then posts
     * CouponScanMposEvent with the merchant data, vouchers and store id for a listener on the
     * screen underneath. On failure the fragment stays and a dialog shows the message.
     */
    private void findMerchantEvent(String storeId) {
        showLoading();
        WebServiceModel.getInstance().findMerchantEvent(new HttpCallback<ResultResponse<MyBarcodeFindEventResponse>>() {
            @Override
            public void onSuccess(ResultResponse<MyBarcodeFindEventResponse> response) {
                hideLoading();

                Bundle bundle = new Bundle();
                bundle.putString("storeId",storeId);
                bundle.putParcelable("response",response.getData());
                bundle.putParcelable("voucherListResponse",voucherListResponse);

                pop();

                postEvent(new CouponScanMposEvent(response.getData(),voucherListResponse,storeId));

            }

            @Override
            public void onFailed(String message) {
                hideLoading();
                CommonUtil.showFailedDialog(context, message, getFragmentManager());
            }
        }, storeId);
    }

    private void callRealRecord(String inviteCode) {

        // Registers the invitation code with the server. On success a dialog offers a confirm
        // button that pops this fragment and a link button that loads the policy page through
        // getContentPolicy.
        WebServiceModel.getInstance().realRecord(inviteCode, new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> response) {

                hideLoading();

                CommonUtil.showBrowserDialog(getActivity(), "確認", "", "完成登記", "請將此畫面提供給店員查看即可。", "實聯制個資宣告事項", false, new BrowserSimpleDialogFragment.OnOpenBrowserDialogListener() {
                    @Override
                    public void clickCancel() {

                    }

                    @Override
                    public void clickConfirm() {
                        MyBarcodeScanFragment.this.pop();
                    }

                    @Override
                    public void openBrowser() {
                        getContentPolicy();
                    }
                });

            }

            @Override
            public void onFailed(String message) {
                hideLoading();
                CommonUtil.showFailedDialog(context, message, getFragmentManager());
            }
        });
    }

    private void getContentPolicy() {
        // Requests the content policy using the argument 16 as given. It opens the returned "url"
        // in InnerWebActivity only when the data map exists and the url is non-empty, and
        // otherwise does nothing.
        WebServiceModel.getInstance().getContentPolicy(new HttpCallback<ResultResponse<Map<String, String>>>() {
            @Override
            public void onSuccess(ResultResponse<Map<String, String>> response) {
                hideLoading();

                Map<String, String> map = response.getData();

                if (map != null && !TextUtils.isEmpty(map.get("url")))
                    InnerWebActivity.startActivity(context, map.get("url"), "實聯制個資宣告事項", 0, 0);

            }

            @Override
            public void onFailed(String message) {
                // Failures that arrive after the fragment is hidden are dropped, so no dialog
                // opens over another screen.
                if (!isVisible()) return;
                hideLoading();
                CommonUtil.showFailedDialog(context, message, getFragmentManager());
            }
        }, 16);
    }

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }


    private void scanEinvoice(String resultStr) {
        // Content identical to the previous request is dropped, so repeated decodes of the same QR
        // code do not resend. The last value is cleared only when a request fails, so rescanning
        // the same invoice after any other answer sends nothing.
        if (getEinvoiceMsg.equals(resultStr)) {
            return;
        }

        getEinvoiceMsg = resultStr;


        // Stays null if Shift_JIS encoding throws, and the request is then sent with a null
        // payload.
        String result16 = null;

        try {

            result16 = str2HexStr(resultStr);


        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


        // Result codes 0000, 0018, 0019 and 0020 show the server text under the scanner. Codes
        // 0007, 0008 and 0017 replace this fragment with ElectronicTicketRecordFragment("1"). Any
        // other code shows a failure dialog whose text is the message followed by the bracketed
        // method code, for example message "x" and method code "M1" give "x[M1]". When the message
        // is empty, the dialog text is empty even if a method code exists.
        WebServiceModel.getInstance().scanEinvoiceInfo(result16, new HttpCallback<ResultResponse<EinvoiceScanInfo>>() {
            @Override
            public void onSuccess(ResultResponse<EinvoiceScanInfo> response) {

                if (response != null) {
                    if (response.getData().getResultCode().equals("0000")) {

                        scan_info.setText(response.getData().getrCodeMsg());

                    } else if (response.getData().getResultCode().equals("0007") || response.getData().getResultCode().equals("0008") || response.getData().getResultCode().equals("0017")) {

                        pop();
                        start(ElectronicTicketRecordFragment.newInstance("1"));

                    } else if (response.getData().getResultCode().equals("0018") || response.getData().getResultCode().equals("0019") || response.getData().getResultCode().equals("0020")) {
                        scan_info.setText(response.getData().getrCodeMsg());
                    } else {

                        String methodCode = "";
                        if(response.getMethodCode() != null)
                            methodCode = "["+response.getMethodCode()+"]";

                        String message = "";
                        if(!TextUtils.isEmpty(response.getMessage()))
                            message = response.getMessage()+methodCode;

                        CommonUtil.showFailedDialog(context, message, getChildFragmentManager());
                    }

                }





            }

            @Override
            public void onFailed(String message) {
                getEinvoiceMsg = "";
            }
        });


        // Shown right after the request is sent, before any answer arrives. It is reached only for
        // content that differs from the last request.
        scanNext.setVisibility(View.VISIBLE);

    }


    //將String轉成16進制
    public static String str2HexStr(String str) throws UnsupportedEncodingException {
        // Writes each Shift_JIS byte as two uppercase hex digits, high nibble first. For example,
        // "A" (0x41) becomes "41", so the output is twice the byte count and empty input gives an
        // empty string.
        char[] chars = "0123456789ABCDEF".toCharArray();
        StringBuilder sb = new StringBuilder("");
        byte[] bs = str.getBytes("Shift_JIS");
        if (null == bs) {
            bs = str.getBytes("ISO 8859-1");
        }

        int bit;
        for(int i = 0; i < bs.length; ++i) {
            // Masking with 240 keeps the top four bits before the shift, so the index is 0 to 15.
            // This also removes sign extension, so a negative byte such as 0xE3 still yields "E3".
            bit = (bs[i] & 240) >> 4;
            sb.append(chars[bit]);
            bit = bs[i] & 15;
            sb.append(chars[bit]);
        }
        return sb.toString();
    }

    private void initScanWidget(){

        try {
            // An empty brand cannot match any config entry, so it goes straight to ML Kit. Any
            // exception while choosing also falls back to ML Kit.
            if(!TextUtils.isEmpty(brand)) {

                isInConfig();

                if (isUseZXing.equalsIgnoreCase("true")) {

                    //zxing scan
                    zxingScanViewInit();

                } else {

                    //mlKit scan
                    startCamera();
                }

            }else {
                startCamera();
            }
        }catch(Exception e) {
            e.printStackTrace();
            startCamera();
        }


    }

    /**
     * Called at the start of both result handlers, so every decode vibrates, including empty and
     * unrecognised ones.
     */
    private void vibrate(){
        Vibrator vibrate = (Vibrator) requireActivity().getSystemService(Context.VIBRATOR_SERVICE);
        // A single 200 ms pulse at the default amplitude. createOneShot requires API level 26.
        vibrate.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
    }

    private void startCamera(){

        mZXingView.setVisibility(View.GONE);
        rl_scanView.setVisibility(View.VISIBLE);

        // A new helper is built on every start with the constructor values 1 and 2000 passed as
        // given. Its success callback goes straight into onScanQRCodeSuccess.
        mMLKitScanView = new MLKitQRCodeUtil(context, this, previewView,
                1, 2000, new MLKitQRCodeUtil.QRCodeResultListener() {
            // Shows the dark-environment hint only when light is low. Unlike the ZXing path, a
            // return to normal brightness leaves the text unchanged.
            @Override
            public void onAmbientBrightnessChanged(boolean isLighting) {
                if (!isLighting) {
                    requireActivity().runOnUiThread(() -> scan_code_text.setText("環境過暗，請打開閃光燈"));
                }
            }

            @Override
            public void onCameraOpenError(Exception error) {
                // Camera open errors and decode failures both show the same unrecognised-code
                // message. Each text update is wrapped in runOnUiThread.
                requireActivity().runOnUiThread(() -> scan_code_text.setText("無法辨識的條碼資訊\n請重新確認後再度掃描"));
            }

            @Override
            public void onFailure(Exception error) {
                requireActivity().runOnUiThread(() -> scan_code_text.setText("無法辨識的條碼資訊\n請重新確認後再度掃描"));
            }

            @Override
            public void onSuccess(String result) {

                onScanQRCodeSuccess(result);
            }
        });
        mMLKitScanView.startCamera();
    }

    private void zxingScanViewInit(){

        mZXingView.setVisibility(View.VISIBLE);
        rl_scanView.setVisibility(View.GONE);

        // Limits decoding to the view's high-frequency barcode set and turns on auto-zoom in the
        // scan box.
        mZXingView.setType(BarcodeType.HIGH_FREQUENCY, null);
        mZXingView.getScanBoxView().setAutoZoom(true);

        // Routes results the same way as onScanQRCodeSuccess. After e-invoice and unrecognised
        // results, startSpot() is called on the view after a delay.
        mZXingView.setDelegate(new QRCodeView.Delegate() {
            @Override
            public void onScanQRCodeSuccess(String result) {

                // Unlike onScanQRCodeSuccess, this handler does not clear the hint text first and
                // has no "**" right-hand-code check, so such codes fall through to the
                // unrecognised branch unless they match an earlier test.
                vibrate();

                if (!TextUtils.isEmpty(result)) {

                    if(isFromCollectPoint) {

                        Intent intent = getActivity().getIntent();
                        intent.putExtra("data",result);
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();

                    }else if (!isCommonFromWebview && !isFromEinvoiceWebview) {

                        if (result.contains("store_id=")) {

                            AmazonEventHelper.getInstance(context).saveRecorder("BC_0_20", "Barcode_Barcode", "");

                            // Takes the text after the last "store_id=". For example,
                            // "x?store_id=123" gives "123", while anything after the id, such as
                            // "&a=b", stays attached.
                            String storeId = result.substring(result.lastIndexOf("store_id=")).replace("store_id=", "");

                            if(isFromCoupon) {

                                findMerchantEvent(storeId);

                            }else {

                                start(MyBarcodeResultFragment.newInstance(storeId));

                            }

                        } else if (result.contains("hgpay://")) {

                            // Switches the main navigation to the home tab before opening payment.
                            // The tracking JSON records the raw result with pay type 12, the same
                            // value passed as the payType extra.
                            payInfo = new PayInfo();
                            payInfo.setTotalParameter(result);

                            postEvent(new LeadMainNavigationEvent(BottomNavigationView.BottomType.BottomHome));

                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("event", "Scan Success");
                                jsonObject.put("pay_type", "12");
                                jsonObject.put("data_info", result);
                                AmazonEventHelper.getInstance(context).saveRecorder("PO_2_MyScanner", "HGPay_Track", jsonObject.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            if(isCommonFromWebview) {

                                postEvent(new HGPayBigEvent(payInfo));

                            }else {

                                Bundle data = new Bundle();
                                data.putParcelable("payInfo", payInfo);
                                data.putInt("requestType", 1);
                                data.putInt("payType", 12);
                                HappyGoPayActivity.startActivity(context, data);

                            }

                        } else if (StringUtils.isEinvoiceFormat(result)) {

                            scanEinvoice(result);

                            // Scanning resumes 500 ms after an e-invoice result and 2000 ms after
                            // an unrecognised one. The null check covers a view released before
                            // the delay ends.
                            mZXingView.postDelayed(() -> {
                                if (mZXingView != null) {
                                    mZXingView.startSpot();
                                }
                            }, 500);

                        } else if (result.contains("co19record") && result.length() >= 87) {

                            // Same index-87 cut as the ML Kit path; a result shorter than 87
                            // characters is treated as unrecognised.
                            String invitationCode = result.substring(87);
                            callRealRecord(invitationCode);

                        }else if (result.startsWith("https://www.rewards.example/official/event/app/go.html") ||
                                result.startsWith("https://admin.st.rewards.example/official/event/app/go.html")) {

                            Intent intent = new Intent("android.intent.action.VIEW");

                            Uri content_url = Uri.parse(result);

                            intent.setData(content_url);

                            startActivity(intent);

                            pop();
                        } else {

                            scan_code_text.setText("無法辨識的條碼資訊\n請重新確認後再度掃描");

                            mZXingView.postDelayed(() -> {
                                if (mZXingView != null) {
                                    mZXingView.startSpot();
                                }
                            }, 2000);

                        }

                    } else {

                        if (result.contains("hgpay://")) {

                            payInfo = new PayInfo();
                            payInfo.setTotalParameter(result);

                            // In the restricted branch the fragment pops before the pay event or
                            // activity. No payType extra is added here, unlike the general branch.
                            pop();

                            if(isCommonFromWebview) {

                                postEvent(new HGPayBigEvent(payInfo));

                            }else {

                                Bundle data = new Bundle();
                                data.putParcelable("payInfo", payInfo);
                                data.putInt("requestType", 1);
                                HappyGoPayActivity.startActivity(context, data);

                            }

                        } else if (result.contains(getString(R.string.app_einvoice_url))) {

                            // A result containing the e-invoice URL resource is passed raw to the
                            // web view through HGPayScanCodeResultEvent after popping.
                            pop();
                            postEvent(new HGPayScanCodeResultEvent(result));

                        } else if (StringUtils.isEinvoiceFormat(result)) {

                            scanEinvoice(result);

                            mZXingView.postDelayed(() -> {
                                if (mZXingView != null) {
                                    mZXingView.startSpot();
                                }
                            }, 500);

                        } else {

                            scan_code_text.setText("無法辨識的條碼資訊\n請重新確認後再度掃描");

                            mZXingView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (mZXingView != null) {
                                        mZXingView.startSpot();
                                    }
                                }
                            }, 2000);
                        }

                    }
                }else {
                    scan_code_text.setText("無法辨識的條碼資訊\n請重新確認後再度掃描");

                    mZXingView.postDelayed(() -> {
                        if (mZXingView != null) {
                            mZXingView.startSpot();
                        }
                    }, 2000);
                }
            }

            @Override
            public void onScanQRCodeOpenCameraError() {

                scan_code_text.setText("打開相機出錯");
            }

            @Override
            public void onCameraAmbientBrightnessChanged(boolean isDark) {

                if (isDark) {
                    scan_code_text.setText("環境過暗，請打開閃光燈");
                }else
                    scan_code_text.setText("");


            }
        });
        // Starts decoding with the scan rectangle drawn. Later restarts come only from the delayed
        // startSpot calls in the result handler.
        mZXingView.startSpotAndShowRect();
    }

    public void onScanQRCodeSuccess(String result){

        scan_code_text.setText("");

        vibrate();
        if (!TextUtils.isEmpty(result)) {

            if(isFromCollectPoint) {

                Intent intent = requireActivity().getIntent();
                intent.putExtra("data",result);
                requireActivity().setResult(Activity.RESULT_OK, intent);
                requireActivity().finish();

            }else if (!isCommonFromWebview && !isFromEinvoiceWebview) {

                if (result.contains("store_id=")) {

                    AmazonEventHelper.getInstance(context).saveRecorder("BC_0_20", "Barcode_Barcode", "");

                    // The text after the last "store_id=" becomes the id. For example,
                    // "x?store_id=123" gives "123", and any trailing parameters remain part of it.
                    String storeId = result.substring(result.lastIndexOf("store_id=")).replace("store_id=", "");

                    if(isFromCoupon) {

                        findMerchantEvent(storeId);

                    }else {

                        start(MyBarcodeResultFragment.newInstance(storeId));

                    }

                } else if (result.contains("hgpay://")) {

                    // Moves the main screen to the home tab first and records a tracking event
                    // that carries the raw result. It then opens HappyGoPayActivity with request
                    // type 1 and pay type 12.
                    payInfo = new PayInfo();
                    payInfo.setTotalParameter(result);

                    postEvent(new LeadMainNavigationEvent(BottomNavigationView.BottomType.BottomHome));

                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("event", "Scan Success");
                        jsonObject.put("pay_type", "12");
                        jsonObject.put("data_info", result);
                        AmazonEventHelper.getInstance(context).saveRecorder("PO_2_MyScanner", "HGPay_Track", jsonObject.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if(isCommonFromWebview) {

                        postEvent(new HGPayBigEvent(payInfo));

                    }else {

                        Bundle data = new Bundle();
                        data.putParcelable("payInfo", payInfo);
                        data.putInt("requestType", 1);
                        data.putInt("payType", 12);
                        HappyGoPayActivity.startActivity(context, data);

                    }

                } else if (StringUtils.isEinvoiceFormat(result) || result.startsWith("**")) {

                    // "**" is the right-hand code of an e-invoice
                    if (result.startsWith("**")) {
                        scan_info.setText("請對準發票左邊的QR CODE！");
                    } else {
                        scanEinvoice(result);
                    }

                } else if (result.contains("co19record") && result.length() >= 87) {

                    // The invitation code is taken from index 87 onward. A result shorter than 87
                    // characters is treated as unrecognised.
                    String invitationCode = result.substring(87);
                    callRealRecord(invitationCode);

                }else if (result.startsWith("https://www.rewards.example/official/event/app/go.html") ||
                        result.startsWith("https://admin.st.rewards.example/official/event/app/go.html")) {

                    // Hands the link to any app that handles ACTION_VIEW, then pops this fragment.
                    Intent intent = new Intent("android.intent.action.VIEW");

                    Uri content_url = Uri.parse(result);

                    intent.setData(content_url);

                    startActivity(intent);

                    pop();
                } else {

                    scan_code_text.setText("無法辨識的條碼資訊\n請重新確認後再度掃描");

                }

            } else {

                if (result.contains("hgpay://")) {

                    payInfo = new PayInfo();
                    payInfo.setTotalParameter(result);

                    // Pops before dispatching, so the pay screen or event listener is reached with
                    // the scanner already gone.
                    this.pop();

                    if(isCommonFromWebview) {

                        postEvent(new HGPayBigEvent(payInfo));

                    }else {

                        Bundle data = new Bundle();
                        data.putParcelable("payInfo", payInfo);
                        data.putInt("requestType", 1);
                        HappyGoPayActivity.startActivity(context, data);

                    }

                } else if (result.contains(getString(R.string.app_einvoice_url))) {

                    // The raw result goes back to the web view through HGPayScanCodeResultEvent.
                    this.pop();
                    postEvent(new HGPayScanCodeResultEvent(result));

                } else if (StringUtils.isEinvoiceFormat(result) || result.startsWith("**")) {

                    // A "**" code gets an aiming hint instead of a server request. Only left-hand
                    // codes reach scanEinvoice.
                    if (result.startsWith("**")) {
                        scan_info.setText("請對準發票左邊的QR CODE！");
                    } else {
                        scanEinvoice(result);
                    }

                } else {

                    scan_code_text.setText("無法辨識的條碼資訊\n請重新確認後再度掃描");
                }

            }
        }else {
            scan_code_text.setText("無法辨識的條碼資訊\n請重新確認後再度掃描");
        }
    }

    /**
     * Footer and back-button clicks. Every branch leaves the scanner, and the non-collect-point
     * branches restore the bottom view after popping.
     */
    @OnClick({R.id.iv_back,R.id.ll_scanCode,R.id.ll_backEinvoice,R.id.ll_type_in})
    public void onViewClick(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                // In collect-point mode the whole host activity finishes, so no result extra is
                // set and the caller gets no data.
                if(isFromCollectPoint){

                    AmazonEventHelper.getInstance(context).back();
                    requireActivity().finish();

                }else{

                    this.pop();
                    AmazonEventHelper.getInstance(context).back();
                    setBottomViewVisibility();
                }

                break;

            // Switches the main navigation to its scan tab before popping this fragment.
            case R.id.ll_scanCode:
                postEvent(new LeadMainNavigationEvent(BottomNavigationView.BottomType.BottomScan));
                this.pop();
                setBottomViewVisibility();
                break;
            case R.id.ll_backEinvoice:
                this.pop();
                setBottomViewVisibility();
                break;
            // Pops and posts ReloadEvent so the screen underneath refreshes instead of scanning.
            case R.id.ll_type_in:
                pop();
                postEvent(new ReloadEvent());
                break;

        }
    }

}
