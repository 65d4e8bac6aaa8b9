/*
 * Holds the app's shared keys, codes and URLs, plus a few non-final static fields that any class
 * can read or overwrite for the life of the process. Most string values are matched only by
 * equality, and some groups reuse the same literals, so a value has meaning only within its own
 * group. Two helpers compute values each time they are called: getDirPath builds a pictures
 * subfolder from external storage, and getShareOrderBy turns a numeric sort choice into a sort
 * keyword.
 */
package com.evnevo.happygo;

import android.os.Environment;

public class Constans {
    public static final String ACCOUNT_EDIT = "myfile";
    public static final String ACTIVITYVIEW = "activityview";
    public static final String PRIVONOR = "privonor";
    /**
     * Ad channel codes are strings, not ints, and AD_CHANNEL_HOME_TOOL and
     * AD_PRODUCTS_EXCHANGE_BOTTOM both hold "3", so a bare "3" can be read only if the caller
     * knows which group it came from.
     */
    public static final String AD_CHANNEL_DETAIL_MEMBER_CARD = "1";
    public static final String AD_CHANNEL_DETAIL_TOOL = "2";
    public static final String AD_CHANNEL_HOME_BANNER = "4";
    public static final String AD_CHANNEL_HOME_TOOL = "3";
    public static final String AD_PRODUCTS_EXCHANGE_BOTTOM = "3";
    public static final String AD_PRODUCTS_EXCHANGE_UPPER = "2";
    public static final String AD_PRODUCTS_HOME = "1";
    /**
     * The AD_URL_TYPE codes run from 1 to 9 with no gaps or repeats, so a switch can cover each
     * one; a new type needs a number not yet used.
     */
    public static final int AD_URL_TYPE_ACTIVITY = 3;
    public static final int AD_URL_TYPE_ALL_EXCHANGE = 5;
    public static final int AD_URL_TYPE_BANNER = 1;
    public static final int AD_URL_TYPE_EXCHANGE = 4;
    public static final int AD_URL_TYPE_GOOD_PRODUCT = 8;
    public static final int AD_URL_TYPE_HOME_MORE = 9;
    public static final int AD_URL_TYPE_LIVE_RANGE = 6;
    public static final int AD_URL_TYPE_MERCHANT = 2;
    public static final int AD_URL_TYPE_OTHER_TASK = 7;
    /**
     * The operate-type strings and the APPLY_OPER ints are two separate encodings of the same
     * choice; in the int form 0 is agree and 1 is reject.
     */
    public static final String APPLY_OPERATE_TYPE_CONFIRM = "confirm";
    public static final String APPLY_OPERATE_TYPE_REJECT = "reject";
    public static final int APPLY_OPER_AGREE = 0;
    public static final int APPLY_OPER_REJECT = 1;
    public static final String AUTODONATE = "autodonate";
    public static final String BACKEVENTID = "BK_2_Lastpage";
    public static final String BACKSOURCEPAGE = "Back_Back";
    public static final String CARD_PLUS = "carddetail";
    /**
     * Chat type, friend apply and friend list codes reuse 0 and 1 across groups (for example, 1 is
     * both CHAT_TYPE_FRIEND and FRIEND_APPLY), so values from different groups must not share one
     * field.
     */
    public static final int CHAT_TYPE_FRIEND = 1;
    public static final int CHAT_TYPE_STORE = 0;
    /**
     * Computed once, when the class is first loaded, by joining the public pictures directory with
     * a fixed subpath. Unlike getDirPath, it keeps that first result for the rest of the process.
     */
    public static final String CHAT_IMAGE_DIR = (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/CardApp/chat");
    public static final String CO19RECORD = "co19record";
    /**
     * DEVICE_TOKEN and DEVICE_UUID are non-final and start with fixed values; any class may
     * reassign them, and readers see the last value assigned, with no synchronization.
     */
    public static String DEVICE_TOKEN = "0123456789";
    public static final String DEVICE_TYPE = "Android";
    public static String DEVICE_UUID = "";
    public static final String DOCOMOCARD = "docomo";
    public static final String DONATE_DETAIL = "donatedetail";
    public static final String DONATE_LIST = "donatelist";
    public static final String ERRORCANCELEVENTID = "IM_0_Cancel";
    public static final String ERRORCONFIREVENTID = "IM_0_Confirm";
    public static final String ERRORSOURCEPAGE = "Information_Information";
    public static final String EVENT_REFRESH_MY_COLLECTING_POINT_LIST = "event_refresh_my_collecting_point_list";
    public static final String EVENT_REFRESH_MY_POINT = "event_refresh_my_point";
    public static final String EXTRA_LATITUDE_PRAM = "Latitude";
    public static final String EXTRA_LONGITUDE_PRAM = "Longitude";
    public static final String EXTRA_PROP_TYPE_PRAM = "prop_type";
    public static final String EXTRA_SEARCH_DATA_PRAM = "search_data";
    public static final String EXTRA_SEARCH_FROM_PRAM = "search_from";
    public static final String EXTRA_SEARCH_NAME_PRAM = "search_name";
    public static final String EXTRA_SEARCH_TYPE_PRAM = "search_type";
    public static final String EXTRA_SORT_FIELD_PRAM = "sort_field";
    public static final String FAN_CIRCLE_URL = "https://www.facebook.com/cardapp";
    /**
     * Search, filter and scan use the request codes 34, 35 and 36, all different, so results keyed
     * on them can be told apart; a new code must not reuse them.
     */
    public static final int FILTER_REQUESTCODE = 35;
    public static final int FRIEND_APPLY = 1;
    public static final int FRIEND_APPLY_ALREADY = 0;
    public static final String FRIEND_APPLY_TYPE_CONTACTS = "CONTACTS";
    public static final String FRIEND_APPLY_TYPE_QR = "QR";
    public static final int FRIEND_BLOCK_LIST = 1;
    public static final int FRIEND_GOODS = 0;
    public static final String FRIEND_OPERATE_TYPE_ADD_BLACKLIST = "ADD_BLACKLIST";
    public static final String FRIEND_OPERATE_TYPE_CANCEL_BLACKLIST = "CANCEL_BLACKLIST";
    public static final String FRIEND_OPERATE_TYPE_COMPLAINT = "COMPLAINT";
    public static final String FRIEND_OPERATE_TYPE_DELETE = "DELETE";
    public static final String GAMEACTIVITYCONTROLLER = "GameActivityController";
    public static final String GET_TBL_NEWS_API = "https://api.taboola.com/2.0/json/YOUR_TABOOLA_PUBLISHER_ID/recommendations.get";
    public static final int GIVEFINISH = 46011;
    public static final String GIFT_BOX = "giftbox";
    public static final String GOODSLIST = "goodslist";
    public static final String GROUPGIFT = "groupgift";
    public static final String HGPAY = "hgpay";
    public static final String HOMECONTROLLER = "HomeController";
    public static final String HOMEVIEW = "homeview";
    public static final String HOT_WORD_API_TYPE_ACTIVITY = "merchant_activity";
    public static final String HOT_WORD_API_TYPE_EXCHANGE = "exchange_product";
    public static final String HOT_WORD_API_TYPE_MERCHANT = "merchant";
    public static final String HOT_WORD_API_TYPE_SUBSCRIBE = "card_user_push";
    public static final String INVITEHOMEVIEW = "invitehomeview";
    public static final String INVITEVIEW = "inviteview";
    public static final String INVODONATE = "invodonate";
    public static final String INVOGAME = "invogame";
    public static final String INVOICEBIND = "invoicebind";
    public static final String KEYWORD = "keyword";
    public static final int LIMITCOUNT = 46003;
    public static final int LIMITJOIN = 46012;
    public static final String MEMBERGRADEHOME = "memberlevel";
    public static final String MEMBERGRADEINFO = "levelinfo";
    public static final String MEMBERTRANSRECORDCONTROLLER = "MemberTransRecordController";
    public static final String MERCHANTACTIVITYCONTROLLER = "MerchantActivityController";
    public static final String MORECONTROLLER = "MoreController";
    public static final String MORELIST = "morelist";
    public static final String MORE_FRIENDLINK_URL = "https://event.cardapp.example/app/event/links.html";
    public static final String MORE_GO_SURVEY_URL = "https://www.gosurvey.com.tw/web/index/index.jsp";
    public static final String MORE_ICONNECT_URL = "http://www.iconnect-media.com.tw/";
    public static final String MORE_LINE_URL = "https://lin.ee/1Ek9R9L";
    public static final String MYACCOUNT = "myaccount";
    public static final String MYACCOUNTCONTROLLER = "MyAccountController";
    public static final String MYCARDVIEW = "mycardview";
    public static final String MYCOUPON = "mycoupon";
    public static final String MYCOUPONDT = "mycoupondt";
    public static final String MYEVENTLIST = "myeventlist";
    public static final String MYFRIEND = "account_my_friend";
    public static final String MYFRIENDCONTROLLER = "MyFriendController";
    public static final String MYINVOICE = "myinvoice";
    public static final String MYMERCHANTCONTROLLER = "MyMerchantController";
    public static final String MYRECORD = "myrecord";
    public static final String MY_CODE = "mycode";
    public static final String MY_FRIEND = "myfriend";
    public static final String NEARBYSTORE = "nearbystore";
    public static final String OCARD = "ocard";
    public static final String POINTRANSFER = "pointransfer";
    public static final String POINT_CARD_DETAIL = "pointcarddetail";
    public static final String POINT_CARD_LIST = "pointcardlist";
    public static final String POINT_COUPON = "pointcoupon";
    public static final String POLICYLIST = "policylist";
    public static final String PRIZEPOOLID = "prizePoolId";
    public static final String PRODUCTIONVIEW = "productionview";
    public static final String PROD_APPLINK_DOMAIN = "https://www.cardapp.example/official/event/APP/go.html";
    /**
     * QUICK_SEARCH_API_PROP_TYPE_MERCHANT equals HOT_WORD_API_TYPE_MERCHANT ("merchant"), but the
     * exchange values differ ("exchange" versus "exchange_product"), so the two sets of type
     * strings cannot be swapped.
     */
    public static final String QUICK_SEARCH_API_PROP_TYPE_EXCHANGE = "exchange";
    public static final String QUICK_SEARCH_API_PROP_TYPE_MERCHANT = "merchant";
    public static final String REDEEMLIST = "redeemlist";
    public static final String REDEEMTASK = "redeemtask";
    public static final String REGISTERTASK = "registertask";
    public static final String REPORT_P0 = "REPORT_P0";
    public static final String REPORT_P1 = "REPORT_P1";
    public static final String REPORT_P2 = "REPORT_P2";
    public static final String SCAN_CODE = "scancode";
    public static final int SCAN_REQUESTCODE = 36;
    public static final int SCREENSHOT_OPEN_FILTER = 1;
    public static final int SEARCH_REQUESTCODE = 34;
    public static final String SERVICE_CHANNEL = "serchan";
    public static final String SHOPVIEW = "shopview";
    /**
     * The four bottom-bar flags are mutable and start as false; at any moment each holds whatever
     * the last assignment gave it.
     */
    public static boolean SHOW_CONVENIENT_STORE_BOTTOM_BAR = false;
    public static boolean SHOW_DONATION_BOTTOM_BAR = false;
    public static boolean SHOW_HOME_BOTTOM_BAR = false;
    public static boolean SHOW_MY_ACCOUNT_BOTTOM_BAR = false;
    public static final String STORELIST = "storelist";
    public static final String STORETYPE = "store_type";
    public static final String SUBSCRIBERECORD = "subscriptcode";
    public static final String TASKLIST = "tasklist";
    public static final String TASKVIEW = "taskview";
    public static final String TBL_CLASSIC_PAGE_URL = "https://play.google.com/store/apps/details?id=com.example.cardapp";
    public static final String TEXT_SERVICE = "textservice";
    public static final String THEMATIC = "thematic";
    public static final String THEM_DETAIL = "themdetail";
    /**
     * TMP_EMAIL, TMP_MOBILE and TMP_PWD are non-final statics, so whatever is written to them
     * stays in memory for the life of the process until it is reassigned.
     */
    public static String TMP_EMAIL = "";
    public static String TMP_MOBILE = "0123456789";
    public static String TMP_PWD = "";
    public static final String UAT_APPLINK_DOMAIN = "https://appadmweb.st.cardapp.example/official/event/APP/go.html";
    public static final String VIESHOWCARD = "vieshow";
    /**
     * A fixed latitude/longitude pair in decimal degrees. These are final doubles, unlike
     * currentGPS below, which is a mutable string.
     */
    public static final double centerLatitude = 25.0477505d;
    public static final double centerLongitude = 121.5170599d;
    /**
     * currentGPS, deviceAdid and the two booleans that follow are mutable state for the whole
     * process; they start empty or false.
     */
    public static String currentGPS = "";
    public static String deviceAdid = "";
    public static boolean isFromRegister = false;
    public static boolean isShowOverLayAttackToast = false;

    /**
     * The folder of the camera's temp.jpg.
     */
    public static String getDirPath() {
        // Built again on each call, so it follows the current external storage root. Its subfolder
        // differs from the one used in CHAT_IMAGE_DIR.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/HappyGo";
    }

    /**
     * Maps 0 to 5 onto sort keywords in pairs, with even codes descending and odd codes ascending:
     * 0/1 CREATE_TIME, 2/3 REWARD_NUM, 4/5 SHARE_NUM. For example, 3 fails the checks for 0, 1 and
     * 2, matches 3, and returns "REWARD_NUM_ASC". Any other value, including negatives, returns an
     * empty string rather than throwing.
     */
    public static String getShareOrderBy(int sortType) {
        if (sortType != 0) {
            if (sortType != 1) {
                if (sortType != 2) {
                    if (sortType != 3) {
                        if (sortType != 4) {
                            // Only 5 reaches the ascending share keyword here; every code not
                            // matched above falls through to the empty string.
                            return sortType != 5 ? "" : "SHARE_NUM_ASC";
                        }
                        return "SHARE_NUM_DESC";
                    }
                    return "REWARD_NUM_ASC";
                }
                return "REWARD_NUM_DESC";
            }
            return "CREATE_TIME_ASC";
        }
        return "CREATE_TIME_DESC";
    }
}
