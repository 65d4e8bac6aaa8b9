// Stands in for LoopingViewPager (com.asksira.loopingviewpager): a ViewPager whose pages loop. With an infinite
// LoopingPagerAdapter, settling on the extra page at either end jumps (without animation) to the real page.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class LoopingViewPager extends ViewPager {

    public LoopingViewPager(Context context) {
        this(context, null);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_IDLE) {
                    jumpFromEnds();
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        reset();
    }

    private boolean isInfinite() {
        return getAdapter() instanceof LoopingPagerAdapter && ((LoopingPagerAdapter<?>) getAdapter()).isInfinite();
    }

    private void jumpFromEnds() {
        if (!isInfinite()) {
            return;
        }
        int count = getAdapter().getCount();
        if (count < 3) {
            return;
        }
        int current = getCurrentItem();
        if (current == 0) {
            setCurrentItem(count - 2, false);
        } else if (current == count - 1) {
            setCurrentItem(1, false);
        }
    }

    /** Back to the first real page (after the adapter or its list changed). */
    public void reset() {
        if (getAdapter() == null) {
            return;
        }
        setCurrentItem(isInfinite() && getAdapter().getCount() > 0 ? 1 : 0, false);
    }

    /** How many real pages there are (for the page dots). */
    public int getIndicatorCount() {
        PagerAdapter adapter = getAdapter();
        if (adapter instanceof LoopingPagerAdapter) {
            return ((LoopingPagerAdapter<?>) adapter).getListCount();
        }
        return adapter == null ? 0 : adapter.getCount();
    }
}
