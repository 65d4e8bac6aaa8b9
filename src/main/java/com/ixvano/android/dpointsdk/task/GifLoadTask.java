/*
 * Decodes a saved GIF file into a Movie on a background thread, then hands the path and the result
 * to the listener from onPostExecute on the UI thread. The path goes back with the result so the
 * listener can tell which request finished.
 */
package com.ixvano.android.dpointsdk.task;

import android.graphics.Movie;
import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 保存済みの GIF ファイルを Movie に読み込む。
 */
public class GifLoadTask extends AsyncTask<Void, Void, Movie> {
    private final String path;
    private final GifLoadListener listener;

    public GifLoadTask(String path, GifLoadListener listener) {
        this.path = path;
        this.listener = listener;
    }

    @Override
    protected Movie doInBackground(Void... voids) {
        try (InputStream in = new BufferedInputStream(new FileInputStream(path))) {
            return Movie.decodeStream(in);
        } catch (IOException e) {
            // A missing or unreadable file becomes null instead of an exception, and the listener
            // is still called.
            return null;
        }
    }

    @Override
    protected void onPostExecute(Movie movie) {
        listener.onLoaded(path, movie);
    }

    public interface GifLoadListener {
        /**
         * @param movie 読めなかった場合 null
         */
        void onLoaded(String path, Movie movie);
    }
}
