/*
 * Tells the user this account can't use the card. OK clears the stored card info through the SDK
 * singleton and then finishes the screen.
 */
package com.ixvano.android.dpointsdk.dialog;

import android.content.Context;

import com.ixvano.android.dpointsdk.core.DpointSdk;

/**
 * SDKを利用できない会員のダイアログ。閉じると会員情報を消して画面を終了する。
 */
public class UnsupportedUserDialogFragment extends MessageDialogFragment {
    public static UnsupportedUserDialogFragment newInstance(Context context) {
        return withArguments(new UnsupportedUserDialogFragment(), "此帳號無法使用dポイントカード。", OK, null);
    }

    @Override
    protected void onPositive() {
        DpointSdk.getInstance().clearCardInfo();
        finishActivity();
    }
}
