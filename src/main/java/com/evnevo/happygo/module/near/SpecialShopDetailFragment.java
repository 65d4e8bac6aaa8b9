/*
 * Builds a merchant detail screen. init reads a group id and a branch id from the fragment
 * arguments. It then requests the merchant detail, adding the device location when coarse location
 * permission is granted, and the report types, and sets up four RecyclerView adapters. When the
 * detail response arrives, its callback stores merchantDetail and merchantBranchId, fills the
 * product, activity and event lists, switches the header between a banner-image bar and a plain
 * title bar, and shows or hides each information row by whether its data is present. Click
 * handlers read that stored response to open maps, web pages, payment, login, exchange and
 * campaign screens, and many of them record analytics through AmazonEventHelper, FcmAnalytics or
 * both.
 */
package com.evnevo.happygo.module.near;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.DetailFeatureTagAdapter;
import com.evnevo.happygo.adapter.HotExchangAdapter;
import com.evnevo.happygo.adapter.LimitTimeActionAdapter;
import com.evnevo.happygo.adapter.MerchantEventAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.CardCenterResponse;
import com.evnevo.happygo.bean.CollectPoint;
import com.evnevo.happygo.bean.EventListUrlResponse;
import com.evnevo.happygo.bean.MerchantDetailRespond;
import com.evnevo.happygo.bean.PayInfo;
import com.evnevo.happygo.bean.ReportTypeResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.ShareEvent;
import com.evnevo.happygo.event.TelPhoneEvent;
import com.evnevo.happygo.module.account.pay.HappyGoPayActivity;
import com.evnevo.happygo.module.advertise.CampaignDetailActivity;
import com.evnevo.happygo.module.channel.card.MemberCardFragment;
import com.evnevo.happygo.module.collectPoint.CollectPointActivity;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.fcm.report.HomeAreaType;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.module.other.InnerWebActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.AppLocationManager;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.FlowLayout;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.PermissionUtils;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.BottomPopUpView;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment for the merchant detail page. As a BottomPopUpView.BottomPopClickListener it receives
 * contentClick, which it answers with the same map navigation that the address row uses.
 */
