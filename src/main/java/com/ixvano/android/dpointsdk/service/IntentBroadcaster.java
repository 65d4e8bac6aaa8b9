/*
 * Sends result-code broadcasts for one fixed action, optionally with a count, through the SDK
 * instance's context. The extra keys are public so receivers can read the code and the count.
 */
package com.ixvano.android.dpointsdk.service;

import android.content.Context;
import android.content.Intent;

import com.ixvano.android.dpointsdk.core.DpointSdk;

/**
 * 利用アプリのパッケージ内に結果コードをブロードキャストする。
 */
public class IntentBroadcaster {
    public static final String EXTRA_RESULT_CODE = "com.ixvano.android.dpointsdk.extra.RESULT_CODE";
    public static final String EXTRA_COUNT = "com.ixvano.android.dpointsdk.extra.COUNT";

    private final String action;

    public IntentBroadcaster(String action) {
        this.action = action;
    }

    public void send(int code) {
        sendIntent(new Intent(action).putExtra(EXTRA_RESULT_CODE, code));
    }

    public void sendWithCount(int code, int count) {
        sendIntent(new Intent(action).putExtra(EXTRA_RESULT_CODE, code).putExtra(EXTRA_COUNT, count));
    }

    private void sendIntent(Intent intent) {
        DpointSdk sdk = DpointSdk.getInstance();
        // Without an SDK instance nothing is sent, and the caller is not told.
        if (sdk == null) {
            return;
        }
        Context context = sdk.getContext();
        // setPackage limits delivery to receivers inside the app's own package.
        context.sendBroadcast(intent.setPackage(context.getPackageName()));
    }
}
