/*
 * Shows the terms page for a partner card in a WebView and lets the member accept it. The "type"
 * argument picks a content code (vieshow → 10, ocard → 11, otherwise 0). That code is sent to
 * getContentPolicy, and the returned "url" is loaded into the web view. On confirm, vieshow adds
 * the card through addViewShowCardInfo and then pops, while ocard opens OCardActivity. An SSL
 * error on the page is settled by requesting the URL again with OkHttp and comparing certificates
 * before proceeding or cancelling.
 */
package com.evnevo.happygo.module.channel.card;

import android.net.http.SslCertificate;
import android.net.http.SslError;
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

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.OKHttpClientBuilderHelper;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CardTncFragment extends BaseFragment {

    @BindView(R.id.mTitle)
    ShowTextView mTitle;
    @BindView(R.id.mTvRight)
    ShowTextView mTvRight;
    @BindView(R.id.mWvContent)
    WebView mWvContent;
    @BindView(R.id.ivBack)
    ImageView ivBack;

    /**
     * Set from the arguments in init and compared again in onViewClicked to pick the confirm
     * action.
     */
    private String type = "";
    /**
     * Stays 0 for any type other than the two known ones, and that 0 is still sent to the server.
     */
    private int code = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_webview;
    }

    @Override
    protected void addTopBar(LayoutInflater layoutInflater) {
        // Inflated without attaching so it can be added to topbarContainer with explicit
        // match-parent params.
        RelativeLayout relativeLayout = (RelativeLayout) layoutInflater.inflate(R.layout.topbar_style_3, null, false);
        topbarContainer.addView(relativeLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void addBigTopBar(LayoutInflater layoutInflater) {

    }

    @Override
    protected boolean isShowBottomView() {
        return false;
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
        // Requires a "type" argument, as newInstance sets; the equals calls here and in
        // onViewClicked use it directly.
        type = getArguments().getString("type");

        mTvRight.setVisibility(View.GONE);
        mTitle.setText(getString(R.string.tnc_title));

        // The client is installed before any URL is loaded, so the first page already gets the
        // error and SSL handling.
        initWebView();
        // Hidden in the policy callbacks and again by the web view callbacks after a URL starts
        // loading.
        showLoading();

        if (type.equals("vieshow")) {
            code = 10;
        } else if (type.equals("ocard")) {
            code = 11;
        }

        WebServiceModel.getInstance().getContentPolicy(new HttpCallback<ResultResponse<Map<String, String>>>() {
                        @Override
                        public void onSuccess(ResultResponse<Map<String, String>> mapResultResponse) {
                            hideLoading();
                            Map<String, String> map = mapResultResponse.getData();
                            // A missing map or empty url leaves the web view blank with no
                            // message.
                            if (map != null && !TextUtils.isEmpty(map.get("url"))) {
                                mWvContent.loadUrl(map.get("url"));
                            }
                        }

                        @Override
                        public void onFailed(String msg) {
                            // Skips the dialog once the fragment is no longer visible, for example
                            // after the member has left the screen.
                            if (!isVisible()) return;
                            hideLoading();
                            CommonUtil.showFailedDialog(context, msg, getFragmentManager());
                        }
                    }, code);

    }

    private void initWebView() {


        mWvContent.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Whether the page finishes, fails or hits an SSL error, one of these callbacks
                // hides the loading view.
                hideLoading();

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                hideLoading();

                // Logs the request method and URL followed by the error code and description.
                String errorMessage = String.format("%s %s: %s %s", request.getMethod(), request.getUrl(), error.getErrorCode(), error.getDescription());
                Log.v("TncActivity", String.format("%s: %s", "onReceivedError", errorMessage));
                super.onReceivedError(view, request, error);
            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                hideLoading();
                // The handler is left pending here and answered asynchronously by
                // verifyCertificate.
                verifyCertificate(handler, error.getUrl(), error.getCertificate());
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Every navigation, links included, is reloaded in this same web view; returning
                // true tells WebView the host handled it.
                view.loadUrl(request.getUrl().toString());
                return true;
            }
        });


        mWvContent.getSettings().setSupportMultipleWindows(true);

        mWvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
    }

    // Re-requests the page with OkHttp; proceeds only if that request succeeds and its certificate is the one the web view was shown (answered on the main thread)
    private void verifyCertificate(final SslErrorHandler handler, String url, final SslCertificate presented) {
        OkHttpClient.Builder builder;
        try {
            // Uses the app's configured OkHttp builder; if getting it throws, a plain default
            // builder is used instead.
            builder = OKHttpClientBuilderHelper.getBuilder();
        } catch (Exception e) {
            builder = new OkHttpClient.Builder();
        }

        // Requests the same URL the web view reported in the SSL error.
        Request request = new Request.Builder()
                .url(url)
                .build();
        builder.build().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure cancels the page load; the answer is posted to the main looper
                // because OkHttp calls back on its own thread.
                new Handler(Looper.getMainLooper()).post(handler::cancel);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The outcome rests on isSameCertificate comparing the certificate the web view
                // was shown with this response.
                boolean matches = OKHttpClientBuilderHelper.isSameCertificate(presented, response);
                // Closed before posting so the connection is released whatever the outcome.
                response.close();
                // Exactly one of proceed or cancel answers each SSL error, always on the main
                // thread.
                new Handler(Looper.getMainLooper()).post(matches ? handler::proceed : handler::cancel);
            }
        });
    }

    public static me.yokeyword.fragmentation.SupportFragment newInstance(String url) {
        // The parameter is stored as the "type" argument, so callers pass a type such as "vieshow"
        // or "ocard", not a URL.
        CardTncFragment webViewContentFragment = new CardTncFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", url);
        webViewContentFragment.setArguments(bundle);
        return webViewContentFragment;
    }

    @OnClick({R.id.ivBack, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confirm_btn:
                // For any other type, confirm does nothing and only back leaves the screen.
                if (type.equals("vieshow")) {
                    addViewShowCard();
                } else if (type.equals("ocard")) {
                    // Opens OCardActivity without popping this fragment.
                    OCardActivity.startActivity(context, false);
                }
                break;
            case R.id.ivBack:
                pop();
                break;
        }
    }

    private void addViewShowCard() {
        showLoading();

        // The loading view shown above is hidden on either result.
        WebServiceModel.getInstance().addViewShowCardInfo(new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> resultResponse) {

                hideLoading();
                pop();
            }

            @Override
            public void onFailed(String msg) {

                // Skipped once the fragment is no longer visible, so no dialog appears over
                // another screen.
                if (!isVisible()) return;
                hideLoading();

                // Confirming the failure dialog pops the screen; cancelling keeps it open.
                CommonUtil.showDialog(getActivity(), "", msg, false, new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickCancel() {

                    }

                    @Override
                    public void clickConfirm() {
                        pop();
                    }
                });
            }
        });
    }
}
