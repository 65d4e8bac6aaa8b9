/*
 * Changes the typeface of a TabLayout tab's label by taking the tab's view from the layout's first
 * child at the tab's position and searching it depth first for the first TextView. setTabTextBold
 * and setTabTextNormal pass the default typeface with bold or normal style.
 */
package com.evnevo.happygo.utils;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

public class TabUtils {
    /**
     * Holds the group findTextView last entered; setTabTypeface clears it after each search.
     */
    private static ViewGroup viewGroup;

    public static void setTabTextBold(TabLayout tabLayout, TabLayout.Tab tab) {
        setTabTypeface(tabLayout, tab, Typeface.DEFAULT, Typeface.BOLD);
    }

    public static void setTabTextNormal(TabLayout tabLayout, TabLayout.Tab tab) {
        setTabTypeface(tabLayout, tab, Typeface.DEFAULT, Typeface.NORMAL);
    }

    /**
     * 設定Tab中Text的字型與樣式
     */
    public static void setTabTypeface(TabLayout tabLayout, TabLayout.Tab tab, Typeface typeface, int style) {
        // A null tab does nothing. The tab's view is found at index tab.getPosition() inside the TabLayout's
        // first child.
        if (tab != null) {
            View tabViewChild = ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(tab.getPosition());
            if (tabViewChild instanceof ViewGroup) {
                TextView tabTextView = findTextView((ViewGroup) tabViewChild);
                TabUtils.viewGroup = null;
                if (tabTextView != null) {
                    tabTextView.setTypeface(typeface, style);
                }
            }
        }
    }

    /**
     * Checks children in order and descends into nested groups before moving on, returning the
     * first TextView met, or null if there is none.
     */
    private static TextView findTextView(ViewGroup viewGroup) {
        TabUtils.viewGroup = viewGroup;
        for (int j = 0; j < viewGroup.getChildCount(); j++) {
            View tabChild = viewGroup.getChildAt(j);
            if (tabChild instanceof TextView) {
                return (TextView) tabChild;
            }
            if (tabChild instanceof ViewGroup) {
                TextView textView = findTextView((ViewGroup) tabChild);
                if (textView != null) {
                    return textView;
                }
            }
        }
        return null;
    }
}
