/*
 * One-button dialog. OK records that the explanation was shown, opens the card screen from the SDK
 * context and finishes the host activity.
 */
package com.ixvano.android.dpointsdk.dialog;

import com.ixvano.android.dpointsdk.core.DpointSdk;

/**
 * ログイン後、初回のカード説明ダイアログ。閉じるとカード画面を開く。
 */
public class ExplainDialogFragment extends MessageDialogFragment {
    public static ExplainDialogFragment newInstance() {
        return withArguments(new ExplainDialogFragment(), "結帳時出示dポイントカード的條碼即可累積或使用點數。", OK, null);
    }

    @Override
    protected void onPositive() {
        // Requires the SDK instance to exist; getInstance returns null before create.
        DpointSdk sdk = DpointSdk.getInstance();
        sdk.getMemberInfo().setExplainShown();
        sdk.launchCard(sdk.getContext(), false);
        finishActivity();
    }
}
