/*
 * Shows one redeemable product's detail page: setUp reads the product id from the arguments, then
 * starts a product detail request and, for logged-in members, a member point request. The detail
 * callback fills the header image, merchant logo, points, notice and description web views,
 * remaining count and the three redeem buttons, then hands the related products to a horizontal
 * list. Both requests share apiRequestCount, so the loading indicator hides only when the last
 * counted callback arrives. Button clicks record an event and open ConfirmExchangeFragment in a
 * given mode, or the login screen when there is no member session and token; the header's collapse
 * offset switches between two toolbars.
 */
package com.evnevo.happygo.module.near;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.HotExchangAdapter;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.ExchangeProductDetailResponse;
import com.evnevo.happygo.bean.MemberPointResponse;
import com.evnevo.happygo.bean.Merchant;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.ShareEvent;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.CircleImageView;
import com.evnevo.happygo.view.PTextView;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class ExchangeDetailFragment extends BaseFragment {

    @BindView(R.id.tv_good_title)
    ShowTextView tv_good_title;
    @BindView(R.id.rv_image)
    CircleImageView rv_image;
    @BindView(R.id.iv_goods)
    ImageView iv_goods;
    @BindView(R.id.tv_last)
    ShowTextView tv_last;
    @BindView(R.id.tv_standar)
    ShowTextView tv_standar;
    @BindView(R.id.tv_point_instant_exchange)
    ShowTextView tv_point_instant_exchange;
    @BindView(R.id.tv_point_sub)
    ShowTextView tv_point_sub;
    @BindView(R.id.tv_point_gift)
    ShowTextView tv_point_gift;
    @BindView(R.id.tv_point)
    ShowTextView tv_point;
    @BindView(R.id.tv_product_point)
    ShowTextView tv_product_point;
    @BindView(R.id.tv_time)
    ShowTextView tv_time;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.tv_bottom)
    ShowTextView tv_bottom;
    @BindView(R.id.attention_wv)
    WebView attentionWv;
    @BindView(R.id.tv_describe)
    WebView tv_describe;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsing_toolbar;
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;
    @BindView(R.id.ll_point_instant_exchange)
    LinearLayout ll_point_instant_exchange;
    @BindView(R.id.ll_point_sub)
    LinearLayout ll_point_sub;
    @BindView(R.id.rl_sub_bottom)
    RelativeLayout rl_sub_bottom;
    @BindView(R.id.ptv_exchange)
    PTextView ptv_exchange;
    @BindView(R.id.ptv_sub)
    PTextView ptv_sub;
    @BindView(R.id.tv_sub_bottom)
    ShowTextView tv_sub_bottom;
    @BindView(R.id.rl_gift_exchange)
    RelativeLayout rl_gift_exchange;
    @BindView(R.id.tv_gift_bottom)
    ShowTextView tv_gift_bottom;
    @BindView(R.id.rl_gift_bottom)
    RelativeLayout rl_gift_bottom;
    @BindView(R.id.rl_sub_exchange)
    RelativeLayout rl_sub_exchange;
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.rv_relative_exchange)
    RecyclerView rv_relative_exchange;
    @BindView(R.id.ll_component_with_point)
    LinearLayout ll_component_with_point;
    @BindView(R.id.toolbar_outside)
    Toolbar toolbar_outside;
    @BindView(R.id.relative_exchange_title)
    ShowTextView relativeExchangeTitle;
    @BindView(R.id.view_holders)
    View view_holders;
    @BindView(R.id.view_holder_toolbar)
    View view_holder_toolbar;


    /**
     * Whether the notice web view attentionWv is open. The click toggle and the detail callback
     * keep it in step with the arrow rotation: 180 degrees when open, 0 when closed.
     */
    private boolean isShowDescribe = false;
    /**
     * Read in setUp. Used for the page-view record, the confirm screen, the related-product event
     * key and SOURCEPAGE.
     */
    private String productId;

    /**
     * Number of requests in flight. Each request increments it before it is sent, and hideDialog
     * decrements it. A callback that returns early because the fragment is not visible leaves the
     * count unchanged.
     */
    private int apiRequestCount = 0;

    /**
     * The last non-null product from a detail response, and null until one arrives. The back and
     * share handlers check it before reading its epId.
     */
    private ExchangeProductDetailResponse.ProductObject productObject;

    /**
     * Related products. Each detail success appends to this list with addAll and does not replace
     * it, and the adapter callbacks use their position argument to index into it.
     */
    private List<ExchangeProductDetailResponse.AdjacentProductList> adjacentProductList = new ArrayList<>();
    private HotExchangAdapter relativeAdapter;

    /**
     * Source-page key for the notice-toggle event, built in setUp. For example, productId "A1"
     * gives "ExchangeDetailA1_ExchangeDetailA1".
     */
    private String SOURCEPAGE = "";

    /**
     * Stores productId under the key "productId", which is the key setUp reads back through
     * getArguments.
     */
    public static SupportFragment newInstance(String productId) {
        ExchangeDetailFragment fragment = new ExchangeDetailFragment();
        Bundle args = new Bundle();
        args.putString("productId", productId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }

    @Override
    protected void addTopBar(LayoutInflater inflater) {

    }

    @Override
    protected int setTopBarType() {
        return 3;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_exchange_detail;
    }

    /**
     * Sizes the product image as a square of screen width, so a 1080 px wide screen gives
     * 1080×1080. This matches setCollapsingToolBarHeight. It also creates relativeAdapter, which
     * the detail callback uses, and enables JavaScript on both web views so the HTML loaded into
     * them later can run scripts.
     */
    @Override
    protected void init() {
        CommonUtil.setHolderViewParameter(context, view_holders);
        CommonUtil.setHolderViewParameter(context, view_holder_toolbar);
        initAdapter();

        int screenWidth = CommonUtil.getScreenWidth(context);
        ViewGroup.LayoutParams layoutParams = iv_goods.getLayoutParams();
        layoutParams.height = screenWidth;
        layoutParams.width = screenWidth;
        iv_goods.setLayoutParams(layoutParams);

        tv_describe.getSettings().setJavaScriptEnabled(true);
        attentionWv.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected void setUp(View view) {
        // newInstance always puts this key in the arguments bundle.
        productId = getArguments().getString("productId");

        SOURCEPAGE = "ExchangeDetail" + productId + "_ExchangeDetail" + productId;
        // The detail request runs only when there is an id. requestMemberPoint is called
        // regardless and returns by itself when no member is logged in.
        if (!TextUtils.isEmpty(productId)) {

            getExchangeProductDetail(productId);
        }
        requestMemberPoint();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // onSupportVisible comes from the Fragmentation library and fires each time this fragment
        // becomes the visible one. A return from a pushed confirm screen therefore records the
        // page view again.
        AmazonEventHelper.getInstance(context).savePageViewRecorder("0", "03", "PG005", "", productId);

        hideBottomView();
    }

    @OnClick({R.id.iv_back, R.id.iv_back_outside, R.id.iv_share, R.id.ll_describe, R.id.rl_sub_bottom, R.id.rl_gift_bottom, R.id.rl_bottom})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back_outside:
                // Records the back event with the product's epId, or an empty string if the
                // product has not loaded or has no id. It then pops this fragment when a previous
                // fragment exists in the stack; otherwise this fragment is the root, so it
                // finishes the host activity.
                String pageItem;
                if (productObject != null) {
                    pageItem = !TextUtils.isEmpty(productObject.getEpId()) ? productObject.getEpId() : "";
                    AmazonEventHelper.getInstance(context).saveRecorder("OTH_ED_2_Lastpage", "ExchangeDetail_ExchangeDetail", pageItem, "REDEEM", "");
                } else {
                    AmazonEventHelper.getInstance(context).saveRecorder("OTH_ED_2_Lastpage", "ExchangeDetail_ExchangeDetail", "", "REDEEM", "");
                }
                if (getPreFragment() != null) {
                    pop();
                } else {
                    getBaseActivity().finish();
                }
                break;

            case R.id.iv_share:
                // Sharing needs the loaded product, because the posted ShareEvent carries its
                // name, epId and main image URL. A tap made before the detail arrives does
                // nothing.
                if (productObject != null) {
                    AmazonEventHelper.getInstance(context).saveRecorder("OTH_ED_2_Share", "ExchangeDetail_ExchangeDetail", productObject.getEpId(), "REDEEM", "");

                    FcmAnalytics.getInstance().sendExchangeDetailEvent(null, "推薦分享", productObject.getEpId());

                    ShareEvent shareEvent = new ShareEvent(ShareEvent.ShareType.ProductShare);
                    shareEvent.setName(productObject.getName());
                    shareEvent.setParameters(productObject.getEpId());
                    shareEvent.setImageUrl(productObject.getMobileStyleImage());
                    postEvent(shareEvent);
                }
                break;

            // exchange notice header: toggles the notice web view
            case R.id.ll_describe:
                AmazonEventHelper.getInstance(context).saveRecorder("ED_2_ExchangeNotice", SOURCEPAGE, "");

                // Closing hides the web view and turns the arrow back to 0 degrees. Opening
                // re-enables JavaScript, shows the view and turns the arrow to 180 degrees.
                if (isShowDescribe) {
                    attentionWv.setVisibility(View.GONE);
                    isShowDescribe = false;
                    setImageRotation(iv_arrow, 0f);
                } else {
                    attentionWv.getSettings().setJavaScriptEnabled(true);
                    attentionWv.setVisibility(View.VISIBLE);
                    isShowDescribe = true;
                    setImageRotation(iv_arrow, 180f);
                }
                break;

            // Immediate exchange. The analytics are recorded only when the product has loaded, but
            // navigation still happens either way.
            case R.id.rl_bottom:
                if (productObject != null) {
                    AmazonEventHelper.getInstance(context).saveRecorder("OTH_ED_2_NowProduct", "ExchangeDetail_ExchangeDetail", productObject.getEpId(), "REDEEM", "");

                    FcmAnalytics.getInstance().sendExchangeDetailEvent(null, "點擊兌換", productObject.getName());
                }
                // Being logged in requires both the login flag and a non-empty token. The mode
                // string passed to ConfirmExchangeFragment ("exchange", "gift" or "subscribe") is
                // the only thing that differs among the three bottom buttons.
                if (MemberHelper.isLogin() && !TextUtils.isEmpty(MemberHelper.getToken())) {
                    start(ConfirmExchangeFragment.newInstance(productId, "exchange"));
                } else {
                    LoginActivity.startActivity(context);
                }
                break;
            // Gift exchange follows the same login rule and records its event before opening the
            // confirm screen in "gift" mode.
            case R.id.rl_gift_bottom:
                if (MemberHelper.isLogin() && !TextUtils.isEmpty(MemberHelper.getToken())) {
                    AmazonEventHelper.getInstance(context).saveRecorder("OTH_ED_2_GiftProduct", "ExchangeDetail_ExchangeDetail", productObject.getEpId(), "REDEEM", "");

                    start(ConfirmExchangeFragment.newInstance(productId, "gift"));
                } else {
                    LoginActivity.startActivity(context);
                }
                break;
            // Subscription exchange follows the same login rule and opens the confirm screen in
            // "subscribe" mode.
            case R.id.rl_sub_bottom:
                if (MemberHelper.isLogin() && !TextUtils.isEmpty(MemberHelper.getToken())) {
                    AmazonEventHelper.getInstance(context).saveRecorder("OTH_ED_2_RegularProduct", "ExchangeDetail_ExchangeDetail", productObject.getEpId(), "REDEEM", "");
                    start(ConfirmExchangeFragment.newInstance(productId, "subscribe"));
                } else {
                    LoginActivity.startActivity(context);
                }
                break;
        }
    }

    /**
     * Sets up the horizontal related-product list with two callbacks. The button callback needs a
     * login and goes straight to the confirm screen through the one-argument newInstance. The item
     * callback needs no login and opens another detail page. Event names use position + 1, so the
     * first item (position 0) gives "ED_2_RelatedProductNumber1" or "ED_2_RelatedProduct1".
     */
    private void initAdapter() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        relativeAdapter = new HotExchangAdapter(context);
        rv_relative_exchange.setLayoutManager(mLayoutManager);
        rv_relative_exchange.setAdapter(relativeAdapter);

        relativeAdapter.setOnButtonClick(new HotExchangAdapter.ButtonClick() {
            @Override
            public void onButtonClick(int position) {
                if (MemberHelper.isLogin() && !TextUtils.isEmpty(MemberHelper.getToken())) {

                    // This local variable shadows the productObject field, so only the tapped
                    // related product is read here.
                    ExchangeProductDetailResponse.AdjacentProductList productObject = adjacentProductList.get(position);

                    JSONObject jsonData = new JSONObject();
                    try {
                        jsonData.put("id", productObject.getEpId());
                        jsonData.put("title", productObject.getName());

                        // The event payload is a JSON string holding the tapped item's id and
                        // title. If JSONException is thrown, the stack trace is printed and
                        // navigation still goes ahead.
                        AmazonEventHelper.getInstance(context).saveRecorder("ED_2_RelatedProductNumber" + (position + 1), "ExchangeDetail" + productId + "_Related", jsonData.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    start(ConfirmExchangeFragment.newInstance(productObject.getEpId()));
                } else {
                    LoginActivity.startActivity(context);
                }
            }

        });

        relativeAdapter.setOnItemClick(new HotExchangAdapter.ItemClick() {
            @Override
            public void onItemClick(int position) {

                ExchangeProductDetailResponse.AdjacentProductList productObject = adjacentProductList.get(position);

                JSONObject jsonData = new JSONObject();
                try {
                    jsonData.put("id", productObject.getEpId());
                    jsonData.put("title", productObject.getName());

                    AmazonEventHelper.getInstance(context).saveRecorder("ED_2_RelatedProduct" + (position + 1), "ExchangeDetail" + productId + "_Related", jsonData.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Pushes a new instance of this same fragment for the related product. That
                // instance runs its own setUp and requests.
                start(ExchangeDetailFragment.newInstance(productObject.getEpId()));
            }

        });
    }

    /**
     * Loads the product detail for epId and fills the whole page from the response. Both callbacks
     * return at once when the fragment is not visible, and the rest of each callback runs only
     * when it is.
     */
    private void getExchangeProductDetail(String epId) {
        showLoading();
        apiRequestCount++;
        WebServiceModel.getInstance().getExchangeProductDetail(new HttpCallback<ResultResponse<ExchangeProductDetailResponse>>() {
            @Override
            public void onSuccess(ResultResponse<ExchangeProductDetailResponse> result) {
                if (!isVisible()) {
                    return;
                }

                // Decrements the shared request count. The loading indicator stays up if the
                // member point request is still pending.
                hideDialog();
                ll_component_with_point.setVisibility(View.VISIBLE);
                ExchangeProductDetailResponse data = result.getData();
                // A response without a product keeps the previous productObject, which is still
                // null on a first load. Every product-dependent view below is then skipped.
                if (data.getProduct() != null) {
                    productObject = data.getProduct();
                }
                ExchangeProductDetailResponse.P2vActDataObject p2vActDataObject = data.getP2vActData();
                if (data.getAdjacentProductList() != null) {
                    // Appends to the related list, so items from earlier successful loads stay in
                    // place.
                    adjacentProductList.addAll(data.getAdjacentProductList());
                }

                Merchant merchantObject = data.getMerchant();

                // Holds the last non-empty notice HTML in the order productContent1,
                // actPrecautions. At the end, a non-empty value opens the
                // notice view with the arrow turned.
                String html = "";

                String mobileStyleImage = "";
                String default_merchant_image = "";
                // The round merchant logo is shown only when a merchant exists and has a non-empty
                // mobile image; in every other case it is hidden.
                if (merchantObject != null) {
                    if (!TextUtils.isEmpty(merchantObject.getMobileImage())) {
                        default_merchant_image = merchantObject.getMobileImage();
                    }

                    if (!TextUtils.isEmpty(default_merchant_image)) {
                        rv_image.setVisibility(View.VISIBLE);
                        Glide.with(context).load(default_merchant_image).into(rv_image);
                    } else {
                        rv_image.setVisibility(View.GONE);
                    }
                } else {
                    rv_image.setVisibility(View.GONE);
                }

                if (productObject != null) {
                    // This URL also decides the header mode further down. An empty value collapses
                    // the header into the plain toolbar.
                    mobileStyleImage = productObject.getMobileStyleImage();

                    //商品背景主圖
                    Glide.with(context)
                            .load(mobileStyleImage)
                            .into(iv_goods);

                    tv_good_title.setText(productObject.getName());
                    // Points are shown through CommonUtil.addComma. The end time is formatted with
                    // the YYYYMMDDHHMMSS0_FORMAT pattern from StringUtils.
                    tv_product_point.setText(CommonUtil.addComma(productObject.getPoint()));
                    tv_time.setText("活動至：" + StringUtils.dateFormat(productObject.getEndTime(), StringUtils.YYYYMMDDHHMMSS0_FORMAT));

                    // The share icon appears only when shareable is exactly "1".
                    if ("1".equals(productObject.getShareable())) {
                        iv_share.setVisibility(View.VISIBLE);
                    } else {
                        iv_share.setVisibility(View.GONE);
                    }
                    // productContent1 feeds both the notice web view and the specification text.
                    // Activity data handled below runs later and can replace either of them.
                    if (!TextUtils.isEmpty(productObject.getProductContent1())) {
                        html = productObject.getProductContent1();
                        attentionWv.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                    }
                    if (!TextUtils.isEmpty(productObject.getProductContent1())) {
                        tv_standar.setText(Html.fromHtml(productObject.getProductContent1()));
                    }
                    // Subscription products show the subscription area and hide the gift area. The
                    // two point rows appear only when the normal and subscription points differ.
                    // For example, "500" and "400" show both rows and shrink both buttons to 30
                    // dp. Equal points leave the rows as the layout defines them, and an empty
                    // value is shown as "0".
                    if (productObject.getIsSubscription() == 1) {
                        rl_sub_exchange.setVisibility(View.VISIBLE);
                        rl_gift_exchange.setVisibility(View.GONE);

                        if (!productObject.getPoint().equals(productObject.getSubscribeRedeemPoint())) {
                            ll_point_instant_exchange.setVisibility(View.VISIBLE);
                            ll_point_sub.setVisibility(View.VISIBLE);

                            changeViewHeight(rl_bottom);
                            changeViewHeight(rl_sub_bottom);

                            ptv_exchange.setBackgroundResource(R.drawable.bg_filter_normal);
                            tv_point_instant_exchange.setText(CommonUtil.addComma((TextUtils.isEmpty(productObject.getPoint()) ? "0" : productObject.getPoint())));
                            tv_point_sub.setText(CommonUtil.addComma((TextUtils.isEmpty(productObject.getSubscribeRedeemPoint()) ? "0" : productObject.getSubscribeRedeemPoint())));
                        }
                    } else {
                        rl_sub_exchange.setVisibility(View.GONE);
                        // Products without a subscription show the gift area only when transabled
                        // is exactly "1".
                        if ("1".equals(productObject.getTransabled())) {
                            rl_gift_exchange.setVisibility(View.VISIBLE);
                        } else {
                            rl_gift_exchange.setVisibility(View.GONE);
                        }
                    }
                }

                if (p2vActDataObject != null) {

                    // A missing count, or the literal text "null", is treated as "0", which marks
                    // the item as fully redeemed below.
                    String restCount = p2vActDataObject.getRestCount();

                    if (TextUtils.isEmpty(restCount) || "null".equals(restCount)) {
                        restCount = "0";
                    }

                    // Joins the prefix resource, the count and the unit resource with single
                    // spaces. For example, a count of 5 gives "<prefix> 5 <unit>".
                    tv_last.setText(String.format("%s %s %s", getString(R.string.exchange_rest_prefix), restCount, getString(R.string.exchange_rest_unit)));

                    if (!TextUtils.isEmpty(p2vActDataObject.getActMerchandiseDesc())) {
                        // The description HTML goes through StringUtils.replaceHTMLSymbol before
                        // it is loaded into its own web view.
                        String describeHtml = StringUtils.replaceHTMLSymbol(p2vActDataObject.getActMerchandiseDesc());
                        tv_describe.loadDataWithBaseURL(null, describeHtml, "text/html", "utf-8", null);
                    }
                    // Non-empty precautions replace productContent1 in both the notice web view
                    // and the html variable, so this text is what opens the notice below.
                    if (!TextUtils.isEmpty(p2vActDataObject.getActPrecautions())) {
                        html = p2vActDataObject.getActPrecautions();
                        html = StringUtils.replaceHTMLSymbol(html);
                        attentionWv.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                    }
                    // A non-empty specification replaces the productContent1 text in tv_standar.
                    if (!TextUtils.isEmpty(p2vActDataObject.getActMerchandiseSpecification())) {
                        tv_standar.setText(Html.fromHtml(p2vActDataObject.getActMerchandiseSpecification()));
                    }
                    // A count of "0" disables all three buttons and gives them the disabled
                    // background and a fixed label. Any other count enables them.
                    if (restCount.equals("0")) {
                        tv_sub_bottom.setText("兌換完畢");
                        rl_sub_bottom.setBackgroundResource(R.drawable.bg_exchange_bottom_disabled);
                        rl_sub_bottom.setEnabled(false);

                        tv_gift_bottom.setText("兌換完畢");
                        rl_gift_bottom.setBackgroundResource(R.drawable.bg_exchange_bottom_disabled);
                        rl_gift_bottom.setEnabled(false);

                        tv_bottom.setText("兌換完畢");
                        rl_bottom.setBackgroundResource(R.drawable.bg_exchange_bottom_disabled);
                        rl_bottom.setEnabled(false);
                    } else {
                        rl_sub_bottom.setEnabled(true);
                        rl_gift_bottom.setEnabled(true);
                        rl_bottom.setEnabled(true);
                    }

                    // The coming-soon flag sets the label on all three buttons, even at a count of
                    // "0". Without the flag, and with stock left, the labels come from string
                    // resources. Without the flag and at "0", the fixed label set above stays.
                    if (data.getComingSoonFlag()) {
                        tv_sub_bottom.setText("coming soon");
                        tv_gift_bottom.setText("coming soon");
                        tv_bottom.setText("coming soon");
                    } else if (!restCount.equals("0")) {
                        tv_sub_bottom.setText(R.string.exchange_sub_bottom);
                        tv_gift_bottom.setText(R.string.exchange_gift_bottom);
                        tv_bottom.setText(R.string.exchange_now_bottom);
                    }
                }

                // Without a header image, the app bar is collapsed, only the inner toolbar shows,
                // and the collapsing layout wraps its content. With an image, the header becomes a
                // screen-width square and the offset listener handles the toolbar switching.
                if (TextUtils.isEmpty(mobileStyleImage)) {
                    app_bar_layout.setExpanded(false);
                    toolbar.setVisibility(View.VISIBLE);
                    toolbar_outside.setVisibility(View.GONE);

                    ViewGroup.LayoutParams layoutParams = collapsing_toolbar.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    collapsing_toolbar.setLayoutParams(layoutParams);
                } else {
                    setCollapsingToolBarHeight();
                    initAppbar();
                }

                // Passes the accumulated list to the adapter and redraws it. The section title is
                // hidden when the list is empty and is never shown again here.
                relativeAdapter.setAdjacentProductList(adjacentProductList);
                relativeAdapter.notifyDataSetChanged();

                if (adjacentProductList.size() == 0) {
                    relativeExchangeTitle.setVisibility(View.GONE);
                }

                // Opens the notice automatically whenever any notice HTML was loaded, and keeps
                // isShowDescribe and the arrow in step with it.
                if (!TextUtils.isEmpty(html)) {
                    attentionWv.setVisibility(View.VISIBLE);
                    isShowDescribe = true;
                    setImageRotation(iv_arrow, 180f);
                }
            }

            // On failure, shows a message dialog. Its confirm button hides the keyboard and then
            // pops this fragment when the host is MainActivity; otherwise it finishes the host
            // activity.
            @Override
            public void onFailed(String message) {
                if (!isVisible()) {
                    return;
                }

                hideDialog();
                CommonUtil.showDialog(requireActivity(), "", message, false, new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickConfirm() {
                        hideSoftInput();
                        BaseActivity baseActivity = getBaseActivity();
                        if (baseActivity instanceof MainActivity) {
                            pop();
                        } else {
                            baseActivity.finish();
                        }
                    }

                    @Override
                    public void clickCancel() {

                    }
                });
            }
        }, epId);
    }

    /**
     * Makes the collapsing header as tall as the screen is wide, so it fits the square product
     * image set up in init.
     */
    private void setCollapsingToolBarHeight() {
        ViewGroup.LayoutParams layoutParams = collapsing_toolbar.getLayoutParams();
        int screenWidth = CommonUtil.getScreenWidth(context);
        layoutParams.height = screenWidth;
        collapsing_toolbar.setLayoutParams(layoutParams);
    }

    /**
     * Sets a fixed 30 dp height. The layout parameters are cast to RelativeLayout.LayoutParams, so
     * the view's parent must be a RelativeLayout.
     */
    private void changeViewHeight(RelativeLayout relativeLayout) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relativeLayout.getLayoutParams();
        layoutParams.height = dpToPx(30, context);
        relativeLayout.setLayoutParams(layoutParams);
    }

    /**
     * Multiplies by the display density and rounds to the nearest pixel. For example, 30 dp at
     * density 2.75 gives 82.5, which rounds to 83 px.
     */
    private int dpToPx(final int dp, final Context context) {
        return Math.round(dp * (context.getResources().getDisplayMetrics().density));
    }

    /**
     * The pivot parameter is the rotation angle in degrees. The view turns around its centre; the
     * half-size uses integer division, so a width of 25 gives a pivot of 12.
     */
    private void setImageRotation(ImageView imageView, float pivot) {
        imageView.setPivotX(imageView.getWidth() / 2);
        imageView.setPivotY(imageView.getHeight() / 2);

        imageView.setRotation(pivot);
    }

    /**
     * Responds to the app bar offset. An offset of 0 means fully expanded: the image is opaque and
     * the outside toolbar shows. When the offset's magnitude equals the total scroll range, the
     * header is fully collapsed: the image is transparent and the inner toolbar shows. For
     * example, with a range of 600, -600 counts as collapsed, and -300 falls in the middle branch,
     * which keeps the image opaque and the outside toolbar visible.
     */
    private void initAppbar() {
        app_bar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset == 0) {
                    setToolbarOpenAlpha(255);

                    toolbar.setVisibility(View.GONE);
                    toolbar_outside.setVisibility(View.VISIBLE);
                } else if (appBarLayout.getTotalScrollRange() - Math.abs(verticalOffset) == 0) {
                    setToolbarCloseAlpha(0);

                    toolbar.setVisibility(View.VISIBLE);
                    toolbar_outside.setVisibility(View.GONE);
                } else if (appBarLayout.getTotalScrollRange() - Math.abs(verticalOffset) > 0) {
                    int alpha = Math.abs(verticalOffset) * 255 / appBarLayout.getTotalScrollRange();

                    setToolbarCloseAlpha(255);

                    toolbar.setVisibility(View.GONE);
                    toolbar_outside.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Uses the int overload of ImageView.setAlpha, which takes 0–255. setToolbarCloseAlpha below
     * does the same thing to the same image.
     */
    public void setToolbarOpenAlpha(int alpha) {
        iv_goods.setAlpha(alpha);
    }

    public void setToolbarCloseAlpha(int alpha) {
        iv_goods.setAlpha(alpha);
    }

    /**
     * Decrements the in-flight count. The loading indicator hides only when the count reaches
     * zero, so with two requests pending the first callback leaves it showing.
     */
    protected void hideDialog() {
        apiRequestCount--;
        if (apiRequestCount == 0) {
            hideLoading();
        }
    }

    /**
     * Logged-out users skip this request completely and do not touch the counter. On success, the
     * balance is stored in MemberHelper and shown with commas; on failure, the message goes into
     * the shared failed-request dialog.
     */
    private void requestMemberPoint() {
        if (!MemberHelper.isLogin()) {
            return;
        }

        showLoading();
        apiRequestCount++;
        WebServiceModel.getInstance().getMemberPoint(new HttpCallback<ResultResponse<MemberPointResponse>>() {
            @Override
            public void onSuccess(ResultResponse<MemberPointResponse> result) {
                if (!isVisible()) {
                    return;
                }

                hideDialog();
                MemberPointResponse memberPointResponse = result.getData();
                String balance = memberPointResponse.getBALANCE_AMOUT();
                MemberHelper.setMemberPoint(balance);
                tv_point.setText(CommonUtil.addComma(balance));
            }

            @Override
            public void onFailed(String message) {
                if (!isVisible()) {
                    return;
                }

                hideDialog();
                CommonUtil.showFailedDialog(context, message, getChildFragmentManager());
            }
        });
    }
}
