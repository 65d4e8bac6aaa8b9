/*
 * Shows the Ocard screen in one of two modes, chosen by the isOCardMember intent extra. In member
 * mode it shows a card image, shortcut rows and a right-hand top-bar button. In non-member mode it
 * shows a WebView instead, and getOCardPage supplies the page URL and token, to which memInfo
 * appends encrypted member data. onPageFinished watches for a redirect that carries an encrypted
 * result, which memberBinding decrypts and passes to addOCardInfo. Outcome dialogs and shortcut
 * rows navigate by posting events through RxBus and postEvent and then finishing; mSourceKey must
 * be loaded in init before any encrypt or decrypt call.
 */
package com.evnevo.happygo.module.account.card;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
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

import com.dynatrace.android.callback.Callback;
import com.google.gson.Gson;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.AppSystemConfig;
import com.evnevo.happygo.bean.MemberInfoResponse;
import com.evnevo.happygo.bean.OCardBindingParameter;
import com.evnevo.happygo.bean.OCardGetPageResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.FinishAddCardWebviewEvent;
import com.evnevo.happygo.event.LeadMainNavigationEvent;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.module.near.NearFragment;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.ActivityManager;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.DensityUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.PermissionUtils;
import com.evnevo.happygo.utils.ScreenUtil;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.BottomNavigationView;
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
    private static final String TAG = "OCardActivity";
    private static final boolean DBG = false;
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

    /**
     * Defaults to true, and init overwrites it only when the launching intent carries the extra.
     * An intent without the extra leaves every view at its layout-defined visibility and loads no
     * page.
     */
    private boolean isOCardMember = true;
    private String orderUrl = "";
    /**
     * Key used by MemberHelper for encryption in memInfo and decryption in memberBinding; it stays
     * empty until init reads it from resources.
     */
    private String mSourceKey = "";
    /**
     * Number waiting to be dialed; it is set only by the apply-failure dialog when the phone
     * permission check fails, and read in onRequestPermissionsResult.
     */
    private String mPhone;

    /**
     * Launches this screen with the mode flag that init reads; addOCardInfo's success dialog uses
     * it to reopen the screen in member mode.
     */
    public static void startActivity(Context target, boolean isOCardMember) {
        Intent intent = new Intent(target, OCardActivity.class);
        intent.putExtra("isOCardMember", isOCardMember);
        target.startActivity(intent);
    }

    /**
     * BaseActivity calls these hooks to build the screen: top-bar type 0, the custom top bar
     * inflated without a parent, no big top bar, and the content layout below.
     */
    @Override
    protected int setTopBarType() {
        return 0;
    }

    @Override
    protected View addTopBar() {
        return LayoutInflater.from(context).inflate(R.layout.lay_my_card_top_bar, null);
    }

    @Override
    protected View addBigTopBar() {
        return null;
    }

    @Override
    protected int setSubLayout() {
        return R.layout.view_o_card_activity_layout;
    }

    @Override
    protected void init() {
        super.init();
        mTitle.setText("Ocard");
        LayoutInflater.from(context).inflate(R.layout.lay_my_card_top_bar, null);
        mSourceKey = getString(R.string.ocard_source_key);
        // Member mode shows the native views and leaves the WebView hidden. Non-member mode hides
        // them, configures the WebView and requests the page URL, so the network call happens only
        // in that mode.
        if (getIntent().hasExtra("isOCardMember")) {
            isOCardMember = getIntent().getBooleanExtra("isOCardMember", true);
            if (isOCardMember) {
                mWvContent.setVisibility(View.GONE);
                llRight.setVisibility(View.VISIBLE);
                rightIv.setImageResource(R.mipmap.bar_code_white);
                rootLayout.setVisibility(View.VISIBLE);
                viewOcardIv.setVisibility(View.VISIBLE);
                searchNearLayout.setVisibility(View.VISIBLE);
                merchantLayout.setVisibility(View.VISIBLE);
                orderLayout.setVisibility(View.VISIBLE);
            } else {
                llRight.setVisibility(View.GONE);
                rightIv.setVisibility(View.GONE);
                rootLayout.setVisibility(View.GONE);
                viewOcardIv.setVisibility(View.GONE);
                searchNearLayout.setVisibility(View.GONE);
                merchantLayout.setVisibility(View.GONE);
                orderLayout.setVisibility(View.GONE);
                initWebView();
                getOCardPage();
            }
        }
        // Sizes the card image after its first layout pass, when the screen width is known; the
        // listener removes itself so the size is set only once.
        viewOcardIv.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        // The bindings may already be cleared when the callback fires, which
                        // leaves the field null.
                        if (viewOcardIv == null) {
                            return;
                        }
                        viewOcardIv.getViewTreeObserver().removeGlobalOnLayoutListener(
                                this);
                        ViewGroup.LayoutParams layoutParams = viewOcardIv.getLayoutParams();
                        // The image spans the screen minus 40dp and keeps a 335:210 ratio. For
                        // example, a 1080px screen at density 3 gives 1080 - 120 = 960px wide and
                        // 960 * 210 / 335 = 601.79, truncated to 601px high.
                        int width = DensityUtil.getScreenWidth(OCardActivity.this)
                                - ScreenUtil.dip2px(context, 40);
                        layoutParams.height = (int) (width * (210.f / 335.f));
                        layoutParams.width = width;
                        viewOcardIv.setLayoutParams(layoutParams);
                    }
                });
    }

    /**
     * Builds the query suffix for the page URL. The current member's mobile number, the ID number
     * from its seventh character onward, and the server token are encrypted together with
     * mSourceKey and placed after "?mem_info=". An ID number shorter than six characters makes
     * substring throw, and one of exactly six yields an empty rocid.
     */
    private String memInfo(String token) throws UnsupportedEncodingException {
        String mPhone = MemberHelper.getCurrentMember().getMPHONE();
        String rocId = MemberHelper.getCurrentMember().getID_NO().substring(6);
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("msisdn", mPhone);
        objectMap.put("rocid", rocId);
        objectMap.put("token", token);
        String encryptedString = "?mem_info=" + MemberHelper.cardPlusDataEncrypt(mSourceKey, objectMap);
        return encryptedString;
    }

    private void getOCardPage() {
        // On success, the page URL plus the encrypted member suffix is loaded into the WebView. On
        // failure in non-member mode, MemberCardFragment is opened through an event and this
        // screen closes.
        WebServiceModel.getInstance().getOCardPage(new HttpCallback<ResultResponse<OCardGetPageResponse>>() {
            @Override
            public void onSuccess(ResultResponse<OCardGetPageResponse> resultResponse) {
                hideProgressDialog();
                String urlString = null;
                try {
                    urlString = resultResponse.getData().getUrl() + memInfo(resultResponse.getData().getToken());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                mWvContent.loadUrl(urlString);
            }

            @Override
            public void onFailed(String failedString) {
                hideProgressDialog();
                if (isOCardMember) {
                    CommonUtil.showFailedDialog(context, failedString, getSupportFragmentManager());
                } else {
                    postEvent(new OpenFragmentEvent(MemberCardFragment.newInstance()));
                    finish();
                }
            }
        });
    }

    @OnClick({R.id.view_ocard_iv, R.id.search_near_layout, R.id.merchant_layout,
            R.id.order_layout, R.id.iv_back, R.id.ll_right})
    public void onClick(View view) {
        // The card image and the top-bar button both open the accumulate dialog. The two near rows
        // differ only in the keyword passed to NearFragment.
        switch (view.getId()) {
            case R.id.view_ocard_iv:
            case R.id.ll_right: {
                accumulateDialog();
                break;
            }
            case R.id.merchant_layout:
                String orderUrl = "https://mkt.cardclub.example/Ocard.html";
                CommonUtil.openWebView(context, orderUrl);
                break;
            case R.id.order_layout:
                // Other activities are removed first, then the main screen is switched to the near
                // tab and given the fragment to open, and this activity finishes.
                ActivityManager.getInstance().removeOtherActivity(this);
                RxBus.getInstance().post(new LeadMainNavigationEvent(BottomNavigationView.BottomType.BottomNear));
                postEvent(new OpenFragmentEvent(
                        NearFragment.newInstance("線上點餐回饋")));
                finish();
                break;
            case R.id.search_near_layout:
                ActivityManager.getInstance().removeOtherActivity(this);
                RxBus.getInstance().post(new LeadMainNavigationEvent(BottomNavigationView.BottomType.BottomNear));
                postEvent(new OpenFragmentEvent(
                        NearFragment.newInstance("Ocard")));
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For this request code, mPhone is dialed whenever it is non-empty.
        switch (requestCode) {
            case 10111:
                // phone call permission granted: dial the pending number
                if (!TextUtils.isEmpty(mPhone))
                    CommonUtil.intentTel(context, mPhone);
                break;
            default:
                break;
        }
    }

    /**
     * Enables JavaScript and DOM storage for the remote page, fits wide pages to the screen and
     * disables the cache so each load goes to the network. The WebView is made visible only after
     * the client is attached.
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

        mWvContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view,
                                                    WebResourceRequest request) {
                // Every navigation is loaded in this same WebView, and returning true keeps the
                // system from handling the URL itself.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    view.loadUrl(request.getUrl().toString());
                } else {
                    view.loadUrl(request.toString());
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideProgressDialog();
                // the binding result comes back encrypted after "result=" in the redirect URL
                if (url.startsWith("https://ocard.co/R/?msg=")) {
                    // Everything after the seven characters of "result=" is the encrypted payload;
                    // for example "...&result=AbC" yields "AbC". Without the marker, prifix is
                    // null and memberBinding shows the failure dialog.
                    int index = url.indexOf("result=");
                    String prifix = index < 0 ? null : url.substring(index + 7);
                    // Any decryption, JSON or null-value failure inside memberBinding also ends in
                    // the failure dialog.
                    try {
                        memberBinding(prifix);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showBindingFailDialog();
                    }
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                hideProgressDialog();
                handler.cancel();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                hideProgressDialog();
                // From API 23 the log line holds the request method, URL, error code and
                // description; on older versions it uses the error's toString.
                Log.v("TncActivity", String.format("%s: %s", "onReceivedError",
                        (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) ? error.toString() :
                                String.format("%s %s: %s %s", request.getMethod(),
                                        request.getUrl(), error.getErrorCode(), error.getDescription())));
                super.onReceivedError(view, request, error);
            }
        });
        mWvContent.setVisibility(View.VISIBLE);
    }

    /**
     * Decrypts the payload with mSourceKey, maps it through Gson and copies six fields into a JSON
     * request body. Only result codes "1" and "2" go on to addOCardInfo; any other code, or a null
     * payload, shows the failure dialog. A missing resultCode throws NullPointerException, which
     * onPageFinished catches.
     */
    private void memberBinding(String prifix) throws UnsupportedEncodingException, JSONException {
        if (prifix != null) {
            String bitString = MemberHelper.cardPlusDataDecrypt(mSourceKey, prifix);
            JSONObject jsonObject = new JSONObject(bitString);
            OCardBindingParameter oCardBindingParameter = new Gson().fromJson(jsonObject.toString(), OCardBindingParameter.class);
            Map<String, Object> objectMap = new HashMap<>();
            objectMap.put("resultCode", oCardBindingParameter.getResultCode());
            objectMap.put("muid", oCardBindingParameter.getMuid());
            objectMap.put("msg", oCardBindingParameter.getMsg());
            objectMap.put("msisdn", oCardBindingParameter.getMsisdn());
            objectMap.put("rocid", oCardBindingParameter.getRocid());
            objectMap.put("token", oCardBindingParameter.getToken());
            JSONObject object = new JSONObject(objectMap);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
            if (oCardBindingParameter.getResultCode().equals("1")
                    || oCardBindingParameter.getResultCode().equals("2")) {
                addOCardInfo(requestBody);
            } else {
                showBindingFailDialog();
            }
        } else {
            showBindingFailDialog();
        }

    }

    /**
     * Confirming posts FinishAddCardWebviewEvent and closes this screen; cancel leaves the
     * dialog's result unhandled.
     */
    private void showBindingFailDialog() {
        CommonUtil.showDialog(this,
                getString(R.string.member_ocard_apply_fail_title),
                getString(R.string.member_ocard_apply_fail_content), false,
                new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickConfirm() {
                        postEvent(new FinishAddCardWebviewEvent());
                        finish();
                    }

                    @Override
                    public void clickCancel() {
                    }
                });
    }

    /**
     * Shows progress while the server records the binding; both callbacks hide it before showing
     * their dialog.
     */
    private void addOCardInfo(RequestBody body) {
        showProgressDialog();
        WebServiceModel.getInstance().addOCardInfo(body, new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> resultResponse) {
                hideProgressDialog();
                MemberInfoResponse memberInfo = MemberHelper.getCurrentMember();

                AppSystemConfig appSystemConfig = HappyGoApplication.getInstance().getAppSystemConfig();

                String title = getString(R.string.member_ocard_apply_success_title);
                String content = String.format(getString(R.string.member_ocard_apply_success_info),
                        StringUtils.maskerMobile(memberInfo.getMPHONE()));

                // A single emptiness check on the configured URL decides both the right button
                // text and the boolean flag passed to showDialog.
                String ocardGotoActivityUrl = appSystemConfig.getOcardGotoActivityUrl();

                String rightButtonText = TextUtils.isEmpty(ocardGotoActivityUrl) ? "附近美食" : "更多功能";

                SimpleDialogFragment simpleDialogFragment = CommonUtil.showDialog(
                        OCardActivity.this, "附近美食", rightButtonText, title, content, !TextUtils.isEmpty(ocardGotoActivityUrl),
                        new SimpleDialogFragment.OnDialogListener() {
                            @Override
                            public void clickCancel() {
                                // Cancel closes this screen and reopens it in member mode through
                                // startActivity with true.
                                postEvent(new FinishAddCardWebviewEvent());
                                finish();

                                OCardActivity.startActivity(context, true);
                            }

                            @Override
                            public void clickConfirm() {
                                //開卡成功點 附近美食 => 附近首頁 搜尋ocard 的餐廳
                                postEvent(new FinishAddCardWebviewEvent());

                                // The activity is finished, the main screen is switched to the
                                // near tab and sent the fragment to open, then pop runs, the same
                                // order accumulateDialog uses.
                                ActivityManager.getInstance().finishedAct(OCardActivity.this);
                                RxBus.getInstance().post(new LeadMainNavigationEvent(BottomNavigationView.BottomType.BottomNear));
                                postEvent(new OpenFragmentEvent(
                                        NearFragment.newInstance("Ocard")));
                                pop();
                            }
                        });
                // showDialog may return null, so the top image is set only when a dialog was
                // returned.
                if(simpleDialogFragment != null) {
                    simpleDialogFragment.setTopImg(R.mipmap.imgconfirmapply, true);
                }
            }

            @Override
            public void onFailed(String msg) {
                hideProgressDialog();
                String title = getString(R.string.member_ocard_apply_fail_title);
                String content = msg;

                CommonUtil.showDialog(OCardActivity.this,
                        "撥打客服",
                        "",
                        title,
                        content,
                        false,
                        new SimpleDialogFragment.OnDialogListener() {
                            @Override
                            public void clickConfirm() {
                                // Without phone permission, the number is only stored in mPhone
                                // for onRequestPermissionsResult to dial later. With permission,
                                // it is dialed immediately.
                                if (!PermissionUtils.isPermissionPhoneTel(OCardActivity.this)) {
                                    mPhone = "(02)55501234";
                                } else if (!TextUtils.isEmpty("(02)55501234")) {
                                    CommonUtil.intentTel(context, "(02)55501234");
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
     * Shows the member's masked mobile number in a dialog whose confirm action leads to the near
     * tab with the "Ocard" keyword; cancel does nothing. A current member is required, since
     * getMPHONE is called on it directly.
     */
    private void accumulateDialog() {
        MemberInfoResponse memberInfo = MemberHelper.getCurrentMember();
        CommonUtil.showDialog(this,
                "立即探索更多美食",
                "",
                getString(R.string.member_ocard_apply_accmulate_title),
                String.format(getString(R.string.member_ocard_apply_success_info), StringUtils.maskerMobile(memberInfo.getMPHONE())),
                false,
                new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickConfirm() {
                        ActivityManager.getInstance().finishedAct(OCardActivity.this);
                        RxBus.getInstance().post(new LeadMainNavigationEvent(BottomNavigationView.BottomType.BottomNear));
                        postEvent(new OpenFragmentEvent(
                                NearFragment.newInstance("Ocard")));
                        pop();

                    }

                    @Override
                    public void clickCancel() {
                    }
                });
    }

    /**
     * Each lifecycle override reports to Dynatrace's Callback before calling super, so the
     * monitoring hook sees the event before BaseActivity handles it.
     */
    @Override
    protected void onCreate(Bundle bundle) {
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
