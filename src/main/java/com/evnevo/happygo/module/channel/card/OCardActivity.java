/*
 * Shows a card screen in one of two modes, chosen by the boolean extra that startActivity puts on
 * the intent. In member mode the native card image and shortcut rows are shown, and their clicks
 * open dialogs or post OpenFragmentEvent before closing. Otherwise a WebView is configured and
 * loads a URL returned by getOCardPage, with encrypted member data appended by memInfo. When that
 * WebView finishes a page carrying a result, memberBinding decrypts it and either sends it to the
 * server through addOCardInfo or shows a failure dialog. mSourceKey is read in init before either
 * web step runs, because memInfo and memberBinding both use it as their key.
 */
package com.evnevo.happygo.module.channel.card;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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

import com.google.gson.Gson;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.MemberInfoResponse;
import com.evnevo.happygo.bean.OCardBindingParameter;
import com.evnevo.happygo.bean.OCardGetPageResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.FinishAddCardWebviewEvent;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.module.near.NearFragment;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.ActivityManager;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.DensityUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.ScreenUtil;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class OCardActivity extends BaseActivity {
    @BindView(R.id.view_ocard_iv)
    ImageView viewOcardIv;
    @BindView(R.id.search_near_layout)
    LinearLayout searchNearLayout;
    @BindView(R.id.merchant_layout)
    LinearLayout merchantLayout;
    @BindView(R.id.order_layout)
    LinearLayout orderLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.title)
    ShowTextView mTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.root_layout)
    NestedScrollView rootLayout;
    @BindView(R.id.right_iv)
    ImageView rightIv;
    @BindView(R.id.right_tv)
    ShowTextView rightTv;
    @BindView(R.id.wv_content)
    WebView mWvContent;
    private static final String TAG = "OCardActivity";
    private static final boolean DBG = false;
    /**
     * Defaults to true and is only changed in init from the intent extra; getOCardPage's failure
     * callback branches on it.
     */
    private boolean isOCardMember = true;
    private String mPhone;
    private String orderUrl = "";
    /**
     * Empty until init loads it from resources; memInfo encrypts with it and memberBinding
     * decrypts with it, so both sides must use this one value.
     */
    private String mSourceKey = "";

    @Override
    protected int setSubLayout() {
        return R.layout.activity_ocard;
    }

    @Override
    protected int setTopBarType() {
        return 0;
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

    /**
     * Inflated without a parent, so the layout's root layout params are not applied at this point.
     */
    @Override
    protected View addTopBar() {
        return LayoutInflater.from(context).inflate(R.layout.activity_icon_tv_layout, null);
    }

    @Override
    protected void init() {
        super.init();
        this.mTitle.setText("Ocard");
        View toplayout = LayoutInflater.from(this.context).inflate(R.layout.activity_icon_tv_layout, null);
        this.mSourceKey = getString(R.string.string_card_plus_character_string_key);
        // Without the extra neither branch runs, so every view keeps the visibility the layout
        // gives it and the WebView is never configured or loaded.
        if (getIntent().hasExtra("isOCardMember")) {
            this.isOCardMember = getIntent().getBooleanExtra("isOCardMember", true);
            if (this.isOCardMember) {
                this.mWvContent.setVisibility(View.GONE);
                this.llRight.setVisibility(View.VISIBLE);
                this.rightIv.setImageResource(R.mipmap.ic_ocard_report);
                this.rootLayout.setVisibility(View.VISIBLE);
                this.viewOcardIv.setVisibility(View.VISIBLE);
                this.searchNearLayout.setVisibility(View.VISIBLE);
                this.merchantLayout.setVisibility(View.VISIBLE);
                this.orderLayout.setVisibility(View.VISIBLE);
            } else {
                this.llRight.setVisibility(View.GONE);
                this.rightIv.setVisibility(View.GONE);
                this.rootLayout.setVisibility(View.GONE);
                this.viewOcardIv.setVisibility(View.GONE);
                this.searchNearLayout.setVisibility(View.GONE);
                this.merchantLayout.setVisibility(View.GONE);
                this.orderLayout.setVisibility(View.GONE);
                // initWebView runs first so the settings and client are in place before
                // getOCardPage's success callback loads the page.
                initWebView();
                getOCardPage();
            }
        }
        // Sizes the card image after layout, when the screen width is known; the listener removes
        // itself on its first call, so the sizing happens once.
        this.viewOcardIv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                // The field is null once the view binding has been cleared, and a late callback
                // then does nothing.
                if (OCardActivity.this.viewOcardIv == null) {
                    return;
                }
                ViewGroup.LayoutParams linearParams = OCardActivity.this.viewOcardIv.getLayoutParams();
                OCardActivity.this.viewOcardIv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Example: a computed width of 1000 px gives a height of (int)(1000 * 210 / 335) =
                // 626 px.
                int width = DensityUtil.getScreenWidth(OCardActivity.this) - ScreenUtil.dip2px(OCardActivity.this.context, 40.0f);
                // keep the card image at a 335:210 aspect ratio
                linearParams.height = (int) (width * 210.0f / 335.0f);
                linearParams.width = width;
                OCardActivity.this.viewOcardIv.setLayoutParams(linearParams);
            }
        });
    }

    /**
     * Shows a dialog whose message includes the current member's masked phone number. Confirm
     * finishes this activity through ActivityManager, posts an event to open NearFragment, then
     * calls pop(); cancel does nothing.
     */
    private void accumulateDialog() {
        CommonUtil.showDialog(this, "立即探索更多美食", "", getString(R.string.mine_cancel_account), String.format(getString(R.string.str_ocard_join_success_to_account), new Object[]{StringUtils.maskerMobile(MemberHelper.getCurrentMember().getMPHONE())}), false, new SimpleDialogFragment.OnDialogListener() {
            public void clickCancel() {
            }

            public void clickConfirm() {
                ActivityManager.getInstance().finishedAct(OCardActivity.this);
                OCardActivity.this.postEvent(new OpenFragmentEvent(NearFragment.newInstance("Ocard")));
                OCardActivity.this.pop();
            }
        });
    }

    /**
     * Posts the binding body to the server behind a progress dialog that both callbacks hide. On
     * success, the dialog's second label and its final boolean depend on whether the app config
     * holds a non-empty goto-activity URL. Cancel closes this screen and relaunches it in member
     * mode; confirm closes it and later opens NearFragment. On failure a plain alert with no
     * follow-up action is shown.
     */
    private void addOCardInfo(RequestBody requestBody) {
        showProgressDialog();
        WebServiceModel.getInstance().addOCardInfo(requestBody, new HttpCallback<ResultResponse<Object>>() {
            public void onSuccess(ResultResponse<Object> objectResultResponse) {
                OCardActivity.this.hideProgressDialog();
                String ocardGotoActivityUrl = HappyGoApplication.getInstance().getAppSystemConfig().getOcardGotoActivityUrl();
                SimpleDialogFragment builder = CommonUtil.showDialog(OCardActivity.this, "附近美食", TextUtils.isEmpty(ocardGotoActivityUrl) ? "附近美食" : "更多功能", OCardActivity.this.getString(R.string.ocard_add_success_title), String.format(OCardActivity.this.getString(R.string.str_ocard_join_success_to_account), new Object[]{StringUtils.maskerMobile(MemberHelper.getCurrentMember().getMPHONE())}), !TextUtils.isEmpty(ocardGotoActivityUrl), new SimpleDialogFragment.OnDialogListener() {
                    public void clickCancel() {
                        OCardActivity.this.finish();
                        // The finish event is posted 500 ms after finish(), so it arrives after
                        // this activity has begun closing; the confirm path uses the same delay.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                OCardActivity.this.postEvent(new FinishAddCardWebviewEvent());
                            }
                        }, 500);
                        OCardActivity.startActivity(OCardActivity.this.context, true);
                    }

                    public void clickConfirm() {
                        ActivityManager.getInstance().finishedAct(OCardActivity.this);
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                OCardActivity.this.postEvent(new FinishAddCardWebviewEvent());
                                OCardActivity.this.postEvent(new OpenFragmentEvent(NearFragment.newInstance("Ocard")));
                            }
                        }, 500);
                    }
                });
                // showDialog can return null, and then no top image is set.
                if (builder != null) {
                    builder.setTopImg(R.mipmap.ic_dialog_top_success, true);
                }
            }

            public void onFailed(String message) {
                OCardActivity.this.hideProgressDialog();
                CommonUtil.showDialog(OCardActivity.this, OCardActivity.this.getString(R.string.card_plus_alert_failure_title), OCardActivity.this.getString(R.string.alert_confirm_button), false, new SimpleDialogFragment.OnDialogListener() {
                    public void clickCancel() {
                    }

                    public void clickConfirm() {
                    }
                });
            }
        });
    }

    /**
     * Fetches a page URL and a token from the server. On success the WebView loads that URL
     * followed by memInfo's query string, so a returned URL U becomes U?mem_info= plus the
     * encrypted member data.
     */
    private void getOCardPage() {
        WebServiceModel.getInstance().getOCardPage(new HttpCallback<ResultResponse<OCardGetPageResponse>>() {
            public void onSuccess(ResultResponse<OCardGetPageResponse> objectResultResponse) {
                OCardActivity.this.hideProgressDialog();
                String postData = null;
                try {
                    postData = objectResultResponse.getData().getUrl() + OCardActivity.this.memInfo(objectResultResponse.getData().getToken());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                OCardActivity.this.mWvContent.loadUrl(postData);
            }

            public void onFailed(String message) {
                OCardActivity.this.hideProgressDialog();
                // init calls this method only when isOCardMember is false, and the field is not
                // changed afterwards. Failures therefore take the second path: request
                // MemberCardFragment and close this screen.
                if (OCardActivity.this.isOCardMember) {
                    CommonUtil.showFailedDialog(OCardActivity.this.context, message, OCardActivity.this.getSupportFragmentManager());
                    return;
                }
                OCardActivity.this.postEvent(new OpenFragmentEvent(MemberCardFragment.newInstance()));
                OCardActivity.this.finish();
            }
        });
    }

    /**
     * Enables JavaScript and DOM storage and turns off file access for the page. It installs a
     * client that keeps http and https navigation inside this view, watches for the result page
     * and logs load errors, then makes the WebView visible.
     */
    @SuppressLint({"JavascriptInterface"})
    private void initWebView() {
        this.mWvContent.getSettings().setJavaScriptEnabled(true);
        this.mWvContent.getSettings().setDomStorageEnabled(true);
        this.mWvContent.getSettings().setLoadWithOverviewMode(true);
        this.mWvContent.getSettings().setUseWideViewPort(true);
        this.mWvContent.getSettings().setBuiltInZoomControls(true);
        this.mWvContent.getSettings().setDisplayZoomControls(false);
        this.mWvContent.getSettings().setSupportZoom(false);
        this.mWvContent.getSettings().setPluginState(WebSettings.PluginState.ON);
        this.mWvContent.getSettings().setAllowFileAccessFromFileURLs(false);
        this.mWvContent.getSettings().setAllowFileAccess(false);
        this.mWvContent.getSettings().setBlockNetworkImage(false);
        this.mWvContent.getSettings().setLoadsImagesAutomatically(true);
        this.mWvContent.getSettings().setSupportMultipleWindows(true);
        // Every page comes from the network.
        this.mWvContent.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        this.mWvContent.setWebViewClient(new WebViewClient() {
            // Schemes other than http and https return false, which leaves the WebView to handle
            // them itself. Web links are loaded explicitly into this same view and reported as
            // handled.
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String scheme = request.getUrl().getScheme();
                if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
                    return false;
                }
                view.loadUrl(request.getUrl().toString());
                return true;
            }

            public void onPageFinished(WebView view, String url) {
                OCardActivity.this.hideProgressDialog();
                // Only the result page triggers binding. Everything after the first "result=" (7
                // characters long) is passed on as the encrypted payload, and a decryption or JSON
                // error shows the generic failure dialog.
                if (url.startsWith("https://ocard.co/R/?msg=")) {
                    try {
                        OCardActivity.this.memberBinding(url.substring(url.indexOf("result=") + 7));
                    } catch (UnsupportedEncodingException | JSONException e) {
                        e.printStackTrace();
                        CommonUtil.showFailedDialog(OCardActivity.this.context, OCardActivity.this.getString(R.string.card_plus_alert_failure_title), OCardActivity.this.getSupportFragmentManager());
                    }
                }
            }

            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                OCardActivity.this.hideProgressDialog();
                // On a certificate error the load is cancelled instead of continued, and the user
                // sees the failure dialog.
                handler.cancel();
                CommonUtil.showFailedDialog(OCardActivity.this.context, OCardActivity.this.getString(R.string.card_plus_alert_failure_title), OCardActivity.this.getSupportFragmentManager());
            }

            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                OCardActivity.this.hideProgressDialog();
                // Logs the request method, URL, error code and description at verbose level, then
                // defers to the default handling.
                Log.v("TncActivity", String.format("%s: %s", new Object[]{"onReceivedError", String.format("%s %s: %s %s", new Object[]{request.getMethod(), request.getUrl(), Integer.valueOf(error.getErrorCode()), error.getDescription()})}));
                super.onReceivedError(view, request, error);
            }
        });
        this.mWvContent.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the mem_info query string from the current member's phone number, ID number and the
     * server token. The ID loses its first six characters, so a 10-character ID keeps its last 4.
     * An ID shorter than six characters makes substring throw StringIndexOutOfBoundsException,
     * which is not caught here.
     */
    private String memInfo(String token) throws UnsupportedEncodingException {
        MemberInfoResponse memberInfoResponse = MemberHelper.getCurrentMember();

        String mPhone = memberInfoResponse.getMPHONE();
        String mId_no = memberInfoResponse.getID_NO().substring(6);

        Map<String, String> dataMap = new HashMap();

        dataMap.put("msisdn", mPhone);
        dataMap.put("rocid", mId_no);
        dataMap.put("token", token);

        // Encrypted with mSourceKey, the same key memberBinding uses to decrypt the result page's
        // payload.
        return "?mem_info=" + MemberHelper.cardPlusDataEncrypt(this.mSourceKey, dataMap);
    }

    /**
     * Decrypts the payload with mSourceKey, parses it as JSON and maps it onto
     * OCardBindingParameter. It then copies the six fields into a new map and serializes that map
     * as the JSON body sent to the server.
     */
    private void memberBinding(String url) throws UnsupportedEncodingException, JSONException {
        if (url != null) {
            String urlD = MemberHelper.cardPlusDataDecrypt(this.mSourceKey, url);
            JSONObject jsonObject = new JSONObject(urlD);
            Gson gson = new Gson();
            OCardBindingParameter oCardBindingParameter = gson.fromJson(jsonObject.toString(), OCardBindingParameter.class);

            Map<String, String> bindingParams = new HashMap<>();

            bindingParams.put("resultCode", oCardBindingParameter.getResultCode());
            bindingParams.put("muid", oCardBindingParameter.getMuid());
            bindingParams.put("msg", oCardBindingParameter.getMsg());
            bindingParams.put("msisdn", oCardBindingParameter.getMsisdn());
            bindingParams.put("rocid", oCardBindingParameter.getRocid());
            bindingParams.put("token", oCardBindingParameter.getToken());

            JSONObject param = new JSONObject(bindingParams);
            // The body is sent with a JSON content type in UTF-8.
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), param.toString());
            // Result codes "1" and "2" count as success and go to addOCardInfo. Any other code,
            // like a null payload below, shows the failure dialog, whose confirm closes this
            // screen and posts the finish event after 500 ms.
            if (oCardBindingParameter.getResultCode().equals("1") || oCardBindingParameter.getResultCode().equals("2")) {
                //------------------------------- add ocard
                addOCardInfo(requestBody);
                return;
            } else {
                //------------------------------- ocard binding fail
                CommonUtil.showDialog(this, getString(R.string.card_plus_alert_failure_title), getString(R.string.card_plus_alert_failure_message), false, new SimpleDialogFragment.OnDialogListener() {
                    public void clickCancel() {
                    }

                    public void clickConfirm() {
                        OCardActivity.this.finish();
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                OCardActivity.this.postEvent(new FinishAddCardWebviewEvent());
                            }
                        }, 500);
                    }
                });
                return;
            }
        }
        //------------------------------- ocard binding fail
        CommonUtil.showDialog(this, getString(R.string.card_plus_alert_failure_title), getString(R.string.card_plus_alert_failure_message), false, new SimpleDialogFragment.OnDialogListener() {
            public void clickCancel() {
            }

            public void clickConfirm() {
                OCardActivity.this.finish();
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        OCardActivity.this.postEvent(new FinishAddCardWebviewEvent());
                    }
                }, 500);
            }
        });
    }

    /**
     * Receives clicks forwarded by the view binding. Back closes the screen, and the right icon
     * and the card image both open accumulateDialog. Merchant opens a fixed web page. Order and
     * search remove other activities, post an event for NearFragment with a label, then close this
     * screen.
     */
    @OnClick({R.id.search_near_layout, R.id.merchant_layout, R.id.order_layout, R.id.iv_back, R.id.ll_right, R.id.view_ocard_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                return;
            case R.id.ll_right:
                accumulateDialog();
                return;
            case R.id.merchant_layout:
                CommonUtil.openWebView(this.context, "https://mkt.loyaltycard.example/Ocard.html");
                return;
            case R.id.order_layout:
                ActivityManager.getInstance().removeOtherActivity(this);
                postEvent(new OpenFragmentEvent(NearFragment.newInstance("線上點餐回饋")));
                finish();
                return;
            case R.id.search_near_layout:
                ActivityManager.getInstance().removeOtherActivity(this);
                postEvent(new OpenFragmentEvent(NearFragment.newInstance("Ocard")));
                finish();
                return;
            case R.id.view_ocard_iv:
                accumulateDialog();
                return;
            default:
                return;
        }
    }

    /**
     * Always sets the extra, so a screen started this way always picks a mode in init.
     * addOCardInfo calls it with true to reopen the screen in member mode.
     */
    public static void startActivity(Context context, boolean isOCardMember) {
        Intent intent = new Intent(context, OCardActivity.class);
        intent.putExtra("isOCardMember", isOCardMember);
        context.startActivity(intent);
    }
}
