/*
 * Sends a result code for one action through LocalBroadcastManager, so only receivers in this
 * process see it. It uses IntentBroadcaster's extra key, so receivers read both kinds the same
 * way. It sends nothing when there is no SDK instance.
 */
package com.ixvano.android.dpointsdk.service;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixvano.android.dpointsdk.core.DpointSdk;

/**
 * SDK内(同じプロセス)に結果コードを知らせる。
 */
public class LocalBroadcaster {
    private final String action;

    public LocalBroadcaster(String action) {
        this.action = action;
    }

    public void send(int code) {
        DpointSdk sdk = DpointSdk.getInstance();
        if (sdk == null) {
            return;
        }
        LocalBroadcastManager.getInstance(sdk.getContext())
                .sendBroadcast(new Intent(action).putExtra(IntentBroadcaster.EXTRA_RESULT_CODE, code));
    }
}
