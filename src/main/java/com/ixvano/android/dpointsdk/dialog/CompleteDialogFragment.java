/*
 * One-button message dialog; its OK button finishes the host activity.
 */
package com.ixvano.android.dpointsdk.dialog;


/**
 * dポイントカードの設定完了ダイアログ。閉じると画面を終了する。
 */
public class CompleteDialogFragment extends MessageDialogFragment {
    public static CompleteDialogFragment newInstance() {
        return withArguments(new CompleteDialogFragment(), "dポイントカード設定完成。", OK, null);
    }

    @Override
    protected void onPositive() {
        finishActivity();
    }
}
