/*
 * Shows a campaign's detail page: it loads the campaign from the web service by activity id and an
 * optional prize pool id, then fills the header images, an HTML description in a WebView, two
 * horizontal lists of other campaigns, and a bottom bar with a link button and a gift-claim
 * button. init reads the launch extras, builds both list adapters and starts the first request.
 * The success callback stores the response in merchantActivityDetailResponse, and the click
 * handlers, list item clicks and app bar offset listener read that field later. Claiming a gift
 * posts to the give-prize endpoint, then reloads the detail and broadcasts a refresh event that
 * also triggers reloads. A request counter keeps the progress dialog up until the last detail
 * request ends.
 */
package com.evnevo.happygo.module.advertise;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.CompaignDetailAdapter;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.GivePrizeItem;
import com.evnevo.happygo.bean.MerchantActivityDetailResponse;
import com.evnevo.happygo.bean.MerchantDetailRespond;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.event.RefreshGiftBoxEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.event.ShareEvent;
import com.evnevo.happygo.module.account.point_history.PointHistoryFragment;
import com.evnevo.happygo.module.coupon.MyCouponRootFragment;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.module.other.InnerWebActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.JSONUtils;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.CircleImageView;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CampaignDetailActivity extends BaseActivity {
    /**
     * Extra key for the prize pool id, shared by both launchers and init so the writer and reader
     * use the same key.
     */
    public static final String prizePoolIdStr = "prizePoolId";
    /**
     * Number of detail requests still in flight: getMerchantActivityDetail adds one and
     * dismissDialog takes one away, so overlapping reloads share a single progress dialog.
     */
    private int apiRequestCount;
    /**
     * Read from the launch intent and passed with every detail request; it stays false when the
     * launcher did not set the extra.
     */
    private boolean isDeeplink = false;
    @BindView(R.id.rv_compaign)
    RecyclerView rv_compaign;
    @BindView(R.id.rv_recommand)
    RecyclerView rv_recommand;
    @BindView(R.id.iv_goods)
    ImageView iv_goods;
    @BindView(R.id.iv_back_round)
    ImageView iv_back_round;
    @BindView(R.id.view_holders)
    View view_holders;
    @BindView(R.id.view_holder_toolbar)
    View view_holder_toolbar;
    @BindView(R.id.tv_activity_method)
    WebView tv_activity_method;
    @BindView(R.id.rv_image)
    CircleImageView rv_image;
    @BindView(R.id.tv_bottom)
    ShowTextView tv_bottom;
    @BindView(R.id.tv_time)
    ShowTextView tv_time;
    @BindView(R.id.tv_title)
    ShowTextView tv_title;
    @BindView(R.id.giftGiveTv)
    ShowTextView giftGiveTv;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsing_toolbar;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.ll_compaign)
    View ll_compaign;
    @BindView(R.id.ll_recommand)
    View ll_recommand;
    @BindView(R.id.main_content)
    CoordinatorLayout main_content;
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_outside)
    Toolbar toolbar_outside;
    @BindView(R.id.title)
    ShowTextView title;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.finishGiftBox)
    ShowTextView finishGiftBox;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rlBottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_bottom_container)
    RelativeLayout rl_bottom_container;
    @BindView(R.id.getGiftLayout)
    RelativeLayout getGiftLayout;
    @BindView(R.id.onlineDonationLayout)
    RelativeLayout onlineDonationLayout;
    @BindView(R.id.finishView)
    View finishView;
    private CompaignDetailAdapter compaignDetailAdapter;
    private CompaignDetailAdapter recommendDetailAdapter;
    /**
     * Holds the latest detail response. It is null until the first request succeeds and is
     * replaced on each reload, and the click handlers and app bar listener read it.
     */
    private MerchantActivityDetailResponse merchantActivityDetailResponse;
    private String activityId;
    private String prizePoolId;
    /**
     * Set on the first call to initAppbar, so later reloads do not add another offset listener.
     */
    private boolean appbarInitialized;
    
    /**
     * Launches without the isDeeplink extra, so init leaves isDeeplink false.
     */
    public static void startActivity(Context context, String activityId, String prizePoolId) {
        Intent intent = new Intent(context, CampaignDetailActivity.class);
        intent.putExtra("activityId", activityId);
        intent.putExtra(prizePoolIdStr, prizePoolId);
        context.startActivity(intent);
    }
    
    /**
     * Same as the three-argument launcher, but also passes isDeeplink. The list item clicks use it
     * with false.
     */
    public static void startActivity(Context context, String activityId, String prizePoolId, boolean isDeeplink) {
        Intent intent = new Intent(context, CampaignDetailActivity.class);
        intent.putExtra("activityId", activityId);
        intent.putExtra(prizePoolIdStr, prizePoolId);
        intent.putExtra("isDeeplink", isDeeplink);
        context.startActivity(intent);
    }
    
    /**
     * Shows the progress dialog before the request; the counter in getMerchantActivityDetail
     * decides when dismissDialog hides it again.
     */
    private void callApi() {
        showProgressDialog();
        getMerchantActivityDetail(activityId, prizePoolId);
    }
    
    /**
     * Fetches the detail and, on success, fills every section from the response: header images,
     * title, period, description, link button, both lists, gift state and the bottom container.
     * Both callbacks end in dismissDialog, which pairs with the increment here.
     */
    private void getMerchantActivityDetail(String activityId, String prizePoolId) {
        apiRequestCount++;
        WebServiceModel.getInstance().getMerchantActivityDetail(new HttpCallback<ResultResponse<MerchantActivityDetailResponse>>() {
            @Override
            public void onSuccess(ResultResponse<MerchantActivityDetailResponse> response) {
                // Replaces the previous response, so the list item clicks and the offset listener
                // always index the data from the newest load.
                merchantActivityDetailResponse = response.getData();
                MerchantActivityDetailResponse.ActivityObject activity =
                        merchantActivityDetailResponse.getActivity();
                List<MerchantActivityDetailResponse.ActivityObject> nearList =
                        merchantActivityDetailResponse.getNearList();
                List<MerchantActivityDetailResponse.ActivityObject> recommandList =
                        merchantActivityDetailResponse.getRecommandList();
                if (activity != null) {
                    String fullImg = activity.getMobileStyleImage();
                    // Images load only when the context passes the Glide validity check, so text
                    // fields are still filled when the check fails.
                    if (CommonUtil.isValidContextForGlide(context)) {
                        Glide.with(context).load(fullImg).dontAnimate().into(iv_goods);
                        Glide.with(context).load(activity.getMobileImage()).dontAnimate().into(rv_image);
                    }
                    tv_time.setText(activity.getActivityPeriod());
                    tv_title.setText(activity.getName());
                    // An empty description skips the WebView setup, and the WebView keeps whatever
                    // it showed before.
                    if (!TextUtils.isEmpty(activity.getContent())) {
                        StringBuffer data = new StringBuffer();
                        // Wraps the fragment in a full HTML page whose viewport tag fixes the
                        // scale at 1.0 and turns off user zoom. Full-width semicolons in the
                        // content are changed to ASCII ones and the result is trimmed before
                        // wrapping.
                        data.append("<html><head>").append("<meta name=\"viewport\" content=\"width" + "=device-width,initial-scale=1.0,maximum-scale=1.0, minimum-scale=1.0"
                                + ",user-scalable=no, minimal-ui\">").append("</head><body>").append(activity.getContent().replace("；", ";").trim()).append(
                                "</body></html>");
                        // JavaScript must be on for imgReset, which runs a javascript: URL after
                        // the page finishes loading.
                        tv_activity_method.getSettings().setJavaScriptEnabled(true);
                        tv_activity_method.setWebViewClient(new MyWebViewClient());
                        // Posted before the load starts and run 2000 ms later. The null check
                        // skips the resize if the field is null when the callback fires.
                        tv_activity_method.postDelayed(() -> {
                            if (tv_activity_method != null) {// 延時後按已測量高度重設 WebView 高度
                                int height = tv_activity_method.getMeasuredHeight();
                                ViewGroup.LayoutParams layoutParams = tv_activity_method.getLayoutParams();
                                layoutParams.height = height;
                                tv_activity_method.setLayoutParams(layoutParams);
                                tv_activity_method.invalidate();
                            }
                        }, 2000);
                        // Loads with no base URL. Links the user taps go through MyWebViewClient
                        // rather than navigating inside the WebView.
                        tv_activity_method.loadDataWithBaseURL(null, data.toString(), "text/html", "utf-8", null);
                    }
                    // The join button shows only when the link is non-empty and the link flag is
                    // true; either one alone hides it.
                    boolean isLinkFlag = StringUtils.isTrue(activity.getLinkFlag());
                    if (!TextUtils.isEmpty(activity.getLink()) && isLinkFlag) {
                        rlBottom.setVisibility(View.VISIBLE);
                    } else {
                        rlBottom.setVisibility(View.GONE);
                    }
                    // With no header image, the app bar is collapsed and the inner toolbar is
                    // shown in place of the image. Otherwise the header is sized from the image
                    // width and the offset listener is attached.
                    if (TextUtils.isEmpty(fullImg)) {
                        app_bar_layout.setExpanded(false);
                        toolbar.setVisibility(View.VISIBLE);
                        iv_goods.setVisibility(View.GONE);
                        toolbar_outside.setVisibility(View.GONE);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) collapsing_toolbar.getLayoutParams();
                        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    } else {
                        setCollapsingToolBarHeight();
                        initAppbar();
                    }
                }
                // A null or empty list hides its whole section; on a non-empty list the adapter
                // gets the items and redraws.
                if (nearList != null && !nearList.isEmpty()) {
                    compaignDetailAdapter.setList(nearList);
                    compaignDetailAdapter.notifyDataSetChanged();
                } else {
                    ll_compaign.setVisibility(View.GONE);
                }
                if (recommandList != null && !recommandList.isEmpty()) {
                    recommendDetailAdapter.setList(recommandList);
                    recommendDetailAdapter.notifyDataSetChanged();
                } else {
                    ll_recommand.setVisibility(View.GONE);
                }
                // When a merchant is present, its image is loaded into the same rv_image view
                // after the activity image, so the merchant image is the one that ends up shown.
                MerchantDetailRespond.MerchantObject merchant = merchantActivityDetailResponse.getMerchant();
                if (merchant != null) {
                    String imgUrl = merchant.getMobileImage();
                    if (CommonUtil.isValidContextForGlide(context)) {
                        Glide.with(context).load(imgUrl).dontAnimate().into(rv_image);
                    }
                }
                // The gift button shows only for a pool id that is neither empty nor "0". An
                // isAllowGive of 0 switches it to the finished state with the overlay and the
                // other background; any other value makes it claimable.
                if (!TextUtils.isEmpty(merchantActivityDetailResponse.getPrizePoolId()) && !merchantActivityDetailResponse.getPrizePoolId().equals(
                        "0")) {
                    // 可領禮物
                    getGiftLayout.setVisibility(View.VISIBLE);
                    if (merchantActivityDetailResponse.getIsAllowGive() != 0) {
                        finishGiftBox.setVisibility(View.GONE);
                        getGiftLayout.setBackgroundResource(R.drawable.shape_circle_f2f2f2);
                        giftGiveTv.setText("領取禮物");
                        finishView.setVisibility(View.GONE);
                    } else {
                        giftGiveTv.setText("領取完畢");
                        finishView.setVisibility(View.VISIBLE);
                        finishGiftBox.setVisibility(View.VISIBLE);
                        getGiftLayout.setBackgroundResource(R.drawable.shape_circle_e87d00);
                    }
                } else {
                    finishGiftBox.setVisibility(View.GONE);
                    getGiftLayout.setVisibility(View.GONE);
                }
                // The bottom container shows when the join link is shown or when the pool id is
                // non-empty. Unlike the gift check above, a pool id of "0" still shows the
                // container here.
                boolean isLinkFlag = activity != null && StringUtils.isTrue(activity.getLinkFlag());
                if ((activity != null && !TextUtils.isEmpty(activity.getLink()) && isLinkFlag)) {
                    rl_bottom_container.setVisibility(View.VISIBLE);
                } else if (!TextUtils.isEmpty(merchantActivityDetailResponse.getPrizePoolId())) {
                    rl_bottom_container.setVisibility(View.VISIBLE);
                } else {
                    rl_bottom_container.setVisibility(View.GONE);
                }
                dismissDialog();
            }
            
            @Override
            public void onFailed(String error) {
                dismissDialog();
                CommonUtil.showFailedDialog(context, error, getSupportFragmentManager());
            }
        }, activityId, prizePoolId, isDeeplink);
    }
    
    /**
     * Runs a script in the loaded page that sets every img to max-width 100% and auto height, so
     * images scale down to the WebView width.
     */
    private void imgReset() {
        tv_activity_method.loadUrl("javascript:(function(){" + "var objs = document.getElementsByTagName('img'); " + "for(var i=0;i<objs.length;i++)  " + "{" + "var img = objs[i]; " + "      " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto';  " + "}" + "})()");
    }
    
    /**
     * Only called from the success callback after the response field is set, which the listener
     * depends on since it reads that field on every offset change.
     */
    private void initAppbar() {
        if (appbarInitialized) {
            return;
        }
        appbarInitialized = true;
        app_bar_layout.addOnOffsetChangedListener((appBarLayout, offset) -> {
            int maxAlpha = 255;
            // An offset of 0 means the app bar is fully expanded: the outer toolbar and the full
            // image are shown.
            if (offset == 0) {
                setToolbarOpenAlpha(maxAlpha);
                toolbar.setVisibility(View.GONE);
                toolbar_outside.setVisibility(View.VISIBLE);
                // In this listener, the finished overlay depends on a pool id that is neither
                // empty nor "0" and on isAllowGive being 0, as after loading.
                if (!TextUtils.isEmpty(merchantActivityDetailResponse.getPrizePoolId()) && !"0".equals(merchantActivityDetailResponse.getPrizePoolId()) && merchantActivityDetailResponse.getIsAllowGive() == 0) {
                    finishView.setVisibility(View.VISIBLE);
                } else {
                    finishView.setVisibility(View.GONE);
                }
            } else if ((appBarLayout.getTotalScrollRange() - Math.abs(offset)) == 0) {
                setToolbarCloseAlpha(0);
                toolbar.setVisibility(View.VISIBLE);
                toolbar_outside.setVisibility(View.GONE);
                finishView.setVisibility(View.GONE);
                title.setText(merchantActivityDetailResponse.getActivity().getName());
            } else if ((appBarLayout.getTotalScrollRange() - Math.abs(offset)) > 0) {
                int alpha = (maxAlpha * Math.abs(offset)) / appBarLayout.getTotalScrollRange();
                int openAlpha = maxAlpha;
                setToolbarCloseAlpha(openAlpha);
                toolbar.setVisibility(View.GONE);
                toolbar_outside.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(merchantActivityDetailResponse.getPrizePoolId()) && !"0".equals(merchantActivityDetailResponse.getPrizePoolId()) && merchantActivityDetailResponse.getIsAllowGive() == 0) {
                    finishView.setVisibility(View.VISIBLE);
                } else {
                    finishView.setVisibility(View.GONE);
                }
            }
        });
    }
    
    /**
     * Builds the horizontal list of nearby campaigns. Nested scrolling is turned off so the list
     * does not take part in the coordinator's scrolling.
     */
    private void initRVCampaign() {
        compaignDetailAdapter = new CompaignDetailAdapter(context);
        rv_compaign.setAdapter(compaignDetailAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rv_compaign.setLayoutManager(manager);
        rv_compaign.setNestedScrollingEnabled(false);
        // The position indexes the response's current near list, which is the same list handed to
        // the adapter in the success callback. A tap opens another instance of this page.
        compaignDetailAdapter.setItemClick(position -> {
            List<MerchantActivityDetailResponse.ActivityObject> nearList =
                    merchantActivityDetailResponse.getNearList();
            if (nearList != null) {
                MerchantActivityDetailResponse.ActivityObject activityObject = nearList.get(position);
                CampaignDetailActivity.startActivity(context, activityObject.getActivityId(),
                        activityObject.getPrizePoolId(), false);
            }
        });
    }
    
    /**
     * Builds the horizontal recommended list the same way as initRVCampaign, with an analytics
     * record added on each tap.
     */
    private void initRVRecommend() {
        recommendDetailAdapter = new CompaignDetailAdapter(context);
        rv_recommand.setAdapter(recommendDetailAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rv_recommand.setLayoutManager(manager);
        rv_recommand.setNestedScrollingEnabled(false);
        // Records the tap with a 1-based position (the first card, position 0, is sent as 1). The
        // gift-box event name and gift fields are used only when the item has a non-empty pool id.
        // A JSONException skips only the record, and navigation still happens.
        recommendDetailAdapter.setItemClick(position -> {
            List<MerchantActivityDetailResponse.ActivityObject> recommandList =
                    merchantActivityDetailResponse.getRecommandList();
            if (recommandList != null) {
                MerchantActivityDetailResponse.ActivityObject activityObject = recommandList.get(position);
                JSONObject eventObj = new JSONObject();
                try {
                    eventObj.put("id", activityObject.getActivityId());
                    eventObj.put("title", activityObject.getName());
                    eventObj.put("position", position + 1);
                    if (!TextUtils.isEmpty(activityObject.getPrizePoolId())) {
                        eventObj.put("giftID", activityObject.getMerchantGiftBoxId());
                        eventObj.put("giftTitle", activityObject.getMerchantGiftBoxName());
                        AmazonEventHelper.getInstance(context).saveRecorder("BNN_PD_2_OtherPromoGiftbox"
                                , "PromotionsDetail_PromotionsDetail", activityId, "BANNER", eventObj.toString());
                    } else {
                        AmazonEventHelper.getInstance(context).saveRecorder("BNN_PD_2_OtherPromotions",
                                "PromotionsDetail_PromotionsDetail", activityId, "BANNER", eventObj.toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                CampaignDetailActivity.startActivity(context,
                        activityObject.getActivityId(), activityObject.getPrizePoolId(), false);
            }
        });
    }
    
    // 按 iv_goods 寬度以 750:325 比例設定 collapsing_toolbar 高度
    private void setCollapsingToolBarHeight() {
        // Uses the measured width of the header image, so it needs a finished layout. A width of
        // 1080 gives 1080 * 325 / 750 = 468 pixels.
        int screenWidth = iv_goods.getMeasuredWidth();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) collapsing_toolbar.getLayoutParams();
        layoutParams.height = (int) (screenWidth * 325f / 750f);
        collapsing_toolbar.setLayoutParams(layoutParams);
    }
    
    /**
     * Returns null for both top-bar hooks, leaving the header to the toolbars bound from this
     * layout.
     */
    @Override
    protected View addTopBar() {
        return null;
    }
    
    @Override
    protected View addBigTopBar() {
        return null;
    }
    
    /**
     * Decrements the in-flight count and hides the progress dialog only when it reaches zero, so
     * the first of two overlapping requests to finish leaves the dialog up.
     */
    protected void dismissDialog() {
        apiRequestCount--;
        if (apiRequestCount == 0) {
            hideProgressDialog();
        }
    }
    
    /**
     * Claims the gift for the given response's pool id with a JSON body built from two empty
     * strings. On success it reloads the detail, broadcasts a refresh event and shows the result
     * dialog; on failure it maps the error to a dialog.
     */
    public void getPrizeMethod(MerchantActivityDetailResponse response) {
        showProgressDialog();
        String postBody = JSONUtils.getGiftBoxJSONStr("", "");
        RequestBody body = RequestBody.create(MediaType.get("application/json; charset=utf-8"),
                postBody);
        WebServiceModel.getInstance().givePrize(response.getPrizePoolId(), body,
                new HttpCallback<ResultResponse<GivePrizeItem>>() {
                    @Override
                    public void onSuccess(ResultResponse<GivePrizeItem> response1) {
                        // The reload below adds to the request counter, and the refresh event may
                        // also trigger a reload in this page's subscriber; dismissDialog then
                        // keeps the progress dialog until both finish.
                        hideProgressDialog();
                        showProgressDialog();
                        getMerchantActivityDetail(activityId, prizePoolId);
                        postEvent(new RefreshGiftBoxEvent(response1.getData()));
                        // The gift name and prize type come from the detail response passed in,
                        // while the dialog's title and message come from the claim result.
                        showDialog(response.getMerchantGiftBoxName(), response.getPrizeType(),
                                response1.getData());
                    }
                    
                    @Override
                    public void onFailed(String errorMsg) {
                        hideProgressDialog();
                        // Errors arrive as "code&&message". A known code shows its own dialog with
                        // the text after "&&", and any other numeric code shows the generic failure
                        // dialog. A non-numeric code, or a message like "46003&&" whose split drops
                        // the empty tail and leaves one element, throws here and falls back to the
                        // generic failure dialog.
                        if (errorMsg.contains("&&")) {
                            String[] errorArr = errorMsg.split("&&");
                            try {
                                switch (Integer.parseInt(errorArr[0])) {
                                    case 46003:
                                        // 已達每人限額
                                        CommonUtil.showSpecificDialog(
                                                CampaignDetailActivity.this, "已達每人限額\n",
                                                errorArr[1]);
                                        break;
                                    case 46011:
                                        //已滿額
                                        CommonUtil.showSpecificDialog(
                                                CampaignDetailActivity.this, "已滿額",
                                                errorArr[1]);
                                        
                                        break;
                                    case 46012:
                                        // 限定會員
                                        CommonUtil.showSpecificDialog(
                                                CampaignDetailActivity.this, "限定會員\n",
                                                errorArr[1]);
                                        break;
                                    default:
                                        CommonUtil.showFailedDialog(context, errorMsg, getSupportFragmentManager());
                                        break;
                                }
                            } catch (Exception e) {
                                CommonUtil.showFailedDialog(context, errorMsg, getSupportFragmentManager());
                            }
                        } else {
                            CommonUtil.showFailedDialog(context, errorMsg,
                                    getSupportFragmentManager());
                        }
                    }
                });
    }
    
    /**
     * type: 1:累點禮；2:電子禮；3:紀錄型
     */
    public void showDialog(String giftBoxName, int type, GivePrizeItem item) {
        String tmpTitle = "";
        if (type == 1) {
            tmpTitle = "累兌點記錄";
        } else {
            tmpTitle = "我的票券";
        }
        CommonUtil.showDialog(this, "確定", context.getResources().getColor(R.color.custom_color_main)
                , true, tmpTitle, context.getResources().getColor(R.color.black), item.getTitle()
                , item.getMessage(),
                new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickConfirm() {
                    }
                    
                    @Override
                    public void clickCancel() {
                        if (type == 1) {//累點件
                            String title = getString(R.string.my_points_reward);
                            postEvent(new OpenFragmentEvent(PointHistoryFragment.newInstance(title)));
                            finish();
                        } else if (type == 2) {//電子禮
                            postEvent(new OpenFragmentEvent(MyCouponRootFragment.newInstance()));
                            finish();
                        }
                    }
                }
        );
    }
    
    @Override
    protected int setSubLayout() {
        return R.layout.activity_compaign_detail;
    }
    
    @Override
    protected int setTopBarType() {
        return 2;
    }
    
    @Override
    protected void init() {
        // Order matters: the extras and both adapters must be ready before callApi, because the
        // success callback fills the adapters and sends the ids.
        super.init();
        CommonUtil.setHolderViewParameter(context, view_holders);
        CommonUtil.setHolderViewParameter(context, view_holder_toolbar);
        tv_bottom.setText(R.string.join_right_now);
        Intent intent = getIntent();
        activityId = intent.getStringExtra("activityId");
        // When the extra is missing, prizePoolId stays null; the request is still sent, but the
        // refresh subscriber below never reloads.
        if (intent.hasExtra(prizePoolIdStr)) {
            prizePoolId = intent.getStringExtra(prizePoolIdStr);
        }
        if (intent.hasExtra("isDeeplink")) {
            isDeeplink = intent.getBooleanExtra("isDeeplink", false);
        }
        initRVCampaign();
        initRVRecommend();
        // Without an activity id no request is made, and the page keeps its empty layout.
        if (!TextUtils.isEmpty(activityId)) {
            callApi();
        }
        // A one-shot layout listener that removes itself on its first call and then sets the
        // header image height to the same 750:325 ratio from its measured width.
        iv_goods.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                iv_goods.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int screenWidth = iv_goods.getMeasuredWidth();
                ViewGroup.LayoutParams layoutParams = iv_goods.getLayoutParams();
                layoutParams.height = (int) (screenWidth * 325f / 750f);
            }
        });
        // Each refresh event reloads the detail, but only when both ids are present, so a page
        // opened without a pool id ignores these events.
        RxBus.getInstance().toObservable(this, RefreshGiftBoxEvent.class).subscribe(event -> {
            if (!TextUtils.isEmpty(activityId) && !TextUtils.isEmpty(prizePoolId)) {
                showProgressDialog();
                getMerchantActivityDetail(activityId, prizePoolId);
            }
        });
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to this activity's views.
        ButterKnife.bind(this);
    }
    
    @OnClick({R.id.iv_back_round, R.id.iv_back, R.id.rlBottom, R.id.iv_share, R.id.getGiftLayout})
    public void onViewClick(View view) {
        MerchantActivityDetailResponse.ActivityObject activityObject = null;
        if (merchantActivityDetailResponse != null) {
            activityObject = merchantActivityDetailResponse.getActivity();
        }
        switch (view.getId()) {
            // Both back icons record the same last-page event as onBackPressedSupport before
            // closing.
            case R.id.iv_back_round:
            case R.id.iv_back:
                AmazonEventHelper.getInstance(this).saveRecorder("OTH_PD_2_Lastpage",
                        "PromotionsDetail_PromotionsDetail", activityId, "BANNER", "");
                finish();
                break;
            case R.id.iv_share:
                if (activityObject != null) {
                    FcmAnalytics.getInstance().sendCampaignDetailEvent(null, "推薦分享", activityObject.getActivityId());
                    AmazonEventHelper.getInstance(this).saveRecorder("OTH_PD_2_SharePromotions",
                            "PromotionsDetail_PromotionsDetail", activityId, "BANNER", "");
                    ShareEvent shareEvent = new ShareEvent(ShareEvent.ShareType.ActivityShare);
                    shareEvent.setName(activityObject.getName());
                    shareEvent.setParameters(activityObject.getActivityId());
                    shareEvent.setImageUrl(activityObject.getMobileStyleImage());
                    postEvent(shareEvent);
                }
                break;
            case R.id.rlBottom:
                if (activityObject != null) {
                    AmazonEventHelper.getInstance(context).saveRecorder("OTH_PD_2_Join",
                            "PromotionsDetail_PromotionsDetail", activityId, "BANNER", "");
                    FcmAnalytics.getInstance().sendCampaignDetailEvent(null, "立即參與", activityObject.getName());
                    String url = activityObject.getLink();
                    // An isInside value of "1" opens the link in the in-app browser screen; any
                    // other value hands it to CommonUtil.openWebView.
                    if ("1".equals(merchantActivityDetailResponse.getActivity().getIsInside())) {
                        InnerWebActivity.startActivity(context, url, "", 6);
                    } else {
                        CommonUtil.openWebView(context, url);
                    }
                }
                break;
            case R.id.getGiftLayout: {
                AmazonEventHelper.getInstance(context).saveRecorder("OTH_PD_2_Receive",
                        "PromotionsDetail_PromotionsDetail", activityId, "BANNER", "");
                // A logged-out user, or one without a token, is sent to login and the claim is
                // skipped.
                if (!MemberHelper.isLogin() || TextUtils.isEmpty(MemberHelper.getToken())) {
                    LoginActivity.startActivity(context);
                    break;
                }
                // Nothing happens when isAllowGive is 0. Prize type 3 opens a form to collect the
                // user's data; every other type claims right away.
                if (merchantActivityDetailResponse.getIsAllowGive() != 0) {
                    if (merchantActivityDetailResponse.getPrizeType() != 3) {
                        getPrizeMethod(merchantActivityDetailResponse);
                    } else {
                        InputGiftBoxDataActivity.startActivity(context, activityId,
                                merchantActivityDetailResponse.getPrizePoolId(),
                                merchantActivityDetailResponse.getTypeInType(),
                                merchantActivityDetailResponse.getRemark());
                    }
                }
            }
            break;
        }
    }
    
    /**
     * Runs imgReset after each page load and sends each link the page tries to open to the system
     * instead of the WebView.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            imgReset();
        }
        
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            return true;
        }
    }
    
    @Override
    public void onBackPressedSupport() {
        // Records the same last-page event as the back icons, after the base class handles the
        // press.
        super.onBackPressedSupport();
        AmazonEventHelper.getInstance(this).saveRecorder("OTH_PD_2_Lastpage",
                "PromotionsDetail_PromotionsDetail", activityId, "BANNER", "");
    }
    
    /**
     * Both alpha setters set the header image's alpha to the value given; the offset listener
     * passes 255 when expanded or partly scrolled and 0 when collapsed.
     */
    public void setToolbarCloseAlpha(int alpha) {
        iv_goods.setAlpha(alpha);
    }
    
    public void setToolbarOpenAlpha(int alpha) {
        iv_goods.setAlpha(alpha);
    }
}
