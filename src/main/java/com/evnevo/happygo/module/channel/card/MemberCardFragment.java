/*
 * Shows the member card center: three card sections, an auto-scrolling banner, and shortcut
 * buttons that record an analytics event and then open a web page, screen or dialog. Each time the
 * fragment becomes visible it requests the card list and the banner list together, and a shared
 * request counter keeps the loading indicator up until both have answered. The card list response
 * decides, per card type, whether the applied layout, the not-applied layout or neither is shown.
 * One card type has no stored number, so its buttons fetch one from the server and show it as text
 * plus a generated barcode in a popup. A single Handler drives the banner's auto-scroll, which is
 * started on visible and stopped on invisible.
 */
package com.evnevo.happygo.module.channel.card;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evnevo.happygo.R;
import com.evnevo.happygo.adapter.HomeRecommendPagerAdapter;
import com.evnevo.happygo.base.BaseFragment;
import com.evnevo.happygo.bean.CardCenterResponse;
import com.evnevo.happygo.bean.GgResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.ViewShowCardInfoResponse;
import com.evnevo.happygo.event.FinishAddCardWebviewEvent;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.module.account.card.DocomoCardActivity;
import com.evnevo.happygo.module.barcode.MyBarcodeScanFragment;
import com.evnevo.happygo.module.fcm.FcmAnalytics;
import com.evnevo.happygo.module.fcm.report.MemberCardAreaType;
import com.evnevo.happygo.module.near.NearFragment;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.AmazonEventHelper;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.PermissionUtils;
import com.evnevo.happygo.utils.ScreenUtil;
import com.evnevo.happygo.utils.StringUtils;
import com.evnevo.happygo.view.ShowTextView;
import com.evnevo.happygo.view.dialog.SimpleDialogFragment;
import com.evnevo.happygo.view.tutorial.TutorialHelper;
import com.zxing.BarcodeBitmapGenerator;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 會員卡
 */
public class MemberCardFragment extends BaseFragment {
    /**
     * Bound views come in pairs per card type: the "apply" layout is shown once that card is held,
     * the "not_apply" layout while the card is offered but not yet held; getCardList keys these
     * pairs by the same type strings.
     */
    @BindView(R.id.ll_docomo_apply)
    LinearLayout ll_docomo_apply;
    @BindView(R.id.ll_docomo_not_apply)
    LinearLayout ll_docomo_not_apply;

    @BindView(R.id.ll_vieshow_apply)
    LinearLayout ll_vieshow_apply;
    @BindView(R.id.ll_vieshow_not_apply)
    LinearLayout ll_vieshow_not_apply;

    @BindView(R.id.ll_ocard_apply)
    LinearLayout ll_ocard_apply;
    @BindView(R.id.ll_ocard_not_apply)
    LinearLayout ll_ocard_not_apply;
    /**
     * Holds one dot per banner page, built when the banner list arrives and redrawn on each page
     * change.
     */
    @BindView(R.id.mLlDotContainer)
    LinearLayout mLlDotContainer;
    /**
     * Used as the anchor view when the card number popup is shown in the center of the window.
     */
    @BindView(R.id.rootLayout)
    NestedScrollView rootLayout;

    @BindView(R.id.title)
    ShowTextView mTitle;

    @BindView(R.id.bannerPager)
    ViewPager mBannerViewPager;

    /**
     * Created in initBannerPager, so it is non-null before getBanner can deliver data into it.
     */
    private HomeRecommendPagerAdapter mBannerPagerAdapter;
    /**
     * Runs autoScrollBannerRunnable on the main thread; the same instance must be used to post and
     * to remove callbacks, or a stop would leave the old loop running.
     */
    private final Handler mHandler = new Handler();
    /**
     * Delay in milliseconds between automatic banner page turns.
     */
    private final int bannerDelay = 3000;

    @BindView(R.id.tv_docomo_apply)
    ShowTextView tv_docomo_apply;

    @BindView(R.id.tv_ocard_apply)
    ShowTextView tv_ocard_apply;

    @BindView(R.id.tv_vieshow_apply)
    ShowTextView tv_vieshow_apply;

