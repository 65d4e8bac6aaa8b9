/*
 * Forwards a back-button tap to the CardTopView callbacks as onClearRequested, and does nothing
 * while no callbacks are set.
 */
package com.ixvano.android.dpointsdk.view;

import android.view.View;

/**
 * 戻るボタン: カードを閉じる。
 */
class BackClickListener implements View.OnClickListener {
    private final CardTopView view;

    BackClickListener(CardTopView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.callbacks != null) {
            view.callbacks.onClearRequested();
        }
    }
}
