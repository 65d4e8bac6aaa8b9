/*
 * Pairs each URL kind with an int so it can be stored as a plain value. fromValue maps 0 to LOGIN
 * and 1 to CARD_SETTING, and any other number, such as 7, falls back to LOGIN.
 */
package com.ixvano.android.dpointsdk.type;

/**
 * ログイン画面で開くURLの種類
 */
public enum LoginUrlType {
    LOGIN(0),
    CARD_SETTING(1);

    private final int value;

    LoginUrlType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static LoginUrlType getDefault() {
        return LOGIN;
    }

    /** 値に対応する定数。未知の値は既定値 */
    public static LoginUrlType fromValue(int value) {
        for (LoginUrlType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return getDefault();
    }
}
