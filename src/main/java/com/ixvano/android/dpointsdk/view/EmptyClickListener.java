/*
 * Passes taps on the area without points to CardTopView.handleMessageClick.
 */
package com.ixvano.android.dpointsdk.view;

import android.view.View;

/**
 * ポイント未表示部のタップ。
 */
class EmptyClickListener implements View.OnClickListener {
    private final CardTopView view;

    EmptyClickListener(CardTopView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.handleMessageClick();
    }
}