    /**
     * Replaced by each successful card list response and may become null when the response carries
     * no data.
     */
    private CardCenterResponse cardListData = new CardCenterResponse();
    /**
     * These four type keys double as the "id" that target() puts into analytics payloads, and
     * getCardList reassigns three of them from the matching server entries.
     */
    private String docomoCardType = "docomo";
    private String vieshowCardType = "vieshow";
    private String ocardCardType = "ocard";
    private String reCardType = "redenvelopes";

    /**
     * Source page tag passed with every analytics record made by this fragment.
     */
    private final String SOURCE_PAGE = "Card_Card";

    public static me.yokeyword.fragmentation.SupportFragment newInstance() {
        return new MemberCardFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member_card;
    }

    @Override
    protected void setUp(View view) {

    }

    /**
     * Runs once the bound views exist; the banner adapter must be set here before onSupportVisible
     * starts any banner request or auto-scroll.
     */
    @Override
    protected void init() {
        mTitle.setText(R.string.member_card_center);
        initEvent();
        initBannerPager();
    }


    /**
     * Returning false leaves back handling to the default behavior of the fragment stack.
     */
    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    /**
     * Inflates the shared top bar layout without attaching it, then adds it to the container so it
     * fills the available space.
     */
    @Override
    protected void addTopBar(LayoutInflater inflater) {
        RelativeLayout baseTopBar = (RelativeLayout) inflater.inflate(R.layout.item_base_top_bar_no_un_read, null, false);
        topbarContainer.addView(baseTopBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void addBigTopBar(LayoutInflater inflater) {

    }


    /**
     * When the add-card web flow reports it has finished, this fragment pops itself off the stack
     * so the user returns to the previous screen.
     */
    @SuppressLint("CheckResult")
    private void initEvent() {
        RxBus.getInstance().toObservable(this, FinishAddCardWebviewEvent.class)
                .subscribe(event -> pop());
    }

    /**
     * Every button first records an analytics event through saveRecorder with SOURCE_PAGE and a
     * JSON target from target(), then navigates, opens a web page, shows a dialog or fetches card
     * data.
     */
    @OnClick({R.id.back, R.id.tv_docomo_apply, R.id.tv_vieshow_apply, R.id.tv_ocard_apply,
            R.id.btn_apply_docomo, R.id.point_transfer, R.id.ocard_partners, R.id.ocard_partners_more,
            R.id.recharge, R.id.barcode, R.id.txt_barcode, R.id.distance_picture_search,
            R.id.point_feedback, R.id.card_detail_vieshow, R.id.card_showing_vieshow, R.id.more_vieshow,
            R.id.card_promotional_activity, R.id.card_partner
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Logs the back action before popping so the event is recorded while the fragment is
            // still active.
            case R.id.back:
                //Analytics
                AmazonEventHelper.getInstance(context)
                        .back();

                pop();

                break;
            // Starts the server-side application request; the next screen opens only after that
            // call succeeds.
            case R.id.tv_docomo_apply://申請卡片按鈕
                AmazonEventHelper.getInstance(context).saveRecorder(
                        "CAD_CR_2_CardApply", SOURCE_PAGE, target(docomoCardType));

                applyDocomoCard();
                break;

            // The other two card types open a terms screen first, passing the type key so that
            // screen knows which card is being applied for.
            case R.id.tv_vieshow_apply://申請卡片按鈕
                AmazonEventHelper.getInstance(context).saveRecorder(
                        "CAD_CR_2_CardApply", SOURCE_PAGE, target(vieshowCardType));

                postEvent(new OpenFragmentEvent(CardTncFragment.newInstance(vieshowCardType)));

                break;
            case R.id.tv_ocard_apply://申請卡片按鈕
                AmazonEventHelper.getInstance(context).saveRecorder(
                        "CAD_CR_2_CardApply", SOURCE_PAGE, target(ocardCardType));

                postEvent(new OpenFragmentEvent(CardTncFragment.newInstance(ocardCardType)));

                break;

            // Both the detail button and the barcode button of this card open the same web
            // activity.
            case R.id.btn_apply_docomo:
                AmazonEventHelper.getInstance(context).saveRecorder(
                        "CAD_CR_2_CardDetail", SOURCE_PAGE, target(docomoCardType));

                DocomoWebviewActivity.startActivity(context);
                break;

            case R.id.barcode: //dpoint card barcode
                AmazonEventHelper.getInstance(context).saveRecorder(
                        "CAD_CR_2_CardBarcode", SOURCE_PAGE, target(docomoCardType));

                DocomoWebviewActivity.startActivity(context);
                break;

            // Opens the confirmation dialog for the first branch of accumulateDialog, which shows
            // a masked phone number.
            case R.id.recharge:
                AmazonEventHelper.getInstance(context).saveRecorder(
                        "CAD_CR_2_CardDetail", SOURCE_PAGE, target(ocardCardType));
                accumulateDialog(ocardCardType);
                break;

            // The counter is raised before the request starts so that dismissDialog, called from
            // the callback, can never drop it below the number of requests still pending.
            case R.id.txt_barcode://vieShow卡號
                AmazonEventHelper.getInstance(context).saveRecorder(
                        "CAD_CR_2_CardBarcode", SOURCE_PAGE, target(vieshowCardType));

                apiRequestCount++;
                getViewShowCardInfo(); //vieshow 特殊使用API 去換取他們自己的內容
                showLoading();
                break;

            case R.id.distance_picture_search://距離搜圖按鈕
                AmazonEventHelper.getInstance(context).saveRecorder(
                        "CAD_CR_2_NearbyStore", SOURCE_PAGE, target(ocardCardType));

                postEvent(new OpenFragmentEvent(NearFragment.newInstance("Ocard")));
                break;

            // Opens the card activity with an empty string argument.
            case R.id.point_transfer://點數轉移
                AmazonEventHelper.getInstance(context).saveRecorder(
                        "CAD_CR_2_TransferPoint", SOURCE_PAGE, target(docomoCardType));

                DocomoCardActivity.startActivity(context, "");
                break;

            case R.id.point_feedback://點數回饋按鈕
                AmazonEventHelper.getInstance(context).saveRecorder(
                        "CAD_CR_2_PointsFeedback", SOURCE_PAGE, target(ocardCardType));

                postEvent(new OpenFragmentEvent(NearFragment.newInstance("線上點餐回饋")));
                break;

            // Both ids share one web page and one analytics event.
            case R.id.card_promotional_activity://卡片優惠活動網址
            case R.id.card_partner://好好生活網址
                //活動
                AmazonEventHelper.getInstance(context).saveRecorder(
                        "CAD_CR_2_Promotions", SOURCE_PAGE, target(ocardCardType));

                CommonUtil.openWebView(context,
                        "https://mkt.rewardcard.example/event/2021RE&Ocard_mkt/happylife_web.html");
                break;
            case R.id.ocard_partners:
            case R.id.ocard_partners_more:
                AmazonEventHelper.getInstance(context).saveRecorder(
                        "CAD_CR_2_CardPartner", SOURCE_PAGE, target(docomoCardType));
                CommonUtil.openWebView(context, "https://dpoint.jp/global/store/index.html");
                break;
            // Same path as the barcode text: count the request, fetch the card info, and show the
            // card number popup if the server returns one.
            case R.id.card_detail_vieshow:
                AmazonEventHelper.getInstance(context).saveRecorder(
                        "CAD_CR_2_CardDetail", SOURCE_PAGE, target(vieshowCardType));
                apiRequestCount++;
                getViewShowCardInfo();
                showLoading();
                break;
            // The showing button and the more button open the same page and log the same event
            // name.
            case R.id.card_showing_vieshow:
                AmazonEventHelper.getInstance(context).saveRecorder(
                        "CAD_CR_2_Showing", SOURCE_PAGE, target(vieshowCardType));
                CommonUtil.openWebView(context, "https://www.vscinemas.com.tw/vsTicketing/ticketing/ticket.aspx");
                break;
            case R.id.more_vieshow:
                AmazonEventHelper.getInstance(context).saveRecorder(
                        "CAD_CR_2_Showing", SOURCE_PAGE, target(vieshowCardType));
                CommonUtil.openWebView(context, "https://www.vscinemas.com.tw/vsTicketing/ticketing/ticket.aspx");
                break;

        }
    }


    /**
     * Picks the dialog title, button text and message by card type; a type matching neither branch
     * shows a dialog with empty strings.
     */
    private void accumulateDialog(String cardType) {
        String title = "";
        String message = "";
        String buttonText = "";
        if (cardType.equals("ocard")) {
            title = "立即探索更多美食";
            buttonText = getString(R.string.to_near);
            // The message template receives the current member's phone number after
            // StringUtils.maskerMobile is applied.
            message = String.format(getString(R.string.accumulate_message),
                    StringUtils.maskerMobile(MemberHelper.getCurrentMember().getMPHONE()));
        } else if (cardType.equals("re")) {
            title = "啟動掃描功能";
            buttonText = getString(R.string.go_to_barcode);
            message = String.format(getString(R.string.barcode_message));
        }

        // The confirm handler checks cardType again, so the action always matches the text chosen
        // above; cancel does nothing.
        CommonUtil.showDialog(getActivity(), title, "",
                buttonText, message, false, new SimpleDialogFragment.OnDialogListener() {
                    @Override
                    public void clickConfirm() {
                        if (cardType.equals("ocard")) {
                            postEvent(new OpenFragmentEvent(NearFragment.newInstance("Ocard")));
                        } else if (cardType.equals("re")) {
                            // Without camera permission this only asks for it with request code 2
                            // and does not open the scanner; the user must confirm again after
                            // granting.
                            if (!PermissionUtils.isPermissionsGranted(getActivity(), Manifest.permission.CAMERA)) {
                                PermissionUtils.requestPermission((AppCompatActivity) getActivity(),
                                        2, Manifest.permission.CAMERA);
                            } else {
                                // Pops this fragment before opening the scanner so the scanner
                                // replaces it instead of stacking above it.
                                pop();
                                postEvent(new OpenFragmentEvent(MyBarcodeScanFragment.newInstance()));
                            }
                        }
                    }

                    @Override
                    public void clickCancel() {
                    }
                });
    }

    /**
     * Runs on every return to this fragment, so card state and banners are always refreshed rather
     * than cached.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        isShowBottomView();

        // Two requests run at once; each raises the counter before it starts, and the loading
        // indicator hides only after both callbacks have called dismissDialog.
        apiRequestCount++;
        getCardList();
        showLoading();

        apiRequestCount++;
        getBanner();
        showLoading();

        // Scrolling starts right away even if the banner data has not yet arrived; the runnable
        // copes with an empty adapter.
        startAutoScrollBanner();
    }

    /**
     * Stops the banner loop so it does not keep turning pages while another screen covers this
     * one.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        shopAutoScrollBanner();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shows loading without touching apiRequestCount, so this request hides the indicator directly
     * in both callbacks.
     */
    private void applyDocomoCard() {
        showLoading();
        WebServiceModel.getInstance().uw3032(new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> response) {
                hideLoading();
                ApplyCardInfoActivity.startActivity(context);
            }

            @Override
            public void onFailed(String errorMessage) {
                hideLoading();
                CommonUtil.showFailedDialog(context, errorMessage, getChildFragmentManager());
            }
        });
    }


