/*
 * Hosts a WebView that shows an e-invoice web portal for the signed-in member and links it back to
 * the app. init reads the bundle arguments, shows a loading dialog, configures the WebView and
 * then calls getEinvoicePage. That request returns a URL, an access key and a token. memInfo
 * encrypts the member data with the key, and the result is POSTed to the URL. The WebViewClient
 * keeps invoice-host pages inside, turns deep-link URLs into WVToDeeplinkEvent after popping, and
 * opens everything else outside. The page calls back into the app through the AppSupport bridge.
 * The back key and the back icon share the logic that jumps through history to the invoice list.
 */
package com.evnevo.happygo.module.account.ticket;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import com.google.android.libraries.ads.mobile.sdk.MobileAds;
import butterknife.OnClick;

import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.EinvoiceBarcodeResponse;
import com.evnevo.happygo.bean.EinvoiceGetPageResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.ReloadEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.event.WVToDeeplinkEvent;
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


public class ElectronicTicketRecordFragment extends BaseFragment {
    private final static String TAG = "ElectronicTicketRecord";
    private final static boolean DBG = false;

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
     * Passed as the type argument of getEinvoicePage and replaced by the "einvoiceType" argument
     * in init. When it is "1", the page is posted without checking url or memInfo for emptiness.
     */
    private String EINVOICE_USERLIST_TYPE = "2";

    /**
     * Holds the access value from the page response and is used as the AES key in memInfo.
     * onSuccess assigns it before calling memInfo, and that order is required.
     */
    private String mSourceKey = "";
    /**
     * Records the last invoice-page URL that passed through shouldOverrideUrlLoading, and the
     * ReloadEvent handler appends "/manualInvoice" to it. It stays empty until such a navigation
     * happens, so an earlier reload loads "/manualInvoice" on its own.
     */
    private String mURL = "";
    /**
     * Host of the URL returned by the page request, accepted by isInvoicePage alongside the two
     * portal hosts. It is null before the response arrives or when the URL is null, and then only
     * the portal hosts match.
     */
    private String mPageHost;
    private boolean isAppLink = false; // 判斷是否由 Applink 前往此頁

    /**
     * View name from the arguments, used once. The first invoice navigation that maps it through
     * selectView appends the view path and then clears it.
     */
    private String eInvoiceView = "";
    private String mMissionId = "";
    /**
     * onPageFinished hides the loading dialog only for URLs that start with one of these two URLs,
     * and isInvoicePage compares against their hosts.
     */
    private String UAT_USER_URL = "https://admin.st.invoice-portal.example/invoiceWeb/invoices";
    private String PROD_USER_URL = "https://admin.invoice-portal.example/invoiceWeb/invoices";

    private ProgressDialog progressDialog;

