/*
 * Shows a card terms page in a WebView and lets the user agree and move on to setting a password.
 * init sets up the WebView clients first, shows a cancelable progress dialog, then asks
 * WebServiceModel for the terms. A non-empty URL is loaded, and whichever WebView callback ends
 * that load hides the dialog: page finished, load error or SSL error. SSL errors are settled
 * asynchronously: OkHttp fetches the reported URL again, and the handler is told on the UI thread
 * to proceed or cancel, depending on the certificate OkHttp receives. The Agree button opens
 * SetPassWordActivity, and the back arrow finishes the screen.
 */
package com.evnevo.happygo.module.account.pay;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.TncResponse;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.OKHttpClientBuilderHelper;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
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

public class HgPayAgreementActivity extends BaseActivity {
    @BindView(R.id.mWvContent)
    WebView mWvContent;
    @BindView(R.id.btnAgree)
    ShowTextView btnAgree;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.titleIv)
    ImageView titleIv;

    @BindView(R.id.common_root_layout)
    RelativeLayout commonRootLayout;

    /**
     * A null bundle is allowed and simply adds no extras to the intent.
     */
    public static void startActivity(Context context, Bundle bundle){
        Intent intent = new Intent(context, HgPayAgreementActivity.class);
        if (bundle != null)
            intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

    @Override
    protected View addTopBar() {
        // Inflated with no parent, so layout params on the root of that layout are not applied
        // here.
        return LayoutInflater.from(context).inflate(R.layout.custom_common_top_layout, null);
    }

    @Override
    protected int setTopBarType() {
        return 0;
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_hg_pay_agreement;
    }


    @Override
    protected void init() {
        // The WebView client must be installed before the terms request can call loadUrl, so
        // initWebView runs before the request is sent.
        super.init();
        initWebView();
        // Hidden again in onSuccess for an empty URL, in onFailed, or by the WebView client once a
        // load ends.
        showCancelableProgressDialog();

        WebServiceModel.getInstance().getCardTncResponse(new HttpCallback<ResultResponse<TncResponse>>() {
            @Override
            public void onSuccess(ResultResponse<TncResponse> model) {
                // TextUtils.isEmpty treats both null and empty as empty; in that case the WebView
                // stays blank and only the dialog is cleared.
                if (!TextUtils.isEmpty(model.getData().getUrl())){
                    mWvContent.loadUrl(model.getData().getUrl());
                } else {
                    hideProgressDialog();
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                hideProgressDialog();
                // The activity's context is named explicitly because inside the anonymous callback
                // this refers to the callback.
                CommonUtil.showFailedDialog(HgPayAgreementActivity.this.context, errorMsg, getSupportFragmentManager());
            }
        });
    }

    private void initWebView() {
        mWvContent.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // This is the success path of the load started in onSuccess.
                hideProgressDialog();

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // This callback runs for each failing resource request, not only the main page, so
                // the dialog can close before the page itself is done.
                hideProgressDialog();
                String errorReport =
                        String.format("%s %s: %s %s",
                                request.getMethod(),
                                request.getUrl(),
                        error.getErrorCode(),
                        error.getDescription());

                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The dialog is cleared first because the load stays paused until
                // verifyCertificate answers the handler with proceed or cancel.
                hideProgressDialog();
                verifyCertificate(handler, error.getUrl(), error.getCertificate());
            }

            // Every navigation, whatever its host, is loaded again into this same WebView;
            // returning true stops the WebView from also handling the original request.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // 重定向接口
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });

        mWvContent.getSettings().setSupportMultipleWindows(true);
        mWvContent.setWebChromeClient(new WebChromeClient(){

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Passes no certificate, so this overload always ends in handler.cancel through the null check
     * below.
     */
    private void verifyCertificate(final SslErrorHandler handler, String url) {
        verifyCertificate(handler, url, null);
    }

    // Lets the SSL error through only if the same URL loads through OkHttp
    // and OkHttp is served the same certificate the WebView reported
    private void verifyCertificate(final SslErrorHandler handler, String url, final SslCertificate certificate) {
        // Without a URL to fetch again or a certificate to compare there is nothing to check, so
        // the error is refused at once on the calling thread.
        if (url == null || certificate == null) {
            handler.cancel();
            return;
        }
        OkHttpClient.Builder downloadBuilder = null;
        // Any exception from the shared builder helper falls back to a plain OkHttp builder, so
        // the check still runs with default settings.
        try {
            downloadBuilder = OKHttpClientBuilderHelper.getBuilder();
        } catch (Exception e) {
            downloadBuilder = new OkHttpClient.Builder();
        }
        Request request = new Request.Builder()
                .url(url)
                .build();

        Call call = downloadBuilder.build().newCall(request);

        // Both callbacks arrive on an OkHttp thread, which is why every answer to the handler is
        // posted with runOnUiThread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(handler::cancel);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only the TLS handshake matters, so the response is closed right away without
                // reading its body.
                Handshake handshake = response.handshake();
                response.close();
                // A response with no handshake and an empty peer list both lead to cancel.
                List<Certificate> peers = handshake == null ? null : handshake.peerCertificates();
                // peers.get(0) is the server's own certificate, the first entry OkHttp lists, and
                // it is compared with the one the WebView reported.
                if (peers != null && !peers.isEmpty() && isSameCertificate(certificate, peers.get(0))) {
                    runOnUiThread(handler::proceed);
                } else {
                    runOnUiThread(handler::cancel);
                }
            }
        });
    }

    /**
     * Takes the bytes the saved bundle holds under "x509-certificate" and compares them byte for
     * byte with peer.getEncoded(); a missing entry or an encoding failure gives false, never a
     * match.
     */
    private static boolean isSameCertificate(SslCertificate sslCertificate, Certificate peer) {
        byte[] encoded = SslCertificate.saveState(sslCertificate).getByteArray("x509-certificate");
        try {
            return encoded != null && Arrays.equals(encoded, peer.getEncoded());
        } catch (CertificateEncodingException e) {
            return false;
        }
    }

    @OnClick({R.id.iv_back, R.id.btnAgree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // A back-tap record is saved before finish closes this screen.
                AmazonEventHelper.getInstance(HgPayAgreementActivity.this).saveRecorder("BK_2_Lastpage", "Back_Back", "");
                finish();
                return;
            case R.id.btnAgree:
                // Opens the password screen with an empty bundle; this method does not finish the
                // agreement screen.
                SetPassWordActivity.startIntnet(this,new Bundle());
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key the method returns false without calling the base onKeyDown, so the
        // base handling is skipped; the iv_back arrow is the path that finishes the screen.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
