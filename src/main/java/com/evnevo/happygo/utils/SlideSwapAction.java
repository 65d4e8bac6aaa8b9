package com.evnevo.happygo.utils;

import android.view.View;

/**
 * A list row that slides sideways to reveal its actions: the view that moves and how far.
 */
public interface SlideSwapAction {

    /** The part of the row that slides. */
    View ItemView();

    /** The width in pixels of the revealed action area. */
    float getActionWidth();
}
