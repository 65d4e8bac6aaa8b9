/*
 * Shows a full-screen WebView page for a card flow. init configures the WebView, then asks
 * WebServiceModel for page data of type "2". The success callback decodes the access key into
 * mSourceKey and builds an encrypted member payload with memInfo. It then loads the receive URL
 * with that payload and the store code. Navigation to other hosts goes to an external app, SSL
 * errors are settled by re-fetching the URL with OkHttp and comparing certificates, and the page
 * calls back through the "happyGoApp" JavaScript bridge to close, time out or open other screens.
 */
package com.evnevo.happygo.module.account.card;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.dynatrace.android.callback.OkCallback;
import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.CardInfoPageResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.LeadMainNavigationEvent;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.module.account.point_history.PointHistoryFragment;
import com.evnevo.happygo.module.near.NearFragment;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.OKHttpClientBuilderHelper;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.base64.EncryptDecryptUtil;
import com.evnevo.happygo.utils.base64.RxEncodeTool;
import com.evnevo.happygo.utils.base64.RxEncryptTool;
import com.evnevo.happygo.view.BottomNavigationView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import me.yokeyword.fragmentation.SupportFragment;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class ReScanFragment extends BaseFragment {

    private static final String TAG = "ReScan";
    private static final boolean DBG = false;

    /**
     * Store code taken from the "code" argument and appended as the code query parameter; it stays
     * empty when the argument is absent.
     */
    private String mStoreCode = "";
    /**
     * Type value passed to getCardInfoPage to choose which card info page the server returns.
     */
    private static final String RE_CARD_INFO_TYPE = "2";

    /**
     * AES key decoded from the response's access field; memInfo encrypts with this field, so it
     * must be assigned before memInfo is called.
     */
    private String mSourceKey = "";

    @BindView(R.id.wv_content)
    WebView mWvContent;


    @Override
    protected void addTopBar(LayoutInflater inflater) {
        // The common top bar is inflated into its container but the container is hidden, so this
        // page shows no top bar.
        RelativeLayout layTopBar = (RelativeLayout) inflater.inflate(R.layout.lay_common_top_bar, null, false);
        topbarContainer.addView(layTopBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        topbarContainer.setVisibility(View.GONE);
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }

    /**
     * The store code travels in the arguments bundle under "code" so onCreate can restore it.
     */
    public static SupportFragment newInstance(String storeCode) {
        ReScanFragment reScanFragment = new ReScanFragment();
        Bundle bundle = new Bundle();
        bundle.putString("code", storeCode);
        reScanFragment.setArguments(bundle);
        return reScanFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // newInstance always supplies the bundle; when "code" is missing, mStoreCode keeps its
        // empty default.
        if (getArguments().containsKey("code")) {
            mStoreCode = getArguments().getString("code");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_re_scan;
    }


    @Override
    protected void setUp(View currentView) {

    }

    @Override
    protected void init() {
        initWebView();
        // The WebView is configured before the request so loadUrl in the callback uses the final
        // settings and clients.
        WebServiceModel.getInstance().getCardInfoPage(new HttpCallback<ResultResponse<CardInfoPageResponse>>() {
            @Override
            public void onSuccess(ResultResponse<CardInfoPageResponse> response) {
                // The response can arrive after the fragment is hidden or gone, so UI work is
                // skipped unless it is still visible.
                if (!isVisible()) {
                    return;
                }

                hideLoading();
                if (response != null) {
                    // Decoding comes first because memInfo, called on the next statement, reads
                    // mSourceKey.
                    mSourceKey = EncryptDecryptUtil.base64Decode(response.getData().getAccess());
                    String urlFull;
                    try {
                        // memInfo supplies the leading "?", so the result is
                        // receiveUrl?memInfo=<payload>&code=<store code>.
                        urlFull = response.getData().getReceiveUrl() + memInfo(response.getData().getToken(), mSourceKey) + "&code=" + mStoreCode;
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        urlFull = null;
                    }
                    mWvContent.loadUrl(urlFull);
                }
            }

            @Override
            public void onFailed(String msg) {
                if (!isVisible()) {
                    return;
                }

                hideLoading();
                // Shows the server's failure message in a dialog instead of loading a page.
                CommonUtil.showFailedDialog(context, msg, getFragmentManager());
            }
        }, RE_CARD_INFO_TYPE);
    }

    /**
     * Builds the memInfo query part from the current member's phone number and ID number, with an
     * empty token entry.
     */
    private String memInfo(String token, String key) throws UnsupportedEncodingException {
        String msisdn = MemberHelper.getCurrentMember().getMPHONE();
        // Drops the first six characters of the ID number; a 10-character ID sends only its last 4
        // characters, and a string shorter than 6 throws StringIndexOutOfBoundsException.
        String rocid = MemberHelper.getCurrentMember().getID_NO().substring(6);
        Map<String, String> map = new HashMap<>();
        map.put("msisdn", msisdn);
        map.put("rocid", rocid);
        //此欄位傳空值即可
        map.put("token", "");

        JSONObject obj = new JSONObject(map);
        // JSON text becomes UTF-8 bytes, is AES-encrypted with mSourceKey, Base64-encoded, then
        // URL-encoded so Base64 characters such as "+", "/" and "=" survive as a query value.
        String memInfo = "?memInfo=" + URLEncoder.encode(RxEncodeTool.base64Encode2String(RxEncryptTool.encryptAES(obj.toString().getBytes(StandardCharsets.UTF_8), mSourceKey)), "utf-8");

        return memInfo;
    }

    /**
     * Sets up JavaScript, DOM storage, viewport and zoom behaviour, the JS bridge, and the
     * navigation, SSL and error handlers.
     */
    private void initWebView() {
        WebSettings ws = mWvContent.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        ws.setLoadWithOverviewMode(true);
        ws.setUseWideViewPort(true);
        ws.setBuiltInZoomControls(true);
        ws.setDisplayZoomControls(false);
        ws.setSupportZoom(false);
        ws.setPluginState(WebSettings.PluginState.ON);
        ws.setAllowFileAccessFromFileURLs(false);
        ws.setAllowFileAccess(true);
        ws.setBlockNetworkImage(false);
        ws.setLoadsImagesAutomatically(true);
        ws.setSupportMultipleWindows(true);
        // No caching, so every load goes to the network.
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Page scripts reach ScanJsApp's @JavascriptInterface methods as window.happyGoApp.
        mWvContent.addJavascriptInterface(new ScanJsApp(context), "happyGoApp");

        mWvContent.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri myUri = request.getUrl();
                String scheme = myUri.getScheme();
                // Schemes other than http and https are consumed and nothing is opened.
                if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                    return true;
                }
                // A link is kept in this WebView only when its host matches the current page's
                // host, compared without case; otherwise it goes to an ACTION_VIEW intent, and it
                // is dropped when no app can handle it.
                String currentHost = view.getUrl() == null ? null : Uri.parse(view.getUrl()).getHost();
                if (currentHost == null || !currentHost.equalsIgnoreCase(myUri.getHost())) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, myUri));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    view.loadUrl(request.getUrl().toString());
                } else {
                    view.loadUrl(request.toString());
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Loading is hidden both on page finish and on any error, so the indicator clears
                // whichever comes first.
                hideLoading();
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                hideLoading();
                // Proceeding or cancelling is decided later by verifyCertificate, not here.
                verifyCertificate(handler, error.getUrl(), error.getCertificate());
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                hideLoading();
                // From API 23 the log line holds method, URL, error code and description; earlier
                // versions log error.toString().
                final String msg = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? String.format("%s %s: %s %s", request.getMethod(), request.getUrl(), error.getErrorCode(), error.getDescription()) : error.toString();
                Log.v("TncActivity", String.format("%s: %s", "onReceivedError", msg));
                super.onReceivedError(view, request, error);
            }
        });
        mWvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
    }

    /**
     * Re-requests the failing URL through OkHttp and lets the WebView proceed only if the
     * certificate seen there matches the one the WebView was presented.
     */
    private void verifyCertificate(final SslErrorHandler handler, String url, final SslCertificate presented) {
        OkHttpClient.Builder okHttpClient;
        try {
            // Falls back to a default OkHttp builder when the app's helper builder throws.
            okHttpClient = OKHttpClientBuilderHelper.getBuilder();
        } catch (Exception e) {
            okHttpClient = new OkHttpClient.Builder();
        }
        Request request = new Request.Builder()
                .url(url)
                .build();
        OkCallback.enqueue(okHttpClient.build().newCall(request), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed request cancels the load; the handler call is posted to the main looper
                // because OkHttp callbacks run off the main thread.
                new Handler(Looper.getMainLooper()).post(handler::cancel);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //certificate is ok and the one the web view was shown, so proceed (on the main thread)
                boolean matches = OKHttpClientBuilderHelper.isSameCertificate(presented, response);
                // The response is closed after the certificate comparison so its connection is
                // released.
                response.close();
                new Handler(Looper.getMainLooper()).post(matches ? handler::proceed : handler::cancel);
            }
        });
    }

    /**
     * Bridge object whose methods the loaded page calls to close the page or navigate elsewhere in
     * the app.
     */
    private class ScanJsApp {
        private final Context context;

        public ScanJsApp(Context context) {
            this.context = context;
        }


        @JavascriptInterface
        public void closeWebView() {
            // Pops this fragment, then switches bottom navigation to the home tab.
            pop();
            postEvent(new LeadMainNavigationEvent(BottomNavigationView.BottomType.BottomHome));
        }

        @JavascriptInterface
        public void sessionTimeout() {
            CommonUtil.showDialog(getActivity(), "連線時間逾時，請重新操作！", "", false, new SimpleDialogFragment.OnDialogListener() {
                @Override
                public void clickConfirm() {
                    // On confirm, inside MainActivity only this fragment is popped; any other host
                    // activity is finished.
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


        @JavascriptInterface
        public void redirectMyRecordView() {
            // The title is read while the fragment is still attached, ahead of pop.
            String title = getString(R.string.myAccount_tab_allRecord);
            pop();
            //跳轉到全部紀錄頁面
            postEvent(new OpenFragmentEvent(PointHistoryFragment.newInstance(title)));
        }

        @JavascriptInterface
        public void redirectNearByView(final String keyword) {
            //跳到附近商店頁面
            RxBus.getInstance().post(new LeadMainNavigationEvent(BottomNavigationView.BottomType.BottomNear));
            // The keyword arrives URL-encoded from the page and is decoded before opening
            // NearFragment; this path switches to the near tab without popping this fragment.
            postEvent(new OpenFragmentEvent(NearFragment.newInstance(RxEncodeTool.urlDecode(keyword))));
        }
    }

    /**
     * Bottom navigation is hidden while this page is shown.
     */
    @Override
    protected boolean isShowBottomView() {
        return false;
    }

    @Override
    protected int setTopBarType() {
        return 0;
    }
}
