/*
 * Confirms a member's redemption of one points-priced product as a single exchange, a gift or a
 * recurring subscription. setUp reads the product id and optional type, picks which zone and
 * bottom buttons to show, and starts the product, member-info and point requests, whose
 * completions are tallied in apiRequestCount. Quantity buttons, the terms checker, the email field
 * and the two radio groups update shared fields, and updateBottomBg recolours the buttons after
 * each change. A bottom button runs canSandAfterCheck and then isMemberEligible. That either opens
 * DonationCouponFragment or shows a popup leading to password entry, whose PwdVerifyEvent finally
 * triggers postRedeem.
 */
package com.evnevo.happygo.module.near;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.ExchangeProductDetailResponse;
import com.evnevo.happygo.bean.MemberEligibleResponse;
import com.evnevo.happygo.bean.MemberInfoResponse;
import com.evnevo.happygo.bean.MemberPointResponse;
import com.evnevo.happygo.bean.PostRedeemResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.VoucherListResponse;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.event.OpenTncPolicyEvent;
import com.evnevo.happygo.event.PwdVerifyEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.module.coupon.DonationCouponFragment;
import com.evnevo.happygo.module.coupon.MyCouponRootFragment;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.login.LoginPwdActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.CenterPopUpView;
import com.evnevo.happygo.view.CircleImageView;
import com.evnevo.happygo.view.CustomEditText;
import com.evnevo.happygo.view.PTextView;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.RequestBody;
import okhttp3.MediaType;

/**
 * 確認兌換頁
 */
public class ConfirmExchangeFragment extends BaseFragment {

