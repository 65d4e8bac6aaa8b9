package com.evnevo.happygo.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a picture from a URL into an ImageView, with a placeholder while it loads and when it
 * fails.
 */
public class LoadImageUtils {

    public static void loadImage(Context context, String url, ImageView imageView, int placeholder) {
        Glide.with(context)
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .into(imageView);
    }
}
