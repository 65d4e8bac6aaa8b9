/*
 * Hosts a payment web page inside a WebView and links it to the app. init reads the launch
 * arguments and picks a path by requestType. Value 1 first authenticates the user with a biometric
 * prompt, the device-credential screen or neither, and then verifySuccess asks the server for a
 * home or trade page address. Value 2 asks for the trade page directly, and any other value loads
 * the given url at once. Both server paths store the returned address in mUrl and call
 * initWebView, which keeps the view hidden until loading completes. The page calls back through
 * the feibApp script object to store or clear the payment token, open the scanner, brighten the
 * screen, report results and close; RxBus events deliver scan results, new payment data and
 * cancellation.
 */
package com.evnevo.happygo.module.account.pay;

import android.Manifest;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.HGPayCommonResponse;
import com.evnevo.happygo.bean.HGPayResult;
import com.evnevo.happygo.bean.HgPIdResponse;
import com.evnevo.happygo.bean.PayInfo;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.CouponPayEvent;
import com.evnevo.happygo.event.HGPayBigEvent;
import com.evnevo.happygo.event.HGPayScanCodeResultEvent;
import com.evnevo.happygo.event.HomeErrorEvent;
import com.evnevo.happygo.event.LeadMainNavigationEvent;
import com.evnevo.happygo.event.PwdVerifyCancelEvent;
import com.evnevo.happygo.event.ReloadHGPayIndexEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.module.barcode.MyBarcodeScanFragment;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.BiometricPromptUtil;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.FingerPrintHelper;
import com.evnevo.happygo.utils.KeyguardManagerHelper;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.view.BottomNavigationView;
import com.evnevo.happygo.view.dialog.FingerDialogFragment;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the fingerprint dialog listener so that success, error and lock callbacks from
 * BiometricPromptUtil lead back into verifySuccess.
 */
