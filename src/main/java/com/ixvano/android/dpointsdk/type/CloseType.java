/*
 * Pairs each return destination with an int so it can be stored as a plain value. fromValue maps 0
 * to BACK_TO_APP and 1 to BACK_TO_CARD, and any other number, such as 5, falls back to the default
 * BACK_TO_APP.
 */
package com.ixvano.android.dpointsdk.type;

/**
 * 画面を閉じた後の戻り先
 */
public enum CloseType {
    BACK_TO_APP(0),
    BACK_TO_CARD(1);

    private final int value;

    CloseType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static CloseType getDefault() {
        return BACK_TO_APP;
    }

    /** 値に対応する定数。未知の値は既定値 */
    public static CloseType fromValue(int value) {
        for (CloseType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return getDefault();
    }
}
