package com.evnevo.happygo.event;

import c5.c_2;

import java.util.ArrayList;

/**
 * Holds the ad list by reference together with the tab type it targets.
 */
public class NativeAdEvent {
    private ArrayList<c_2> nativeAdList;
    private int tabType;

    public NativeAdEvent(ArrayList<c_2> nativeAdList, int tabType) {
        this.nativeAdList = nativeAdList;
        this.tabType = tabType;
    }

    public ArrayList<c_2> getNativeAdList() {
        return nativeAdList;
    }

    public int getTabType() {
        return tabType;
    }
}
