/*
 * Result codes of SDK initialization, each tied to a fixed integer that getCode returns. NORMAL is
 * 0, and the error codes run from 1 to 6.
 */
package com.ixvano.android.dpointsdk.f;

/**
 * 初期化処理の結果コード。SdkContextInterface.InitializeListener#onFailed に渡される。
 */
public enum ResultCode {
    NORMAL(0),
    ERROR_PARAM_INVALID(1),
    ERROR_FIRST_AND_NO_NETWORK(2),
    ERROR_TIMEOUT_OF_WORKER_THREAD(3),
    ERROR_LOCAL_FILE_ERROR(4),
    ERROR_COMMON_FILE_ERROR(5),
    ERROR_STORE_NOT_AVAILABLE(6);

    private final int code;

    ResultCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