public class SpecialShopDetailFragment extends BaseFragment implements BottomPopUpView.BottomPopClickListener {
    private static final String TAG = "SpecialShopDetail";
    private static final boolean DBG = false;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tb_top_bar)
    Toolbar tb_top_bar;
    @BindView(R.id.tb_top_bar_title)
    Toolbar tb_top_bar_title;
    @BindView(R.id.tv_bar_title)
    ShowTextView tv_bar_title;
    @BindView(R.id.iv_shop)
    ImageView iv_shop;
    @BindView(R.id.tv_title)
    ShowTextView tv_title;
    @BindView(R.id.tv_ad_content)
    ShowTextView tv_ad_content;
    @BindView(R.id.ll_detail_feature)
    LinearLayout ll_detail_feature;
    @BindView(R.id.rv_detail_featureTag)
    RecyclerView rv_detail_featureTag;
    @BindView(R.id.ll_feedback)
    LinearLayout ll_feedback;
    @BindView(R.id.ll_addRedeemContent)
    LinearLayout ll_addRedeemContent;
    @BindView(R.id.tv_add_redeem_content)
    TextView tv_add_redeem_content;
    @BindView(R.id.ll_barcodeType)
    LinearLayout ll_barcodeType;
    @BindView(R.id.tv_barcode_type)
    TextView tv_barcode_type;
    @BindView(R.id.rl_exchange_mode)
    RelativeLayout rl_exchange_mode;
    @BindView(R.id.tv_exchange_mode)
    TextView tv_exchange_mode;
    @BindView(R.id.iv_exchange_mode_arrow)
    ImageView iv_exchange_mode_arrow;
    @BindView(R.id.shopDescLayout)
    RelativeLayout shopDescLayout;
    @BindView(R.id.tv_describe)
    ShowTextView tv_describe;
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    @BindView(R.id.shopRatingLayout)
    LinearLayout shopRatingLayout;
    @BindView(R.id.tvRating)
    ShowTextView tvRating;
    @BindView(R.id.starFlowLayout)
    FlowLayout starFlowLayout;
    @BindView(R.id.shopOpeningLayout)
    RelativeLayout shopOpeningLayout;
    @BindView(R.id.tvShopState)
    ShowTextView tvShopState;
    @BindView(R.id.tvShortTime)
    ShowTextView tvShortTime;
    @BindView(R.id.shopTimeLayout)
    LinearLayout shortTimeLayout;
    @BindView(R.id.shopEntireTimeLayout)
    LinearLayout longTimeLayout;
    @BindView(R.id.iv_shop_time_arrow)
    ImageView ivShopTimeArrow;
    @BindView(R.id.time_mon)
    ShowTextView time_mon;
    @BindView(R.id.time_tue)
    ShowTextView time_tue;
    @BindView(R.id.time_wed)
    ShowTextView time_wed;
    @BindView(R.id.time_thu)
    ShowTextView time_thu;
    @BindView(R.id.time_fri)
    ShowTextView time_fri;
    @BindView(R.id.time_sat)
    ShowTextView time_sat;
    @BindView(R.id.time_sun)
    ShowTextView time_sun;
    @BindView(R.id.shopPhoneLayout)
    LinearLayout shopPhoneLayout;
    @BindView(R.id.tvShopPhone)
    ShowTextView tvShopPhone;
    @BindView(R.id.shopAddressLayout)
    LinearLayout shopAddressLayout;
    @BindView(R.id.tvShopAddress)
    ShowTextView tvShopAddress;
    @BindView(R.id.shopWebLayout)
    LinearLayout shopWebLayout;
    @BindView(R.id.tvShopWeb)
    ShowTextView tvShopWeb;
    @BindView(R.id.shopInfoLayout)
    LinearLayout shopInfoLayout;
    @BindView(R.id.iv_round_image)
    ImageView iv_round_image;
    @BindView(R.id.iv_back_round)
    ImageView iv_back_round;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.ll_exchangeMode)
    LinearLayout ll_exchangeMode;
    @BindView(R.id.ll_hot_exchange)
    View ll_hot_exchange;
    @BindView(R.id.rv_hot_exchange)
    RecyclerView rv_hot_exchange;
    @BindView(R.id.ll_limit_action)
    View ll_limit_action;
    @BindView(R.id.rv_limit_action)
    RecyclerView rv_limit_action;
    @BindView(R.id.ll_merchant_event)
    View ll_merchant_event;
    @BindView(R.id.layCollectPoint)
    ViewGroup layCollectPoint;
    @BindView(R.id.rv_merchant_event)
    RecyclerView rv_merchant_event;
    /**
     * Expand and collapse flags for three sections: the full weekly hours, the exchange-mode text
     * and the description. Each click handler in onViewClick reads its flag to pick a direction,
     * then flips it, so each flag must match what is currently on screen.
     */
    private boolean mIsShowAllTime = false;
    private boolean mIsShowExchangeMode = false;
    private boolean mIsShowDescribe = false;
    /**
     * Assigned in showRating just before it inflates the five star views.
     */
    private LayoutInflater mInflater;
    /**
     * Branch part of the detail response. getFeatureLink reads its card-plus code and order URL,
     * so it stays null until the detail request succeeds.
     */
    private MerchantDetailRespond.MerchantBranchId merchantBranchId;
    /**
     * Merchant data from the detail response. Click handlers check it for null because a tap can
     * come before the response arrives or after the request has failed.
     */
    private MerchantDetailRespond.MerchantDetail merchantDetail;
    private DetailFeatureTagAdapter detailFeatureTagAdapter;
    private HotExchangAdapter hotExchangAdapter;
    private LimitTimeActionAdapter limitTimeActionAdapter;
    private MerchantEventAdapter merchantEventAdapter;
    /**
     * These lists are filled with addAll when the detail arrives. The click listeners index into
     * them with the adapter position, so they must hold the same items, in the same order, as the
     * adapters show.
     */
    private List<MerchantDetailRespond.ActivityListObject> activityList = new ArrayList<>();
    private List<MerchantDetailRespond.ProductListObject> productList = new ArrayList<>();
    private List<MerchantDetailRespond.MerchantEventListObject> merchantEventList = new ArrayList<>();

    //data
    private String mGroupId = "";
    /**
     * Filled from the "branchId" argument in init. Any null or empty value is sent as an empty
     * string in analytics parameters and left out of the detail request.
     */
    private String mBranchId = "";
    /**
     * Analytics source id in the form groupId_branchId, built once in init and passed to most
     * saveRecorder calls.
     */
    private String mSourceId = "";
    /**
     * Group id and branch id joined with no separator and with null or empty parts dropped. It is
     * used only in the section name of the description analytics event.
     */
    private String totalID = "";
    /**
     * Set in getFeatureLink from merchantBranchId just before openOrderPage runs. openOrderPage
     * appends a memInfo query parameter to it.
     */
    private String orderUrl = "";
    /**
     * Eight-character tag string given to DetailFeatureTagAdapter. Until the response replaces it,
     * the adapter is built with all ones. The response value "00000000" hides the whole feature
     * row, and the tag click handler handles positions 0 through 7.
     */
    private String mFeatureTag = "11111111";
    // type
    private String mTag = "";
    //report item
    private List<ReportTypeResponse> reportTypeResponseList;
    /**
     * Parent view that insertView adds report rows to and that clickView reads back by child
     * index.
     */
    LinearLayout report_type_layout;
    private DetailFeatureTagAdapter.OnClickTagListener mTagListener;

    /**
     * Strips escaped line breaks and unquotes embedded JSON objects.
     */
    public static String convertStandardJSONString(String str) {
        // The pattern in the Java literal matches a literal backslash-r backslash-n sequence in
        // the text, not real line-break characters, and removes it.
        str = str.replaceAll("\\\\r\\\\n", "");
        // The three plain replacements unwrap objects that were stored as quoted strings. For
        // example {"a":"{"b":1}"} becomes {"a":{"b":1}} once the opening quote before { and the
        // closing quote after } are removed. The "}\"," case runs before "}\"", so the comma in a
        // quoted object that is followed by another field is kept.
        str = str.replace("\"{", "{");
        str = str.replace("}\",", "},");
        return str.replace("}\"", "}");
    }

    /**
     * Puts both ids into the argument bundle under "groupId" and "branchId", the keys init reads
     * back. Either id may be null; init and getMerchantDetail treat null and empty the same for
     * the branch.
     */
    public static me.yokeyword.fragmentation.SupportFragment newInstance(String groupId, String branchId) {
        SpecialShopDetailFragment fragment = new SpecialShopDetailFragment();

        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        bundle.putString("branchId", branchId);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_special_shop_detail;
    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {
    }

    @Override
    protected int setTopBarType() {
        return 2;
    }

    @Override
    protected void init() {
        // Asks AppLocationManager to check the GPS settings before the detail request, which may
        // add a location if one is available.
        AppLocationManager.getsInstance().checkGPSSettings(this);
        // Makes the content draw under the system bars. updateBarMode repeats this and then pads
        // whichever toolbar is visible by the status-bar inset.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().getWindow(), false);

        // getArguments is assumed non-null, which holds when the fragment is created through
        // newInstance.
        mGroupId = getArguments().getString("groupId");
        mBranchId = getArguments().getString("branchId");
        // String concatenation turns a null id into the text "null". For example, groupId "G1" and
        // a null branchId give "G1_null" here, while totalID on the next line becomes "G1".
        mSourceId = mGroupId + "_" + mBranchId;

        totalID = (TextUtils.isEmpty(mGroupId) ? "" : mGroupId) + (TextUtils.isEmpty(mBranchId) ? "" : mBranchId);

        // Both requests start before initAdapter runs. The detail callback later fills the
        // adapters that initAdapter creates, and the tv_exchange_mode and shopDescLayout
        // visibility set here is changed again by that callback.
        getMerchantDetail(mGroupId, mBranchId);
        getReportType();
        tv_exchange_mode.setVisibility(View.GONE);
        shopDescLayout.setVisibility(View.GONE);
        initAdapter();

    }

    @Override
    protected boolean isShowBottomView() {
        return false;
    }

    @Override
    protected void setUp(View view) {

    }

    /**
     * Resolves the theme's actionBarSize in pixels. updateBarMode adds this height to the
     * status-bar inset to size the toolbar it shows.
     */
    private int getActionBarSize() {
        TypedValue typedValue = new TypedValue();
        if (getActivity().getTheme().resolveAttribute(R.attr.actionBarSize, typedValue, true))
            return TypedValue.complexToDimensionPixelSize(typedValue.data, getResources().getDisplayMetrics());
        // Fallback when the theme lacks the attribute: 56dp converted with the display density.
        // For example, at density 3.0 this is 168px.
        return (int) (56 * getResources().getDisplayMetrics().density);
    }

    /**
     * Chooses between two headers. With showImage true, the banner image fills the top, the status
     * bar is transparent and tb_top_bar floats over the image. With showImage false, the app bar
     * with tb_top_bar_title and the merchant name is shown under a primary-colored status bar. It
     * reads merchantDetail, so it is only called after the detail response has set it.
     */
    private void updateBarMode(boolean showImage) {
        Window window = requireActivity().getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);

        if (showImage) {

            window.setStatusBarColor(Color.TRANSPARENT);
            appBarLayout.setVisibility(View.GONE);

            // Pads the toolbar by the status-bar inset and grows it by the same amount. For
            // example, a 72px inset plus a 168px action bar gives a 240px toolbar with its content
            // starting 72px down.
            ViewCompat.setOnApplyWindowInsetsListener(tb_top_bar, (v, windowInsets) -> {
                int top = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
                v.setPadding(0, top, 0, 0);
                ViewGroup.LayoutParams params = v.getLayoutParams();
                params.height = top + getActionBarSize();
                v.setLayoutParams(params);

                return windowInsets;
            });

            tb_top_bar_title.setVisibility(View.GONE);
            tb_top_bar.setVisibility(View.VISIBLE);
            iv_shop.setVisibility(View.VISIBLE);

            // The banner image comes from the same mobile style image URL whose emptiness decided
            // showImage.
            Glide.with(context).load(merchantDetail.getMobileStyleImage()).into(iv_shop);
            // Asks the system to dispatch insets again so that the listener set above runs on the
            // newly visible views.
            ViewCompat.requestApplyInsets(tb_top_bar);
            ViewCompat.requestApplyInsets(iv_shop);
        } else {
            window.setStatusBarColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary));

            appBarLayout.setVisibility(View.VISIBLE);

            ViewCompat.setOnApplyWindowInsetsListener(tb_top_bar_title, (v, windowInsets) -> {
                int top = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
                v.setPadding(0, top, 0, 0);
                ViewGroup.LayoutParams params = v.getLayoutParams();
                params.height = top + getActionBarSize();
                v.setLayoutParams(params);

                return windowInsets;
            });

            // Replaces any earlier listener on iv_shop with one that passes the insets on
            // unchanged, so an image-mode setup left behind has no effect here.
            ViewCompat.setOnApplyWindowInsetsListener(iv_shop, (v, windowInsets) -> windowInsets);

            // fixed 175dp height for the shop image
            ViewGroup.LayoutParams params = iv_shop.getLayoutParams();
            // Fixed 175dp banner height in pixels. For example, at density 2.0 this is 350px. The
            // image is hidden in this mode, so the height matters only if it is shown again.
            params.height = (int) (175 * getResources().getDisplayMetrics().density);
            iv_shop.setLayoutParams(params);

            tb_top_bar.setVisibility(View.GONE);
            tb_top_bar_title.setVisibility(View.VISIBLE);
            iv_shop.setVisibility(View.GONE);

            tv_bar_title.setText(merchantDetail.getName());

            ViewCompat.requestApplyInsets(tb_top_bar_title);
        }
    }

    /**
     * Creates the four adapters and attaches each to its RecyclerView with a horizontal
     * LinearLayoutManager. It then installs the click listeners, which index into productList,
     * activityList and merchantEventList. Nested scrolling is turned off on three of the lists so
     * that they do not take vertical scroll from the page around them.
     */
    private void initAdapter() {

        detailFeatureTagAdapter = new DetailFeatureTagAdapter(context, mFeatureTag);
        hotExchangAdapter = new HotExchangAdapter(getActivity());
        limitTimeActionAdapter = new LimitTimeActionAdapter(context, activityList);
        merchantEventAdapter = new MerchantEventAdapter(context, merchantEventList);

        // 功能Tag
        rv_detail_featureTag.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rv_detail_featureTag.setAdapter(detailFeatureTagAdapter);
        rv_detail_featureTag.setNestedScrollingEnabled(false);
        detailFeatureTagAdapter.setOnItemClickListener(mTagListener);

        // 熱門兌換
        LinearLayoutManager hotExchangeManager = new LinearLayoutManager(context);
        hotExchangeManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_hot_exchange.setLayoutManager(hotExchangeManager);
        rv_hot_exchange.setAdapter(hotExchangAdapter);

        // 限時活動
        rv_limit_action.setAdapter(limitTimeActionAdapter);

        LinearLayoutManager limitActionManager = new LinearLayoutManager(context);
        limitActionManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_limit_action.setLayoutManager(limitActionManager);
        rv_limit_action.setNestedScrollingEnabled(false);

        // 商家事件
        rv_merchant_event.setAdapter(merchantEventAdapter);
        LinearLayoutManager merchantEventManager = new LinearLayoutManager(context);
        merchantEventManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_merchant_event.setLayoutManager(merchantEventManager);
        rv_merchant_event.setNestedScrollingEnabled(false);
        // 功能TAG Item Click
        detailFeatureTagAdapter.setOnItemClickListener(new DetailFeatureTagAdapter.OnClickTagListener() {
            @Override
            public void onTagClicker(int position) {
                String recoder = "";
                // Positions 0 to 2 clear mTag and act locally. Positions 3 to 7 set an FT code and
                // then call getFeatureLink, which sends mTag with the request. The tag must
                // therefore be assigned before that call.
                switch (position) {
                    case 0: {//票券
                        mTag = "";
                        recoder = "票券";
                        start(AllExchangeFragment.newInstance("", 1, mGroupId, mBranchId, true));
                    }

                    break;
                    case 1://支付
                        mTag = "";
                        recoder = "支付";
                        // Payment opens only for a logged-in member, with a PayInfo marked "home"
                        // and request type 1. Otherwise the login screen opens instead.
                        if (MemberHelper.isLogin()) {
                            PayInfo payInfo = new PayInfo();
                            payInfo.setHomeOrPay("home");
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("payInfo", payInfo);
                            bundle.putInt("requestType", 1);
                            HappyGoPayActivity.startActivity(getBaseActivity(), bundle);
                        } else {
                            LoginActivity.startActivity(getBaseActivity());
                        }
                        break;
                    case 2://累積活動
                        mTag = "";
                        recoder = "累積活動";
                        if (MemberHelper.isLogin()) {
                            // Asks the server for the event list page and opens it in the in-app
                            // web view. A failed request is ignored.
                            WebServiceModel.getInstance().getEventListUrl(new HttpCallback<ResultResponse<EventListUrlResponse>>() {
                                @Override
                                public void onSuccess(ResultResponse<EventListUrlResponse> data) {
                                    String url = "";
                                    // A null response opens nothing. The response's inner data
                                    // object is read without a null check.
                                    if (data != null) {
                                        url = data.getData().getUrl();
                                        InnerWebActivity.startActivity(getBaseActivity(), url, "", 6);
                                    }

                                }

                                @Override
                                public void onFailed(String msg) {

                                }
                            });
                        } else {
                            LoginActivity.startActivity(getBaseActivity());
                        }
                        break;
                    case 3://購物贈點
                        mTag = "FT04";
                        recoder = "購物贈點";
                        getFeatureLink(3);
                        break;
                    case 4://免費贈品
                        mTag = "FT05";
                        recoder = "免費贈品";
                        getFeatureLink(4);
                        break;
                    case 5://預訂
                        mTag = "FT06";
                        recoder = "預訂";
                        getFeatureLink(5);
                        break;
                    case 6://外送
                        mTag = "FT07";
                        recoder = "外送";
                        getFeatureLink(6);
                        break;
                    case 7://點餐
                        mTag = "FT08";
                        recoder = "點餐";
                        getFeatureLink(7);
                        break;
                }
                // Runs after the switch for every position, including any position outside 0 to 7,
                // which leaves recoder empty and still records an event.
                JSONObject param = new JSONObject();
                try {
                    param.put("id", "");
                    param.put("title", recoder);
                    param.put("type", "功能");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                AmazonEventHelper.getInstance(context).saveRecorder("TAG_SD_2_FeatureIcon", "StoreDetail_StoreDetail",
                        mSourceId, "STORE", param.toString());
            }
        });
        // 熱門兌換 Item Click
        hotExchangAdapter.setOnItemClick(new HotExchangAdapter.ItemClick() {
            @Override
            public void onItemClick(int position) {
                // Fetches the tapped product by adapter position; this needs productList to match
                // what the adapter shows. The logged position is one-based, so the first card is
                // logged as 1.
                MerchantDetailRespond.ProductListObject resPonseData = productList.get(position);
                String merchantName = merchantDetail != null ? merchantDetail.getName() : "";
                JSONObject param = new JSONObject();
                try {
                    param.put("id", resPonseData.getEpId());
                    param.put("title", resPonseData.getName());
                    param.put("position", position + 1);
                    param.put("logiccut", "");
                    AmazonEventHelper.getInstance(context).saveRecorder("RDM_SD_2_HotProductPic", "StoreDetail_Hot",
                            mSourceId, "STORE", param.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                FcmAnalytics.getInstance().sendShopDetailEvent(HomeAreaType.ExchangeArea, "查看詳情",
                        merchantName + "---" + resPonseData.getName());
                // Products of type "p2v" open the native exchange detail by their id. Any other
                // type opens its link in a web view.
                if ("p2v".equals(resPonseData.getProdType())) {
                    ExchangeDetailActivity.startActivity(getActivity(), resPonseData.getEpId());
                } else {
                    CommonUtil.openWebView(context, resPonseData.getLink());
                }
            }
        });

        hotExchangAdapter.setOnButtonClick(new HotExchangAdapter.ButtonClick() {
            @Override
            public void onButtonClick(int position) {
                // Same lookup and analytics as the card tap, but the button event name is recorded
                // and "p2v" products go to the confirm step instead of the detail page.
                MerchantDetailRespond.ProductListObject resPonseData = productList.get(position);
                String merchantName = merchantDetail != null ? merchantDetail.getName() : "";
                JSONObject param = new JSONObject();
                try {
                    param.put("id", resPonseData.getEpId());
                    param.put("title", resPonseData.getName());
                    param.put("position", position + 1);
                    param.put("logiccut", "");
                    AmazonEventHelper.getInstance(context).saveRecorder("RDM_SD_2_HotProductBtn", "StoreDetail_Hot",
                            mSourceId, "STORE", param.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                FcmAnalytics.getInstance().sendShopDetailEvent(HomeAreaType.ExchangeArea, "立即兌換",
                        merchantName + "---" + resPonseData.getName());
                if ("p2v".equals(resPonseData.getProdType())) {
                    // Confirming needs both a logged-in member and a non-empty token. If either is
                    // missing, the login screen opens.
                    if (MemberHelper.isLogin() && !TextUtils.isEmpty(MemberHelper.getToken())) {
                        start(ConfirmExchangeFragment.newInstance(resPonseData.getEpId()));
                    } else {
                        LoginActivity.startActivity(context);
                    }
                } else {
                    CommonUtil.openWebView(context, resPonseData.getLink());
                }
            }
        });
        // 限時活動 Item Click
        limitTimeActionAdapter.setOnItemClick(new LimitTimeActionAdapter.ItemClick() {
            @Override
            public void itemClicker(int position) {
                MerchantDetailRespond.ActivityListObject resPonseData = activityList.get(position);
                String merchantName = merchantDetail != null ? merchantDetail.getName() : "";
                JSONObject param = new JSONObject();
                try {
                    // The event name depends on the prize pool id: an empty id records the plain
                    // promotion event, and a non-empty one records the gift-box event.
                    String flagPoint = TextUtils.isEmpty(resPonseData.getPrizePoolId()) ? "BNN_SD_2_Promotion" : "BNN_SD_2_PromoGiftbox";
                    param.put("id", resPonseData.getActivityId());
                    param.put("title", resPonseData.getName());
                    param.put("position", position + 1);
                    AmazonEventHelper.getInstance(context).saveRecorder(flagPoint, "StoreDetail_Promotions",
                            mSourceId, "STORE", param.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                FcmAnalytics.getInstance().sendShopDetailEvent(null, "限時活動",
                        merchantName + "---" + resPonseData.getName());
                // A campaign opens only when the activity has an id. The prize pool id is passed
                // along as is, and it may be empty.
                if (!TextUtils.isEmpty(resPonseData.getActivityId())) {
                    CampaignDetailActivity.startActivity(context, resPonseData.getActivityId(), resPonseData.getPrizePoolId());
                }
            }
        });
        // 商家事件 Item Click
        merchantEventAdapter.setOnItemClick(new MerchantEventAdapter.EventItemClick() {
            @Override
            public void eventItemClicker(int position) {
                MerchantDetailRespond.MerchantEventListObject resPonseData = merchantEventList.get(position);
                JSONObject param = new JSONObject();
                try {
                    param.put("id", resPonseData.getActivityId());
                    param.put("title", resPonseData.getName());
                    param.put("position", position + 1);
                    AmazonEventHelper.getInstance(context).saveRecorder("BNN_SD_2_AccPromotion", "StoreDetail_AccPromotions",
                            mSourceId, "STORE", param.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Same rule as the promotion list. Merchant events record only the
                // AmazonEventHelper event and send nothing to FcmAnalytics.
                if (!TextUtils.isEmpty(resPonseData.getActivityId())) {
                    CampaignDetailActivity.startActivity(context, resPonseData.getActivityId(), resPonseData.getPrizePoolId());
                }
            }
        });
    }

    @Override
    public void contentClick(int position) {
        // The position argument is ignored, and nothing happens until the detail has loaded.
        if (merchantDetail == null)
            return;
        // First tries the map app with the text "latitude,longitude" and the address. Only if that
        // returns false does it build a web map URL with the URI-encoded address and open it in
        // the web view.
        boolean result = CommonUtil.intentToGoogleMap(context, merchantDetail.getLatitude() + "," + merchantDetail.getLongitude()
                , merchantDetail.getAddress());
        if (!result) {
            String uriStr = "http://ditu.google.cn/maps?hl=zh&mrt=loc&q=" + merchantDetail.getLatitude()
                    + "," + merchantDetail.getLongitude() + "(" + Uri.encode(merchantDetail.getAddress()) + ")";
            CommonUtil.openWebView(context, uriStr);
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_back_round, R.id.iv_share, R.id.rl_exchange_mode, R.id.shopDescLayout
            , R.id.shopOpeningLayout, R.id.tvShopPhone, R.id.tvShopAddress, R.id.tvShopWeb})
    public void onViewClick(View view) {
        // Defaults for when the detail has not loaded. A phone tap then posts an event with an
        // empty number.
        String phone = "";
        String merchantName = "";
        if (merchantDetail != null) {
            phone = merchantDetail.getTel();
            merchantName = merchantDetail.getName();
        }
        // Built for every click, but only the phone, address and website branches send it.
        JSONObject param = new JSONObject();
        try {
            param.put("groupId", mGroupId);
            String branchId = TextUtils.isEmpty(mBranchId) ? "" : mBranchId;
            param.put("branchId", branchId);
            param.put("name", merchantName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back_round:
                AmazonEventHelper.getInstance(context).saveRecorder("OTH_SD_2_Lastpage",
                        "StoreDetail_StoreDetail", mSourceId, "STORE", "");
                setBottomViewVisibility();
                pop();
                break;
            case R.id.iv_share:
                // Sharing needs the merchant name and logo, so the tap is ignored until the detail
                // has loaded.
                if (merchantDetail == null) {
                    break;
                }
                AmazonEventHelper.getInstance(context).saveRecorder("OTH_SD_2_Share",
                        "StoreDetail_StoreDetail", mSourceId, "STORE", "");
                FcmAnalytics.getInstance().sendShopDetailEvent(null, "推薦分享", mGroupId + "---" + mBranchId);
                ShareEvent shareEvent = new ShareEvent(ShareEvent.ShareType.ShopShare);
                shareEvent.setName(merchantDetail.getName());
                shareEvent.setImageUrl(merchantDetail.getMobileImage());
                shareEvent.setParameters(mGroupId, mBranchId);
                postEvent(shareEvent);
                break;
            case R.id.rl_exchange_mode://兌換方式
                // Shows or hides the exchange-mode text and turns its arrow between 0 and 180
                // degrees. The flag is flipped together with the view, so the next tap goes the
                // other way.
                if (mIsShowExchangeMode) {
                    tv_exchange_mode.setVisibility(View.GONE);
                    mIsShowExchangeMode = false;
                    setImageRotation(iv_exchange_mode_arrow, 0);
                } else {
                    tv_exchange_mode.setVisibility(View.VISIBLE);
                    mIsShowExchangeMode = true;
                    setImageRotation(iv_exchange_mode_arrow, 180);
                }
                break;
            case R.id.shopDescLayout://商家資訊
                // Uses the three-argument saveRecorder with a section name built from totalID. For
                // example, groupId "G1" and branchId "B2" give "StoreDetailG1B2_AboutStore".
                AmazonEventHelper.getInstance(context).saveRecorder("SD_0_Introduction",
                        "StoreDetail" + totalID + "_AboutStore", "");
                if (mIsShowDescribe) {
                    tv_describe.setVisibility(View.GONE);
                    mIsShowDescribe = false;
                    setImageRotation(iv_arrow, 0);
                } else {
                    tv_describe.setVisibility(View.VISIBLE);
                    mIsShowDescribe = true;
                    setImageRotation(iv_arrow, 180);
                }
                break;
            case R.id.shopOpeningLayout://營業時間
                // Swaps the single-line today view for the full weekly list, or back. The arrow
                // follows the same 0 and 180 degree rule as the other toggles.
                if (mIsShowAllTime) {
                    longTimeLayout.setVisibility(View.GONE);
                    shortTimeLayout.setVisibility(View.VISIBLE);
                    mIsShowAllTime = false;
                    setImageRotation(ivShopTimeArrow, 0);
                } else {
                    shortTimeLayout.setVisibility(View.GONE);
                    longTimeLayout.setVisibility(View.VISIBLE);
                    mIsShowAllTime = true;
                    setImageRotation(ivShopTimeArrow, 180);
                }
                break;
            case R.id.tvShopPhone://電話
                FcmAnalytics.getInstance().sendShopDetailEvent(null, "呼叫電話", merchantName);
                // Posts a TelPhoneEvent with the number stored in the detail. The phone row is
                // only visible when the tel flag is true and a number is present.
                postEvent(new TelPhoneEvent(getActivity(), phone));

                AmazonEventHelper.getInstance(context).saveRecorder("STR_SD_2_Phone",
                        "StoreDetail_StoreInfo", param.toString());
                break;
            case R.id.tvShopAddress://地址
                // Navigation uses the same map app with web fallback as contentClick. The
                // analytics event is recorded even when the detail is missing.
                if (merchantDetail != null) {
                    FcmAnalytics.getInstance().sendShopDetailEvent(null, "立即導航", merchantName);
                    boolean result = CommonUtil.intentToGoogleMap(context, merchantDetail.getLatitude() + "," + merchantDetail.getLongitude()
                            , merchantDetail.getAddress());
                    if (!result) {
                        String uriStr = "http://ditu.google.cn/maps?hl=zh&mrt=loc&q=" + merchantDetail.getLatitude()
                                + "," + merchantDetail.getLongitude() + "(" + Uri.encode(merchantDetail.getAddress()) + ")";
                        CommonUtil.openWebView(context, uriStr);
                    }
                }
                AmazonEventHelper.getInstance(context).saveRecorder("STR_SD_2_Address",
                        "StoreDetail_StoreInfo", param.toString());
                break;
            case R.id.tvShopWeb://官網
                // Opens the merchant link in the web view when the detail is present. The website
                // event is recorded in either case.
                if (merchantDetail != null) {
                    CommonUtil.openWebView(getActivity(), merchantDetail.getLink());
                }

                AmazonEventHelper.getInstance(context).saveRecorder("STR_SD_2_Website",
                        "StoreDetail_StoreInfo", param.toString());
                break;
        }
    }

    /**
     * 商家功能連結 所有功能跳轉
     */
    private void getFeatureLink(int position) {
        // Requests the link for the current feature tag. The request takes mGroupId, mBranchId and
        // mTag, so the tag click handler must set mTag before calling this. Its position argument
        // matters only for the order-page case, position 7.
        WebServiceModel.getInstance().getFeatureLink(new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> data) {
                if (data.getData() != null) {
                    // Position 7 with cardPlus "03" ignores the returned link and opens the order
                    // page instead. This path reads merchantBranchId from the detail response and
                    // is skipped until that response has arrived. In every other case the response
                    // data is treated as the URL string. A null data value or a failed request
                    // does nothing.
                    if (position == 7 && merchantBranchId != null && "03".equals(merchantBranchId.getCardPlus())) {
                        if (MemberHelper.isLogin()) {
                            orderUrl = merchantBranchId.getOrderUrl();
                            openOrderPage();
                        } else {
                            LoginActivity.startActivity(context);
                        }

                    } else {
                        // In this branch the payload must be a String; a payload of any other type
                        // fails the cast.
                        String nData = (String) data.getData();
                        CommonUtil.openWebView(getActivity(), nData);
                    }

                }

            }

            @Override
            public void onFailed(String msg) {

            }
        }, mGroupId, mBranchId, mTag);

    }

    /**
     * Loads the member's cards and opens the order page once for every card whose type equals
     * "ocard". If the response has no data, or no card matches, it shows a dialog whose confirm
     * button goes to the member card screen. It relies on orderUrl having been set by
     * getFeatureLink just before.
     */
    private void openOrderPage() {
        WebServiceModel.getInstance().getCardList(new HttpCallback<ResultResponse<CardCenterResponse>>() {
            @Override
            public void onSuccess(ResultResponse<CardCenterResponse> data) {
                // Set to true as soon as a matching card is found, before encryption. An encoding
                // failure is then only printed, and the dialog is not shown.
                Boolean switchPage = false;
                if (data.getData() != null) {
                    List<CardCenterResponse.CardInfo> cardInfo = data.getData().getCardInfo();
                    for (int i = 0; i < cardInfo.size(); i++) {
                        if (cardInfo.get(i).getCardType().equals("ocard")) {
                            switchPage = true;
                            String privateKey = getString(R.string.card_plus_private_key);
                            // The member phone number is put in the map under the "msisdn" key and
                            // encrypted with the private key from resources.
                            String userPhone = MemberHelper.getCurrentMember().getMPHONE();
                            Map map = new HashMap<>();
                            map.put("msisdn", userPhone);
                            try {
                                String encStr = MemberHelper.cardPlusDataEncrypt(privateKey, map);
                                // The encrypted string is appended as a memInfo parameter with
                                // "&", so orderUrl is expected to already hold a query string.
                                String url = orderUrl + "&memInfo=" + encStr;
                                InnerWebActivity.startActivity(context, url, "", 6);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                if (!switchPage) {
                    String cancel = getString(R.string.cancel);
                    String confirm = getString(R.string.confirm);
                    CommonUtil.showDialog(getBaseActivity(),
                            "立即綁定Ocard", "", cancel,
                            confirm, false, new SimpleDialogFragment.OnDialogListener() {
                                @Override
                                public void clickCancel() {
                                }

                                @Override
                                public void clickConfirm() {
                                    // Pops this fragment first and then starts MemberCardFragment,
                                    // so the member card screen replaces the detail page.
                                    pop();
                                    start(MemberCardFragment.newInstance());
                                }
                            });
                }
            }

            @Override
            public void onFailed(String msg) {
                // Skips the failure dialog when the fragment is no longer visible, for example
                // after the user has left the page.
                if (!isVisible()) {
                    return;
                }

                CommonUtil.showFailedDialog(context, msg, getChildFragmentManager());

            }
        });
    }

    /**
     * 設定圖示旋轉角度
     */
    private void setImageRotation(ImageView imageView, float degree) {
        // Rotates about the view's center. Integer division rounds the pivot down, so a 25px wide
        // arrow pivots at x = 12.
        imageView.setPivotX(imageView.getWidth() / 2);// 支點座標XY均是控制項寬高的一半，即中心點
        imageView.setPivotY(imageView.getHeight() / 2);
        imageView.setRotation(degree);
    }

    /**
     * 取得當天星期
     */
    public static String weekDay() {
        //current time millis to Date
        long l = System.currentTimeMillis();
        // Returns today's full day name in the device's default locale. showOpenTime looks for
        // this name inside each weekday entry, so the names match only when the hours text uses
        // the same language.
        Date currentTime = new Date(l);
        //format date
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
        new SimpleDateFormat("EEEE");
        return sdf.format(currentTime);
    }

    /**
     * 營業時間
     */
    private void showOpenTime(String time) throws JSONException {
        // Parses the merchant's opening-hours JSON. "open_now" picks one of two fixed status
        // labels, and "weekday_text" fills the seven day rows. getBoolean and getString throw
        // JSONException when a key is missing or has the wrong type; the caller catches that and
        // hides the hours row.
        String string = convertStandardJSONString(time);
        JSONObject jsonObject = new JSONObject(string);

        boolean isOpen = jsonObject.getBoolean("open_now");
        String timeArray = jsonObject.getString("weekday_text");

        if (isOpen) {
            tvShopState.setText("營業中");
        } else {
            tvShopState.setText("已打烊");
        }

        // getString on an array returns its JSON text. Removing the brackets and splitting on ","
        // followed by a quote separates the entries. For example ["A","B"] becomes the two pieces
        // "A and B", and the next line removes their remaining quotes.
        String[] timeArrays = timeArray.replace("[", "").replace("]", "").split("\",\"");
        for (int i = 0; i < timeArrays.length; i++) {
            timeArrays[i] = timeArrays[i].replace("\"", "");
            // Drops the first four characters, which are taken as a three-character day name plus
            // a one-character separator. For example "ABC:10-22" gives "10-22" for the today line.
            String showTime = timeArrays[i].substring(4);
            if (timeArrays[i].contains(weekDay())) {
                tvShortTime.setText(" · " + showTime);
                // Entry order is taken as Monday first, so index 0 bolds the Monday row and index
                // 6 bolds the Sunday row.
                switch (i) {
                    case 0:
                        time_mon.setTypeface(Typeface.DEFAULT_BOLD);
                        break;
                    case 1:
                        time_tue.setTypeface(Typeface.DEFAULT_BOLD);
                        break;
                    case 2:
                        time_wed.setTypeface(Typeface.DEFAULT_BOLD);
                        break;
                    case 3:
                        time_thu.setTypeface(Typeface.DEFAULT_BOLD);
                        break;
                    case 4:
                        time_fri.setTypeface(Typeface.DEFAULT_BOLD);
                        break;
                    case 5:
                        time_sat.setTypeface(Typeface.DEFAULT_BOLD);
                        break;
                    case 6:
                        time_sun.setTypeface(Typeface.DEFAULT_BOLD);
                        break;
                }
            }
            // Removes only the character at index 3. For example "ABC:10-22" is shown as
            // "ABC10-22" in the full list. Every entry must be at least four characters long.
            timeArrays[i] = timeArrays[i].substring(0, 3) + timeArrays[i].substring(4);
        }

        // Reads indexes 0 to 6, so weekday_text must have at least seven entries.
        time_mon.setText(timeArrays[0]);
        time_tue.setText(timeArrays[1]);
        time_wed.setText(timeArrays[2]);
        time_thu.setText(timeArrays[3]);
        time_fri.setText(timeArrays[4]);
        time_sat.setText(timeArrays[5]);
        time_sun.setText(timeArrays[6]);
    }

    /**
     * 商家星級
     */
    private void showRating(String rating) {
        // Draws five star icons for a rating string shaped like "d" or "d.d". The whole part sets
        // the number of full stars, and the first decimal digit decides the next star. Earlier
        // stars are removed first, so calling it again does not stack icons.
        starFlowLayout.removeAllViews();
        mInflater = LayoutInflater.from(context);
        // Pads a short value so that index 2 exists. For example "4" becomes "4.0" and "45"
        // becomes "45.0". Only the characters at index 0 and index 2 are read after this.
        if (rating.length() < 3) {
            rating = rating + ".0";
        }
        int intRating = Integer.parseInt(Character.toString(rating.charAt(0)));
        int decimalRating = Integer.parseInt(Character.toString(rating.charAt(2)));
        int fullStar = getResources().getIdentifier("@mipmap/icon_star_full", null, getActivity().getPackageName());
        int halfStar = getResources().getIdentifier("@mipmap/icon_star_half", null, getActivity().getPackageName());
        int emptyStar = getResources().getIdentifier("@mipmap/icon_star_empty", null, getActivity().getPackageName());
        for (int i = 1; i <= 5; i++) {
            View linearLayout = mInflater.inflate(R.layout.adapter_star_item, starFlowLayout, false);
            RelativeLayout relativeLayout = (RelativeLayout) linearLayout.findViewById(R.id.relativeLayout);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
            relativeLayout.setLayoutParams(layoutParams);
            ImageView imageView = (ImageView) linearLayout.findViewById(R.id.imageView);

            // Worked examples: "4.3" gives four full stars and a half star. "3.8" gives four full
            // stars, because a decimal digit above 7 rounds the next star up to full. "2.1" gives
            // two full stars followed by three empty ones.
            if (i <= intRating) {
                imageView.setImageResource(fullStar);
            } else if (i == intRating + 1) {
                // Decimal digit 0 to 2 shows an empty star, 3 to 7 a half star, and 8 or 9 a full
                // star.
                if (decimalRating <= 2) {
                    imageView.setImageResource(emptyStar);
                } else if (decimalRating <= 7) {
                    imageView.setImageResource(halfStar);
                } else {
                    imageView.setImageResource(fullStar);
                }
            } else {
                imageView.setImageResource(emptyStar);
            }

            starFlowLayout.addView(linearLayout);
        }
    }

    /**
     * 商家電話變色
     */
    private void stringSpannable(String fullText, String sargetText, TextView view) {
        // Colors fullText with one color and the appended target text with a second color, then
        // sets the result on the view.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(fullText);

        // The first span is inclusive at its end, so the text appended on the next line falls
        // inside it as well.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_2980b9)), 0, fullText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.append(sargetText);

        int startIndex = (spannableString.length());
        // The second span starts one character after the target's first character. For example,
        // fullText "Tel: " (length 5) plus target "0212" gives length 9, so the second color
        // covers indexes 6 to 9. The character at index 5 keeps the first color.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_00a0e9)), startIndex - sargetText.length() + 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        view.setText(spannableString);
    }

    /**
     * 取得商家詳細資料
     */
    private void getMerchantDetail(String groupId, String branchId) {
        // Shows the loading indicator and sends the detail request. The parameters always include
        // merchantId. lon and lat are added only when a location is available, and branchId only
        // when it is non-empty. The success callback fills the page; a failure hides the loader
        // and shows a dialog.
        showLoading();
        Location location = null;
        Map<String, String> params = new HashMap<>();
        // Location is read only with coarse location permission granted. Without it, or when no
        // location is known, the request has no coordinates.
        if (PermissionUtils.isPermissionsGranted(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
            location = AppLocationManager.getsInstance().getCurrentLocation(getActivity());
        }
        if (location != null) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            params.put("lon", String.valueOf(longitude));
            params.put("lat", String.valueOf(latitude));
        }
        params.put("merchantId", groupId);

        if (!TextUtils.isEmpty(branchId)) {
            params.put("branchId", branchId);
        }
        WebServiceModel.getInstance().getMechantDetail(new HttpCallback<ResultResponse<MerchantDetailRespond>>() {
            @Override
            public void onSuccess(ResultResponse<MerchantDetailRespond> data) {
                // Drops the response if the fragment is no longer visible, so no views are touched
                // after the user leaves the page.
                if (!isVisible()) {
                    return;
                }
                if (merchantDetail == null) {
                    merchantDetail = new MerchantDetailRespond.MerchantDetail();
                }

                // From here the response is used as the page's state. Click handlers read
                // merchantDetail and merchantBranchId, and getFeatureLink reads merchantBranchId.
                MerchantDetailRespond merchantDetailRespond = data.getData();
                merchantBranchId = merchantDetailRespond.getBranchId();
                merchantDetail = merchantDetailRespond.getDetail();
                // Lists are appended to rather than replaced. Only init issues this request, so
                // each list is filled once.
                productList.addAll(merchantDetailRespond.getProductList());
                activityList.addAll(merchantDetailRespond.getActivityList());
                merchantEventList.addAll(merchantDetailRespond.getMerchantEventList());
                // hotExchangAdapter receives productList through a setter. The other two adapters
                // were built over activityList and merchantEventList in initAdapter, so only a
                // refresh is needed for them.
                hotExchangAdapter.setProductListListObject(productList);
                hotExchangAdapter.notifyDataSetChanged();
                limitTimeActionAdapter.notifyDataSetChanged();
                merchantEventAdapter.notifyDataSetChanged();
                // Each list section is hidden when its list came back empty.
                ll_hot_exchange.setVisibility(productList.isEmpty() ? View.GONE : View.VISIBLE);
                ll_limit_action.setVisibility(activityList.isEmpty() ? View.GONE : View.VISIBLE);
                ll_merchant_event.setVisibility(merchantEventList.isEmpty() ? View.GONE : View.VISIBLE);

                // 集點卡
                if (merchantDetail.getCollectingPointCard() != null) {
                    // The collecting-point card row is shown only when the response contains a
                    // card. Its message view is hidden, and the title and a formatted expiry are
                    // filled from the card.
                    CollectPoint item = merchantDetail.getCollectingPointCard();
                    layCollectPoint.setVisibility(View.VISIBLE);
                    layCollectPoint.findViewById(R.id.message).setVisibility(View.GONE);
                    ((TextView) layCollectPoint.findViewById(R.id.tv_title)).setText(item.title);
                    ((TextView) layCollectPoint.findViewById(R.id.expired)).setText(String.format(context.getText(R.string.stamp_expired).toString(), item.endTime));
                    ImageView image = (ImageView) layCollectPoint.findViewById(R.id.image);

                    Glide.with(context).load(item.imageMainUrl)
                            .placeholder(R.mipmap.icon_def_stamp)
                            .dontAnimate()
                            .into(image);

                    // A tap records the stamp-card event with the card's own group and branch ids
                    // joined by "_", then opens CollectPointActivity with the card as the "item"
                    // extra.
                    layCollectPoint.setOnClickListener(v -> {
                        String genDataStr = item.merchantGroupId + "_" + item.merchantBranchId;
                        AmazonEventHelper.getInstance(context).saveRecorderCollectPoint("OTH_SD_2_CardStamp",
                                "StoreDetail_CardStamp", genDataStr,
                                "STORE", null);
                        startActivity(new Intent(context, CollectPointActivity.class).putExtra("item", item));
                    });
                }

                String bannerUrl = merchantDetail.getMobileStyleImage();
                String logoUrl = merchantDetail.getMobileImage();
                String adContent = merchantDetail.getAdContent();

                Glide.with(context).load(logoUrl).placeholder(R.mipmap.icon_def_ad).dontAnimate().into(iv_round_image);

                // A non-empty banner URL selects the image header. An empty one selects the plain
                // title bar that shows the merchant name.
                if (TextUtils.isEmpty(bannerUrl)) {
                    updateBarMode(false);
                } else {
                    updateBarMode(true);
                }

                if (!TextUtils.isEmpty(merchantDetail.getName())) {

                    tv_title.setText(merchantDetail.getName());
                }

                if (!TextUtils.isEmpty(adContent)) {
                    tv_ad_content.setVisibility(View.VISIBLE);
                    tv_ad_content.setText(adContent);
                } else {
                    tv_ad_content.setVisibility(View.GONE);
                }

                /*功能Tag**/
                mFeatureTag = merchantDetail.getFeatureTag();
                // All eight feature flags at zero hide the feature row. Any other value is passed
                // to the adapter and redrawn.
                if ("00000000".equals(mFeatureTag)) {
                    ll_detail_feature.setVisibility(View.GONE);
                } else {
                    ll_detail_feature.setVisibility(View.VISIBLE);
                    detailFeatureTagAdapter.setFeatureTag(mFeatureTag);
                    detailFeatureTagAdapter.notifyDataSetChanged();
                }

                /*檢舉標籤*/
                if (TextUtils.isEmpty(merchantDetail.getAddRedeemContent()) && TextUtils.isEmpty(merchantDetail.getBarcode_Type())) {
                    // The feedback block is hidden only when both redeem content and barcode type
                    // are empty. Otherwise each of the two rows is shown or hidden on its own.
                    ll_feedback.setVisibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(merchantDetail.getAddRedeemContent())) {
                        ll_addRedeemContent.setVisibility(View.VISIBLE);
                        tv_add_redeem_content.setText(merchantDetail.getAddRedeemContent());
                    } else {
                        ll_addRedeemContent.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(merchantDetail.getBarcode_Type())) {
                        ll_barcodeType.setVisibility(View.VISIBLE);
                        tv_barcode_type.setText(merchantDetail.getBarcode_Type());
                    } else {
                        ll_barcodeType.setVisibility(View.GONE);
                    }
                }

                /*兌換方式*/
                if (!TextUtils.isEmpty(merchantDetail.getExchangeMode())) {
                    // The row appears only with exchange-mode text. The text itself stays
                    // collapsed until the row is tapped, because init hid it.
                    rl_exchange_mode.setVisibility(View.VISIBLE);
                    tv_exchange_mode.setText(merchantDetail.getExchangeMode());
                } else {
                    rl_exchange_mode.setVisibility(View.GONE);
                }

                //商家資訊
                if (!TextUtils.isEmpty(merchantDetail.getContent())) {
                    shopDescLayout.setVisibility(View.VISIBLE);
                    // The description is parsed as HTML, and LinkMovementMethod makes links inside
                    // it clickable. It starts collapsed, and the toggle in onViewClick expands it.
                    tv_describe.setText(Html.fromHtml(merchantDetail.getContent()));
                    tv_describe.setMovementMethod(LinkMovementMethod.getInstance());

                } else {
                    shopDescLayout.setVisibility(View.GONE);
                }

                //星級
                if (!TextUtils.isEmpty(merchantDetail.getRating())) {
                    // The raw rating string is shown as text, and showRating turns the same string
                    // into star icons.
                    String rate = merchantDetail.getRating();
                    shopRatingLayout.setVisibility(View.VISIBLE);
                    tvRating.setText(rate);

                    showRating(rate);
                } else {
                    shopRatingLayout.setVisibility(View.GONE);
                }

                //營業時間
                if (!TextUtils.isEmpty(merchantDetail.getOpentime())) {
                    String time = merchantDetail.getOpentime();
                    shopOpeningLayout.setVisibility(View.VISIBLE);
                    ivShopTimeArrow.setVisibility(View.VISIBLE);

                    // Only JSONException from the hours parsing is caught, and it hides the hours
                    // row.
                    try {
                        showOpenTime(time);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        shopOpeningLayout.setVisibility(View.GONE);
                    }

                } else {
                    shopOpeningLayout.setVisibility(View.GONE);
                }

                //電話
                if (StringUtils.isTrue(merchantDetail.getTelFlag()) && !TextUtils.isEmpty(merchantDetail.getTel())) {
                    // Phone, address and website rows each need their flag to be true through
                    // StringUtils.isTrue and a non-empty value.
                    String tel = merchantDetail.getTel();
                    shopPhoneLayout.setVisibility(View.VISIBLE);
                    tvShopPhone.setText(tel);
                } else {
                    shopPhoneLayout.setVisibility(View.GONE);
                }

                //地址
                if (StringUtils.isTrue(merchantDetail.getAddressFlag()) && !TextUtils.isEmpty(merchantDetail.getAddress())) {
                    String address = merchantDetail.getAddress();
                    shopAddressLayout.setVisibility(View.VISIBLE);
                    tvShopAddress.setText(address);
                } else {
                    shopAddressLayout.setVisibility(View.GONE);
                }

                //官網
                if (StringUtils.isTrue(merchantDetail.getLinkFlag()) && !TextUtils.isEmpty(merchantDetail.getLink())) {
                    String shopWeb = merchantDetail.getLink();
                    shopWebLayout.setVisibility(View.VISIBLE);
                    tvShopWeb.setText(shopWeb);
                } else {
                    shopWebLayout.setVisibility(View.GONE);
                }

                // The information card is hidden when none of its five rows is visible. This must
                // run after all five rows have had their visibility set above.
                if (shopRatingLayout.getVisibility() != View.VISIBLE && shopOpeningLayout.getVisibility() != View.VISIBLE && shopPhoneLayout.getVisibility() != View.VISIBLE
                        && shopAddressLayout.getVisibility() != View.VISIBLE && shopWebLayout.getVisibility() != View.VISIBLE) {
                    shopInfoLayout.setVisibility(View.GONE);
                } else {
                    shopInfoLayout.setVisibility(View.VISIBLE);
                }

                // Removes the loading indicator on success. This runs only after every section
                // above has been filled.
                hideLoading();
            }

            @Override
            public void onFailed(String msg) {
                // On failure nothing is filled in: the loader is hidden and a failure dialog is
                // shown.
                hideLoading();
                CommonUtil.showFailedDialog(context, msg, getFragmentManager());
            }
        }, params);
    }

    /**
     * 取得投訴類型
     */
    private void getReportType() {
        // Loads the report types into reportTypeResponseList for insertView and clickView. Until
        // this succeeds the list is null. A failure shows a dialog and leaves it null.
        WebServiceModel.getInstance().getReportType(new HttpCallback<ResultResponse<List<ReportTypeResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<ReportTypeResponse>> data) {
                reportTypeResponseList = data.getData();
            }

            @Override
            public void onFailed(String msg) {
                CommonUtil.showFailedDialog(context, msg, getFragmentManager());
            }
        });
    }

    /**
     * Adds one row per report type to report_type_layout, in list order. The list must already be
     * loaded.
     */
    public void insertView() {
        for (ReportTypeResponse str : reportTypeResponseList) {
            View report_type_item = View.inflate(getActivity(), R.layout.survey_adapter, null);
            LinearLayout clickArea = (LinearLayout) report_type_item.findViewById(R.id.ll_survey); // 點擊區域
            TextView report_item = (TextView) report_type_item.findViewById(R.id.report_item);
            report_item.setText(str.getText());
            // The row stores the type string as its tag, and a tap passes that tag to clickView.
            report_item.setTag(str.getType());
            clickArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickView((String) report_item.getTag());
                }
            });
            report_type_layout.addView(report_type_item);
        }
    }

    /**
     * Marks one report type as chosen by disabling its text and enabling all others. It matches
     * child i of report_type_layout with list entry i, so the layout must hold exactly the rows
     * insertView added, in the same order.
     */
    public void clickView(String type) {
        for (int i = 0; i < reportTypeResponseList.size(); i++) {
            View report_type_item = report_type_layout.getChildAt(i);
            TextView report_item = (TextView) report_type_item.findViewById(R.id.report_item);
            if (type.equals(reportTypeResponseList.get(i).getType())) {
                report_item.setEnabled(false);
                String checkType = reportTypeResponseList.get(i).getType();
            } else {
                report_item.setEnabled(true);
            }
        }
    }

    /**
     * Sets the window's alpha, from 0.0 to 1.0. A value of exactly 1 clears the dim-behind flag;
     * any other value, for example 0.5, sets it. The attributes are written back at the end for
     * the change to take effect.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        if (bgAlpha == 1) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        getActivity().getWindow().setAttributes(lp);
    }
}
