/*
 * Holds one pending RefreshRequest in a static field, and each access is synchronized. save
 * overwrites any earlier request, and get leaves it in place until clear runs.
 */
package com.ixvano.android.dpointsdk.state;

import com.ixvano.android.dpointsdk.model.RefreshRequest;

/**
 * ポイント情報更新で、まだ画面に反映されていない要求を保持する。
 */
public final class ProcessingState {
    private static RefreshRequest pending;

    private ProcessingState() {
    }

    public static synchronized void save(RefreshRequest request) {
        pending = request;
    }

    public static synchronized RefreshRequest get() {
        return pending;
    }

    public static synchronized void clear() {
        pending = null;
    }
}
