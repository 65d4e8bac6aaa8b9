/*
 * Binder wrapper for the prewarm service; ko receives the descriptor naming the remote interface.
 */
package app.signals;

import ads_mobile_sdk.ko;

import android.os.IBinder;

/**
 * 预热服务代理。
 */
public final class PrewarmServiceProxy extends ko implements PrewarmService {
    public PrewarmServiceProxy(IBinder binder) {
        super(binder, "com.google.android.play.core.prewarm.protocol.IPrewarmService");
    }
}
