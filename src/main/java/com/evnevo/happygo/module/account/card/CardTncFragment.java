/*
 * Shows the terms page for one card type in a WebView and acts on the member's agreement. init
 * maps the type given to newInstance to a policy code, asks the server for the page URL and loads
 * it. The agree button then adds a "vieshow" card through the server, or opens OCardActivity or
 * ReRedEnvelopeActivity. When the WebView reports an SSL error, verifyCertificate fetches the same
 * URL with OkHttp and decides on the main thread whether the page may continue. The loading
 * indicator shown in init is hidden by the server reply, a finished page, an SSL error or a load
 * error.
 */
package com.evnevo.happygo.module.account.card;

import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.dynatrace.android.callback.OkCallback;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.AddCardSuccessEvent;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.OKHttpClientBuilderHelper;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import java.io.IOException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import me.yokeyword.fragmentation.SupportFragment;

import okhttp3.Call;
import okhttp3.Handshake;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CardTncFragment extends BaseFragment {
    @BindView(R.id.title)
    ShowTextView mTitle;
    @BindView(R.id.tv_right)
    ShowTextView mTvRight;
    @BindView(R.id.wv_content)
    WebView mWvContent;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    private String type = "";
    /**
     * Stays 0 unless type is one of the three known values; it is sent to the server as it stands.
     */
    private int code = 0;

    /**
     * The type string is the only argument; it chooses both the policy page and what the agree
     * button does.
     */
    public static SupportFragment newInstance(String type) {
        CardTncFragment fragment = new CardTncFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void addTopBar(LayoutInflater layoutInflater) {
        RelativeLayout topbar = (RelativeLayout) layoutInflater.inflate(R.layout.lay_common_top_bar, null, false);
        topbarContainer.addView(topbar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void addBigTopBar(LayoutInflater layoutInflater) {

    }

    @Override
    protected boolean isShowBottomView() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tnc;
    }

    @Override
    protected int setTopBarType() {
        return 0;
    }

    @Override
    protected void setUp(View view) {

    }

    @Override
    protected void init() {
        hideBottomView();
        // type must be supplied through newInstance: the equals calls below run on it, so a
        // missing "type" argument would fail here.
        type = getArguments().getString("type");
        mTvRight.setVisibility(View.GONE);
        mTitle.setText(getString(R.string.register_tncTitle));

        // The WebView client is installed before the request, so the page load started from the
        // reply is already handled by it and its callbacks can hide the indicator.
        initWebView();
        showLoading();
        // Policy code requested from the server for each card type
        if (type.equals("vieshow")) {
            code = 10;
        } else if (type.equals("ocard")) {
            code = 11;
        } else if (type.equals("redenvelopes")) {
            code = 12;
        }

        WebServiceModel.getInstance().getContentPolicy(new HttpCallback<ResultResponse<Map<String, String>>>() {
            @Override
            public void onSuccess(ResultResponse<Map<String, String>> mapResultResponse) {
                hideLoading();
                // A reply with no data or an empty "url" leaves the WebView blank, though the
                // indicator is still hidden.
                Map<String, String> data = mapResultResponse.getData();
                if (data != null) {
                    if (!TextUtils.isEmpty(data.get("url"))) {
                        mWvContent.loadUrl(data.get("url"));
                    }
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                // Once the fragment is not visible, the failure is dropped without a dialog and
                // without hiding the indicator.
                if(!isVisible()){
                    return;
                }
                hideLoading();
                CommonUtil.showFailedDialog(context,errorMsg,getFragmentManager());
            }
        },code);
    }

    private void initWebView() {
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Each link is loaded into this same WebView and true is returned, so navigation
                // stays inside the fragment.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    view.loadUrl(request.getUrl().toString());
                } else {
                    view.loadUrl(request.toString());
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideLoading();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The indicator is hidden first because the SSL decision arrives later and
                // asynchronously from verifyCertificate.
                hideLoading();
                verifyCertificate(handler, error.getUrl(), error.getCertificate());
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                hideLoading();
                // Logs at verbose level. From Android M on, the request method, URL, error code
                // and description are included; below that, only the error's toString is logged.
                Log.v("TncActivity", String.format("%s: %s",
                        "onReceivedError",
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? String.format("%s %s: %s %s", request.getMethod(), request.getUrl(), error.getErrorCode(), error.getDescription()) : error.toString()));

                super.onReceivedError(view, request, error);
            }
        };
        mWvContent.setWebViewClient(webViewClient);
        mWvContent.getSettings().setSupportMultipleWindows(true);
        mWvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.btn_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                pop();
                break;
            case R.id.btn_agree:
                // An agree tap with a type other than the three known values does nothing.
                if (type.equals("vieshow")) {
                    addViewShowCard();
                } else if (type.equals("ocard")) {
                    OCardActivity.startActivity(context, false);
                } else if (type.equals("redenvelopes")) {
                    ReRedEnvelopeActivity.startActivity(context, false);
                }
                break;
        }
    }

    // Proceeds past the WebView SSL error only if the page can be fetched with the app's HTTP client
    // and that connection presents the same certificate the WebView received
    private void verifyCertificate(final SslErrorHandler handler, String url, SslCertificate certificate) {
        // Without the WebView's certificate bytes or a URL there is nothing to compare, so the
        // error is cancelled at once and no request is made.
        final byte[] expected = certificateBytes(certificate);
        if (expected == null || TextUtils.isEmpty(url)) {
            handler.cancel();
            return;
        }
        OkHttpClient.Builder builder = null;
        try {
            builder = OKHttpClientBuilderHelper.getBuilder();
        } catch (Exception e) {
            // Falls back to a default OkHttp builder if the app's helper throws, so the check
            // still runs.
            builder = new OkHttpClient.Builder();
        }
        Request request = new Request.Builder().url(url).build();
        // OkCallback.enqueue runs the call asynchronously. Each callback brackets its work with
        // ENTER and EXIT, and EXIT sits in finally so it runs even when the body throws.
        OkCallback.enqueue(builder.build().newCall(request), new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                OkCallback.onFailure_ENTER(call, e);
                try {
                    // OkHttp calls back on its own worker thread, so the handler decision is
                    // posted to the main looper; a fetch that fails outright cancels the page.
                    new Handler(Looper.getMainLooper()).post(handler::cancel);
                } finally {
                    OkCallback.onFailure_EXIT();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                OkCallback.onResponse_ENTER(call, response);
                try {
                    boolean matches = false;
                    Handshake handshake = response.handshake();
                    // The handshake is null for a plain HTTP response, which leaves matches false.
                    // Only the first peer certificate is compared, byte for byte, with the
                    // encoding the WebView received.
                    if (handshake != null) {
                        List<Certificate> peers = handshake.peerCertificates();
                        if (peers != null && !peers.isEmpty()) {
                            try {
                                matches = Arrays.equals(expected, peers.get(0).getEncoded());
                            } catch (CertificateEncodingException e) {
                                matches = false;
                            }
                        }
                    }
                    if (matches) {
                        new Handler(Looper.getMainLooper()).post(handler::proceed);
                    } else {
                        new Handler(Looper.getMainLooper()).post(handler::cancel);
                    }
                } finally {
                    OkCallback.onResponse_EXIT();
                    // Closing in finally releases the response even if the comparison threw.
                    response.close();
                }
            }
        });
    }

    /**
     * Reads the encoded X.509 certificate that SslCertificate.saveState stores under
     * "x509-certificate". It returns null for a null certificate, a null bundle or a missing
     * entry.
     */
    private static byte[] certificateBytes(SslCertificate certificate) {
        if (certificate == null) {
            return null;
        }
        Bundle state = SslCertificate.saveState(certificate);
        return state == null ? null : state.getByteArray("x509-certificate");
    }

    /**
     * Success posts AddCardSuccessEvent and pops back. On failure, if the fragment is still
     * visible, an error dialog is shown whose confirm button also posts AddCardSuccessEvent and
     * pops, so listeners of that event hear of both outcomes; cancel leaves the fragment as it is.
     */
    private void addViewShowCard() {
        showLoading();
        WebServiceModel.getInstance().addViewShowCardInfo(new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> voidResultResponse) {
                hideLoading();
                postEvent(new AddCardSuccessEvent());
                pop();
            }

            @Override
            public void onFailed(String errorMsg) {
                if(!isVisible()){
                    return;
                }
                hideLoading();
                CommonUtil.showDialog(getActivity(), "", errorMsg, false, new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickConfirm() {
                        postEvent(new AddCardSuccessEvent());
                        pop();
                    }

                    @Override
                    public void clickCancel() {

                    }
                });
            }
        });
    }
}
