/*
 * A PagerAdapter that reports four pages and passes instantiateItem and destroyItem straight to
 * the base class; isViewFromObject returns false for every view and object pair.
 */
package com.evnevo.happygo.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public class MyFavoritePagerAdapter extends PagerAdapter {
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return 4;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public boolean isViewFromObject( View view,  Object object) {
        return false;
    }


}
