/*
 * Handles app deep links in both directions through Firebase Dynamic Links. On the way in,
 * setFcmDynamicLinkListener reads the pending link from an activity's intent, parses its query
 * string into a key/value map, and routes on its view value. Depending on the view, it posts a
 * fragment event, starts an activity, or sends a signed-out user to login. On the way out, each
 * share method fills a URL template, picks share text (configured text if set, built-in text
 * otherwise), and calls shareDynamicLink. That method asks for a short link and passes the final
 * text to ShareUtil.shareText, using the long link if the request fails. A static flag allows only
 * one short-link request in flight at a time.
 */
package com.evnevo.happygo.module.fcm;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.evnevo.happygo.FcmConfig;
import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.base.BaseActivity;
import com.evnevo.happygo.bean.MemberInfoResponse;
import com.evnevo.happygo.bean.ResultResponse;
import com.evnevo.happygo.bean.SelMemberResponse;
import com.evnevo.happygo.event.OpenFragmentEvent;
import com.evnevo.happygo.module.account.card.MemberCardFragment;
import com.evnevo.happygo.module.account.friends.MyFriendFragment;
import com.evnevo.happygo.module.account.invite.InputInviteCodeActivity;
import com.evnevo.happygo.module.advertise.CampaignDetailActivity;
import com.evnevo.happygo.module.login.LoginActivity;
import com.evnevo.happygo.module.more.donation.DonationDetailActivity;
import com.evnevo.happygo.module.more.task.AllShareListFragment;
import com.evnevo.happygo.module.more.task.TaskDetailFragment;
import com.evnevo.happygo.module.more.task.TaskFragment;
import com.evnevo.happygo.module.near.ExchangeDetailActivity;
import com.evnevo.happygo.module.near.SpecialShopDetailFragment;
import com.evnevo.happygo.module.other.TncActivity;
import com.evnevo.happygo.network.HttpCallback;
import com.evnevo.happygo.network.WebServiceModel;
import com.evnevo.happygo.utils.MemberHelper;
import com.evnevo.happygo.utils.ShareUtil;

import java.util.HashMap;
import java.util.Map;

public class FcmDynamicLink {
    /**
     * Static, so while one short-link build from any activity is pending, every other share
     * request in the process is dropped until that task completes.
     */
    private static boolean isShowShare; // 防連點
    //aos
    public static final String aosAppDownloadUrl = "https://play.google.com/store/apps/details?id=com.ddim.happygo";

    //dynamic-link rule domain
    private static final String DYNAMIC_LINK_DOMAIN = "https://www.loyalty-app.example/official/event/app/index.html";
    public static final String SHARE_INNERWEB_URL = "";
    //fcm view:view = myfriendview
    public static final String SHARE_My_FRIEND_URL = DYNAMIC_LINK_DOMAIN + "?view=myfriendview";
    //fcm view:view=mycardview
    public static final String SHARE_DOCOMO_CARD_URL = DYNAMIC_LINK_DOMAIN + "?view=mycardview";
    //fcm view:themeid=%1$s recordId=%2$s
    public static final String SHARE_FACEBOOK_URL = DYNAMIC_LINK_DOMAIN + "?view=thematic&themeid=%1s&recordId=%2s";
    //fcm view:activityId=%1$s
    public static final String SHARE_TASK_URL = DYNAMIC_LINK_DOMAIN + "?view=taskview&activityId=%s";
    //fcm view:epId=%1$s
    public static final String SHARE_PRODUCTION_URL = DYNAMIC_LINK_DOMAIN + "?view=productionview&epId=%s";
    //fcm view:sn=%1$s
    public static final String SHARE_DONATION_URL = DYNAMIC_LINK_DOMAIN + "?view=donateview&sn=%s";
    //fcm view:activityId=%1$s
    public static final String SHARE_ACTIVITY_URL = DYNAMIC_LINK_DOMAIN + "?view=activityview&activityId=%s";
    //fcm view:groupId=%1$s branchId=%2$s
    public static final String SHARE_SHOP_URL = DYNAMIC_LINK_DOMAIN + "?view=shopview&groupId=%s&branchId=%s";
    //fcm view:invitecode=%1s
    public static final String SHARE_INVITECODE_URL = DYNAMIC_LINK_DOMAIN + "?view=inviteview&invitecode=%s";
    /**
     * Default preview image, used whenever a share method gets an empty picture or QR code URL;
     * the invite-code share always uses it.
     */
    public static final String SHARE_INVITECODE_IMAGE_URL = "https://images.loyalty-app.example/images/material/slice.jpg";

