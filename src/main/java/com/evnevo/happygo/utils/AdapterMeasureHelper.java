/*
 * Sizes and spaces RecyclerView item views. onCreateViewHolder and OnCreateDoubleColumnViewHolder
 * set item widths from the screen width. onBindViewHolder applies padding and gives the first and
 * last items an extra outer margin. The two dp settings are read at bind time, so setter changes
 * apply only to items bound afterwards.
 */
package com.evnevo.happygo.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * pageItemView根据设置的margin
 */
public class AdapterMeasureHelper {

    /**
     * Both values are in dp and are converted with ScreenUtil.dip2px when used.
     */
    private int mPagePadding = 20;
    private int mShowLeftCardWidth = 5;

    private void setViewMargin(View child, int leftMarginValue, int topMarginValue, int rightMarginValue, int bottomMarginValue) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        // Layout params are reapplied only when a margin actually changes, which avoids a layout
        // request on every bind.
        if (lp.leftMargin != leftMarginValue || lp.topMargin != topMarginValue || lp
                .rightMargin != rightMarginValue || lp.bottomMargin != bottomMarginValue) {
            lp.setMargins(leftMarginValue, topMarginValue, rightMarginValue, bottomMarginValue);
            child.setLayoutParams(lp);
        }
    }
    public void OnCreateDoubleColumnViewHolder(Context mContext, View view){
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Two columns share the screen width minus 50 dp. If that is 1080 px minus 150 px, each
        // item is 465 px wide.
        layoutParams.width = (CommonUtil.getScreenWidth(view.getContext()) - ScreenUtil.dip2px(mContext,50)) / 2;
        view.setLayoutParams(layoutParams);
    }
    public void onBindViewHolder(View view, int position, int itemCount) {
        int padding = ScreenUtil.dip2px(view.getContext(), mPagePadding);
        view.setPadding(padding, 0, padding, 0);

        // Margins reset to zero so that a recycled view that was first or last loses its extra
        // margin. A lone item (itemCount 1) gets both margins.
        int leftMarginValue = 0;
        int rightMarginValue = 0;
        if (position == 0) {
            leftMarginValue = padding + ScreenUtil.dip2px(view.getContext(), mShowLeftCardWidth);
        }
        if (position == itemCount - 1) {
            rightMarginValue = padding + ScreenUtil.dip2px(view.getContext(), mShowLeftCardWidth);
        }

        setViewMargin(view, leftMarginValue, 0, rightMarginValue, 0);
    }

    /**
     * This variable is used to set the width of the main page card
     */
    public void onCreateViewHolder(ViewGroup parent, View view) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view
                .getLayoutParams();
        // For example, a 1080 px screen gives 864 px cards.
        layoutParams.width = (int) (CommonUtil.getScreenWidth(view.getContext()) * 0.8);
        view.setLayoutParams(layoutParams);
    }

    /**
     * This variable is to set the interval size of card inner left and right page
     */
    public void setPagePadding(int pagePadding) {
        mPagePadding = pagePadding;
    }

    /**
     * This variable is used to control the left card of the page
     */
    public void setShowLeftCardWidth(int showLeftCardWidth) {
        mShowLeftCardWidth = showLeftCardWidth;
    }
}
