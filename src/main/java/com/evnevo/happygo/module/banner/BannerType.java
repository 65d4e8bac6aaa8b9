/*
 * Turns deep-link page codes into in-app navigation. A caller first resolves a code to a constant
 * with getBannerType, then calls startActivity on that constant with the host BaseActivity and an
 * optional param string that some destinations read as an id, filter or JSON object. Most
 * destinations are reached by posting an event through the host activity: OpenFragmentEvent pushes
 * a fragment, and LeadMainNavigationEvent switches a bottom-navigation tab. Others start an
 * activity directly through its static startActivity helper. Many destinations first check
 * MemberHelper.isLogin() and send a signed-out user to the login screen instead. The enum holds no
 * mutable state, so the two calls can be made from anywhere that has an activity.
 */
package com.evnevo.happygo.module.banner;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.EventListUrlResponse;
import com.evnevo.happygo.bean.PayInfo;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.LeadMainNavigationEvent;
import com.evnevo.happygo.event.LoadIshowCardInfoEvent;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.event.OpenScanEvent;
import com.evnevo.happygo.module.account.AccountLoginCouponActivity;
import com.evnevo.happygo.module.account.PrivoNorGameListFragment;
import com.evnevo.happygo.module.account.MemberGradeFragment;
import com.evnevo.happygo.module.account.MemberGradeInfoFragment;
import com.evnevo.happygo.module.account.SubscribeRecordFragment;
import com.evnevo.happygo.module.account.card.DocomoCardActivity;
import com.evnevo.happygo.module.account.donation.DonationDetailActivity;
import com.evnevo.happygo.module.account.donation.LoveDonationListFragment;
import com.evnevo.happygo.module.account.friends.MyFriendFragment;
import com.evnevo.happygo.module.account.invite.InputInviteCodeActivity;
import com.evnevo.happygo.module.account.invite.InviteCodeActivity;
import com.evnevo.happygo.module.account.pay.HappyGoPayActivity;
import com.evnevo.happygo.module.account.point_history.PointHistoryFragment;
import com.evnevo.happygo.module.account.setting.EinvoiceJudge;
import com.evnevo.happygo.module.account.setting.MemberInfoEditActivity;
import com.evnevo.happygo.module.account.setting.NotifySettingActivity;
import com.evnevo.happygo.module.account.shop.AllStoreListFragment;
import com.evnevo.happygo.module.account.task.TaskDetailFragment;
import com.evnevo.happygo.module.account.task.TaskFragment;
import com.evnevo.happygo.module.account.ticket.ElectronicTicketRecordFragment;
import com.evnevo.happygo.module.advertise.CampaignDetailActivity;
import com.evnevo.happygo.module.advertise.ForceCampaignFragment;
import com.evnevo.happygo.module.advertise.GiftBoxListFragment;
import com.evnevo.happygo.module.channel.ChannelDetailFragment;
import com.evnevo.happygo.module.channel.ServiceFragment;
import com.evnevo.happygo.module.channel.card.MemberCardFragment;
import com.evnevo.happygo.module.collectPoint.CollectPointActivity;
import com.evnevo.happygo.module.collectPoint.CollectPointListFragment;
import com.evnevo.happygo.module.coupon.MyCouponRootFragment;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.module.login.register.RegisterActivity;
import com.evnevo.happygo.module.near.AllExchangeFragment;
import com.evnevo.happygo.module.near.ExchangeDetailActivity;
import com.evnevo.happygo.module.near.NearFragment;
import com.evnevo.happygo.module.near.SpecialShopDetailFragment;
import com.evnevo.happygo.module.other.InnerWebActivity;
import com.evnevo.happygo.module.other.NotifyMsgFragment;
import com.evnevo.happygo.module.other.OnlineContactWebActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.view.BottomNavigationView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 深度連結頁面代碼：pid 為類別代碼，adid 為頁面代碼，依 adid 開啟對應的頁面或功能。
 */
public enum BannerType {
    /**
     * Each constant passes its arguments as pid, adid, viewPage, name, which is the constructor's
     * order and not the order the fields are declared in. The first three digits of every adid
     * repeat its pid, for example 113105 under pid 113. Every adid in the list is distinct, so a
     * code matches at most one constant; keep both properties when adding entries.
     */
    BannerLogin("101", "101101", "LoginView", "登入首頁"),
    BannerReg("101", "101102", "RegView", "註冊頁"),

