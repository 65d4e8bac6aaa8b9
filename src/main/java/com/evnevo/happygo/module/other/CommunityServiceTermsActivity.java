/*
 * Shows the community service terms in a WebView and lets the user accept them. On init the
 * WebView client is set up first, then the policy is fetched from the server, which supplies the
 * page URL and title. SSL errors in the page are answered by fetching the same URL again with
 * OkHttp and comparing certificates. Tapping agree posts the acceptance with the configured clause
 * version, then jumps according to the clickType extra that the caller passed to startActivity,
 * and closes the screen.
 */
package com.evnevo.happygo.module.other;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.network.OKHttpClientBuilderHelper;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.AppSystemConfig;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.module.account.friends.MyFriendFragment;
import com.evnevo.happygo.network.HttpCallback;

import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.ShowTextView;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CommunityServiceTermsActivity extends BaseActivity {

    @BindView(R.id.ll_close)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    ShowTextView mTitle;
    @BindView(R.id.tv_right)
    ShowTextView mTvRight;
    @BindView(R.id.wv_content)
    WebView mWvContent;
    @BindView(R.id.btn_agree)
    ShowTextView mBtnAgree;
    /**
     * Source tag read from the launching intent; it may be null, in which case click2Jump does
     * nothing.
     */
    private String clickType;

    @Override
    protected int setSubLayout() {
        return R.layout.activity_service_terms;
    }

    @Override
    protected int setTopBarType() {
        return 0;
    }

    @Override
    protected View addTopBar() {
        return LayoutInflater.from(context).inflate(R.layout.top_bar_nomal, null);
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

    @Override
    protected void init() {
        super.init();
        // The WebView is configured before the fetch whose callback loads a URL into it, so link
        // taps and SSL errors get the handling below.
        initWebView();
        getContentPolicyData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTvRight.setVisibility(View.GONE);
        Intent intent = getIntent();
        clickType = intent.getStringExtra("clickType");
        // Default title, kept unless the policy response carries a non-empty title.
        mTitle.setText("社群服務條款");
        mBtnAgree.setText("同意以上條款");
    }

    /**
     * 同意條款
     */
    private void agreeClause() {
        // The accepted version is read from the app-wide system config, so that config must
        // already be loaded when agree is tapped.
        AppSystemConfig appSystemConfig = HappyGoApplication.getInstance().getAppSystemConfig();
        showProgressDialog();
        WebServiceModel.getInstance().agreeClause("9", appSystemConfig.getImClauseVersion(), new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> data) {
                click2Jump();
                finish();
            }

            @Override
            public void onFailed(String errorMsg) {
                // On failure the screen stays open, so the user can tap agree again.
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, errorMsg, getSupportFragmentManager());
            }
        });
    }


    private void getContentPolicyData() {
        showProgressDialog();
        WebServiceModel.getInstance().getContentPolicy(new HttpCallback<ResultResponse<Map<String, String>>>() {
            @Override
            public void onSuccess(ResultResponse<Map<String, String>> data) {
                hideProgressDialog();
                // A null data map leaves the page blank with the default title; an empty url skips
                // loading but still applies the title.
                Map<String, String> bean = data.getData();
                if (bean != null) {
                    if (!TextUtils.isEmpty(bean.get("url"))) {
                        mWvContent.loadUrl(bean.get("url"));
                    }
                    // Falls back to the default title when the server title is missing or empty.
                    mTitle.setText(!TextUtils.isEmpty(bean.get("title")) ? bean.get("title") : "社群服務條款");
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, errorMsg, getSupportFragmentManager());
            }
        }, 9);
    }

    private void initWebView() {
        mWvContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // A page load that finishes, fails or hits an SSL error hides the progress dialog.
                hideProgressDialog();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                hideProgressDialog();
                // Logs the method, URL, error code and description under a fixed tag before the
                // default handling runs.
                Log.v("ServiceTermsActivity", String.format("%s: %s", "onReceivedError"
                        , String.format("%s %s: %s %s", request.getMethod(), request.getUrl(), error.getErrorCode(), error.getDescription())));
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                hideProgressDialog();
                // The handler is not answered inside this method but later, from the network
                // callback in verifyCertificate.
                verifyCertificate(handler, error.getUrl(), error.getCertificate());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Each navigation is reloaded inside this WebView; returning true keeps the system
                // from handing the URL to another app.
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

    @OnClick({R.id.ll_close, R.id.btn_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back records an analytics event and closes without accepting.
            case R.id.ll_close: {
                AmazonEventHelper.getInstance(context).saveRecorder(
                        "BK_2_Lastpage", "Back_Back", "");
                finish();
            }
            break;
            case R.id.btn_agree: {
                // The acceptance is sent to the server, and the screen closes only when that call
                // succeeds.
                agreeClause();
            }
            break;
        }
    }

    // 以 OkHttp 重新連線驗證憑證，成功且憑證與 WebView 收到的相同才讓 WebView 繼續載入（在 UI 執行緒回覆 handler）
    private void verifyCertificate(SslErrorHandler handler, String url, SslCertificate presented) {
        // An empty URL cannot be fetched again, so the page load is cancelled.
        if (TextUtils.isEmpty(url)) {
            handler.cancel();
            return;
        }
        Request request;
        try {
            // OkHttp's builder throws IllegalArgumentException for URLs it cannot parse, such as a
            // non-http scheme, and those cancel the load too.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            handler.cancel();
            return;
        }
        // A fresh client with default settings runs its own TLS check, so a certificate that fails
        // normal validation ends in onFailure and a cancelled load.
        OkHttpClient client = new OkHttpClient.Builder().build();
        client.newCall(request).enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back on a background thread, so the handler is answered on the UI
                // thread.
                runOnUiThread(handler::cancel);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                boolean matches = OKHttpClientBuilderHelper.isSameCertificate(presented, response);
                // Only the connection's certificate is used, so the response is closed without
                // reading the body before the reply is posted.
                response.close();
                runOnUiThread(matches ? handler::proceed : handler::cancel);
            }
        });
    }

    // 依來源跳頁
    public void click2Jump(){
        // Only the friend-list source leads anywhere: it logs an analytics event and opens
        // MyFriendFragment through an event, while any other or empty value just lets the activity
        // finish.
        if (!TextUtils.isEmpty(clickType)){
            if (clickType.equals("account_my_friend")){
                AmazonEventHelper.getInstance(context).saveRecorder("FR_0_Terms", "Friend_Friend", "");
                postEvent(new OpenFragmentEvent(MyFriendFragment.newInstance()));
            }
        }
    }

    /**
     * Entry point for other screens; clickType picks the follow-up step in click2Jump.
     */
    public static void startActivity(Context context, String clickType) {
        Intent intent = new Intent(context, CommunityServiceTermsActivity.class);
        intent.putExtra("clickType", clickType);
        context.startActivity(intent);
    }


}
