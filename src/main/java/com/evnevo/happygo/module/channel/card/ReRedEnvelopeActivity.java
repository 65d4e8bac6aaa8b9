/*
 * Shows the RE card screen in one of two modes, chosen by the "isReMember" extra. Members see
 * native views: a banner, a scan button, a nearby-search entry and a merchant link. Non-members
 * get a configured WebView instead. In that mode the server returns a page URL and an AES key;
 * encrypted member data is appended to the URL, and the page reports back through the "happyGoApp"
 * script bridge. The binding result is decrypted with the same key held in mSourceKey and then
 * posted to addCardInfo. Dialogs close the screen and notify the rest of the app through posted
 * events.
 */
package com.evnevo.happygo.module.channel.card;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.CardInfoPageResponse;
import com.evnevo.happygo.bean.ReBindingParameter;
import com.evnevo.happygo.bean.ReMemberbindingJsReturn;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.FinishAddCardWebviewEvent;
import com.evnevo.happygo.event.LeadMainNavigationEvent;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.event.WVToDeeplinkEvent;
import com.evnevo.happygo.module.barcode.MyBarcodeScanFragment;
import com.evnevo.happygo.module.near.NearFragment;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.ActivityManager;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.DensityUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.PermissionUtils;
import com.evnevo.happygo.utils.ScreenUtil;
import com.evnevo.happygo.utils.base64.EncryptDecryptUtil;
import com.evnevo.happygo.utils.base64.RxEncodeTool;
import com.evnevo.happygo.utils.base64.RxEncryptTool;
import com.evnevo.happygo.view.BottomNavigationView;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import java.io.UnsupportedEncodingException;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ReRedEnvelopeActivity extends BaseActivity {

    private static final String TAG = "ReActivity";
    /**
     * Sent as the card type both when fetching the page URL and in the body built by
     * ReMemberBinding.
     */
    private static final String RE_CARD_INFO_TYPE = "2";
    private static final boolean DBG = false;
    private String mPhone;
    /**
     * Defaults to true and is replaced only when the extra is present.
     */
    private boolean isReMember = true;
    /**
     * Decoded from the server's access field in getCardInfoPage. It is the same key that encrypts
     * memInfo and decrypts the page's binding result, so it must be set before the page can call
     * memberBinding.
     */
    private String mSourceKey = "";
    /**
     * Host of the loaded page URL, or null until getCardInfoPage builds it. Links to this host
     * stay inside the WebView.
     */
    private String mPageHost;

    @BindView(R.id.title)
    ShowTextView mTitle;

    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.right_tv)
    ShowTextView rightTv;
    @BindView(R.id.right_iv)
    ImageView rightIv;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.wv_content)
    WebView mWvContent;

    @BindView(R.id.root_layout)
    NestedScrollView rootLayout;

    @BindView(R.id.view_rerv_iv)
    ImageView viewReIv;

    @BindView(R.id.search_near_layout)
    LinearLayout searchNearLayout;

    @BindView(R.id.merchant_layout)
    LinearLayout merchantLayout;

    /**
     * The flag is read back in init to choose between the native and web layouts.
     */
    public static void startActivity(Context context, boolean isReMember) {
        Intent intent = new Intent(context, ReRedEnvelopeActivity.class);
        intent.putExtra("isReMember", isReMember);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();

        mTitle.setText("RE·X");

        View topBar = LayoutInflater.from(context).inflate(R.layout.lay_my_card_top_bar, null);
        // Without the extra, neither branch runs: views keep their layout defaults and the WebView
        // is never configured.
        if (getIntent().hasExtra("isReMember")) {
            isReMember = getIntent().getBooleanExtra("isReMember", true);
            if (isReMember) {
                mWvContent.setVisibility(View.GONE);
                llRight.setVisibility(View.VISIBLE);
                rightIv.setImageResource(R.mipmap.bar_code_white);
                rootLayout.setVisibility(View.VISIBLE);
                viewReIv.setVisibility(View.VISIBLE);
                searchNearLayout.setVisibility(View.VISIBLE);
                merchantLayout.setVisibility(View.VISIBLE);
            } else {
                llRight.setVisibility(View.GONE);
                rightIv.setVisibility(View.GONE);
                rootLayout.setVisibility(View.GONE);
                viewReIv.setVisibility(View.GONE);
                searchNearLayout.setVisibility(View.GONE);
                merchantLayout.setVisibility(View.GONE);
                initWebView();
                getCardInfoPage();
            }
        }

        // Sizes the banner once, after the first layout pass, to the screen width minus 40dp,
        // keeping a 335:210 ratio. For a 1080px screen at density 3, width = 1080 - 120 = 960 and
        // height = 960 × 210 / 335 ≈ 601.
        viewReIv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Skips the resize if the bound view is gone by the time the callback fires.
                if (viewReIv == null) {
                    return;
                }
                // Removing the listener first keeps setLayoutParams from re-triggering this
                // callback on every later layout.
                viewReIv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                ViewGroup.LayoutParams layoutParams = viewReIv.getLayoutParams();
                int width = DensityUtil.getScreenWidth(ReRedEnvelopeActivity.this) - ScreenUtil.dip2px(context, 40);
                layoutParams.height = (int) (width * 210f / 335f);
                layoutParams.width = width;
                viewReIv.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    protected View addTopBar() {
        View topBar = LayoutInflater.from(context).inflate(R.layout.lay_my_card_top_bar, null);
        return topBar;
    }

    @Override
    protected int setTopBarType() {
        return 0;
    }

    @Nullable
    @Override
    protected View addBigTopBar() {
        return null;
    }

    @Override
    protected int setSubLayout() {
        return R.layout.view_re_activity_layout;
    }

    /**
     * The right button and the banner open the same scan dialog. Nearby search clears the other
     * activities, switches the bottom navigation to Near, opens NearFragment and closes this
     * screen. The merchant entry opens a fixed promo page through CommonUtil.
     */
    @OnClick({
            R.id.iv_back, R.id.search_near_layout, R.id.ll_right, R.id.view_rerv_iv, R.id.merchant_layout
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_right:
            case R.id.view_rerv_iv:
                accumulateDialog();
                break;
            case R.id.search_near_layout:
                ActivityManager.getInstance().removeOtherActivity(this);
                RxBus.getInstance().post(new LeadMainNavigationEvent(BottomNavigationView.BottomType.BottomNear));
                postEvent(new OpenFragmentEvent(NearFragment.newInstance("RE·X")));
                finish();
                break;
            case R.id.merchant_layout:
                final String URL = "https://promo.example/RE紅包.html";
                CommonUtil.openWebView(context, URL);
                break;
            default:
                break;
        }
    }

    /**
     * Script is enabled because the page talks back through the "happyGoApp" bridge. LOAD_NO_CACHE
     * makes each visit fetch the page again.
     */
    private void initWebView() {
        mWvContent.getSettings().setJavaScriptEnabled(true);
        mWvContent.getSettings().setDomStorageEnabled(true);
        mWvContent.getSettings().setLoadWithOverviewMode(true);
        mWvContent.getSettings().setUseWideViewPort(true);
        mWvContent.getSettings().setBuiltInZoomControls(true);
        mWvContent.getSettings().setDisplayZoomControls(false);
        mWvContent.getSettings().setSupportZoom(false);
        mWvContent.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWvContent.getSettings().setAllowFileAccessFromFileURLs(true);
        mWvContent.getSettings().setAllowFileAccess(true);
        mWvContent.getSettings().setBlockNetworkImage(false);
        mWvContent.getSettings().setLoadsImagesAutomatically(true);
        mWvContent.getSettings().setSupportMultipleWindows(true);
        mWvContent.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWvContent.addJavascriptInterface(new ReBindingJsApp(context), "happyGoApp");
        mWvContent.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                final String PREFIX = getString(R.string.applink_host)
                        + getString(R.string.applink_pathPrefix_web)
                        + "go.html?view=";
                final String hrefUrl = request.getUrl().toString();

                // contains is used, so a URL carrying the prefix anywhere in it, not only at the
                // start, counts as a deep link.
                if (hrefUrl.contains(PREFIX) || hrefUrl.contains("hgappuat://")) {
                    postEvent(new WVToDeeplinkEvent(hrefUrl));
                    finish();
                    return true;
                } else if (hrefUrl.contains("hgapp://")) {
                    return false;
                } else if (hrefUrl.startsWith("intent://")) {
                    try {
                        Intent intent = Intent.parseUri(hrefUrl, Intent.URI_INTENT_SCHEME);
                        // The intent is marked browsable and its component and selector are
                        // cleared before launch, so only the parsed action and data pick the
                        // target.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    return true;
                } else if (hrefUrl.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(hrefUrl));
                    startActivity(intent);
                    return true;
                } else if (mPageHost != null && mPageHost.equals(request.getUrl().getHost())) {
                    view.loadUrl(hrefUrl);
                    return true;
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(hrefUrl)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideProgressDialog();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the load on any certificate error, so the page stays blank and
                // only the progress dialog is dismissed.
                handler.cancel();
                hideProgressDialog();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                hideProgressDialog();
                // Logs method, URL, error code and description before the default handling runs.
                Log.v("ReRedEnvelopeActivity", String.format("%s: %s", "onReceivedError", String.format("%s %s: %s %s",
                        request.getMethod(),
                        request.getUrl(),
                        error.getErrorCode(),
                        error.getDescription()
                )));
                super.onReceivedError(view, request, error);
            }
        });

        mWvContent.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the "?memInfo=" query from msisdn, rocid and the server token. The JSON's UTF-8 bytes
     * are AES-encrypted with sourceKey, Base64-encoded and then URL-encoded, since Base64 can
     * contain '+', '/' and '='.
     */
    private String memInfo(String token, final String sourceKey)
            throws UnsupportedEncodingException {
        final String mPhone = MemberHelper.getCurrentMember().getMPHONE();
        // substring(6) keeps the ID from index 6 on; a 10-character ID yields its last 4
        // characters, and an ID shorter than 6 throws StringIndexOutOfBoundsException.
        final String rocid = MemberHelper.getCurrentMember().getID_NO().substring(6);

        Map<Object, Object> map = new HashMap<>();
        map.put("msisdn", mPhone);
        map.put("rocid", rocid);
        map.put("token", token);
        JSONObject json = new JSONObject(map);
        String dataStr = "?memInfo=" + URLEncoder.encode(
                RxEncodeTool.base64Encode2String(
                        RxEncryptTool.encryptAES(json.toString().getBytes(StandardCharsets.UTF_8), sourceKey)), "utf-8");

        return dataStr;
    }

    //取得紅包頁網址資料
    private void getCardInfoPage() {
        WebServiceModel.getInstance().getCardInfoPage(new HttpCallback<ResultResponse<CardInfoPageResponse>>() {
            @Override
            public void onSuccess(ResultResponse<CardInfoPageResponse> responses) {
                hideProgressDialog();
                // A null response leaves the WebView with nothing loaded.
                if (responses != null) {
                    String url = null;

                    // The key is stored before memInfo runs because the same value is needed later
                    // to decrypt the page's binding result.
                    mSourceKey = EncryptDecryptUtil.base64Decode(
                            responses.getData().getAccess());
                    try {
                        url = responses.getData().getUrl() + memInfo(responses.getData().getToken(), mSourceKey);
                        // The host is taken from the full URL so that in-page links to the same
                        // server keep loading in the WebView.
                        mPageHost = Uri.parse(url).getHost();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    mWvContent.loadUrl(url);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                // Failure shows a dialog, and the WebView stays empty.
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, errorMsg, getSupportFragmentManager());
            }
        }, RE_CARD_INFO_TYPE);
    }

    /**
     * Runs on the bridge thread, not the UI thread, so every UI step is wrapped in runOnUiThread.
     * cardResult is parsed into ReMemberbindingJsReturn. Its result is Base64-decoded,
     * AES-decrypted with mSourceKey and parsed as ReBindingParameter. The fields are then repacked
     * with cardType "2" into a JSON request body.
     */
    private void ReMemberBinding(String cardResult) throws UnsupportedEncodingException, JSONException {
        if (cardResult != null) {
            Gson gson = new Gson();
            final JSONObject json = new JSONObject(cardResult);
            ReMemberbindingJsReturn memberbindingJsReturn = gson.fromJson(json.toString(),
                    ReMemberbindingJsReturn.class);
            byte[] result = RxEncryptTool.decryptAES(RxEncodeTool.base64Decode(memberbindingJsReturn.getResult())
                    , mSourceKey);

            String dataJson = new String(result);
            ReBindingParameter parameter = gson.fromJson(new JSONObject(dataJson).toString(),
                    ReBindingParameter.class);

            Map<Object, Object> map = new HashMap<>();
            map.put("result", parameter.getResult());
            map.put("muid", parameter.getMuid());
            map.put("msg", parameter.getMsg());
            map.put("msisdn", parameter.getMsisdn());
            map.put("rocid", parameter.getRocid());
            map.put("token", parameter.getToken());
            map.put("cardType", RE_CARD_INFO_TYPE);

            JSONObject putJson = new JSONObject(map);

            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"), putJson.toString());

            // Only result codes 1 and 2 go on to addCardInfo; any other code shows the failure
            // dialog.
            if (parameter.getResult() == 1 || parameter.getResult() == 2) {
                runOnUiThread(() -> addCardInfo(body));
            } else {
                String title = getString(R.string.member_re_binding_apply_fail_title);
                runOnUiThread(() -> CommonUtil.showDialog(ReRedEnvelopeActivity.this, title, getString(R.string.member_re_apply_fail_content), false, new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickConfirm() {
                        finish();
                        // FinishAddCardWebviewEvent is posted 500ms after finish rather than
                        // together with it.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                postEvent(new FinishAddCardWebviewEvent());
                            }
                        }, 500);
                    }

                    @Override
                    public void clickCancel() {

                    }
                }));
            }

        } else {
            // A null cardResult gets the same failure dialog as a rejected result code.
            String title = getString(R.string.member_re_binding_apply_fail_title);
            runOnUiThread(() -> CommonUtil.showDialog(ReRedEnvelopeActivity.this, title, getString(R.string.member_re_apply_fail_content), false, new SimpleDialogFragment.OnDialogListener() {
                @Override
                public void clickConfirm() {
                    finish();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            postEvent(new FinishAddCardWebviewEvent());
                        }
                    }, 500);
                }

                @Override
                public void clickCancel() {

                }
            }));
        }
    }


    /**
     * 新增會員集團卡
     */
    private void addCardInfo(RequestBody body) {
        // On success, confirming finishes this activity. Half a second later it posts
        // FinishAddCardWebviewEvent, switches the bottom navigation to Near and opens
        // NearFragment. On failure the dialog's handlers are empty, so the user stays on this
        // screen.
        showProgressDialog();
        WebServiceModel.getInstance().addCardInfo(body, new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> response) {
                hideProgressDialog();
                String title = getString(R.string.member_re_binding_apply_success_title);
                String content = String.format(getString(R.string.member_re_apply_success_info));

                CommonUtil.showDialog(ReRedEnvelopeActivity.this, "立即看更多店家", "", title, content, false, new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickConfirm() {
                        ActivityManager.getInstance().finishedAct(ReRedEnvelopeActivity.this);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                postEvent(new FinishAddCardWebviewEvent());
                                RxBus.getInstance().post(new LeadMainNavigationEvent(BottomNavigationView.BottomType.BottomNear));
                                postEvent(new OpenFragmentEvent(NearFragment.newInstance("RE·X")));
                            }
                        }, 500);
                    }

                    @Override
                    public void clickCancel() {

                    }
                });
            }

            @Override
            public void onFailed(String errorMsg) {
                hideProgressDialog();
                String title = getString(R.string.member_ocard_apply_fail_title);
                String content = getString(R.string.contect_text_service);

                CommonUtil.showDialog(ReRedEnvelopeActivity.this, title, content, false, new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickConfirm() {

                    }

                    @Override
                    public void clickCancel() {

                    }
                });
            }
        });
    }

    private class ReBindingJsApp {
        private final Context context;

        public ReBindingJsApp(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void memberBinding(String cardResult) throws UnsupportedEncodingException, JSONException {
            // The decrypt-and-bind flow needs the mSourceKey that getCardInfoPage stored earlier.
            ReMemberBinding(cardResult);
        }

        @JavascriptInterface
        public void openExternalBrowser(String url) {
            // Forwards the page's URL to CommonUtil.openWebView with the stored context.
            CommonUtil.openWebView(context, url);
        }

        @JavascriptInterface
        public void sessionTimeout() {
            // The dialog is posted to the UI thread because this call arrives on the bridge
            // thread; confirming closes the screen.
            runOnUiThread(() -> CommonUtil.showDialog(ReRedEnvelopeActivity.this
                    , "連線時間逾時，請重新操作！", "", false, new SimpleDialogFragment.OnDialogListener() {
                        @Override
                        public void clickConfirm() {
                            finish();
                        }

                        @Override
                        public void clickCancel() {

                        }
                    }));
        }

        @JavascriptInterface
        public void closeWebView() {
            // Closes the screen, then posts FinishAddCardWebviewEvent after 500ms, as the failure
            // paths do.
            finish();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    postEvent(new FinishAddCardWebviewEvent());
                }
            }, 500);
        }
    }

    /**
     * On confirm, a missing camera permission is requested with code 2 and the flow stops;
     * onRequestPermissionsResult resumes it. With permission already granted, this activity
     * finishes, the scan fragment opens and the current fragment is popped.
     */
    private void accumulateDialog() {
        String title = "啟動掃描功能";
        String message = "";

        CommonUtil.showDialog(ReRedEnvelopeActivity.this, title, message, getString(R.string.member_re_apply_accmulate_title),
                String.format(getString(R.string.member_re_apply_success_info)), false, new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickConfirm() {
                        if (!PermissionUtils.isPermissionsGranted(ReRedEnvelopeActivity.this,
                                Manifest.permission.CAMERA)) {
                            PermissionUtils.requestPermission(ReRedEnvelopeActivity.this,
                                    2, Manifest.permission.CAMERA);
                            return;
                        }
                        ActivityManager.getInstance().finishedAct(ReRedEnvelopeActivity.this);
                        postEvent(new OpenFragmentEvent(MyBarcodeScanFragment.newInstance()));
                        pop();
                    }

                    @Override
                    public void clickCancel() {
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Code 2 matches the request in accumulateDialog. The permission is re-checked rather than
        // read from grantResults, and a denial does nothing.
        if (requestCode == 2
                && PermissionUtils.isPermissionsGranted(ReRedEnvelopeActivity.this,
                Manifest.permission.CAMERA)) {
            ActivityManager.getInstance().finishedAct(ReRedEnvelopeActivity.this);
            postEvent(new OpenFragmentEvent(MyBarcodeScanFragment.newInstance()));
            pop();
        }
    }
}
