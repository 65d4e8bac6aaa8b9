package com.evnevo.happygo.module.other;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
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

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.event.BrowserEvent;
import com.evnevo.happygo.event.WVToDeeplinkEvent;
import com.evnevo.happygo.network.OKHttpClientBuilderHelper;
import com.evnevo.happygo.utils.ActivityManager;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.view.ShowTextView;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OnlineContactWebActivity extends BaseActivity {

    @BindView(R.id.mWvContent)
    WebView mWvContent;
    @BindView(R.id.mIvBack)
    ImageView mIvBack;
    @BindView(R.id.mTitle)
    ShowTextView mTitle;
    @BindView(R.id.mTvRight)
    ShowTextView mTvRight;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    private String mUrl = "";
    /**
     * Pending file-input callback from the page; set by onShowFileChooser and reset to null once
     * answered, so a result arriving with no pending callback is ignored.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Request code tying the chooser started in openFileChooserActivity to the check in
     * onActivityResult.
     */
    private final static int FILE_CHOOSER_RESULT_CODE = 10000;

    /**
     * The view binding wires clicks on the activity's root view to this method; its empty body
     * makes those clicks do nothing.
     */
    public void onViewClicked() {
    }

    /**
     * Starts this screen with the page address stored under the "url" key, which init reads to
     * load the WebView.
     */
    public static void startActivity(Context context, String url) {
        Intent intent = new Intent(context, OnlineContactWebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Copies the whole bundle into the intent; init only reads its "url" string, so callers need
     * to put the address under that key.
     */
    public static void startActivity(Context context, Bundle bundle){
        Intent intent = new Intent(context, OnlineContactWebActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Guards the progress dialog so onPageStarted shows it at most once per activity.
     * onReceivedSslError and onProgressChanged at 100 also set it, so later page starts such as
     * redirects or in-page links never bring the dialog back.
     */
    private boolean isAlreadyShow = false;

    /**
     * Opens a system chooser for any openable content type; the result comes back through
     * onActivityResult with FILE_CHOOSER_RESULT_CODE.
     */
    private void openFileChooserActivity() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(Intent.createChooser(intent, "File Chooser"), FILE_CHOOSER_RESULT_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidBug5497Workaround.assistActivity(this);
        ActivityManager.getInstance().addActStack(this);
    }


    @Override
    protected int setSubLayout() {
        return R.layout.activity_online_contact_web;
    }

    @Override
    protected int setTopBarType() {
        return 0;
    }

    @Override
    protected View addTopBar() {
            return LayoutInflater.from(context).inflate(R.layout.top_bar_cross, null);
    }


    @Override
    protected View addBigTopBar() {
        return null;
    }

    @SuppressLint("AddJavascriptInterface")
    @Override
    protected void init() {
        super.init();
        // The cross top bar is reused with only its right-hand image shown, turned into a close
        // icon whose click finishes the activity.
        mIvBack.setVisibility(View.GONE);
        mTitle.setVisibility(View.GONE);
        mTvRight.setVisibility(View.GONE);
        ivRight.setImageResource(R.drawable.icon_points_close);
        ivRight.setVisibility(View.VISIBLE);

        WebSettings settings = mWvContent.getSettings();

        // 设置支持JS
        settings.setJavaScriptEnabled(true);
        // Together with setSupportMultipleWindows below, lets window.open and target links reach
        // onCreateWindow instead of being dropped.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);

        // 不缩放
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setTextZoom(100);

        // 隐藏缩放控制
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(true);

        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowFileAccess(false);
        settings.setBlockNetworkImage(false);
        settings.setLoadsImagesAutomatically(true); //图片自己加载
        //webview 允许多窗口的打开
        settings.setSupportMultipleWindows(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不启用缓存

        // Exposes the bridge object to page script under the JavaScript name shown, so any page
        // loaded in mWvContent, including ones reached by later navigation, can call its annotated
        // methods.
        mWvContent.addJavascriptInterface(new happyGoApp(this), "happyGoApp");

        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        mWvContent.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The client can still fire after the activity starts closing, for example after
                // the return-to-app branch calls finish; showing a dialog then is skipped.
                if (isDestroyed() || isFinishing()){
                    return;
                }

                if (url.contains("hgapp://")){
                    return;
                }

                try {
                    // Posts to the UI thread before touching the dialog; both the post and the
                    // dialog call are wrapped so a failure only prints a stack trace and does not
                    // stop page loading.
                    OnlineContactWebActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (!isAlreadyShow) {
                                    isAlreadyShow = true;
                                    showCancelableProgressDialog();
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

            @Override
            public void onPageFinished(WebView view, String url) {

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webview, WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (url.contains(getString(R.string.mtel_server) + getString(R.string.product_env) +
                        "go.html?view=") || url.contains("hgappuat://")) { //回到app
                    postEvent(new WVToDeeplinkEvent(url));
                    finish();
                    return  true;
                }
                if (url.contains("hgapp://")){
                    // Returning false lets the WebView handle this URL itself instead of the app.
                    return  false;
                }

                if (url.startsWith("intent://")){
                    try {
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        Intent selector = intent.getSelector();
                        if (selector != null) {
                            selector.addCategory(Intent.CATEGORY_BROWSABLE);
                            selector.setComponent(null);
                        }
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    return  true;
                }else if (url.startsWith("tel:")){
                    // Hands the tel: URI to whatever app handles ACTION_VIEW for it; a missing
                    // handler is printed and ignored.
                    Intent dial = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    try {
                        startActivity(dial);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                webview.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError webResourceError) {
                // Hides the progress dialog so a failed load does not leave it spinning. This
                // callback also fires for failed subresources, so a failing image can close the
                // dialog too.
                hideProgressDialog();
                Log.v("TncActivity", String.format("%s: %s", "onReceivedError", String.format("%s %s: %s %s",
                        request.getMethod(), request.getUrl(), webResourceError.getErrorCode(), webResourceError.getDescription())));
                super.onReceivedError(webView, request, webResourceError);
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // Setting the flag keeps onPageStarted from reopening the dialog while the
                // certificate check runs; the handler is not answered here but later by
                // verifyCertificate on the UI thread.
                isAlreadyShow = true;
                hideProgressDialog();
                verifyCertificate(handler,error.getUrl(),error.getCertificate());
            }
        });

        mWvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onCloseWindow(WebView webView) {
                super.onCloseWindow(webView);
                WebView web = new WebView(OnlineContactWebActivity.this);
                mWvContent.removeView(web);
            }

            @Override
            public boolean onCreateWindow(WebView webView, boolean b, boolean b1, Message message) {
                // The pop-up gets a throwaway WebView whose only job is to catch its first
                // navigation. That URL is loaded in mWvContent and also posted as a BrowserEvent,
                // so the content never shows in a separate window.
                final WebView myWebView = new WebView(OnlineContactWebActivity.this);
                myWebView.setWebViewClient(new WebViewClient(){
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        mWvContent.loadUrl(url);
                        postEvent(new BrowserEvent(url));
                        return true;
                    }
                });
                // WebView passes a WebViewTransport in message.obj; setting the new view on it and
                // sending the message is what lets the pop-up go ahead.
                WebView.WebViewTransport transport = (WebView.WebViewTransport) message.obj;
                transport.setWebView(myWebView);
                message.sendToTarget();
                return  true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Because onPageFinished is empty, full progress is the only point in the chrome
                // client where loading ends as far as the dialog is concerned.
                if (newProgress == 100 ){
                    isAlreadyShow = true;
                    hideProgressDialog();
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true commits the activity to invoking this callback later;
                // onActivityResultAboveL does so with the picked URIs or null.
                uploadMessageAboveL = filePathCallback;
                openFileChooserActivity();
                return true;
            }
        });

        mUrl = getIntent().getStringExtra("url");
        mWvContent.loadUrl(mUrl);
    }

    /**
     * On RESULT_OK the ClipData items fill the array first, then a non-null data string replaces
     * it with a single URI. Example: a multi-select of three files with no data string gives three
     * URIs, while a pick that sets the data gives one. Cancelling or a null intent passes null,
     * meaning no file chosen. The field is cleared afterwards so the same callback is never
     * answered twice.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
            if (requestCode == FILE_CHOOSER_RESULT_CODE && uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            }
    }

    /**
     * Checks a certificate the WebView rejected by fetching the same URL with OkHttp. It uses the
     * helper's builder, falling back to a default builder if that throws. A failed fetch cancels
     * the load, and a response lets it proceed only when isSameCertificate matches the certificate
     * the WebView was shown.
     */
    private void verifyCertificate(final SslErrorHandler handler, String url, final SslCertificate presented){
        OkHttpClient.Builder builder;

        try {
            builder = OKHttpClientBuilderHelper.getBuilder();
        } catch (Exception e) {
            builder = new OkHttpClient.Builder();
        }

        Request requestc = new Request.Builder().url(url).build();


        builder.build().newCall(requestc).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //ssl驗證失敗callback錯誤中斷連線
                runOnUiThread(handler::cancel);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //ssl驗證成功且憑證與 WebView 收到的相同才繼續執行連線（在 UI 執行緒回覆）
                boolean matches = OKHttpClientBuilderHelper.isSameCertificate(presented, response);
                // Closed before replying so its connection is released; the body is never read.
                response.close();
                runOnUiThread(matches ? handler::proceed : handler::cancel);
            }
        });
    }

    /**
     * CookieManager is process-wide, so this removes cookies for every WebView in the app. The
     * flush writes the emptied store out so the cookies do not come back on the next start.
     */
    public static void clearCookies() {
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
    }

    /**
     * 删除文件夹
     */
    public void deleteFile(File file) {
        // Recursion is depth-first: a directory's children are deleted before the directory
        // itself, since File.delete only removes empty directories. A path that does not exist is
        // only logged.
        if (file.exists()) { // 判断文件是否存在
            if (file.isFile()) { // 判断是否是文件
                file.delete(); // 删除文件
            } else if (file.isDirectory()) { // 否则如果它是一个目录
                File[] files = file.listFiles(); // 声明目录下所有的文件 files[];
                for (int i = 0; i < files.length; i++) { // 遍历目录下所有的文件
                    this.deleteFile(files[i]); // 把每个文件用这个方法进行迭代
                }
            }
            file.delete(); // 删除文件夹
        } else {
            Log.e("OnlineContactWeb","delete file no exists " + file.getAbsolutePath());
        }
    }

    @OnClick(R.id.ivRight)
    @Optional
    public void onViewClicked(View view) {
        // Only ivRight is bound to this method, so its single case finishes the activity.
        switch (view.getId()) {
            case R.id.ivRight:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Records a back event before the normal back handling runs.
        AmazonEventHelper.getInstance(context).back();
        super.onBackPressedSupport();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first press of the back key goes through onBackPressedSupport instead of stepping
        // back in the WebView history; auto-repeats of a held key fall through to the default
        // handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {  //表示按返回键时的操作
            onBackPressedSupport();
            return true;
        } else
            return super.onKeyDown(keyCode, event);   // 如果不处理
    }

    @Override
    public void onDestroy() {
        // Runs after super.onDestroy and clears cookies, then this WebView's cache and history. It
        // then deletes the WebView local storage and HTTP cache directories by their paths under
        // the app's private storage.
        super.onDestroy();
        // 清空所有Cookie

        clearCookies();
        mWvContent.clearCache(true);
        mWvContent.clearHistory();

        // Paths are built by plain string concatenation; deleteFile only logs when one of them is
        // absent.
        File fileLocalStorage = new File(getApplicationContext().getDir("webview", Context.MODE_PRIVATE).getPath() + "/Default/Local Storage/leveldb");
        File fileWebView = new File(getApplicationContext().getCacheDir().getAbsoluteFile() + "/WebView/Default/HTTP Cache/Cache_Data");
        deleteFile(fileLocalStorage);
        deleteFile(fileWebView);
    }

    /**
     * JavaScript bridge registered in init. Page script can close this screen or ask for a URL to
     * be opened through CommonUtil.openWebView with the activity as context.
     */
    public class happyGoApp{
        private final Context context;

        public happyGoApp(Context context){
            this.context = context;
        }

        @JavascriptInterface
        public void closeWebView(){
           finish();
        }

        @JavascriptInterface
        public void openExternalBrowser(String url){
            CommonUtil.openWebView(context, url);
        }
    }
}
