/*
 * Handles the answer to the registration cancel dialog. Both buttons send an SDK_Register click
 * event, and only the positive one closes the screen through finishActivity.
 */
package com.ixvano.android.dpointsdk.activity;

import com.ixvano.android.dpointsdk.analytics.AnalyticsForwarder;
import com.ixvano.android.dpointsdk.dialog.listener.DialogListener;

/**
 * カード登録の中止確認: 中止なら画面を閉じ、続けるならそのまま。
 */
class RegisterCancelDialogListener implements DialogListener {
    private final SettingWebViewActivity activity;

    RegisterCancelDialogListener(SettingWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
        AnalyticsForwarder.sendEvent("SDK_Register", "Click", "Cancel");
        activity.finishActivity();
    }

    @Override
    public void onNegative() {
        AnalyticsForwarder.sendEvent("SDK_Register", "Click", "Continue");
    }
}
