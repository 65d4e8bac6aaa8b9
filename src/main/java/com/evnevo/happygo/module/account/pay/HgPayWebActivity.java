/*
 * Hosts a payment web page in a WebView whose start address comes from the intent extra named by
 * URLPARAMS. initWebView configures the settings and exposes AjaxHandler to page scripts as
 * feibApp. It then installs the clients, stores the address in mUrl and loads it; mUrl later
 * decides which navigations stay in the view and which go to CommonUtil.openOutside. Page scripts
 * can raise an error dialog or open SetPassWordActivity. Each PwdVerifyEvent from RxBus calls the
 * page's startGame function with the device token and id. SSL errors get the same OkHttp
 * certificate comparison as the agreement screen, answered on the UI thread.
 */
package com.evnevo.happygo.module.account.pay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.evnevo.happygo.Constans;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.event.PwdVerifyEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.network.OKHttpClientBuilderHelper;
import com.evnevo.happygo.utils.ActivityManager;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.ShowTextView;

import java.io.IOException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Handshake;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class HgPayWebActivity extends BaseActivity {
    @BindView(R.id.mTitle)
    ShowTextView mTitle;
    @BindView(R.id.mTvRight)
    ShowTextView mTvRight;
    @BindView(R.id.mIvLike)
    ImageView mIvLike;
    @BindView(R.id.mIvShare)
    ImageView mIvShare;
    @BindView(R.id.mLayTopBar)
    RelativeLayout mLayTopBar;
    @BindView(R.id.mWvContent)
    WebView mWvContent;

    /**
     * Extra key read in initWebView; a caller must put the page address under it.
     */
    public static final String URLPARAMS = "url";
    /**
     * Stays empty until initWebView copies the intent extra in; shouldOverrideUrlLoading reads it
     * to find the host that may load in place.
     */
    private String mUrl = "";
    /**
     * Expects a bundle that carries the page address under URLPARAMS.
     */
    public static void startActivity(Context context, Bundle bundle) {
        Intent activityIntent = new Intent(context, HgPayWebActivity.class);
        activityIntent.putExtras(bundle);
        context.startActivity(activityIntent);
    }

    @OnClick({R.id.mTvLeft, R.id.mIvLike, R.id.mIvShare, R.id.iv_back})
    @Optional
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.mTvLeft:
            case R.id.iv_back:
                finish();
                break;
            case R.id.mIvLike:
                break;
            case R.id.mIvShare:
                break;
        }
    }

    public void onViewClicked() {
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

    @Override
    protected View addTopBar() {
        return LayoutInflater.from(context).inflate(R.layout.custom_transaction_detail_top_layout, null);
    }

    @Override
    protected int setTopBarType() {
        return 0;
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_hgpay_web;
    }

    @Override
    protected void init() {
        super.init();
        initWebView();
        // Each PwdVerifyEvent posted on the bus calls startGame, once per event.
        RxBus.getInstance().toObservable(this, PwdVerifyEvent.class).subscribe(pwdVerifyEvent -> {
            startGame();
        });
    }

    private void initWebView() {

        WebSettings settings = mWvContent.getSettings();
        // Scripts must run both for the page and for the feibApp bridge added below.
        settings.setJavaScriptEnabled(true);
        //开启 DOM storage API 功能
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // 设置显示缩放按钮
        settings.setBuiltInZoomControls(true);
        // Pinch zoom works through the built-in controls while the on-screen zoom buttons stay
        // hidden.
        settings.setDisplayZoomControls(false);

        settings.setSupportZoom(true);

        settings.setPluginState(WebSettings.PluginState.ON);
        // File access is off for the WebView and for scripts on file URLs.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowFileAccess(false);
        settings.setBlockNetworkImage(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setSupportMultipleWindows(true);
        // LOAD_NO_CACHE loads every resource from the network and does not use the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);


        // Each AjaxHandler method marked @JavascriptInterface becomes callable from page scripts
        // on feibApp; WebView calls these methods on its own background thread, not the UI thread.
        mWvContent.addJavascriptInterface(new AjaxHandler(this), "feibApp");
        // Compatibility mode lets the WebView load some insecure subresources on secure pages, as
        // the WebView decides.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mWvContent.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (!isDestroyed()) {
                    isFinishing();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // The dialog is also cleared at full progress in the chrome client below.
                hideProgressDialog();
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The load waits on the handler until verifyCertificate answers it with proceed or
                // cancel from the OkHttp callback.
                hideProgressDialog();
                verifyCertificate(handler, error.getUrl(), error.getCertificate());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // With no start address, or one whose Uri has no host, pageHost is null and every
                // navigation is sent outside. Example: a page from host A that follows a link on
                // host A loads it in place, while a link to host B goes to CommonUtil.openOutside
                // and the WebView loads nothing.
                String pageHost = TextUtils.isEmpty(mUrl) ? null : Uri.parse(mUrl).getHost();
                if (pageHost == null || !pageHost.equals(request.getUrl().getHost())) {
                    CommonUtil.openOutside(HgPayWebActivity.this, request.getUrl().toString());
                    return true;
                }
                // Same-host navigations are loaded explicitly and true is returned, so the WebView
                // does not also load the original request.
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });

        mWvContent.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress 100 marks the end of the load, so the dialog is cleared here rather
                // than in onPageFinished.
                if (newProgress == 100) {
                    hideProgressDialog();
                }
            }
        });
        // mUrl is set before the first load so the host check has a start address to compare
        // against; getStringExtra gives null when the extra is absent.
        mUrl = getIntent().getStringExtra(URLPARAMS);
        mWvContent.loadUrl(mUrl);
    }

    /**
     * Bridge object exposed to the page as feibApp; its context is the activity passed in from
     * initWebView.
     */
    public class AjaxHandler {
        private static final String TAG = "AjaxHandler";
        private final Context context;

        public AjaxHandler(Context context) {
            this.context = context;
        }


        @JavascriptInterface
        public void errorNotice(String errorJson) throws Exception {
            // errorJson must be a JSON object with a return_msg entry; a parse failure or a
            // missing key throws out of this method, and no dialog appears.
            JSONObject obj = new JSONObject(errorJson);
            String return_msg = obj.getString("return_msg");
            CommonUtil.showFailedDialog(context, return_msg, getSupportFragmentManager());
        }

        @JavascriptInterface
        public void updateTransPassword() {
            // Opens the password screen over this one with an empty bundle.
            SetPassWordActivity.startIntnet(HgPayWebActivity.this,new Bundle());
        }

    }

    /**
     * Passes no certificate, so this overload always ends in handler.cancel.
     */
    private void verifyCertificate(final SslErrorHandler handler, String url) {
        verifyCertificate(handler, url, null);
    }

    // Lets the SSL error through only if the same URL loads through OkHttp
    // and OkHttp is served the same certificate the WebView reported
    private void verifyCertificate(final SslErrorHandler handler, String url, final SslCertificate certificate) {
        // There is nothing to compare without both values, so the error is refused right away.
        if (url == null || certificate == null) {
            handler.cancel();
            return;
        }
        OkHttpClient.Builder downloadBuilder = null;
        try {
            // If the helper throws, a default OkHttp builder is used instead.
            downloadBuilder = OKHttpClientBuilderHelper.getBuilder();
        } catch (Exception e) {
            downloadBuilder = new OkHttpClient.Builder();
        }
        Request request = new Request.Builder()
                .url(url)
                .build();

        Call call = downloadBuilder.build().newCall(request);

        // The callbacks run on an OkHttp thread; each answer to the handler is posted to the UI
        // thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(handler::cancel);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Handshake handshake = response.handshake();
                // Only the handshake is needed, so the response is closed with its body unread.
                response.close();
                List<Certificate> peers = handshake == null ? null : handshake.peerCertificates();
                // The first peer certificate is the server's own, and it must equal the one the
                // WebView reported, byte for byte.
                if (peers != null && !peers.isEmpty() && isSameCertificate(certificate, peers.get(0))) {
                    runOnUiThread(handler::proceed);
                } else {
                    runOnUiThread(handler::cancel);
                }
            }
        });
    }

    /**
     * Compares the bytes kept in the saved bundle under "x509-certificate" with peer.getEncoded();
     * a missing entry or an encoding error yields false.
     */
    private static boolean isSameCertificate(SslCertificate sslCertificate, Certificate peer) {
        byte[] encoded = SslCertificate.saveState(sslCertificate).getByteArray("x509-certificate");
        try {
            return encoded != null && Arrays.equals(encoded, peer.getEncoded());
        } catch (CertificateEncodingException e) {
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addHGPayStack(HgPayWebActivity.this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean back = false;
        switch (keyCode) {
            //触摸返回键进入的分支
            case KeyEvent.KEYCODE_BACK:
                // Only the first press event finishes the screen and is consumed; repeat events
                // from a held key, with count 1 and up, go to super.
                if (event.getRepeatCount() == 0) {
                    back = true;
                    finish();
                }
                break;
            default:
                break;
        }
        if (back) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void startGame(){
        // The token, the id and "Android" are each placed between single quotes as the three
        // string arguments of the page's startGame function.
        String js = String.format("javascript:startGame('%s','%s','%s')", Constans.DEVICE_TOKEN, Constans.DEVICE_UUID, "Android");
        // The callback receives startGame's result as a JSON string and only logs it.
        mWvContent.evaluateJavascript(js, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.i("HgPayWeb","paymentResult："+value);
            }
        });
    }

}
