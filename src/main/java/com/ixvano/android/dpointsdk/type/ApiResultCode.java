/*
 * Maps the result code strings returned by the card server API to constants. fromCode scans every
 * constant in declaration order and falls back to ERR_OTHER for any string that matches none, so
 * it never returns null.
 */
package com.ixvano.android.dpointsdk.type;

/**
 * カードサーバAPIの処理結果コード
 */
public enum ApiResultCode {
    API_RESULT_OK("0000"),
    API_RESULT_OK_BUSINESS_PREMIUM("0001"),
    ERR_NO_MEMBER("1001"),
    ERR_BUSINESS_PREMIUM("1002"),
    ERR_NO_ONLINE_CARD("1003"),
    ERR_MIXED_CARD_NUMBER("1004"),
    ERR_UNSUPPORTED_USER("1005"),
    ERR_TEMP_CARD_INVALID("1006"),
    ERR_OTHER("9999");

    private final String code;

    ApiResultCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /** コードに対応する定数。未知のコードは ERR_OTHER */
    public static ApiResultCode fromCode(String code) {
        for (ApiResultCode result : values()) {
            // The constant's code is on the left of equals, so a null argument matches nothing and
            // yields ERR_OTHER.
            if (result.code.equals(code)) {
                return result;
            }
        }
        return ERR_OTHER;
    }
}
