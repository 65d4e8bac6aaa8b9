/*
 * Immutable pair of an HTTP status and an API result code that describes a failed member-info
 * fetch. It is Serializable so it can travel in a Bundle or an Intent extra.
 */
package com.ixvano.android.dpointsdk.model;

import java.io.Serializable;

/**
 * ポイント情報(会員情報)取得のエラー。HTTPエラーか、通信できなかった場合(httpResultCode が -1)。
 */
public class PointInfoError implements Serializable {
    private final int httpResultCode;
    private final String apiResultCode;

    public PointInfoError(int httpResultCode, String apiResultCode) {
        this.httpResultCode = httpResultCode;
        this.apiResultCode = apiResultCode;
    }

    public int getHttpResultCode() {
        return httpResultCode;
    }

    public String getApiResultCode() {
        return apiResultCode;
    }
}
