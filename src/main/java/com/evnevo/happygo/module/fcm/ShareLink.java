/*
 * Builds share text for app content and hands it to ShareUtil.shareText with the calling Activity.
 * Each method fills a deep-link URL template from its variadic arguments with String.format. It
 * then uses the app system config text when that text is non-empty, or else a built-in default.
 * The URL replaces a #deeplink# marker or is appended, and most methods then swap #name# for the
 * title. The class keeps no state between calls.
 */
package com.evnevo.happygo.module.fcm;

import android.app.Activity;
import android.text.TextUtils;

import com.evnevo.happygo.HappyGoApplication;
import com.evnevo.happygo.R;
import com.evnevo.happygo.utils.ShareUtil;

public class ShareLink {

    /**
     * Every share URL below builds on this base, adding a view query parameter and, where needed,
     * format slots that the share methods fill in argument order.
     */
    private static final String DYNAMIC_LINK_DOMAIN = "https://www.app.example/official/event/SHAREAPP/go.html";
    public static final String SHARE_INVITECODE_URL = DYNAMIC_LINK_DOMAIN + "?view=inviteview&invitecode=%s";
    /**
     * Takes two arguments, group then branch: ("12", "34") gives
     * go.html?view=shopview&groupId=12&branchId=34. Fewer arguments make String.format throw
     * MissingFormatArgumentException, and extra ones are ignored.
     */
    public static final String SHARE_SHOP_URL = DYNAMIC_LINK_DOMAIN + "?view=shopview&groupId=%s&branchId=%s";
    public static final String SHARE_ACTIVITY_URL = DYNAMIC_LINK_DOMAIN + "?view=activityview&activityId=%s";
    public static final String SHARE_PRODUCTION_URL = DYNAMIC_LINK_DOMAIN + "?view=productionview&epId=%s";
    public static final String SHARE_TASK_URL = DYNAMIC_LINK_DOMAIN + "?view=taskview&activityId=%s";
    public static final String SHARE_DOCOMO_CARD_URL = DYNAMIC_LINK_DOMAIN + "?view=mycardview";
    /**
     * Has no format slots, so String.format in shareMyFriendLink returns it unchanged and ignores
     * any arguments.
     */
    public static final String SHARE_My_FRIEND_URL = DYNAMIC_LINK_DOMAIN + "?view=myfriend";
    public static final String SHARE_DONATION_URL = DYNAMIC_LINK_DOMAIN + "?view=donatedetail&donatid=%s";
    //facebook
    public static final String SHARE_FACEBOOK_URL = DYNAMIC_LINK_DOMAIN + "?view=thematic&themeid=%1s&recordId=%2s";

    /**
     * objects supplies the activityId for SHARE_ACTIVITY_URL, and activityTitle feeds both the
     * default message and any #name# marker.
     */
    public static void shareActivityLink(Activity activity, String activityTitle, Object... objects) {
        String fullUrl = String.format(SHARE_ACTIVITY_URL, objects);
        String shareMsg = "現在這檔HAPPY GO活動："+activityTitle+"很厲害耶，真的有優惠到，要不要來看看\n";
        // TextUtils.isEmpty treats null and "" alike, so only real config text replaces the
        // default, and that drops the default's embedded title.
        String tempText = HappyGoApplication.getInstance().getAppSystemConfig().getShareMerchantActivityText();
        if(!TextUtils.isEmpty(tempText)){
            shareMsg = tempText;
        }
        // Every #deeplink# becomes the URL, or the URL is appended with no separator, so with a
        // default it follows the trailing newline. For example, "See #name#: #deeplink#" gives
        // "See #name#: U" here and "See A: U" after the next step.
        if(shareMsg.contains("#deeplink#")){
            shareMsg = shareMsg.replace("#deeplink#",fullUrl);
        }else{
            shareMsg = shareMsg+fullUrl;
        }
        // Runs only after the URL is placed and only for a non-empty title; a null or empty title
        // leaves #name# in the text as written.
        if(shareMsg.contains("#name#") && !TextUtils.isEmpty(activityTitle)){
            shareMsg = shareMsg.replace("#name#",activityTitle);
        }
        ShareUtil.shareText(activity, shareMsg);
    }

    /**
     * Same flow as shareActivityLink, with epId taken from objects and the exchange-product config
     * text.
     */
    public static void shareProductLink(Activity activity, String title, Object... objects) {
        String fullUrl = String.format(SHARE_PRODUCTION_URL, objects);
        String shareMsg = "真心推薦「"+title+"」 給你！用HAPPY GO點數兌換有比較優惠歐！\n";
        String tempText = HappyGoApplication.getInstance().getAppSystemConfig().getShareExchangeProductText();
        if(!TextUtils.isEmpty(tempText)){
            shareMsg = tempText;
        }
        if(shareMsg.contains("#deeplink#")){
            shareMsg = shareMsg.replace("#deeplink#",fullUrl);
        }else{
            shareMsg = shareMsg+fullUrl;
        }
        if(shareMsg.contains("#name#") && !TextUtils.isEmpty(title)){
            shareMsg = shareMsg.replace("#name#",title);
        }

        ShareUtil.shareText(activity, shareMsg);
    }

