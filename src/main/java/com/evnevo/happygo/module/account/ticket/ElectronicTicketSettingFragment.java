/*
 * Runs an electronic-invoice binding flow inside a WebView and syncs the resulting invoice state
 * back to the app. init hides the bottom bar, configures the WebView, shows the loading indicator
 * and requests the page with binding type "1". The response supplies the key kept in mSourceKey,
 * the page URL whose host becomes mPageHost, and a token; memInfo encrypts the member's uid, phone
 * and token with that key into the POST body. The WebViewClient keeps navigation on the page host
 * and the two binding hosts inside the WebView, sends URLs with the URL prefix and all other hosts
 * to an outside browser, and hides the indicator when a binding URL finishes or a load fails. Page
 * scripts call back through the happyGoApp bridge, and closing the page or pausing the fragment
 * refreshes the stored invoice state and broadcasts a widget update.
 */
package com.evnevo.happygo.module.account.ticket;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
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

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.dynatrace.android.callback.OkCallback;
import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.EinvoiceBarcodeResponse;
import com.evnevo.happygo.bean.EinvoiceGetPageResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.module.barcode.MyBarcodeScanFragment;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.OKHttpClientBuilderHelper;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.base64.RxEncodeTool;
import com.evnevo.happygo.utils.base64.RxEncryptTool;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import me.yokeyword.fragmentation.SupportFragment;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class ElectronicTicketSettingFragment extends BaseFragment {
    private int code=0;
    /**
     * Prefix checked before the host test in shouldOverrideUrlLoading, so a request starting with
     * it opens outside even when its host is a binding host.
     */
    private String URL="https://www.einvoice.nat.gov.tw";
    /**
     * The hosts of these two addresses count as binding hosts in isBindingPage, and a finished
     * page starting with either address hides the loading indicator.
     */
    private String UAT_BINDING_URL="http://admin-uat.example/einvoice/login/binding";
    private String PROD_BINDING_URL="http://admin-prod.example/einvoice/login/binding";
    private static final String EINVOICE_BINDING_TYPE="1";

    @BindView(R.id.wv_content)
    WebView mWvContent;
    /**
     * Key for memInfo's AES step; it stays empty until getEinvoicePage succeeds with data.
     */
    private String mSourceKey ="";
    /**
     * Null until the page response arrives or when its URL is null; while null, isBindingPage
     * matches only the two binding hosts.
     */
    private String mPageHost;

    public static SupportFragment newInstance(){
        ElectronicTicketSettingFragment fragment = new ElectronicTicketSettingFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setUp(View view) {
    }

    @SuppressLint("InflateParams")
    @Override
    protected void addTopBar(LayoutInflater inflater) {
        RelativeLayout topbarLayout = (RelativeLayout) inflater.inflate(R.layout.lay_common_top_bar, null, false);
        topbarContainer.addView(topbarLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }

    @Override
    protected int setTopBarType() {
        return 2;
    }

    @Override
    protected boolean isShowBottomView() {
        return false;
    }

    @Override
    protected void init() {
        hideBottomView();
        initWebView();
        showLoading();
        getEinvoicePage();
    }

    private void getEinvoicePage(){
       WebServiceModel.getInstance().getEinvoicePage(new HttpCallback<ResultResponse<EinvoiceGetPageResponse>>() {
           @Override
           public void onSuccess(ResultResponse<EinvoiceGetPageResponse> response) {
                   if(response.getData()!=null){
                        mSourceKey=response.getData().getAccess();
                        // The host is stored before the POST so that later navigation on this host
                        // stays inside the WebView.
                        mPageHost = response.getData().getUrl() == null ? null : Uri.parse(response.getData().getUrl()).getHost();
                        try {
                           // memInfo reads mSourceKey, so the key assignment above must come
                           // first; the body is "memInfo=" plus a URL-encoded value, plain ASCII,
                           // so the default charset of getBytes does not change it.
                           mWvContent.postUrl(response.getData().getUrl(), memInfo(response.getData().getToken()).getBytes());
                        } catch (UnsupportedEncodingException | NullPointerException e) {
                            e.printStackTrace();
                            hideLoading();
                        }
                   } else {
                       // No data means nothing to load, so only the indicator is closed.
                       hideLoading();
                   }
            }

           @Override
           public void onFailed(String error) {
            // The dialog is skipped when the fragment is no longer visible.
            if (!isVisible()) {
                return;
            }
            hideLoading();
            CommonUtil.showFailedDialog(context, error, getFragmentManager());

           }

       }, EINVOICE_BINDING_TYPE);
    }

    private void initWebView() {

        // Must run before any load so the bridge, the navigation rules and the error handling are
        // in place.
        WebSettings webSetting = mWvContent.getSettings();
        // 设置支持javaScript
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        //自适应屏幕
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setUseWideViewPort(true);  //将图片调整到适合webview的大小
        //设置可以缩放
        webSetting.setBuiltInZoomControls(true);
        webSetting.setDisplayZoomControls(false);
        //可以支持缩放操作
        webSetting.setSupportZoom(true);

        //For Plugin one:
        webSetting.setPluginState(WebSettings.PluginState.ON);
        // For Plugin two:
        webSetting.setAllowFileAccessFromFileURLs(true);
        webSetting.setAllowFileAccess(true);

        //For Image:
        webSetting.setBlockNetworkImage(false);
        webSetting.setLoadsImagesAutomatically(true);

        webSetting.setSupportMultipleWindows(true);
        mWvContent.getSettings().setSupportMultipleWindows(true);//讓網頁上的window.open能生效
        // Every load goes to the network instead of the cache.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // js和安卓交互
        mWvContent.addJavascriptInterface(new AppSupport(context), "happyGoApp");
        mWvContent.setWebChromeClient(new WebChromeClient() {

            //获取网站标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

        });

        mWvContent.setWebViewClient(new WebViewClient() {

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Example: a link on an unrelated host gives isBindingPage false and opens
                // outside; a link on mPageHost that starts with URL also opens outside; a link on
                // a binding host without that prefix stays here.
                if(request.getUrl().toString().startsWith(URL) || !isBindingPage(request.getUrl())){
                    //判斷當前網址是否與查詢發票網址開頭相等，或不在綁定頁面的主機上，是，打開外部瀏覽器
                    Uri uri = request.getUrl();
                    CommonUtil.openOutside(context, uri.toString());
                    return true;
                }else{
                    //以上都不是，直接在此webview做更換網址的動作
                    view.loadUrl(request.getUrl().toString());
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                 // Pages on other URLs finishing leave the indicator shown until a binding URL
                 // finishes or an error arrives.
                 if(url.startsWith(UAT_BINDING_URL) ||  url.startsWith(PROD_BINDING_URL)){
                    hideLoading();
                }
            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                hideLoading();
                // The default handling cancels the load.
                super.onReceivedSslError(view, handler, error);

            }
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Hides the indicator and logs method, URL, error code and description before the
                // default handling.
                hideLoading();
                Log.v("ElectronicTicketSetting", String.format("%s: %s", "onReceivedError"
                        , Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                                String.format("%s %s: %s %s", request.getMethod(), request.getUrl(), error.getErrorCode(), error.getDescription())
                                : error.toString()));
                super.onReceivedError(view, request, error);
            }
        });

    }
    // 以 OkHttp 重新連線該網址，連得上才讓 WebView 繼續，否則取消
    private void verifyCertificate(final SslErrorHandler callBack, String url){
        OkHttpClient.Builder builder;
        // If the shared helper throws, a plain builder is used so the check still runs.
        try {
            builder = OKHttpClientBuilderHelper.getBuilder();
        } catch (Exception e) {
            builder = new OkHttpClient.Builder();
        }
        Request request = new Request.Builder().url(url).build();
        OkHttpClient okHttpClient = builder.build();
        Call call = okHttpClient.newCall(request);
        OkCallback.enqueue(call,new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // Only a transport failure cancels the load.
                callBack.cancel();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any HTTP response, whatever its status, lets the WebView proceed.
                callBack.proceed();
            }
        });
    }


    // 綁定流程的頁面（POST 的頁面及綁定網址的主機）留在此 webview；其他網址開到外部瀏覽器
    private boolean isBindingPage(Uri uri){
        String host = uri.getHost();
        // A null host never matches; example: with mPageHost null, only the hosts of the two
        // binding addresses return true.
        return host != null && (host.equals(mPageHost) || host.equals(Uri.parse(UAT_BINDING_URL).getHost()) || host.equals(Uri.parse(PROD_BINDING_URL).getHost()));
    }

    //組成加密後的會員資訊 POST 參數
    private String memInfo (String token) throws UnsupportedEncodingException {
        // Builds JSON of uid, mobile phone under "uuid" and token, AES-encrypts its UTF-8 bytes
        // with mSourceKey, then Base64-encodes the result; key order follows the HashMap.
        String mphone= MemberHelper.getCurrentMember().getMPHONE();
        String memberId=MemberHelper.getUID();
       Map<String, String> memInfo = new HashMap<>();
        memInfo.put("uid",memberId);
        memInfo.put("uuid",mphone);
        memInfo.put("token", token);
       JSONObject json=new JSONObject(memInfo);
        byte[] bytes =   RxEncryptTool.encryptAES(json.toString().getBytes(StandardCharsets.UTF_8),mSourceKey);
        JSONObject test=new JSONObject();
        try {
            test.put("memInfo",RxEncodeTool.base64Encode2String(bytes));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String bytedes=RxEncodeTool.base64Encode2String(bytes);
        // URL encoding keeps Base64's '+', '/' and '=' intact through form decoding, for example
        // '+' becomes %2B.
        String codedBytes =  "memInfo="+URLEncoder.encode(bytedes);

        return codedBytes;
    }




    /**
     * Page scripts reach these methods as happyGoApp; WebView calls them on a background thread,
     * not the main thread.
     */
    private class AppSupport {
        private final Context context;

        public AppSupport(Context c) {
            this.context = c;
        }

        @JavascriptInterface
        public void closeWebView() {
            // The state refresh is asynchronous, so it is started before leaving; inside
            // MainActivity the fragment is popped, otherwise the host activity is finished.
            getEinvoiceState();
            BaseActivity activity = getBaseActivity();
            if (activity instanceof MainActivity) {
                pop();
            } else {
                activity.finish();
            }
        }

        @JavascriptInterface
        public void sessionTimeout() {
            // Posted to the main looper because the dialog must be shown on the UI thread and
            // bridge calls arrive on another thread.
            new Handler(Looper.getMainLooper()).post(() -> CommonUtil.showDialog(getActivity(),"連線時間逾時，請重新操作！", "", false,
                    new SimpleDialogFragment.OnDialogListener() {
                        @Override
                        public void clickConfirm() {
                            BaseActivity activity = getBaseActivity();
                            if (activity instanceof MainActivity) {
                                pop();
                            } else {
                                activity.finish();
                            }
                        }

                        @Override
                        public void clickCancel() {
                        }
                    }));
        }

        @JavascriptInterface
        public void scanQRCode() {
            // Below Android M the camera permission is granted at install, so the flag stays true
            // there.
            boolean permissionFlag=true;
            // 判斷是否有權限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                permissionFlag = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
            }
            if (!permissionFlag) {
                // The scanner starts only when the permission is already held; this call only asks
                // for it, with request code 10001.
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 10001);
            } else {
                start(MyBarcodeScanFragment.newInstance(true));
            }

        }

        @JavascriptInterface
        public void openExternalBrowser(String gotourl) {
            // The address comes from the page script as given.
            CommonUtil.openWebView(context, gotourl);

        }
    }

    private void getEinvoiceState() {
        // Result code 0000 stores state and barcode as returned; 0007, 0008 and 0017 store the
        // state with a null barcode replaced by an empty string; any other code stores nothing,
        // yet the broadcast still goes out whenever a code is present.
        WebServiceModel.getInstance().showEinvoiceBarCode("", new HttpCallback<ResultResponse<EinvoiceBarcodeResponse>>() {
            @Override
            public void onSuccess(ResultResponse<EinvoiceBarcodeResponse> response) {
                if (response != null && response.getData() != null && response.getData().getResultCode() != null) {
                    if (response.getData().getResultCode().equals("0000")) {
                        MemberHelper.setEinvoiceState(response.getData().getResultCode());
                        MemberHelper.setEinvoiceBarcode(response.getData().getBarcode());
                    } else if (response.getData().getResultCode().equals("0007")
                            || response.getData().getResultCode().equals("0008")
                            || response.getData().getResultCode().equals("0017")) {
                        MemberHelper.setEinvoiceState(response.getData().getResultCode());
                        MemberHelper.setEinvoiceBarcode(response.getData().getBarcode() != null ?  response.getData().getBarcode() : "");
                    }
                    Intent it = new Intent("com.evnevo.happygo.widget.UPDATE_ALL");
                    // Limiting the broadcast to this app's package means only the app's own
                    // receivers get the widget update.
                    it.setPackage(context.getPackageName());
                    context.sendBroadcast(it);
                }
            }

            @Override
            public void onFailed(String error) {

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Refreshes the stored state on every pause, then restores the bottom view that init hid.
        getEinvoiceState();
        setBottomViewVisibility();
    }
}