    BannerMerchantHome("102", "102101", "MerchantHomeView", "尋找特店首頁"),
    BannerMerchantDetail("102", "102102", "MerchantDetailView", "特店詳細頁(可選擇指定特店)"),
    BannerMerchant("102", "102103", "MerchantListView", "所有特店列表頁"),

    BannerBarcodeHome("103", "103101", "BarcodeHomeView", "我的條碼頁"),
    BannerScanBarcode("103", "103102", "ScanBarcodeView", "掃描條碼頁"),

    BannerAccountHome("104", "104101", "AccountHomeView", "卡友中心首頁"),
    BannerLoginCoupon("104", "104102", "RegisterPointView", "登錄點數券"),
    BannerMyFriend("104", "104104", "FriendView", "我的朋友"),

    BannerVoucher("105", "105101", "VoucherListView", "我的票券列表頁"),
    BannerVoucherDetail("105", "105102", "VoucherDetailView", "我的票券內頁(可選擇指定票券，如果該卡友沒有該券則導至列表頁)"),
    BannerVoucherList("105", "105103", "VoucherListView_voucher", "我的優惠券-電子票券"),
    BannerCampaignVoucherList("105", "105104", "VoucherListView_campaign", "我的優惠券-優惠券"),
    VoucherListViewSubscription("105", "105105", "VoucherListView_subscription", "定期兌換票券"),

    BannerCardHome("107", "107101", "CardHomeView", "會員卡首頁"),
    BannerDocomoHome("107", "107102", "DocomoHomeView", "DOCOMO首頁(如果卡友沒有辦理該卡，則導至會員卡首頁)"),
    BannerViewShowHome("107", "107105", "ViewShowCardHomeView", "威秀卡細節頁面，沒開通的跳到卡+頁面"),
    BannerHG2DP("107", "107103", "HG2DPView", "HG轉d點頁(如果卡友沒有辦理該卡，則導至會員卡首頁)"),
    BannerDP2HG("107", "107104", "DP2HGView", "d點轉HG點頁(如果卡友沒有辦理該卡，則導至會員卡首頁)"),

    BannerBill("108", "108101", "BillListView", "所有記錄頁"),
    BannerAccu("108", "108102", "AccuListView", "集點列表"),
    BannerExch("108", "108103", "ExchListView", "兌點列表"),
    BannerEventList("108", "108104", "MerchantEventList", "累積型活動列表頁"),

    BannerMyInviteCode("109", "109101", "MyInviteCodeView", "我的邀請碼頁"),
    BannerEnterInviteCode("109", "109102", "EnterInviteCodeView", "填寫邀請碼頁"),

    BannerInvoice("110", "110101", "InvoiceListView", "發票列表頁"),
    BannerInvoiceDonate("110", "110102", "InvoiceDonateView", "捐贈發票"),
    BannerInvoiceBind("110", "110103", "InvoiceBindView", "發票綁定頁"),
    BannerInvoiceMission("110", "110104", "InvoiceMissionListView", "發票任務列表頁"),
    BannerInvoiceMissionDetail("110", "110105", "InvoiceMissionDetailView", "指定發票任務詳細頁"),

    BannerEditUserInfo("111", "111101", "EditUserInfoView", "個人資料修改頁"),
    BannerPushSetting("111", "111102", "PushSettingView", "推播設定頁"),

    BannerNotice("112", "112101", "NoticeListView", "訊息列表頁"),

    BannerProduct("113", "113101", "ProductListView", "兌換列表頁"),
    /**
     * BannerProductSearch reuses BannerProduct's viewPage, and BannerTag reuses BannerActivity's.
     * viewPage therefore cannot identify a constant on its own; lookups go through adid only.
     */
    BannerProductSearch("113", "113102", "ProductListView", "篩選後列表頁(可選擇指定篩選條件)"),
    BannerProductDetail("113", "113103", "ProductDetailView", "商品詳細說明頁(可選擇指定商品)"),
    BannerProductCategoryView("113", "113104", "ProductCategoryView", "點數兌換分類"),
    BannerProductPointIntervalView("113", "113105", "ProductPointIntervalView", "點數區間"),

