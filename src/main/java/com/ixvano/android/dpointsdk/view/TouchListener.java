/*
 * Returns true while the CardView is enabled, which consumes the down event so the later events of
 * the same gesture keep being delivered. While the view is disabled it returns false and the touch
 * passes on.
 */
package com.ixvano.android.dpointsdk.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * カード部分がタッチを受けることで、CardView がスワイプ(fling)の続きのイベントを見られるようにする。
 */
class TouchListener implements View.OnTouchListener {
    private final CardView view;

    TouchListener(CardView view) {
        this.view = view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return view.isEnabled();
    }
}
