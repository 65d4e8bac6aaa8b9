/*
 * Runs a WebView-based e-invoice carrier binding flow for the signed-in member. On create it asks
 * the web service for the binding page. It then POSTs an AES-encrypted, Base64 and URL-encoded
 * member payload to the returned URL, using the returned access value as the key. The page talks
 * back through a JavaScript bridge: the binding callback marks the flow done, refreshes the stored
 * e-invoice state and barcode and alerts widgets. In follow-up mode, finishing the activity then
 * posts an event that opens the ticket record screen. Deep-link navigation becomes events that
 * close the activity, and SSL errors are settled by comparing certificates through OkHttp.
 */
package com.evnevo.happygo.module.account.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.EinvoiceBarcodeResponse;
import com.evnevo.happygo.bean.EinvoiceGetPageResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.event.ReloadEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.event.WVToDeeplinkEvent;
import com.evnevo.happygo.module.account.ticket.ElectronicTicketRecordFragment;
import com.evnevo.happygo.module.banner.BannerManager;
import com.evnevo.happygo.module.barcode.MyBarcodeScanFragment;
import com.evnevo.happygo.module.other.OnlineContactWebActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.OKHttpClientBuilderHelper;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.base64.RxEncodeTool;
import com.evnevo.happygo.utils.base64.RxEncryptTool;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.libraries.ads.mobile.sdk.MobileAds;

public class EinvoiceBindingActivity extends BaseActivity {

