/*
 * Shows the server-given check-password page from the "url" extra in a WebView that exposes a
 * PayJsFeibApp bridge as "feibApp". The page reports its outcome through bridge calls, which save
 * or clear the pay token and set or clear the fast-login flag; the settings screen reads these
 * back when it resumes. Main-frame navigations to another scheme, host or port are sent outside
 * the WebView. The progress dialog is shown at most once, guarded by isAlreadyShow, and is hidden
 * 500 ms after loading reaches 100%, on an error, or on an SSL error.
 */
package com.evnevo.happygo.module.account.setting;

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
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.module.barcode.MyBarcodeScanFragment;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.FingerPrintHelper;
import com.evnevo.happygo.utils.KeyguardManagerHelper;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import java.lang.reflect.Type;
import java.util.Map;

public class HGPayFastLoginSettingWebActivity extends BaseActivity {

    @BindView(R.id.mWebView)
    WebView mWebView;
    @BindView(R.id.holderViews)
    View holderViews;


    /**
     * Set from the "url" extra and also used as the base for origin checks; it stays null when the
     * extra is missing.
     */
    private String mUrl;
    /**
     * Set true on the first page start, on SSL errors and after loading finishes, so later page
     * starts never show the dialog again.
     */
    private boolean isAlreadyShow = false;


    @Override
    protected int setTopBarType() {
        return 3;
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_happygo_pay_pw_reset_web;
    }

