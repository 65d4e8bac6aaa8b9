/*
 * Edit text that keeps the cursor at the end of its text and ignores a second touch-down arriving
 * within 500 ms of the previous one.
 */
package com.evnevo.happygo.view.verify;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText {
    private long lastTime = 0;

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        // keep the cursor at the end of the text
        setSelection(getText().length());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // swallow a touch-down that follows the previous one within 500 ms
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastTime < 500) {
                // Swallowed taps also reset the timer, so with taps at 0, 300 and 600 ms only the
                // first reaches the base class.
                lastTime = currentTime;
                // Returning true consumes the touch-down, so the base class never sees that
                // gesture begin.
                return true;
            }
            lastTime = currentTime;
        }
        return super.onTouchEvent(event);
    }

}
