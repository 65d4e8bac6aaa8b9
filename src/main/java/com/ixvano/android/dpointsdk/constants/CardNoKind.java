/*
 * Maps the two card number kinds to the string codes "0" and "1", which getValue returns.
 */
package com.ixvano.android.dpointsdk.constants;

/**
 * カード番号の種類
 */
public enum CardNoKind {
    /** カード未登録(モバイルカード番号) */
    NON_REGISTERED("0"),
    /** プラスチックカード登録済み */
    REGISTERED("1");

    private final String value;

    CardNoKind(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
