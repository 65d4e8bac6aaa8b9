/*
 * Draws a scanner overlay: a dark translucent mask with a clear square window, a white frame,
 * thick green corners and a green line that sweeps up and down inside the window. onDraw works out
 * the window from the current size, draws everything and schedules the next frame. The view
 * therefore redraws itself about every 16ms for as long as it is drawn. getFrameRect exposes the
 * window as last drawn.
 */
package com.evnevo.happygo.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.evnevo.happygo.R;

public class ScanOverlayView extends View {
    private final Paint paint = new Paint();
    private final Paint borderPaint;
    private final Paint cornerPaint;
    /**
     * Null until the first onDraw, and rebuilt on every draw.
     */
    private RectF frameRect;
    /**
     * Y of the scan line; 0 marks it as not yet placed, so the first draw starts it at the frame
     * top.
     */
    private float linePosition;
    private boolean lineDown = true;

    public ScanOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);

        //外框邊線（白色）
        borderPaint = new Paint();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2);
        borderPaint.setStyle(Paint.Style.STROKE);

        //四角粗線（綠色）
        cornerPaint = new Paint();
        cornerPaint.setColor(context.getResources().getColor(R.color.green, null));
        cornerPaint.setStrokeWidth(8);
        cornerPaint.setStyle(Paint.Style.STROKE);
    }
    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int w = getWidth(), h = getHeight();
        // The window is 65% of the width, centered across and placed a third of the way down the
        // spare height. For a 1000x1600 view that is 650px wide, with left 175 and top (1600 -
        // 650) / 3 = 316.
        int size = (int) (w * 0.65f);
        int left = (w - size) / 2, top = (h - size) / 3;
        frameRect = new RectF(left, top, left + size, top + size);

        // 半透明遮罩
        paint.setColor(Color.parseColor("#88000000"));
        canvas.drawRect(0, 0, w, h, paint);

        // 挖方框
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawRect(frameRect, paint);
        paint.setXfermode(null);

        // 外框邊線
        canvas.drawRect(frameRect, borderPaint);

        // 四角綠色粗線
        int len = 40;
        // 上左
        canvas.drawLine(frameRect.left - 3, frameRect.top, frameRect.left + len, frameRect.top, cornerPaint);
        canvas.drawLine(frameRect.left, frameRect.top, frameRect.left, frameRect.top + len, cornerPaint);
        // 上右
        canvas.drawLine(frameRect.right + 3, frameRect.top, frameRect.right - len, frameRect.top, cornerPaint);
        canvas.drawLine(frameRect.right, frameRect.top, frameRect.right, frameRect.top + len, cornerPaint);
        // 下左
        canvas.drawLine(frameRect.left - 3, frameRect.bottom, frameRect.left + len, frameRect.bottom, cornerPaint);
        canvas.drawLine(frameRect.left, frameRect.bottom, frameRect.left, frameRect.bottom - len, cornerPaint);
        // 下右
        canvas.drawLine(frameRect.right + 3, frameRect.bottom, frameRect.right - len, frameRect.bottom, cornerPaint);
        canvas.drawLine(frameRect.right, frameRect.bottom, frameRect.right, frameRect.bottom - len, cornerPaint);

        // 掃描線
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.green));
        if (linePosition == 0) linePosition = frameRect.top;
        // The line is a 4px band centred on linePosition, running across the window width.
        canvas.drawRect(frameRect.left, linePosition - 2, frameRect.right, linePosition + 2, paint);

        // The line moves 6px per frame and turns after passing an edge, so it can be drawn up to
        // 5px beyond the top or bottom.
        if (lineDown) {
            linePosition += 6;
            if (linePosition >= frameRect.bottom) lineDown = false;
        } else {
            linePosition -= 6;
            if (linePosition <= frameRect.top) lineDown = true;
        }
        // Requesting the next draw here keeps the animation going; nothing else in this class
        // drives it.
        postInvalidateDelayed(16);
    }

    public RectF getFrameRect() {
        return frameRect;
    }

}
