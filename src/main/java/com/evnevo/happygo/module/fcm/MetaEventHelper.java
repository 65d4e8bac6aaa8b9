/*
 * Logs coupon and ticket events to the Meta app events SDK. One shared instance is reached through
 * getInstance, and init must be called first to create the logger; otherwise every event method
 * dereferences a null logger. Each public method fills a bundle with a prefixed content id, a
 * content type, the name and the start and end dates. It then passes the bundle to sendEvent,
 * which attaches a value and a currency only when the price is positive.
 */
package com.evnevo.happygo.module.fcm;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;

public class MetaEventHelper {
    private static final MetaEventHelper instance = new MetaEventHelper();
    /**
     * Created in init and null until then.
     */
    private AppEventsLogger mMetaAppEventsLogger;

    public static MetaEventHelper getInstance() {
        return instance;
    }

    /**
     * Private, so getInstance is the only way to reach the helper.
     */
    private MetaEventHelper() {

    }

    public void init(Context context) {
        mMetaAppEventsLogger = AppEventsLogger.newLogger(context);
    }

    /**
     * A price above zero is logged as the event's value, and currency TWD is added to the same
     * bundle, so the caller's bundle is changed. Zero or a negative price logs the event with no
     * value and no currency. For example, 120.0 logs value 120.0 in TWD, while 0.0 logs only the
     * bundle.
     */
    private void sendEvent(String event, double fbParamValue, Bundle bundle) {
        if (fbParamValue > 0) {
            bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "TWD");
            mMetaAppEventsLogger.logEvent(event, fbParamValue, bundle);
        } else {
            mMetaAppEventsLogger.logEvent(event, bundle);
        }
    }

    public void myTicketUseBtnEvent(String coupId, String coupName, String couponStartDate, String couponEndDate, double couponPrice) {
        Bundle bundle = new Bundle();
        // Ticket ids carry the prefix tic_, so id 42 becomes tic_42. The coupon methods below use
        // cou_ instead, which keeps the two kinds apart in one id field.
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, "tic_" + coupId);
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "ticket");
        bundle.putString("fb_content_name", coupName);
        //custom param
        bundle.putString("fb_start_date", couponStartDate);
        bundle.putString("fb_end_date", couponEndDate);
        sendEvent("myticket_used_btn", couponPrice, bundle);
    }

    public void myTicketOpenBtnEvent(String coupId, String coupName, String couponStartDate, String couponEndDate, double couponPrice) {
        Bundle bundle = new Bundle();
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, "tic_" + coupId);
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "ticket");
        bundle.putString("fb_content_name", coupName);
        //custom param
        bundle.putString("fb_start_date", couponStartDate);
        bundle.putString("fb_end_date", couponEndDate);
        sendEvent("myticket_open_btn", couponPrice, bundle);
    }

    /**
     * Uses the same bundle layout as the ticket events, but with content type exclusive_coupon.
     */
    public void exclusiveCouponViewEvent(String coupId, String coupName, String couponStartDate, String couponEndDate, double couponPrice) {
        Bundle bundle = new Bundle();
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, "cou_" + coupId);
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "exclusive_coupon");
        bundle.putString("fb_content_name", coupName);
        //custom param
        bundle.putString("fb_start_date", couponStartDate);
        bundle.putString("fb_end_date", couponEndDate);
        sendEvent("exclusive_coupon_view", couponPrice, bundle);
    }

    public void exclusiveCouponUsedBtnEvent(String coupId, String coupName, String couponStartDate, String couponEndDate, double couponPrice) {
        Bundle bundle = new Bundle();
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, "cou_" + coupId);
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "exclusive_coupon");
        bundle.putString("fb_content_name", coupName);
        //custom param
        bundle.putString("fb_start_date", couponStartDate);
        bundle.putString("fb_end_date", couponEndDate);
        sendEvent("exclusive_coupon_used_btn", couponPrice, bundle);
    }
}
