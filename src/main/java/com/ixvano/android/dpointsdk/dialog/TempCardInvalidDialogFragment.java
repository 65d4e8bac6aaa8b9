/*
 * Tells the user the temporary card is no longer valid; the single OK button finishes the hosting
 * screen.
 */
package com.ixvano.android.dpointsdk.dialog;

import android.content.Context;

/**
 * 仮カード無効ダイアログ。閉じると画面を終了する。
 */
public class TempCardInvalidDialogFragment extends MessageDialogFragment {
    public static TempCardInvalidDialogFragment newInstance(Context context) {
        return withArguments(new TempCardInvalidDialogFragment(), "臨時卡已失效，請重新登錄dポイントカード。", OK, null);
    }

    @Override
    protected void onPositive() {
        finishActivity();
    }
}
