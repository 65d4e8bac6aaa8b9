package com.evnevo.happygo.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that slides only to a neighbouring page; a jump over several pages is made at once,
 * so the pages in between do not flash past.
 */
public class FixFlickerCustomViewPager extends ViewPager {

    public FixFlickerCustomViewPager(Context context) {
        super(context);
    }

    public FixFlickerCustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, Math.abs(item - getCurrentItem()) <= 1);
    }
}
