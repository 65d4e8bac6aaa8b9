/*
 * Holds a refresh flag that stays false when the no-argument constructor is used.
 */
package com.evnevo.happygo.event;

public class RefreshNoReadMsgCount {

    private boolean isRefresh;

    public RefreshNoReadMsgCount() {

    }

    public RefreshNoReadMsgCount(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
