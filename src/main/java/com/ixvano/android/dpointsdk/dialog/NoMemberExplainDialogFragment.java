/*
 * Tells the user the account is not yet a member and must join first. The positive button opens
 * the login dialog again through DefaultLoginDialogFragment, and the negative button closes the
 * screen.
 */
package com.ixvano.android.dpointsdk.dialog;

import android.content.Context;

/**
 * dポイントクラブ非会員向けの説明ダイアログ。別のアカウントでのログインか、画面の終了を選ぶ。
 */
public class NoMemberExplainDialogFragment extends MessageDialogFragment {
    public static NoMemberExplainDialogFragment newInstance(Context context) {
        return withArguments(new NoMemberExplainDialogFragment(),
                "此dアカウント尚未加入dポイントクラブ，加入後請重新登入。", DefaultLoginDialogFragment.LOGIN, DefaultLoginDialogFragment.CLOSE);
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
