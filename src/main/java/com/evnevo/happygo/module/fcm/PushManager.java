/*
 * Keeps each member's push-message inbox in secure preferences and opens the matching screen when
 * a message is tapped. The inbox is stored under a fixed prefix plus the member UID. Messages from
 * the server come in through getPushInfoListApi and are merged by addAll, which drops duplicate
 * ids, chat-mode "7" items and items 90 days old or older. Every reader goes through
 * getPushDetailListWithUID, which prunes the stored list again and writes it back when anything
 * was dropped. sendPushNotification shows a system notification whose tap reopens MainActivity
 * with the item, then adds the item to the inbox and refreshes the launcher badge.
 * updatePushUserProfile makes sure the device id, ad id and FCM token are set before it reports
 * them to the server.
 */
package com.evnevo.happygo.module.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.evnevo.happygo.Constans;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.MainActivity;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.EventListUrlResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.event.LeadMainNavigationEvent;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.event.RxBus;
import com.evnevo.happygo.event.UpdatePushReadEvent;
import com.evnevo.happygo.module.account.AccountLoginCouponActivity;
import com.evnevo.happygo.module.account.PrivoNorGameListFragment;
import com.evnevo.happygo.module.account.MemberGradeFragment;
import com.evnevo.happygo.module.account.MemberGradeInfoFragment;
import com.evnevo.happygo.module.account.SubscribeRecordFragment;
import com.evnevo.happygo.module.account.auto_donation.AutomaticDonationFragment;
import com.evnevo.happygo.module.account.donation.DonationDetailActivity;
import com.evnevo.happygo.module.account.donation.LoveDonationListFragment;
import com.evnevo.happygo.module.account.friends.MyFriendFragment;
import com.evnevo.happygo.module.account.point_exchange.PointExchangeActivity;
import com.evnevo.happygo.module.account.point_history.PointHistoryFragment;
import com.evnevo.happygo.module.account.setting.EinvoiceJudge;
import com.evnevo.happygo.module.account.setting.MemberInfoEditActivity;
import com.evnevo.happygo.module.account.shop.AllStoreListFragment;
import com.evnevo.happygo.module.account.task.AllShareListFragment;
import com.evnevo.happygo.module.account.task.TaskDetailFragment;
import com.evnevo.happygo.module.account.task.TaskFragment;
import com.evnevo.happygo.module.account.ticket.ElectronicTicketRecordFragment;
import com.evnevo.happygo.module.advertise.CampaignDetailActivity;
import com.evnevo.happygo.module.advertise.ForceCampaignFragment;
import com.evnevo.happygo.module.channel.ChannelDetailFragment;
import com.evnevo.happygo.module.channel.ServiceFragment;
import com.evnevo.happygo.module.chat.ui.activity.ConversationsFragment;
import com.evnevo.happygo.module.coupon.MyCouponRootFragment;
import com.evnevo.happygo.module.home.HomeFragment;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.module.near.AllExchangeFragment;
import com.evnevo.happygo.module.near.ExchangeDetailActivity;
import com.evnevo.happygo.module.near.NearFragment;
import com.evnevo.happygo.module.near.SpecialShopDetailFragment;
import com.evnevo.happygo.module.other.InnerWebActivity;
import com.evnevo.happygo.module.other.OnlineContactWebActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.BitmapUtils;
import com.evnevo.happygo.utils.CommonUtil;
import com.evnevo.happygo.utils.DateUtils;
import com.evnevo.happygo.utils.DeviceUtils;
import com.evnevo.happygo.utils.LogUtil;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.SecurePrefsManager;
import com.evnevo.happygo.utils.SystemUtil;
import com.evnevo.happygo.utils.base36.Base36Util;
import com.evnevo.happygo.view.BottomNavigationView;

import me.leolin.shortcutbadger.ShortcutBadger;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton with no stored fields of its own except the static notification counter and a scratch
 * list. Every inbox change reads the whole list from SecurePrefsManager, changes it and writes it
 * back, so calls that overlap in time can overwrite each other's writes.
 */
public class PushManager {
    private static final String TAG = "PushManager";
    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static final PushManager instance = new PushManager();

    /**
     * Prefix of the inbox key; the full key adds getUID(). For example, UID "123" gives
     * "PushDataList123", and a missing UID gives the bare "PushDataList", so logged-out use shares
     * one list.
     */
    private static final String PUSH_DATA_LIST = "PushDataList";
    /**
     * Prefix of the key that holds the server's last-update marker for the current UID. The marker
     * is sent back on the next fetch.
     */
    private static final String PUSH_LAST_UPDATE_TIME = "PushLastUpdateTime";

    /**
     * Prefix of the per-UID flag that is set to TRUE after the server accepts a profile update.
     */
    private static final String UPDATE_PUSH_USER_PROFILE = "updatePushUserProfile";

    /**
     * Notification id used by notify. It starts at 0 each time the process starts, and each post
     * raises it by one, so a new notification never replaces an earlier one from the same run.
     */
    private static int notificationId = 0;

