/*
 * Wraps a point-card SDK behind one eagerly created instance. initializeSdk builds the SDK context
 * once and initializes it, showDpointCard opens the card view, and clearAllInfo wipes stored card
 * data and all WebView cookies. Each SDK call is skipped while the context is null, which holds
 * before initializeSdk and after a build that threw.
 */
package com.evnevo.happygo.module.account.card;

import android.content.Context;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.evnevo.happygo.HappyGoApplication;
import com.ixvano.android.dpointsdk.AnalyticsTracker;
import com.ixvano.android.dpointsdk.SdkContextBuilder;
import com.ixvano.android.dpointsdk.SdkContextBuilderInterface;
import com.ixvano.android.dpointsdk.SdkContextInterface;

public final class DocomoSdk {
    private static final String SAMPLE_STORE_ID = "YOUR_STORE_ID";
    private static final String SAMPLE_TOKEN = "YOUR_STORE_TOKEN";
    /**
     * True only after initialize reported success. A failed attempt leaves it false, so the next
     * initializeSdk call tries again and reuses any context already built.
     */
    private boolean isInit = false;

    private static DocomoSdk instance = new DocomoSdk();

    private DocomoSdk() {

    }

    public static DocomoSdk getInstance() {
        return instance;
    }

    private SdkContextInterface mSdkContextInterface = null;
    /**
     * Tracker that discards every screen and event report the SDK sends.
     */
    private AnalyticsTracker mAnalyticsTracker = new AnalyticsTracker() {

        @Override
        public void sendScreenTracking(String screenName) {
            // Do nothing
        }

        @Override
        public void sendEventTracking(String category, String action, String label) {
            // Do nothing
        }
    };

    /**
     * Ignores both outcomes; success is known only from initialize's return value.
     */
    private SdkContextInterface.InitializeListener mListener = new SdkContextInterface.InitializeListener() {
        @Override
        public void onSuccess() {

        }

        @Override
        public void onFailed(int i) {

        }
    };

    public void initializeSdk(Context context) {
        if (!isInit) {
            buildSdkContextInterface(context);
            // If the build threw, the context is null and isInit becomes false without initialize
            // being called.
            isInit = mSdkContextInterface != null && mSdkContextInterface.initialize(mListener);
            Log.i("DocomoSdk", "DocomoSdk：initialize=" + isInit);
        }
    }

    private void buildSdkContextInterface(Context context) {
        if (mSdkContextInterface != null) {
            return;
        }

        // Any builder exception is printed and swallowed, leaving the context null.
        try {
            SdkContextBuilderInterface scbi = new SdkContextBuilder(context);
            scbi.setStoreId(SAMPLE_STORE_ID);
            scbi.setStoreToken(SAMPLE_TOKEN);
            scbi.setLogLevel(Log.VERBOSE);
            scbi.setBrightnessMaxTime(10);
            scbi.setAnalyticsTracker(mAnalyticsTracker);

            mSdkContextInterface = scbi.build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showDpointCard() {
        if (mSdkContextInterface != null) {
            mSdkContextInterface.showDpointCard();
        }
    }

    /**
     * Returns false when no context exists. Cookies are removed in every case, even when clearing
     * card info fails.
     */
    public boolean clearAllInfo() {
        boolean is = false;
        if (mSdkContextInterface != null) {
            is = clearCardInfo();
        }
        clearCookie();
        return is;
    }

    private boolean clearCardInfo() {
        boolean b = false;
        try {
            if (mSdkContextInterface != null) {
                b = mSdkContextInterface.clearCardInfo();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("DocomoSdk", "DocomoSdk：clearCardInfo=" + e.getMessage());
        }
        Log.i("DocomoSdk", "DocomoSdk：clearCardInfo=" + b);
        return b;

    }
    private void clearCookie(){
        // CookieSyncManager is created against the application before use, and sync afterwards
        // pushes the removal through.
        CookieSyncManager.createInstance(HappyGoApplication.getInstance());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();

    }
}
