/*
 * Tracks activities in three static stacks, actStack, sharkStack and hgpayStack, and finishes them
 * one at a time or in bulk. The add methods push activities, and the bulk methods pop and finish
 * them newest first. Because the stacks are static, every caller of the singleton shares them.
 * None of the add methods checks for null or duplicates, so the finishing loops skip null entries.
 */
package com.evnevo.happygo.utils;

import android.app.Activity;

import com.evnevo.happygo.MainActivity;

import java.util.Stack;

public class ActivityManager {
    private static Stack<Activity> actStack = new Stack<Activity>();
    private static Stack<Activity> sharkStack = new Stack<Activity>();
    private static Stack<Activity> hgpayStack = new Stack<Activity>();
    private static ActivityManager mActivityManager = new ActivityManager();

    public void finishedAct() {
        // lastElement throws NoSuchElementException on an empty stack. Unlike the overload below,
        // this leaves the finished activity in actStack.
        Activity activity = actStack.lastElement();
        activity.finish();
    }

    public void finishedAct(Activity act) {
        if (act != null) {
            actStack.remove(act);
            act.finish();
        }
    }
    public static ActivityManager getInstance() {
        return mActivityManager;
    }

    public void addActStack(Activity act) {
        actStack.add(act);
    }

    public void addHGPayStack(Activity act) {
        hgpayStack.add(act);
    }

    public void addSharkStack(Activity act) {
        sharkStack.add(act);
    }

    public Activity currentAct() {
        // Returns null instead of throwing when nothing is tracked.
        if (actStack.empty()) {
            return null;
        }
        return actStack.lastElement();
    }

    public void exitApp() {
        try {
            // Any exception from finishing is printed and swallowed, so exitApp does not propagate
            // it.
            finishedAllAct();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void finishedAllAct() {
        while (!actStack.empty()) {
            Activity activity = actStack.pop();
            if (activity != null) {
                activity.finish();
            }
        }
        actStack.clear();
    }

    public void finishedAllSharkAct() {
        while (!sharkStack.empty()) {
            Activity activity = sharkStack.pop();
            if (activity != null) {
                activity.finish();
            }
        }
        sharkStack.clear();
    }

    public void finishedHGPayAllAct(){
        while (!hgpayStack.empty()) {
            Activity activity = hgpayStack.pop();
            if (activity != null) {
                activity.finish();
            }
        }
        hgpayStack.clear();
    }

    public void removeAct(Activity act) {
        if (act != null) {
            actStack.remove(act);
        }
    }

    // 處理Act的順序用
    public void removeOtherActivity(Activity act) {
        // With a non-null act, this empties sharkStack entirely but finishes only entries that are
        // not MainActivity. actStack is left untouched.
        if (act != null) {
            while (!sharkStack.empty()) {
                Activity activity = sharkStack.pop();
                if (activity != null) {
                    if(!(activity instanceof MainActivity)){
                        activity.finish();
                    }

                }
            }
        }
    }
}
