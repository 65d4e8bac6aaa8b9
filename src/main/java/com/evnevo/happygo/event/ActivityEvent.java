/*
 * Keeps a tab name and tab type in static fields that each new instance overwrites; the static
 * getters read whichever pair was stored last.
 */
package com.evnevo.happygo.event;

public class ActivityEvent {
    private static String tabName = "";
    private static int tabType = 0;

    public ActivityEvent(String tabName, int tabType){
        ActivityEvent.tabName = tabName;
        ActivityEvent.tabType = tabType;
    }

    public static String getTabName() {
        return tabName;
    }

    public static int getTabType() {
        return tabType;
    }

}
