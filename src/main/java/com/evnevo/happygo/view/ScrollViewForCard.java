/*
 * Scroll view that never intercepts touches, so child views receive every gesture. It scrolls only
 * through its own onTouchEvent, for events that no child consumed, and otherwise behaves as a
 * stock ScrollView.
 */
package com.evnevo.happygo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class ScrollViewForCard extends ScrollView {
    private float lastY;
    private View bottomView;
    private View contentView;

    public ScrollViewForCard(Context context) {
        super(context, null);
        init(context);
    }

    public ScrollViewForCard(Context context, AttributeSet attrs) {
        // The two-argument form passes the platform scroll view style, as a plain ScrollView does.
        super(context, attrs, android.R.attr.scrollViewStyle);
        init(context);
    }

    public ScrollViewForCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    private void init(Context context) {

    }




    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false keeps drags that start on child views from being turned into scrolls.
        return false;
    }


}
