/*
 * Shows a web page whose home address depends on login state and keeps app navigation in step with
 * it. Signed-out users get ORIGINAL_URL, and signed-in users get the same address with a base-36
 * uid query. onSupportVisible and refreshView go through loadHomeIfNeeded to loadHomePage. A
 * forced reload first loads a blank page, and onPageFinished then loads the saved home address and
 * schedules a delayed history clear, so that back on home leaves to the app home tab. The
 * WebViewClient turns app deep links into WVToDeeplinkEvent and hands intent, tel and other
 * schemes to the system. SSL errors are settled by re-fetching the address with OkHttp and
 * comparing certificates.
 */
package com.evnevo.happygo.module.other;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.event.LeadMainNavigationEvent;
import com.evnevo.happygo.event.WVToDeeplinkEvent;
import com.evnevo.happygo.network.OKHttpClientBuilderHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.base36.Base36Util;
import com.evnevo.happygo.view.BottomNavigationView;
import com.evnevo.happygo.view.ShowTextView;

import java.io.IOException;
import java.net.URISyntaxException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GetPointWebviewFragment extends BaseFragment {
    private static final String ABOUT_BLANK_URL = "about:blank";
    /**
     * 防抖動間隔（毫秒）。
     * 在此時間內對同一 URL 的重複觸發會被忽略。
     */
    private static final long DEBOUNCE_TIME_MS = 1000;

    @BindView(R.id.tv_title)
    ShowTextView mTvTitle;

    @BindView(R.id.tv_right)
    ShowTextView mTvRight;

    @BindView(R.id.iv_right)
    ImageView mIvRight;

    @BindView(R.id.wv_content)
    WebView mWvContent;

    /**
     * 上一次攔截處理的 URL，用於防抖動比對。
     */
    private String lastProcessedUrl = "";
    /**
     * 上一次攔截處理的時間戳（毫秒）。
     */
    private long lastProcessedTime = 0;

    /**
     * Base home address for signed-out users; getUID_URL appends the uid query to it for signed-in
     * users.
     */
    private String ORIGINAL_URL = "https://promo.points.example/getpoints/index.html";
    /**
     * Home address picked by the latest loadHomePage. loadHomeIfNeeded compares it with getUID_URL
     * to notice that login state changed since the last load.
     */
    private String URL = "";
    /**
     * Set together with shouldLoadHomeAfterBlank on a forced reload, and read once when the blank
     * page finishes.
     */
    private String pendingHomeUrlAfterBlank = "";
    /**
     * Address the WebView actually showed after the last home load, which can differ from URL
     * after a redirect; recorded by scheduleClearHomeHistory and used by isOnHomeRoot.
     */
    private String homeRootUrl = "";
    /**
     * Bumped on every home load so that a delayed history clear from an older load sees a mismatch
     * and does nothing.
     */
    private int homeLoadGeneration = 0;
    private boolean shouldLoadHomeAfterBlank = false;
    private boolean shouldClearHistoryAfterPageFinished = false;
    /**
     * Set by loadHomeIfNeeded and cleared when a non-blank page finishes or an error or SSL error
     * arrives; while set, further home loads are ignored.
     */
    private boolean isHomeLoadInFlight = false;

    public static GetPointWebviewFragment newInstance() {
        return new GetPointWebviewFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.get_point_webview_layout;
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {
        // Inflated without a parent and then added with match-parent params, so the container's
        // params decide its size.
        RelativeLayout viewTopBar = (RelativeLayout) inflater.inflate(R.layout.top_bar_btn_title_share, null, false);
        topbarContainer.addView(viewTopBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }


    @Override
    protected boolean isShowBottomView() {
        return true;
    }

    @Override
    protected void setUp(View view) {

    }


    @Override
    protected void init() {
        mTvTitle.setVisibility(View.GONE);
        mTvRight.setVisibility(View.GONE);
        // The right icon becomes a home button; its click posts the home-tab navigation event in
        // onViewClicked.
        mIvRight.setImageResource(R.drawable.bnb_selector_home);
        mIvRight.setVisibility(View.VISIBLE);
        initWebView();
    }

    private void initWebView() {
        WebView.setWebContentsDebuggingEnabled(true);

        WebSettings webSettings = mWvContent.getSettings();
        webSettings.setJavaScriptEnabled(true);                 // Required for JavaScript execution
        webSettings.setDomStorageEnabled(true);                 // Enable Storage(Session/Local  Storage)
        webSettings.setLoadWithOverviewMode(true);              // Show the entire website zoomed out at first
        webSettings.setUseWideViewPort(true);                   // Make sure the website web page size matches screen size
        webSettings.setTextZoom(100);                           // Ensures accurate scaling - in percent (100 = 100%)
        webSettings.setBuiltInZoomControls(true);               // Turn on the zoom controls which show up at the bottom-right of the webview
        webSettings.setDisplayZoomControls(false);              // Hide the small "+"/"-" controls
        webSettings.setSupportZoom(true);                       // Enable Zoom control
        webSettings.setPluginState(WebSettings.PluginState.ON); // Enable plugins
        webSettings.setAllowFileAccessFromFileURLs(false);      // Disables file access from JS
        webSettings.setAllowFileAccess(false);                  // Disable file access inside WebView
        webSettings.setBlockNetworkImage(false);                // Allow images to load from the network
        webSettings.setLoadsImagesAutomatically(true);          // Automatically loads images in HTML
        webSettings.setSupportMultipleWindows(true);            // Enables multiple windows (e.g., target="_blank")
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);    // Disable local cache of web pages and resources
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE); // Allow HTTPS page to load HTTP content

        // Page scripts reach the bridge object under this name; only its @JavascriptInterface
        // methods can be called.
        mWvContent.addJavascriptInterface(new GetPointWebviewJSInterface(context), "happyGoApp");
        mWvContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Built from two string resources plus a fixed page path; any URL that contains
                // it, anywhere in the string, is treated as an app route.
                String scheme = getString(R.string.APP_SCHEME) + getString(R.string.PARTNER_NAME) + "go.html?view=";
                String cur_url = request.getUrl().toString();
                String next_url = request.getUrl().toString();
                long now = System.currentTimeMillis();

                // 防抖動：若短時間內重複處理同一 URL，直接攔截忽略。
                boolean isDramaticRedirect = next_url.equals(lastProcessedUrl) && (now - lastProcessedTime < DEBOUNCE_TIME_MS);
                // A repeat of the same URL within the window is consumed. For example, a hit at
                // t=0 and again at t=600 ms is dropped, but at t=1000 ms the gap is not below
                // 1000, so it goes through. Dropped hits don't update the timestamp.
                if (isDramaticRedirect) {
                    return true;
                }
                // Recorded before any routing, so the debounce covers every kind of URL below.
                lastProcessedUrl = next_url;
                lastProcessedTime = now;

                // 處理內部路由 (hgapp://, go.html)
                if (cur_url.contains(scheme) || cur_url.contains("hgapp://") || cur_url.contains("hgappuat://")) {
                    postEvent(new WVToDeeplinkEvent(cur_url));
                    return true;
                }

                // 處理外部 Intent
                if (cur_url.startsWith("intent://")) {
                    try {
                        // Clearing component and selector makes the intent resolve only through
                        // intent filters, and the BROWSABLE category limits matches to activities
                        // that declare it.
                        Intent intent = Intent.parseUri(cur_url, Intent.URI_INTENT_SCHEME);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                    } catch (ActivityNotFoundException | URISyntaxException e) {
                        // Parse or launch failures are only logged. True is still returned, so the
                        // WebView never tries to load an intent URL itself.
                        e.printStackTrace();
                    }
                    return true;
                }

                // 處理 tel: 等系統連結
                if (cur_url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(cur_url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }

                // 若非 http/https 則嘗試以隱式 Intent 交由系統處理。
                if (!cur_url.startsWith("http://") && !cur_url.startsWith("https://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(cur_url));
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true; // 已處理自訂 scheme，交給系統
                }

                // Plain http and https fall through to the default, which lets this WebView load
                // them.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cleared here so a home load aborted by a certificate problem doesn't block later
                // loadHomeIfNeeded calls. verifyCertificate then proceeds or cancels
                // asynchronously.
                isHomeLoadInFlight = false;
                verifyCertificate(handler, error.getUrl(), error.getCertificate());
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Callbacks can still arrive while the host activity is finishing or gone; they
                // are ignored then.
                if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
                    return;
                }
                // Also catches deep-link loads that start without passing through
                // shouldOverrideUrlLoading.
                if (url.contains("hgapp://")) {
                    postEvent(new WVToDeeplinkEvent(url));
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
                    return;
                }
                // Second step of a forced reload: once the blank page finishes, history is dropped
                // and the saved home address loaded. It returns early so the blank page neither
                // consumes the history-clear flag nor clears the in-flight flag.
                if (shouldLoadHomeAfterBlank && ABOUT_BLANK_URL.equals(url)) {
                    shouldLoadHomeAfterBlank = false;
                    view.clearHistory();
                    view.loadUrl(pendingHomeUrlAfterBlank);
                    return;
                }
                // The first real page after a home load schedules the history clear, tagged with
                // the current generation.
                if (shouldClearHistoryAfterPageFinished && !ABOUT_BLANK_URL.equals(url)) {
                    shouldClearHistoryAfterPageFinished = false;
                    scheduleClearHomeHistory(view, "onPageFinished home", homeLoadGeneration, url);
                }
                // Blank-page finishes are skipped, so the in-flight flag stays set across the
                // two-step reload.
                if (!ABOUT_BLANK_URL.equals(url)) {
                    isHomeLoadInFlight = false;
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Any failed request reported here clears the in-flight flag, not only the main
                // page.
                isHomeLoadInFlight = false;
                String consoleMessge = String.format("%s: %s", "onReceivedError", String.format("%s %s: %s %s", request.getMethod(), request.getUrl(), error.getErrorCode(), error.getDescription()));
                Log.v("GetPointWebviewFragment", consoleMessge);
                super.onReceivedError(view, request, error);
            }
        });

        mWvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message message) {
                // Pages that open a new window get a WebView that is never shown. Its client
                // catches the first navigation: deep links become events, and anything else loads
                // in mWvContent, so the user stays in one view.
                WebView newWebView = new WebView(view.getContext());
                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if (url.contains(getString(R.string.APP_SCHEME) + getString(R.string.PARTNER_NAME) + "go.html?view=")) {
                            postEvent(new WVToDeeplinkEvent(url));
                        } else if (url.contains("hgapp://")) {
                            postEvent(new WVToDeeplinkEvent(url));
                        } else {
                            mWvContent.loadUrl(url); // 在原 WebView 中載入
                        }
                        return true;
                    }
                });
                // The platform passes a WebViewTransport in message.obj; sending the message
                // returns the new view to the opener.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) message.obj;
                transport.setWebView(newWebView);
                message.sendToTarget();
                return true;
            }
        });
    }

    public class GetPointWebviewJSInterface {
        private final Context context;

        public GetPointWebviewJSInterface(Context context) {
            this.context = context;
        }

        /**
         * 開啟外部瀏覽器
         *
         * @param url 目標網址
         */
        @JavascriptInterface
        public void openExternalBrowser(String url) {
            CommonUtil.openWebView(context, url);
        }

        @JavascriptInterface
        public void closeWebView() {
            // Inside MainActivity the bridge pops this fragment; in any other host it finishes the
            // whole activity.
            final BaseActivity baseActivity = getBaseActivity();
            if (baseActivity instanceof MainActivity) {
                GetPointWebviewFragment.this.pop();
            } else {
                baseActivity.finish();
            }
        }
    }

    @OnClick({R.id.fl_back, R.id.iv_right})
    @Optional
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_back:
                handleWebViewBack();
                break;
            case R.id.iv_right:
                postEvent(new LeadMainNavigationEvent(BottomNavigationView.BottomType.BottomHome));
                break;
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        handleWebViewBack();
        // Always consumes back, so the host never handles it directly.
        return true;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Becoming visible loads home without a blank-page reset; refreshView below forces one.
        loadHomeIfNeeded(false);
    }

    @Override
    public void refreshView() {
        super.refreshView();
        loadHomeIfNeeded(true);
    }

    private boolean isHomePageUrl(String url) {
        if (url == null) {
            return false;
        }
        // Matches only exact strings. A home address with an extra query or fragment does not
        // count, though homeRootUrl in isOnHomeRoot can still catch a redirected form.
        return isSameUrl(url, URL) || isSameUrl(url, ORIGINAL_URL) || isSameUrl(url, getUID_URL());
    }

    private boolean isOnHomeRoot() {
        if (mWvContent == null) {
            return false;
        }
        String currentUrl = mWvContent.getUrl();
        return isSameUrl(currentUrl, homeRootUrl) || isHomePageUrl(currentUrl);
    }

    private boolean isSameUrl(String left, String right) {
        return left != null && right != null && left.equals(right);
    }

    private void loadHomeIfNeeded(boolean forceReload) {
        // Nothing is done when home is already showing and URL still fits the login state. For
        // example, after login getUID_URL gains the uid query while URL is still ORIGINAL_URL, so
        // home reloads even though it is on screen.
        if (mWvContent == null || (isOnHomeRoot() && isSameUrl(URL, getUID_URL()))) {
            return;
        }
        if (isHomeLoadInFlight) {
            return;
        }
        isHomeLoadInFlight = true;
        loadHomePage(forceReload);
    }

    private void loadHomePage(boolean forceReload) {
        // On logout, cookies, storage, cache and history are wiped before the signed-out page
        // loads.
        if (!MemberHelper.isLogin()) {
            URL = ORIGINAL_URL;
            resetWebViewForLogout();
        } else {
            URL = getUID_URL();
        }
        // The flag and the new generation together make the next real page finish schedule a
        // history clear for this load only.
        shouldClearHistoryAfterPageFinished = true;
        homeLoadGeneration++;
        if (forceReload) {
            // 先載入空白頁，待其完成後再載入首頁
            pendingHomeUrlAfterBlank = URL;
            shouldLoadHomeAfterBlank = true;
            // Stops the current load and loads a blank page; onPageFinished continues with
            // pendingHomeUrlAfterBlank.
            mWvContent.stopLoading();
            mWvContent.clearHistory();
            mWvContent.loadUrl(ABOUT_BLANK_URL);
        } else {
            mWvContent.loadUrl(URL);
        }
    }

    private void scheduleClearHomeHistory(WebView view, String reason, int generation, String targetUrl) {
        // Runs 300 ms later, and only if the fragment is still added, the view still bound and no
        // newer home load has started. For example, generation 3 schedules, a refresh moves to 4,
        // and the old callback returns. It clears history only if the page is still the target or
        // a home address.
        view.postDelayed(() -> {
            if (!isAdded() || mWvContent == null || generation != homeLoadGeneration) {
                return;
            }
            String currentUrl = mWvContent.getUrl();
            if (isSameUrl(currentUrl, targetUrl) || isHomePageUrl(currentUrl)) {
                homeRootUrl = currentUrl;
                mWvContent.clearHistory();
            }
        }, 300);
    }

    private void verifyCertificate(SslErrorHandler handler, String urlString) {
        // A null certificate makes the three-argument form cancel at once.
        verifyCertificate(handler, urlString, null);
    }

    // 以 OkHttp 重新請求該網址，成功且伺服器憑證與 WebView 收到的憑證相同才繼續載入
    private void verifyCertificate(SslErrorHandler handler, String urlString, SslCertificate presented) {
        // Without a certificate or URL there is nothing to compare, so the load is cancelled
        // synchronously.
        if (presented == null || urlString == null) {
            handler.cancel();
            return;
        }
        OkHttpClient.Builder builder;
        try {
            builder = OKHttpClientBuilderHelper.getBuilder();
        } catch (Exception e) {
            // Falls back to a default client if the helper's builder can't be made.
            builder = new OkHttpClient.Builder();
        }
        Request request = new Request.Builder().url(urlString).build();
        // The request runs on OkHttp's threads, so each outcome posts exactly one proceed or
        // cancel to the main looper.
        builder.build().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                new Handler(Looper.getMainLooper()).post(handler::cancel);
            }

            @Override
            public void onResponse(Call call, Response response) {
                boolean matches = isPresentedCertificate(presented, response);
                // The body is closed once the handshake has been read; the body itself is never
                // used.
                response.close();
                if (matches) {
                    new Handler(Looper.getMainLooper()).post(handler::proceed);
                } else {
                    new Handler(Looper.getMainLooper()).post(handler::cancel);
                }
            }
        });
    }

    private boolean isPresentedCertificate(SslCertificate presented, Response response) {
        // SslCertificate.getX509Certificate exists only from Android 10 (API 29), so below that
        // the match fails and the load is cancelled.
        if (presented == null || response.handshake() == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return false;
        }
        X509Certificate webViewCert = presented.getX509Certificate();
        List<Certificate> peers = response.handshake().peerCertificates();
        if (webViewCert == null || peers == null || peers.isEmpty()) {
            return false;
        }
        try {
            // Compares the DER bytes of the WebView's certificate with the first peer certificate,
            // which is the server's own certificate.
            return Arrays.equals(webViewCert.getEncoded(), peers.get(0).getEncoded());
        } catch (CertificateEncodingException e) {
            return false;
        }
    }

    private void handleWebViewBack() {
        // On the home page, back leaves for the app home tab instead of going back through page
        // history; with no history left it does the same.
        if (isOnHomeRoot()) {
            postEvent(new LeadMainNavigationEvent(BottomNavigationView.BottomType.BottomHome));
        } else if (mWvContent.canGoBack()) {
            mWvContent.goBack();
        } else {
            postEvent(new LeadMainNavigationEvent(BottomNavigationView.BottomType.BottomHome));
        }
    }

    private void resetWebViewForLogout() {
        if (mWvContent == null) {
            return;
        }
        mWvContent.clearCache(true);
        mWvContent.clearHistory();
        // Removes all cookies with no callback, then flushes so the removal is saved to storage.
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
        WebStorage.getInstance().deleteAllData();
    }

    private String getUID_URL() {
        // Signed-out users get the base address; signed-in users get it with a uid query built
        // from the base-36 form of MemberHelper's UID.
        if (!MemberHelper.isLogin()) {
            return ORIGINAL_URL;
        }

        return ORIGINAL_URL + "?uid=" + Base36Util.UidToBase36(MemberHelper.getUID());
    }


}
