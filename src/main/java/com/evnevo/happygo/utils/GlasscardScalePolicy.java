package com.evnevo.happygo.utils;

/**
 * How far the home glasscard zone follows the user's font size and display size: an enlargement
 * is followed half way, a reduction fully.
 */
public class GlasscardScalePolicy {

    private static final float FOLLOW = 0.5f;

    public static float dampenFontScale(float fontScale) {
        return dampen(fontScale);
    }

    /** displayScale is the density against the device's stable density, e.g. 480/420. */
    public static float dampenDisplayScale(float displayScale) {
        return dampen(displayScale);
    }

    private static float dampen(float scale) {
        return scale <= 1f ? scale : 1f + (scale - 1f) * FOLLOW;
    }
}