    /**
     * Number of outstanding requests that share the loading indicator; raised by callers before
     * each request, lowered by dismissDialog in each callback.
     */
    private int apiRequestCount = 0;

    /**
     * Called once per finished request, success or failure. The counter is clamped at zero, so an
     * extra call does not go negative. Example: with 2 pending, the first callback leaves 1 and
     * loading stays; the second reaches 0 and hides it.
     */
    protected void dismissDialog() {
        if (--apiRequestCount < 0) apiRequestCount = 0;
        if (apiRequestCount == 0) {
            apiRequestCount = 0;
            hideLoading();
        }
    }

    /**
     * Builds a popup from the card number: the text shows the raw number and the image shows a
     * barcode generated from it, with the window behind dimmed while the popup is open.
     */
    private void popInfoLayout(String loyalty_id) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.vieshow_id_card_popup_layout, null);
        ShowTextView loyalty_id_txv = contentView.findViewById(R.id.loyalty_id);
        ImageView bar_code_iv = contentView.findViewById(R.id.bar_code_iv);
        ImageView popupDeleteFlag = contentView.findViewById(R.id.close);


        if (loyalty_id_txv != null) {
            loyalty_id_txv.setText(loyalty_id);
        }
        //生成条形码
        if (bar_code_iv != null) {
            // The barcode is built only after the first layout pass and the listener removes
            // itself at once, so it runs a single time per popup.
            bar_code_iv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    bar_code_iv.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                    // The barcode is as wide as the screen less the value ScreenUtil.dip2px
                    // returns for 80, and as tall as the value it returns for 70.
                    int barWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dip2px(context, 80);
                    int barHeight = ScreenUtil.dip2px(context, 70);

                    // If generation returns null the image stays empty while the number text is
                    // still shown.
                    Bitmap bitmap = BarcodeBitmapGenerator.createBarcode(loyalty_id, barWidth, barHeight, 0);
                    if (bitmap != null) {
                        bar_code_iv.setImageBitmap(bitmap);
                    }

                }
            });
        }

        // The popup spans the full width and wraps its height.
        final PopupWindow popupWindow = new PopupWindow(contentView,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // Focusable with a background set means outside touches and back do not pass to the
        // fragment; outside touches do not dismiss it, so the close icon or back must be used.
        popupWindow.setContentView(contentView);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(rootLayout, Gravity.CENTER, 0, 0);
        // Dims the window behind the popup; the dismiss listener below sets it back to full
        // opacity however the popup is closed.
        backgroundAlpha(0.5f);
        popupDeleteFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * @param bgAlpha 1是不透明，0是透明
     */
    public void backgroundAlpha(float bgAlpha) {
        // Does nothing if the fragment is no longer attached, since there is then no window to
        // change.
        Activity activity = getActivity();
        if (activity != null) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = bgAlpha;
            // Exactly 1 clears the dim flag; any other value, for example the 0.5 used by the
            // popup, adds it. Attributes must be written back for the change to take effect.
            if (bgAlpha == 1) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } else {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            activity.getWindow().setAttributes(lp);
        }
    }

    /**
     * Fetches the member's card info for the card type that needs a server lookup; the popup is
     * shown only when the data holds a non-empty loyalty id and status equals 0, otherwise success
     * ends silently.
     */
    private void getViewShowCardInfo() {
        WebServiceModel.getInstance().getViewShowCardInfo(new HttpCallback<ResultResponse<ViewShowCardInfoResponse>>() {
            @Override
            public void onSuccess(ResultResponse<ViewShowCardInfoResponse> response) {
                dismissDialog();
                // dismissDialog runs before the null checks, so the counter is lowered on every
                // path through the callback.
                if (response == null || response.getData() == null) return;
                if (TextUtils.isEmpty(response.getData().getLoyaltyId()) || response.getData().getStatus() != 0)
                    return;

                popInfoLayout(response.getData().getLoyaltyId());
            }

            @Override
            public void onFailed(String errorMessage) {
                dismissDialog();
                CommonUtil.showFailedDialog(context, errorMessage, getChildFragmentManager());
            }
        });
    }

    /**
     * Entry point for visible; restarts the timer, so repeated calls never stack up more than one
     * pending scroll.
     */
    public void startAutoScrollBanner() {
        autoScrollBanner();
    }

    /**
     * Removes any pending scroll, which also breaks the self-reposting loop in the runnable.
     */
    public void shopAutoScrollBanner() {
        mHandler.removeCallbacks(autoScrollBannerRunnable);
    }

    /**
     * Removing before posting keeps exactly one scroll pending no matter how often this is called.
     */
    private void autoScrollBanner() {
        mHandler.removeCallbacks(autoScrollBannerRunnable);
        mHandler.postDelayed(autoScrollBannerRunnable, bannerDelay);
    }

    /**
     * Moves to the next page and wraps to the first. Example: on page 2 of 3, 3 % 3 gives page 0.
     * With 0 pages no wrap is applied and the current index plus one is passed through. It then
     * re-posts itself, forming the loop.
     */
    private final Runnable autoScrollBannerRunnable = new Runnable() {
        @Override
        public void run() {
            // Stops the loop for good once the fragment is detached, since it does not post again
            // after returning.
            if (isDetached()) {
                return;
            }
            if (mBannerViewPager != null) {
                int currentItem = mBannerViewPager.getCurrentItem() + 1;
                int count = mBannerViewPager.getAdapter().getCount();
                if (count > 0) {
                    currentItem %= count;
                }
                mBannerViewPager.setCurrentItem(currentItem, true);
                mHandler.postDelayed(this, bannerDelay);
            }
        }
    };


    /**
     * Requests banners with the argument 2; on success it builds one dot per banner and hands the
     * list to the adapter.
     */
    private void getBanner() {
        WebServiceModel.getInstance().getGg(new HttpCallback<ResultResponse<List<GgResponse>>>() {
            @Override
            public void onSuccess(ResultResponse<List<GgResponse>> response) {
                dismissDialog();
                // The dot container is checked for null because the response can come back after
                // the views are gone.
                if (mLlDotContainer != null) {
                    TutorialHelper.initTutorialPanel(mLlDotContainer, context, response.getData().size());
                }

                mBannerPagerAdapter.setGdData(response.getData());
                mBannerPagerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String errorMessage) {
                dismissDialog();
                // Errors show a dialog only while the fragment is visible, so a late failure after
                // leaving the screen stays silent; the counter is lowered either way.
                if(!isVisible())
                    return;

                CommonUtil.showFailedDialog(context, errorMessage, getChildFragmentManager());
            }
        }, 2);
    }

    /**
     * Fetches which card types the member holds and which are offered, then sets each card
     * section's visibility from the two sets.
     */
    private void getCardList() {
        WebServiceModel.getInstance().getCardList(new HttpCallback<ResultResponse<CardCenterResponse>>() {
            @Override
            public void onSuccess(ResultResponse<CardCenterResponse> response) {

                dismissDialog();
                // Responses that arrive after the fragment is hidden are dropped after the counter
                // is lowered, so the views are not changed off screen.
                if (!isVisible())
                    return;

                // Maps each card type key to its (applied, not-applied) layout pair; only these
                // three keys take part in the visibility pass below.
                Map<String, Pair<View, View>> cardLayoutMap = new HashMap<>();
                cardLayoutMap.put("docomo", new Pair<>(ll_docomo_apply, ll_docomo_not_apply));
                cardLayoutMap.put("vieshow", new Pair<>(ll_vieshow_apply, ll_vieshow_not_apply));
                cardLayoutMap.put("ocard", new Pair<>(ll_ocard_apply, ll_ocard_not_apply));

                cardListData = response.getData();
                if (cardListData != null) {
                    List<CardCenterResponse.CardInfo> cardInfo = cardListData.getCardInfo();
                    List<CardCenterResponse.ActiveCards> activeCards = cardListData.getActiveCards();
                    // Types from cardInfo count as applied; entries with a null type are skipped.
                    // A matching entry reassigns the stored key used as the analytics id.
                    Set<String> applied = new HashSet<>();
                    for (CardCenterResponse.CardInfo info : cardInfo) {
                        if (info.getCardType() != null) {
                            applied.add(info.getCardType());
                        }
                        if (info.getCardType() == null) {
                            continue;
                        }

                        switch (info.getCardType()) {

                            case "docomo":
                                docomoCardType = info.getCardType();
                                break;

                            case "vieshow":
                                vieshowCardType = info.getCardType();
                                break;

                            case "ocard":
                                ocardCardType = info.getCardType();
                                break;
                        }
                    }
                    // Types from activeCards count as enabled, meaning the card is offered at all.
                    Set<String> enabled = new HashSet<>();
                    for (CardCenterResponse.ActiveCards activeCard : activeCards) {
                        enabled.add(activeCard.getCardType());
                    }
                    for (Map.Entry<String, Pair<View, View>> entry : cardLayoutMap.entrySet()) {
                        String cardType = entry.getKey();
                        Pair<View, View> views = entry.getValue();
                        View v1 = views.first;
                        View v2 = views.second;

                        // Enabled and applied shows the applied layout; enabled but not applied
                        // shows the not-applied layout; not enabled hides both. Example: a type in
                        // activeCards but not in cardInfo shows only its not-applied layout.
                        if (enabled.contains(cardType)) {
                            if (applied.contains(cardType)) {
                                v1.setVisibility(View.VISIBLE);
                                v2.setVisibility(View.GONE);
                            } else {
                                v1.setVisibility(View.GONE);
                                v2.setVisibility(View.VISIBLE);
                            }
                        } else {
                            v1.setVisibility(View.GONE);
                            v2.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailed(String errorMessage) {

                dismissDialog();
                if(!isVisible())
                    return;

                CommonUtil.showFailedDialog(context, errorMessage, getChildFragmentManager());
            }
        });
    }


    /**
     * Passes results through to the base class unchanged.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
    }


    /**
     * Creates the adapter before attaching it, because getBanner and the page click handler both
     * reach through mBannerPagerAdapter.
     */
    private void initBannerPager() {
        mBannerPagerAdapter = new HomeRecommendPagerAdapter(getBaseActivity());

        // A banner tap logs its id, title and 1-based position; for example the first page is
        // logged with position 1, not 0.
        mBannerPagerAdapter.setOnItemClickListener(index -> {
            GgResponse data = mBannerPagerAdapter.getItem(index);
            if (data == null)
                return;

            JSONObject p = new JSONObject();
            try {
                p.put("id", data.getId());
                p.put("title", data.getTitle());
                p.put("position", index + 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            AmazonEventHelper.getInstance(context).saveRecorder(
                    "BNN_CR_2_Banner", SOURCE_PAGE, p.toString());

            // Sends the same tap to the second analytics channel with the banner area type and the
            // banner title.
            FcmAnalytics.getInstance().sendMemberCardEvent(MemberCardAreaType.BannerArea, "查看詳情", data.getTitle());

        });
        mBannerViewPager.setAdapter(mBannerPagerAdapter);
        bannerPagerInitView();
    }

    /**
     * Sets the page margin, keeps the dot panel in step with the selected page, and fixes the
     * pager height to a width-based ratio after the first layout.
     */
    public void bannerPagerInitView() {

        // Converts 40 dp to pixels and rounds to nearest; at density 3.0 this is 120 + 0.5, giving
        // 120 px.
        int pageMargin = (int) (40 * requireContext().getResources().getDisplayMetrics().density + 0.5f);
        mBannerViewPager.setPageMargin(pageMargin);
        mBannerViewPager.setClipToPadding(false);
        mBannerViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                TutorialHelper.redrawDotPanel(mLlDotContainer, position, mBannerPagerAdapter.getCount());
            }
        });

        //固定高度
        mBannerViewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Returns early if the view was unbound, so no layout call is made on a null
                // pager.
                if (mBannerViewPager == null) return;
                mBannerViewPager.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Height is width times 564/1288. Example: a width of 1080 gives 1080 × 564 / 1288
                // ≈ 472.9, so 472 px after the int cast.
                int width = mBannerViewPager.getMeasuredWidth();
                ViewGroup.LayoutParams layoutParams = mBannerViewPager.getLayoutParams();
                //564 1288
                layoutParams.height = (int) (width * 564f / 1288);
                mBannerViewPager.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Builds the analytics target JSON with an "id" and a display "title" for a card type; a type
     * matching no branch gives an object with empty id and title.
     */
    private String target(String cardType) {
        String id = "";
        String title = "";
        if (cardType.equals("docomo")) {
            id = docomoCardType;
            title = "DOCOMO";
        } else if (cardType.equals("ocard")) {
            id = ocardCardType;
            title = "Ocard";
        } else if (cardType.equals("vieshow")) {
            id = vieshowCardType;
            title = "威秀影城條碼";
        }
        JSONObject p = new JSONObject();
        try {
            p.put("id", id);
            p.put("title", title);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return p.toString();
    }
}
