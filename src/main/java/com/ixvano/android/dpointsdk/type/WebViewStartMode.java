/*
 * Pairs each start mode of the settings WebView screen with an int so it can be stored as a plain
 * value. fromValue scans the four constants for a matching value, so 3 gives
 * WEB_VIEW_START_MODE_POINT_DETAILS. Any number outside 0 to 3 falls back to
 * WEB_VIEW_START_MODE_CARD_REGISTER_NORMAL.
 */
package com.ixvano.android.dpointsdk.type;

/**
 * 設定WebView画面の起動モード
 */
public enum WebViewStartMode {
    WEB_VIEW_START_MODE_CARD_REGISTER_NORMAL(0),
    WEB_VIEW_START_MODE_CARD_REGISTER_GUIDE(1),
    WEB_VIEW_START_MODE_POINT_DISPLAY_SETTING(2),
    WEB_VIEW_START_MODE_POINT_DETAILS(3);

    private final int value;

    WebViewStartMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static WebViewStartMode getDefault() {
        return WEB_VIEW_START_MODE_CARD_REGISTER_NORMAL;
    }

    /** 値に対応する定数。未知の値は既定値 */
    public static WebViewStartMode fromValue(int value) {
        for (WebViewStartMode type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return getDefault();
    }
}
