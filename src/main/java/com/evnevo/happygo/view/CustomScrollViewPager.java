/*
 * A ViewPager that stops intercepting swipes until setScrollable(true) is called.
 */
package com.evnevo.happygo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomScrollViewPager extends ViewPager{

    private boolean scrollable=false;
    public CustomScrollViewPager(Context context) {
        super(context);

    }

    public CustomScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        

    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {

        // When scrollable is false, this returns false without asking the ViewPager, so child
        // views keep the touch stream.
        return scrollable && super.onInterceptTouchEvent(arg0);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

}