    /**
     * Scratch list used only by sendPushNotification to hand a single item to addAll. It is
     * cleared before each use.
     */
    List<PushDetails> mPushDetails = new ArrayList<>(); //推送內容

    private PushManager() {
    }

    public static PushManager getInstance() {
        return instance;
    }

    /**
     * Returns "" rather than null, so string concatenation for a key never produces a literal
     * "null" suffix.
     */
    private String getPhone() {
        String phone = MemberHelper.getPhone();
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        return phone;
    }

    /**
     * Same null-to-empty rule as getPhone. Every per-user key is built with this value.
     */
    private String getUID() {
        String uid = MemberHelper.getUID();
        if (TextUtils.isEmpty(uid)) {
            return "";
        }
        return uid;
    }

    /*
     * merge 新、舊 push list
     * 清除過期的 push
     * */
    public void addAll(List<PushDetails> others) {
        // A null list changes nothing. An empty list still rewrites the stored list after pruning
        // it.
        if (others == null) return;

        // Stored items are added before the new ones and the first id seen wins. A stored item
        // therefore keeps its read flag when the server sends the same push id again.
        Set<String> ids = new HashSet<>();
        List<PushDetails> pushDetails = new ArrayList<>();
        List<PushDetails> allList = new ArrayList<>();
        allList.addAll(getPushDetailListWithUID());
        allList.addAll(others);
        for (PushDetails item : allList) {
            if (item != null && item.getPushid() != null) {
                // Chat messages (pushmode "7") are never kept in the inbox, whether they come from
                // storage or from the new list.
                if (!TextUtils.equals("7", item.getPushmode())) {//取消在推播箱裡面顯示聊天訊息
                    if (ids.add(item.getPushid())) {
                        pushDetails.add(item);
                    }
                }
            }
        }
        // Prunes by age after the merge, so an incoming item that is already 90 days old never
        // gets stored.
        pushDetails = cleanupOldPush(pushDetails);
        // Replaces the whole stored list for the current UID. Order is stored items first, then
        // new ones.
        SecurePrefsManager.put(PUSH_DATA_LIST + getUID(), pushDetails);
    }

    /**
     * Returns a new list and does not change the input. It drops null entries, entries with no id,
     * and entries whose DateUtils.getDays span from sendtimeepoch to now is 90 or more. For
     * example, an 89-day span is kept and a 90-day span is dropped.
     */
    public List<PushDetails> cleanupOldPush(List<PushDetails> list) {
        long now = System.currentTimeMillis();
        return list.stream()
                .filter(o -> o != null && o.getPushid() != null)
                .filter(o -> DateUtils.getDays(o.getSendtimeepoch(), now) < 90)
                .collect(Collectors.toList());
    }

    /**
     * Reports a click to the server and does not wait for the answer. Both callbacks are empty, so
     * a failure has no effect on the caller.
     */
    public void clickLetterStatistics(final String pushType, String pushId) {
        WebServiceModel.getInstance().clickStatistics(new HttpCallback<ResultResponse<Object>>() {
            @Override
            public void onSuccess(ResultResponse<Object> data) {

            }

            @Override
            public void onFailed(String msg) {
            }
        }, pushType, pushId);
    }

