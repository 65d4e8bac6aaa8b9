/*
 * Shows the time left until unlock as m:ss and reposts itself on a main-looper Handler every
 * second. When the time is reached, it calls the listener once and stops posting. stop only
 * removes pending ticks and leaves the text as it is.
 */
package com.ixvano.android.dpointsdk.view;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import java.util.Locale;

/**
 * ロック解除までの残り時間を毎秒 TextView に表示し、0 になったら listener に知らせる。
 */
class CountdownController implements Runnable {
    private final CountdownListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long unlockTime;
    private TextView textView;

    CountdownController(CountdownListener listener) {
        this.listener = listener;
    }

    /**
     * @param unlockTime 解除時刻(SystemClock.elapsedRealtime の値)
     */
    void start(long unlockTime, TextView textView) {
        // Cancels any pending tick first, so a repeated start leaves a single chain instead of two
        // updating the view.
        stop();
        this.unlockTime = unlockTime;
        this.textView = textView;
        run();
    }

    void stop() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        long remaining = unlockTime - SystemClock.elapsedRealtime();
        if (remaining <= 0) {
            listener.onCountdownFinished();
            return;
        }
        // Rounds up so a partial second still shows. For example, 1,500 ms left gives 2 and
        // "0:02", and 61,000 ms gives 61 and "1:01".
        long seconds = (remaining + 999) / 1000;
        textView.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
        handler.postDelayed(this, 1000);
    }

    interface CountdownListener {
        void onCountdownFinished();
    }
}
