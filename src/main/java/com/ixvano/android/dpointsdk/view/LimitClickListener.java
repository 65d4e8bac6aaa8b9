/*
 * Passes taps on the usage-limit area to CardTopView.handleMessageClick.
 */
package com.ixvano.android.dpointsdk.view;

import android.view.View;

/**
 * 利用上限の表示部のタップ。
 */
class LimitClickListener implements View.OnClickListener {
    private final CardTopView view;

    LimitClickListener(CardTopView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.handleMessageClick();
    }
}
