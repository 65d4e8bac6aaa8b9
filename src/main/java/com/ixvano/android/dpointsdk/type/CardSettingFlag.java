/*
 * Wraps a boolean as OFF or ON. fromValue maps true to ON and false to OFF, and getDefault gives
 * OFF, so the flag round-trips through a plain boolean.
 */
package com.ixvano.android.dpointsdk.type;

/**
 * カード設定画面のフラグ。ON の場合、設定完了後にカード画面を開く。
 */
public enum CardSettingFlag {
    OFF(false),
    ON(true);

    private final boolean value;

    CardSettingFlag(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }

    public static CardSettingFlag getDefault() {
        return OFF;
    }

    public static CardSettingFlag fromValue(boolean value) {
        return value ? ON : OFF;
    }
}
