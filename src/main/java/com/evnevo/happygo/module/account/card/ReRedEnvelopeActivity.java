/*
 * Shows the RE red-envelope card screen in one of two modes picked by the isReMember extra: a
 * native card view with barcode, merchant and nearby shortcuts, or a WebView binding page. In
 * binding mode getCardInfoPage fetches a URL, token and base64 access key. memInfo AES-encrypts
 * the member's phone, ID digits and token with that key and appends them to the URL. The page then
 * reports back through the happyGoApp JavaScript bridge. ReMemberBinding decrypts that reply with
 * the same key held in mSourceKey and, for result 1 or 2, sends it to addCardInfo. The card-info
 * response must therefore arrive before the page can report a binding.
 */
package com.evnevo.happygo.module.account.card;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dynatrace.android.callback.Callback;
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
     * Number to dial after a permission result. Only the add-card failure dialog sets it, when
     * isPermissionPhoneTel is false, and onRequestPermissionsResult reads it for request code
     * 10111.
     */
    private String mPhone;
    /**
     * Card type sent both as the card-info query argument and as cardType in the add-card body, so
     * both requests refer to the same card kind.
     */
    private static final String RE_CARD_INFO_TYPE = "2";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    ShowTextView mTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.right_iv)
    ImageView rightIv;
    @BindView(R.id.right_tv)
    ShowTextView rightTv;
    @BindView(R.id.root_layout)
    NestedScrollView rootLayout;
    @BindView(R.id.view_rerv_iv)
    ImageView viewReIv;
    @BindView(R.id.wv_content)
    WebView mWvContent;
    @BindView(R.id.merchant_layout)
    LinearLayout merchantLayout;
    @BindView(R.id.search_near_layout)
    LinearLayout searchNearLayout;

    /**
     * Defaults to true; init overwrites it only when the launching intent carries the extra.
     */
    private boolean isReMember = true;

    /**
     * Key decoded from the card-info response's access field. memInfo encrypts with it and
     * ReMemberBinding decrypts the page's reply with it, so it stays empty until getCardInfoPage
     * succeeds.
     */
    private String mSourceKey = "";
    /**
     * Host of the built binding URL, used by shouldOverrideUrlLoading to decide which links stay
     * inside the WebView. It is null until getCardInfoPage builds the URL.
     */
    private String mPageHost;

    /**
     * Launch helper: true opens the native member view, false opens the WebView binding flow.
     */
    public static void startActivity(Context context, boolean isReMember) {
        Intent intent = new Intent(context, ReRedEnvelopeActivity
                .class);
        intent.putExtra("isReMember", isReMember);
        context.startActivity(intent);
    }

    @Override
    protected View addTopBar() {
        return LayoutInflater.from(context).inflate(R.layout.lay_my_card_top_bar,
                null);
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

    @Override
    protected void init() {
        super.init();
        mTitle.setText("RE紅包");
        LayoutInflater.from(context).inflate(R.layout.lay_my_card_top_bar,
                null);
        // Without the extra neither branch runs: every view keeps its layout visibility and no web
        // request is made.
        if (getIntent().hasExtra("isReMember")) {
            isReMember = getIntent().getBooleanExtra("isReMember", true);
            // Member mode hides the WebView, puts the barcode icon in the right slot and shows the
            // native card and both shortcut rows.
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

        // Size the card image to the screen width (minus margins) at a 335:210 ratio
        viewReIv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Guards against the field having already been cleared by unbinding.
                if(viewReIv == null) {
                    return;
                }
                // Removed on the first pass so the size is set once; setLayoutParams triggers
                // another layout, which would otherwise call this again.
                viewReIv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                ViewGroup.LayoutParams cardParams = viewReIv.getLayoutParams();
                int width = (DensityUtil.getScreenWidth(ReRedEnvelopeActivity.this) - ScreenUtil.dip2px(context, 40));
                // Example: a 1080 px screen with 40 dp at density 3 (120 px) gives width 960 and
                // height 210*960/335 = 601.79, truncated to 601.
                cardParams.height = (int) (210.0f * width / 335f);
                cardParams.width = width;
                viewReIv.setLayoutParams(cardParams);
            }
        });
    }

    @Override
    protected int setSubLayout() {
        return R.layout.view_re_activity_layout;
    }

    @Override
    protected int setTopBarType() {
        return 0;
    }

    @OnClick({R.id.iv_back, R.id.ll_right, R.id.merchant_layout, R.id.search_near_layout, R.id.view_rerv_iv})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_back:
                finish();
                break;

            // The barcode button and the card image both open the same accumulate dialog.
            case R.id.ll_right:
            case R.id.view_rerv_iv:
                accumulateDialog();
                break;

            case R.id.merchant_layout:
                CommonUtil.openWebView(context, "https://mkt.rewards-card.example/RE紅包.html");
                break;

            // Clears the other activities, switches main navigation to the Near tab, opens
            // NearFragment with the RE label, then closes this screen.
            case R.id.search_near_layout:
                ActivityManager.getInstance().removeOtherActivity(this);
                RxBus.getInstance().post(new LeadMainNavigationEvent(BottomNavigationView.BottomType.BottomNear));
                postEvent(new OpenFragmentEvent(NearFragment.newInstance("RE紅包")));
                finish();
                break;
        }
    }

    private void initWebView() {
        WebSettings mWebSettings = mWvContent.getSettings();
        // JavaScript is required for the page to reach the happyGoApp bridge registered below.
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDomStorageEnabled(true);

        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setSupportZoom(false);
        mWebSettings.setPluginState(WebSettings.PluginState.ON);
        mWebSettings.setAllowFileAccessFromFileURLs(true);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setBlockNetworkImage(false);
        mWebSettings.setLoadsImagesAutomatically(true);
        mWebSettings.setSupportMultipleWindows(true);
        // Every load goes to the network instead of the cache.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        ReBindingJsApp mReBindingJsApp = new ReBindingJsApp(
                context);

        // Page scripts reach ReBindingJsApp as happyGoApp. Its methods run on a WebView thread,
        // which is why the bridge posts dialogs and binding UI through runOnUiThread.
        mWvContent.addJavascriptInterface(mReBindingJsApp, "happyGoApp");

        mWvContent.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view,
                                                    WebResourceRequest request) {
                // Links to any other host, or any link while mPageHost is still null, go to an
                // external ACTION_VIEW activity. If no app can open them, the exception is printed
                // and the link is dropped.
                if (mPageHost == null || !mPageHost.equals(request.getUrl().getHost())) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                if (Build.VERSION.SDK_INT < 21) {
                    view.loadUrl(request.toString());
                } else {
                    view.loadUrl(request.getUrl().toString());
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Every finished load clears the progress dialog.
                hideProgressDialog();
            }

            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load. The spinner is then cleared so the
                // screen isn't left blocked.
                handler.cancel();
                hideProgressDialog();
            }

            @Override
            public void onReceivedError(WebView view,
                                        WebResourceRequest request, WebResourceError error) {
                hideProgressDialog();
                // On API 23+ it logs method, URL, error code and description from the request and
                // error getters; older versions log only error.toString().
                Log.v("ReRedEnvelopeActivity", String.format("%s: %s", "onReceivedError",
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? String
                                .format("%s %s: %s %s", request.getMethod(),
                                        request.getUrl(), error.getErrorCode(),
                                        error.getDescription()) : error
                                .toString()));
                super.onReceivedError(view, request, error);
            }
        });
        mWvContent.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the "?memInfo=" query suffix. Phone, the ID number from index 6 onward, and the token
     * go into JSON, which is AES-encrypted under accessKey and base64-encoded. It is then
     * URL-encoded so base64's '+', '/' and '=' survive in a query. An ID shorter than six
     * characters makes substring throw.
     */
    private String memInfo(String token, String accessKey) throws UnsupportedEncodingException {
        String msisdn = MemberHelper.getCurrentMember().getMPHONE();
        String rocid = MemberHelper.getCurrentMember().getID_NO().substring(6);
        Map<String, Object> memInfoMap = new HashMap<>();// 信息
        memInfoMap.put("msisdn", msisdn);
        memInfoMap.put("rocid", rocid);
        memInfoMap.put("token", token);
        String memInfo = new JSONObject(memInfoMap).toString();
        byte[] memInfoByte = memInfo.getBytes(StandardCharsets.UTF_8);
        // 先進行 AES
        byte[] enryRocidByte = RxEncryptTool.encryptAES(memInfoByte, accessKey);
        // 再進行 base64
        String enryRocidStr = RxEncodeTool
                .base64Encode2String(enryRocidByte);
        // 再進行 urlEncode
        String rocidValue = "?memInfo="
                + URLEncoder.encode(enryRocidStr, "utf-8");
        return rocidValue;
    }

    /**
     * Asks for the page info of card type RE_CARD_INFO_TYPE. On success it stores the decoded key,
     * builds the URL with encrypted member info, records its host and loads the page.
     */
    private void getCardInfoPage() {
        WebServiceModel.getInstance().getCardInfoPage(new HttpCallback<ResultResponse<CardInfoPageResponse>>() {
            @Override
            public void onSuccess(ResultResponse<CardInfoPageResponse> result) {
                hideProgressDialog();

                // A null result loads nothing and leaves the WebView blank.
                if (result != null) {
                    mSourceKey = EncryptDecryptUtil.base64Decode(result.getData().getAccess());
                    String url = null;
                    try {
                        url = result.getData().getUrl() + memInfo(result.getData().getToken(), mSourceKey);
                        // The host is recorded before loadUrl so in-page navigation is judged
                        // against the binding page's own host.
                        mPageHost = Uri.parse(url).getHost();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    mWvContent.loadUrl(url);

                }
            }

            @Override
            public void onFailed(String error) {
                // Failure shows the server's error in a dialog and leaves the WebView empty.
                hideProgressDialog();
                CommonUtil.showFailedDialog(context, error, getSupportFragmentManager());
            }
        }, RE_CARD_INFO_TYPE);
    }

    private class ReBindingJsApp {

        private final Context context;

        public ReBindingJsApp(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void closeWebView() {
            // Finishes this screen and posts FinishAddCardWebviewEvent through the base activity's
            // event bus.
            finish();
            postEvent(new FinishAddCardWebviewEvent());
        }

        @JavascriptInterface
        public void sessionTimeout() {
            // The timeout dialog is built on the UI thread; confirming finishes the activity,
            // cancelling leaves it open.
            runOnUiThread(() -> CommonUtil.showDialog(ReRedEnvelopeActivity.this, "連線時間逾時，請重新操作！", "", false, new SimpleDialogFragment.OnDialogListener() {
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
        public void memberBinding(String jsParameter) throws UnsupportedEncodingException, JSONException {
            // JSON and encoding errors from decoding propagate back out of the bridge call.
            ReMemberBinding(jsParameter);
        }
    }

    /**
     * Decodes the page's reply in two layers. The outer JSON's result field is base64 text;
     * AES-decrypted with mSourceKey it yields inner JSON read into ReBindingParameter. Its six
     * fields plus cardType are repacked as the add-card request body.
     */
    private void ReMemberBinding(String jsParameter) throws UnsupportedEncodingException, JSONException {
        if (jsParameter != null) {
            Gson gson = new Gson();
            // Parsing into JSONObject and back rejects text that isn't valid JSON before Gson maps
            // it.
            JSONObject jsonObject1 = new JSONObject(jsParameter);
            String jsParameterEncrypted = jsonObject1.toString();
            ReMemberbindingJsReturn reMemberbindingJsReturn = gson.fromJson(jsParameterEncrypted, ReMemberbindingJsReturn.class);
            byte[] jsParameterDecrypted = RxEncryptTool.decryptAES(RxEncodeTool.base64Decode(reMemberbindingJsReturn.getResult()), mSourceKey);
            String jsParameterDecryptedString = new String(jsParameterDecrypted);
            JSONObject jsonObject2 = new JSONObject(jsParameterDecryptedString);
            ReBindingParameter reBindingParameter = gson.fromJson(jsonObject2.toString(), ReBindingParameter.class);


            Map<String, Object> memberMap = new HashMap<>();
            memberMap.put("result", reBindingParameter.getResult());
            memberMap.put("muid", reBindingParameter.getMuid());
            memberMap.put("msg", reBindingParameter.getMsg());
            memberMap.put("msisdn", reBindingParameter.getMsisdn());
            memberMap.put("rocid", reBindingParameter.getRocid());
            memberMap.put("token", reBindingParameter.getToken());
            memberMap.put("cardType", RE_CARD_INFO_TYPE);

            JSONObject postJson = new JSONObject(memberMap);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postJson.toString());

            // Result 1 or 2 goes on to registration. Any other code, e.g. 0, shows the failure
            // dialog, whose confirm posts FinishAddCardWebviewEvent and finishes.
            if (reBindingParameter.getResult() == 1 || reBindingParameter.getResult() == 2) {
                runOnUiThread(() -> addCardInfo(body));
            } else {
                runOnUiThread(() -> CommonUtil.showDialog(ReRedEnvelopeActivity.this, getString(R.string.member_re_binding_apply_fail_title),
                        getString(R.string.member_re_apply_fail_content), false, new SimpleDialogFragment.OnDialogListener() {
                            @Override
                            public void clickConfirm() {
                                postEvent(new FinishAddCardWebviewEvent());
                                finish();
                            }

                            @Override
                            public void clickCancel() {
                            }
                        }));
            }
        } else {
            // A null parameter takes the same failure dialog as a rejected result.
            runOnUiThread(() -> CommonUtil.showDialog(ReRedEnvelopeActivity.this, getString(R.string.member_re_binding_apply_fail_title),
                    getString(R.string.member_re_apply_fail_content), false, new SimpleDialogFragment.OnDialogListener() {
                        @Override
                        public void clickConfirm() {
                            postEvent(new FinishAddCardWebviewEvent());
                            finish();
                        }

                        @Override
                        public void clickCancel() {
                        }
                    }));
        }
    }

    /**
     * Posts the binding body to the add-card service behind a progress dialog. Success offers a
     * jump to nearby stores; failure shows the server error with an option to call customer
     * service.
     */
    private void addCardInfo(RequestBody body) {
        showProgressDialog();
        WebServiceModel.getInstance().addCardInfo(body, new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> result) {
                hideProgressDialog();
                String title = getString(R.string.member_re_binding_apply_success_title);
                String content = String.format(getString(R.string.member_re_apply_success_info));

                CommonUtil.showDialog(ReRedEnvelopeActivity.this, "立即看更多店家","", title,
                        content, false, new SimpleDialogFragment.OnDialogListener() {
                            @Override
                            public void clickConfirm()  {
                                // Confirming closes the add-card pages and this activity, switches
                                // to the Near tab, opens NearFragment with the RE label and pops.
                                postEvent(new FinishAddCardWebviewEvent());
                                ActivityManager.getInstance().finishedAct(ReRedEnvelopeActivity.this);
                                RxBus.getInstance().post(new LeadMainNavigationEvent(BottomNavigationView.BottomType.BottomNear));
                                postEvent(new OpenFragmentEvent(NearFragment.newInstance("RE紅包")));
                                pop();
                            }

                            @Override
                            public void clickCancel() {

                            }
                        });
            }

            @Override
            public void onFailed(String error) {
                hideProgressDialog();
                String title = getString(R.string.member_re_binding_apply_fail_title);
                CommonUtil.showDialog(ReRedEnvelopeActivity.this, "撥打客服","", title, error, false, new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickConfirm() {
                        // Without phone permission only mPhone is set and the call waits for
                        // request code 10111 in onRequestPermissionsResult. With permission the
                        // number is dialled at once.
                        if (!PermissionUtils.isPermissionPhoneTel(ReRedEnvelopeActivity.this)) {
                            mPhone = "(02)55501234";
                        } else {
                            if (!TextUtils.isEmpty("(02)55501234")) {
                                CommonUtil.intentTel(context, "(02)55501234");
                            }
                        }
                    }

                    @Override
                    public void clickCancel() {

                    }
                }).setBoldContentText(true);
            }
        });
    }

    /**
     * Shows the accumulate explanation with a button to start scanning. On API 23+ without camera
     * permission it requests code 2, and onRequestPermissionsResult opens the scanner instead.
     */
    private void accumulateDialog() {
        CommonUtil.showDialog(ReRedEnvelopeActivity.this, "啟動掃描功能","", getString(R.string.member_re_apply_accmulate_title),
                String.format(getString(R.string.member_re_apply_success_info)), false, new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickConfirm() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {    //判断是否为android6.0系统版本，如果是，需要动态添加权限
                            if (!PermissionUtils.isPermissionsGranted(ReRedEnvelopeActivity.this, Manifest.permission.CAMERA)) {// 没有打开相机权限、
                                PermissionUtils.requestPermission(ReRedEnvelopeActivity.this, 2, Manifest.permission.CAMERA);
                            } else {
                                // Same three steps as the granted branch of
                                // onRequestPermissionsResult: finish this activity, open
                                // MyBarcodeScanFragment, pop.
                                ActivityManager.getInstance().finishedAct(ReRedEnvelopeActivity.this);
                                postEvent(new OpenFragmentEvent(MyBarcodeScanFragment.newInstance()));
                                pop();
                            }
                        } else {
                            ActivityManager.getInstance().finishedAct(ReRedEnvelopeActivity.this);
                            postEvent(new OpenFragmentEvent(MyBarcodeScanFragment.newInstance()));
                            pop();
                        }
                    }

                    @Override
                    public void clickCancel() {

                    }
                });
    }

    /**
     * Request code 10111 dials the saved mPhone if one was stored. Code 2 opens the scanner only
     * if camera access is now granted, so a denial leaves the screen unchanged.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10111) {

            if (!TextUtils.isEmpty(mPhone)) {
                CommonUtil.intentTel(context, mPhone);
            }
        } else if (requestCode == 2 && PermissionUtils.
                isPermissionsGranted(ReRedEnvelopeActivity.this, Manifest.permission.CAMERA)) {
            ActivityManager.getInstance().finishedAct(ReRedEnvelopeActivity.this);
            postEvent(new OpenFragmentEvent(MyBarcodeScanFragment.newInstance()));
            pop();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // This and the other lifecycle overrides below pass each step to Callback before the base
        // class handles it.
        Callback.onCreate(this);
        super.onCreate(bundle);
    }

    @Override
    protected void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle bundle) {
        Callback.onPostCreate(this);
        super.onPostCreate(bundle);
    }

    @Override
    protected void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        Callback.onStop(this);
        super.onStop();
    }

}
