// Stands in for LoopingViewPager (com.asksira.loopingviewpager): a PagerAdapter over a list. When infinite, the
// pages are [last, all items..., first] so that LoopingViewPager can jump from either end to the real page.
package com.asksira.loopingviewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class LoopingPagerAdapter<T> extends PagerAdapter {
    protected List<T> itemList;
    protected boolean isInfinite;

    public LoopingPagerAdapter(List<T> itemList, boolean isInfinite) {
        this.itemList = itemList != null ? itemList : new ArrayList<>();
        this.isInfinite = isInfinite;
    }

    protected abstract View inflateView(int viewType, ViewGroup container, int listPosition);

    protected abstract void bindView(View convertView, int listPosition, int viewType);

    @SuppressWarnings("unchecked")
    public void setItemList(List<?> itemList) {
        this.itemList = itemList != null ? (List<T>) itemList : new ArrayList<>();
        notifyDataSetChanged();
    }

    public int getListCount() {
        return itemList.size();
    }

    public boolean isInfinite() {
        return isInfinite;
    }

    protected int getItemViewType(int listPosition) {
        return 0;
    }

    /** The list position shown on a page. */
    public int getListPosition(int pagerPosition) {
        int n = getListCount();
        if (!isInfinite || n == 0) {
            return pagerPosition;
        }
        if (pagerPosition == 0) {
            return n - 1;
        }
        if (pagerPosition == n + 1) {
            return 0;
        }
        return pagerPosition - 1;
    }

    @Override
    public int getCount() {
        int n = getListCount();
        return isInfinite && n > 0 ? n + 2 : n;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int listPosition = getListPosition(position);
        int viewType = getItemViewType(listPosition);
        // Inflates a new view for every page. The library keeps the views of destroyed pages, per
        // view type, and hands one to bindView instead of inflating.
        View view = inflateView(viewType, container, listPosition);
        bindView(view, listPosition, viewType);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
