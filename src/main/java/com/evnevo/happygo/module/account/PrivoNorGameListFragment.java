/*
 * Puts a game catalog behind a terms-of-service agreement. On init it asks the server whether the
 * member has agreed: if so it launches the catalog SDK, and if not it shows the agree button,
 * loads the terms HTML into the WebView and keeps the terms type and version. The agree button, or
 * the cancel action of the decline dialog, posts the choice with the member's encoded UID; an
 * agreement then launches the catalog, while a decline calls pop. apiRequestCount pairs each
 * showLoading with a dismissDialog so the spinner hides only once every counted request has
 * answered.
 */
package com.evnevo.happygo.module.account;

import android.graphics.Color;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.TermsResponse;
import com.evnevo.happygo.bean.checkTermsResponse;
import com.evnevo.happygo.module.other.PrivonorSDKInit;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.OKHttpClientBuilderHelper;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.base36.Base36Util;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import io.privonor.sdk.Playtime;
import io.privonor.sdk.PlaytimeCatalogLaunchListener;
import io.privonor.sdk.PlaytimeException;
import io.privonor.sdk.PlaytimeOptions;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class PrivoNorGameListFragment extends BaseFragment {

    @BindView(R.id.mBtnAgree)
    ShowTextView mBtnAgree;
    @BindView(R.id.title)
    ShowTextView mTitle;
    @BindView(R.id.mTvRight)
    ShowTextView mTvRight;
    @BindView(R.id.mWvContent)
    WebView mWvContent;

    /**
     * Number of requests still pending: raised after each showLoading and lowered by
     * dismissDialog, which hides the spinner at zero.
     */
    private int apiRequestCount = 0;
    /**
     * Filled from the terms response and sent back by selectionTerms; both stay empty if the
     * member had already agreed or the terms never loaded.
     */
    private String termType = "";
    private String termVersion = "";


    @OnClick({R.id.mBtnCancel, R.id.mBtnAgree})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mBtnCancel:
                // Asks the user to reconsider before declining. The confirm action does nothing
                // and leaves the terms on screen, while the cancel action sends agree=0 and pops
                // without waiting for the reply.
                CommonUtil.showDialog(getActivity(), "繼續賺點數", Color.parseColor("#FA810F"), true,
                        "忍痛放棄", Color.BLACK, "", "玩遊戲就可輕鬆賺點！還有高額 STAR POINTS 點數沒拿，請問你確定要放棄？",
                        new SimpleDialogFragment.OnDialogListener() {
                            @Override
                            public void clickConfirm() {

                            }

                            @Override
                            public void clickCancel() {
                                selectionTerms(0);
                                pop();
                            }
                        });
                break;
            case R.id.mBtnAgree:
                // Sends agree=1; the catalog opens only after the server answers with success.
                selectionTerms(1);
                break;

        }
    }

    @Override
    protected boolean isShowBottomView() {
        return false;
    }

    @Override
    protected void addBigTopBar(LayoutInflater mInflater) {

    }

    @Override
    protected void addTopBar(LayoutInflater mInflater) {
        RelativeLayout view = (RelativeLayout) mInflater.inflate(R.layout.topbar_custom, null, false);
        topbarContainer.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void init() {
        mTitle.setText("STAR POINTS服務條款");
        // The right-side action and the agree button stay hidden until checkTerms shows that the
        // member has not agreed.
        mTvRight.setVisibility(View.GONE);
        mBtnAgree.setVisibility(View.GONE);
        // Starts the first counted request, and its reply calls dismissDialog to bring the count
        // back to zero.
        checkTerms();
        showLoading();
        apiRequestCount++;
    }

    @Override
    protected void setUp(View view) {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.privonor_fragment_game_list;
    }

    public static PrivoNorGameListFragment newInstance() {
        return new PrivoNorGameListFragment();
    }

    private void checkTerms() {
        WebServiceModel.getInstance().checkTerms(new HttpCallback<ResultResponse<checkTermsResponse>>() {
            @Override
            public void onSuccess(ResultResponse<checkTermsResponse> response) {
                // A null response or null data leaves the counter and the spinner as they are.
                if (response != null && response.getData() != null) {
                    dismissDialog();
                    if (response.getData().isAgree()) {
                        initPrivoNorSDK();
                    } else {
                        if (null != mBtnAgree) {
                            mBtnAgree.setVisibility(View.VISIBLE);
                        }
                        // The WebView client is set before getTerms so that finishing the terms
                        // page can hide the spinner.
                        initWebView();
                        // getTerms calls dismissDialog first, so the count goes like this: 0 after
                        // the check reply, -1 clamped back to 0 inside getTerms, 1 after
                        // showLoading and the increment, and 0 again when the terms reply arrives.
                        getTerms();
                        showLoading();
                        apiRequestCount++;
                    }
                }
            }

            @Override
            public void onFailed(String failedMessage) {
                dismissDialog();
                // The failure dialog needs the child fragment manager, so nothing is shown once
                // the fragment is detached.
                if (!isAdded()) return;
                CommonUtil.showFailedDialog(context, failedMessage, getChildFragmentManager());

            }
        }, "privonor_agree");
    }

    /**
     * Fetches the terms document and stores its type and version for selectionTerms. It renders
     * the HTML content with a null base URL, and empty content leaves the WebView blank.
     */
    private void getTerms() {
        dismissDialog();
        WebServiceModel.getInstance().getTerms(new HttpCallback<ResultResponse<TermsResponse>>() {
            @Override
            public void onSuccess(ResultResponse<TermsResponse> response) {
                dismissDialog();
                if (response != null && response.getData() != null) {
                    termType = response.getData().getType();
                    termVersion = response.getData().getVersion();
                    if (!TextUtils.isEmpty(response.getData().getContent())) {
                        mWvContent.loadDataWithBaseURL(null, response.getData().getContent(), "text/html", "utf-8", null);
                    }

                }
            }

            @Override
            public void onFailed(String failedMessage) {
                dismissDialog();
                if (!isAdded()) return;
                CommonUtil.showFailedDialog(context, failedMessage, getChildFragmentManager());

            }
        }, "privonor_agree");
    }


    /**
     * Lowers the counter, clamps it at zero so extra calls cannot push it negative, and hides the
     * spinner only when nothing is pending; for example, with two requests pending the first reply
     * leaves 1 and the spinner stays.
     */
    protected void dismissDialog() {
        if (--apiRequestCount < 0)
            apiRequestCount = 0;
        if (apiRequestCount == 0)
            hideLoading();
    }


    /**
     * Builds SDK options from the host activity and opens the catalog. A null activity returns
     * silently and null options show a member-info error. Once the catalog reports that it
     * launched, the fragment pops itself on the UI thread; SDK errors and thrown exceptions are
     * only logged.
     */
    private void initPrivoNorSDK() {
        FragmentActivity activity = getActivity();
        if (activity == null) return;

        PlaytimeOptions playtimeOptions = PrivonorSDKInit.buildOptions(activity);
        if (playtimeOptions == null) {
            CommonUtil.showFailedDialog(context, "無法取得會員資訊，請稍後再試", getChildFragmentManager());
            return;
        }

        try {
            Playtime.showCatalog(activity, playtimeOptions, new PlaytimeCatalogLaunchListener() {
                @Override
                public void onCatalogLaunched() {
                    // The fragment may be detached by the time the SDK calls back, so pop runs
                    // only while it is still attached.
                    if (isAdded() && getActivity() != null) {
                        getActivity().runOnUiThread(() -> pop());
                    }
                }

                @Override
                public void onError(PlaytimeException e) {
                    Log.e("PrivoNorGameListFragment", "showCatalog error: " + (e != null ? e.getMessage() : "unknown"));
                }
            });
        } catch (Throwable t) {
            Log.e("PrivoNorGameListFragment", "showCatalog exception", t);
        }
    }

    //初始化WebView
    private void initWebView() {
        // Whether a load finishes or fails with a resource or SSL error, the spinner is hidden
        // directly, bypassing the request counter.
        mWvContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                hideLoading();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                hideLoading();
                Log.v("TncActivity", String.format("%s: %s", "onReceivedError", String.format("%s %s: %s %s", request.getMethod(), request.getUrl(), error.getErrorCode(), error.getDescription())));
                super.onReceivedError(view, request, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Keeps every navigation inside this WebView by loading the URL here and returning
                // true.
                view.loadUrl(request.getUrl().toString());
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                hideLoading();
                super.onReceivedSslError(view, handler, error);
            }
        });

        WebSettings webSettings = mWvContent.getSettings();
        webSettings.setSupportMultipleWindows(true);
        mWvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
    }


    /**
     * Posts type, version, the agree flag (1 agree, 0 decline) and the member UID in base-36 form
     * as a JSON body. If building the JSON throws, the error is logged and the fields set so far
     * are still sent. Only a successful agree launches the catalog, and a successful decline reply
     * does nothing.
     */
    private void selectionTerms(int agree) {
        MediaType JSON = MediaType.get("application/json");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", termType);
            jsonObject.put("version", termVersion);
            jsonObject.put("agree", agree);
            jsonObject.put("encodedUID", Base36Util.UidToBase36(MemberHelper.getUID()));
        } catch (Exception e) {
            Log.e("PrivoNorGameListFragment", e.toString());
        }

        RequestBody body = RequestBody.create(JSON, jsonObject.toString());

        WebServiceModel.getInstance().selectionTerms(new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> response) {
                if (agree == 1) {
                    initPrivoNorSDK();
                }
            }

            @Override
            public void onFailed(String failedMessage) {
                // The failure dialog is shown only while the fragment is still attached.
                if (!isAdded()) return;
                CommonUtil.showFailedDialog(context, failedMessage, getChildFragmentManager());
            }
        }, body);
    }


    /**
     * 校驗證書.
     */
    private void verifyCertificate(SslErrorHandler handler, String url) {
        OkHttpClient.Builder builder = null;
        try {
            builder = OKHttpClientBuilderHelper.getBuilder();
        } catch (Exception e) {
            builder = new OkHttpClient.Builder();
        }

        OkHttpClient okHttpClient = builder.build();
        Request request = new Request.Builder()
                .url(url)
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.cancel();
            }

            @Override
            public void onResponse(Call call, Response response) {
                handler.proceed();
            }

        });
    }
}
