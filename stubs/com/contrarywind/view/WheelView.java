// Stands in for Android-PickerView's wheelview (com.contrarywind): a vertical wheel of text items. The selected
// item sits in the middle between two divider lines; dragging moves the selection by whole items.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private List<?> items = new ArrayList<>();
    private int currentItem;
    private boolean cyclic;
    private String label;
    private OnItemSelectedListener onItemSelectedListener;
    private float lastY;
    private float dragged;

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        centerPaint.setColor(0xff2a2a2a);
        outerPaint.setColor(0xffa8a8a8);
        dividerPaint.setColor(0xffd5d5d5);
        setTextSize(18);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setStrokeWidth(density);
    }

    /**
     * Takes a plain List. The library's wheel has no such method; it takes a WheelAdapter through
     * setAdapter.
     */
    public void setItems(List<?> items) {
        this.items = items == null ? new ArrayList<>() : items;
        if (currentItem >= this.items.size()) {
            currentItem = 0;
        }
        invalidate();
    }

    public List<?> getItems() {
        return items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public void setCurrentItem(int index) {
        if (index >= 0 && index < items.size()) {
            currentItem = index;
            invalidate();
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        float px = size * getResources().getDisplayMetrics().scaledDensity;
        centerPaint.setTextSize(px);
        outerPaint.setTextSize(px);
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        centerPaint.setColor(color);
    }

    public void setTextColorOut(int color) {
        outerPaint.setColor(color);
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /**
     * Here the label is added to every item's text. The library by default draws the label once,
     * beside the centre item.
     */
    public String getItemText(int index) {
        Object item = items.get(index);
        String text = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        return label == null || label.isEmpty() ? text : text + label;
    }

    private int itemHeight() {
        return (int) (centerPaint.getTextSize() * 2f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(itemHeight() * VISIBLE_ITEMS, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = itemHeight();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - h / 2f, getWidth(), centerY - h / 2f, dividerPaint);
        canvas.drawLine(0, centerY + h / 2f, getWidth(), centerY + h / 2f, dividerPaint);
        int n = items.size();
        for (int offset = -VISIBLE_ITEMS / 2; offset <= VISIBLE_ITEMS / 2; offset++) {
            int index = currentItem + offset;
            if (cyclic && n > 0) {
                index = ((index % n) + n) % n;
            } else if (index < 0 || index >= n) {
                continue;
            }
            float y = centerY + offset * h + centerPaint.getTextSize() / 3f;
            canvas.drawText(getItemText(index), getWidth() / 2f, y, offset == 0 ? centerPaint : outerPaint);
        }
    }

    /**
     * A drag only steps whole items under the finger and stays where it is on release, with no
     * fling or settling scroll. The library's wheel flings and smooth-scrolls to the nearest item.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragged = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragged += lastY - event.getY();
                lastY = event.getY();
                int steps = (int) (dragged / itemHeight());
                if (steps != 0) {
                    dragged -= steps * itemHeight();
                    moveBy(steps);
                }
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void moveBy(int steps) {
        int n = items.size();
        if (n == 0) {
            return;
        }
        int next = currentItem + steps;
        next = cyclic ? ((next % n) + n) % n : Math.max(0, Math.min(n - 1, next));
        if (next != currentItem) {
            currentItem = next;
            invalidate();
            // The listener fires on every step of a drag here. The library's wheel reports the
            // selection once, after scrolling has stopped.
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(currentItem);
            }
        }
    }
}
