// Plain stand-in for the Google Mobile Ads next-gen SDK (com.google.android.libraries.ads.mobile.sdk): init reports
// at once, with no mediation adapters; a registered WebView is left as it is. Nothing goes to the network.
package com.google.android.libraries.ads.mobile.sdk;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig;
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationStatus;
import com.google.android.libraries.ads.mobile.sdk.initialization.OnAdapterInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {
    public static void initialize(Context context, InitializationConfig config, OnAdapterInitializationCompleteListener listener) {
        if (listener != null) {
            listener.onAdapterInitializationComplete(new InitializationStatus(Collections.emptyMap()));
        }
    }

    public static void registerWebView(WebView webView) {
    }
}
