/*
 * Collects settings through chained setters that each return this. build then checks that both
 * store values are non-empty, applies the log level to Logger and passes everything to
 * DpointSdk.create. Nothing is checked before build, so setters may be called in any order and
 * repeated, and the last value wins.
 */
package com.ixvano.android.dpointsdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ixvano.android.dpointsdk.core.DpointSdk;
import com.ixvano.android.dpointsdk.log.Logger;

/**
 * SdkContextBuilderInterface の実装。build で DpointSdk のインスタンスを作る。
 */
public class SdkContextBuilder implements SdkContextBuilderInterface {
    private final Context context;
    private String storeId;
    private String storeToken;
    /**
     * Unless setLogLevel is called, this defaults to Log.ASSERT, the highest android.util.Log
     * level.
     */
    private int logLevel = Log.ASSERT;
    /**
     * This stays 0 unless it is set, and it is passed to DpointSdk.create unchanged.
     */
    private int brightnessMaxTime;
    private AnalyticsTracker analyticsTracker;

    public SdkContextBuilder(Context context) {
        // Keeping the application context, not the caller's, means the builder does not hold on to
        // an Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public SdkContextBuilderInterface setStoreId(String storeId) {
        this.storeId = storeId;
        return this;
    }

    @Override
    public SdkContextBuilderInterface setStoreToken(String storeToken) {
        this.storeToken = storeToken;
        return this;
    }

    @Override
    public SdkContextBuilderInterface setLogLevel(int logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    @Override
    public SdkContextBuilderInterface setBrightnessMaxTime(int seconds) {
        this.brightnessMaxTime = seconds;
        return this;
    }

    @Override
    public SdkContextBuilderInterface setAnalyticsTracker(AnalyticsTracker tracker) {
        this.analyticsTracker = tracker;
        return this;
    }

    @Override
    public SdkContextInterface build() {
        // This check runs before Logger is configured, so a failed build leaves the log level
        // unchanged.
        if (TextUtils.isEmpty(storeId) || TextUtils.isEmpty(storeToken)) {
            throw new IllegalArgumentException("store id and store token are required");
        }
        Logger.setLevel(logLevel);
        return DpointSdk.create(context, storeId, storeToken, brightnessMaxTime, analyticsTracker);
    }
}
