/*
 * The host app implements these two calls, and AnalyticsForwarder passes screen names and
 * category/action/label events to them.
 */
package com.ixvano.android.dpointsdk;

/**
 * 利用アプリが実装するアナリティクス送信口。SDKの画面表示とイベントが渡される。
 */
public interface AnalyticsTracker {
    void sendScreenTracking(String screenName);

    void sendEventTracking(String category, String action, String label);
}