    /**
     * Reports the click and marks the item read, then picks a destination from pushmode and a
     * parsed subMode. Screens that need a member open LoginActivity instead when nobody is logged
     * in. Returns true when a mode case handled the item, even if nothing ended up opening.
     * Returns false for a null item, an unlisted mode, or mode 2 with an unlisted activity id.
     */
    public boolean clickPushListItem(BaseActivity baseActivity, PushDetails pushDetails, String pushType) {
        if (pushDetails == null) {
            return false;
        }
        clickLetterStatistics(pushType, pushDetails.getPushid());
        setRead(pushDetails);

        String pushmode = pushDetails.getPushmode();
        // An empty pushmode is treated as mode 0, the web-link case.
        if (TextUtils.isEmpty(pushmode)) {
            pushmode = "0";
        }
        int subMode;
        // An empty or non-numeric subMode becomes 0, which falls to each inner switch's default or
        // else branch.
        try {
            if (!TextUtils.isEmpty(pushDetails.getSubMode())) {
                subMode = Integer.parseInt(pushDetails.getSubMode());
            } else {
                subMode = 0;
            }
        } catch (NumberFormatException e) {
            subMode = 0;
        }
        // A non-empty pushmode that is not a number makes Integer.parseInt throw
        // NumberFormatException. It is not caught here, so it leaves this method.
        switch (Integer.parseInt(pushmode)) {
            case 0:
//                f.	判別push info Json內的”NeedRedirectInfo”，當值=1時 且 會員已登入，則須透過Getpushinforedirecturl取得最新link
//                        1)	帶入參數 PushID : 從Json內”PushID”帶入
//                        RedirectSrcType : 從Json內”RedirectSrcType”帶入
                if (pushDetails.getNeedRedirectInfo() == null || pushDetails.getRedirectSrcType() == null || pushDetails.getIsInside() == null) {
                    try {
                        String uidVarName = pushDetails.getUidVarName();
                        String openUrl = URLDecoder.decode(pushDetails.getOpenurl(), "UTF-8");
                        if (MemberHelper.isLogin() && !TextUtils.isEmpty(uidVarName)) {
                            // Picks the separator from the URL. For example, "page?b=1" with
                            // uidVarName "u" becomes "page?b=1&u=<base36 UID>", and "page" becomes
                            // "page?u=<base36 UID>".
                            if (openUrl.contains("?")) {
                                openUrl += "&" + uidVarName + "=" + Base36Util.UidToBase36(MemberHelper.getUID());
                            } else {
                                openUrl += "?" + uidVarName + "=" + Base36Util.UidToBase36(MemberHelper.getUID());
                            }
                        }
                        CommonUtil.openWebView(baseActivity, openUrl);
                    } catch (UnsupportedEncodingException e) {
                        Log.e(TAG, e.toString());
                    }
                } else {
//                        a.	判別IsInside 參數來判斷開啟App內建browser or default browser
//                        (“1” : 顯示在App內建browser
//                        “0”：直接使用手機default browser開啟
                    if (!MemberHelper.isLogin() || !pushDetails.getNeedRedirectInfo().equals("1")) {
                        if ("1".equals(pushDetails.getIsInside())) {
                            InnerWebActivity.startActivity(baseActivity, pushDetails.getOpenurl(), "", 6);
                        } else {
                            CommonUtil.openWebView(baseActivity, pushDetails.getOpenurl());
                        }
                    } else {
                        // Asks the server for a current link, sending RedirectSrcType and the push
                        // id. The toString of the response data is used as the URL, and IsInside
                        // again chooses the browser. A failure shows a dialog with the server
                        // message.
                        WebServiceModel.getInstance().getRedirectUrl(new HttpCallback<ResultResponse<Object>>() {
                            @Override
                            public void onSuccess(ResultResponse<Object> data) {
                                if (data != null) {
                                    if ("1".equals(pushDetails.getIsInside())) {
                                        InnerWebActivity.startActivity(baseActivity, data.getData().toString(), "", 6);
                                    } else {
                                        CommonUtil.openWebView(baseActivity, data.getData().toString());
                                    }
                                }
                            }

                            @Override
                            public void onFailed(String msg) {
                                CommonUtil.showFailedDialog(baseActivity, msg, baseActivity.getSupportFragmentManager());
                            }
                        }, pushDetails.getRedirectSrcType(), pushDetails.getPushid());
                    }
                }
                // Returns true at once, while the redirect lookup may still be running.
                return true;
            case 2:
//                PushMode     查詢在App內哪個頁面
//                “2”
//                1	    不在此mode內定義
//                2	    不在此mode內定義
//                3	    不在此mode內定義
//                4	    不在此mode內定義
//                5	    不在此mode內定義
//               21	    點數交易明細
//                22	    手機發票歸戶
//                23	兌換點數折抵回饋金
//                24	    開立手機發票
//                25	    電子發票記錄
//                26	    不在此mode內定義
//                27	    手機優惠券歸戶
//                28	    好友通訊錄
                switch (!TextUtils.isEmpty(pushDetails.getActivityid()) ? Integer.parseInt(pushDetails.getActivityid()) : 0) {
                    case 21:
                        if (MemberHelper.isLogin()) {
                            String title = baseActivity.getString(R.string.title_memberCenter_pointDetail);
                            baseActivity.postEvent(new OpenFragmentEvent(PointHistoryFragment.newInstance(title)));
                        } else {
                            LoginActivity.startActivity(baseActivity);
                        }
                        return true;
                    case 22:
                        if (MemberHelper.isLogin()) {
                            AccountLoginCouponActivity.startActivity(baseActivity);
                        } else {
                            LoginActivity.startActivity(baseActivity);
                        }
                        return true;
                    case 23:
                        if (MemberHelper.isLogin()) {
                            PointExchangeActivity.startActivity(baseActivity);
                        } else {
                            LoginActivity.startActivity(baseActivity);
                        }
                        return true;
                    case 24:
                        if (MemberHelper.isLogin()) {
                            MemberInfoEditActivity.startActivity(baseActivity);
                        } else {
                            LoginActivity.startActivity(baseActivity);
                        }
                        return true;
                    case 25:
                        if (MemberHelper.isLogin()) {
                            // EinvoiceJudge.open is given a callback that posts the e-invoice
                            // record screen. That screen opens only when the callback is called.
                            EinvoiceJudge.open(baseActivity, () -> {
                                baseActivity.postEvent(new OpenFragmentEvent(ElectronicTicketRecordFragment.newInstance()));
                            });

                        } else {
                            LoginActivity.startActivity(baseActivity);
                        }
                        return true;
                    case 27:
                        if (MemberHelper.isLogin()) {
                            baseActivity.postEvent(new OpenFragmentEvent(MyCouponRootFragment.newInstance()));
                        } else {
                            LoginActivity.startActivity(baseActivity);
                        }
                        return true;
                    case 28:
                        if (MemberHelper.isLogin()) {
                            baseActivity.postEvent(new OpenFragmentEvent(MyFriendFragment.newInstance()));
                        } else {
                            LoginActivity.startActivity(baseActivity);
                        }
                        return true;
                    case 29:
                        if (MemberHelper.isLogin()) {
                            // The donation screen gets an empty Bundle, so it receives no
                            // arguments from the push.
                            baseActivity.postEvent(new OpenFragmentEvent(AutomaticDonationFragment.newInstance(new Bundle())));
                        } else {
                            LoginActivity.startActivity(baseActivity);
                        }
                        return true;
                }
                // Leaves the outer switch for an unmatched activity id, so the method returns
                // false.
                break;
            case 3: //全面到點
            case 17: //強檔
                String subModeStr = pushDetails.getSubMode();
                String activityid = pushDetails.getActivityid();
                // A non-empty activityid takes priority over subMode. With neither field set, the
                // campaign list opens with no filter. With only subMode set, the raw subMode
                // string is passed to the campaign list.
                if (TextUtils.isEmpty(activityid) && TextUtils.isEmpty(subModeStr)) {
                    baseActivity.postEvent(new OpenFragmentEvent(ForceCampaignFragment.newInstance()));
                } else if (!TextUtils.isEmpty(activityid)) {
                    CampaignDetailActivity.startActivity(baseActivity, activityid, "");
                } else {
                    baseActivity.postEvent(new OpenFragmentEvent(ForceCampaignFragment.newInstance("", subModeStr)));
                }
                return true;
            case 4://優質商店
                // Opens one shop when an activity id is given, otherwise the full store list.
                if (!TextUtils.isEmpty(pushDetails.getActivityid())) {
                    baseActivity.postEvent(new OpenFragmentEvent(SpecialShopDetailFragment.newInstance(pushDetails.getActivityid(), "")));
                } else {
                    baseActivity.postEvent(new OpenFragmentEvent(AllStoreListFragment.newInstance()));
                }
                return true;
            case 5:
                String args;
                // subMode 1 passes args (or "") to the exchange list. subMode 2 reads a point
                // range from args. Any other subMode opens one exchange item by activity id, or
                // the points-exchange bottom tab when there is no id.
                if (subMode == 1) {
                    args = !TextUtils.isEmpty(pushDetails.getArgs()) ? pushDetails.getArgs() : "";
                    baseActivity.postEvent(new OpenFragmentEvent(AllExchangeFragment.newInstance(args)));
                } else if (subMode == 2) {
                    try {
                        args = pushDetails.getArgs();
                        // For example, args {"minPoint":"100","maxPoint":"500"} opens the list
                        // with ("100", "500"). A missing key defaults to "0". Invalid JSON is only
                        // printed, so nothing opens, but the method still returns true.
                        JSONObject jsObj = new JSONObject(args);
                        String maxPoint = jsObj.optString("maxPoint", "0");
                        String minPoint = jsObj.optString("minPoint", "0");
                        baseActivity.postEvent(new OpenFragmentEvent(AllExchangeFragment.newInstance(minPoint, maxPoint)));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (!TextUtils.isEmpty(pushDetails.getActivityid())) {
                        ExchangeDetailActivity.startActivity(baseActivity, pushDetails.getActivityid());
                    } else {
                        baseActivity.postEvent(new LeadMainNavigationEvent(BottomNavigationView.BottomType.BottomPointToExchange));
                    }
                }

                return true;
            case 6:
                // subModes 4 to 7 map to TaskFragment arguments 6 to 9. subMode 2 opens a task
                // detail only when an activity id is present. Every other subMode uses argument 2.
                switch (subMode) {
                    case 2:
                        if (!TextUtils.isEmpty(pushDetails.getActivityid())) {
                            baseActivity.postEvent(new OpenFragmentEvent(TaskDetailFragment.newInstance(pushDetails.getActivityid(), "")));
                        }
                        break;
                    case 4:
                        baseActivity.postEvent(new OpenFragmentEvent(TaskFragment.newInstance(6)));
                        break;
                    case 5:
                        baseActivity.postEvent(new OpenFragmentEvent(TaskFragment.newInstance(7)));
                        break;
                    case 6:
                        baseActivity.postEvent(new OpenFragmentEvent(TaskFragment.newInstance(8)));
                        break;
                    case 7:
                        baseActivity.postEvent(new OpenFragmentEvent(TaskFragment.newInstance(9)));
                        break;
                    default:
                        baseActivity.postEvent(new OpenFragmentEvent(TaskFragment.newInstance(2)));
                }
                return true;
            case 7:
                // For this mode activityid holds a JSON object. The type is 1 only when its "type"
                // field is 1. Any other value, or JSON that fails to parse, leaves it at 0.
                int type = 0;
                try {
                    JSONObject jsonObject = new JSONObject(pushDetails.getActivityid());
                    type = 1 == jsonObject.getInt("type") ? 1 : 0;
                } catch (JSONException e) {
                    LogUtil.e(TAG, e.getMessage());
                }
                baseActivity.postEvent(new OpenFragmentEvent(ConversationsFragment.newInstance(type)));
                return true;
            case 10: //優惠快搜
                // Opens the search screen with no argument when there is no activity id.
                if (TextUtils.isEmpty(pushDetails.getActivityid())) {
                    baseActivity.postEvent(new OpenFragmentEvent(NearFragment.newInstance()));
                } else {
                    baseActivity.postEvent(new OpenFragmentEvent(NearFragment.newInstance(pushDetails.getActivityid())));
                }
                return true;
            case 12:
                // Needs both a login and a non-empty token. subMode 2 with an activity id opens
                // that donation's detail; every other case opens the donation list.
                if (subMode != 2) {
                    if (MemberHelper.isLogin() && !TextUtils.isEmpty(MemberHelper.getToken())) {
                        baseActivity.postEvent(new OpenFragmentEvent(LoveDonationListFragment.newInstance()));
                    } else {
                        LoginActivity.startActivity(baseActivity);
                    }
                } else {
                    if (MemberHelper.isLogin() && !TextUtils.isEmpty(MemberHelper.getToken())) {
                        String actId = pushDetails.getActivityid();
                        if (TextUtils.isEmpty(actId)) {
                            baseActivity.postEvent(new OpenFragmentEvent(LoveDonationListFragment.newInstance()));
                        } else {
                            DonationDetailActivity.startActivity(baseActivity, actId);
                        }
                    } else {
                        LoginActivity.startActivity(baseActivity);
                    }
                }
                return true;
            case 13:
                // Opens the share list for a theme only when subMode is 2 and an activity id is
                // present. Otherwise it opens TaskFragment with argument 9.
                if (subMode != 2) {
                    baseActivity.postEvent(new OpenFragmentEvent(TaskFragment.newInstance(9)));
                } else {
                    String id = pushDetails.getActivityid();
                    if (TextUtils.isEmpty(id)) {
                        baseActivity.postEvent(new OpenFragmentEvent(TaskFragment.newInstance(9)));
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("themeId", id);
                        baseActivity.postEvent(new OpenFragmentEvent(AllShareListFragment.newInstance(bundle)));
                    }
                }
                return true;
            case 15:
                if (MemberHelper.isLogin()) {
                    Bundle bundle = new Bundle();
                    // subModes 1, 3 and 4 put an "eInvoiceView" value in the bundle, and subMode 3
                    // also adds the activity id as "missionId". subMode 2 opens the record screen
                    // with "1". Unlisted subModes open nothing but still return true.
                    switch (subMode) {
                        case 1:
                            bundle.putString("eInvoiceView", "invodonate");
                            // The lambda captures this same bundle, so the record screen gets the
                            // keys set above.
                            EinvoiceJudge.open(baseActivity, bundle, () -> {
                                baseActivity.postEvent(new OpenFragmentEvent(ElectronicTicketRecordFragment.newInstance(bundle)));
                            });
                            break;
                        case 2:
                            baseActivity.postEvent(new OpenFragmentEvent(ElectronicTicketRecordFragment.newInstance("1")));
                            break;
                        case 3:
                            bundle.putString("eInvoiceView", "invogame");
                            bundle.putString("missionId", pushDetails.getActivityid());
                            EinvoiceJudge.open(baseActivity, bundle, () -> {
                                baseActivity.postEvent(new OpenFragmentEvent(ElectronicTicketRecordFragment.newInstance(bundle)));
                            });
                            break;
                        case 4:
                            bundle.putString("eInvoiceView", "invogame");
                            EinvoiceJudge.open(baseActivity, bundle, () -> {
                                baseActivity.postEvent(new OpenFragmentEvent(ElectronicTicketRecordFragment.newInstance(bundle)));
                            });
                            break;
                        case 5:
                            if (MemberHelper.isLogin()) {
                                EinvoiceJudge.open(baseActivity, () -> {
                                    baseActivity.postEvent(new OpenFragmentEvent(ElectronicTicketRecordFragment.newInstance()));
                                });
                            } else {
                                LoginActivity.startActivity(baseActivity);
                            }
                            break;
                    }

                } else {
                    LoginActivity.startActivity(baseActivity);
                }

                return true;
            case 16:
                if (MemberHelper.isLogin()) {
                    // Fetches the event-list URL and opens it in InnerWebActivity. A failure is
                    // ignored and nothing opens.
                    WebServiceModel.getInstance().getEventListUrl(
                            new HttpCallback<ResultResponse<EventListUrlResponse>>() {
                                @Override
                                public void onSuccess(ResultResponse<EventListUrlResponse> data) {
                                    if (data != null) {
                                        String url = data.getData().getUrl();
                                        InnerWebActivity.startActivity(baseActivity, url, "", 6);
                                    }
                                }

                                @Override
                                public void onFailed(String resultDesc) {

                                }
                            });
                } else {
                    LoginActivity.startActivity(baseActivity);
                }
                return true;
            case 18:
                if (MemberHelper.isLogin()) {
                    // subMode 1 opens the coupon root, 2 opens the coupon root with
                    // "campaignvoucher", and 4 opens the subscription record. Other values open
                    // nothing.
                    switch (subMode) {
                        case 1:
                            baseActivity.postEvent(new OpenFragmentEvent(MyCouponRootFragment.newInstance()));
                            break;
                        case 2:
                            baseActivity.postEvent(new OpenFragmentEvent(MyCouponRootFragment.newInstance("campaignvoucher")));
                            break;
                        case 4:
                            baseActivity.postEvent(new OpenFragmentEvent(SubscribeRecordFragment.newInstance()));
                            break;
                        default:
                            break;
                    }
                } else {
                    LoginActivity.startActivity(baseActivity);
                }
                return true;
            case 19:
                if (MemberHelper.isLogin()) {
                    // Both branches open the contact page; only the login flag passed to
                    // textServiceURL differs.
                    OnlineContactWebActivity.startActivity(baseActivity, MemberHelper.textServiceURL(baseActivity, true));
                } else {
                    OnlineContactWebActivity.startActivity(baseActivity, MemberHelper.textServiceURL(baseActivity, false));
                }
                return true;
            case 20:
                Bundle bundle = new Bundle();
                // subMode 2 passes the activity id to the channel detail as "channelId". Unlisted
                // subModes open nothing.
                switch (subMode) {
                    case 1:
                        baseActivity.postEvent(new OpenFragmentEvent(ServiceFragment.newInstance()));
                        break;
                    case 2:
                        bundle.putString("channelId", pushDetails.getActivityid());
                        baseActivity.postEvent(new OpenFragmentEvent(ChannelDetailFragment.newInstance(bundle)));
                        break;
                    default:
                        break;
                }
                return true;
            case 21: //會員等級
                // The personal grade screen needs a login. The grade explanation screen (subMode
                // 2) opens without one.
                switch (subMode) {
                    case 1: //個人等級
                        if (MemberHelper.isLogin()) {
                            baseActivity.postEvent(new OpenFragmentEvent(MemberGradeFragment.newInstance()));
                        } else {
                            LoginActivity.startActivity(baseActivity);
                        }
                        break;
                    case 2: //等級說明
                        baseActivity.postEvent(new OpenFragmentEvent(MemberGradeInfoFragment.newInstance()));
                        break;
                    default:
                        break;
                }
                return true;
            case 22: //引導到首頁
                baseActivity.postEvent(new OpenFragmentEvent(HomeFragment.newInstance()));
                return true;
            case 23: //「block games」push
                if (MemberHelper.isLogin()) {
                    baseActivity.postEvent(new OpenFragmentEvent(PrivoNorGameListFragment.newInstance()));
                } else {
                    LoginActivity.startActivity(baseActivity);
                }
                return true;
        }
        // Reached for an unlisted pushmode or an unmatched mode-2 activity id.
        return false;
    }

    /**
     * Reads the current UID's list and prunes it by age. The list is written back only when
     * pruning changed its size, which avoids a write on every read. Callers change the returned
     * objects and then store the list again themselves.
     */
    public List<PushDetails> getPushDetailListWithUID() {
        List<PushDetails> storedList = SecurePrefsManager.getList(PUSH_DATA_LIST + getUID(), PushDetails.class);
        List<PushDetails> pushDetails = cleanupOldPush(storedList);
        if (pushDetails.size() != storedList.size()) {
            SecurePrefsManager.put(PUSH_DATA_LIST + getUID(), pushDetails);
        }
        return pushDetails;
    }

    /**
     * Reads the list stored under the prefix plus the member's phone number, not the UID. No age
     * pruning is done here.
     */
    public List<PushDetails> getPushDetailsList() {
        return SecurePrefsManager.getList(PUSH_DATA_LIST + getPhone(), PushDetails.class);
    }

    /**
     * Fetches items added since the stored marker and sends the tapped push id, or "" when there
     * is none. On success it stores the new marker and merges the list. Failures are ignored.
     */
    public void getPushInfoListApi(final PushDetails pushDetails) {
        String pushId = pushDetails != null ? pushDetails.getPushid() : "";
        // The value is "0" until a marker has been stored for this UID.
        String lastTime = getPushLastUpdateTimeWithUID();
        WebServiceModel.getInstance().getPushInfoList(new HttpCallback<ResultResponse<PushResponse>>() {
            @Override
            public void onSuccess(ResultResponse<PushResponse> data) {
                PushResponse pushResponse = data.getData();
                if (pushResponse != null) {
                    // The marker is saved before the merge, so the next fetch starts after this
                    // response even if the merge fails.
                    setPushLastUpdateTime(pushResponse.getLastupdatetime());
                    addAll(pushResponse.getPushlist());

                    // Tells subscribers the inbox changed so the read and unread views can
                    // refresh.
                    RxBus.getInstance().post(new UpdatePushReadEvent());
                    // When a push was passed in, its mode, activity id and URL are copied from the
                    // merged copy, and then a notification is shown for it. If its id is not in
                    // the merged list, no notification is shown.
                    if (pushDetails != null) {
                        List<PushDetails> tmp = getPushDetailListWithUID();
                        Log.i("PushDebug", tmp.toString());
                        for (PushDetails item : tmp) {
                            // Every stored item has a non-null id, because addAll and
                            // cleanupOldPush both filter out null ids.
                            if (item.getPushid().equals(pushDetails.getPushid())) {
                                pushDetails.setPushmode(item.getPushmode());
                                pushDetails.setActivityid(item.getActivityid());
                                pushDetails.setOpenurl(item.getOpenurl());
                                sendPushNotification(HappyGoApplication.getInstance(), pushDetails);
                                break;
                            }
                        }

                    }
                }
            }

            @Override
            public void onFailed(String msg) {
            }
        }, pushId, lastTime, "7.7.090");

    }

    /**
     * Returns "0" when this UID has never stored a marker.
     */
    public String getPushLastUpdateTimeWithUID() {
        return SecurePrefsManager.get(PUSH_LAST_UPDATE_TIME + getUID(), "0");
    }

    /**
     * Counts unread items that are not chat-mode "7". Each call also pushes the count to the
     * launcher badge, so reading the count also updates the badge.
     */
    public int getUnreadCount() {
        int unreadCount = 0;
        for (PushDetails pushDetails : getPushDetailListWithUID()) {
            if (!pushDetails.isRead() && !"7".equals(pushDetails.getPushmode())) {//取消在推播箱裡面顯示聊天訊息
                unreadCount++;
            }
        }
        ShortcutBadger.applyCount(HappyGoApplication.getInstance(), unreadCount);
        return unreadCount;
    }

    public void removeCategoryAllPushDetails(String category) {
        // Keeps items whose category differs from the given one, sorts them newest first by
        // sendtimeepoch, and stores the result. This is the only method here that reorders the
        // stored list.
        List<PushDetails> pushDetails = getInstance().getPushDetailListWithUID()
                .stream()
                .filter(push -> !push.getCategory().equals(category))
                .sorted(((o1, o2) -> Long.compare(o2.getSendtimeepoch(), o1.getSendtimeepoch())))
                .collect(Collectors.toList());

        SecurePrefsManager.put(PUSH_DATA_LIST + getUID(), pushDetails);
    }

    /**
     * Collects the ids to drop and keeps every other item. A null array removes nothing, but the
     * pruned list is still written back.
     */
    public void removePushDetails(PushDetails... push) {
        Set<String> ids = new HashSet<>();
        if (push != null) {
            for (PushDetails item : push) {
                ids.add(item.getPushid());
            }
        }
        List<PushDetails> pushDetails = getPushDetailListWithUID();
        List<PushDetails> keptPushDetails = new ArrayList<>();
        for (PushDetails item : pushDetails) {
            if (ids.contains(item.getPushid())) continue;
            keptPushDetails.add(item);
        }
        SecurePrefsManager.put(PUSH_DATA_LIST + getUID(), keptPushDetails);
    }

    /**
     * Builds a high-importance channel and a notification whose tap opens MainActivity with the
     * item. It posts the notification, then adds the item to the inbox and reapplies the badge
     * with the new unread count.
     */
    public void sendPushNotification(Context context, PushDetails pushItem) {
        Context appContext = HappyGoApplication.getInstance();
        String channelId = appContext.getString(R.string.normal_channel_id);
        String channelName;
        // An item with no title uses the channel id string as both the channel name and the
        // notification title.
        if (TextUtils.isEmpty(pushItem.getTitle())) {
            channelName = appContext.getString(R.string.normal_channel_id);
        } else {
            channelName = pushItem.getTitle();
        }
        // This local variable hides the static counter. The item's hash is used only as the
        // PendingIntent request code, so different items get separate intents. The notify call
        // below uses PushManager.notificationId instead.
        int notificationId = pushItem.hashCode();

        int color = appContext.getResources().getColor(R.color.colorPrimary);
        Bitmap iconLarge = BitmapFactory.decodeResource(appContext.getResources(), R.drawable.happygo_notification_icon);



        Bitmap bitmapLarge = null;
        NotificationCompat.BigPictureStyle bigPictureStyle = null;
        // A non-empty image URL is turned into a bitmap that is shown both as the big picture and
        // as the large icon. When the bitmap is null, setLargeIcon falls back to the app icon.
        if (!TextUtils.isEmpty(pushItem.getImage())) {
            bitmapLarge = BitmapUtils.urlToBitmap(pushItem.getImage());
            bigPictureStyle = new NotificationCompat.BigPictureStyle().bigPicture(bitmapLarge);
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Calling createNotificationChannel again with an existing id does not add a second
        // channel; Android can only update its name.
        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        notificationManager.createNotificationChannel(channel);
        Intent intentMainActivity = new Intent(context, MainActivity.class);
        // The intent carries the item itself, so MainActivity gets the full push when the
        // notification is tapped.
        intentMainActivity.putExtra("isPush", true);
        intentMainActivity.putExtra("pushDetails", pushItem);
        // With CLEAR_TOP and SINGLE_TOP, a running MainActivity is brought forward and receives
        // the intent instead of a new instance being stacked.
        intentMainActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // UPDATE_CURRENT replaces the extras of an existing PendingIntent with the same request
        // code. FLAG_IMMUTABLE keeps other apps from changing the intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intentMainActivity, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        // setLargeIcon is called twice. The later call wins, so the pushed image takes priority
        // over the app icon when it loaded.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext.getApplicationContext(), channelId)
                .setSmallIcon(R.drawable.happygo_notification_icon)
                .setContentTitle(channelName)
                .setContentText(pushItem.getContent())
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setLargeIcon(iconLarge)
                .setTicker(channelName)
                .setColor(color)
                .setLargeIcon(bitmapLarge != null ? bitmapLarge : iconLarge)
                .setStyle(bigPictureStyle)
        ;

        builder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
        builder.setAutoCancel(true);
        // Posts under the current counter value and then increments it, so the next call uses a
        // new id.
        notificationManager.notify(PushManager.notificationId, builder.build());
        PushManager.notificationId++;

        //for badge:
        mPushDetails.clear();
        // Merging through addAll keeps any stored copy with the same id, so its read flag survives
        // a repeat notification.
        mPushDetails.add(pushItem);

        PushManager.getInstance().addAll(mPushDetails);
        int unreadCount = PushManager.getInstance().getUnreadCount();
        // Builds the notification a second time so ShortcutBadger can attach the unread count for
        // launchers that badge through notifications.
        ShortcutBadger.applyNotification(context, builder.build(), unreadCount);
    }


    /**
     * Marks every item in the category as read, then writes the whole list back.
     */
    public void setAllRead(String category) {
        List<PushDetails> pushDetails = getPushDetailListWithUID();
        for (PushDetails pushDetail : pushDetails) {
            if (pushDetail.getCategory().equals(category)) {
                pushDetail.setRead(true);
            }
        }
        SecurePrefsManager.put(PUSH_DATA_LIST + getUID(), pushDetails);
    }

    /**
     * Stores the marker for the current UID. If the UID changes between fetches, the next fetch
     * starts from that UID's own marker.
     */
    public void setPushLastUpdateTime(String value) {
        SecurePrefsManager.put(PUSH_LAST_UPDATE_TIME + getUID(), value);
    }

    /**
     * Marks the first stored item with the same id as read. If no item matches, the list is still
     * written back unchanged apart from pruning.
     */
    public void setRead(PushDetails pushDetails) {
        if (pushDetails == null) {
            return;
        }
        List<PushDetails> listFromSP = getPushDetailListWithUID();
        for (PushDetails item : listFromSP) {
            if (item.getPushid() != null && item.getPushid().equals(pushDetails.getPushid())) {
                item.setRead(true);
                break;
            }
        }
        SecurePrefsManager.put(PUSH_DATA_LIST + getUID(), listFromSP);
    }

    public void updatePushUserProfile() {
        // Fills in the device UUID and ad id only when they are empty, so values already in
        // Constans are reused.
        if (TextUtils.isEmpty(Constans.DEVICE_UUID)) {
            Constans.DEVICE_UUID = DeviceUtils.getNewDeviceUUID();
        }
        if (TextUtils.isEmpty(Constans.deviceAdid)) {
            Constans.deviceAdid = DeviceUtils.getAdId();
        }
        // When the token is empty or equals a fixed literal, a new FCM token is fetched
        // asynchronously. The profile is reported only after that fetch finishes.
        if (TextUtils.isEmpty(Constans.DEVICE_TOKEN) || "0123456789".equals(Constans.DEVICE_TOKEN)) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    // If the token fetch fails, the method returns without reporting the profile.
                    if (!task.isSuccessful()) {
                        Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                        return;
                    }
                    // An empty result keeps the previous token, but the profile is still reported.
                    if (!TextUtils.isEmpty(task.getResult())) {
                        Constans.DEVICE_TOKEN = task.getResult();
                    }
                    updatePushUserprofile(Constans.deviceAdid);
                }
            });
        } else {
            updatePushUserprofile(Constans.deviceAdid);
        }
    }

    public void updatePushUserprofile(String adId) {
        // Sends whether notifications are enabled for the app, as 1 or 0.
        boolean enable = NotificationManagerCompat.from(HappyGoApplication.getInstance()).areNotificationsEnabled();
        WebServiceModel.getInstance().updatePushUserprofile(new HttpCallback<ResultResponse<Map<String, String>>>() {
            @Override
            public void onSuccess(ResultResponse<Map<String, String>> data) {
                Map<String, String> map = data.getData();
                // Only a returncode of "00" sets the per-UID flag. Other codes and failed calls
                // leave the flag as it was.
                if (map != null && "00".equals(map.get("returncode"))) {
                    SecurePrefsManager.put(UPDATE_PUSH_USER_PROFILE + getUID(), Boolean.TRUE);
                }
            }

            @Override
            public void onFailed(String msg) {
            }
        }, adId, "7.7.090", SystemUtil.getSystemModel(), SystemUtil.getSystemVersion(), enable ? 1 : 0);
    }

}
