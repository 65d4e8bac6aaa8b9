/*
 * Immutable point balance and lock state, built directly or from JSON.
 */
package com.ixvano.android.dpointsdk.model;

import org.json.JSONObject;

/**
 * ポイント情報(保有ポイント、ポイント利用ロックの状態)。
 */
public class PointResult {
    private final long point;
    private final boolean locked;
    /** 一時解除の終了時刻(System.currentTimeMillis の値)。一時解除中でなければ 0 */
    private final long unlockTime;

    public PointResult(long point, boolean locked, long unlockTime) {
        this.point = point;
        this.locked = locked;
        this.unlockTime = unlockTime;
    }

    /**
     * The opt getters default missing keys, so {"point":120} yields 120 points, locked false and
     * unlockTime 0, meaning no temporary unlock.
     */
    public static PointResult fromJson(JSONObject json) {
        return new PointResult(json.optLong("point"), json.optBoolean("locked"), json.optLong("unlock_time"));
    }

    public long getPoint() {
        return point;
    }

    public boolean isLocked() {
        return locked;
    }

    public long getUnlockTime() {
        return unlockTime;
    }
}
