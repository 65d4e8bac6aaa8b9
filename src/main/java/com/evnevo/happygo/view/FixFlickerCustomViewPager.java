package com.evnevo.happygo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that slides only to a neighbouring page; a jump over several pages is made at once,
 * so the pages in between do not flash past. Swiping can be switched off (a single slide).
 */
public class FixFlickerCustomViewPager extends ViewPager {

    private boolean canScroll = true;

    public FixFlickerCustomViewPager(Context context) {
        super(context);
    }

    public FixFlickerCustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canScroll && super.onTouchEvent(ev);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, Math.abs(item - getCurrentItem()) <= 1);
    }
}
