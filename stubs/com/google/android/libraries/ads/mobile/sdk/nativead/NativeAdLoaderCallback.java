// Plain stand-in for the Google Mobile Ads next-gen SDK: told of each loaded ad, the end of loading, or failure.
package com.google.android.libraries.ads.mobile.sdk.nativead;

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;

public interface NativeAdLoaderCallback {
    default void onNativeAdLoaded(NativeAd nativeAd) {
    }

    default void onAdLoadingCompleted() {
    }

    default void onAdFailedToLoad(LoadAdError adError) {
    }
}
