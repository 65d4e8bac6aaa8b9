package com.evnevo.happygo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Shrinks a picture before upload: at most 1280 px on its long side, JPEG at quality 80. Null is
 * returned when the picture cannot be read or written.
 */
public class CompressImageUtil {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    /** Compresses the picture file at path into name.jpg in the same folder (below Android 10). */
    public static File compressImage(String path, String name) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        File dir = new File(path).getParentFile();
        return write(bitmap, new File(dir, name + ".jpg"));
    }

    /** Compresses a decoded picture into name.jpg in the app's Pictures folder (Android 10 on). */
    public static File compressImageAbove10(Context context, Bitmap bitmap, String name) {
        return write(bitmap, new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name + ".jpg"));
    }

    private static File write(Bitmap bitmap, File file) {
        if (bitmap == null) {
            return null;
        }
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longSide > MAX_SIDE) {
            float scale = MAX_SIDE / (float) longSide;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        }
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
