/*
 * Result kinds of a point-info refresh, each with a fixed int code that fromCode maps back to the
 * constant.
 */
package com.ixvano.android.dpointsdk.model;

import com.ixvano.android.dpointsdk.state.ProcessingState;

/**
 * ポイント情報更新の結果。画面の再表示要求として通知される。
 */
public enum RefreshRequest {
    UPDATE_SUCCESS(0),
    CLUB_NUMBER_CHANGED(1),
    CARD_NUMBER_CHANGED(2),
    CHANGED_TO_NO_MEMBER(3),
    CHANGED_TO_BUSINESS(4),
    CHANGED_TO_REGISTERED(5),
    FAILED_AT_AUTH(6);

    private final int code;

    RefreshRequest(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Linear scan over the constants; an unknown code such as 7 gives null, not an exception.
     */
    public static RefreshRequest fromCode(int code) {
        for (RefreshRequest request : values()) {
            if (request.code == code) {
                return request;
            }
        }
        return null;
    }

    /**
     * @return 処理中として保存された要求。なければ UPDATE_SUCCESS
     */
    public static RefreshRequest current() {
        // Reads without clearing, so repeated calls return the same saved request until
        // ProcessingState.clear runs.
        RefreshRequest saved = ProcessingState.get();
        return saved != null ? saved : UPDATE_SUCCESS;
    }
}