    BannerGame("114", "114101", "GameListView", "任務列表頁"),
    BannerGameDetail("114", "114102", "GameDetailView", "任務詳細說明頁(可選擇指定任務)"),
    BannerGameTabAllView("114", "114103", "GameTabAllView", "任務列表-「全部任務」頁籤"),
    BannerGameTabAccumulativeView("114", "114104", "GameTabAccumulativeView", "任務列表-「達檻得點」頁籤"),
    BannerGameTabExchangeView("114", "114105", "GameTabExchangeView", "任務列表-「兌點享樂」頁籤"),
    BannerGameTabLotteryView("114", "114106", "GameTabLotteryView", "任務列表-「我要登記」頁籤"),
    BannerGameTabThemeView("114", "114107", "GameTabThemeView", "任務列表-「點點相簿」頁籤"),

    BannerActivity("115", "115101", "ActivityListView"	, "活動列表頁"),
    BannerActivityDetail("115", "115102", "ActivityDetailView", "活動詳細頁(可選擇指定活動)"),
    BannerTag("115", "115103", "ActivityListView"	, "活動列表頁(可選擇指定標籤)"),

    BannerLove("116", "116101", "LoveListView", "捐點列表頁"),
    BannerLoveDetail("116", "116102", "LoveDetailView", "團體說明頁(可選擇指定公益團體)"),

    CollectPointList("117", "117101", "CollectPointListView", "集點卡列表頁"),
    CollectPointDetail("117", "117102", "CollectPointDetailView", "集點卡詳細頁"),

    BannerGiftBoxList("118", "118101", "GiftBoxListView", "禮物盒列表頁"),

    BannerHGPayHome("119", "119101", "HGPayView", "HGPAY轉導"),

    CustomerSupportView("120", "120101", "CustomerSupportView", "文字客服"),

    ChannelHomepageView("121", "121101", "ChannelHomepageView", "首頁"),
    ChannelView("121", "121102", "ChannelView", "服務內頁"),

    MemGradeHomepageView("122", "122101", "MemGradeHomepageView", "會員分級首頁"),
    MemGradeInstructionView("122", "122102", "MemGradeInstructionView", "會員等級說明頁"),

    PrivoNorGameListView("123", "123101", "PrivoNorGameListView", "Adjoe遊戲列表頁");


    /**
     * These four fields are assigned only in the constructor and exposed only through getters, so
     * a constant's codes never change after the enum is loaded.
     */
    private String pid;
    private String name;
    private String adid;
    private String viewPage;

    BannerType(String pid, String adid, String viewPage, String name) {
        this.pid = pid;
        this.adid = adid;
        this.viewPage = viewPage;
        this.name = name;
    }

