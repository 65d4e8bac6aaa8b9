package com.evnevo.happygo.utils;

/**
 * One text size for a row of labels: the base size, shrunk just enough that every label's text
 * fits its own width, and never below the minimum.
 */
public class SharedTextSize {

    /**
     * measuredTextWidthPx[i] is label i's text width at baseSizePx (0 for an empty label, which
     * is skipped); maxWidthPx[i] is the width it may take.
     */
    public static float compute(float baseSizePx, float minSizePx, float[] maxWidthPx, float[] measuredTextWidthPx) {
        float size = baseSizePx;
        for (int i = 0; i < measuredTextWidthPx.length; i++) {
            float measured = measuredTextWidthPx[i];
            if (measured > 0 && measured > maxWidthPx[i]) {
                size = Math.min(size, baseSizePx * maxWidthPx[i] / measured);
            }
        }
        return Math.max(size, minSizePx);
    }
}
