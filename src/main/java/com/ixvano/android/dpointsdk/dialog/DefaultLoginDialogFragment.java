/*
 * Dialog that asks the user to log in. Login replaces it with LoginDialogFragment, and close
 * finishes the host activity.
 */
package com.ixvano.android.dpointsdk.dialog;

import com.ixvano.android.dpointsdk.type.CloseType;
import com.ixvano.android.dpointsdk.type.ErrorMessageType;
import com.ixvano.android.dpointsdk.type.LoginUrlType;

/**
 * ログインを求めるダイアログ。ログインを選ぶとログインダイアログを開き、やめると画面を終了する。
 */
public class DefaultLoginDialogFragment extends MessageDialogFragment {
    /**
     * Package-private labels, also used by BusinessPremiumExplainDialogFragment and
     * LoginDialogFragment.
     */
    static final String LOGIN = "登入";
    static final String CLOSE = "關閉";

    public static DefaultLoginDialogFragment newInstance() {
        return withArguments(new DefaultLoginDialogFragment(), "要顯示dポイントカード，請先登入dアカウント。", LOGIN, CLOSE);
    }

    @Override
    protected void onPositive() {
        showLoginDialog(this);
    }

    @Override
    protected void onNegative() {
        finishActivity();
    }

    /** from に代えてログインダイアログを表示する */
    static void showLoginDialog(MessageDialogFragment from) {
        // The login dialog uses the default URL and close types with the LOGIN error type. It
        // reuses from's tag, so tag-based lookups now find it.
        LoginDialogFragment.newInstance(LoginUrlType.getDefault(), CloseType.getDefault(), ErrorMessageType.LOGIN)
                .show(from.getParentFragmentManager(), from.getTag());
        // from is dismissed only after the new dialog has been shown.
        from.dismiss();
    }
}
