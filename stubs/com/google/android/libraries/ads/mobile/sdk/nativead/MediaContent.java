// Plain stand-in for the Google Mobile Ads next-gen SDK: a native ad's main image or video.
package com.google.android.libraries.ads.mobile.sdk.nativead;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    Drawable getMainImage();
}