    /**
     * Log tag used by the resource-error logging in the WebView client.
     */
    private static final String TAG = "EinvoiceBindingActivity";
    private static final boolean DBG = false;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    ShowTextView tvTitle;
    @BindView(R.id.tv_right)
    ShowTextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.wv_content)
    WebView mWvContent;

    /**
     * Type code passed to getEinvoicePage to select the binding page.
     */
    private static final String EINVOICE_BINDING_TYPE = "1";

    /**
     * AES key for memInfo, filled from the page response's access value; it must be assigned
     * before memInfo runs, or the payload is encrypted with the empty default.
     */
    private String mSourceKey = "";

    /**
     * onPageFinished hides the progress dialog only when a finished URL starts with this prefix or
     * the production one below.
     */
    private String UAT_BINDING_URL = "http://admin-uat.example/einvoice" + "/login/binding";

    private String PROD_BINDING_URL = "http://admin.example/einvoice" +
            "/login/binding";

    /**
     * Last URL routed through the main client's shouldOverrideUrlLoading, deep links included; a
     * ReloadEvent loads it with "/manualInvoice" appended, so before any interception the reload
     * target is the suffix alone.
     */
    private String mURL = "";
    /**
     * True only when started through the Bundle overload; finish clears it so the follow-up event
     * is posted at most once.
     */
    private boolean mOpenAfterBind;
    /**
     * Arguments for the ticket record fragment; null selects its no-argument factory.
     */
    private Bundle mTargetArgs;
    /**
     * Set by the bridge's binding callback; finish needs this and mOpenAfterBind both true to post
     * the follow-up event.
     */
    private boolean mBindingDone;

    private static final String EXTRA_OPEN_AFTER_BIND = "openAfterBind";
    private static final String EXTRA_TARGET_ARGS = "targetArgs";

    /**
     * Plain entry: no extras, so mOpenAfterBind reads false and finish never opens the ticket
     * record screen.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, EinvoiceBindingActivity.class));
    }

    /**
     * Follow-up entry: after a successful binding, finishing opens the ticket record fragment with
     * targetArgs, which may be null.
     */
    public static void startActivity(Context context, Bundle targetArgs) {
        Intent intent = new Intent(context, EinvoiceBindingActivity.class);
        intent.putExtra(EXTRA_OPEN_AFTER_BIND, true);
        intent.putExtra(EXTRA_TARGET_ARGS, targetArgs);
        context.startActivity(intent);
    }

    @Override
    protected int setTopBarType() {
        return 0;
    }

    @Override
    protected View addTopBar() {
        // Inflated without a parent; its back, title, right-text and right-icon views are the ones
        // bound above.
        return LayoutInflater.from(context).inflate(R.layout.view_topic_normal, null);
    }

    @Override
    protected View addBigTopBar() {
        // No large top bar for this screen.
        return null;
    }

    @Override
    protected int setSubLayout() {
        // Layout that provides the wv_content WebView.
        return R.layout.activity_webview;
    }

    @Override
    public void finish() {
        // 已綁定成功且需要開啟後續頁面
        if (mOpenAfterBind && mBindingDone) {
            // Cleared before posting so a second finish call cannot post the event again.
            mOpenAfterBind = false;
            postEvent(new OpenFragmentEvent(mTargetArgs == null ?
                    ElectronicTicketRecordFragment.newInstance() :
                    ElectronicTicketRecordFragment.newInstance(mTargetArgs)));
        }

        super.finish();
    }

    @Override
    public void onBackPressedSupport() {
        // Records the back action before the default back handling runs.
        AmazonEventHelper.getInstance(context).back();
        super.onBackPressedSupport();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Extras are read before any loading so that a binding callback arriving later sees the
        // right mode.
        mOpenAfterBind = intent.getBooleanExtra(EXTRA_OPEN_AFTER_BIND, false);
        mTargetArgs = intent.getBundleExtra(EXTRA_TARGET_ARGS);

        // Top bar shows only the back arrow and a close icon; title and right text stay hidden.
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.drawable.btn_close);

        // Subscription is bound to this activity through toObservable(this, ...); each ReloadEvent
        // reloads the last intercepted URL plus the manual invoice suffix.
        RxBus.getInstance()
                .toObservable(this, ReloadEvent.class)
                .subscribe(new Consumer<ReloadEvent>() {
                    @Override
                    public void accept(ReloadEvent reloadEvent) throws Exception {
                        String loadAgainUrl = mURL + "/manualInvoice";

                        mWvContent.loadUrl(loadAgainUrl);
                    }
                });

        MobileAds.registerWebView(mWvContent);
        // Settings, bridge and clients must be installed before getEinvoicePage starts the first
        // load.
        initWebView();
        CookieManager.getInstance().setAcceptThirdPartyCookies(mWvContent, true);

        // Hidden later by onPageFinished on a binding URL, by any received or SSL error, or by the
        // failure branches of getEinvoicePage.
        showProgressDialog();
        getEinvoicePage();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Fetches the binding page descriptor, then posts the encrypted member info to its URL as a
     * form body.
     */
    private void getEinvoicePage() {
        WebServiceModel.getInstance().getEinvoicePage(new HttpCallback<ResultResponse<EinvoiceGetPageResponse>>() {
            @Override
            public void onSuccess(ResultResponse<EinvoiceGetPageResponse> response) {
                if (response.getData() != null) {
                    // Assigned first because memInfo reads mSourceKey as its encryption key.
                    mSourceKey = response.getData().getAccess();
                    try {
                        mWvContent.postUrl(response.getData().getUrl(),
                                memInfo(response.getData().getToken()).getBytes());
                    } catch (UnsupportedEncodingException | NullPointerException e) {
                        // An encoding or null-pointer failure while building the body leaves the
                        // WebView unloaded and only hides the dialog.
                        e.printStackTrace();
                        hideProgressDialog();
                    }
                } else {
                    // Empty data hides the dialog without any message, unlike onFailed, which
                    // shows an error dialog.
                    hideProgressDialog();
                }
            }

            @Override
            public void onFailed(String errorMessage) {
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, errorMessage, getSupportFragmentManager());
            }
        }, EINVOICE_BINDING_TYPE);
    }

    /**
     * Refreshes the locally stored e-invoice state after binding by querying the barcode with an
     * empty argument; a failed request changes nothing.
     */
    private void getEinvoiceState() {
        WebServiceModel.getInstance().showEinvoiceBarCode("", new HttpCallback<ResultResponse<EinvoiceBarcodeResponse>>() {
            @Override
            public void onSuccess(ResultResponse<EinvoiceBarcodeResponse> response) {
                if (response != null && response.getData() != null && response.getData().getResultCode() != null) {
                    // Result "0000" stores the code and the barcode as returned.
                    if (response.getData().getResultCode().equals("0000")) {
                        MemberHelper.setEinvoiceState(response.getData().getResultCode());
                        MemberHelper.setEinvoiceBarcode(response.getData().getBarcode());
                    } else if (response.getData().getResultCode().equals("0007") || response.getData().getResultCode().equals("0008") ||
                            response.getData().getResultCode().equals("0017")) {
                        // Codes 0007, 0008 and 0017 store the code with the barcode, or an empty
                        // string when it is null; any other code keeps the stored values but still
                        // reaches the broadcast below.
                        MemberHelper.setEinvoiceState(response.getData().getResultCode());
                        MemberHelper.setEinvoiceBarcode(response.getData().getBarcode() != null ? response.getData().getBarcode() : "");
                    }

                    // Sent whenever a result code is present; setPackage limits delivery to
                    // receivers in this app so widgets redraw with the new state.
                    Intent intent = new Intent("com.evnevo.happygo.widget.UPDATE_ALL");
                    intent.setPackage(context.getPackageName());
                    context.sendBroadcast(intent);
                }
            }

            @Override
            public void onFailed(String errorMessage) {

            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings settings = mWvContent.getSettings();
        // JavaScript and DOM storage are needed for the page and the happyGoApp bridge.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);  //設定內建的縮放控制元件
        settings.setSupportZoom(true);//設定可以支援縮放

        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setAllowFileAccess(true);
        settings.setBlockNetworkImage(false);
        settings.setLoadsImagesAutomatically(true);
        // Multiple-window support routes window.open and new-window links to onCreateWindow below.
        settings.setSupportMultipleWindows(true);
        // Every page is fetched from the network rather than from cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setMediaPlaybackRequiresUserGesture(false);

        // Bridge methods are called by page script on a WebView background thread rather than the
        // UI thread.
        mWvContent.addJavascriptInterface(new AppSupport(context), "happyGoApp");

        mWvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                WebView newWebView = new WebView(view.getContext());
                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if (url.contains(getString(R.string.SCHEME) + getString(R.string.HOST) + "go.html?view=")) {
                            postEvent(new WVToDeeplinkEvent(url));
                            finish();
                        } else if (url.contains("hgapp://")) {
                            postEvent(new WVToDeeplinkEvent(url));
                            finish();
                        } else if (url.startsWith("http://") || url.startsWith("https://")) {
                            // Web links from a popup open in the main WebView instead of a new
                            // window.
                            mWvContent.loadUrl(url);
                        } else {
                            CommonUtil.openOutside(context, url);
                        }
                        return true;
                    }
                });
                // Handing the child to the transport and sending the message lets the WebView
                // deliver the popup's navigation to it.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();
                return true;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        mWvContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Other pages finishing leave the dialog as it is, so it stays up through
                // redirects until a binding page completes.
                if (url.startsWith(UAT_BINDING_URL) || url.startsWith(PROD_BINDING_URL)) {
                    hideProgressDialog();
                }
            }

            @SuppressLint("LongLogTag")
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Fires for subresources too, so any failed request hides the dialog; the log line
                // reads like "POST <url>: <code> <description>".
                hideProgressDialog();
                Log.v(TAG, String.format("%s: %s", "onReceivedError", String.format("%s %s: %s %s", request.getMethod(),
                        request.getUrl(), error.getErrorCode(), error.getDescription())));
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // No decision is made here; the handler waits until verifyCertificate's
                // asynchronous check calls proceed or cancel.
                hideProgressDialog();
                verifyCertificate(handler, error.getUrl(), error.getCertificate());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Host-less URLs are returned false, so the WebView loads them itself.
                if (request.getUrl().getHost() == null) {
                    return false;
                }

                String HybridUrl = getString(R.string.SCHEME) + getString(R.string.HOST) + "go.html?view=";
                String url = request.getUrl().toString();
                // Recorded before routing, so even a deep link that closes the activity updates
                // the reload base.
                mURL = url;

                // A URL containing SCHEME + HOST + "go.html?view=" is handed to the app as a
                // deep-link event, and the WebView closes.
                if (url.contains(HybridUrl)) {
                    postEvent(new WVToDeeplinkEvent(url));
                    finish();
                } else if (url.contains("hgapp://") || url.contains("hgappuat://")) {
                    postEvent(new WVToDeeplinkEvent(url));
                    finish();
                } else if (request.getUrl().getScheme().equals("http") || request.getUrl().getScheme().equals("https")) {
                    if (!TextUtils.isEmpty(url)) {
                        view.loadUrl(url);
                    }
                } else {
                    CommonUtil.openOutside(context, url);
                }
                return true;
            }
        });
    }

    /**
     * Object exposed to page script as happyGoApp; context is the activity's context passed in
     * initWebView.
     */
    private class AppSupport {
        private final Context context;

        public AppSupport(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void scanQRCode() {
            // With camera permission the scan fragment is pushed; otherwise permission is
            // requested with code 10001 and no scan starts in that branch.
            if (ContextCompat.checkSelfPermission(context,
                    android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                start(MyBarcodeScanFragment.newInstance(true));
            } else {
                requestPermissions(new String[]{android.Manifest.permission.CAMERA}, 10001);
            }
        }

        @JavascriptInterface
        public void openExternalBrowser(String path) {
            // Passes the page-supplied path to CommonUtil.openWebView.
            CommonUtil.openWebView(context, path);
        }

        @JavascriptInterface
        public void openTextSupportChat() {
            // Login state only picks the flag given to textServiceURL; both branches open the chat
            // and then close this screen.
            if (MemberHelper.isLogin()) {
                String url = MemberHelper.textServiceURL(context, true);
                OnlineContactWebActivity.startActivity(context, url);
            } else {
                String url = MemberHelper.textServiceURL(context, false);
                OnlineContactWebActivity.startActivity(context, url);
            }

            finish();
        }

        @JavascriptInterface
        public void closeWebView() {
            // Closing here still posts the follow-up event when binding already succeeded in
            // follow-up mode.
            finish();
        }

        @JavascriptInterface
        public void einvoiceMemberBinding(String message) {
            mBindingDone = true;
            getEinvoiceState();

            // Only follow-up mode closes automatically, posted to the UI thread so finish can run
            // there and post the OpenFragmentEvent; otherwise the page stays open.
            if (mOpenAfterBind) {
                runOnUiThread(EinvoiceBindingActivity.this::finish);
            }
        }

        @JavascriptInterface
        public void sessionTimeout() {
            // Confirm closes the activity; cancel leaves the page open.
            CommonUtil.showDialog(EinvoiceBindingActivity.this, "連線時間逾時，請重新操作！", "", false, new SimpleDialogFragment.OnDialogListener() {

                @Override
                public void clickConfirm() {
                    finish();
                }

                @Override
                public void clickCancel() {

                }
            });
        }

        @JavascriptInterface
        public void openTextAd(String message) throws JSONException {
            // Expects a JSON object with string keys linkTarget, url, isInside, target2 and args;
            // getString throws JSONException if any is missing, so a partial message opens
            // nothing.
            JSONObject js = new JSONObject(message);
            AdVo adVo = new AdVo();
            adVo.setLinkTarget(js.getString("linkTarget"));
            adVo.setUrl(js.getString("url"));
            adVo.setIsInside(js.getString("isInside"));
            adVo.setTarget2(js.getString("target2"));
            adVo.setArgs(js.getString("args"));

            BannerManager.clickBanner(EinvoiceBindingActivity.this, adVo.getLinkTarget(), adVo.getTarget2(),
                    adVo.getArgs(), adVo.getIsInside(), adVo.getUrl());
        }
    }

    /**
     * Banner record; this class fills and reads only linkTarget, url, isInside, target2 and args,
     * through openTextAd.
     */
    private class AdVo {
        private Long id;
        private String channelId;
        private String displayPosition;         //顯示位置
        private String title;                   //廣告標題
        private String linkTarget;              //連結目標
        private String target1;
        private String target2;
        private String url;
        private String args;
        private String argsName;
        private String image;
        private String startTime;               //開始時間
        private String endTime;                 //結束時間
        private String isInside;
        private String seq;                     //順序
        private String isUid;

        public String getArgs() {
            return args;
        }

        public String getArgsName() {
            return argsName;
        }

        public String getChannelId() {
            return channelId;
        }

        public String getDisplayPosition() {
            return displayPosition;
        }

        public String getEndTime() {
            return endTime;
        }

        public Long getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getIsInside() {
            return isInside;
        }

        public String getIsUid() {
            return isUid;
        }

        public String getLinkTarget() {
            return linkTarget;
        }

        public String getSeq() {
            return seq;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTarget1() {
            return target1;
        }

        public String getTarget2() {
            return target2;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setArgs(String args) {
            this.args = args;
        }

        public void setArgsName(String argsName) {
            this.argsName = argsName;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public void setDisplayPosition(String displayPosition) {
            this.displayPosition = displayPosition;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setIsInside(String isInside) {
            this.isInside = isInside;
        }

        public void setIsUid(String isUid) {
            this.isUid = isUid;
        }

        public void setLinkTarget(String linkTarget) {
            this.linkTarget = linkTarget;
        }

        public void setSeq(String seq) {
            this.seq = seq;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTarget1(String target1) {
            this.target1 = target1;
        }

        public void setTarget2(String target2) {
            this.target2 = target2;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Builds the form body for postUrl: the JSON {uid, uuid, token} is UTF-8 encoded,
     * AES-encrypted with mSourceKey, Base64-encoded, URL-encoded and prefixed with "memInfo=".
     */
    private String memInfo(String token) throws UnsupportedEncodingException {

        // Despite the names, mUid holds the member phone and goes under "uuid", while mPD holds
        // MemberHelper.getUID() and goes under "uid".
        String mUid = MemberHelper.getCurrentMember().getMPHONE();
        String mPD = MemberHelper.getUID();
        Map<String, String> requestMap = new HashMap();
        requestMap.put("uid", mPD);
        requestMap.put("uuid", mUid);
        requestMap.put("token", token);
        JSONObject jsonObject = new JSONObject(requestMap);
        byte[] encryptBytes =
                RxEncryptTool.encryptAES(jsonObject.toString().getBytes(StandardCharsets.UTF_8), mSourceKey);

        String memInfo = "memInfo=";
        JSONObject postDAta = new JSONObject();

        try {
            postDAta.put("memInfo", RxEncodeTool.base64Encode2String(encryptBytes));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // URL encoding keeps the Base64 text intact in the form body: '+', '/' and '=' become %2B,
        // %2F and %3D, so the server decodes back to the exact Base64 string.
        return memInfo + URLEncoder.encode(RxEncodeTool.base64Encode2String(encryptBytes));
    }

    /**
     * Settles a WebView SSL error by fetching the same URL over OkHttp and comparing the
     * certificate OkHttp receives with the one the WebView was presented.
     */
    private void verifyCertificate(SslErrorHandler handler, String url, SslCertificate presented) {
        OkHttpClient.Builder b;
        try {
            // Falls back to a default builder if the helper throws, so a check is still attempted.
            b = OKHttpClientBuilderHelper.getBuilder();
        } catch (Exception e) {
            b = new OkHttpClient.Builder();
        }
        Request request = new Request.Builder().url(url).build();
        //發送憑證進行認證
        b.build().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp callbacks run on its worker thread, so handler calls are posted to the UI
                // thread.
                runOnUiThread(handler::cancel);//認證失敗
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                boolean matches = OKHttpClientBuilderHelper.isSameCertificate(presented, response);
                runOnUiThread(matches ? handler::proceed : handler::cancel);//憑證與 WebView 收到的相同才認證成功
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_right})
    public void onViewClicked(View view) {
        // Back uses page history; the close icon always finishes at once.
        switch (view.getId()) {
            case R.id.iv_back:
                String url = mWvContent.getUrl();
                // On admin web pages back is a plain history step, finishing when there is none.
                if (url != null && url.contains("adminweb.example")) {
                    if (mWvContent.canGoBack())
                        mWvContent.goBack();
                    else
                        finish();

                } else {
                    // Elsewhere back jumps to the history entry whose URL contains
                    // "invoiceWeb/invoices", offset from the index captured before the loop.
                    WebBackForwardList mWebBackForwardList = mWvContent.copyBackForwardList();
                    int current = mWebBackForwardList.getCurrentIndex();
                    int getSize = mWebBackForwardList.getSize();
                    boolean found = false;
                    if (getSize > 0) {
                        for (int i = 0; i < getSize; i++) {
                            WebHistoryItem getHistoryItem = mWebBackForwardList.getItemAtIndex(i);
                            if (getHistoryItem.getUrl().contains("invoiceWeb/invoices")) {
                                found = true;
                                // Example: current index 4 and a match at index 1 gives
                                // goBackOrForward(-3); a match at the current index sets found
                                // without moving, so the press does nothing.
                                int backOrForwardCount = i - current;
                                if (backOrForwardCount != 0)
                                    mWvContent.goBackOrForward(backOrForwardCount);
                            }
                        }
                    }
                    // With no invoices entry in history, back falls back to one step or finish.
                    if (!found) {
                        if (mWvContent.canGoBack())
                            mWvContent.goBack();
                        else
                            finish();
                    }
                }
                break;
            case R.id.iv_right:
                finish();
                break;
        }
    }
}