public class HappyGoPayFragment extends BaseFragment implements FingerDialogFragment.FingerDilogListener {

    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.holderViews)
    View holderViews;
    /**
     * Address that initWebView loads. It starts as the url argument and is replaced by the
     * server's webview_url before each server-driven load; its host also decides which navigations
     * stay inside the view.
     */
    private String mUrl;
    /**
     * Set by the first page start, by completed progress and by an SSL error, and never cleared,
     * so the spinner from onPageStarted appears at most once per fragment instance.
     */
    private boolean isAlreadyShow = false;
    /**
     * Read from MemberHelper only on the requestType 1 path.
     */
    private boolean isOpenHGPayFastLogin;
    private int screenMode = -1;
    private int screenBrightness = 155;
    /**
     * Payment request data. homeOrPay chooses the home page or the trade page, totalParameter is
     * sent with the trade page request, and callback receives the final result; it may become null
     * when the argument or an HGPayBigEvent carries none.
     */
    private PayInfo payInfo = new PayInfo();
    /**
     * 0 loads mUrl directly, 1 authenticates first, and 2 asks for the trade page without an
     * authentication step; see init.
     */
    private int requestType = 0;
    /**
     * Only selects which tracking tag is recorded: 11 and 12 each get their own tag, and every
     * other value falls to the scanner tag.
     */
    private int payType;
    /**
     * When it equals coupon, ignoring case, enabling fast login posts CouponPayEvent instead of
     * ReloadHGPayIndexEvent.
     */
    private String comeFrom = "";
    /**
     * Set only by initFastLogin, so showAuthenticationScreen must run after it.
     */
    KeyguardManager mKeyguardManager;
    private BiometricPromptUtil biometricPromptUtil;

    /**
     * Re-read from the helpers in init and before each page request, so a fingerprint or lock
     * screen added in the meantime is picked up.
     */
    private boolean hasFingerPrint;
    private boolean hasScreenLock;

    /**
     * Plain url launch: requestType 0 makes init load the url straight into the web view with no
     * authentication and no server call.
     */
    public static me.yokeyword.fragmentation.SupportFragment newInstance(String url) {
        HappyGoPayFragment fragment = new HappyGoPayFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putInt("requestType", 0);
        bundle.putInt("payType", 0);
        fragment.setArguments(bundle);


        return fragment;
    }

    /**
     * Same as the single-argument form, plus comeFrom, which openFastLogin checks for coupon.
     */
    public static me.yokeyword.fragmentation.SupportFragment newInstance(String url, String comeFrom) {
        HappyGoPayFragment fragment = new HappyGoPayFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putInt("requestType", 0);
        bundle.putInt("payType", 0);
        bundle.putString("comeFrom", comeFrom);


        fragment.setArguments(bundle);


        return fragment;
    }

    /**
     * Lets the caller supply every key that init reads: url, payInfo, requestType, payType and
     * comeFrom. Missing keys keep the field defaults.
     */
    public static me.yokeyword.fragmentation.SupportFragment newInstance(Bundle bundle) {
        HappyGoPayFragment fragment = new HappyGoPayFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.happygo_pay_fragment;
    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }

    @Override
    protected int setTopBarType() {
        return 3;
    }

    /**
     * Reads the arguments, subscribes to bus events tied to this fragment, then starts one of
     * three paths by requestType. The listener is attached to biometricPromptUtil first, because
     * any prompt started below reports back through it.
     */
    @Override
    protected void init() {
        biometricPromptUtil = new BiometricPromptUtil();
        biometricPromptUtil.setFingerDilogListener(this);
        hideBottomView();
        if (getArguments() != null && getArguments().containsKey("url")) {
            mUrl = getArguments().getString("url");
        }
        if (getArguments() != null && getArguments().containsKey("payInfo")) {
            payInfo = (PayInfo) getArguments().getParcelable("payInfo");
        }
        if (getArguments() != null && getArguments().containsKey("requestType")) {
            requestType = getArguments().getInt("requestType");
        }
        if (getArguments() != null && getArguments().containsKey("payType")) {
            payType = getArguments().getInt("payType");
        }
        if (getArguments() != null && getArguments().containsKey("comeFrom")) {
            comeFrom = getArguments().getString("comeFrom");
        }

        // When password verification is cancelled, this screen closes and the main view goes to
        // its home tab. This happens only while the fragment is visible, so a hidden instance
        // ignores the event.
        RxBus.getInstance().toObservable(this, PwdVerifyCancelEvent.class).subscribe(new Consumer<PwdVerifyCancelEvent>() {
            @Override
            public void accept(PwdVerifyCancelEvent pwdVerifyCancelEvent) throws Exception {
                if (isVisible()) {
                    BaseActivity activity = getBaseActivity();
                    if (activity instanceof MainActivity) {
                        pop();
                    } else {
                        activity.finish();
                    }
                    postEvent(new LeadMainNavigationEvent(BottomNavigationView.BottomType.BottomHome));
                }
            }
        });

        // New payment data arriving over the bus replaces payInfo and requests a fresh trade page
        // with the stored token. A null payload leaves payInfo null and makes no request.
        RxBus.getInstance().toObservable(this, HGPayBigEvent.class).subscribe(new Consumer<HGPayBigEvent>() {
            @Override
            public void accept(HGPayBigEvent hgPayBigEvent) throws Exception {
                payInfo = null;
                payInfo = hgPayBigEvent.getPayInfo();
                if (payInfo != null) {
                    String hgp_id = getAuthcKey();

                    getHGPayTradePage(hgp_id);
                }

            }
        });

        // Scanner results arrive here after scanQRCode has opened MyBarcodeScanFragment. Empty
        // results are dropped and all others are passed to the page.
        RxBus.getInstance().toObservable(this, HGPayScanCodeResultEvent.class).subscribe(new Consumer<HGPayScanCodeResultEvent>() {
            @Override
            public void accept(HGPayScanCodeResultEvent hgPayScanCodeResultEvent) throws Exception {
                String str = hgPayScanCodeResultEvent.getResult();
                if (!TextUtils.isEmpty(str)) {
                    setScanQRCode(str);
                }

            }
        });


        // Device capabilities decide which authentication screen the requestType 1 path can use.
        hasFingerPrint = FingerPrintHelper.getInstance(context).isDeviceSupported(false);
        hasScreenLock = KeyguardManagerHelper.getInstance(context).isDeviceSupported();
        if (requestType == 1) {
            isOpenHGPayFastLogin = MemberHelper.isHGPayFastLoginOn();
            // Fingerprint takes priority over the screen lock when both exist, and either one is
            // used only when the user has turned fast login on. setData binds the prompt to the
            // current activity and child fragment manager before it starts; the outcome arrives in
            // onFingerAuthSuccess, onFingerAuthError or onLock.
            if (hasFingerPrint && isOpenHGPayFastLogin) {
                if (biometricPromptUtil == null) {
                    biometricPromptUtil = new BiometricPromptUtil();
                    biometricPromptUtil.setData((BaseActivity) getActivity(), getChildFragmentManager());
                    biometricPromptUtil.setFingerDilogListener(this);

                } else {
                    biometricPromptUtil.setData((BaseActivity) getActivity(), getChildFragmentManager());
                }
                biometricPromptUtil.startBiometricPromptIn23();
            } else if (hasScreenLock && isOpenHGPayFastLogin) {
                // initFastLogin must come first because showAuthenticationScreen reads
                // mKeyguardManager. The result comes back in onActivityResult under request code
                // 1002.
                initFastLogin();
                showAuthenticationScreen();
            } else {
                // On this branch either fast login is off or the device has no authentication
                // method, so the page requests blank the token and the server receives an empty
                // one.
                String hgp_id = getAuthcKey();
                verifySuccess(hgp_id);
            }
        } else if (requestType == 2) {
            // Goes to the trade page with no authentication step; getHGPayTradePage still filters
            // the token by fast-login state.
            String hgp_id = getAuthcKey();
            getHGPayTradePage(hgp_id);
        } else {
            initWebView();
        }

    }

    private void showAuthenticationScreen() {
        // Create the Confirm Credentials screen. You can customize the title and description. Or
        // we will provide a generic one for you if you leave it null
        Intent intent = mKeyguardManager.createConfirmDeviceCredentialIntent(null, null);
        // createConfirmDeviceCredentialIntent returns null when no secure lock screen is set. In
        // that case nothing is started and the flow stops here.
        if (intent != null) {
            // 1002 is matched in onActivityResult.
            startActivityForResult(intent, 1002);
        }
    }

    public void initFastLogin() {
        mKeyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
    }

    @Override
    protected boolean isShowBottomView() {
        return false;
    }

    @Override
    protected void setUp(View view) {
        CommonUtil.setHolderViewParameter(context, holderViews);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Hides the bottom bar again each time this fragment returns to the front, not only in
        // init.
        hideBottomView();
    }

    /**
     * Asks the server for the home page address for pId and loads it. hgp_id is blanked when the
     * device has neither fingerprint nor screen lock, or when fast login is off. fastLogin is Y
     * whenever either method exists, even with fast login off. For example, fingerprint present
     * and fast login off gives authType 1, an empty hgp_id and Y; a device with neither gives an
     * empty hgp_id and N.
     */
    private void getHGPayHomePage(String pId, String hgp_id) {
        hideSoftInput();
        showLoading();

        hasFingerPrint = FingerPrintHelper.getInstance(context).isDeviceSupported(false);
        hasScreenLock = KeyguardManagerHelper.getInstance(context).isDeviceSupported();
        int authType = 0;// 0.不支持 1.支持
        if (hasFingerPrint || hasScreenLock) {
            authType = 1;
        }
        if (authType == 0 || !MemberHelper.isHGPayFastLoginOn()) {
            hgp_id = "";
        }
        String fastLogin = "N";
        if (authType != 0) {
            fastLogin = "Y";
        }
        WebServiceModel.getInstance().getHGPayHomePage(pId, hgp_id, fastLogin, new HttpCallback<ResultResponse<HGPayCommonResponse>>() {
            @Override
            public void onSuccess(ResultResponse<HGPayCommonResponse> resultResponse) {
                hideLoading();
                mUrl = resultResponse.getData().getWebview_url();
                // The server address replaces mUrl before initWebView, so in-view navigation is
                // then limited to that address's host.
                initWebView();
            }

            @Override
            public void onFailed(String errorMessage) {
                hideLoading();
                // A failure that arrives after the user has left the screen is dropped without any
                // message.
                if (!isVisible()) {
                    return;
                }
                BaseActivity activity = getBaseActivity();
                if (activity instanceof MainActivity) {
                    pop();
                } else {
                    activity.finish();
                }
                // The error message reaches the home screen as an event rather than being shown
                // here, because this screen has just been closed.
                postEvent(new HomeErrorEvent(errorMessage));
                postEvent(new LeadMainNavigationEvent(BottomNavigationView.BottomType.BottomHome));

            }
        });
    }

    /**
     * Configures the web view, installs the script bridge and both clients, then loads mUrl while
     * the view is invisible. It runs again on every successful server response, reconfiguring the
     * same view and loading the new address.
     */
    private void initWebView() {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(false);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowFileAccess(false);
        settings.setBlockNetworkImage(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setSupportMultipleWindows(true);
        // Caching is turned off, so each load fetches the pages from the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Page script reaches PayJsFeibApp as feibApp. The interface is added before loadUrl, so
        // the first page already sees it.
        mWebView.addJavascriptInterface(new PayJsFeibApp(context), "feibApp");
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onPageStarted(WebView view, String s, Bitmap bitmap) {
                // Shows the spinner only for the first page start. getActivity can be null once
                // the fragment is detached; the outer catch absorbs the resulting exception.
                if (isVisible()) {
                    try {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (isAlreadyShow) {
                                        return;
                                    }
                                    isAlreadyShow = true;
                                    showLoading();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Navigation stays in this view only when the target host equals the host of mUrl.
                // Any other host, or an empty mUrl, is sent to CommonUtil.openOutside. Both
                // branches return true, so the view never follows a link by itself; same-host
                // targets are loaded explicitly with loadUrl.
                String pageHost = TextUtils.isEmpty(mUrl) ? null : Uri.parse(mUrl).getHost();
                if (pageHost == null || !pageHost.equals(request.getUrl().getHost())) {
                    CommonUtil.openOutside(context, request.getUrl().toString());
                    return true;
                }
                view.loadUrl(request.getUrl().toString());
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only the spinner is cleared here; the view's visibility is left to the progress
                // callback.
                hideLoading();
                Log.v("TncActivity", String.format("%s: %s", "onReceivedError", String.format("%s %s: %s %s", request.getMethod(), request.getUrl(), error.getErrorCode(), error.getDescription())));
                super.onReceivedError(view, request, error);

            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // Marks the spinner as handled so that a later page start does not show it. Both
                // dialog buttons cancel the handler, so a page with a certificate error is never
                // loaded and the dialog only informs the user.
                isAlreadyShow = true;
                hideLoading();
                String message = getString(R.string.ssl_identity_tip);
                CommonUtil.showDialog(getActivity(), message, "", true, new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickConfirm() {
                        handler.cancel();
                    }

                    @Override
                    public void clickCancel() {
                        handler.cancel();
                    }
                });
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Waits 500 ms after progress reaches 100 before revealing the view and clearing
                // the spinner. If the fragment is no longer visible by then, the view stays
                // hidden.
                if (newProgress == 100) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isAlreadyShow = true;
                            if (!isVisible()) {
                                return;
                            }
                            mWebView.setVisibility(View.VISIBLE);
                            hideLoading();

                        }
                    }, 500);
                }
            }
        });
        //先隐藏webview，等页面加载完成之后再显示
        mWebView.setVisibility(View.INVISIBLE);
        mWebView.loadUrl(mUrl);
    }

    /**
     * Pushes a scanned code into the page by calling AppSupport.setscanQRCode in page script. The
     * script's return value is ignored.
     */
    public void setScanQRCode(String code) {
        JSONObject json = new JSONObject();
        try {
            json.put("event", "Scan Success");
            json.put("qrcode", code);
            AmazonEventHelper.getInstance(context).saveRecorder("PP_2_HGPayScanner", "HGPay_Track", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // the scanned code is passed as a quoted JS string literal
        String callback = String.format("javascript:AppSupport.setscanQRCode(%s)", JSONObject.quote(code));
        mWebView.evaluateJavascript(
                callback,
                new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });

    }

    /**
     * Reached from the page through SetAuthenticateKey. Fast login is switched on only if the
     * device has fingerprint or a screen lock; otherwise nothing changes and no event is posted.
     * The event depends on comeFrom: coupon gives CouponPayEvent, and anything else, including
     * empty, gives ReloadHGPayIndexEvent.
     */
    public void openFastLogin() {
        boolean hasFingerPrint = FingerPrintHelper.getInstance(context).isDeviceSupported(false);
        boolean hasScreenLock = KeyguardManagerHelper.getInstance(context).isDeviceSupported();
        if (hasFingerPrint || hasScreenLock) {
            MemberHelper.setHGPayFastLogin(true);
            if (!TextUtils.isEmpty(comeFrom) && comeFrom.equalsIgnoreCase("coupon")) {
                postEvent(new CouponPayEvent());
            } else {
                postEvent(new ReloadHGPayIndexEvent());
            }

        }

    }

    /**
     * Common continuation after every authentication outcome; it is also reached with an empty
     * token after a failed or refused check. homeOrPay equal to home leads to the home page, using
     * the cached id or fetching it first. Anything else, including a null payInfo, leads to the
     * trade page.
     */
    public void verifySuccess(String hgp_id) {
        if (payInfo != null && !TextUtils.isEmpty(payInfo.getHomeOrPay()) && payInfo.getHomeOrPay().equals("home")) {
            String hgpId = MemberHelper.getHGPId();
            if (TextUtils.isEmpty(hgpId)) {
                getHgPId(hgp_id);
            } else {
                getHGPayHomePage(hgpId, hgp_id);
            }

        } else {
            getHGPayTradePage(hgp_id);

        }
    }


    /**
     * Fetches the account id, caches it with MemberHelper, then makes the same home-or-trade
     * choice as verifySuccess. Because the id is stored before getHGPayTradePage runs again, that
     * call does not come back here. A missing or empty id only hides the spinner and stops without
     * a message.
     */
    public void getHgPId(String hgp_id) {
        WebServiceModel.getInstance().getHgPId(new HttpCallback<ResultResponse<HgPIdResponse>>() {
            @Override
            public void onSuccess(ResultResponse<HgPIdResponse> resultResponse) {
                hideLoading();
                if (resultResponse != null && resultResponse.getData() != null && !TextUtils.isEmpty(resultResponse.getData().getHgp_id())) {
                    MemberHelper.setHGPId(resultResponse.getData().getHgp_id());
                    if (!TextUtils.isEmpty(payInfo.getHomeOrPay()) && payInfo.getHomeOrPay().equals("home")) {
                        getHGPayHomePage(resultResponse.getData().getHgp_id(), hgp_id);
                    } else {
                        getHGPayTradePage(hgp_id);
                    }
                }
            }

            @Override
            public void onFailed(String errorMessage) {
                hideLoading();
                // A failure shows a dialog but leaves this screen open.
                CommonUtil.showFailedDialog(context, errorMessage, getFragmentManager());
            }
        });
    }

    /**
     * Returns the stored payment token, or an empty string when none is stored; the result is
     * never null.
     */
    public String getAuthcKey() {
        String hgp_id = "";
        if (!TextUtils.isEmpty(MemberHelper.getHGPayToken())) {
            hgp_id = MemberHelper.getHGPayToken();
        }
        return hgp_id;
    }

    /**
     * Requests the trade page address and loads it. It needs a cached account id: without one it
     * defers to getHgPId, which calls back here after storing the id and which also handles the
     * spinner. With no payInfo or an empty totalParameter it only hides the spinner.
     */
    public void getHGPayTradePage(String hgp_id) {

        hideBottomView();
        showLoading();

        String hgpId = MemberHelper.getHGPId();
        if (TextUtils.isEmpty(hgpId)) {
            getHgPId(hgp_id);
            return;
        }

        if (payInfo == null || TextUtils.isEmpty(payInfo.getTotalParameter())) {
            hideLoading();
            return;
        }

        try {
            // totalParameter is URL-encoded as UTF-8 so that it travels as one field; for example
            // a=1&b=2 becomes a%3D1%26b%3D2.
            String totalParameter = URLEncoder.encode(payInfo.getTotalParameter(), "utf-8");
            hasFingerPrint = FingerPrintHelper.getInstance(context).isDeviceSupported(false);
            hasScreenLock = KeyguardManagerHelper.getInstance(context).isDeviceSupported();
            int authType = 0;// 0.不支持 1.支持
            if (hasFingerPrint || hasScreenLock) {
                authType = 1;
            }
            // Same token rule as the home page request.
            if (authType == 0 || !MemberHelper.isHGPayFastLoginOn()) {
                hgp_id = "";
            }
            String fastLogin = "N";
            if (authType != 0) {
                fastLogin = "Y";
            }
            WebServiceModel.getInstance().getHGPayTradePage(hgpId, hgp_id, fastLogin, totalParameter, new HttpCallback<ResultResponse<HGPayCommonResponse>>() {
                @Override
                public void onSuccess(ResultResponse<HGPayCommonResponse> resultResponse) {
                    hideLoading();
                    // A success without an address hides the spinner but neither loads a page nor
                    // closes the screen.
                    if (resultResponse.getData() != null && !TextUtils.isEmpty(resultResponse.getData().getWebview_url())) {
                        mUrl = resultResponse.getData().getWebview_url();
                        JSONObject json = new JSONObject();
                        try {
                            json.put("event", "Get PayPage Success");
                            json.put("pay_type", payType);
                            json.put("url", "XXX");
                            // The tracking tag is chosen by payType; any value other than 11 or 12
                            // falls to the scanner tag.
                            if (payType == 11) {
                                AmazonEventHelper.getInstance(context).saveRecorder("PO_2_HGPAY", "HGPay_Track", "");
                            } else if (payType == 12) {
                                AmazonEventHelper.getInstance(context).saveRecorder("PO_2_MyScanner", "HGPay_Track", "");
                            } else {
                                json.put("pay_type", "12");
                                AmazonEventHelper.getInstance(context).saveRecorder("PO_2_HGPayScanner", "HGPay_Track", "");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        initWebView();
                    }
                }

                @Override
                public void onFailed(String errorMessage) {
                    hideLoading();
                    // Closes the screen without checking visibility, then forwards the error to
                    // the home screen and its tab.
                    BaseActivity activity = getBaseActivity();
                    if (activity instanceof MainActivity) {
                        pop();
                    } else {
                        activity.finish();
                    }
                    JSONObject json = new JSONObject();
                    try {
                        json.put("event", "Get PayPage Fail");
                        json.put("pay_type", payType);
                        json.put("error", errorMessage);
                        if (payType == 11) {
                            AmazonEventHelper.getInstance(context).saveRecorder("PO_2_HGPAY", "HGPay_Track", "");
                        } else if (payType == 12) {
                            AmazonEventHelper.getInstance(context).saveRecorder("PO_2_MyScanner", "HGPay_Track", "");
                        } else {
                            json.put("pay_type", "12");
                            AmazonEventHelper.getInstance(context).saveRecorder("PO_2_HGPayScanner", "HGPay_Track", "");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    postEvent(new HomeErrorEvent(errorMessage));
                    postEvent(new LeadMainNavigationEvent(BottomNavigationView.BottomType.BottomHome));
                }
            });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }


    }

    /**
     * Back always leaves the whole payment screen; the web view's own history is never consulted.
     * Inside MainActivity the fragment is popped, otherwise the host activity is finished.
     * Returning true marks the press as handled.
     */
    @Override
    public boolean onBackPressedSupport() {
        BaseActivity activity = getBaseActivity();
        if (activity instanceof MainActivity) {
            pop();
        } else {
            activity.finish();
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 10001 matches the camera request made by scanQRCode. When permission is granted the
        // scanner opens as if it had been held all along; when it is denied, nothing happens.
        if (requestCode == 10001) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                start(MyBarcodeScanFragment.newInstance(true));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private class PayJsFeibApp {
        private final Context context;

        public PayJsFeibApp(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public String getAppChannelCode() {
            Log.i("HGPayWeb", "getAppChannelCode");
            // Returns the channel code from the application's system config.
            return HappyGoApplication.getInstance().getAppSystemConfig().getHgpayAppChannelCode();
        }


        @JavascriptInterface
        public void openExternalBrowser(String url) {
            Log.i("HGPayWeb", "openExternalBrowser=" + url);
            // Hands the address to CommonUtil.openWebView.
            CommonUtil.openWebView(context, url);
        }

        @JavascriptInterface
        public void SetAuthenticateKey(String hgpToken) {
            // Stores a non-empty token, then always attempts to enable fast login; an empty token
            // still reaches openFastLogin.
            if (!TextUtils.isEmpty(hgpToken)) {
                MemberHelper.setHGPayToken(hgpToken);
            }
            openFastLogin();
        }

        @JavascriptInterface
        public void UpdateAuthenticateKey(String token) {
            // Replaces the token without touching the fast-login switch. Empty values are ignored,
            // so an existing token is kept.
            if (!TextUtils.isEmpty(token)) {
                MemberHelper.setHGPayToken(token);
            }
        }

        @JavascriptInterface
        public void ClearAuthenticateKey() {
            // Turns fast login off and blanks the token, so getAuthcKey then returns empty and
            // later requests send no token.
            MemberHelper.setHGPayFastLogin(false);
            MemberHelper.setHGPayToken("");

        }

        @JavascriptInterface
        public void closeWebView() {
            BaseActivity activity = getBaseActivity();
            if (activity instanceof MainActivity) {
                pop();
            } else {
                activity.finish();
            }
        }

        @JavascriptInterface
        public void incressBrightness() {
            // setLight moves the work to the UI thread because this call arrives on the bridge
            // thread. Brightness returns to the system value in onSupportInvisible.
            setLight(true);
        }

        @JavascriptInterface
        public void scanCreditcard() {
            Log.i("HGPayWeb", "scanCreditcard");
            CommonUtil.showFailedDialog(context, "P2階段功能", getFragmentManager());
        }


        @JavascriptInterface
        public void scanQRCode() {
            // Without camera permission this call only requests it, and the scanner then opens
            // from onRequestPermissionsResult. Either way the scanned text later arrives through
            // HGPayScanCodeResultEvent.
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 10001);
            } else {
                JSONObject json = new JSONObject();
                try {
                    json.put("event", "Open HGPay Scanner");
                    AmazonEventHelper.getInstance(context).saveRecorder("PO_2_HGPayScanner", "HGPay_Track", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                start(MyBarcodeScanFragment.newInstance(true));
            }


        }

        /**
         * Receives the payment result as JSON. Only payType 11 with a non-empty payInfo callback
         * forwards it; every other case records a failure tag. After the result parses, the screen
         * closes in every case. A null result, a parse error or any other exception is printed and
         * leaves the screen open.
         */
        @JavascriptInterface
        public void onlineTransNotice(String result) {
            try {
                Gson gson = new Gson();
                HGPayResult hgPayResult = gson.fromJson(result.toString(), HGPayResult.class);
                if (!TextUtils.isEmpty(hgPayResult.getPayType())) {

                    if (hgPayResult.getPayType().equals("11")) {
                        if (payInfo != null && !TextUtils.isEmpty(payInfo.getCallback())) {
                            // The raw JSON is URL-encoded and appended to the callback prefix, so
                            // a callback ending in data= receives the whole encoded result as one
                            // value.
                            String data_info = URLEncoder.encode(result.toString(), "utf-8");
                            String openUrl = payInfo.getCallback() + data_info;
                            JSONObject json = new JSONObject();
                            try {
                                json.put("event", "Pay Online Trans Notice");
                                json.put("pay_type", hgPayResult.getPayType());
                                json.put("callback", payInfo.getCallback());
                                json.put("data_info", data_info);
                                AmazonEventHelper.getInstance(context).saveRecorder("PO_2_APP", "HGPay_Track", "");
                                CommonUtil.openWebView(context, openUrl);
                                json.put("event", "PayPage to EC Success");
                                AmazonEventHelper.getInstance(context).saveRecorder("PO_2_EC", "HGPay_Track", "");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            JSONObject json = new JSONObject();
                            try {
                                json.put("event", "PayPage to EC Fail");
                                json.put("pay_type", hgPayResult.getPayType());
                                json.put("error", "Pay type invaild");
                                AmazonEventHelper.getInstance(context).saveRecorder("PO_2_EC", "HGPay_Track", "");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        JSONObject json = new JSONObject();
                        try {
                            json.put("event", "PayPage to EC Fail");
                            json.put("pay_type", hgPayResult.getPayType());
                            json.put("error", "Pay type invaild");
                            AmazonEventHelper.getInstance(context).saveRecorder("PO_2_EC", "HGPay_Track", "");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    JSONObject json = new JSONObject();
                    try {
                        json.put("event", "PayPage to EC Fail");
                        json.put("pay_type", "");
                        json.put("error", "Pay type invaild");
                        AmazonEventHelper.getInstance(context).saveRecorder("PO_2_EC", "HGPay_Track", "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                BaseActivity activity = getBaseActivity();
                if (activity instanceof MainActivity) {
                    pop();
                } else {
                    activity.finish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Shows a timeout message. Only the confirm button closes the screen; cancel leaves it
         * open.
         */
        @JavascriptInterface
        public void sessionTimeout() {
            Log.i("HGPayWeb", "sessionTimeout");
            CommonUtil.showDialog(getActivity(), "連線時間逾時，請重新操作！", "", false, new SimpleDialogFragment.OnDialogListener() {
                @Override
                public void clickConfirm() {
                    BaseActivity activity = getBaseActivity();
                    if (activity instanceof MainActivity) {
                        pop();
                    } else {
                        activity.finish();
                    }
                }

                @Override
                public void clickCancel() {

                }
            });
        }

        /**
         * Expects a flat JSON object of strings and shows its return_msg. An empty message, or one
         * that fails to parse, shows the generic connection error instead. In both dialogs,
         * confirm closes the screen.
         */
        @JavascriptInterface
        public void errorNotice(String message) {
            Log.i("HGPayWeb", "errorNotice=" + message);
            if (TextUtils.isEmpty(message)) {
                showErrorTip();
                return;
            }
            try {
                Gson gson = new Gson();
                Type listType = new TypeToken<Map<String, String>>() {
                }.getType();
                final Map<String, String> map = gson.fromJson(message, listType);
                CommonUtil.showDialog(getActivity(), map.get("return_msg"), "", false, new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickConfirm() {
                        BaseActivity activity = getBaseActivity();
                        if (activity instanceof MainActivity) {
                            pop();
                        } else {
                            activity.finish();
                        }
                    }

                    @Override
                    public void clickCancel() {

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                showErrorTip();
            }

        }


    }

    /**
     * Overrides this window's brightness: 1 is full brightness, and -1 hands control back to the
     * system setting. Runs through runOnUiThread because window attributes must be changed on the
     * UI thread, and one caller is the script bridge thread.
     */
    public void setLight(final Boolean turnOn) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                WindowManager.LayoutParams attributes = getBaseActivity().getWindow().getAttributes();
                if (turnOn) {
                    attributes.screenBrightness = 1;
                } else {
                    attributes.screenBrightness = -1;
                }
                getActivity().getWindow().setAttributes(attributes);
            }
        };
        getActivity().runOnUiThread(runnable);

    }


    /**
     * Generic connection-failure dialog; confirm closes the screen, cancel keeps it open.
     */
    public void showErrorTip() {
        CommonUtil.showDialog(getActivity(), "連線失敗，請稍後再試！", "", false, new SimpleDialogFragment.OnDialogListener() {
            @Override
            public void clickConfirm() {
                BaseActivity activity = getBaseActivity();
                if (activity instanceof MainActivity) {
                    pop();
                } else {
                    activity.finish();
                }
            }

            @Override
            public void clickCancel() {

            }
        });
    }


    /**
     * Result of the device-credential screen started with 1002. A confirmed credential passes the
     * stored token and any other result passes an empty one; in both cases the flow continues to a
     * page request rather than stopping.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1002) {
            String hgp_id = resultCode == Activity.RESULT_OK ? getAuthcKey() : "";
            verifySuccess(hgp_id);
        }
    }


    /**
     * Drops the prompt helper after success and passes the stored token to verifySuccess.
     */
    @Override
    public void onFingerAuthSuccess() {
        biometricPromptUtil = null;
        String hgp_id = getAuthcKey();
        verifySuccess(hgp_id);
    }


    /**
     * Code 5 is ignored and no dialog appears. Any other code shows an authentication-failed
     * dialog whose confirm continues with an empty token, while cancel leaves the screen waiting.
     */
    @Override
    public void onFingerAuthError(int code, String errString) {
        if (code != 5) {
            String message = getString(R.string.id_protection_authentication_failed);
            CommonUtil.showDialog(getActivity(), message, "", false, new SimpleDialogFragment.OnDialogListener() {
                @Override
                public void clickConfirm() {
                    verifySuccess("");
                }

                @Override
                public void clickCancel() {

                }
            });
        }
    }


    @Override
    public void onFingerDialogDissmiss(boolean selfDimiss) {
    }

    /**
     * Resets brightness to the system value whenever this fragment leaves the front, undoing
     * incressBrightness.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        setLight(false);
    }

    /**
     * Handled like a biometric error: after the failure dialog is confirmed, the page is requested
     * with an empty token.
     */
    @Override
    public void onLock() {
        String message = getString(R.string.id_protection_authentication_failed);
        CommonUtil.showDialog(getActivity(), message, "", false, new SimpleDialogFragment.OnDialogListener() {
            @Override
            public void clickConfirm() {
                verifySuccess("");
            }

            @Override
            public void clickCancel() {

            }
        });
    }
}
