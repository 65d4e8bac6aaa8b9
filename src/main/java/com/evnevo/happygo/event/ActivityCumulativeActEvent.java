/*
 * Holds a tab name and tab type in static fields, so every instance shares one pair of values and
 * constructing a new instance overwrites the pair that the static getters return.
 */
package com.evnevo.happygo.event;

public class ActivityCumulativeActEvent {
    /**
     * Starts as the empty string until an instance is first constructed.
     */
    private static String tabName = "";
    private static int tabType;

    public ActivityCumulativeActEvent(String tabName, int tabType) {
        ActivityCumulativeActEvent.tabName = tabName;
        ActivityCumulativeActEvent.tabType = tabType;
    }

    public static String getTabName() {
        return tabName;
    }

    public static int getTabType() {
        return tabType;
    }
}
