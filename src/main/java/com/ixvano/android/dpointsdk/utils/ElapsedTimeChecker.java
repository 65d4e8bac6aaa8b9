/*
 * Compares the wall-clock time since the screen was left against a ten-minute limit.
 */
package com.ixvano.android.dpointsdk.utils;

/**
 * 画面を離れてからの経過時間が上限を超えたかを調べる。
 */
public class ElapsedTimeChecker {
    /** カード画面を離れて、これより長く経った場合は閉じる */
    private static final long TIMEOUT_MILLIS = 10 * 60 * 1000L;
    private final long pausedTime;

    /**
     * @param pausedTime 離れた時刻(System.currentTimeMillis の値)。0 はまだ離れていない
     */
    public ElapsedTimeChecker(long pausedTime) {
        this.pausedTime = pausedTime;
    }

    public boolean isTimeout() {
        // Example: leaving at 1,000,000 ms and checking at 1,600,001 ms gives 600,001, which
        // exceeds 600,000, so the check times out; exactly 600,000 does not. A pausedTime of 0
        // never times out.
        return pausedTime != 0 && System.currentTimeMillis() - pausedTime > TIMEOUT_MILLIS;
    }
}
