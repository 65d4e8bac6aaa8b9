/*
 * Pairs each message kind with an int so it can be stored as a plain value. fromValue maps 0, 1
 * and 2 to DEFAULT, LOGIN and CARD, and turns any other number, such as -1, into DEFAULT.
 */
package com.ixvano.android.dpointsdk.type;

/**
 * ポイント情報取得エラー時のメッセージの種類
 */
public enum ErrorMessageType {
    DEFAULT(0),
    LOGIN(1),
    CARD(2);

    private final int value;

    ErrorMessageType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static ErrorMessageType getDefault() {
        return DEFAULT;
    }

    /** 値に対応する定数。未知の値は既定値 */
    public static ErrorMessageType fromValue(int value) {
        for (ErrorMessageType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return getDefault();
    }
}
