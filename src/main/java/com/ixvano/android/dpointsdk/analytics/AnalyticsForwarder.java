/*
 * Passes SDK events from SDK screens to the host's tracker. Each call looks up the DpointSdk
 * instance and its tracker when it sends, and drops the event silently if either is null. Sending
 * before setup, or with no tracker set, therefore does nothing.
 */
package com.ixvano.android.dpointsdk.analytics;

import com.ixvano.android.dpointsdk.AnalyticsTracker;
import com.ixvano.android.dpointsdk.core.DpointSdk;

/**
 * SDK内のイベントを、利用アプリが設定した AnalyticsTracker に送る。
 */
public final class AnalyticsForwarder {
    private AnalyticsForwarder() {
    }

    public static void sendEvent(String category, String action, String label) {
        DpointSdk sdk = DpointSdk.getInstance();
        AnalyticsTracker tracker = sdk != null ? sdk.getAnalyticsTracker() : null;
        if (tracker != null) {
            tracker.sendEventTracking(category, action, label);
        }
    }

    public static void sendScreen(String screenName) {
        DpointSdk sdk = DpointSdk.getInstance();
        AnalyticsTracker tracker = sdk != null ? sdk.getAnalyticsTracker() : null;
        if (tracker != null) {
            tracker.sendScreenTracking(screenName);
        }
    }
}
