/*
 * Turns card screen actions into navigation. Each action except refresh sends an SDK_Card click
 * event and starts the matching screen. Point info results may send the user back to login or show
 * an explanation. The only state is the CardActivity, from which all intents are started.
 */
package com.ixvano.android.dpointsdk.activity.callback;

import android.content.Intent;

import com.ixvano.android.dpointsdk.activity.CardActivity;
import com.ixvano.android.dpointsdk.activity.CardDesignSelectActivity;
import com.ixvano.android.dpointsdk.activity.LoginActivity;
import com.ixvano.android.dpointsdk.activity.SettingWebViewActivity;
import com.ixvano.android.dpointsdk.analytics.AnalyticsForwarder;
import com.ixvano.android.dpointsdk.core.DpointSdk;
import com.ixvano.android.dpointsdk.log.Logger;
import com.ixvano.android.dpointsdk.model.RefreshRequest;
import com.ixvano.android.dpointsdk.service.PointInfoDownloadService;
import com.ixvano.android.dpointsdk.type.CloseType;
import com.ixvano.android.dpointsdk.type.LoginDialogType;
import com.ixvano.android.dpointsdk.type.WebViewStartMode;

/**
 * CardActivity の CardCallback。
 */
public class CardPresenter implements CardCallback {
    private static final String TAG = "CardPresenter";
    private final CardActivity activity;

    public CardPresenter(CardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void refreshPointInfo() {
        // Starts PointInfoDownloadService and returns at once; nothing here waits for the
        // download.
        activity.startService(new Intent(activity, PointInfoDownloadService.class));
    }

    @Override
    public void showPointDetails() {
        AnalyticsForwarder.sendEvent("SDK_Card", "Click", "PointDetails");
        startWebView(WebViewStartMode.WEB_VIEW_START_MODE_POINT_DETAILS, DpointSdk.SERVER_URL + "point/details");
    }

    @Override
    public void showDisplaySetting() {
        AnalyticsForwarder.sendEvent("SDK_Card", "Click", "DisplaySetting");
        // The details URL extra is null for this mode, unlike showPointDetails, which passes the
        // point/details URL.
        startWebView(WebViewStartMode.WEB_VIEW_START_MODE_POINT_DISPLAY_SETTING, null);
    }

    @Override
    public void showCardDesign() {
        AnalyticsForwarder.sendEvent("SDK_Card", "Click", "CardDesign");
        activity.startActivity(new Intent(activity, CardDesignSelectActivity.class)
                .putExtra(CardDesignSelectActivity.BACK_TO_CARD_EXTRA, true));
        // The card screen is finished once the design screen is started, and BACK_TO_CARD_EXTRA
        // set to true is passed to that screen.
        activity.finish();
    }

    /**
     * The web view screen gets the page from EXTRA_START_MODE, the return target from
     * EXTRA_BACK_TARGET (always the card from here), and an optional details URL.
     */
    private void startWebView(WebViewStartMode mode, String detailsUrl) {
        activity.startActivity(new Intent(activity, SettingWebViewActivity.class)
                .putExtra(SettingWebViewActivity.EXTRA_START_MODE, mode.getValue())
                .putExtra(SettingWebViewActivity.EXTRA_BACK_TARGET, CloseType.BACK_TO_CARD.getValue())
                .putExtra(SettingWebViewActivity.EXTRA_DETAILS_URL, detailsUrl));
    }

    /**
     * 会員種別が変わった・認証できない場合はログインからやり直す。会員番号が変わった場合は説明を表示する。
     */
    @Override
    public void onPointInfoUpdated(RefreshRequest request) {
        Logger.info(TAG, "onPointInfoUpdated:" + request);
        // A null request is only logged, and nothing else happens.
        if (request == null) {
            return;
        }
        switch (request) {
            case CHANGED_TO_NO_MEMBER:
            case CHANGED_TO_BUSINESS:
            case FAILED_AT_AUTH:
                // Example: CHANGED_TO_BUSINESS picks BUSINESS_PREMIUM_MEMBER_EXPLAIN, while
                // FAILED_AT_AUTH matches neither test and gets DEFAULT.
                LoginDialogType type = request == RefreshRequest.CHANGED_TO_NO_MEMBER ? LoginDialogType.NO_MEMBER_EXPLAIN
                        : request == RefreshRequest.CHANGED_TO_BUSINESS ? LoginDialogType.BUSINESS_PREMIUM_MEMBER_EXPLAIN
                        : LoginDialogType.DEFAULT;
                activity.startActivity(new Intent(activity, LoginActivity.class)
                        .putExtra(LoginActivity.EXTRA_DIALOG_TYPE, type.getValue())
                        .putExtra(LoginActivity.EXTRA_CLOSE_TYPE, CloseType.BACK_TO_APP.getValue()));
                // The card screen is finished after login is started, so it does not stay
                // underneath it.
                activity.finish();
                break;
            case CLUB_NUMBER_CHANGED:
                activity.showExplainDialog();
                break;
            // Any other request value leaves the card screen as it is.
            default:
                break;
        }
    }
}
