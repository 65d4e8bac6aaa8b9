/*
 * Lays out radio buttons left to right in wrapping rows, with a 10dp gap before and above each
 * child, and can hide rows past a limit. onMeasure and onLayout walk the children the same way.
 * The first sets the group's height and the second places each child and records totalRow.
 * setMaxRow sets the limit, and toggle switches between showing every child and the limited view.
 * Rows count from zero, so a maxRow of 2 keeps rows 0 and 1.
 */
package com.evnevo.happygo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

import com.evnevo.happygo.utils.DensityUtil;

public class FlowRadioGroup extends RadioGroup {

	/**
	 * Number of rows shown while isShowMore is off; Integer.MAX_VALUE turns the limit off.
	 */
	private int maxRow = Integer.MAX_VALUE;
	/**
	 * Zero-based index of the last row a child wrapped onto in a layout pass; toggle reads it to
	 * decide whether to hide anything.
	 */
	private int totalRow = 0;
	private boolean isShowMore = false;
	
	public FlowRadioGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public FlowRadioGroup(Context context) {
		super(context);
		init();
	}
	
	private String getLanguage(){
		return getResources().getConfiguration().locale.getLanguage();
	}

	private void init() {
	}

	public int getMaxRow() {
		return maxRow;
	}

	public int getTotalRow() {
		return totalRow;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// x is the right edge of the current child and y the bottom of its row, so each child
		// spans x - width to x. With 30px gaps and 100px children in a 300px group, the first two
		// sit at 30..130 and 160..260, and the third wraps to row 1 at 30..130.
		int x = 0;
		int y = 0;
		int row = 0;
		int width = r - l;
		
		int childCount = this.getChildCount();
		int mLeft = DensityUtil.dip2px(getContext(), 10);
		int mTop = DensityUtil.dip2px(getContext(), 10);

		for (int i = 0; i < childCount; i++) {
			View view = getChildAt(i);
			if(view.getVisibility() == View.GONE) {
				continue;
			}
			
			int widthChild = view.getMeasuredWidth();
			int heightChild = view.getMeasuredHeight();

			x += widthChild + mLeft;
			y = row * (heightChild + mTop) + (heightChild + mTop);
			if (x > width) {
				// A first child that overflows stays on row 0, so row 0 is never left empty.
				if (i != 0) {
					row++;
				}

				// a child wider than the group is shrunk to fit
				if (widthChild >= width) {
					widthChild = width - 3 * mLeft;
				}
				x = widthChild + mLeft;
				y = row * (heightChild + mTop) + (heightChild + mTop);
				totalRow = row;
			}

			view.layout(x - widthChild, y - heightChild, x, y);
			
			// Children past the limit are hidden during layout, so the next measure pass skips
			// them as GONE.
			if(!isShowMore){
				if(maxRow != Integer.MAX_VALUE && row>=maxRow){
					view.setVisibility(View.GONE);
				}
			}
		}

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		// Height only grows while isShowMore is on, or while the row is below maxRow. Otherwise
		// the group reports this 30px start value.
		int height = 30;
		int row = 0;
		int x = 0;
		int y = 0;

		int childCount = this.getChildCount();
		int mLeft = DensityUtil.dip2px(getContext(), 10);
		int mTop = DensityUtil.dip2px(getContext(), 10);

		for (int i = 0; i < childCount; i++) {
			View view = getChildAt(i);
			if(view.getVisibility() == View.GONE) {
				continue;
			}
			
			// Size 0 with mode 0 is an UNSPECIFIED spec, so each child reports its natural size
			// whatever the group's width.
			view.measure(0, 0);

			int widthChild = view.getMeasuredWidth();
			int heightChild = view.getMeasuredHeight();

			x += widthChild + mLeft;
			// Height is set before and after the wrap check, so a wrap onto an allowed row adds
			// that row's height.
			if(isShowMore||row<maxRow){
				y = row * (heightChild + mTop) + (heightChild + mTop);
				height = y;
			}
			if (x > width) {
				if (i != 0) {
					row++;
				}

				// This is the same shrink as in onLayout: a child at least as wide as the group
				// counts as width - 3 * gap.
				x = (widthChild>=width?(width-3*mLeft):widthChild) + mLeft;
				if(isShowMore||row<maxRow){
					y = row * (heightChild + mTop) + (heightChild + mTop);
					height = y;
				}
			}
		}
		
		setMeasuredDimension(width, height);
	}

	public void setMaxRow(int maxRow) {
		this.maxRow = maxRow;
		getLanguage();
	}
	
	public boolean toggle(){
		// The return value is the new state, true when every child is shown.
		isShowMore = !isShowMore;
		if(isShowMore){
			int childCount = this.getChildCount();
			for(int i=0; i<childCount; ++i){
				getChildAt(i).setVisibility(View.VISIBLE);
			}
		} else {
			// Only the last child is hidden here, and only when it lies past maxRow. With no
			// children, getChildAt(-1) returns null and this throws.
			if(maxRow != Integer.MAX_VALUE && totalRow >= maxRow){
				getChildAt(getChildCount()-1).setVisibility(View.GONE);
			}
		}
		invalidate();
		return isShowMore;
	}
	
}
