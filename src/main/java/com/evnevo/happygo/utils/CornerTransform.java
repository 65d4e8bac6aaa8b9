/*
 * Rounds a bitmap's corners for Glide by painting it through a shader into a transparent bitmap of
 * the same size, then squaring chosen corners by painting them again. The radius and the four
 * corner flags set both the drawing and the cache identity, so two instances with equal settings
 * share cached results.
 */
package com.evnevo.happygo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * A Glide transformation that rounds the picture's corners with the given radius (pixels);
 * setExceptCorner names corners to leave square (top left, top right, bottom left, bottom right).
 */
public class CornerTransform extends BitmapTransformation {

    private static final String ID = "com.evnevo.happygo.utils.CornerTransform";

    /**
     * In source pixels; it is also the side of the square repainted over each excepted corner.
     */
    private final float radius;
    private boolean exceptLeftTop, exceptRightTop, exceptLeftBottom, exceptRightBottom;

    /**
     * The context is not kept.
     */
    public CornerTransform(Context context, float radius) {
        this.radius = radius;
    }

    /**
     * The flags feed the cache key and equals, so instances that differ only in them are cached
     * apart.
     */
    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.exceptLeftTop = leftTop;
        this.exceptRightTop = rightTop;
        this.exceptLeftBottom = leftBottom;
        this.exceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output keeps the source's size; outWidth and outHeight do not change it.
        Bitmap out = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Makes the pixels left outside the rounded rectangle count as transparent when the result
        // is drawn.
        out.setHasAlpha(true);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // With CLAMP and the shader at the origin, each output pixel takes the source pixel at the
        // same place.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        if (exceptLeftTop) {
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (exceptRightTop) {
            // Each excepted corner is refilled by a radius-sized square from the same shader;
            // radius 20 and width 200 repaint x 180 to 200, y 0 to 20.
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if (exceptLeftBottom) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        if (exceptRightBottom) {
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        return out;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Built from the same fields as equals and hashCode, so a changed radius or flag gives a
        // separate disk cache entry.
        messageDigest.update((ID + radius + exceptLeftTop + exceptRightTop + exceptLeftBottom + exceptRightBottom)
                .getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransform && ((CornerTransform) o).radius == radius
                && ((CornerTransform) o).exceptLeftTop == exceptLeftTop
                && ((CornerTransform) o).exceptRightTop == exceptRightTop
                && ((CornerTransform) o).exceptLeftBottom == exceptLeftBottom
                && ((CornerTransform) o).exceptRightBottom == exceptRightBottom;
    }

    @Override
    public int hashCode() {
        return (ID + radius + exceptLeftTop + exceptRightTop + exceptLeftBottom + exceptRightBottom).hashCode();
    }
}
