package com.evnevo.happygo.utils;

/**
 * Guards a button against double taps: true for the first tap, false for taps within the next
 * second.
 */
public class ClickUtil {

    private static final int MIN_DELAY_TIME = 1000;
    private static long lastClickTime;

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
