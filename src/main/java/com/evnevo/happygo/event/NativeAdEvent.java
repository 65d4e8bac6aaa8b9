/*
 * Pairs a list of Google Mobile Ads SDK NativeAd objects with an integer tab type.
 */
package com.evnevo.happygo.event;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd;

import java.util.ArrayList;

public class NativeAdEvent {
    private ArrayList<NativeAd> nativeAdList;
    private int tabType;

    /**
     * Keeps the caller's ArrayList reference rather than a copy, so later edits to that list show
     * through getNativeAdList.
     */
    public NativeAdEvent(ArrayList<NativeAd> nativeAdList, int tabType) {
        this.nativeAdList = nativeAdList;
        this.tabType = tabType;
    }

    public ArrayList<NativeAd> getNativeAdList() {
        return nativeAdList;
    }

    public int getTabType() {
        return tabType;
    }
}
