// Plain stand-in for the Google Mobile Ads next-gen SDK: told when init is done.
package com.google.android.libraries.ads.mobile.sdk.initialization;

public interface OnAdapterInitializationCompleteListener {
    void onAdapterInitializationComplete(InitializationStatus initializationStatus);
}