    /**
     * Call from an activity whose intent may carry a dynamic link. The routing runs only if
     * Firebase resolves a link and the activity is still active when the result arrives; a failure
     * is only logged. Each view name is matched against the view value taken from one of the
     * SHARE_* templates, so the templates and the incoming links must agree.
     */
    public static void setFcmDynamicLinkListener(BaseActivity activity){
        OnSuccessListener onSuccessListener = new OnSuccessListener<PendingDynamicLinkData>() {
            @Override
            public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                // A null result means the intent carried no dynamic link, so nothing is routed.
                if (pendingDynamicLinkData == null) {
                    return;
                }
                Uri deepLink = pendingDynamicLinkData.getLink();
                if (deepLink == null) {
                    return;
                }
                String link = deepLink.toString();
                String wholeLink = "" + link;
                Log.i("linkdev", "link=" + wholeLink);
                // Both values come from the same parse: the map holds every query pair, and the
                // view name is its "view" entry, or "" when absent.
                Map<String, String> map = getLinkViewMap(wholeLink);
                String viewName = getLinkViewName(wholeLink);
                // Every branch compares against the view value parsed from a template; for
                // example, SHARE_DOCOMO_CARD_URL yields "mycardview". The templates have distinct
                // view values, so at most one branch runs, and an unknown view does nothing.
                if (getLinkViewName(SHARE_DOCOMO_CARD_URL).equals(viewName)) {
                    if (MemberHelper.isLogin()) {
                        activity.postEvent(new OpenFragmentEvent(MemberCardFragment.newInstance()));
                    } else {
                        LoginActivity.startActivity(activity);
                    }
                } else if (getLinkViewName(SHARE_INVITECODE_URL).equals(viewName)) {
                    if (MemberHelper.isLogin()) {
                        String inviteCode = map.get("invitecode");
                        // A missing key, an empty value, or the literal text "null" in any case is
                        // turned into "". The same rule is applied to each parameter read below,
                        // except in the thematic branch.
                        if (TextUtils.isEmpty(inviteCode) || "null".equalsIgnoreCase(inviteCode)) {
                            inviteCode = "";
                        }
                        Log.i("linkdev", "inviteCode=" + inviteCode);
                        MemberInfoResponse member = MemberHelper.getCurrentMember();
                        String idNo = "";
                        if (member != null) {
                            idNo = member.getID_NO();
                        }
                        String finalInviteCode = inviteCode;
                        // The member lookup uses the cached member's ID number, which is "" when
                        // no member is cached.
                        WebServiceModel.getInstance().getSelMemberResponse(new HttpCallback<ResultResponse<SelMemberResponse>>() {
                            @Override
                            public void onSuccess(ResultResponse<SelMemberResponse> response) {
                                SelMemberResponse memberResponse = response.getData();
                                String memberType = memberResponse.getMemberType();
                                String loyalty_id = memberResponse.getLoyalty_id();
                                //更新member_type資料
                                MemberHelper.setSelMemberLoyalty(memberResponse);
                                // The invite-code screen opens unless memberType is "0", or
                                // memberType is "1" with an empty loyalty_id. For example, type
                                // "1" with loyalty_id "" goes to the terms screen, while type "1"
                                // with a loyalty id, or type "2", goes to invite-code entry.
                                if (!"0".equals(memberType) && (!"1".equals(memberType) || !TextUtils.isEmpty(loyalty_id))) {
                                    InputInviteCodeActivity.startActivity(activity, finalInviteCode);
                                } else {
                                    //開電子會員卡
                                    String memberIdNo = member != null ? member.getID_NO() : "";
                                    TncActivity.startActivity(activity, 0, memberIdNo, true, false);
                                }
                            }

                            // A failed member lookup still opens invite-code entry with the code
                            // from the link, skipping the member-type check.
                            @Override
                            public void onFailed(String msg) {
                                //sel member api failed
                                InputInviteCodeActivity.startActivity(activity, finalInviteCode);
                            }
                        }, idNo);
                    } else {
                        LoginActivity.startActivity(activity);
                    }
                } else if (getLinkViewName(SHARE_SHOP_URL).equals(viewName)) {
                    String groupId = map.get("groupId");
                    if (TextUtils.isEmpty(groupId) || "null".equalsIgnoreCase(groupId)) {
                        groupId = "";
                    }
                    String branchId = map.get("branchId");
                    if (TextUtils.isEmpty(branchId) || "null".equalsIgnoreCase(branchId)) {
                        branchId = "";
                    }
                    // Unlike the card, invite, and friend views, the shop view needs no login
                    // check.
                    activity.postEvent(new OpenFragmentEvent(SpecialShopDetailFragment.newInstance(groupId, branchId)));
                } else if (getLinkViewName(SHARE_ACTIVITY_URL).equals(viewName)) {
                    String activityRecord = map.get("activityId");
                    if (TextUtils.isEmpty(activityRecord) || "null".equalsIgnoreCase(activityRecord)) {
                        activityRecord = "";
                    }
                    // prizePoolId is not part of SHARE_ACTIVITY_URL, so it is filled only when an
                    // incoming link carries that key; otherwise "" is passed.
                    String prizePoolId = map.get("prizePoolId");
                    if (TextUtils.isEmpty(prizePoolId) || "null".equalsIgnoreCase(prizePoolId)) {
                        prizePoolId = "";
                    }
                    CampaignDetailActivity.startActivity(activity, activityRecord, prizePoolId);
                } else if (getLinkViewName(SHARE_PRODUCTION_URL).equals(viewName)) {
                    String epId = map.get("epId");
                    if (TextUtils.isEmpty(epId) || "null".equalsIgnoreCase(epId)) {
                        epId = "";
                    }
                    Log.i("linkdev", "epId=" + epId);
                    ExchangeDetailActivity.startActivity(activity, epId);
                } else if (getLinkViewName(SHARE_TASK_URL).equals(viewName)) {
                    String activityId = map.get("activityId");
                    if (TextUtils.isEmpty(activityId) || "null".equalsIgnoreCase(activityId)) {
                        activityId = "";
                    }
                    Log.i("linkdev", "activityId=" + activityId);
                    // The task detail fragment always gets "" as its second argument here.
                    activity.postEvent(new OpenFragmentEvent(TaskDetailFragment.newInstance(activityId, "")));
                } else if (getLinkViewName(SHARE_My_FRIEND_URL).equals(viewName)) {
                    if (MemberHelper.isLogin()) {
                        activity.postEvent(new OpenFragmentEvent(MyFriendFragment.newInstance()));
                    } else {
                        LoginActivity.startActivity(activity);
                    }
                } else if (getLinkViewName(SHARE_DONATION_URL).equals(viewName)) {
                    String sn = map.get("sn");
                    if (TextUtils.isEmpty(sn) || "null".equalsIgnoreCase(sn)) {
                        sn = "";
                    }
                    DonationDetailActivity.startActivity(activity, sn);
                } else if (getLinkViewName(SHARE_FACEBOOK_URL).equals(viewName)) {
                    // recordId from the link is passed on under the key "activityId". Neither
                    // value gets the "null" check; only an empty or missing themeid selects the
                    // task list instead of the share list.
                    String themeId = map.get("themeid");
                    String activityId = map.get("recordId");
                    if (TextUtils.isEmpty(themeId)) {
                        activity.postEvent(new OpenFragmentEvent(TaskFragment.newInstance("點點主題")));
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("themeId", themeId);
                        bundle.putString("activityId", activityId);
                        activity.postEvent(new OpenFragmentEvent(AllShareListFragment.newInstance(bundle)));
                    }
                }
            }
        };