    /**
     * Views bound by Butter Knife from fragment_confirm_exchange. Unprefixed quantity and total
     * views belong to the exchange zone and sub-prefixed ones to the subscription zone, but both
     * read and write the single exchangeNumber counter.
     */
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rv_image)
    CircleImageView rv_image;
    @BindView(R.id.tv_title)
    ShowTextView tv_title;
    @BindView(R.id.tv_time)
    ShowTextView tv_time;
    @BindView(R.id.tv_bar_title)
    ShowTextView tv_bar_title;
    /**
     * Price row under the regular button; the product load shows it only when the regular and
     * subscription prices differ, and setUp hides it whenever a type argument is given.
     */
    @BindView(R.id.ll_point_bottom)
    LinearLayout ll_point_bottom;
    /**
     * Price row under the subscription button, shown under the same price-difference rule;
     * subscribeDefaultView hides it, and backToExchangeView restores it when the prices differ.
     */
    @BindView(R.id.ll_point_sub_bottom)
    LinearLayout ll_point_sub_bottom;
    @BindView(R.id.tv_point_bottom)
    ShowTextView tv_point_bottom;
    @BindView(R.id.tv_point_sub_bottom)
    ShowTextView tv_point_sub_bottom;
    @BindView(R.id.rb_daily)
    RadioButton rb_daily;
    @BindView(R.id.rb_weekly)
    RadioButton rb_weekly;
    @BindView(R.id.rb_monthly)
    RadioButton rb_monthly;
    @BindView(R.id.iv_minus)
    ImageView iv_minus;
    @BindView(R.id.tv_number)
    ShowTextView tv_number;
    @BindView(R.id.iv_plus)
    ImageView iv_plus;
    @BindView(R.id.tv_point)
    ShowTextView tv_point;
    /**
     * Comma-formatted regular total for the current quantity; its text is reused in the exchange
     * confirmation popup and in the success dialog.
     */
    @BindView(R.id.tv_point_should_use)
    ShowTextView tv_point_should_use;
    @BindView(R.id.iv_sub_minus)
    ImageView iv_sub_minus;
    @BindView(R.id.tv_sub_number)
    ShowTextView tv_sub_number;
    @BindView(R.id.iv_sub_plus)
    ImageView iv_sub_plus;
    /**
     * Comma-formatted subscription total; its text is reused in the subscribe confirmation dialog,
     * the subscribe popup and the subscription success dialog.
     */
    @BindView(R.id.tv_point_sub)
    ShowTextView tv_point_sub;
    @BindView(R.id.tv_name)
    ShowTextView tv_name;
    /**
     * Displays the masked email until tapped, and then the raw emailValue; it starts non-focusable
     * once member info arrives, so typing only begins after the tap handled in onViewClick.
     */
    @BindView(R.id.tv_email)
    CustomEditText tv_email;
    @BindView(R.id.tv_announce)
    ShowTextView tv_announce;
    @BindView(R.id.ptv_exchange)
    PTextView ptv_exchange;
    @BindView(R.id.tv_phone)
    ShowTextView tv_phone;
    @BindView(R.id.tv_sub_bottom)
    ShowTextView tv_sub_bottom;
    @BindView(R.id.tv_gift_bottom)
    ShowTextView tv_gift_bottom;
    @BindView(R.id.tv_bottom)
    ShowTextView tv_bottom;
    @BindView(R.id.ll_exchange_zone)
    LinearLayout ll_exchange_zone;
    @BindView(R.id.ll_subscribe_zone)
    LinearLayout ll_subscribe_zone;
    @BindView(R.id.rl_exchange_bottom)
    RelativeLayout rl_exchange_bottom;
    @BindView(R.id.rl_sub_exchange)
    RelativeLayout rl_sub_exchange;
    @BindView(R.id.rl_sub_bottom)
    RelativeLayout rl_sub_bottom;
    @BindView(R.id.rl_gift_exchange)
    RelativeLayout rl_gift_exchange;
    @BindView(R.id.rl_gift_bottom)
    RelativeLayout rl_gift_bottom;
    /**
     * Terms checker image; tapping it flips isCheck, which every bottom button requires.
     */
    @BindView(R.id.iv_checker)
    ImageView iv_checker;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    /**
     * The exchange zone's limit row and the subscription zone's limit row further down are both
     * filled from the same redeem-limit wording.
     */
    @BindView(R.id.ll_limit)
    LinearLayout llLimit;
    @BindView(R.id.tv_limit)
    ShowTextView tvLimit;
    @BindView(R.id.ll_sub_limit)
    LinearLayout ll_sub_limit;
    @BindView(R.id.tv_sub_limit)
    ShowTextView tv_sub_limit;
    /**
     * Subscription interval and failure-action choices; the subscription button only looks
     * enabled, and only passes canSandAfterCheck, once both groups have a selection.
     */
    @BindView(R.id.rg_period)
    RadioGroup rg_period;
    @BindView(R.id.rg_choice)
    RadioGroup rg_choice;

    /**
     * Read from the arguments; when empty, setUp sends no request and the screen stays unfilled.
     */
    private String productId = "";

    /**
     * Unmasked email that is validated and sent as sendEmail; it is filled from member info and
     * replaced with the typed text whenever the email field loses focus.
     */
    private String emailValue = "";
    private boolean isCheck = false;
    /**
     * Set from the product's coming-soon flag; while true, checker taps are ignored, so isCheck
     * cannot become true and every bottom button stays grey.
     */
    private boolean isComingSoon = false;
    /**
     * True once the user is in the subscription view, either after the first subscription-button
     * tap or after confirming the subscribe dialog; postRedeem adds the subscription fields and
     * picks the subscription texts for its success dialog only while it is true.
     */
    private boolean isSubscribeView = false;
    /**
     * Computed only inside updateBottomBg and read by canSandAfterCheck, so the button check
     * depends on an earlier updateBottomBg call; it starts false.
     */
    private boolean hasEnoughCount = false;
    /**
     * Whole detail response, kept for its quantity limit in the plus handlers.
     */
    private ExchangeProductDetailResponse exchangeProductBean;
    /**
     * Empty, possibly null when the one-argument factory is used, means the combined view;
     * "subscribe", "gift" or "exchange" come from the arguments. The first subscription-button tap
     * also sets "subscribe", and backToExchangeView clears it.
     */
    private String mType = "";
    /**
     * Quantity shared by both zones; it starts at 1, never goes below 1, and stops at the
     * product's quantity limit when that is positive, otherwise at 99.
     */
    private int exchangeNumber = 1;
    /**
     * Number of requests still in flight; each request raises it before sending and its callback
     * lowers it through dismissDialog, so loading hides only when it returns to zero.
     */
    private int apiRequestCount = 0;
    private List<ExchangeProductDetailResponse.AdjacentProductList> adjacentProductList = new ArrayList<>();
    /**
     * Mode of the adjacent-list entry whose epId equals the requested id, sent as "mode" in the
     * redeem body; it stays empty when no entry matches.
     */
    private String mode = "";
    private ExchangeProductDetailResponse.ProductObject productObject;
    private ExchangeProductDetailResponse.P2vActDataObject p2vActDataObject;
    /**
     * Remaining stock as text; it becomes "0" when activity data or its count is missing, and "0"
     * produces the sold-out labels and blocks every button.
     */
    private String restCount = "";
    private String sourcepage = "";
    /**
     * Comma-formatted total from whichever zone changed the quantity last, passed to
     * DonationCouponFragment as exchangePoint.
     */
    private String mTotalPoint = "";
    /**
     * "D", "W" or "M" from rg_period, empty until chosen; sent as subscriptionInterval and mapped
     * to display text in the subscribe confirmation.
     */
    private String mSubscriptionInterval = "";
    /**
     * "0" for rb_clear or "1" for rb_accumulate, empty until chosen; sent as
     * subscriptionFailAction.
     */
    private String mSubscriptionFailAction = "";

    /**
     * No type is stored, so setUp shows the combined exchange view and the product's subscription
     * and transfer flags decide which extra buttons appear.
     */
    public static me.yokeyword.fragmentation.SupportFragment newInstance(String productId) {
        Bundle args = new Bundle();
        args.putString("productId", productId);
        ConfirmExchangeFragment fragment = new ConfirmExchangeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The type selects a fixed layout in setUp: "subscribe", "gift" or "exchange"; any other
     * non-empty value hides the bottom price rows and changes nothing else.
     */
    public static me.yokeyword.fragmentation.SupportFragment newInstance(String productId, String type) {
        Bundle args = new Bundle();
        args.putString("productId", productId);
        args.putString("type", type);
        ConfirmExchangeFragment fragment = new ConfirmExchangeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirm_exchange;
    }

    @Override
    protected void init() {
        // Shows the starting quantity of 1 before any product data arrives.
        tv_number.setText(exchangeNumber + "");
        CommonUtil.setHolderViewColor(holderView, getResources().getColor(R.color.c_f3f3f3));
        tv_bar_title.setText(getString(R.string.gift_detail));
        // setFlags replaces all paint flags, so anti-aliasing is set again alongside the
        // underline.
        tv_announce.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void setUp(View view) {
        Bundle bundle = getArguments();
        productId = bundle.getString("productId");
        mType = bundle.getString("type");
        // Chooses the starting layout from the type argument; with no type the combined exchange
        // zone is shown and the product response decides the extra buttons.
        if (ll_exchange_zone != null && ll_subscribe_zone != null) {
            if (!TextUtils.isEmpty(mType)) {
                // Any fixed type hides both price rows under the buttons, since only one button is
                // offered.
                if (ll_point_bottom != null) {
                    ll_point_bottom.setVisibility(View.GONE);
                }
                if (ll_point_sub_bottom != null) {
                    ll_point_sub_bottom.setVisibility(View.GONE);
                }
                if ("subscribe".equals(mType)) {
                    subscribeDefaultView();
                    AmazonEventHelper.getInstance(context).savePageViewRecorder("0", "03", "PG128", "", productId);
                } else if ("gift".equals(mType)) {
                    ll_exchange_zone.setVisibility(View.VISIBLE);
                    ll_subscribe_zone.setVisibility(View.GONE);
                    rl_sub_exchange.setVisibility(View.GONE);
                    rl_gift_exchange.setVisibility(View.VISIBLE);
                    rl_exchange_bottom.setVisibility(View.GONE);
                    tv_gift_bottom.setText("送禮物");
                    AmazonEventHelper.getInstance(context).savePageViewRecorder("0", "03", "PG128", "", productId);
                } else if ("exchange".equals(mType)) {
                    ll_exchange_zone.setVisibility(View.VISIBLE);
                    ll_subscribe_zone.setVisibility(View.GONE);
                    rl_sub_exchange.setVisibility(View.GONE);
                    rl_gift_exchange.setVisibility(View.GONE);
                    rl_exchange_bottom.setVisibility(View.VISIBLE);
                    tv_bottom.setText("立即兌換");
                    AmazonEventHelper.getInstance(context).savePageViewRecorder("0", "03", "PG027", "", productId);
                }
            } else {
                ll_exchange_zone.setVisibility(View.VISIBLE);
                ll_subscribe_zone.setVisibility(View.GONE);
                AmazonEventHelper.getInstance(context).savePageViewRecorder("0", "03", "PG027", "", productId);
            }
        }
        // Each period choice records an event and stores its interval letter; updateBottomBg runs
        // afterwards because the subscription button also needs a period. clearCheck calls this
        // with id -1, which falls to default and leaves the value unchanged.
        rg_period.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.rb_daily:
                        AmazonEventHelper.getInstance(context).saveRecorder("OTH_ER_0_ChoiceDay", "ExchangeNum_Regular", productObject.getEpId(), "REDEEM", "");
                        mSubscriptionInterval = "D";
                        break;
                    case R.id.rb_weekly:
                        AmazonEventHelper.getInstance(context).saveRecorder("OTH_ER_0_ChoiceWeek", "ExchangeNum_Regular", productObject.getEpId(), "REDEEM", "");
                        mSubscriptionInterval = "W";
                        break;
                    case R.id.rb_monthly:
                        AmazonEventHelper.getInstance(context).saveRecorder("OTH_ER_0_ChoiceMonth", "ExchangeNum_Regular", productObject.getEpId(), "REDEEM", "");
                        mSubscriptionInterval = "M";
                        break;
                    default:
                        break;
                }
                updateBottomBg();
            }
        });

        // Stores the failure-action code sent with a subscription; as with the period group, a
        // cleared selection (-1) changes nothing but still recolours the buttons.
        rg_choice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.rb_clear:
                        mSubscriptionFailAction = "0";
                        break;
                    case R.id.rb_accumulate:
                        mSubscriptionFailAction = "1";
                        break;
                    default:
                        break;
                }
                updateBottomBg();
            }
        });

        // Example: productId "123" gives the event label "ExchangeDetail123_Number" used by the
        // checker, popup and success-dialog records.
        if (!TextUtils.isEmpty(productId)) {
            sourcepage = "ExchangeDetail" + productId + "_Number";
            callApi(productId);
        }

        // Receives the event raised after password verification started from the confirmation
        // popups. Those popups set exchangeGift to false first, so postRedeem runs; a true flag
        // makes this do nothing, and missing activity data opens the product link in a web view
        // instead.
        RxBus.getInstance().toObservable(this, PwdVerifyEvent.class).subscribe(new Consumer<PwdVerifyEvent>() {
            @Override
            public void accept(PwdVerifyEvent pwdVerifyEvent) throws Exception {
                if (p2vActDataObject != null) {
                    if (!p2vActDataObject.getExchangeGift()) {
                        postRedeem();
                    }
                } else {
                    CommonUtil.openWebView(context, productObject.getLink());
                }
            }
        });

    }

    /**
     * Leaves the subscription view without leaving the screen: it clears the subscription choices
     * and type, restores the exchange zone and both buttons, and rewrites the totals for the
     * current quantity.
     */
    private void backToExchangeView() {
        AmazonEventHelper.getInstance(context).saveRecorder("OTH_ER_2_Lastpage", "ExchangeNum_Regular", productObject.getEpId(), "REDEEM", "");
        // Clearing the type makes the next subscription-button tap switch views again instead of
        // opening the subscribe confirmation.
        mType = "";
        isSubscribeView = false;
        mSubscriptionInterval = "";
        mSubscriptionFailAction = "";
        // clearCheck notifies the radio listeners with -1, which leaves the just-cleared values
        // empty and recolours the buttons.
        rg_period.clearCheck();
        rg_choice.clearCheck();
        ll_subscribe_zone.setVisibility(View.GONE);
        ll_exchange_zone.setVisibility(View.VISIBLE);
        rl_exchange_bottom.setVisibility(View.VISIBLE);
        rl_sub_bottom.setVisibility(View.VISIBLE);
        if (tv_number != null) {
            tv_number.setText(exchangeNumber + "");
        }
        // The regular totals are always refreshed; the subscription price row is restored only
        // when the subscription price differs from the regular price. Example: quantity 2 with
        // "300" and "250" shows "600" and "500".
        String point = String.valueOf(exchangeNumber * Integer.parseInt(productObject.getPoint()));
        mTotalPoint = CommonUtil.addComma(point);
        if (tv_point_should_use != null) {
            tv_point_should_use.setText(CommonUtil.addComma(point));
        }
        if (tv_point_bottom != null) {
            tv_point_bottom.setText(CommonUtil.addComma(point));
        }
        if (!productObject.getPoint().equals(productObject.getSubscribeRedeemPoint())) {
            ll_point_sub_bottom.setVisibility(View.VISIBLE);
            // 30dp makes room for the price row, compared with the 38dp set by
            // subscribeDefaultView when that row is hidden.
            changeViewHeight(rl_sub_bottom, 30);
            String subPoint = String.valueOf(exchangeNumber * Integer.parseInt(productObject.getSubscribeRedeemPoint()));
            if (tv_point_sub_bottom != null) {
                tv_point_sub_bottom.setText(CommonUtil.addComma(subPoint));
            }
        }
    }

    /**
     * Sends the three requests one after another without waiting; their callbacks may finish in
     * any order, and requestMemberPoint sends nothing when nobody is logged in.
     */
    private void callApi(String id) {
        getExchangeProductDetail(id);
        requestMemberInfo();
        requestMemberPoint();
    }

    //Check勾,有貨,info齊全
    private Boolean canSandAfterCheck(View v) {
        // Returns true only if the checker is ticked, the product is loaded, stock is non-zero and
        // covers the quantity, and the email is present and valid; in the subscription view both
        // radio groups must also be set. Only the email failures show a dialog.
        boolean result = false;
        // Removing focus fires the email focus listener first, which copies the typed text into
        // emailValue before it is validated below.
        if (tv_email.hasFocus()) {
            tv_email.setFocusable(false);
        }

        boolean isCount = false;
        // hasEnoughCount comes from the last updateBottomBg run, so a quantity over the remaining
        // stock fails here too.
        if (!TextUtils.isEmpty(restCount) && !restCount.equals("0") && hasEnoughCount) {
            isCount = true;
        }
        boolean isSubZone = false;
        if (!TextUtils.isEmpty(mSubscriptionInterval) && !TextUtils.isEmpty(mSubscriptionFailAction)) {
            isSubZone = true;
        }
        if (isCheck && productObject != null && isCount) {
            if (!TextUtils.isEmpty(emailValue)) {
                if (StringUtils.checkEmail(emailValue)) {
                    // The radio choices are required only in the subscription view or subscribe
                    // mode; the first tap in the combined view passes without them.
                    if (isSubscribeView || "subscribe".equals(mType)) {
                        if (isSubZone) {
                            result = true;
                        }
                    } else {
                        result = true;
                    }
                } else {
                    CommonUtil.showDialog(getBaseActivity(), getString(R.string.gift_check_email), "", false, new SimpleDialogFragment.OnDialogListener() {
                        @Override
                        public void clickCancel() {

                        }

                        @Override
                        public void clickConfirm() {

                        }
                    });
                }
            } else {
                CommonUtil.showDialog(getBaseActivity(), "請填寫電子郵件", "", false, new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickCancel() {

                    }

                    @Override
                    public void clickConfirm() {

                    }
                });
            }
        }
        return result;
    }

    /**
     * The view's parent must give it RelativeLayout params, otherwise the cast throws; the height
     * argument is in dp.
     */
    private void changeViewHeight(RelativeLayout view, int height) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = dpToPx(height, context);
        view.setLayoutParams(layoutParams);
    }

    private int dpToPx(int dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Example: 30dp at density 2.75 is 82.5, which rounds to 83 pixels.
        return Math.round(dp * density);
    }

    private void getExchangeProductDetail(String id) {
        // The loading indicator stays until apiRequestCount, raised next, drops back to zero.
        showLoading();
        apiRequestCount++;
        WebServiceModel.getInstance().getExchangeProductDetail(new HttpCallback<ResultResponse<ExchangeProductDetailResponse>>() {
            @Override
            public void onSuccess(ResultResponse<ExchangeProductDetailResponse> responseResultResponse) {
                dismissDialog();
                ExchangeProductDetailResponse bean = responseResultResponse.getData();
                // Kept whole so the plus handlers can read the quantity limit.
                exchangeProductBean = responseResultResponse.getData();

                // The requested id is matched against the adjacent list to find its mode; the
                // first match wins.
                List<ExchangeProductDetailResponse.AdjacentProductList> adjacentList = bean.getAdjacentProductList();
                if (adjacentList != null) {
                    for (ExchangeProductDetailResponse.AdjacentProductList adjacent : adjacentList) {
                        if (id.equals(adjacent.getEpId())) {
                            mode = adjacent.getMode();
                            break;
                        }
                    }
                }
                productObject = bean.getProduct();
                if (productObject != null) {
                    // Returning here also skips reading the activity data and stock below, so
                    // those fields keep their earlier values.
                    if (!isVisible()) return;
                    if (productObject != null && !TextUtils.isEmpty(productObject.getImage())) {
                        Glide.with(context).load(productObject.getImage()).into(rv_image);
                    }
                    tv_title.setText(!TextUtils.isEmpty(productObject.getName()) ? productObject.getName() : "");
                    if (productObject.getEndTime() != null) {
                        tv_time.setText("活動至：" + StringUtils.dateFormat(productObject.getEndTime(), StringUtils.YYYYMMDDHHMMSS0_FORMAT));
                    }
                    // The regular total starts as one unit's price, with an empty price shown as
                    // "0".
                    mTotalPoint = CommonUtil.addComma(!TextUtils.isEmpty(productObject.getPoint()) ? productObject.getPoint() : "0");
                    tv_point_should_use.setText(CommonUtil.addComma(!TextUtils.isEmpty(productObject.getPoint()) ? productObject.getPoint() : "0"));
                    // Only the combined view decides the extra buttons: subscription products get
                    // the subscription button, and others get the gift button when transfer is
                    // allowed.
                    if (TextUtils.isEmpty(mType)) {
                        if (productObject.getIsSubscription() == 1) {
                            rl_sub_exchange.setVisibility(View.VISIBLE);
                            rl_gift_exchange.setVisibility(View.GONE);

                            // When the prices differ, both price rows show under shortened 30dp
                            // buttons and the regular label gets a blue border. Example: regular
                            // "300" and subscription "250" show "300" under the regular button and
                            // "250" under the subscription one.
                            if (!productObject.getPoint().equals(productObject.getSubscribeRedeemPoint())) {
                                ll_point_bottom.setVisibility(View.VISIBLE);
                                ll_point_sub_bottom.setVisibility(View.VISIBLE);
                                changeViewHeight(rl_bottom, 30);
                                changeViewHeight(rl_sub_bottom, 30);
                                ptv_exchange.setBackgroundResource(R.drawable.oval_bkg_blue_border);
                                tv_point_bottom.setText(CommonUtil.addComma(!TextUtils.isEmpty(productObject.getPoint()) ? productObject.getPoint() : "0"));
                                tv_point_sub_bottom.setText(CommonUtil.addComma(!TextUtils.isEmpty(productObject.getSubscribeRedeemPoint()) ? productObject.getSubscribeRedeemPoint() : "0"));
                            }

                            if (TextUtils.isEmpty(mType)) {
                                tv_point_sub_bottom.setText(CommonUtil.addComma(productObject.getSubscribeRedeemPoint()));
                            } else if (!"subscribe".equals(mType)) {
                                rl_sub_exchange.setVisibility(View.GONE);
                            }

                        } else {
                            rl_sub_exchange.setVisibility(View.GONE);
                            // Only "1" enables gifting; any other value hides the gift button and
                            // the regular price row.
                            if ("1".equals(productObject.getTransabled())) {
                                rl_gift_exchange.setVisibility(View.VISIBLE);
                                if (TextUtils.isEmpty(mType)) {
                                    tv_gift_bottom.setText(CommonUtil.addComma(productObject.getPoint()));
                                }
                            } else {
                                rl_gift_exchange.setVisibility(View.GONE);
                                ll_point_bottom.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        // With a fixed type, only the subscription total is filled. Example:
                        // quantity 1 and subscription price "250" give "250".
                        String subPoint = String.valueOf(exchangeNumber * Integer.parseInt(productObject.getSubscribeRedeemPoint()));
                        tv_point_sub.setText(CommonUtil.addComma(subPoint));
                    }
                }
                // Activity data carries the activity id, stock, limit wording and gift flag; when
                // it is absent, stock is treated as "0".
                p2vActDataObject = bean.getP2vActData();
                if (p2vActDataObject != null) {
                    restCount = !TextUtils.isEmpty(p2vActDataObject.getRestCount()) ? p2vActDataObject.getRestCount() : "0";
                } else {
                    restCount = "0";
                }
                // Sold out: both labels change, but coming soon below still overrides them.
                if (restCount.equals("0")) {
                    tv_gift_bottom.setText("兌換完畢");
                    tv_bottom.setText("兌換完畢");
                }
                // Coming soon overrides every label and freezes the checker through isComingSoon.
                if (bean.getComingSoonFlag()) {
                    isComingSoon = true;
                    tv_sub_bottom.setText("coming soon");
                    tv_gift_bottom.setText("coming soon");
                    tv_bottom.setText("coming soon");
                } else {
                    isComingSoon = false;
                    tv_sub_bottom.setText(R.string.click_confirm_exchange);
                    // The normal labels come back only when stock remains, so the sold-out text
                    // set above is kept.
                    if (!restCount.equals("0")) {
                        tv_gift_bottom.setText(R.string.gift_ask_to_gift);
                        tv_bottom.setText(R.string.confirm_exchange);
                    }
                }
                // The same limit wording fills both zones, so it shows whichever zone is visible.
                if (p2vActDataObject != null && !TextUtils.isEmpty(p2vActDataObject.getRedeemLimitWording())) {
                    llLimit.setVisibility(View.VISIBLE);
                    tvLimit.setText(p2vActDataObject.getRedeemLimitWording());
                } else {
                    llLimit.setVisibility(View.GONE);
                }
                if (p2vActDataObject != null && !TextUtils.isEmpty(p2vActDataObject.getRedeemLimitWording())) {
                    ll_sub_limit.setVisibility(View.VISIBLE);
                    tv_sub_limit.setText(p2vActDataObject.getRedeemLimitWording());
                } else {
                    ll_sub_limit.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(String message) {
                dismissDialog();
                CommonUtil.showDialog(requireActivity(), "", message, false, new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickCancel() {

                    }

                    @Override
                    public void clickConfirm() {
                        hideSoftInput();
                        BaseActivity activity = getBaseActivity();
                        if (activity instanceof MainActivity) {
                            pop();
                        } else {
                            activity.finish();
                        }
                    }
                });
            }
        }, id);
    }


    /**
     * Handles every click on this screen and recolours the buttons at the end; the early returns
     * for the quantity limits and failed checks skip that recolouring.
     */
    @OnClick({R.id.iv_back, R.id.iv_minus, R.id.iv_plus, R.id.iv_sub_minus, R.id.iv_sub_plus, R.id.tv_email, R.id.rl_bottom, R.id.rl_gift_bottom, R.id.rl_sub_bottom
            , R.id.iv_checker, R.id.tv_announce})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // In the subscription view, back returns to the exchange view; otherwise it
                // records the exit, hides the keyboard and leaves.
                if (isSubscribeView) {
                    backToExchangeView();
                } else {
                    if (productObject != null) {
                        String epid = productObject.getEpId();
                        AmazonEventHelper.getInstance(context).saveRecorder("OTH_EN_2_Lastpage", "ExchangeNum_Now", TextUtils.isEmpty(epid) ? "" : epid, "REDEEM", "");
                    } else {
                        AmazonEventHelper.getInstance(context).saveRecorder("OTH_EN_2_Lastpage", "ExchangeNum_Now", "", "REDEEM", "");
                    }
                    hideSoftInput();
                    BaseActivity activity = getBaseActivity();
                    if (activity instanceof MainActivity) {
                        pop();
                    } else {
                        activity.finish();
                    }
                }
                break;
            case R.id.iv_minus:
                // Removing focus commits any typed email through the focus listener.
                if (tv_email.hasFocus()) {
                    tv_email.setFocusable(false);
                }
                // At quantity 1 the tap changes nothing, but the number text is still rewritten.
                if (exchangeNumber >= 2) {
                    exchangeNumber--;
                    if (productObject != null) {
                        // Rewrites all three exchange-zone totals. Example: quantity 3 with
                        // regular "120" and subscription "100" gives "360" twice and "300".
                        String point = String.valueOf(exchangeNumber * Integer.parseInt(productObject.getPoint()));
                        String subscribePoint = String.valueOf(exchangeNumber * Integer.parseInt(productObject.getSubscribeRedeemPoint()));
                        mTotalPoint = CommonUtil.addComma(point);
                        if (tv_point_should_use != null) {
                            tv_point_should_use.setText(CommonUtil.addComma(point));
                        }
                        if (tv_point_bottom != null) {
                            tv_point_bottom.setText(CommonUtil.addComma(point));
                        }
                        if (tv_point_sub_bottom != null) {
                            tv_point_sub_bottom.setText(CommonUtil.addComma(subscribePoint));
                        }
                    }
                }
                if (tv_number != null) {
                    tv_number.setText(exchangeNumber + "");
                }
                break;
            case R.id.iv_plus:
                // Upper bound: the product's quantity limit when positive, else 99. Example: with
                // limit 5, a tap at 5 returns before any change.
                if (exchangeProductBean != null) {
                    if (exchangeProductBean.getQuantityLimit() > 0) {
                        if (exchangeNumber == exchangeProductBean.getQuantityLimit()) {
                            return;
                        }
                    } else {
                        if (exchangeNumber == 99) {
                            return;
                        }
                    }
                } else {
                    if (exchangeNumber == 99) {
                        return;
                    }
                }
                if (tv_email.hasFocus()) {
                    tv_email.setFocusable(false);
                }
                exchangeNumber++;
                if (productObject != null) {
                    String point = String.valueOf(exchangeNumber * Integer.parseInt(productObject.getPoint()));
                    String subscribePoint = String.valueOf(exchangeNumber * Integer.parseInt(productObject.getSubscribeRedeemPoint()));
                    mTotalPoint = CommonUtil.addComma(point);
                    if (tv_point_should_use != null) {
                        tv_point_should_use.setText(CommonUtil.addComma(point));
                    }
                    if (tv_point_bottom != null) {
                        tv_point_bottom.setText(CommonUtil.addComma(point));
                    }
                    if (tv_point_sub_bottom != null) {
                        tv_point_sub_bottom.setText(CommonUtil.addComma(subscribePoint));
                    }
                }
                if (tv_number != null) {
                    tv_number.setText(exchangeNumber + "");
                }
                break;
            case R.id.iv_sub_minus:
                if (tv_email.hasFocus()) {
                    tv_email.setFocusable(false);
                }
                // Subscription-zone minus: only the subscription total changes, and mTotalPoint
                // takes that total.
                if (exchangeNumber >= 2) {
                    exchangeNumber--;
                    if (productObject != null) {
                        String subscribePoint = String.valueOf(exchangeNumber * Integer.parseInt(productObject.getSubscribeRedeemPoint()));
                        mTotalPoint = CommonUtil.addComma(subscribePoint);
                        if (tv_point_sub != null) {
                            tv_point_sub.setText(CommonUtil.addComma(subscribePoint));
                        }
                    }
                }
                if (tv_sub_number != null) {
                    tv_sub_number.setText(exchangeNumber + "");
                }
                break;
            case R.id.iv_sub_plus:
                if (tv_email.hasFocus()) {
                    tv_email.setFocusable(false);
                }
                // Same upper bound as the exchange plus; here the email focus is dropped before
                // the limit check.
                if (exchangeProductBean != null) {
                    if (exchangeProductBean.getQuantityLimit() > 0) {
                        if (exchangeNumber == exchangeProductBean.getQuantityLimit()) {
                            return;
                        }
                    } else {
                        if (exchangeNumber == 99) {
                            return;
                        }
                    }
                } else {
                    if (exchangeNumber == 99) {
                        return;
                    }
                }
                exchangeNumber++;
                if (productObject != null) {
                    String subscribePoint = String.valueOf(exchangeNumber * Integer.parseInt(productObject.getSubscribeRedeemPoint()));
                    mTotalPoint = CommonUtil.addComma(subscribePoint);
                    if (tv_point_sub != null) {
                        tv_point_sub.setText(CommonUtil.addComma(subscribePoint));
                    }
                }
                if (tv_sub_number != null) {
                    tv_sub_number.setText(exchangeNumber + "");
                }
                break;
            case R.id.tv_email:
                // Makes the field editable only on tap; gaining focus makes the listener show the
                // unmasked email.
                tv_email.setFocusable(true);
                tv_email.setFocusableInTouchMode(true);
                tv_email.requestFocus();
                showSoftInput(tv_email);
                break;
            case R.id.iv_checker:
                AmazonEventHelper.getInstance(context).saveRecorder("EN_0_10", sourcepage, "");
                if (tv_email.hasFocus()) {
                    tv_email.setFocusable(false);
                }
                // While coming soon, the tap is recorded but the checker does not change.
                if (!isComingSoon) {
                    if (!isCheck) {
                        iv_checker.setImageResource(R.mipmap.checker_check);
                        isCheck = true;
                    } else {
                        iv_checker.setImageResource(R.mipmap.checker);
                        isCheck = false;
                    }
                }
                break;
            case R.id.rl_bottom:
                // A failed check returns silently except for email problems; on success the
                // eligibility request goes ahead for a one-time exchange.
                if (!canSandAfterCheck(view)) {
                    return;
                }
                String epid = !TextUtils.isEmpty(productObject.getEpId()) ? productObject.getEpId() : "";
                AmazonEventHelper.getInstance(context).saveRecorder("OTH_EN_2_NowProduct", "ExchangeNum_Now", epid, "REDEEM", "");
                isMemberEligible(view, "exchange");
                break;
            case R.id.rl_gift_bottom:
                // Same checks as the regular button, then the eligibility request takes the gift
                // path.
                if (!canSandAfterCheck(view)) {
                    return;
                }
                AmazonEventHelper.getInstance(context).saveRecorder("OTH_EN_2_GiftProduct", "ExchangeNum_Now", productObject.getEpId(), "REDEEM", "");
                isMemberEligible(view, "gift");
                break;
            case R.id.tv_announce:
                postEvent(new OpenTncPolicyEvent(context, 6));
                break;
            // Two steps: from the combined view the first tap only switches to the subscription
            // view with cleared choices; in the subscription view a tap asks for confirmation
            // before checking eligibility.
            case R.id.rl_sub_bottom:
                if (!canSandAfterCheck(view)) {
                    return;
                }
                if (TextUtils.isEmpty(mType)) {
                    AmazonEventHelper.getInstance(context).saveRecorder("OTH_EN_2_RegularProduct", "ExchangeNum_Now", productObject.getEpId(), "REDEEM", "");
                    mType = "subscribe";
                    isSubscribeView = true;
                    mSubscriptionInterval = "";
                    mSubscriptionFailAction = "";
                    subscribeDefaultView();
                    // Shows the subscription total for the quantity chosen so far.
                    String point = String.valueOf(exchangeNumber * Integer.parseInt(productObject.getSubscribeRedeemPoint()));
                    tv_point_sub.setText(CommonUtil.addComma(point));
                    AmazonEventHelper.getInstance(context).savePageViewRecorder("0", "03", "PG128", "", productId);
                } else {
                    AmazonEventHelper.getInstance(context).saveRecorder("OTH_ER_2_RegularProduct", "ExchangeNum_Regular", productObject.getEpId(), "REDEEM", "");
                    // Display text for the chosen interval letter; canSandAfterCheck has already
                    // required a choice in this view.
                    String interval = "";
                    if ("D".equals(mSubscriptionInterval)) {
                        interval = "每天";
                    } else if ("W".equals(mSubscriptionInterval)) {
                        interval = "每週一";
                    } else if ("M".equals(mSubscriptionInterval)) {
                        interval = "每月5號";
                    }
                    // Format arguments in order: subscription total text, interval text, product
                    // name and quantity.
                    String content = String.format(getString(R.string.confirm_subscribe_dialog), String.valueOf(tv_point_sub.getText()), interval, productObject.getName(), String.valueOf(exchangeNumber));
                    CommonUtil.showDialog(getActivity(), "確定", "取消", "設定定期兌換", content, true, new SimpleDialogFragment.OnDialogListener() {
                        @Override
                        public void clickCancel() {

                        }

                        @Override
                        public void clickConfirm() {
                            // Marking the subscription view here makes postRedeem send the
                            // interval and failure action even when the screen was opened with
                            // type "subscribe".
                            isSubscribeView = true;
                            isMemberEligible(view, "subscribe");
                        }
                    });
                }
                break;
            default:
                break;
        }
        // Runs after every handled click so the button colours follow the new quantity, checker or
        // choices.
        updateBottomBg();
    }

    /**
     * Fills the member section and the stored member used by postRedeem, and installs the email
     * focus handling.
     */
    private void requestMemberInfo() {
        showLoading();
        apiRequestCount++;
        WebServiceModel.getInstance().getMemberInfo(new HttpCallback<ResultResponse<MemberInfoResponse>>() {
            @Override
            public void onSuccess(ResultResponse<MemberInfoResponse> responseResultResponse) {
                dismissDialog();
                MemberInfoResponse data = responseResultResponse.getData();
                // postRedeem later reads the phone and name from this saved member.
                MemberHelper.saveCurMemberInfo(data);
                FcmAnalytics.getInstance().setUserId(data.getUID());
                if (tv_phone != null) {
                    // Phone and name are shown masked, while the raw email is kept in emailValue
                    // for sending.
                    tv_phone.setText(StringUtils.maskerMobile(data.getMPHONE()));
                }
                if (tv_name != null) {
                    tv_name.setText(StringUtils.userNameReplaceWithStar(data.getNAME()));
                }
                // Starts non-focusable so the user must tap the field, which the tv_email click
                // case handles.
                tv_email.setFocusable(false);
                if (tv_email != null) {
                    emailValue = data.getEMAIL();
                    tv_email.setText(StringUtils.maskerEmail(data.getEMAIL()));
                }
                // Gaining focus swaps the masked text for the raw email; losing it stores the
                // typed text even when invalid and warns, and canSandAfterCheck validates again
                // before any request.
                tv_email.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View view, boolean b) {
                        if (!isVisible()) return;
                        if (b) {
                            tv_email.setText(emailValue);
                        } else {
                            emailValue = tv_email.getText().toString();
                            if (!StringUtils.checkEmail(tv_email.getText().toString().trim())) {
                                CommonUtil.showDialog(getBaseActivity(), getString(R.string.gift_check_email), "", false, new SimpleDialogFragment.OnDialogListener() {
                                    @Override
                                    public void clickCancel() {

                                    }

                                    @Override
                                    public void clickConfirm() {

                                    }
                                });
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailed(String message) {
                dismissDialog();
                CommonUtil.showFailedDialog(context, message, getChildFragmentManager());
            }
        });
    }

    /**
     * Sends nothing without a logged-in member, so the counter is not raised; the stored balance
     * is what updateBottomBg and isMemberEligible compare against.
     */
    private void requestMemberPoint() {
        if (!MemberHelper.isLogin()) return;
        showLoading();
        apiRequestCount++;
        WebServiceModel.getInstance().getMemberPoint(new HttpCallback<ResultResponse<MemberPointResponse>>() {
            @Override
            public void onSuccess(ResultResponse<MemberPointResponse> memberPointResponse) {
                dismissDialog();
                String result = memberPointResponse.getData().getBALANCE_AMOUT();
                MemberHelper.setMemberPoint(result);
                tv_point.setText(CommonUtil.addComma(result));
            }

            @Override
            public void onFailed(String message) {
                dismissDialog();
                CommonUtil.showFailedDialog(context, message, getChildFragmentManager());
            }
        });
    }

    /**
     * Example: three requests raise the count to 3, and loading hides only when the third
     * callback, in any order, brings it to 0.
     */
    protected void dismissDialog() {
        apiRequestCount--;
        if (apiRequestCount == 0) {
            hideLoading();
        }
    }

    /**
     * Asks the server whether the member may join this activity, then takes the path for the given
     * type. Code 5100 shows a dialog that leaves the screen; code 5000 continues if points
     * suffice; any other code shows its message with the code in brackets.
     */
    private void isMemberEligible(final View view, String type) {
        showLoading();
        apiRequestCount++;
        WebServiceModel.getInstance().isMemberEligible(new HttpCallback<ResultResponse<MemberEligibleResponse>>() {

            @Override
            public void onSuccess(ResultResponse<MemberEligibleResponse> response) {
                dismissDialog();
                if (response != null) {
                    if (response.getData().getCode() == 5100) {
                        CommonUtil.showDialog(getBaseActivity(), "限定名單", response.getData().getMsg(), false, new SimpleDialogFragment.OnDialogListener() {
                            @Override
                            public void clickCancel() {

                            }

                            @Override
                            public void clickConfirm() {
                                BaseActivity activity = getBaseActivity();
                                if (activity instanceof MainActivity) {
                                    pop();
                                } else {
                                    activity.finish();
                                }
                            }
                        });
                    } else if (response.getData().getCode() == 5000) {
                        // The regular price is used for every type, subscribe included. Example:
                        // quantity 2 at "300" needs 600, so a balance of "500" stops here with no
                        // message.
                        int exchangePoints = exchangeNumber * Integer.parseInt(productObject.getPoint());
                        String memberPoint = MemberHelper.getMemberPoint();
                        int point = TextUtils.isEmpty(memberPoint) ? 0 : Integer.parseInt(memberPoint);
                        // 會員如果有足夠點數，就繼續流程
                        if (exchangePoints <= point) {
                            switch (type) {
                                case "gift":
                                    VoucherListResponse voucher = new VoucherListResponse();

                                    voucher.setVoucher_name(productObject.getName());
                                    voucher.setVoucher_expire_date(StringUtils.dateFormat(productObject.getEndTime(), StringUtils.YYYYMMDDHHMMSS0_FORMAT).replace("/", ""));
                                    voucher.setVoucher_logo(productObject.getImage());
                                    voucher.setUuid(productObject.getEpId());

                                    // The donation screen is started on top with the activity
                                    // data, quantity, formatted total and email; the redeem
                                    // request is not sent from here.
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("exchangeBean", p2vActDataObject);
                                    bundle.putString("type", "exchange");
                                    bundle.putInt("exchangeNumber", exchangeNumber);
                                    bundle.putString("exchangePoint", mTotalPoint);
                                    bundle.putString("exchangeMail", emailValue);
                                    start(DonationCouponFragment.newInstance(bundle));
                                    break;
                                case "exchange":
                                    AmazonEventHelper.getInstance(context).saveRecorder("EN_0_20", sourcepage, "");

                                    // Six space-separated parts: two fixed strings around the
                                    // regular total, then the title, the quantity and a closing
                                    // question.
                                    String content_exchange = String.format("%s %s %s %s %s %s", getString(R.string.gift_get_good)
                                            , tv_point_should_use.getText()
                                            , getString(R.string.gift_point_replace)
                                            , tv_title.getText()
                                            , tv_number.getText()
                                            , getString(R.string.gift_ask_continue));
                                    CenterPopUpView cpuvReplaceConfirm = new CenterPopUpView(getBaseActivity()
                                            , view
                                            , getString(R.string.gift_ask_to_replace)
                                            , content_exchange
                                            , R.mipmap.icon_popup_exchange
                                            , true
                                            , getString(R.string.cancel_this_action)
                                            , getString(R.string.isOK)
                                    );
                                    cpuvReplaceConfirm.setClickerListener(new CenterPopUpView.CenterPopUpViewClickListener() {
                                        @Override
                                        public void onLeftButtonClick() {
                                            AmazonEventHelper.getInstance(context).saveRecorder("EN_2_Cancel", sourcepage, "");
                                        }

                                        // Clearing exchangeGift lets the PwdVerifyEvent handler in
                                        // setUp call postRedeem once the password screen reports
                                        // success.
                                        @Override
                                        public void onRightButtonClick() {
                                            p2vActDataObject.setExchangeGift(false);
                                            AmazonEventHelper.getInstance(context).saveRecorder("EN_0_30", sourcepage, "");
                                            LoginPwdActivity.startActivity(context, true);
                                        }
                                    });
                                    break;
                                case "subscribe":
                                    // Same layout as the exchange message, but with the
                                    // subscription total and the raw quantity.
                                    String content_subscribe = String.format("%s %s %s %s %s %s", getString(R.string.gift_get_good)
                                            , tv_point_sub.getText()
                                            , getString(R.string.gift_point_replace)
                                            , tv_title.getText()
                                            , exchangeNumber
                                            , getString(R.string.gift_ask_continue));
                                    CenterPopUpView cpuvSubscribeConfirm = new CenterPopUpView(getBaseActivity()
                                            , view
                                            , getString(R.string.gift_ask_to_replace)
                                            , content_subscribe
                                            , R.mipmap.icon_popup_exchange
                                            , true
                                            , getString(R.string.cancel_this_action)
                                            , getString(R.string.isOK)
                                    );
                                    cpuvSubscribeConfirm.setClickerListener(new CenterPopUpView.CenterPopUpViewClickListener() {
                                        @Override
                                        public void onLeftButtonClick() {

                                        }

                                        @Override
                                        public void onRightButtonClick() {
                                            // Same hand-off as the exchange popup: clear the gift
                                            // flag, then start password entry, whose event leads
                                            // to postRedeem.
                                            p2vActDataObject.setExchangeGift(false);
                                            LoginPwdActivity.startActivity(context, true);
                                        }
                                    });
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else {
                        CommonUtil.showFailedDialog(context, response.getData().getMsg() + "[" + response.getData().getCode() + "]", getChildFragmentManager());
                    }
                }
            }

            @Override
            public void onFailed(String message) {
                dismissDialog();
                CommonUtil.showFailedDialog(context, message, getChildFragmentManager());
            }
        }, p2vActDataObject.getActId());
    }

    private void postRedeem() {
        // Counts this request so dismissDialog in both callbacks keeps loading balanced.
        apiRequestCount++;
        showLoading();

        JSONObject argJsonObj = new JSONObject();
        try {
            // The phone and name come from the member saved by requestMemberInfo, and the
            // quantity, email and mode from this screen's fields.
            MemberInfoResponse memberInfo = MemberHelper.getCurrentMember();
            argJsonObj.put("actId", p2vActDataObject.getActId());
            argJsonObj.put("merchandiseId", p2vActDataObject.getMerchandiseId());
            argJsonObj.put("msisdn", memberInfo.getMPHONE());
            argJsonObj.put("name", memberInfo.getNAME());
            argJsonObj.put("selectCount", exchangeNumber);
            argJsonObj.put("sendEmail", emailValue);
            argJsonObj.put("seqId", p2vActDataObject.getSeqId());
            argJsonObj.put("mode", mode);
            // Subscription fields are added only in the subscription view, where the checks have
            // required both values.
            if (isSubscribeView) {
                argJsonObj.put("subscriptionInterval", mSubscriptionInterval);
                argJsonObj.put("subscriptionFailAction", mSubscriptionFailAction);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.get("application/json; charset=utf-8"), argJsonObj.toString());
        WebServiceModel.getInstance().postRedeem(new HttpCallback<ResultResponse<PostRedeemResponse>>() {
            @Override
            public void onSuccess(ResultResponse<PostRedeemResponse> result) {
                // Nothing is shown once the fragment is detached.
                if (isDetached()) return;
                // The success message is built from the subscription zone's texts in the
                // subscription view, otherwise from the exchange zone's.
                if (isSubscribeView) {
                    String content_sub = String.format("%s %s %s %s %s %s", getString(R.string.redeem_success_get)
                            , String.valueOf(tv_point_sub.getText())
                            , getString(R.string.redeem_success_point_replace) + "\n"
                            , tv_title.getText()
                            , tv_sub_number.getText()
                            , getString(R.string.redeem_success_unit) + "\n" + "請於5~10分鐘後至「我的票券」查詢。");
                    CommonUtil.showDialog(getBaseActivity()
                            , getString(R.string.gift_confirm_order_title)
                            , getString(R.string.gift_gift_ok)
                            , getString(R.string.gift_ask_continue_confirm)
                            , content_sub
                            , true
                            , new SimpleDialogFragment.OnDialogListener() {
                                @Override
                                public void clickCancel() {

                                }

                                @Override
                                public void clickConfirm() {
                                    BaseActivity activity = getBaseActivity();
                                    if (activity instanceof MainActivity) {
                                        pop();
                                    } else {
                                        activity.finish();
                                    }
                                    // After leaving this screen, an event asks for the coupon list
                                    // to open.
                                    postEvent(new OpenFragmentEvent(MyCouponRootFragment.newInstance()));
                                }
                            });
                } else {
                    String content = String.format("%s %s %s %s %s %s", getString(R.string.redeem_success_get)
                            , tv_point_should_use.getText()
                            , getString(R.string.redeem_success_point_replace) + "\n"
                            , tv_title.getText()
                            , tv_number.getText()
                            , getString(R.string.redeem_success_unit) + "\n" + "請於5~10分鐘後至「我的票券」查詢。");
                    CommonUtil.showDialog(getBaseActivity()
                            , getString(R.string.gift_confirm_order_title)
                            , getString(R.string.gift_gift_ok)
                            , getString(R.string.gift_ask_continue_confirm
                            ), content
                            , true
                            , new SimpleDialogFragment.OnDialogListener() {
                                @Override
                                public void clickCancel() {
                                    AmazonEventHelper.getInstance(context).saveRecorder("EN_2_Exchange", sourcepage, "");
                                }

                                @Override
                                public void clickConfirm() {
                                    AmazonEventHelper.getInstance(context).saveRecorder("EN_2_Voucher", sourcepage, "");

                                    BaseActivity activity = getBaseActivity();
                                    if (activity instanceof MainActivity) {
                                        pop();
                                    } else {
                                        activity.finish();
                                    }
                                    postEvent(new OpenFragmentEvent(MyCouponRootFragment.newInstance()));
                                }
                            });
                }
                // The counter is lowered only after the success dialog is requested.
                dismissDialog();

            }

            @Override
            public void onFailed(String message) {
                dismissDialog();
                // The counter is lowered before the visibility check so it stays balanced even
                // when no dialog is shown.
                if (!isVisible()) return;
                CommonUtil.showFailedDialog(context, message, getChildFragmentManager());
            }
        }, body);
    }

    /**
     * Switches the screen to the subscription zone with only the subscription button at 38dp and
     * its price row hidden, and copies the shared quantity into that zone. setUp uses it for
     * subscribe mode and the first subscription tap uses it too.
     */
    private void subscribeDefaultView() {
        ll_exchange_zone.setVisibility(View.GONE);
        ll_subscribe_zone.setVisibility(View.VISIBLE);
        rl_sub_exchange.setVisibility(View.VISIBLE);
        rl_gift_exchange.setVisibility(View.GONE);
        rl_exchange_bottom.setVisibility(View.GONE);
        ll_point_sub_bottom.setVisibility(View.GONE);
        changeViewHeight(rl_sub_bottom, 38);
        tv_sub_bottom.setText("定期兌換");
        tv_sub_number.setText(exchangeNumber + "");
    }

    /**
     * Recomputes whether the buttons look enabled: checker ticked, enough points, stock non-zero
     * and covering the quantity, plus both radio choices in the subscription view. Colour is only
     * a cue, since canSandAfterCheck and isMemberEligible make the real checks.
     */
    private void updateBottomBg() {
        boolean isPoint = false;
        String point = MemberHelper.getMemberPoint();
        // A missing balance counts as 0. Example: quantity 2 at price "300" needs 600, so a
        // balance of "500" leaves isPoint false.
        point = TextUtils.isEmpty(point) ? "0" : point;
        if (productObject != null) {
            int exchangePoint = 0;
            if (!TextUtils.isEmpty(productObject.getPoint())) {
                exchangePoint = exchangeNumber * Integer.parseInt(productObject.getPoint());
                if (exchangePoint <= Integer.parseInt(point)) {
                    isPoint = true;
                } else {
                    isPoint = false;
                }
            } else {
                // With no product price, points count as enough whenever the balance is not
                // negative.
                isPoint = Integer.parseInt(point) >= 0;
            }
        }
        // Example: stock "3" with quantity 4 sets hasEnoughCount false; while the stock is empty
        // the previous value is kept.
        if (!TextUtils.isEmpty(restCount)) {
            if (exchangeNumber <= Integer.parseInt(restCount)) {
                hasEnoughCount = true;
            } else {
                hasEnoughCount = false;
            }
        }
        boolean isCount = false;
        if (!TextUtils.isEmpty(restCount) && !restCount.equals("0")) {
            isCount = true;
        }
        boolean isSubZone = false;
        rl_bottom.setBackgroundResource(isCheck && isPoint && isCount && hasEnoughCount ? R.drawable.oval_bkg_blue_bkg : R.drawable.oval_bkg_border_grey);
        rl_gift_bottom.setBackgroundResource(isCheck && isPoint && isCount && hasEnoughCount ? R.drawable.green_oval_bkg_border_grey : R.drawable.oval_bkg_border_grey);
        rl_sub_bottom.setBackgroundResource(isCheck && isPoint && isCount && hasEnoughCount ? R.drawable.green_oval_bkg_border_grey : R.drawable.oval_bkg_border_grey);
        // In the subscription view the subscription button is recoloured again with both radio
        // choices required, replacing the colour set just above.
        if (isSubscribeView || "subscribe".equals(mType)) {
            if (!TextUtils.isEmpty(mSubscriptionInterval) && !TextUtils.isEmpty(mSubscriptionFailAction)) {
                isSubZone = true;
            }
            rl_sub_bottom.setBackgroundResource(isCheck && isPoint && isCount && hasEnoughCount && isSubZone ? R.drawable.green_oval_bkg_border_grey : R.drawable.oval_bkg_border_grey);
        }
    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {
        // The top bar layout is inflated without a parent and then added to topbarContainer to
        // fill it.
        RelativeLayout home_top_bar = (RelativeLayout) inflater.inflate(R.layout.top_bar_confirm_exchange, null, false);
        topbarContainer.addView(home_top_bar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }

    @Override
    public boolean onBackPressedSupport() {
        // Shares the iv_back logic for the view reset and event record; in the subscription view
        // the back press is consumed, otherwise returning false does not consume it.
        if (isSubscribeView) {
            backToExchangeView();
            return true;
        } else {
            if (productObject != null) {
                String epid = productObject.getEpId();
                AmazonEventHelper.getInstance(context).saveRecorder("OTH_EN_2_Lastpage", "ExchangeNum_Now", TextUtils.isEmpty(epid) ? "" : epid, "REDEEM", "");
            } else {
                AmazonEventHelper.getInstance(context).saveRecorder("OTH_EN_2_Lastpage", "ExchangeNum_Now", "", "REDEEM", "");
            }
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
