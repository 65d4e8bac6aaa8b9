/*
 * Wraps a binder for the install referrer service, giving ko the interface descriptor that
 * identifies the remote side.
 */
package app.signals;

import ads_mobile_sdk.ko;

import android.os.IBinder;

/**
 * 安装引荐服务代理。
 */
public final class InstallReferrerProxy extends ko implements InstallReferrerService {
    public InstallReferrerProxy(IBinder binder) {
        super(binder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }
}
