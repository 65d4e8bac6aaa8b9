package com.evnevo.happygo.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Loads the news thumbnails through an OkHttp client of its own (longer timeouts than Glide's
 * default fetcher); the client is registered with Glide on first use.
 */
public class GlideHelper {

    private static boolean sRegistered;

    public static void loadWithCustomClient(Context context, String url, ImageView imageView) {
        synchronized (GlideHelper.class) {
            if (!sRegistered) {
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .build();
                Glide.get(context).getRegistry()
                        .replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
                sRegistered = true;
            }
        }
        Glide.with(context).load(url).into(imageView);
    }
}
