/*
 * Message dialog whose positive button replaces it with the login dialog through
 * DefaultLoginDialogFragment.showLoginDialog, and whose negative button finishes the host
 * activity.
 */
package com.ixvano.android.dpointsdk.dialog;

import android.content.Context;

/**
 * ビジネスプレミアム会員向けの説明ダイアログ(この会員ではカードを表示できない)。別のアカウントでのログインか、画面の終了を選ぶ。
 */
public class BusinessPremiumExplainDialogFragment extends MessageDialogFragment {
    public static BusinessPremiumExplainDialogFragment newInstance(Context context) {
        // The button labels reuse DefaultLoginDialogFragment's LOGIN and CLOSE strings.
        return withArguments(new BusinessPremiumExplainDialogFragment(),
                "dビジネスプレミアム會員無法顯示dポイントカード，請以個人的dアカウント登入。", DefaultLoginDialogFragment.LOGIN, DefaultLoginDialogFragment.CLOSE);
    }

    @Override
    protected void onPositive() {
        DefaultLoginDialogFragment.showLoginDialog(this);
    }

    @Override
    protected void onNegative() {
        finishActivity();
    }
}
