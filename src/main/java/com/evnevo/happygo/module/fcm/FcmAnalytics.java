/*
 * Sends page-scoped click events to Firebase Analytics and ties a user id to both Analytics and
 * Crashlytics. A single eagerly created instance is shared by all callers. init must run first,
 * because the event methods and setUserId use the Firebase objects it assigns and would hit a null
 * reference before it. Each public send method fixes one PageType and forwards to sendEvent, which
 * joins the non-empty parts into one string, stores it under click_event and logs an event named
 * after the page.
 */
package com.evnevo.happygo.module.fcm;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.evnevo.happygo.module.fcm.report.AreaType;
import com.evnevo.happygo.module.fcm.report.PageType;

public class FcmAnalytics {
    private static final String TAG = "FcmAnalytics";
    /**
     * Assigned in init and null until then, like mCrashlytics.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    private FirebaseCrashlytics mCrashlytics;
    private static final FcmAnalytics instance = new FcmAnalytics();
    private static final String CLICK_EVENT_KEY = "click_event";
    private static final String EVENT_SEPARATOR = "---";

    public static FcmAnalytics getInstance() {
        return instance;
    }

    /**
     * pageType---areaType---actionType---content
     */
    private void sendEvent(PageType pageType, AreaType areaType, String actionType, String content) {
        // pageType is dereferenced without a null check, so callers must pass one; areaType may be
        // null and is then skipped like an empty part. A part is appended only when it is
        // non-empty, and a separator goes in only when something already precedes it, so no
        // leading, trailing or doubled separator appears.
        Bundle bundle = new Bundle();
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(pageType.getName())) {
            if (!TextUtils.isEmpty(builder.toString())) {
                builder.append(EVENT_SEPARATOR);
            }
            builder.append(pageType.getName());
        }
        if ((areaType != null && !TextUtils.isEmpty(areaType.getName()))) {
            if (!TextUtils.isEmpty(builder.toString())) {
                builder.append(EVENT_SEPARATOR);
            }
            builder.append(areaType.getName());
        }
        // For example, page name "P", a null area, action "click" and empty content produce
        // "P---click".
        if (!TextUtils.isEmpty(actionType)) {
            if (!TextUtils.isEmpty(builder.toString())) {
                builder.append(EVENT_SEPARATOR);
            }
            builder.append(actionType);
        }
        if (!TextUtils.isEmpty(content)) {
            if (!TextUtils.isEmpty(builder.toString())) {
                builder.append(EVENT_SEPARATOR);
            }
            builder.append(content);
        }
        bundle.putString(CLICK_EVENT_KEY, builder.toString());
        Log.i("tomaso",builder.toString());
        // The event name is the page name, so events from different areas of one page share a name
        // and differ only in their click_event value.
        mFirebaseAnalytics.logEvent(pageType.getName(), bundle);
    }

    public void init(Context context) {
        // Must run before any other method of this class.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mCrashlytics = FirebaseCrashlytics.getInstance();
        // Leaves a breadcrumb in the Crashlytics log, then turns on crash collection through the
        // SDK's default instance, which is the same object held in mCrashlytics.
        mCrashlytics.log("message");
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

    }

    public void setUserId(String userId) {
        // Null or empty ids are ignored, which leaves any id set earlier in place.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // The same id goes to Analytics and Crashlytics, so reports from both can be matched to
        // one user.
        mFirebaseAnalytics.setUserId(userId);
        mCrashlytics.setUserId(userId);
    }

    /**
     * This and every following send method only fix the page type; the area, action and content
     * follow the joining rules in sendEvent.
     */
    public void sendAccountEvent(AreaType areaType, String actionType, String content) {
        sendEvent(PageType.AccountPage,areaType,actionType,content);
    }

    public void sendAllExchangeEvent(AreaType areaType, String actionType, String content) {
        sendEvent(PageType.AllExchangePage,areaType,actionType,content);
    }

    public void sendBarCodeEvent(AreaType areaType, String actionType, String content) {
        sendEvent(PageType.BarCodePage,areaType,actionType,content);
    }

    public void sendCampaignDetailEvent(AreaType areaType, String actionType, String content) {
        sendEvent(PageType.CampaignDetailPage,areaType,actionType,content);
    }

    public void sendCampaignEvent(AreaType areaType, String actionType, String content) {
        sendEvent(PageType.CampaignPage,areaType,actionType,content);
    }

    public void sendCouponDetailEvent(AreaType areaType, String actionType, String content) {
        sendEvent(PageType.CouponDetailPage,areaType,actionType,content);
    }

    public void sendCouponEvent(AreaType areaType, String actionType, String content) {
        sendEvent(PageType.CouponPage,areaType,actionType,content);
    }

    public void sendExchangeDetailEvent(AreaType areaType, String actionType, String content) {
        sendEvent(PageType.ExchangeDetailPage,areaType,actionType,content);
    }

    public void sendExchangeEvent(AreaType areaType, String actionType, String content) {
        sendEvent(PageType.ExchangePage,areaType,actionType,content);
    }

    public void sendHomeEvent(AreaType areaType, String actionType, String content) {
        sendEvent(PageType.HomePage,areaType,actionType,content);
    }

    public void sendInviteCodeEvent(AreaType areaType, String actionType, String content) {
        sendEvent(PageType.InviteCodePage,areaType,actionType,content);
    }

    public void sendMemberCardEvent(AreaType areaType, String actionType, String content) {
        sendEvent(PageType.MemberCardPage,areaType,actionType,content);
    }

    public void sendNearEvent(AreaType areaType, String actionType, String content) {
        sendEvent(PageType.NearPage,areaType,actionType,content);
    }

    public void sendPointHistoryEvent(AreaType areaType, String actionType, String content) {
        sendEvent(PageType.PointHistoryPage,areaType,actionType,content);
    }

    public void sendShopDetailEvent(AreaType areaType, String actionType, String content) {
        sendEvent(PageType.ShopDetailPage,areaType,actionType,content);
    }

    public void sendStoreEvent(AreaType areaType, String actionType, String content) {
        sendEvent(PageType.StorePage,areaType,actionType,content);
    }

    public void sendTaskDetailEvent(AreaType areaType, String actionType, String content) {
        sendEvent(PageType.TaskDetailPage,areaType,actionType,content);
    }

    public void sendTaskEvent(AreaType areaType, String actionType, String content) {
        sendEvent(PageType.TaskPage,areaType,actionType,content);
    }
}