    public String getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }

    public String getAdid() {
        return adid;
    }

    public String getViewPage() {
        return viewPage;
    }

    /**
     * Does a linear scan over values() and returns the constant whose adid equals the argument
     * exactly. For example, "113105" returns BannerProductPointIntervalView. A null or empty
     * argument, or a code no constant carries, returns null, so callers must null-check before
     * calling startActivity. Matching uses equals, so "113105 " with trailing whitespace does not
     * match.
     */
    public static BannerType getBannerType(String adid) {
        if (!TextUtils.isEmpty(adid)) {
            BannerType[] types = BannerType.values();
            for (BannerType type : types) {
                if (type.getAdid().equals(adid)) {
                    return type;
                }
            }
        }
        return null;
    }


    /**
     * Opens the destination for this constant, using activity both as the Android context and as
     * the channel for posted events. A null activity is a silent no-op. param may be null; the
     * cases that read it handle null differently, as noted below. The method returns before any
     * posted event is handled or any started screen appears. For BannerEventList it also returns
     * before the network response arrives.
     */
    public void startActivity(BaseActivity activity, String param) {
        if (activity == null) {
            return;
        }

        // Every constant has a case here, so a new constant needs a new case or startActivity will
        // do nothing for it.
        switch (this) {
            case BannerLogin:
                // Unlike the gated cases below, a signed-in user gets no navigation at all here,
                // because only the signed-out branch does anything.
                if(!MemberHelper.isLogin()){
                    LoginActivity.startActivity(activity);
                }
                break;
            case BannerReg:
                RegisterActivity.startActivity(activity);
                break;
            case BannerMerchantHome:
                // A null param makes this case do nothing. BannerMerchantDetail just below has no
                // such check and passes param straight to the fragment.
                if (param == null) {
                    return;
                }
                activity.postEvent(new OpenFragmentEvent(NearFragment.newInstance(param)));
                break;
            case BannerMerchantDetail:
                activity.postEvent(new OpenFragmentEvent(SpecialShopDetailFragment.newInstance(param, "")));
                break;
            case BannerMerchant:
                activity.postEvent(new OpenFragmentEvent(AllStoreListFragment.newInstance()));
                break;
            case BannerBarcodeHome:
                // This is the login gate used throughout the switch. A signed-out user is sent to
                // LoginActivity, and the requested page is not opened later by this method. The
                // return and the break end the method the same way, because nothing follows the
                // switch.
                if (!MemberHelper.isLogin()) {
                    LoginActivity.startActivity(activity);
                    return;
                } else {
                    // Switching the bottom-navigation tab of the main screen, rather than pushing
                    // a fragment, keeps the barcode page in its tab slot. BannerAccountHome and
                    // BannerProduct use the same event with other tabs.
                    activity.postEvent(new LeadMainNavigationEvent(BottomNavigationView.BottomType.BottomScan));
                }
                break;
            case BannerScanBarcode:
                // Scanning needs no sign-in here; the event is posted whatever the login state.
                activity.postEvent(new OpenScanEvent());
                break;
            case BannerAccountHome:
                if (!MemberHelper.isLogin()) {
                    LoginActivity.startActivity(activity);
                    return;
                } else {
                    activity.postEvent(new LeadMainNavigationEvent(BottomNavigationView.BottomType.BottomAccount));
                }
                break;
            case BannerLoginCoupon:
                if (!MemberHelper.isLogin()) {
                    LoginActivity.startActivity(activity);
                    return;
                } else {
                    AccountLoginCouponActivity.startActivity(activity);
                }
                break;
            case BannerMyFriend:
                if (!MemberHelper.isLogin()) {
                    LoginActivity.startActivity(activity);
                    return;
                } else {
                    activity.postEvent(new OpenFragmentEvent(MyFriendFragment.newInstance()));
                }
                break;
            // Three codes fall through to the same default coupon root. BannerVoucherDetail
            // ignores param, so it cannot open one specific voucher.
            case BannerVoucher:
            case BannerVoucherDetail:
            case BannerVoucherList:
                activity.postEvent(new OpenFragmentEvent(MyCouponRootFragment.newInstance()));
                break;
            case BannerCampaignVoucherList:
                // The only difference from the fall-through cases above is the "campaignvoucher"
                // argument given to the same fragment factory.
                activity.postEvent(new OpenFragmentEvent(MyCouponRootFragment.newInstance("campaignvoucher")));
                break;
            case VoucherListViewSubscription:
                if (!MemberHelper.isLogin()) {
                    LoginActivity.startActivity(activity);
                    return;
                } else {
                    activity.postEvent(new OpenFragmentEvent(SubscribeRecordFragment.newInstance()));
                }
                break;
            case BannerCardHome:
                if (!MemberHelper.isLogin()) {
                    LoginActivity.startActivity(activity);
                    return;
                } else {
                    activity.postEvent(new OpenFragmentEvent(MemberCardFragment.newInstance()));
                }
                break;
            case BannerDocomoHome:
                if (!MemberHelper.isLogin()) {
                    LoginActivity.startActivity(activity);
                    return;
                } else {
                    // DocomoHome passes -1 as the third argument. BannerHG2DP and BannerDP2HG
                    // below open the same activity with the JUMPH2D and JUMPD2H constants instead.
                    DocomoCardActivity.startActivity(activity, true, -1);
                }
                break;
            case BannerViewShowHome:
                if (!MemberHelper.isLogin()) {
                    LoginActivity.startActivity(activity);
                    return;
                } else {
                    // No page is chosen here; the posted LoadIshowCardInfoEvent leaves the choice
                    // of screen to whatever handles that event.
                    activity.postEvent(new LoadIshowCardInfoEvent());
                }
                break;
            // HG2DP and DP2HG differ only in the jump constant passed to DocomoCardActivity, and
            // both require sign-in.
            case BannerHG2DP:
                if (!MemberHelper.isLogin()) {
                    LoginActivity.startActivity(activity);
                    return;
                } else {
                    //★ HG 轉 DOCOMO 頁面
                    DocomoCardActivity.startActivity(activity, true, DocomoCardActivity.JUMPH2D);
                }
                break;
            case BannerDP2HG:
                //★ DOCOMO 轉 HG 頁面
                if (!MemberHelper.isLogin()) {
                    LoginActivity.startActivity(activity);
                    return;
                } else {
                    DocomoCardActivity.startActivity(activity, true, DocomoCardActivity.JUMPD2H);
                }
                break;
            case BannerAccu:
                // BannerAccu, BannerExch and BannerBill all open PointHistoryFragment and differ
                // only in the title string resource passed in. None of them checks login state.
                String accTitle = activity.getString(R.string.point_accumulate_event);
                activity.postEvent(new OpenFragmentEvent(PointHistoryFragment.newInstance(accTitle)));
                break;
            case BannerExch:
                String expTitle = activity.getString(R.string.point_exhange_event);
                activity.postEvent(new OpenFragmentEvent(PointHistoryFragment.newInstance(expTitle)));
                break;
            case BannerBill:
                String billTitle = activity.getString(R.string.point_bill_event);
                activity.postEvent(new OpenFragmentEvent(PointHistoryFragment.newInstance(billTitle)));
                break;
            case BannerEventList:
                if (MemberHelper.isLogin()) {
                    // The request is asynchronous. The break below runs at once, and the web page
                    // opens later in onSuccess, only if the activity's callback is still reached.
                    WebServiceModel.getInstance().getEventListUrl(new HttpCallback<ResultResponse<EventListUrlResponse>>() {

                        @Override
                        public void onSuccess(ResultResponse<EventListUrlResponse> resultResponse) {
                            // A null response opens nothing. onFailed has an empty body, so a
                            // failed request also leaves the user where they were, with no
                            // message.
                            if(resultResponse != null){
                                String url = resultResponse.getData().getUrl();
                                InnerWebActivity.startActivity(activity, url, "", 6);
                            }
                        }

                        @Override
                        public void onFailed(String message) {

                        }
                    });
                } else {
                    LoginActivity.startActivity(activity);
                    return;
                }
                break;
            case BannerMyInviteCode:
                if (!MemberHelper.isLogin()) {
                    LoginActivity.startActivity(activity);
                    return;
                } else {
                    InviteCodeActivity.startActivity(activity);
                }
                break;
            case BannerEnterInviteCode:
                // Entering an invite code has no login gate. An empty string is passed as the
                // second argument.
                InputInviteCodeActivity.startActivity(activity,"");
                break;
            case BannerInvoice:
                if (!MemberHelper.isLogin()) {
                    LoginActivity.startActivity(activity);
                    return;
                }
                // EinvoiceJudge.open receives the lambda that opens
                // ElectronicTicketRecordFragment. When and whether that lambda runs is decided
                // inside EinvoiceJudge, not here.
                EinvoiceJudge.open(activity, () -> activity.postEvent(new OpenFragmentEvent(ElectronicTicketRecordFragment.newInstance())));
                break;
            case BannerInvoiceDonate:
                if (!MemberHelper.isLogin()) {
                    LoginActivity.startActivity(activity);
                    return;
                }

                Bundle invoDonate = new Bundle();
                // The same Bundle instance is given to EinvoiceJudge and captured by the lambda
                // for the fragment, so both see the "eInvoiceView" value. BannerInvoiceMission
                // uses the same shape with "invogame".
                invoDonate.putString("eInvoiceView", "invodonate");
                EinvoiceJudge.open(activity, invoDonate, () -> activity.postEvent(new OpenFragmentEvent(ElectronicTicketRecordFragment.newInstance(invoDonate))));
                break;
            case BannerInvoiceBind:
                if (!MemberHelper.isLogin()) {
                    LoginActivity.startActivity(activity);
                    return;
                }
                // Invoice binding skips EinvoiceJudge entirely and calls the string overload of
                // newInstance with "1".
                activity.postEvent(new OpenFragmentEvent(ElectronicTicketRecordFragment.newInstance("1")));
                break;
            case BannerInvoiceMission:
                if (!MemberHelper.isLogin()) {
                    LoginActivity.startActivity(activity);
                    return;
                }
                Bundle invoMission = new Bundle();
                invoMission.putString("eInvoiceView", "invogame");
                EinvoiceJudge.open(activity, invoMission, () -> activity.postEvent(new OpenFragmentEvent(ElectronicTicketRecordFragment.newInstance(invoMission))));
                break;
            case BannerInvoiceMissionDetail:
                if (!MemberHelper.isLogin()) {
                    LoginActivity.startActivity(activity);
                    return;
                }
                Bundle invoMissionD = new Bundle();
                invoMissionD.putString("eInvoiceView", "invogame");
                // Adds param under "missionId" on top of the mission-list bundle. A null param is
                // stored as-is, and the fragment receives a bundle whose missionId is null.
                invoMissionD.putString("missionId", param);
                EinvoiceJudge.open(activity, invoMissionD, () -> activity.postEvent(new OpenFragmentEvent(ElectronicTicketRecordFragment.newInstance(invoMissionD))));
                break;
            case BannerEditUserInfo:
                if (!MemberHelper.isLogin()) {
                    LoginActivity.startActivity(activity);
                    return;
                }
                MemberInfoEditActivity.startActivity(activity);
                break;
            case BannerPushSetting:
                // Push settings open whether or not the user is signed in.
                NotifySettingActivity.startActivity(activity);
                break;
            //★ 訊息頁 訊息
            case BannerNotice:
                activity.postEvent(new OpenFragmentEvent(NotifyMsgFragment.newInstance()));
                break;
            //★ BANNER 兌點商城主頁
            case BannerProduct:
                // Like the barcode and account cases, this selects a bottom tab instead of pushing
                // a fragment.
                activity.postEvent(new LeadMainNavigationEvent(BottomNavigationView.BottomType.BottomPointToExchange));
                break;
            //★ BANNER 所有兌點商品頁 商品條件查詢
            case BannerProductSearch:
                // AllExchangeFragment.newInstance has three overloads in this switch: param with 1
                // here, param alone for BannerProductCategoryView, and a min/max pair for
                // BannerProductPointIntervalView.
                activity.postEvent(new OpenFragmentEvent(AllExchangeFragment.newInstance(param, 1)));
                break;

            case BannerProductDetail:
                //★ BANNER 單一兌換商品頁 商品詳情
                ExchangeDetailActivity.startActivity(activity, param);
                break;
            case BannerProductCategoryView:
                activity.postEvent(new OpenFragmentEvent(AllExchangeFragment.newInstance(param)));
                break;
            case BannerProductPointIntervalView:
                // param 為含 minPoint、maxPoint 的 JSON 字串
                try {
                    // A null param becomes an empty string, which JSONObject cannot parse, so it
                    // lands in the catch below. Malformed JSON, or a missing minPoint or maxPoint
                    // key, also throws JSONException and opens nothing. Example:
                    // {"minPoint":"100","maxPoint":"500"} gives newInstance("100", "500").
                    JSONObject paramObj = new JSONObject(param == null ? "" : param);
                    String minPoint = paramObj.getString("minPoint");
                    String maxPoint = paramObj.getString("maxPoint");
                    activity.postEvent(new OpenFragmentEvent(AllExchangeFragment.newInstance(minPoint, maxPoint)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;


            case BannerGame:
            case BannerGameTabAllView:
                // Each task-list code maps to a fixed int for TaskFragment.newInstance. BannerGame
                // and BannerGameTabAllView both pass 2, and the other tabs pass 6, 7, 8 and 9 in
                // declaration order.
                activity.postEvent(new OpenFragmentEvent(TaskFragment.newInstance(2)));
                break;
            case BannerGameDetail:
                // param is the task id, given as the first argument with an empty second argument.
                // No null check is made.
                activity.postEvent(new OpenFragmentEvent(TaskDetailFragment.newInstance(param, "")));
                break;

            case BannerGameTabAccumulativeView:
                activity.postEvent(new OpenFragmentEvent(TaskFragment.newInstance(6)));
                break;
            case BannerGameTabExchangeView:
                activity.postEvent(new OpenFragmentEvent(TaskFragment.newInstance(7)));
                break;
            case BannerGameTabLotteryView:
                activity.postEvent(new OpenFragmentEvent(TaskFragment.newInstance(8)));
                break;
            case BannerGameTabThemeView:
                activity.postEvent(new OpenFragmentEvent(TaskFragment.newInstance(9)));
                break;


            case BannerActivity:
                // BannerActivity and BannerTag share ForceCampaignFragment. BannerTag puts param
                // in the second argument slot with an empty first argument.
                activity.postEvent(new OpenFragmentEvent(ForceCampaignFragment.newInstance()));
                break;
            case BannerActivityDetail:
                // The campaign detail opens as an activity, with param as its first argument,
                // followed by an empty string and true.
                CampaignDetailActivity.startActivity(activity, param, "", true);
                break;

            case BannerTag:
                activity.postEvent(new OpenFragmentEvent(ForceCampaignFragment.newInstance("", param)));
                break;

            case BannerLove:
                // The donation list needs no sign-in, and neither does the single-group detail
                // below, which passes param to DonationDetailActivity unchecked.
                activity.postEvent(new OpenFragmentEvent(LoveDonationListFragment.newInstance()));
                break;

            case BannerLoveDetail:
                DonationDetailActivity.startActivity(activity, param);
                break;
            case CollectPointList:
                if (!MemberHelper.isLogin()) {
                    LoginActivity.startActivity(activity);
                    return;
                }
                // Both collect-point codes are login-gated. The list is also the fallback target
                // when the detail id cannot be parsed.
                activity.postEvent(new OpenFragmentEvent(CollectPointListFragment.newInstance()));
                break;
            case CollectPointDetail:
                if (!MemberHelper.isLogin()) {
                    LoginActivity.startActivity(activity);
                    return;
                }
                // param must be a decimal long such as "42". Null or non-numeric input opens the
                // collect-point list instead, as the pointcarddetail link does without a cardid.
                try {
                    activity.startActivity(new Intent(activity, CollectPointActivity.class).putExtra("id", Long.parseLong(param)));
                } catch (NumberFormatException e) {
                    activity.postEvent(new OpenFragmentEvent(CollectPointListFragment.newInstance()));
                }
                break;
            case BannerGiftBoxList:
                // The gift-box list opens without a login check and ignores param.
                activity.postEvent(new OpenFragmentEvent(GiftBoxListFragment.newInstance()));
                break;
            case BannerHGPayHome:
                if (!MemberHelper.isLogin()) {
                    LoginActivity.startActivity(activity);
                    return;
                }
                // The PayInfo, marked "home", travels as a Parcelable under "payInfo" together
                // with requestType 1 in the bundle given to HappyGoPayActivity. param is not used.
                PayInfo payInfo = new PayInfo();
                payInfo.setHomeOrPay("home");
                Bundle bundle = new Bundle();
                bundle.putParcelable("payInfo", payInfo);
                bundle.putInt("requestType", 1);
                HappyGoPayActivity.startActivity(activity, bundle);
                break;
            case CustomerSupportView:
                // Both branches open the same activity. Only the boolean passed to
                // MemberHelper.textServiceURL changes with login state, so signed-out users still
                // reach text support.
                if (MemberHelper.isLogin()) {
                    OnlineContactWebActivity.startActivity(activity, MemberHelper.textServiceURL(activity, true));
                } else {
                    OnlineContactWebActivity.startActivity(activity, MemberHelper.textServiceURL(activity, false));
                }
                break;
            case ChannelHomepageView:
                // The channel home page needs no sign-in and ignores param.
                activity.postEvent(new OpenFragmentEvent(ServiceFragment.newInstance()));
                break;
            case ChannelView:
                // A null param opens nothing. Otherwise param is passed to the fragment as
                // "channelId" in a new Bundle.
                if (param != null) {
                    Bundle channelParams = new Bundle();
                    channelParams.putString("channelId", param);
                    activity.postEvent(new OpenFragmentEvent(ChannelDetailFragment.newInstance(channelParams)));
                }
                break;
            case MemGradeHomepageView:
                // This case and PrivoNorGameListView gate login with if/else rather than an early
                // return, and the effect is the same. The grade instruction page between them has
                // no gate.
                if (MemberHelper.isLogin()) {
                    activity.postEvent(new OpenFragmentEvent(MemberGradeFragment.newInstance()));
                } else {
                    LoginActivity.startActivity(activity);
                }
                break;
            case MemGradeInstructionView:
                activity.postEvent(new OpenFragmentEvent(MemberGradeInfoFragment.newInstance()));
                break;
            case PrivoNorGameListView:
                if (MemberHelper.isLogin()) {
                    activity.postEvent(new OpenFragmentEvent(PrivoNorGameListFragment.newInstance()));
                } else {
                    LoginActivity.startActivity(activity);
                }
                break;
        }
    }

}
