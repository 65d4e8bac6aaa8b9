/*
 * Forwards a tap on the point display to the CardTopView callbacks as onStatusTapped, and does
 * nothing while no callbacks are set.
 */
package com.ixvano.android.dpointsdk.view;

import android.view.View;

/**
 * ポイント表示部のタップ: ポイントの状態(詳細)を開く。
 */
class TitleClickListener implements View.OnClickListener {
    private final CardTopView view;

    TitleClickListener(CardTopView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (view.callbacks != null) {
            view.callbacks.onStatusTapped();
        }
    }
}
