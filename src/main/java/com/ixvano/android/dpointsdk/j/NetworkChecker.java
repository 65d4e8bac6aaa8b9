/*
 * Reports whether the device has a connected active network, returning false when the connectivity
 * service or the active network is missing.
 */
package com.ixvano.android.dpointsdk.j;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * ネットワーク接続の有無を調べる。
 */
public class NetworkChecker {
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