        // A failed link lookup is only logged; the user stays on the current screen.
        OnFailureListener onFailureListener = new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Log.w("linkdev", "getDynamicLink:onFailure", e);
            }
        };

        // The listeners are registered with the activity, so Tasks drops them when the activity
        // stops, and a result arriving after that is ignored.
        FirebaseDynamicLinks.getInstance().getDynamicLink(activity.getIntent())
                .addOnSuccessListener(activity, onSuccessListener)
                .addOnFailureListener(activity, onFailureListener);
    }

    /**
     * Returns the "view" query value of any URL, or "" when there is none. It is used both on
     * incoming links and on the SHARE_* templates, so the two are parsed the same way.
     */
    private static String getLinkViewName(String url) {
        String view = getLinkViewMap(url).get("view");
        view = view == null ? "" : view;
        Log.i("linkdev", view + ":" + url);
        return view;
    }

    /**
     * Splits the text after the first "?" on "&" and then each piece on "=". For example,
     * "...index.html?view=shopview&groupId=12&branchId=7" gives {view=shopview, groupId=12,
     * branchId=7}. Values are kept as written, with no percent-decoding.
     */
    private static Map<String, String> getLinkViewMap(String url) {
        Map<String, String> params = new HashMap<>();
        try {
            // indexOf returns -1 when there is no "?", so the +1 makes it 0, and the check below
            // skips parsing and returns an empty map.
            int indexOf = url.indexOf("?") + 1;
            if (indexOf > 0) {
                String temps = url.substring(indexOf);
                if (!TextUtils.isEmpty(temps)) {
                    String[] strings = temps.split("&");
                    for (int i = 0; i < strings.length; i++) {
                        String[] split = strings[i].split("=");
                        // Only pieces with exactly one "=" are kept: "flag" and "a=b=c" are
                        // dropped, and "key=" also splits to one element, so empty values are
                        // dropped too. For a repeated key, the later pair wins.
                        if (split != null && split.length == 2) {
                            params.put(split[0], split[1]);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // On any exception, the pairs parsed so far are still returned.
            e.printStackTrace();
        }
        Log.i("linkdev", params.toString());
        return params;
    }

    /**
     * 邀請碼
     */
    public static void shareInviteCodeLink(Activity activity, Object... args) {
        // args fills the single %s of the invite template and the share_text resource. When the
        // configured recommend text is used instead, args[0] replaces every "#inviteCode#", so at
        // least one argument is needed.
        String link = String.format(FcmDynamicLink.SHARE_INVITECODE_URL, args);
        String content = activity.getString(R.string.share_text, args);
        String inviteStr = HappyGoApplication.getInstance().getAppSystemConfig().getShareRecommendText();
        FcmDynamicLink.shareDynamicLink(activity,
                "歡迎使用Happy Go！",
                TextUtils.isEmpty(inviteStr) ? content : inviteStr.replace("#inviteCode#", String.valueOf(args[0])),
                link,
                FcmDynamicLink.SHARE_INVITECODE_IMAGE_URL,
                "");
    }

    /**
     * 分享商家
     */
    public static void shareShopLink(Activity activity, String picUrl, String title, Object... args) {
        // args must supply groupId and then branchId for the two %s slots. Configured merchant
        // text replaces the built-in sentence whole, and the title is passed as the "#name#"
        // value.
        String link = String.format(FcmDynamicLink.SHARE_SHOP_URL, args);
        String content = title + "這間店家的HAPPY GO優惠，我覺得很不錯欸！要不要來看看\n";
        String inviteStr = HappyGoApplication.getInstance().getAppSystemConfig().getShareMerchantText();
        FcmDynamicLink.shareDynamicLink(activity,
                "歡迎使用Happy Go！",
                TextUtils.isEmpty(inviteStr) ? content : inviteStr,
                link,
                TextUtils.isEmpty(picUrl) ? FcmDynamicLink.SHARE_INVITECODE_IMAGE_URL : picUrl,
                title);
    }

    /**
     * 分享活動
     */
    public static void shareActivityLink(Activity activity, String picUrl, String title, Object... args) {
        // args supplies the activityId. The built-in text embeds the title, and configured text is
        // used as is.
        String link = String.format(FcmDynamicLink.SHARE_ACTIVITY_URL, args);
        String content = "現在這檔HAPPY GO活動：" + title + "很厲害耶，真的有優惠到，要不要來看看\n";
        String inviteStr = HappyGoApplication.getInstance().getAppSystemConfig().getShareMerchantActivityText();
        FcmDynamicLink.shareDynamicLink(activity,
                "歡迎使用Happy Go！",
                TextUtils.isEmpty(inviteStr) ? content : inviteStr,
                link,
                TextUtils.isEmpty(picUrl) ? FcmDynamicLink.SHARE_INVITECODE_IMAGE_URL : picUrl,
                title);
    }

    /**
     * 分享商品
     */
    public static void shareProductLink(Activity activity, String picUrl, String title, Object... args) {
        // args supplies the epId for the production view template.
        String link = String.format(FcmDynamicLink.SHARE_PRODUCTION_URL, args);
        String content = "真心推薦「" + title + "」 給你！用HAPPY GO點數兌換有比較優惠歐！\n";
        String inviteStr = HappyGoApplication.getInstance().getAppSystemConfig().getShareExchangeProductText();
        FcmDynamicLink.shareDynamicLink(activity,
                "歡迎使用Happy Go！",
                TextUtils.isEmpty(inviteStr) ? content : inviteStr,
                link,
                TextUtils.isEmpty(picUrl) ? FcmDynamicLink.SHARE_INVITECODE_IMAGE_URL : picUrl,
                title);
    }

    /**
     * 分享任務
     */
    public static void shareTaskLink(Activity activity, String picUrl, String title, Object... args) {
        // args supplies the activityId for the task view template. That key name is shared with
        // the activity view, but the view value differs, so incoming links are routed apart.
        String link = String.format(FcmDynamicLink.SHARE_TASK_URL, args);
        String content = "HAPPY GO的「點點出任務：" + title + "」可以免費賺點耶！點數還可在特約商店折抵現金使用，一起來玩吧！\n";
        String inviteStr = HappyGoApplication.getInstance().getAppSystemConfig().getShareActivityText();
        FcmDynamicLink.shareDynamicLink(activity,
                "歡迎使用Happy Go！",
                TextUtils.isEmpty(inviteStr) ? content : inviteStr,
                link,
                TextUtils.isEmpty(picUrl) ? FcmDynamicLink.SHARE_INVITECODE_IMAGE_URL : picUrl,
                title);
    }

    /**
     * 分享加入我的Happy GO
     */
    public static void shareMyFriendLink(Activity activity, String qrCodeUrl, Object... args) {
        // The friend template has no format specifiers, so String.format ignores args and the link
        // is always the plain friend-view URL. The QR code URL, when given, becomes the preview
        // image.
        String link = String.format(FcmDynamicLink.SHARE_My_FRIEND_URL, args);
        String content = "嗨！我把你加到我的HAPPY GO好友名單嘍～ 請同意我的好友邀請吧！\n";
        String inviteStr = HappyGoApplication.getInstance().getAppSystemConfig().getShareFriendText();
        FcmDynamicLink.shareDynamicLink(activity,
                "歡迎使用Happy Go！",
                TextUtils.isEmpty(inviteStr) ? content : inviteStr,
                link,
                TextUtils.isEmpty(qrCodeUrl) ? FcmDynamicLink.SHARE_INVITECODE_IMAGE_URL : qrCodeUrl,
                "");
    }

    /**
     * 分享捐贈點數
     */
    public static void shareDonationLink(Activity activity, String picUrl, String title, Object... args) {
        // args supplies the sn value, and the title names the donation target in the built-in
        // text.
        String link = String.format(FcmDynamicLink.SHARE_DONATION_URL, args);
        String content = "一起來捐點數做愛心吧！捐贈HAPPY GO點數給" + title + "\n";
        String inviteStr = HappyGoApplication.getInstance().getAppSystemConfig().getShareDonationText();
        FcmDynamicLink.shareDynamicLink(activity,
                "歡迎使用Happy Go！",
                TextUtils.isEmpty(inviteStr) ? content : inviteStr,
                link,
                TextUtils.isEmpty(picUrl) ? FcmDynamicLink.SHARE_INVITECODE_IMAGE_URL : picUrl,
                title);
    }

    /**
     * 分享網址
     */
    public static void shareInnerWebLink(Activity activity, String link) {
        // Title, text, and image are all empty, so getSocialMetaTagParameters returns null, no
        // preview tags are set, and the shared text is just the link.
        FcmDynamicLink.shareDynamicLink(activity,
                "",
                "",
                link,
                "",
                "");
    }

    /**
     * 產生短連結,並且開啟分享功能
     *
     * @param title         分享標題（此為硬塞）
     * @param content       分享內文（此為硬塞）
     * @param longLink      長連結
     * @param imageLinkUrl  圖片連接
     * @param shortNickName 短名稱(#name# )
     */
    public static void shareDynamicLink(Activity activity,
                                        String title,
                                        String content,
                                        String longLink,
                                        String imageLinkUrl,
                                        String shortNickName) {
        // Builds the preview tags first; this may be null when title, content, and image are all
        // empty, which buildShortDynamicLink accepts. The short-link result then decides the text
        // handed to ShareUtil.shareText.
        DynamicLink.SocialMetaTagParameters.Builder builder = getSocialMetaTagParameters(
                title,
                content,
                imageLinkUrl);
        FcmDynamicLink.buildShortDynamicLink(activity,
                longLink,
                builder,
                new OnSuccessListener<ShortDynamicLink>() {
                    @Override
                    public void onSuccess(ShortDynamicLink shortDynamicLink) {
                        Uri shortLink = shortDynamicLink.getShortLink();
                        // If the short link is null, nothing is shared at all.
                        if (shortLink != null) {
                            Log.i("linkdev", shortLink.toString());
                            String text;
                            if (content.contains("#deeplink#")) {
                                text = content.replace("#deeplink#", shortLink.toString());
                            } else {
                                text = content + shortLink.toString();
                            }
                            // "#name#" is replaced only when a nickname is given; with an empty
                            // nickname the placeholder stays in the text.
                            if (text.contains("#name#") && !TextUtils.isEmpty(shortNickName)) {
                                text = text.replace("#name#", shortNickName);
                            }
                            ShareUtil.shareText(activity, text);
                        }
                    }
                }, new OnFailureListener() {
                    // On failure, the long link is placed into the text the same way, so the user
                    // can still share a working URL.
                    @Override
                    public void onFailure(Exception e) {
                        Log.i("linkdev", e.getMessage());

                        String text;
                        if (content.contains("#deeplink#")) {
                            text = content.replace("#deeplink#", longLink);
                        } else {
                            text = content + longLink;
                        }
                        ShareUtil.shareText(activity, text);
                    }
                });
    }

    /**
     * Builds a short link for longLink with the app's domain prefix and platform parameters. It
     * forwards the result to the given listeners, which may be null. The activity-scoped listeners
     * only fire while the activity is active.
     */
    public static void buildShortDynamicLink(
            Activity activity,
            String longLink,
            DynamicLink.SocialMetaTagParameters.Builder builder,
            OnSuccessListener<ShortDynamicLink> onSuccessListener,
            OnFailureListener onFailureListener
    ) {
        DynamicLink.Builder buildLink = getBuilder(longLink);
        if (builder != null) {
            // The meta-tag builder is turned into parameters before the in-flight check, so a
            // dropped call still builds them.
            buildLink.setSocialMetaTagParameters(builder.build());
        }
        // Guards against repeated taps. While one short-link build is in flight, further calls
        // return without calling either callback. The flag is cleared when the build finishes,
        // even if the activity has stopped by then.
        if (isShowShare) return;
        isShowShare = true;
        // Starts the network request; its result arrives later on the Tasks callback thread.
        Task<ShortDynamicLink> buildDynamicLinkTask = buildLink.buildShortDynamicLink();
        buildDynamicLinkTask.addOnSuccessListener(activity, new OnSuccessListener<ShortDynamicLink>() {
            @Override
            public void onSuccess(ShortDynamicLink shortDynamicLink) {
                isShowShare = false;
                if (onSuccessListener != null) {
                    onSuccessListener.onSuccess(shortDynamicLink);
                }
            }
        });
        buildDynamicLinkTask.addOnFailureListener(activity, new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Log.i("linkdev", e.getMessage());
                isShowShare = false;
                if (onFailureListener != null) {
                    onFailureListener.onFailure(e);
                }
            }
        });
        // This listener is not scoped to the activity, so it still runs and clears the flag when
        // the activity-scoped listeners above have been removed.
        buildDynamicLinkTask.addOnCompleteListener(new OnCompleteListener<ShortDynamicLink>() {
            @Override
            public void onComplete(Task<ShortDynamicLink> task) {
                isShowShare = false;
            }
        });
    }

    /**
     * Every generated link uses FcmConfig.DYNAMIC_LINK_DOMAIN as its prefix, not the class
     * constant of the same name, which is only used for the long-link templates.
     */
    private static DynamicLink.Builder getBuilder(String longLink) {
        return FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLink(Uri.parse(longLink))
                .setDomainUriPrefix(FcmConfig.DYNAMIC_LINK_DOMAIN)
                .setAndroidParameters(getAndroidParameters())
                .setIosParameters(getIosParameters());
    }


    /**
     * Returns preview tags for the short link, setting only the non-empty fields. It returns null
     * when title, content, and image are all empty.
     */
    public static DynamicLink.SocialMetaTagParameters.Builder getSocialMetaTagParameters(
            String title,
            String content,
            String imageLinkUrl) {

        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(content) && TextUtils.isEmpty(imageLinkUrl)) {
            return null;
        }
        // The "#deeplink#" placeholder is removed so the preview description never shows it. A
        // content of just "#deeplink#" leaves an empty description, which is then not set.
        String description = content.replace("#deeplink#", "");
        DynamicLink.SocialMetaTagParameters.Builder smtpBuilder = new DynamicLink.SocialMetaTagParameters.Builder();

        if (!TextUtils.isEmpty(title)) {
            smtpBuilder.setTitle(title);
        }

        if (!TextUtils.isEmpty(description)) {
            smtpBuilder.setDescription(description);
        }

        if (!TextUtils.isEmpty(imageLinkUrl)) {
            smtpBuilder.setImageUrl(Uri.parse(imageLinkUrl));
        }
        return smtpBuilder;
    }

    /**
     * The iOS bundle id, minimum version, and fallback store URL all come from FcmConfig.
     */
    private static DynamicLink.IosParameters getIosParameters() {
        return new DynamicLink.IosParameters.Builder(FcmConfig.iosAppBundleId)
                .setMinimumVersion(FcmConfig.iosMinimumVersion)
                .setFallbackUrl(Uri.parse(FcmConfig.iosAppDownloadUrl))
                .build();
    }

    /**
     * Android package name, minimum version code, and fallback store URL are literals here, not
     * read from FcmConfig.
     */
    private static DynamicLink.AndroidParameters getAndroidParameters() {
        return new DynamicLink.AndroidParameters.Builder("com.ddim.happygo")
                .setMinimumVersion(70)
                .setFallbackUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.ddim.happygo"))
                .build();
    }
}
