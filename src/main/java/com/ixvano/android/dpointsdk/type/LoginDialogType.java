/*
 * Pairs each dialog kind with an int so it can be stored as a plain value. fromValue scans the
 * four constants for a matching value, so 2 gives BUSINESS_PREMIUM_MEMBER_EXPLAIN, while any
 * number outside 0 to 3 falls back to DEFAULT.
 */
package com.ixvano.android.dpointsdk.type;

/**
 * ログイン画面で最初に表示するダイアログの種類
 */
public enum LoginDialogType {
    DEFAULT(0),
    NO_EXPLAIN_DIALOG(1),
    BUSINESS_PREMIUM_MEMBER_EXPLAIN(2),
    NO_MEMBER_EXPLAIN(3);

    private final int value;

    LoginDialogType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static LoginDialogType getDefault() {
        return DEFAULT;
    }

    /** 値に対応する定数。未知の値は既定値 */
    public static LoginDialogType fromValue(int value) {
        for (LoginDialogType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return getDefault();
    }
}