    @Override
    protected View addTopBar() {
        return null;
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

    @Override
    protected void init() {
        super.init();
        CommonUtil.setHolderViewParameter(context, holderViews);

        Intent intent = getIntent();
        if (intent.hasExtra("url")) {
            mUrl = intent.getStringExtra("url");
        }
        initWebView();
    }

    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setBlockNetworkImage(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setSupportMultipleWindows(true);

        // Every load goes to the network and does not use the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Registered before loadUrl so the first page can already call feibApp.
        mWebView.addJavascriptInterface(new PayJsFeibApp(context), "feibApp");

        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Skips the dialog when the activity is finishing; any exception while showing it
                // is printed and ignored.
                if (!HGPayFastLoginSettingWebActivity.this.isFinishing()) {
                    try {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    if (!isAlreadyShow) {
                                        isAlreadyShow = true;
                                        showProgressDialog();
                                    }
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
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Called for failed subresources as well as the main page, so any failed request
                // hides the dialog.
                hideProgressDialog();
                Log.v("TncActivity", String.format("%s: %s", "onReceivedError", String.format("%s %s: %s %s", request.getMethod(), request.getUrl(), error.getErrorCode(), error.getDescription())));
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // Marks the dialog as shown so a later page start does not show it again; both
                // dialog buttons cancel the load.
                isAlreadyShow = true;
                hideProgressDialog();
                String message = getString(R.string.ssl_identity_tip);
                CommonUtil.showDialog(HGPayFastLoginSettingWebActivity.this, message, "", true, new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickCancel() {
                        handler.cancel();
                    }

                    @Override
                    public void clickConfirm() {
                        handler.cancel();

                    }
                });
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Only top-level navigations are checked; subframe loads always go ahead.
                // Same-origin targets register the bridge again and return false so the WebView
                // loads them, and other targets open outside and return true to stop the load
                // here.
                if (request.isForMainFrame()) {
                    if (isSameOrigin(request.getUrl())) {
                        view.addJavascriptInterface(new PayJsFeibApp(context), "feibApp");
                    } else {
                        CommonUtil.openOutside(context, request.getUrl().toString());
                        return true;
                    }
                }
                return false;
            }

        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                if (newProgress == 100) {
                    // Waits 500 ms before showing the WebView and hiding the dialog; the Handler
                    // posts to the thread it is created on.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isAlreadyShow = true;
                            if (!HGPayFastLoginSettingWebActivity.this.isFinishing()) {
                                mWebView.setVisibility(View.VISIBLE);
                                hideProgressDialog();
                            }
                        }
                    }, 500);
                }
            }
        });
        mWebView.setVisibility(View.VISIBLE);
        mWebView.loadUrl(mUrl);
    }


    /**
     * Compares scheme, host and port exactly. getPort returns -1 when a URL has no port, so a URL
     * that writes its default port differs from one that leaves it out.
     */
    private boolean isSameOrigin(Uri uri) {
        Uri base = Uri.parse(mUrl);
        return uri != null && TextUtils.equals(base.getScheme(), uri.getScheme())
                && TextUtils.equals(base.getHost(), uri.getHost())
                && base.getPort() == uri.getPort();
    }

    /**
     * The bundle must carry a "url" string, which init reads.
     */
    public static void startActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, HGPayFastLoginSettingWebActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only logs the result code for this request code; other codes do nothing here.
            case 1001:
                Log.d("settingResult", "" + resultCode);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 10001:
                // Opens the scan fragment only when the first requested permission was granted.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //權限已授予，開啟掃描
                    start(MyBarcodeScanFragment.newInstance(true));
                }
                break;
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

        /**
         * 儲存Authen Key並啟用快速登入
         */
        @JavascriptInterface
        public void SetAuthenticateKey(String authenticateKey) {
            // An empty key leaves the existing token in place but still goes on to openFastLogin.
            if (!TextUtils.isEmpty(authenticateKey)) {
                MemberHelper.setHGPayToken(authenticateKey);
            }
            openFastLogin();
        }

        /**
         * 更新Authen Key
         */
        @JavascriptInterface
        public void UpdateAuthenticateKey(String authenticateKey) {
            // Replaces a non-empty key only and leaves the fast-login flag as it is.
            if (!TextUtils.isEmpty(authenticateKey)) {
                MemberHelper.setHGPayToken(authenticateKey);
            }
        }

        /**
         * 清除Authen Key，不啟用快速登入
         */
        @JavascriptInterface
        public void ClearAuthenticateKey() {
            // The flag and the token are both cleared, so the settings switch reads off on return.
            MemberHelper.setHGPayFastLogin(false);
            MemberHelper.setHGPayToken("");
        }

        @JavascriptInterface
        public void closeWebView() {
            finish();
        }

        @JavascriptInterface
        public void errorNotice(String errMsgJSONStr) {
            Log.i("PayJsFeibApp", "errorNotice=" + errMsgJSONStr);
            // A null or empty message shows the generic connection error, whose confirm closes the
            // page.
            if (TextUtils.isEmpty(errMsgJSONStr)) {
                showErrorTip();
                return;
            }
            try {
                Gson gson = new Gson();
                Type type = new TypeToken<Map<String, String>>() {
                }.getType();
                // Expects a JSON object with string values and shows its "return_msg" entry; input
                // that cannot be parsed into that map falls to showErrorTip.
                Map<String, String> contentMap = gson.fromJson(errMsgJSONStr, type);
                CommonUtil.showDialog(HGPayFastLoginSettingWebActivity.this, contentMap.get("return_msg"), "", false, new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickCancel() {
                    }

                    @Override
                    public void clickConfirm() {
                        finish();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                showErrorTip();
            }
        }

        @JavascriptInterface
        public void openExternalBrowser(String url) {
            Log.i("PayJsFeibApp", "openExternalBrowser=" + url);
            // Uses CommonUtil.openWebView, not the openOutside call used for cross-origin
            // navigation.
            CommonUtil.openWebView(context, url);
        }
    }

    /**
     * 開啟快速登入
     */
    public void openFastLogin() {

        boolean isfingerDevice = FingerPrintHelper.getInstance(context)
                .isDeviceSupported(false);

        boolean isScreenLockDevice = KeyguardManagerHelper.getInstance(context).isDeviceSupported();


        // With neither fingerprint nor screen lock the flag is left unchanged, though
        // SetAuthenticateKey may already have saved the token.
        if (!isfingerDevice && !isScreenLockDevice) {
            return;
        }

        MemberHelper.setHGPayFastLogin(true);
    }

    public void showErrorTip() {
        // Confirming closes the activity; cancel does nothing.
        CommonUtil.showDialog(this, "連線失敗，請稍後再試！", "", false, new SimpleDialogFragment.OnDialogListener() {
            @Override
            public void clickCancel() {
            }

            @Override
            public void clickConfirm() {
                finish();
            }
        });
    }


}
