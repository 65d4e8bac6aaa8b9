/*
 * Shows a web page inside the app and connects the page's JavaScript to native navigation,
 * sharing, event recording and result screens. init reads the launch extras and sets up the
 * top-bar widgets from the type value. It then calls initWebView, which configures settings,
 * registers two JavaScript interfaces and the page clients, and loads the url. The host of that
 * url is stored in mPageHost, which decides whether later links load in place or open outside the
 * WebView. The same type field then steers the back, share and close paths in the click handler,
 * the key handler and the JavaScript callbacks. Deep links finish the screen and are forwarded as
 * events, SSL errors are checked again with a separate OkHttp request, and onDestroy removes
 * WebView storage directories before destroying the view.
 */
package com.evnevo.happygo.module.other;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import com.google.gson.Gson;
import com.evnevo.happygo.Constans;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.GameResult;
import com.evnevo.happygo.bean.PunchCardResponse;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.event.PwdVerifyEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.event.ShareEvent;
import com.evnevo.happygo.event.TaskWebviewBannerEvent;
import com.evnevo.happygo.event.VoteEvent;
import com.evnevo.happygo.event.WVToDeeplinkEvent;
import com.evnevo.happygo.module.account.task.SignUpFinishFragment;
import com.evnevo.happygo.module.banner.BannerManager;
import com.evnevo.happygo.module.login.LoginPwdActivity;
import com.evnevo.happygo.network.OKHttpClientBuilderHelper;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.net.URISyntaxException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class InnerWebActivity extends BaseActivity {
    /**
     * 带Title的标题栏
     */
    private int TYPE_TITLE = 0;
    /**
     * 自定义标题栏
     */
    private int TYPE_COUSTOM_TITLE = 1;
    /**
     * 普通标题栏
     */
    private int TYPE_GENERAL = 2;
    /**
     * Set to null in onDestroy after the view is destroyed.
     */
    @BindView(R.id.wv_content)
    WebView mWvContent;

    /**
     * Only an initial value; setTopBarType and init both overwrite it from the "type" extra before
     * the page loads.
     */
    private int type = TYPE_COUSTOM_TITLE;
    /**
     * Replaced by the "url" extra in initWebView; the fallback share link is built from this
     * starting url, not from the page currently shown.
     */
    private String mUrl = "";
    /**
     * Host of the starting url, or null when the url is empty; navigations to any other host (or
     * to any host while this is null) are sent outside the WebView.
     */
    private String mPageHost;

    @BindView(R.id.ll_top)
    RelativeLayout mLayTopBar;
    @BindView(R.id.linlyt_inner_webview_top_title)
    ShowTextView mTitle;
    @BindView(R.id.iv_back_inner_webview)
    ImageView ivBack;
    @BindView(R.id.tv_right_inner_webview)
    ShowTextView mTvRight;
    @BindView(R.id.iv_phone_tv_webview)
    ImageView ivRight;
    @BindView(R.id.iv_cv_like)
    ImageView mIvLike;
    @BindView(R.id.iv_cv_share)
    ImageView mIvShare;

    /**
     * Passed through unchanged into the result bundle built by askQuestionFinish and
     * psychologicalTestFinish.
     */
    private String endTime = "";
    /**
     * Comes from the "shareEvent" extra when type is not 0, or is built on the first share tap and
     * kept for later taps.
     */
    private ShareEvent shareEvent;

    /**
     * 跳转到当前界面
     *
     * @param context
     * @param url
     */
    public static void startActivity(Context context, String url, String title, int type) {
        // Only url, type and title are set, so the other fields keep their defaults in init; for
        // example policyType stays -1, which leaves the share icon visible.
        Intent intent = new Intent(context, InnerWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Set true the first time the loading dialog is shown, and also when progress reaches 100 or
     * an SSL error arrives, so later page starts in the same activity do not show the dialog
     * again.
     */
    private boolean isAlreadyShow = false; //loading是否已显示

    /**
     * An empty string or -1 means the extra was not supplied; init overwrites these only when
     * hasExtra finds the key.
     */
    private String questionTaskId = "";
    private int policyType = -1;
    private String activityId = "";
    private String prizePoolId = "";
    private String gameType = "";
    private String btnText = "";

    /**
     * When true, the share and right icons are hidden and the back icon is replaced for non-zero
     * types.
     */
    private boolean isComeFromGame = false;

    /**
     * 跳转到当前界面
     *
     * @param context
     * @param url
     */
    public static void startActivity(Context context, String url, String title, int type, int policyType) {
        Intent intent = new Intent(context, InnerWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("policyType", policyType);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String url, String title, int type, int policyType, String activityId) {
        // Same as the overload above, plus activityId, which is attached to recorded events such
        // as the policyType 13 back event.
        Intent intent = new Intent(context, InnerWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("policyType", policyType);
        intent.putExtra("activityId", activityId);
        context.startActivity(intent);
    }

    /**
     * 跳转到当前界面
     *
     * @param context
     * @param shareEvent
     */
    public static void startActivity(Context context, String url, String title, int type, ShareEvent shareEvent) {
        // The shareEvent extra is used only when type is not 0; with type 0, init ignores it.
        Intent intent = new Intent(context, InnerWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("title", title);
        intent.putExtra("shareEvent", shareEvent);
        context.startActivity(intent);
    }

    /**
     * 跳转到当前界面
     *
     * @param context
     */
    public static void startActivity(Context context, Bundle bundle) {
        // The whole bundle becomes the extras, so callers can pass any key init reads, such as
        // questionTaskId, gameType, endTime or isComeFromGame.
        Intent intent = new Intent(context, InnerWebActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

    @Override
    protected View addTopBar() {
        // The web layout is returned for the top-bar slot, while setSubLayout returns an empty
        // layout.
        return LayoutInflater.from(context).inflate(R.layout.activity_inner_webview, null);
    }

    @Override
    protected int setSubLayout() {
        return R.layout.layout_empty;

    }

    @Override
    protected int setTopBarType() {
        // Reads type with TYPE_GENERAL as its default; for example type 0 or 6 gives bar type 0,
        // and type 1, 4 or a missing extra (2) gives bar type 3.
        type = getIntent().getIntExtra("type", TYPE_GENERAL);
        //带Title的标题栏与类型6使用顶部栏类型0，其余使用类型3
        if (type == TYPE_TITLE || type == 6) {
            return 0;
        }
        return 3;
    }

    @SuppressLint("CheckResult")
    @Override
    protected void init() {
        super.init();
        String title = getIntent().getStringExtra("title");
        // The default here is 3, not the 2 used in setTopBarType; a missing type therefore takes
        // the "type == 3" branch below and shows the top bar.
        type = getIntent().getIntExtra("type", 3);

        if (getIntent().hasExtra("isComeFromGame")) {
            isComeFromGame = getIntent().getBooleanExtra("isComeFromGame",false);
        }
        Serializable shareEventTemp = getIntent().getSerializableExtra("shareEvent");
        //type 不为 0 时，才从Intent接收ShareEvent来做分享使用
        if (shareEventTemp != null && (type != 0)) {
            shareEvent = (ShareEvent) shareEventTemp;
        }

        if (getIntent().hasExtra("endTime")) {
            endTime = getIntent().getStringExtra("endTime");
        }

        if (getIntent().hasExtra("questionTaskId")) {
            questionTaskId = getIntent().getStringExtra("questionTaskId");
        }

        if (getIntent().hasExtra("policyType")) {
            policyType = getIntent().getIntExtra("policyType", -1);
        }

        if (getIntent().hasExtra("prizePoolId")) {
            prizePoolId = getIntent().getStringExtra("prizePoolId");
        }

        if (getIntent().hasExtra("activityId")) {
            activityId = getIntent().getStringExtra("activityId");
        }

       if (getIntent().hasExtra("gameType")) {
            gameType = getIntent().getStringExtra("gameType");
        }

        if (getIntent().hasExtra("btnText")) {
            btnText = getIntent().getStringExtra("btnText");
        }


        // The share icon is hidden when opened from a game or with any policyType; for example
        // policyType 13 gives GONE.
        mIvShare.setVisibility(isComeFromGame || policyType != -1 ? View.GONE : View.VISIBLE);
        // Types 0 and 6 hide the right-hand text and show an icon instead: a phone image for type
        // 0 and a next image for type 6.
        if (type == TYPE_TITLE || type == 6) {
            mTvRight.setVisibility(View.GONE);

            if (type == TYPE_TITLE) {
                ivRight.setImageResource(R.drawable.phone);
            } else {
                ivRight.setImageResource(R.drawable.next);
            }
            mTitle.setText(title);
            if (isComeFromGame || policyType != -1) {
                ivRight.setVisibility(View.GONE);
            } else {
                ivRight.setVisibility(View.VISIBLE);
            }

        } else if (type == TYPE_COUSTOM_TITLE) {
            mLayTopBar.setVisibility(View.VISIBLE);
        } else if (type == 3 || type == 4 || type == 5) {
            mLayTopBar.setVisibility(View.VISIBLE);
        }

        // Only the icon changes; the click still goes through onViewClicked's
        // iv_back_inner_webview case.
        if (isComeFromGame && type != 0) {
            if (ivBack != null) ivBack.setImageResource(R.drawable.icon_back);
        }

        // Runs after the extras are read, because the WebView clients and the share fallback
        // depend on type and mUrl.
        initWebView();

        // Whenever a PwdVerifyEvent is posted on the bus, startGame calls the page's startGame
        // function.
        RxBus.getInstance().toObservable(this, PwdVerifyEvent.class).subscribe(PwdVerifyEvent -> startGame());

    }

    public void onViewClicked() {
    }

    @Optional
    @OnClick({R.id.iv_back_inner_webview, R.id.iv_cv_like, R.id.iv_cv_share, R.id.iv_back, R.id.iv_phone_tv_webview})
    public void onViewClicked(View view) {
        // One handler covers both back buttons and both right-side icons; @Optional lets binding
        // succeed when some of these ids are absent from the layout.
        switch (view.getId()) {
            case R.id.iv_back:


                // Leaving a type 0 questionnaire needs confirmation; cancel closes the dialog and
                // keeps the page, and confirm records the back event and finishes.
                if (type == TYPE_TITLE && !TextUtils.isEmpty(questionTaskId)) {
                    CommonUtil.showDialog(this, "退出", "取消",
                            "確認退出問券任務？\n下次進來需要重新作答", "", true, new SimpleDialogFragment.OnDialogListener() {
                                @Override
                                public void clickConfirm() {
                                    AmazonEventHelper.getInstance(context).back();
                                    finish();
                                }

                                @Override
                                public void clickCancel() {

                                }
                            });
                    // Returns so the generic back path below cannot finish the screen without the
                    // confirmation.
                    return;
                }

                // Type 6 walks back through the WebView history first and finishes only when there
                // is no earlier page.
                if (type == 6) {
                    if (mWvContent.canGoBack()) {
                        mWvContent.goBack();
                    } else {
                        finish();
                    }
                } else {
                    // Type 4 notifies vote listeners before closing; type 0 with policyType 13
                    // records a terms back event tagged with activityId.
                    if (type == 4) {
                        postEvent(new VoteEvent());
                    } else if (type == 0 && policyType == 13) {
                        AmazonEventHelper.getInstance(context).saveRecorder("OTH_GiftboxAgreeTerms_2_Lastpage", "GiftboxAgreeTerms_GiftboxAgreeTerms", activityId
                                , "BANNER", "");
                    }
                    AmazonEventHelper.getInstance(context).back();
                    finish();
                }
                break;
            // The phone or next icon and the share icon share one path; for type 6 both simply
            // finish the screen.
            case R.id.iv_phone_tv_webview:
            case R.id.iv_cv_share:
                if (type != 6) {

                    if (shareEvent != null) {
                        // When a share event already exists, a share event is recorded for the
                        // known game types; any other gameType, including the empty default,
                        // records nothing.
                        if (gameType.equals("ROULETTE")) {
                            AmazonEventHelper.getInstance(context).saveRecorder("GR_2_ShareGame" + activityId, "Game_RouletteDetail" + activityId, "");
                        } else if (gameType.equals("CHECKIN")) {
                            AmazonEventHelper.getInstance(context).saveRecorder("GC_2_ShareGame" + activityId, "Game_CheckinJoin" + activityId, "");
                        } else if (gameType.equals("ENVELOPE")) {
                            AmazonEventHelper.getInstance(context).saveRecorder("GK_2_ShareGame" + activityId, "Game_PickDetail" + activityId, "");
                        } else if (gameType.equals("COLLECT")) {
                            AmazonEventHelper.getInstance(context).saveRecorder("GW_2_ShareGame" + activityId, "Game_WordJoin" + activityId, "");
                        }
                    } else {
                        // With no share event, an INNERWEB share of the starting url is built and
                        // stored, so the next tap takes the branch above.
                        shareEvent = new ShareEvent(ShareEvent.ShareType.INNERWEB);
                        shareEvent.setLink(mUrl);
                    }

                    postEvent(shareEvent);
                } else {
                    finish();
                }
                break;
            // The top-bar back posts VoteEvent for types 4 and 5 and never asks for questionnaire
            // confirmation.
            case R.id.iv_back_inner_webview:
                AmazonEventHelper.getInstance(context).back();
                if (type == 4 || type == 5) {
                    postEvent(new VoteEvent());
                }
                finish();
                break;
        }
    }

    private void initWebView() {
        //设置WebView调试模式
        WebView.setWebContentsDebuggingEnabled(true);
        // Settings must be applied before loadUrl at the end of this method so the first load uses
        // them.
        WebSettings settings = mWvContent.getSettings();

        // JavaScript is needed for both bridge objects registered below and for startGame's
        // evaluateJavascript.
        settings.setJavaScriptEnabled(true);

        settings.setDomStorageEnabled(true);
        // Wide viewport together with overview mode lays the page out at its declared width and
        // scales it to fit the screen.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);

        //设置WebView的字体大小
        settings.setTextZoom(100);

        // Pinch zoom stays available, but no on-screen zoom buttons are drawn.
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(true);
        //打开插件权限
        settings.setPluginState(WebSettings.PluginState.ON);
        //不允许受限制的资源
        settings.setAllowFileAccessFromFileURLs(false);
        //关闭文件权限
        settings.setAllowFileAccess(false);
        //加载图片数据
        settings.setBlockNetworkImage(false);
        //是否自动加载图片数据
        settings.setLoadsImagesAutomatically(true);
        //WebView 是否支持多窗口
        settings.setSupportMultipleWindows(true);

        // Every load goes to the network and never uses the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //是否允许混合内容
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        // Page scripts reach the @JavascriptInterface methods as window.AjaxHandler; WebView calls
        // them on a background thread, not the UI thread.
        mWvContent.addJavascriptInterface(new AjaxHandler(this), "AjaxHandler");

        //JS調用Native app
        mWvContent.addJavascriptInterface(new happyGoApp(this), "happyGoApp");

        // 设置WebView回调
        /**
         * 接收http请求时同过调用者通知来处理（比如出现错误resource load的时候）
         * 拦截URL，加载URL
         */
        mWvContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                // A URL containing this prefix, built from two string resources plus
                // "go.html?view=", is treated as an in-app deep link.
                String happyGoDeepLink = getString(R.string.deeplink_scheme_happygoapp) + getString(R.string.environment_ability_name) + "go.html?view=";

                String url = request.getUrl().toString();

                final String requestUrl = request.getUrl().toString();
                // Debounce example: the same URL requested at 1000 ms and again at 1500 ms is
                // ignored (500 < 1000); a request at 2000 ms is processed, since ignored requests
                // do not move lastProcessedTime.
                long currentTime = System.currentTimeMillis();
                //解决重复点击问题
                if (requestUrl.equals(lastProcessedUrl) && (currentTime - lastProcessedTime) < DEBOUNCE_TIME_MS) {
                    // 忽略重复点击
                    return true;
                }

                // Only processed requests update the debounce state, so a different URL is never
                // held back.
                lastProcessedUrl = requestUrl;
                lastProcessedTime = currentTime;

                // Deep links are handed to the app as a WVToDeeplinkEvent and the screen closes;
                // returning true stops the WebView from loading them.
                if (url.contains(happyGoDeepLink) || url.contains("hgapp://") || url.contains("hgappuat://")) {
                    postEvent(new WVToDeeplinkEvent(url));
                    InnerWebActivity.this.finish();
                    return true;
                }

                if (url.startsWith("intent://")) {
                    try {
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                    } catch (ActivityNotFoundException | URISyntaxException e) {
                        e.printStackTrace();
                    }
                    return true;
                } else if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }

                // Example: when the page started on host A, a link to host A loads in place and a
                // link to host B goes to CommonUtil.openOutside.
                if (mPageHost == null || !mPageHost.equals(request.getUrl().getHost())) {
                    CommonUtil.openOutside(InnerWebActivity.this, url);
                    return true;
                }

                // Loads the same-host link explicitly, then returns true so the WebView does not
                // load it a second time.
                view.loadUrl(url);
                return true;
            }

            /**
             * 在WebView开始加载时调用,开始加载网页时的监听
             * @param view
             * @param url
             * @param favicon
             */
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                // Skips all work once the activity is finishing, so no event or dialog follows the
                // close.
                if (isDestroyed() || isFinishing()) {
                    return;
                }

                if (url.contains("hgapp://")) {
                    postEvent(new WVToDeeplinkEvent(url));
                    InnerWebActivity.this.finish();
                }

                // Shows the cancelable loading dialog on the UI thread at most once, guarded by
                // isAlreadyShow.
                try {
                    runOnUiThread(() -> {
                        try {
                            if (!isAlreadyShow) {
                                isAlreadyShow = true;
                                showCancelableProgressDialog();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            //在WebView加载结束时调用，结束加载网页时的监听
            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Hides the dialog but leaves isAlreadyShow unchanged, so a dialog not yet shown
                // can still appear on the next page start.
                hideProgressDialog();
                String err = String.format("%s %s: %s %s", request.getMethod(), request.getUrl(), error.getErrorCode(), error.getDescription());
                Log.v("InnerWebActivity", String.format("%s: %s", "onReceivedError", err));
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // Marks the dialog as handled and defers the decision; the WebView waits until
                // verifyCertificate calls proceed or cancel on the handler.
                isAlreadyShow = true;
                hideProgressDialog();
                verifyCertificate(handler, error.getUrl(), error.getCertificate());
            }
        });

        /**
         *  对网页返回进度，标题等进行监听
         */
        mWvContent.setWebChromeClient(new WebChromeClient() {
            //进度返回
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress 100 closes the loading dialog and blocks it from showing again.
                super.onProgressChanged(view, newProgress);
                //进度的监听在这里
                if (newProgress == 100) {
                    //取消loading动画
                    isAlreadyShow = true;
                    hideProgressDialog();
                }
            }

            //跳转对话框拦截
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // Because multiple windows are enabled, window.open and target links arrive here;
                // the new WebView is not added to the layout and only routes the first URL through
                // its client.
                WebView newWebView = new WebView(view.getContext());
                newWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        if (url.contains(getString(R.string.deeplink_scheme_happygoapp) + getString(R.string.environment_ability_name) + "go.html?view=")) {
                            postEvent(new WVToDeeplinkEvent(url));
                            InnerWebActivity.this.finish();
                        } else if (url.contains("hgapp://")) {
                            postEvent(new WVToDeeplinkEvent(url));
                            InnerWebActivity.this.finish();
                        } else if (mPageHost != null && mPageHost.equals(Uri.parse(url).getHost())) {
                            mWvContent.loadUrl(url);
                        } else {
                            CommonUtil.openOutside(InnerWebActivity.this, url);
                        }
                        return true;
                    }
                });
                // Passing the new WebView through the transport and sending the message completes
                // the window request the page made.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();
                return true;
            }
        });

        // Loaded after both clients are set so the first navigation already uses them; an empty
        // url leaves mPageHost null.
        mUrl = getIntent().getStringExtra("url");
        mPageHost = TextUtils.isEmpty(mUrl) ? null : Uri.parse(mUrl).getHost();
        mWvContent.loadUrl(mUrl);
    }

    /**
     * Debounce window for repeated navigation to the same URL in shouldOverrideUrlLoading.
     */
    private static final long DEBOUNCE_TIME_MS = 1000;
    private String lastProcessedUrl = "";
    private long lastProcessedTime = 0;

    private void verifyCertificate(final SslErrorHandler handler, final String url) {
        // Passes a null certificate to the full check.
        verifyCertificate(handler, url, null);
    }

    //SSL 出错时用 OkHttp 重新请求该地址，请求成功且证书与 WebView 收到的一致才继续加载
    private void verifyCertificate(final SslErrorHandler handler, final String url, final SslCertificate presented) {
        // If the shared builder cannot be obtained, a default OkHttp builder is used instead.
        OkHttpClient.Builder builder;
        try {
            builder = OKHttpClientBuilderHelper.getBuilder();
        } catch (Exception e) {
            builder = new OkHttpClient.Builder();
        }

        Request request = new Request.Builder().url(url).build();
        // The request runs asynchronously and its callbacks arrive on an OkHttp thread, so each
        // handler call is posted back to the UI thread; a network failure always cancels the load.
        builder.build().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(handler::cancel);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                boolean matches = OKHttpClientBuilderHelper.isSameCertificate(presented, response);
                // Closed right after the comparison because the certificate check does not read
                // the response body.
                response.close();
                if (matches) {
                    runOnUiThread(handler::proceed);
                } else {
                    runOnUiThread(handler::cancel);
                }
            }
        });
    }

    /**
     * Bridge exposed to page scripts as AjaxHandler; context is the activity passed in from
     * initWebView.
     */
    public class AjaxHandler {
        private final Context context;
        private static final String TAG = "AjaxHandler";

        public AjaxHandler(Context c) {
            context = c;
        }

        @JavascriptInterface
        public void openUrl(String url) {
            if (TextUtils.isEmpty(url)) {
                return;
            }
        }

        /**
         * Same exit as the top-bar back button: VoteEvent for types 4 and 5, record a back event,
         * then finish.
         */
        @JavascriptInterface
        public void gameFinish() {

            if (type == 4 || type == 5) {
                postEvent(new VoteEvent());
            }
            AmazonEventHelper.getInstance(context).back();
            InnerWebActivity.this.finish();
        }

        @JavascriptInterface
        public void paymentResult(String result) {
            // Boolean.parseBoolean yields true only for "true" in any letter case; any other
            // value, including null, runs startGame on the UI thread.
            if (Boolean.parseBoolean(result)) {
                LoginPwdActivity.startActivity(context, true);
            } else {
                InnerWebActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        startGame();
                    }
                });

            }
        }


        /**
         * 添加監聽js和native通信起点
         *
         * @param openUrlForm
         */
        @JavascriptInterface
        public void openUrlV2(String openUrlForm) throws JSONException {
            // Every key read here is required; getInt or getString throws JSONException when one
            // is missing, before anything is recorded or finished.
            JSONObject openUrlFormObj = new JSONObject(openUrlForm);
            int isAutoLink = openUrlFormObj.getInt("isAutoLink");
            String viewMoreLinkTarget = openUrlFormObj.getString("viewMoreLinkTarget");
            String viewMoreTarget2 = openUrlFormObj.getString("viewMoreTarget2");
            String viewMoreArgs = openUrlFormObj.getString("viewMoreArgs");
            String viewMoreIsInside = openUrlFormObj.getString("viewMoreIsInside");
            String activityUrl = openUrlFormObj.getString("activityUrl");
            JSONObject paramMap = new JSONObject();

            // isAutoLink 0 records a "Link" event and any other value records "AutoLink", both
            // tagged with btnText and activityId.
            if (isAutoLink == 0) {
                    try {
                        paramMap.put("itemID", "");
                        paramMap.put("itemTitle", btnText);
                        paramMap.put("position","");
                        AmazonEventHelper.getInstance(context).saveRecorder("CUT_GR_2_Link", "GameResult_GameResult", activityId, " GAME", paramMap.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        paramMap.put("itemID", "");
                        paramMap.put("itemTitle", btnText);
                        paramMap.put("position","");
                        AmazonEventHelper.getInstance(context).saveRecorder("CUT_GR_2_AutoLink", "GameResult_GameResult", activityId, " GAME", paramMap.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            // Finishes first, then posts the raw JSON as a TaskWebviewBannerEvent after 200 ms.
            InnerWebActivity.this.finish();
            Handler handler = new Handler();
            handler.postDelayed(() -> InnerWebActivity.this.postEvent(new TaskWebviewBannerEvent(openUrlForm)), 200);
        }

        @JavascriptInterface
        public void closeWebView() {
            // Page-initiated close with no event recording, unlike gameFinish.
            finish();
        }

        @JavascriptInterface
        public void openExternalBrowser(String URL) {

            CommonUtil.openWebView(context, URL);
        }

        /**
         * 取得playCardResult數據
         *
         * @param result
         * @throws JSONException
         */
        @JavascriptInterface
        public void askQuestionFinish(String result) throws JSONException {
            // Requires "code" and "data"; the data object is mapped to PunchCardResponse with
            // Gson, and only code 1 leads anywhere, so other codes keep the page open.
            JSONObject responseJSON = new JSONObject(result);
            int status = responseJSON.getInt("code");
            JSONObject data = responseJSON.getJSONObject("data");
            Gson gson = new Gson();
            PunchCardResponse punchCardResponse = gson.fromJson(data.toString(), PunchCardResponse.class);

            if (status == 1) {
                //结束作答需跳转任务结果页面
                Bundle bundle = new Bundle();
                // true means the questionnaire ran with type 0.
                bundle.putBoolean("isFromQuestion", type == 0); //区分是否快速作答
                bundle.putString("endTime", endTime);
                bundle.putString("questionTaskId", questionTaskId);
                bundle.putString("activityId", activityId);
                bundle.putParcelable("responseData", punchCardResponse);
                bundle.putString("gameType", gameType);
                InnerWebActivity.this.finish();
                // This screen finishes, then the result fragment is handed to the
                // OpenFragmentEvent subscribers to show.
                postEvent(new OpenFragmentEvent(SignUpFinishFragment.newInstance(bundle)));
            }
        }

        /**
         * 取得psychologicalTestFinish數據
         *
         * @param result
         */
        @JavascriptInterface
        public void psychologicalTestFinish(String result) {
            // Same flow as askQuestionFinish, but parse errors are caught and logged instead of
            // thrown back to the page.
            try {
                JSONObject responseJSON = new JSONObject(result);
                int status = responseJSON.getInt("code");
                JSONObject data = responseJSON.getJSONObject("data");
                Gson gson = new Gson();
                PunchCardResponse punchCardResponse = gson.fromJson(data.toString(), PunchCardResponse.class);

                if (status == 1) {
                    //结束作答需跳转任务结果页面
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isFromQuestion", type == 0); //区分是否快速作答
                    bundle.putString("endTime", endTime);
                    bundle.putString("questionTaskId", questionTaskId);
                    bundle.putString("activityId", activityId);
                    bundle.putParcelable("responseData", punchCardResponse);
                    bundle.putString("gameType", gameType);
                    InnerWebActivity.this.finish();
                    postEvent(new OpenFragmentEvent(SignUpFinishFragment.newInstance(bundle)));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void redirectBanner(String redirectResult) throws JSONException {
            // All nine keys are required; a missing one throws before any event is recorded or
            // banner opened.
            JSONObject InfoJSONObject = new JSONObject(redirectResult);
            String bannerId = InfoJSONObject.getString("id");
            String name = InfoJSONObject.getString("title");
            String target = InfoJSONObject.getString("linkTarget");
            String target2 = InfoJSONObject.getString("target2");
            String args = InfoJSONObject.getString("args");
            String isInside = InfoJSONObject.getString("isInside");
            String url = InfoJSONObject.getString("url");
            String needRedirectInfo = InfoJSONObject.getString("needRedirectInfo");
            String redirectSrcType = InfoJSONObject.getString("redirectSrcType");
            Bundle bundle = new Bundle();
            bundle.putString("linkTarget", target);
            bundle.putString("target2", target2);
            bundle.putString("args", args);
            bundle.putString("isInside", isInside);
            bundle.putString("url", url);
            bundle.putString("needRedirectInfo", needRedirectInfo);
            bundle.putString("redirectSrcType", redirectSrcType);
            bundle.putString("id", bannerId);

            JSONObject paramMap = new JSONObject();
            try {
                paramMap.put("id", bannerId);
                paramMap.put("title", name);
                // The banner position is always recorded as "1".
                paramMap.put("position", "1");
                AmazonEventHelper.getInstance(context).saveRecorder("BNN_GR_2_Banner", "GameResult_GameResult", activityId, " GAME", paramMap.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // BannerManager handles the redirect using this bundle and is given finish as its
            // completion callback.
            BannerManager.clickBanner(InnerWebActivity.this, bundle, () -> InnerWebActivity.this.finish());
        }

        @JavascriptInterface
        public void watchMedia(String playCardResult) throws JSONException {
            // Requires "code" and "data" like the other result callbacks; a COLLECT game records
            // its event before the code is checked.
            JSONObject responseJSON = new JSONObject(playCardResult);
            int status = responseJSON.getInt("code");
            JSONObject data = responseJSON.getJSONObject("data");
            Gson gson = new Gson();
            PunchCardResponse punchCardResponse = gson.fromJson(data.toString(), PunchCardResponse.class);
            if (gameType.equals("COLLECT")) {
                AmazonEventHelper.getInstance(context).saveRecorder("IM_2_Nestpage", "Imformation_Imformation","");
            }
            // Only code 1 finishes this screen and opens the video screen, with isFromDetail set
            // to false.
            if (status == 1) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("responseData", punchCardResponse);
                bundle.putString("activityId", activityId);
                bundle.putBoolean("isFromDetail", false);
                InnerWebActivity.this.finish();
                VideoViewActivity.startActivity(context, bundle);
            }

        }

        @JavascriptInterface
        public void shareResult(String shareResult) {
            Gson gson = new Gson();
            // The JSON must contain data.gift, because the getter chain dereferences each level
            // without null checks.
            GameResult gameResult = gson.fromJson(shareResult, GameResult.class);
            String imageUrl = gameResult.getData().getGift().getImageUrl();

            Log.d(TAG, "shareResult" + imageUrl);

            ShareEvent resultShareEvent = new ShareEvent(ShareEvent.ShareType.TaskShare);
            resultShareEvent.setName(gameResult.getData().getGift().getName());
            // The gift id is turned into a string and sent as the share's only parameter.
            resultShareEvent.setParameters(new Object[]{"" + gameResult.getData().getGift().getId()});
            resultShareEvent.setImageUrl(imageUrl);

            postEvent(resultShareEvent);

            if (gameType.equals("COLLECT")) {
                AmazonEventHelper.getInstance(context).saveRecorder("GW_2_ShareGame" + activityId, "Game_WordJoin" + activityId, "");
            }
        }

    }

    /**
     * Deletes depth first: each child is removed before its directory, since File.delete does not
     * remove a non-empty directory; a missing path is only logged.
     */
    public void deleteFile(File f) {
        if (f.exists()) {
            if (f.isFile()) {
                f.delete();
            } else if (f.isDirectory()) {
                File[] files = f.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteFile(files[i]);
                }
            }
            f.delete();
        } else {
            Log.e("InnerWebActivity", "delete file no exists " + f.getAbsolutePath());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paths to the WebView local storage database inside the app's private webview directory
        // and to its HTTP cache inside the cache directory, so page data is removed when the
        // screen closes.
        File leveldbFile = new File(getApplicationContext().getDir("webview", Context.MODE_PRIVATE).getPath() + "/Default/Local Storage/leveldb");
        File cacheFile = new File(getApplicationContext().getCacheDir().getAbsoluteFile() + "/WebView/Default/HTTP Cache/Cache_Data");
        deleteFile(leveldbFile);
        deleteFile(cacheFile);

        // Clears history and cache and loads about:blank before destroy, then drops the reference
        // so later code can test for null.
        if (mWvContent != null) {
            mWvContent.clearHistory();
            mWvContent.clearCache(true);
            mWvContent.loadUrl("about:blank");
            mWvContent.removeJavascriptInterface("AjaxHandler");
            mWvContent.removeAllViews();
            mWvContent.destroy();
            mWvContent = null;
        }
    }

    /**
     * WebView 監聽返回事件
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first hardware back press on a type 0 page is handled here; other keys, repeats
        // and other types go to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0) && (type == 0)) {

            // An active questionnaire needs the same confirmation dialog as the iv_back button;
            // returning true consumes the key either way.
            if (!TextUtils.isEmpty(questionTaskId)) {
                CommonUtil.showDialog(this, "退出", "取消",
                        "確認退出問券任務？\n下次進來需要重新作答", "", true, new SimpleDialogFragment.OnDialogListener() {
                            @Override
                            public void clickConfirm() {
                                AmazonEventHelper.getInstance(context).back();
                                finish();
                            }

                            @Override
                            public void clickCancel() {

                            }
                        });

            } else {
                AmazonEventHelper.getInstance(context).back();
                finish();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressedSupport() {
        // Records the back event before the default back handling runs.
        AmazonEventHelper.getInstance(context).back();
        super.onBackPressedSupport();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void startGame() {

        // Calls the page's startGame with the device token, device id and "Android";
        // evaluateJavascript needs the UI thread, so the bridge calls reach it through
        // runOnUiThread, and the callback only logs the value returned.
        String javaScript = String.format("javascript:startGame('%s','%s','%s')", Constans.DEVICE_TOKEN, Constans.DEVICE_UUID, "Android");
        mWvContent.evaluateJavascript(javaScript, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.i("devuser", "paymentResult：" + value);
            }
        });
    }

    /**
     * Second bridge object, registered under its class name; its close and external-browser
     * methods behave like the matching AjaxHandler methods.
     */
    public class happyGoApp {
        private final Context context;

        public happyGoApp(Context c) {
            context = c;
        }

        @JavascriptInterface
        public void closeWebView() {
            finish();
        }

        @JavascriptInterface
        public void openExternalBrowser(String URL) {
            CommonUtil.openWebView(context, URL);
        }

        @JavascriptInterface
        public void openTextSupportChat() {
            // Login state sets the flag passed to textServiceURL; either way the chat screen opens
            // and this screen finishes.
            if (MemberHelper.isLogin()) {
                String URL = MemberHelper.textServiceURL(context, true);
                OnlineContactWebActivity.startActivity(context, URL);
            } else {
                String URL = MemberHelper.textServiceURL(context, false);
                OnlineContactWebActivity.startActivity(context, URL);
            }
            finish();
        }
    }


}
