// Plain stand-in for the Google Mobile Ads next-gen SDK: a loaded native ad's assets. The stand-in loader never
// produces one.
package com.google.android.libraries.ads.mobile.sdk.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public interface NativeAd {
    enum NativeAdType {
        NATIVE, CUSTOM_NATIVE
    }

    interface Image {
        Drawable getDrawable();

        Uri getUri();
    }

    String getHeadline();

    String getBody();

    String getCallToAction();

    Image getIcon();

    Double getStarRating();

    String getStore();

    String getAdvertiser();

    MediaContent getMediaContent();

    void destroy();
}
