/*
 * Builds an error message from the error type and the HTTP and API result codes, then shows it
 * with a single OK button that finishes the screen.
 */
package com.ixvano.android.dpointsdk.dialog;

import android.content.Context;

import com.ixvano.android.dpointsdk.model.PointInfoError;
import com.ixvano.android.dpointsdk.type.ErrorMessageType;

/**
 * ポイント情報取得エラーのダイアログ。閉じると画面を終了する。
 */
public class PointInfoErrorDialogFragment extends MessageDialogFragment {
    public static PointInfoErrorDialogFragment newInstance(Context context, PointInfoError error, ErrorMessageType type) {
        String message;
        switch (type) {
            case LOGIN:
                message = "登入失敗，請稍後再試。";
                break;
            case CARD:
                message = "無法取得dポイントカード資訊，請稍後再試。";
                break;
            default:
                message = "無法取得點數資訊，請稍後再試。";
                break;
        }
        // A negative HTTP code swaps the type-specific text for a network-connection message.
        // Otherwise the codes are appended: HTTP 500 with API code 12 gives (500/12), and a null
        // API code gives (500). A null error leaves the type text unchanged.
        if (error != null && error.getHttpResultCode() < 0) {
            message = "無法連線，請確認網路狀態後再試。";
        } else if (error != null) {
            message += "（" + error.getHttpResultCode()
                    + (error.getApiResultCode() != null ? "/" + error.getApiResultCode() : "") + "）";
        }
        return withArguments(new PointInfoErrorDialogFragment(), message, OK, null);
    }

    @Override
    protected void onPositive() {
        finishActivity();
    }
}