    /**
     * Sets an empty bundle so that getArguments() in init is non-null.
     */
    public static me.yokeyword.fragmentation.SupportFragment newInstance() {
        ElectronicTicketRecordFragment fragment = new ElectronicTicketRecordFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * init reads the keys "isAppLink", "eInvoiceView", "missionId" and "einvoiceType" from this
     * bundle when they are present.
     */
    public static me.yokeyword.fragmentation.SupportFragment newInstance(Bundle bundle) {
        ElectronicTicketRecordFragment fragment = new ElectronicTicketRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static me.yokeyword.fragmentation.SupportFragment newInstance(String einvoiceType) {
        ElectronicTicketRecordFragment fragment = new ElectronicTicketRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("einvoiceType", einvoiceType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the dialog once and re-shows it while it exists. Any exception is printed and
     * swallowed, such as getString failing while the fragment is detached, so the loading UI is
     * best effort.
     */
    @Override
    public void showLoading() {
        try {
            if (progressDialog == null) {
                progressDialog = ProgressDialog.show(getContext(), "", getString(R.string.loading), false);
                progressDialog.setCancelable(true);
                progressDialog.show();
            } else {
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Clears the field after dismissing so that the next showLoading builds a fresh dialog instead
     * of re-showing the dismissed one.
     */
    @Override
    public void hideLoading() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            progressDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Requests the portal page for EINVOICE_USERLIST_TYPE. On data it stores the key and host,
     * then POSTs memInfo to the URL. When the type is not "1" and either the URL or memInfo is
     * empty, nothing is posted and the dialog is not hidden here.
     */
    private void getEinvoicePage() {
        WebServiceModel.getInstance()
                .getEinvoicePage(new HttpCallback<ResultResponse<EinvoiceGetPageResponse>>() {
                    @Override
                    public void onSuccess(ResultResponse<EinvoiceGetPageResponse> result) {
                        if (result.getData() != null) {
                            mSourceKey = result.getData().getAccess();
                            String url = result.getData().getUrl();
                            // Set before the POST so that isInvoicePage already knows this host
                            // when the page's first navigations arrive.
                            mPageHost = url == null ? null : Uri.parse(url).getHost();
                            try {
                                String memInfo = memInfo(result.getData().getToken());
                                if ("1".equals(EINVOICE_USERLIST_TYPE)) {
                                    // memInfo is already form-encoded as "memInfo=<value>", so
                                    // these bytes are the POST body.
                                    mWvContent.postUrl(url, memInfo.getBytes());
                                } else if (!TextUtils.isEmpty(url)
                                        && !TextUtils.isEmpty(memInfo)) {
                                    mWvContent.postUrl(url, memInfo.getBytes());
                                }
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                hideLoading();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                                hideLoading();
                            }
                        } else {
                            hideLoading();
                        }
                    }

                    @Override
                    public void onFailed(String s) {
                        // Does nothing when the fragment is not visible, so no dialog is shown for
                        // a screen the user has left.
                        if (!isVisible()) {
                            return;
                        }
                        hideLoading();
                        CommonUtil.showFailedDialog(context, s, getFragmentManager());
                    }
                }, EINVOICE_USERLIST_TYPE);
    }

    /**
     * Refreshes the stored barcode state. "0000" stores both the code and the barcode. The three
     * other listed codes store the code and the barcode, with a null barcode turned into "". Any
     * other code stores nothing. The widget broadcast is sent whenever a result code exists, and
     * failures are ignored.
     */
    private void getEinvoiceState() {
        WebServiceModel.getInstance()
                .showEinvoiceBarCode("", new HttpCallback<ResultResponse<EinvoiceBarcodeResponse>>() {
                    @Override
                    public void onSuccess(ResultResponse<EinvoiceBarcodeResponse> result) {
                        if (result != null && result.getData() != null && result.getData().getResultCode() != null) {
                            if (result.getData().getResultCode().equals("0000")) {
                                MemberHelper.setEinvoiceState(result.getData().getResultCode());
                                MemberHelper.setEinvoiceBarcode(result.getData().getBarcode());
                            } else if (result.getData().getResultCode().equals("0007")
                                    || result.getData().getResultCode().equals("0008")
                                    || result.getData().getResultCode().equals("0017")) {
                                MemberHelper.setEinvoiceState(result.getData().getResultCode());
                                MemberHelper.setEinvoiceBarcode(result.getData().getBarcode() != null ? result.getData().getBarcode() : "");
                            }
                            //更新小工具UI
                            Intent intent = new Intent("com.evnevo.happygo.widget.UPDATE_ALL");
                            // setPackage limits the broadcast to this app's own receivers.
                            intent.setPackage(context.getPackageName());
                            context.sendBroadcast(intent);
                        }
                    }

                    @Override
                    public void onFailed(String s) {

                    }
                });
    }

    private void initWebView() {
        WebSettings wsSettings = mWvContent.getSettings();
        // JavaScript is on because the page calls the happyGoApp bridge. Multiple-window support
        // makes window.open reach onCreateWindow below.
        wsSettings.setJavaScriptEnabled(true);
        wsSettings.setDomStorageEnabled(true);
        wsSettings.setLoadWithOverviewMode(true);
        wsSettings.setUseWideViewPort(true);
        wsSettings.setBuiltInZoomControls(true);
        wsSettings.setDisplayZoomControls(false);
        wsSettings.setSupportZoom(true);
        wsSettings.setPluginState(WebSettings.PluginState.ON);
        wsSettings.setAllowFileAccessFromFileURLs(true);
        wsSettings.setAllowFileAccess(true);
        wsSettings.setBlockNetworkImage(false);
        wsSettings.setLoadsImagesAutomatically(true);
        wsSettings.setSupportMultipleWindows(true);
        wsSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        wsSettings.setMediaPlaybackRequiresUserGesture(false);
        mWvContent.addJavascriptInterface(new AppSupport(context), "happyGoApp");
        mWvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog,
                                          boolean isUserGesture, Message resultMsg) {
                WebView tempWebView = new WebView(view.getContext());
                tempWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if (url.contains(getString(R.string.deep_link_scheme) + getString(R.string.deep_link_for) + "go.html?view=")) {
                            pop();
                            postEvent(new WVToDeeplinkEvent(url));
                        } else if (url.contains("hgapp://")) {
                            pop();
                            postEvent(new WVToDeeplinkEvent(url));
                        } else if ((!url.contains("http") && !url.contains("https")) || !isInvoicePage(Uri.parse(url))) {
                            CommonUtil.openOutside(context, url);
                        } else {
                            mWvContent.loadUrl(url);
                        }
                        return true;
                    }
                });
                // The WebView must be placed in the transport before sendToTarget, so that the
                // engine knows which view receives the new window.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(tempWebView);
                resultMsg.sendToTarget();
                return true;
            }
        });

        mWvContent.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Other pages leave the loading dialog up unless an error callback hides it.
                if (url.startsWith(UAT_USER_URL) || url.startsWith(PROD_USER_URL)) {
                    hideLoading();
                }
            }

            @SuppressLint("LongLogTag")
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                hideLoading();
                Log.v(TAG, String.format("%s: %s", "onReceivedError", String.format("%s %s: %s %s", request.getMethod(), request.getUrl(), error.getErrorCode(), error.getDescription())));
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // Hides the dialog and leaves the decision to verifyCertificate, which later calls
                // proceed or cancel on the main thread.
                hideLoading();
                verifyCertificate(handler, error.getUrl(), error.getCertificate());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false for a host-less URL lets the WebView load it itself, without any
                // of the routing below.
                if(request.getUrl().getHost()==null){
                    return false;
                }
                String targetUrl = getString(R.string.deep_link_scheme) + getString(R.string.deep_link_for) + "go.html?view=";
                String url = request.getUrl().toString();
                // mURL is updated before routing, so even an invoice URL that also matches a
                // deep-link rule is recorded.
                if (isInvoicePage(request.getUrl())) {
                    mURL = url;
                }
                if(url.contains(targetUrl)) {
                    pop();
                    postEvent(new WVToDeeplinkEvent(url));
                } else if (url.contains("hgapp://") || url.contains("hgappuat://")) {
                    pop();
                    postEvent(new WVToDeeplinkEvent(url));
                } else if ((request.getUrl().getScheme().equals("http") || request.getUrl().getScheme().equals("https")) && isInvoicePage(request.getUrl())) {
                    if (!TextUtils.isEmpty(url)) {
                        if (TextUtils.isEmpty(eInvoiceView) || selectView(eInvoiceView) == null) {
                            view.loadUrl(url);
                        } else {
                            if (TextUtils.isEmpty(mMissionId)) {
                                view.loadUrl(url + "/" + selectView(eInvoiceView));
                            } else {
                                view.loadUrl(url + "/" + selectView(eInvoiceView) + "/" + mMissionId);
                            }
                            eInvoiceView = "";
                        }
                    }
                } else {
                    // Everything else opens outside, including invoice-host URLs whose scheme is
                    // neither http nor https.
                    CommonUtil.openOutside(context, url);
                }
                return true;
            }
        });
    }

    /** The invoice pages the web view keeps, with the happyGoApp bridge: the posted page's host and the portal's; others open outside. */
    private boolean isInvoicePage(Uri uri) {
        String host = uri.getHost();
        return host != null && (host.equals(mPageHost) || host.equals(Uri.parse(UAT_USER_URL).getHost()) || host.equals(Uri.parse(PROD_USER_URL).getHost()));
    }

    /**
     * Builds a JSON object with uid, uuid (the member's phone) and token. Its key order is not
     * fixed because the map is a HashMap. The JSON is AES-encrypted with mSourceKey,
     * Base64-encoded and URL-encoded with the one-argument encode, which uses the platform default
     * charset. The result is "memInfo=<value>".
     */
    private String memInfo(String token) throws UnsupportedEncodingException {
        String mobile = MemberHelper.getCurrentMember().getMPHONE();
        String uid = MemberHelper.getUID();
        Map<String, String> param = new HashMap<>();
        param.put("uid", uid);
        param.put("uuid", mobile);
        param.put("token", token);
        JSONObject jsonObject = new JSONObject(param);
        return "memInfo="
                + URLEncoder.encode(RxEncodeTool.base64Encode2String(RxEncryptTool.encryptAES(jsonObject.toString().getBytes(StandardCharsets.UTF_8), mSourceKey)));
    }

    /**
     * Methods exposed to page JavaScript as happyGoApp. The WebView calls them on a background
     * thread. sessionTimeout posts its dialog to the main looper, while the other methods call
     * pop, start or activity methods directly.
     */
    private class AppSupport {
        private final Context context;

        public AppSupport(Context c){
            this.context = c;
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

        /**
         * 綁定後重新取得電子發票條碼狀態
         */
        @JavascriptInterface
        public void einvoiceMemberBinding(String result) {
            // The result argument is ignored, and binding only triggers a new barcode-state
            // request.
            getEinvoiceState();
        }

        @JavascriptInterface
        public void getResult(String resultCode) {
        }

        @JavascriptInterface
        public void openExternalBrowser(String url) {
            // Passes the URL to CommonUtil.openWebView.
            CommonUtil.openWebView(context, url);
        }

        @JavascriptInterface
        public void openTextAd(String value) throws JSONException {

            // getString throws JSONException if any of the five keys is missing. The exception
            // then leaves this bridge method and clickBanner is not reached.
            JSONObject json = new JSONObject(value);

            AdVo adVo = new AdVo();
            adVo.setLinkTarget(json.getString("linkTarget"));
            adVo.setUrl(json.getString("url"));
            adVo.setIsInside(json.getString("isInside"));
            adVo.setTarget2(json.getString("target2"));
            adVo.setArgs(json.getString("args"));

            // Only five AdVo fields are filled and read, and the rest stay null.
            BannerManager.clickBanner(((BaseActivity) getActivity()), adVo.getLinkTarget(), adVo.getTarget2(), adVo.getArgs(), adVo.getIsInside(), adVo.getUrl());
        }
    /**
     * 開啟文字客服
     */
        @JavascriptInterface
        public void openTextSupportChat() {
            // The login state picks which chat URL variant to open. This screen is then closed the
            // same way as in closeWebView.
            if (MemberHelper.isLogin()) {
                String url = MemberHelper.textServiceURL(context, true);
                OnlineContactWebActivity.startActivity(context,url);
            } else {
                String url = MemberHelper.textServiceURL(context, false);
                OnlineContactWebActivity.startActivity(context,url);
            }
            BaseActivity activity = getBaseActivity();
            if (activity instanceof MainActivity) {
                pop();
            } else {
                activity.finish();
            }
        }
    /**
     * Session逾時，連線時間逾時 請重新操作
     */
    @JavascriptInterface
    public void sessionTimeout(){
        // Posted to the main looper because the dialog must be shown on the UI thread. Confirm
        // closes this screen, and cancel does nothing.
        new Handler(Looper.getMainLooper()).post(() -> CommonUtil.showDialog(getActivity(), "連線時間逾時，請重新操作！", "", false, new SimpleDialogFragment.OnDialogListener() {
            @Override
            public void clickCancel() {}

            @Override
            public void clickConfirm() {
                BaseActivity activity = getBaseActivity();
                if (activity instanceof MainActivity) {
                    pop();
                } else {
                    activity.finish();
                }
            }
        }));
    }

    @JavascriptInterface
    public void scanQRCode() {
        // With the camera permission granted it starts the scan fragment. Otherwise it only
        // requests the permission with code 10001, and scanning does not start in this call.
        if (androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            start(MyBarcodeScanFragment.newInstance(true, true));
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 10001);
        }
    }

    }

    /**
     * Fetches the same URL with the app's OkHttp builder, or a default builder if getting it
     * throws. It then asks isSameCertificate whether the certificate the WebView was given matches
     * this response. The handler proceeds only on a match and cancels on a mismatch or a network
     * failure. The response is closed before the decision is posted to the main thread.
     */
    private void verifyCertificate(final SslErrorHandler handler, final String webUrl, final SslCertificate presented) {
        OkHttpClient.Builder builder;
        try {
            builder = OKHttpClientBuilderHelper.getBuilder();
        } catch (Exception e) {
            builder = new OkHttpClient.Builder();
        }

        Request request = new Request.Builder().url(webUrl).build();

        builder.build().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                new Handler(Looper.getMainLooper()).post(handler::cancel);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                boolean matches = OKHttpClientBuilderHelper.isSameCertificate(presented, response);
                response.close();
                new Handler(Looper.getMainLooper()).post(matches ? handler::proceed : handler::cancel);
            }
        });
    }

    /**
     * Maps "invogame" to "mission" and "invodonate" to "donate". Any other name, including null,
     * gives null.
     */
    private String selectView(String viewName) {
        String view = null;

        if("invogame".equals(viewName)) {
            view = "mission";
        } else if("invodonate".equals(viewName)) {
            view = "donate";
        }

        return view;
    }


    /**
     * Holder for the ad values parsed in openTextAd. Only linkTarget, url, isInside, target2 and
     * args are set or read in this class.
     */
    private class AdVo {
        private String seq;
        private String displayPosition;
        private String title;
        private String url;
        private String image;
        private String linkTarget;
        private String target1;
        private String target2;
        private String argsName;
        private String args;
        private String isUid;
        private String isInside;
        private Long id;
        private String channelId;
        private String startTime;
        private String endTime;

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

    @Override
    protected int setTopBarType() {
        return 0;
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {
        // Inflates the title bar layout and fills topbarContainer with it.
        RelativeLayout cRelativeLayout = (RelativeLayout) inflater.inflate(R.layout.topbar_title_w_no_bar, null, false);
        topbarContainer.addView(cRelativeLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_electronic_ticket_record;
    }

    @Override
    protected boolean isShowBottomView() {
        return false;
    }

    /**
     * Arguments are read first because the type and view values must be set before the page
     * request and the first navigation. initWebView must run before getEinvoicePage so that the
     * clients and the bridge are in place for the posted load. getArguments() is non-null because
     * every newInstance sets a bundle.
     */
    @Override
    protected void init() {
        hideBottomView();

        if (getArguments().containsKey("isAppLink")) {
            isAppLink = getArguments().getBoolean("isAppLink");
        }
        if (getArguments().containsKey("eInvoiceView")) {
            eInvoiceView = getArguments().getString("eInvoiceView");
        }

        if (getArguments().containsKey("missionId")) {
            mMissionId = getArguments().getString("missionId");
        }
        if (getArguments().containsKey("einvoiceType")) {
            EINVOICE_USERLIST_TYPE = getArguments().getString("einvoiceType");
        }

        RxBus.getInstance().toObservable(this, ReloadEvent.class)
                .subscribe(new Consumer<ReloadEvent>() {
                    @Override
                    public void accept(ReloadEvent reloadEvent) throws Exception {
                        String url = mURL + "/manualInvoice";
                        mWvContent.loadUrl(url);
                    }
                });

        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.icon_mall_collect);

        showLoading();
        MobileAds.registerWebView(mWvContent);
        initWebView();
        CookieManager.getInstance().setAcceptThirdPartyCookies(mWvContent, true);
        getEinvoicePage();
    }

    @Override
    protected void setUp(View view) {

    }

    /**
     * Away from the portal host string, this scans history from the oldest entry for the first URL
     * containing "invoiceWeb/invoices" that is not the current entry, and jumps there. Example:
     * current index 3 with a match at index 1 gives goBackOrForward(-2). With no match nothing
     * happens. For a null or portal URL it goes back, or pops when no history remains. Returning
     * true always keeps the event here.
     */
    @Override
    public boolean onBackPressedSupport() {
        AmazonEventHelper.getInstance(context).back();
        String currentUrl = mWvContent.getUrl();
        if (currentUrl != null && !currentUrl.contains("admin.invoice-portal.example")) {
            WebBackForwardList mWebBackForwardList = mWvContent.copyBackForwardList();
            if (mWebBackForwardList.getSize() > 0) {
                for (int i = 0; i < mWebBackForwardList.getSize(); i++) {
                    if (mWebBackForwardList.getItemAtIndex(i).getUrl().contains("invoiceWeb/invoices")) {
                        int stepsBack = i - mWebBackForwardList.getCurrentIndex();
                        if (stepsBack != 0) {
                            mWvContent.goBackOrForward(stepsBack);
                            break;
                        }
                    }
                }
            }
        } else {
            if (mWvContent.canGoBack()) {
                mWvContent.goBack();
            } else {
                pop();
            }
        }
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, paired with the hideBottomView call in init.
        setBottomViewVisibility();
    }

    /**
     * The back icon repeats the history jump of onBackPressedSupport, so any change to it must be
     * made in both places. The right icon always pops.
     */
    @OnClick({R.id.iv_back, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                String backUrl = mWvContent.getUrl();
                if (backUrl != null && !backUrl.contains("admin.invoice-portal.example")) {
                    WebBackForwardList mWebBackForwardList = mWvContent.copyBackForwardList();
                    if (mWebBackForwardList.getSize() > 0) {
                        for (int i = 0; i < mWebBackForwardList.getSize(); i++) {
                            if (mWebBackForwardList.getItemAtIndex(i).getUrl().contains("invoiceWeb/invoices")) {
                                int stepsBack = i - mWebBackForwardList.getCurrentIndex();
                                if (stepsBack != 0) {
                                    mWvContent.goBackOrForward(stepsBack);
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    if (mWvContent.canGoBack()) {
                        mWvContent.goBack();
                    } else {
                        pop();
                    }
                }
                break;
            case R.id.iv_right:
                pop();
                break;
        }
    }

}
