/*
 * Holds the views of one native ad row in a RecyclerView and fills them from a NativeAd. The
 * constructor looks up the frame, the linear layout and the NativeAdView once. setNativeAd then
 * binds the media view and headline and registers the ad for each ad shown.
 */
package com.evnevo.happygo.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;

import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView;
import com.evnevo.happygo.R;

public class AdViewHolder extends RecyclerView.ViewHolder {
    public NativeAdView adView;
    public FrameLayout adFrameLayout;
    public LinearLayout adLinearLayout;

    /**
     * The lookups search only this row's own view tree, so every id must exist in the row layout.
     */
    public AdViewHolder(View itemView) {
        super(itemView);
        adFrameLayout = (FrameLayout)itemView.findViewById(R.id.frame_layout);
        adLinearLayout = (LinearLayout)itemView.findViewById(R.id.native_ad_view);
        adView = (NativeAdView)itemView.findViewById(R.id.ad_view);
    }
    public void setNativeAd(NativeAd nativeAd) {
        // The results of these asset getters are not used.
        nativeAd.getStore();
        nativeAd.getAdvertiser();
        nativeAd.getHeadline();
        nativeAd.getBody();
        nativeAd.getCallToAction();
        nativeAd.getStarRating();
        nativeAd.getIcon();
        // Set the mediaView.
        var mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        mediaView.setImageScaleType(ImageView.ScaleType.CENTER_INSIDE);
        mediaView.setMediaContent(nativeAd.getMediaContent());
        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // Registration comes after the media content and the headline view are set, so the ad view
        // is registered with both in place.
        adView.registerNativeAd(nativeAd, mediaView);
    }
}
