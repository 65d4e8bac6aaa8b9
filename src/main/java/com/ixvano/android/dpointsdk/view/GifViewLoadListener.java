/*
 * Applies a finished GIF load to a GifMovieView, then requests layout and a redraw.
 */
package com.ixvano.android.dpointsdk.view;

import android.graphics.Movie;

import com.ixvano.android.dpointsdk.task.GifLoadTask;

/**
 * GIF の読み込み結果を表示する。読めなかった場合、showDefaultIfFailed なら標準の画像を表示する。
 */
class GifViewLoadListener implements GifLoadTask.GifLoadListener {
    private final GifMovieView view;

    GifViewLoadListener(GifMovieView view) {
        this.view = view;
    }

    @Override
    public void onLoaded(String path, Movie movie) {
        // Results for a path other than the view's current source are dropped, so an earlier load
        // finishing late cannot replace a newer one.
        if (!android.text.TextUtils.equals(path, view.source)) {
            return;
        }
        if (movie != null) {
            view.movie = movie;
        } else if (view.showDefaultIfFailed) {
            view.loadDefaultMovie();
        }
        // Requests layout as well as a redraw, since the shown movie, and with it the measured
        // size, may have changed.
        view.requestLayout();
        view.invalidate();
    }
}
