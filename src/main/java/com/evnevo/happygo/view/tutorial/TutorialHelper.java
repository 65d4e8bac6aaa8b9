/*
 * Fills a LinearLayout with one TutorialDot per page, with the first one enabled. redrawDotPanel
 * then moves the enabled state to the dot for the current page.
 */
package com.evnevo.happygo.view.tutorial;

import android.content.Context;
import android.widget.LinearLayout;

public class TutorialHelper {

    public static void initTutorialPanel(LinearLayout view, Context context, int size){
        view.removeAllViews();
        for (int i = 0; i < size; i++) {
            TutorialDot node = new TutorialDot(context);
            if (i == 0) {
                node.enable();
            } else {
                node.disable();
            }
            view.addView(node);
        }
    }


    public static void initTutorialPanel(LinearLayout view, Context context, int size, int bg) {
        view.removeAllViews();
        for (int i = 0; i < size; i++) {
            TutorialDot node = new TutorialDot(context, bg);
            if (i == 0) {
                node.enable();
            } else {
                node.disable();
            }
            view.addView(node);
        }
    }


    public static void redrawDotPanel(LinearLayout view, int positionOffset,int size) {
        for (int i = 0; i < size; i++) {
            // The cast requires every child to be a TutorialDot, which is what the init methods
            // add.
            TutorialDot node = (TutorialDot) view.getChildAt(i);
            // Stops early when the panel has fewer children than size.
            if (node == null) break;
            // The modulo wraps the position: 7 with size 3 enables dot 1. A size of 0 skips the
            // loop, so the modulo never runs.
            if (i == positionOffset % size) {
                node.enable();
            } else {
                node.disable();
            }
        }
    }

}
