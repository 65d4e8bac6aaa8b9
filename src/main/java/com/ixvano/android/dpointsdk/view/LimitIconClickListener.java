/*
 * Passes taps on the usage-limit icon to CardTopView.handleLimitIconClick.
 */
package com.ixvano.android.dpointsdk.view;

import android.view.View;

/**
 * 利用上限アイコンのタップ。
 */
class LimitIconClickListener implements View.OnClickListener {
    private final CardTopView view;

    LimitIconClickListener(CardTopView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.handleLimitIconClick();
    }
}
