/*
 * Shows one charity donation campaign, fetched by its serial number, and lets the user share it,
 * donate points or open an online donation page. The static startActivity puts the serial number
 * in the intent as "sn"; init reads it back and calls callApi, which shows a progress dialog and
 * calls getDonationDetail. On success the callback fills the header image, title, date range, HTML
 * description, sponsor and notes, and stores the response in responseData. The click handlers rely
 * on responseData, so sharing and donating act on whatever the last successful request returned.
 * The static flag Constans.SHOW_DONATION_BOTTOM_BAR controls the bottom tip banner, and this
 * screen and the RxBus event both read it.
 */
package com.evnevo.happygo.module.account.donation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evnevo.happygo.Constans;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.LoveDonationResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.event.ShareEvent;
import com.evnevo.happygo.event.UpdateDonationPointBottomLayoutEvent;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.ShowTextView;

import io.reactivex.functions.Consumer;

public class DonationDetailActivity extends BaseActivity {

    @BindView(R.id.layout_exchange_point_bottom_tip)
    RelativeLayout layoutExchangePointBottomTip;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_close)
    ImageView tvClose;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    ShowTextView title;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_goods)
    ImageView iv_goods;
    @BindView(R.id.activity_title)
    ShowTextView activityTitle;
    @BindView(R.id.tv_activity_method)
    WebView tv_activity_method;
    @BindView(R.id.tv_time)
    ShowTextView tv_time;
    @BindView(R.id.host_unit)
    ShowTextView hostUnit;
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    @BindView(R.id.tv_attantion)
    ShowTextView tv_attantion;
    @BindView(R.id.ll_attention)
    LinearLayout llAttention;
    @BindView(R.id.tv_bottom)
    ShowTextView tv_bottom;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.iv_back_round)
    ImageView ivBackRound;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsing_toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_right)
    ShowTextView tv_right;
    @BindView(R.id.view_holders)
    View view_holders;
    @BindView(R.id.rl_bottom_container)
    RelativeLayout rlBottomContainer;
    @BindView(R.id.toolbar_outside)
    Toolbar toolbar_outside;
    @BindView(R.id.online_donation_layout)
    RelativeLayout onlineDonationLayout;
    @BindView(R.id.view_holder_toolbar)
    View view_holder_toolbar;
    /**
     * Tracks whether the notes text is visible. It must stay in step with the arrow's rotation:
     * true goes with 180 degrees, false with 0.
     */
    private boolean isShowDecribe = false;
    private String sn;
    private String sourcepage = "";
    private int apiRequestCount;
    /**
     * Stays null until a detail request succeeds with data; the share handler checks it before
     * use.
     */
    LoveDonationResponse responseData;


    /**
     * Shows the progress dialog before the request starts; both the success and the failure
     * callback hide it again.
     */
    private void callApi() {
        showProgressDialog();
        getDonationDetail(sn);
    }

    /**
     * Returning null here and in addTopBar supplies no base top bar, because the layout brings its
     * own toolbar and toolbar_outside.
     */
    @Override
    protected View addBigTopBar() {
        return null;
    }

    @Override
    protected View addTopBar() {
        return null;
    }


    /**
     * Hides the dialog only when the counter drops exactly to zero, so if several requests are
     * pending, the last one to finish closes it.
     */
    protected void dismissDialog() {
        --apiRequestCount;
        if (apiRequestCount == 0) {
            hideProgressDialog();
        }
    }


    /**
     * The serial number goes under the key "sn", which init reads to decide whether to load
     * anything.
     */
    public static void startActivity(Context activity, String sn) {
        Intent intent = new Intent(activity, DonationDetailActivity.class);
        intent.putExtra("sn", sn);
        activity.startActivity(intent);
    }

    /**
     * 获取捐款详情
     */
    public void getDonationDetail(String sn) {
        WebServiceModel.getInstance().getDonationDetail(sn, new HttpCallback<ResultResponse<LoveDonationResponse>>() {

            @Override
            public void onSuccess(ResultResponse<LoveDonationResponse> responseResultResponse) {
                // The dialog is hidden right away, so it closes even when the data turns out to be
                // null and the screen is finished below.
                hideProgressDialog();
                final LoveDonationResponse responseData1 = responseResultResponse.getData();
                DonationDetailActivity.this.responseData = responseData1;
                if (responseData1 != null) {
                    // This uses the image view's current measured width; the height is
                    // recalculated in the image branch further down.
                    setColapsingToolBarHight();
                    ((RequestBuilder) Glide.with(DonationDetailActivity.this).load(responseData1.getCommentImage1()).dontAnimate()).into(iv_goods);
                    // Both dates are formatted the same way and joined with "~", giving
                    // "start~end" in tv_time.
                    String start_time = StringUtils.dateFormat(responseData1.getActiveStartDate(), StringUtils.YYYYMMDDHHMMSS_FORMAT).trim();
                    String end_time = StringUtils.dateFormat(responseData1.getActiveEndDate(), StringUtils.YYYYMMDDHHMMSS_FORMAT).trim();
                    tv_time.setText(start_time + "~" + end_time);
                    activityTitle.setText(TextUtils.isEmpty(responseData1.getName()) ? "" : responseData1.getName());

                    // The description is wrapped in a minimal HTML page whose style rule caps
                    // every img at the page width with automatic height, so large images do not
                    // force horizontal scrolling in the WebView. JavaScript is turned off and no
                    // base URL is given.
                    if (!TextUtils.isEmpty(responseData1.getDescription())) {
                        StringBuffer html = new StringBuffer();
                        html.append("<html><head>");
                        html.append("<meta name=\"viewport\" content=\"width-device-width,initial-scale=1.0,maximum-scale=1.0, minimum-scale=1.0,user-scalable=no, minimal-ui\">");
                        html.append("<style>img{max-width:100% !important;height:auto !important;}</style>");
                        html.append("</head><body>");
                        html.append(responseData1.getDescription());
                        html.append("</body></html>");
                        tv_activity_method.getSettings().setJavaScriptEnabled(false);
                        tv_activity_method.setWebViewClient(new MyWebViewClient());
                        tv_activity_method.loadDataWithBaseURL(null, html.toString(), "text/html", "utf-8", null);
                    }
                    hostUnit.setText(TextUtils.isEmpty(responseData1.getSponsor()) ? "" : responseData1.getSponsor());
                    // Raw "\r\n" becomes "<br/>" because Html.fromHtml treats plain line breaks as
                    // whitespace. When notes exist they start out expanded, with the arrow turned
                    // 180 degrees.
                    if (!TextUtils.isEmpty(responseData1.getIsuComment())) {
                        String description = responseData1.getIsuComment().replace("\r\n", "<br/>");
                        tv_attantion.setText(Html.fromHtml(description));
                        tv_attantion.setVisibility(View.VISIBLE);
                        isShowDecribe = true;
                        setImageRotation(iv_arrow, 180);
                    }
                    if (title != null) {
                        title.setText(TextUtils.isEmpty(responseData1.getName()) ? "" : responseData1.getName());
                    }
                    // Without a header image, the app bar is collapsed, the inner toolbar and its
                    // title are shown, and the collapsing area shrinks to wrap its content. With
                    // an image, it expands under toolbar_outside and gets the offset listener that
                    // swaps toolbars while scrolling.
                    if (TextUtils.isEmpty(responseData1.getCommentImage1())) {
                        app_bar_layout.setExpanded(false);
                        title.setVisibility(View.VISIBLE);
                        iv_goods.setVisibility(View.GONE);
                        toolbar.setVisibility(View.VISIBLE);
                        toolbar_outside.setVisibility(View.GONE);
                        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) collapsing_toolbar.getLayoutParams();
                        params2.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                        collapsing_toolbar.setLayoutParams(params2);
                    } else {
                        title.setVisibility(View.GONE);
                        app_bar_layout.setExpanded(true);
                        toolbar.setVisibility(View.GONE);
                        iv_goods.setVisibility(View.VISIBLE);
                        toolbar_outside.setVisibility(View.VISIBLE);
                        setColapsingToolBarHight();
                        initAppbar();
                    }
                    // The online donation button appears only when the campaign has a donation
                    // URL.
                    if (!TextUtils.isEmpty(responseData1.getDonateUrl())) {
                        onlineDonationLayout.setVisibility(View.VISIBLE);
                    } else {
                        onlineDonationLayout.setVisibility(View.GONE);
                    }
                } else {
                    // With no data for this serial number, this screen posts an event to open the
                    // donation list and closes itself.
                    me.yokeyword.fragmentation.SupportFragment fragment = LoveDonationListFragment.newInstance();
                    postEvent(new OpenFragmentEvent(fragment));
                    finish();
                }
            }


            @Override
            public void onFailed(String errorMsg) {
                hideProgressDialog();
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        // Each placeholder view gets its parameters from CommonUtil.setHolderViewParameter,
        // applied to both toolbar variants.
        CommonUtil.setHolderViewParameter(context, view_holders);
        CommonUtil.setHolderViewParameter(context, view_holder_toolbar);
        tv_right.setVisibility(View.GONE);
        tv_bottom.setText("立即捐點");
        // The screen starts in the collapsed state with the inner toolbar visible; onSuccess may
        // switch to the expanded header later.
        toolbar.setVisibility(View.VISIBLE);
        toolbar_outside.setVisibility(View.GONE);
        app_bar_layout.setExpanded(false);
        sn = getIntent().getStringExtra("sn");
        // The analytics source string repeats the serial number twice; for sn "A12" it is
        // "DonateDetailA12_DonateDetailA12". Nothing is loaded when sn is missing or empty.
        if (!TextUtils.isEmpty(sn)) {
            sourcepage = "DonateDetail" + sn + "_" + "DonateDetail" + sn;
            callApi();
        }
        iv_goods.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so it runs only on the first layout pass.
                iv_goods.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int width = iv_goods.getMeasuredWidth();
                ViewGroup.LayoutParams params = iv_goods.getLayoutParams();
                // The height comes from the measured width at a 106.5:375 ratio. For example, a
                // width of 1080 gives 1080 * 106.5 / 375 = 306.72, which is cast down to 306.
                params.height = (int) (width * 106.5f / 375);
            }
        });
        RxBus.getInstance().toObservable(this, UpdateDonationPointBottomLayoutEvent.class)
                .subscribe(new Consumer<UpdateDonationPointBottomLayoutEvent>() {
                    @Override
                    public void accept(UpdateDonationPointBottomLayoutEvent event) throws Exception {
                        // The banner follows the shared static flag each time the event arrives,
                        // so once tv_close clears the flag, later events keep it hidden.
                        layoutExchangePointBottomTip.setVisibility(Constans.SHOW_DONATION_BOTTOM_BAR ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @Override
    protected int setTopBarType() {
        return 2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setSubLayout() {
        return R.layout.activity_donation_detail;
    }


    /**
     * Runs a javascript: URL that applies the same img width limit as the injected style sheet,
     * this time inline on each image element.
     */
    private void imgReset() {
        tv_activity_method.loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName('img'); "
                + "for(var i=0;i<objs.length;i++) " + " {"
                + "var img = objs[i]; "
                + "      img.style.maxWidth = '100%'; img.style.height = 'auto';  " + "}" + "})()");
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            imgReset();
        }

        /**
         * Every link tapped in the description is handed to an external ACTION_VIEW intent.
         * Returning true stops the WebView from navigating itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
            return true;
        }
    }

    private void initAppbar() {

        app_bar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // An offset of 0 means fully expanded. A scroll range minus |offset| of 0 means
                // fully collapsed; only then do the inner toolbar and title replace
                // toolbar_outside. Anything between counts as partly collapsed and keeps the
                // expanded look.
                if (verticalOffset == 0) {
                    setToolbarOpenAlpha(255);
                    toolbar.setVisibility(View.GONE);
                    title.setVisibility(View.GONE);
                    //展開
                    toolbar_outside.setVisibility(View.VISIBLE);
                } else if (appBarLayout.getTotalScrollRange() - Math.abs(verticalOffset) == 0) {
                    // At full collapse the header image's alpha is set to 0, making it fully
                    // transparent while the inner toolbar is shown.
                    setToolbarCloseAlpha(0);
                    title.setVisibility(View.VISIBLE);
                    toolbar.setVisibility(View.VISIBLE);
                    toolbar_outside.setVisibility(View.GONE);
                } else if (appBarLayout.getTotalScrollRange() - Math.abs(verticalOffset) > 0) {
                    int alpha = Math.abs(verticalOffset) * 255 / appBarLayout.getTotalScrollRange();
                    setToolbarCloseAlpha(255);
                    toolbar.setVisibility(View.GONE);
                    title.setVisibility(View.GONE);
                    //展開
                    toolbar_outside.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * This and setToolbarOpenAlpha both set the header image's alpha, on the ImageView's 0 to 255
     * scale.
     */
    public void setToolbarCloseAlpha(int alpha) {
        iv_goods.setAlpha(alpha);
    }

    public void setToolbarOpenAlpha(int alpha) {
        iv_goods.setAlpha(alpha);
    }

    @OnClick({R.id.iv_back_round, R.id.iv_back, R.id.rl_bottom, R.id.iv_share, R.id.ll_attention, R.id.tv_close, R.id.online_donation_layout})
    public void onViewClick(View v) {
        switch (v.getId()) {
            // iv_back has no break and falls through to iv_back_round, so both back buttons record
            // the same analytics event and then finish.
            case R.id.iv_back:
                //返回
            case R.id.iv_back_round:
                AmazonEventHelper.getInstance(this).saveRecorder("BK_2_Lastpage", "Back_Back", "");

                //返回
                finish();
                break;
            case R.id.iv_share:
                //分享
                if (responseData != null) {
                    ShareEvent shareEvent = new ShareEvent(ShareEvent.ShareType.DONATION);
                    // The share payload carries the serial number, campaign name and header image
                    // URL from the last loaded response.
                    shareEvent.setParameters(sn);
                    shareEvent.setName(responseData.getName());
                    shareEvent.setImageUrl(responseData.getCommentImage1());
                    postEvent(shareEvent);
                    AmazonEventHelper.getInstance(context).saveRecorder("DD_2_ShareDonation", sourcepage, "");
                }
                break;
            case R.id.ll_attention:
                AmazonEventHelper.getInstance(context).saveRecorder("DD_0_Precautions", sourcepage, "");
                //注意事項
                if (isShowDecribe) {
                    tv_attantion.setVisibility(View.GONE);
                    isShowDecribe = false;
                    setImageRotation(iv_arrow, 0);
                } else {
                    tv_attantion.setVisibility(View.VISIBLE);
                    isShowDecribe = true;
                    setImageRotation(iv_arrow, 180);
                }
                break;
            case R.id.tv_close:
                // Clearing the static flag hides the banner here and also for any later RxBus
                // update event that reads it.
                Constans.SHOW_DONATION_BOTTOM_BAR = false;
                layoutExchangePointBottomTip.setVisibility(View.GONE);
                break;
            case R.id.rl_bottom:
                //兌換捐款
                if (!MemberHelper.isLogin()) {
                    LoginActivity.startActivity(DonationDetailActivity.this);
                } else {
                    AmazonEventHelper.getInstance(context).saveRecorder("DP_0_10", sourcepage, "");
                    LoveDonationPointActivity.startActivity(DonationDetailActivity.this, responseData);
                }
                break;
            case R.id.online_donation_layout:
                //線上捐款
                CommonUtil.openWebView(context, responseData.getDonateUrl());
                break;
        }
    }

    /**
     * The pivot is moved to the image centre so the rotation flips the arrow in place rather than
     * around a corner.
     */
    private void setImageRotation(ImageView image, float px) {
        image.setPivotX(image.getWidth() / 2);
        image.setPivotY(image.getHeight() / 2);
        image.setRotation(px);
    }


    /**
     * The collapsing area's height is set to 106.5/375 of the image width; with a width of 375 it
     * becomes 106. If the image has not been measured yet, its width is 0 and so the height is set
     * to 0.
     */
    private void setColapsingToolBarHight() {
        int width = iv_goods.getMeasuredWidth();
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) collapsing_toolbar.getLayoutParams();
        params2.height = (int) (width * 106.5f / 375);
        collapsing_toolbar.setLayoutParams(params2);
    }
}
