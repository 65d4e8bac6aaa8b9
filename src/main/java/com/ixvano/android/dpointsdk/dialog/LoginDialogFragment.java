/*
 * Non-cancelable dialog showing the SDK server's login page in a JavaScript-enabled WebView. The
 * WebViewClient catches navigation to CALLBACK_URL, takes the ott query parameter and saves it in
 * MemberInfo. It then starts CardSettingActivity and finishes the host activity. An empty token
 * reloads the page with a retry title. Close may return to the card screen and then finishes the
 * host activity. The three int arguments encode enums through getValue and fromValue.
 */
package com.ixvano.android.dpointsdk.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.ixvano.android.dpointsdk.activity.CardSettingActivity;
import com.ixvano.android.dpointsdk.core.DpointSdk;
import com.ixvano.android.dpointsdk.log.Logger;
import com.ixvano.android.dpointsdk.type.CloseType;
import com.ixvano.android.dpointsdk.type.ErrorMessageType;
import com.ixvano.android.dpointsdk.type.LoginUrlType;

/**
 * dアカウントのログインページを表示するダイアログ。ログインが済むとページは CALLBACK_URL に
 * ワンタイムトークン(ott)を付けて遷移し、カード設定画面で会員情報を取得する。
 */
public class LoginDialogFragment extends DialogFragment {
    private static final String TAG = "LoginDialogFragment";
    /** ログイン完了時の遷移先。クエリ ott にワンタイムトークンを持つ */
    static final String CALLBACK_URL = "dpointsdk://login";
    private static final String ARG_URL_TYPE = "url_type";
    private static final String ARG_CLOSE_TYPE = "close_type";
    private static final String ARG_ERROR_TYPE = "error_type";
    private static final String TITLE = "dアカウント登入";

    /**
     * Created in onCreateDialog and null before that, which relaunch checks.
     */
    private WebView webView;

    public static LoginDialogFragment newInstance(LoginUrlType urlType, CloseType closeType, ErrorMessageType errorType) {
        LoginDialogFragment fragment = new LoginDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_URL_TYPE, urlType.getValue());
        args.putInt(ARG_CLOSE_TYPE, closeType.getValue());
        args.putInt(ARG_ERROR_TYPE, errorType.getValue());
        fragment.setArguments(args);
        // Back and outside taps do not dismiss the dialog, so it ends only through login or the
        // Close button.
        fragment.setCancelable(false);
        return fragment;
    }

    private LoginUrlType getUrlType() {
        return LoginUrlType.fromValue(requireArguments().getInt(ARG_URL_TYPE));
    }

    private String getLoginUrl() {
        // Example: CARD_SETTING gives SERVER_URL + "login?mode=card_setting", and any other type
        // gives SERVER_URL + "login".
        return DpointSdk.SERVER_URL + (getUrlType() == LoginUrlType.CARD_SETTING ? "login?mode=card_setting" : "login");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        webView = new WebView(requireContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url != null && url.startsWith(CALLBACK_URL)) {
                    onLoggedIn(Uri.parse(url).getQueryParameter("ott"));
                    return true;
                }
                return false;
            }
        });
        webView.loadUrl(getLoginUrl());
        return new AlertDialog.Builder(requireActivity())
                .setTitle(TITLE)
                .setView(webView)
                .setNegativeButton(DefaultLoginDialogFragment.CLOSE, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onClose();
                    }
                })
                .create();
    }

    /**
     * ログインページを開き直す。
     *
     * @param message タイトルに表示する理由
     */
    public void relaunch(String message) {
        // Before the dialog exists, getDialog returns null and the title change is skipped.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setTitle(message);
        }
        if (webView != null) {
            webView.loadUrl(getLoginUrl());
        }
    }

    private void onLoggedIn(String ott) {
        Logger.info(TAG, "login finished");
        // A missing (null) or empty ott keeps the user on the login page with a retry title.
        if (TextUtils.isEmpty(ott)) {
            relaunch("登入失敗，請再試一次。");
            return;
        }
        // The token is saved before CardSettingActivity starts, so it is already stored when that
        // activity runs.
        DpointSdk.getInstance().getMemberInfo().setOtt(ott);
        Intent intent = new Intent(requireContext(), CardSettingActivity.class);
        intent.putExtra(CardSettingActivity.EXTRA_MESSAGE_TYPE, requireArguments().getInt(ARG_ERROR_TYPE));
        // The flag is true only for card-setting logins.
        intent.putExtra(CardSettingActivity.EXTRA_FLAG, getUrlType() == LoginUrlType.CARD_SETTING);
        startActivity(intent);
        // Finishing the host activity also removes this dialog.
        requireActivity().finish();
    }

    private void onClose() {
        // Only BACK_TO_CARD brings back the existing card screen (CLEAR_TOP with SINGLE_TOP).
        // Other close types just finish the host activity.
        if (CloseType.fromValue(requireArguments().getInt(ARG_CLOSE_TYPE)) == CloseType.BACK_TO_CARD) {
            DpointSdk.getInstance().showCardActivity();
        }
        requireActivity().finish();
    }
}