    /**
     * Same flow for donations, with objects giving donatid and the donation config text overriding
     * the default.
     */
    public static void shareDonationLink(Activity activity,String title,Object... objects) {
        String fullUrl = String.format(SHARE_DONATION_URL, objects);
        String shareMsg = "一起來捐點數做愛心吧！捐贈HAPPY GO點數給"+title+"\n";
        String tempText = HappyGoApplication.getInstance().getAppSystemConfig().getShareDonationText();
        if(!TextUtils.isEmpty(tempText)){
            shareMsg = tempText;
        }
        if(shareMsg.contains("#deeplink#")){
            shareMsg = shareMsg.replace("#deeplink#",fullUrl);
        }else{
            shareMsg = shareMsg+fullUrl;
        }
        if(shareMsg.contains("#name#") && !TextUtils.isEmpty(title)){
            shareMsg = shareMsg.replace("#name#",title);
        }
        ShareUtil.shareText(activity, shareMsg);
    }

    /**
     * Unlike the other messages there is no #name# step here, so a #name# marker in the configured
     * text is shared as is.
     */
    public static void shareMyFriendLink(Activity activity, Object... objects) {
        String fullUrl = String.format(SHARE_My_FRIEND_URL, objects);
        String shareMsg = "嗨！我把你加到我的HAPPY GO好友名單嘍～ 請同意我的好友邀請吧！\n";
        String tempText = HappyGoApplication.getInstance().getAppSystemConfig().getShareFriendText();
        if(!TextUtils.isEmpty(tempText)){
            shareMsg = tempText;
        }

        if(shareMsg.contains("#deeplink#")){
            shareMsg = shareMsg.replace("#deeplink#",fullUrl);
        }else{
            shareMsg = shareMsg+fullUrl;
        }
        ShareUtil.shareText(activity, shareMsg);
    }

    /**
     * The invite code must be the first argument, because it fills the URL's %s, the resource's
     * format arguments and the #inviteCode# marker. With no arguments, String.format throws before
     * objects[0] is read.
     */
    public static void shareInviteCodeLink(Activity activity, Object... objects) {
        String fullUrl = String.format(SHARE_INVITECODE_URL, objects);
        // Passing objects lets the resource's format specifiers build the default text from the
        // same arguments as the URL.
        String shareText = activity.getString(R.string.text_share_invitecode_content, objects);
        String tempText = HappyGoApplication.getInstance().getAppSystemConfig().getShareRecommendText();
        if(!TextUtils.isEmpty(tempText)){
            // Each "#inviteCode#" is replaced literally with the first argument; the configured
            // text is not parsed as a format string.
            shareText = tempText.replace("#inviteCode#",String.valueOf(objects[0]));
        }
        if(shareText.contains("#deeplink#")){
            shareText = shareText.replace("#deeplink#",fullUrl);
        }else{
            shareText = shareText+fullUrl;
        }
        ShareUtil.shareText(activity, shareText);
    }

    /**
     * objects must give groupId then branchId for SHARE_SHOP_URL, and title starts the default
     * message and fills #name#.
     */
    public static void shareShopLink(Activity activity, String title, Object... objects) {
        String fullUrl = String.format(SHARE_SHOP_URL, objects);
        String shareMsg = title+"這間店家的HAPPY GO優惠，我覺得很不錯欸！要不要來看看\n";
        String tempText = HappyGoApplication.getInstance().getAppSystemConfig().getShareMerchantText();
        if(!TextUtils.isEmpty(tempText)){
            shareMsg = tempText;
        }
        if(shareMsg.contains("#deeplink#")){
            shareMsg = shareMsg.replace("#deeplink#",fullUrl);
        }else{
            shareMsg = shareMsg+fullUrl;
        }
        if(shareMsg.contains("#name#") && !TextUtils.isEmpty(title)){
            shareMsg = shareMsg.replace("#name#",title);
        }
        ShareUtil.shareText(activity, shareMsg);
    }

    /**
     * Same flow for tasks, with objects supplying the activityId for SHARE_TASK_URL.
     */
    public static void shareTaskLink(Activity activity, String title, Object... objects) {
        String fullUrl = String.format(SHARE_TASK_URL, objects);
        String shareMsg = "HAPPY GO的「點點出任務："+title+"」可以免費賺點耶！點數還可在特約商店折抵現金使用，一起來玩吧！\n";
        String tempText = HappyGoApplication.getInstance().getAppSystemConfig().getShareActivityText();
        if(!TextUtils.isEmpty(tempText)){
            shareMsg = tempText;
        }
        if(shareMsg.contains("#deeplink#")){
            shareMsg = shareMsg.replace("#deeplink#",fullUrl);
        }else{
            shareMsg = shareMsg+fullUrl;
        }
        if(shareMsg.contains("#name#") && !TextUtils.isEmpty(title)){
            shareMsg = shareMsg.replace("#name#",title);
        }
        ShareUtil.shareText(activity, shareMsg);
    }


}
