package com.ixvano.android.dpointsdk.type;

/**
 * 共通ダイアログの種類
 */
public enum CommonDialogType {
    /** dポイントカード登録の中止確認 */
    CANCEL_REGISTRATION_D_POINT_CARD
}
