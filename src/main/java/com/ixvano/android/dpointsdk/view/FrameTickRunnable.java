/*
 * Invalidates the GifMovieView when run, so posting it makes the view redraw its next frame.
 */
package com.ixvano.android.dpointsdk.view;

/**
 * GIF の次のコマを描かせる。
 */
class FrameTickRunnable implements Runnable {
    private final GifMovieView view;

    FrameTickRunnable(GifMovieView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.invalidate();
    }
}
