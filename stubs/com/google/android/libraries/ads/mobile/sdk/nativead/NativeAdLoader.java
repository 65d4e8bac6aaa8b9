// Plain stand-in for the Google Mobile Ads next-gen SDK: no ad network is reached, so every load reports no fill
// through the callback's failure path (on a background thread, as the SDK's callbacks come).
package com.google.android.libraries.ads.mobile.sdk.nativead;

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

public class NativeAdLoader {
    public static void load(NativeAdRequest request, int count, NativeAdLoaderCallback callback) {
        new Thread(() -> callback.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No ad to show.")),
                "native-ad-loader").start();
    }

    public static void load(NativeAdRequest request, NativeAdLoaderCallback callback) {
        load(request, 1, callback);
    }
}
