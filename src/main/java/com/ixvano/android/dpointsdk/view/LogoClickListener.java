/*
 * Forwards a logo tap to the CardTopView callbacks as onStatusTapped, and does nothing while no
 * callbacks are set.
 */
package com.ixvano.android.dpointsdk.view;

import android.view.View;

/**
 * ロゴのタップ: ポイントの状態(詳細)を開く。
 */
class LogoClickListener implements View.OnClickListener {
    private final CardTopView view;

    LogoClickListener(CardTopView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.callbacks != null) {
            view.callbacks.onStatusTapped();
        }
    }
}
