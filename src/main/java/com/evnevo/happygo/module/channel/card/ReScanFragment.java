/*
 * Shows a card-scanning web page in a WebView and connects that page back to the app. init sets up
 * the WebView, then asks the card-info service for type "2". On success it decodes the returned
 * access value into an AES key, encrypts the member's phone number and part of their ID number
 * into a memInfo query, appends the store code taken from the arguments, and loads the result. The
 * WebViewClient decides which links stay in the WebView, which go to other apps and which become
 * in-app deep-link events, and SSL errors are settled by an OkHttp certificate check. Page script
 * calls back through the ScanJsApp bridge to close the page or open other screens.
 */
package com.evnevo.happygo.module.channel.card;

import android.annotation.TargetApi;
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

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.CardInfoPageResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.LeadMainNavigationEvent;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.event.WVToDeeplinkEvent;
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
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class ReScanFragment extends BaseFragment {
    private static final String TAG = "ReScan";
    private static final boolean DBG = false;

    /**
     * Sent as the type argument of getCardInfoPage in init.
     */
    private static final String RE_CARD_INFO_TYPE = "2";

    @BindView(R.id.wv_content)
    WebView mWvContent;

    /**
     * Store code from the "code" argument. When the argument is absent it stays empty, and the
     * loaded URL then ends in "&code=" with no value.
     */
    private String mStoreCode = "";

    /**
     * AES key decoded from the service's access field in init. memInfo encrypts with it, so it
     * must be set before memInfo runs.
     */
    private String mSourceKey = "";

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {
    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {
        RelativeLayout topBar = (RelativeLayout) inflater.inflate(R.layout.custom_lead_bar, null, false);
        topbarContainer.addView(topBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The lead bar is inflated into the container, but the container is hidden, so this screen
        // shows no top bar.
        topbarContainer.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_re_scan;
    }

    @Override
    protected void init() {
        initWebView();
        // The request is asynchronous and the page is loaded only from its success callback, so
        // the WebView stays blank until the service answers.
        WebServiceModel.getInstance().getCardInfoPage(new HttpCallback<ResultResponse<CardInfoPageResponse>>() {
            @Override
            public void onSuccess(ResultResponse<CardInfoPageResponse> response) {
                // The answer can arrive after the fragment has left the screen. Returning early
                // then avoids touching views that are not shown.
                if (!isVisible()) {
                    return;
                }
                hideLoading();
                if (response == null) {
                    return;
                }
                mSourceKey = EncryptDecryptUtil.base64Decode(response.getData().getAccess());
                String url = null;
                try {
                    // memInfo starts the query with "?memInfo=", and the store code follows as a
                    // second parameter.
                    url = response.getData().getReceiveUrl() + memInfo(response.getData().getToken(), mSourceKey)
                            + "&code=" + mStoreCode;
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                mWvContent.loadUrl(url);
            }

            @Override
            public void onFailed(String failedMsg) {
                if (!isVisible()) {
                    return;
                }
                hideLoading();
                // On failure the page is never loaded; the service message is shown in a dialog
                // instead.
                CommonUtil.showFailedDialog(context, failedMsg, getFragmentManager());
            }
        }, RE_CARD_INFO_TYPE);
    }

    @Override
    protected boolean isShowBottomView() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the code that newInstance stored. This assumes getArguments() is non-null, which
        // holds when the fragment is built through newInstance.
        if (getArguments().containsKey("code"))
            mStoreCode = getArguments().getString("code");
    }

    @Override
    protected void setUp(View view) {
    }

    @Override
    protected int setTopBarType() {
        return 0;
    }


    private void initWebView() {
        WebSettings webSettings = mWvContent.getSettings();
        // JavaScript is needed so the page can call the happyGoApp bridge added below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);

        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(false);

        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setSupportMultipleWindows(true);
        // No cache is used, so every load fetches the page from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWvContent.addJavascriptInterface(new ScanJsApp(context), "happyGoApp");
        mWvContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                hideLoading();

            }

            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                hideLoading();
                Log.v("TncActivity", String.format("%s: %s", "onReceivedError", String.format("%s %s: %s %s", request.getMethod(), request.getUrl(), error.getErrorCode(), error.getDescription())));
                super.onReceivedError(view, request, error);

            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Prefix of the app's own deep links, built from the scheme and host resources
                // plus "go.html?view=".
                String deepLink = getString(R.string.deeplink_scheme) + getString(R.string.deeplink_host) + "go.html?view=";
                Uri myUri = request.getUrl();
                // Deep links, either with the app prefix or with the hgappuat scheme, are not
                // loaded here. They are posted as a WVToDeeplinkEvent for the app to route, and
                // this page is popped.
                if (myUri.toString().contains(deepLink) || myUri.toString().contains("hgappuat://")) {
                    postEvent(new WVToDeeplinkEvent(myUri.toString()));
                    pop();
                    return true;
                }

                if (myUri.toString().contains("hgapp://"))
                    return false;

                if (myUri.toString().startsWith("intent://")) {
                    try {
                        Intent intent = Intent.parseUri(myUri.toString(), Intent.URI_INTENT_SCHEME);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // tel: links are passed to whichever app handles ACTION_VIEW for them, normally
                // the dialer.
                if (myUri.toString().startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, myUri);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }

                String scheme = myUri.getScheme();
                // Any other scheme that is not http or https is swallowed: returning true without
                // acting means nothing loads.
                if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                    return true;
                }
                // A link to a different host, or any link when the current page URL is unknown,
                // opens in an external app. For example, a page on the card host that links to
                // another host is sent out of the app.
                String currentHost = view.getUrl() == null ? null : Uri.parse(view.getUrl()).getHost();
                if (currentHost == null || !currentHost.equalsIgnoreCase(myUri.getHost())) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, myUri));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }

                // A same-host link is loaded explicitly and true is returned, so navigation stays
                // inside this WebView.
                view.loadUrl(myUri.toString());

                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                hideLoading();
                // The decision is deferred: verifyCertificate later calls proceed or cancel on the
                // handler.
                verifyCertificate(handler, error.getUrl(), error.getCertificate());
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
     * Builds the memInfo query. A JSON object with the keys msisdn, rocid and token is
     * AES-encrypted with the given key, then Base64-encoded, then URL-encoded.
     */
    private String memInfo(String token, String mSourceKey) throws UnsupportedEncodingException {
        String msisdn = MemberHelper.getCurrentMember().getMPHONE();// 門號
        String rocid = MemberHelper.getCurrentMember().getID_NO();  // 身分證字號
        // Keeps the ID number from index 6 to the end. A 10-character value keeps its last 4
        // characters, a 6-character value becomes empty, and a shorter value throws
        // StringIndexOutOfBoundsException.
        rocid = rocid.substring(6);
        Map<String, String> params = new HashMap<>();
        params.put("msisdn", msisdn);
        params.put("rocid", rocid);
        params.put("token", "");
        // HashMap has no fixed key order, so the order of fields in the JSON is not guaranteed.
        String json = new JSONObject(params).toString();

        byte[] jsonEncrypt = RxEncryptTool.encryptAES(json.getBytes(StandardCharsets.UTF_8), mSourceKey);// 用AES演算法進行加密
        String base64Encrypt = RxEncodeTool.base64Encode2String(jsonEncrypt);// 再用 Base64 編碼的字串
        // URL encoding is needed because Base64 output can contain '+', '/' and '=', which have
        // meaning inside a query string.
        String memInfo = "?memInfo=" + URLEncoder.encode(base64Encrypt, "utf-8"); // URLEncode

        return memInfo;
    }

    /**
     * The only place that sets the "code" argument, which onCreate reads.
     */
    public static me.yokeyword.fragmentation.SupportFragment newInstance(String code) {
        Bundle args = new Bundle();

        args.putString("code", code);

        ReScanFragment fragment = new ReScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fetches the failing URL again with OkHttp and compares the server's certificate with the one
     * the WebView was shown, through isSameCertificate. OkHttp runs its callbacks on a worker
     * thread, so the proceed or cancel decision is posted to the main looper.
     */
    private void verifyCertificate(final SslErrorHandler handler, String url, final SslCertificate presented) {
        OkHttpClient.Builder builder;

        try {
            // Uses the app's shared builder if it can be obtained; if it throws, a plain OkHttp
            // builder is used instead.
            builder = OKHttpClientBuilderHelper.getBuilder();
        } catch (Exception e) {
            builder = new OkHttpClient.Builder();
        }

        Request request = new Request.Builder()
                .url(url)
                .build();
        Call call = builder.build().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Any network failure cancels the load.
                new Handler(Looper.getMainLooper()).post(handler::cancel);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                boolean matches = OKHttpClientBuilderHelper.isSameCertificate(presented, response);
                // The response is closed before the handler is called, so its connection is
                // released whether or not the certificates match.
                response.close();
                new Handler(Looper.getMainLooper()).post(matches ? handler::proceed : handler::cancel);
            }
        });

    }

    private class ScanJsApp {
        private final Context context;

        public ScanJsApp(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void closeWebView() {
            // Closes this page and asks the main navigation to switch to the home tab.
            pop();
            postEvent(new LeadMainNavigationEvent(BottomNavigationView.BottomType.BottomHome));
        }

        @JavascriptInterface
        public void openExternalBrowser(String url) {
            CommonUtil.openWebView(context, url);
        }

        @JavascriptInterface
        public void redirectNearByView(String keywords) {
            // Keywords arrive URL-encoded from the page and are decoded before they reach
            // NearFragment.
            postEvent(new OpenFragmentEvent(NearFragment.newInstance(RxEncodeTool.urlDecode(keywords))));
        }

        @JavascriptInterface
        public void redirectMyRecordView() {
            String title = getString(R.string.point_history);
            // Pops this page first, so the point history screen opens in its place.
            pop();
            postEvent(new OpenFragmentEvent(PointHistoryFragment.newInstance(title)));
        }

        @JavascriptInterface
        public void sessionTimeout() {
            String message = "連線時間逾時，請重新操作！";
            // Confirming the dialog pops this fragment when it is hosted by MainActivity. With any
            // other host activity, it finishes that activity.
            CommonUtil.showDialog(getActivity(), message, "", false, new SimpleDialogFragment.OnDialogListener() {
                @Override
                public void clickConfirm() {
                    BaseActivity baseActivity = getBaseActivity();
                    if (baseActivity instanceof MainActivity) {
                        pop();
                    } else {
                        baseActivity.finish();
                    }
                }

                @Override
                public void clickCancel() {
                }
            });
        }
    }
}
