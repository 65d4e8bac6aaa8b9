package com.evnevo.happygo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Pictures for the avatar, wish and share screens (camera and gallery, before cropping), the
 * push notification's big picture and the weather icon.
 */
public class BitmapUtils {

    /** The folder the older screens let the camera write to and save their copies in. */
    private static File pictureDir() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "HappyGo");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** An empty JPEG file in the app's Pictures folder for the camera to write to. */
    public static File createImageFile(Context context) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir);
    }

    /**
     * Copies the picture at uri into the cache, turned upright as its EXIF orientation says, and
     * returns the copy's file URI for the crop screen; null when it cannot be read.
     */
    public static Uri prepareImageForCrop(Context context, Uri uri) {
        try {
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) {
                return null;
            }
            int degrees = 0;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    degrees = 90;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    degrees = 180;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    degrees = 270;
                }
            }
            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            File out = new File(context.getCacheDir(), "crop_source.jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            }
            return Uri.fromFile(out);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The photo the camera wrote to Pictures/HappyGo/temp.jpg. */
    public static Bitmap getCameraImageToBitmap(Context context) {
        return BitmapFactory.decodeFile(new File(pictureDir(), "temp.jpg").getAbsolutePath());
    }

    public static Bitmap getGalleryImageToBitmap(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Saves the bitmap as JPEG under Pictures/HappyGo/fileName and returns its file URI; with
     * recycle the bitmap is released afterwards. Null when it cannot be written.
     */
    public static Uri savePicture(Context context, String fileName, Bitmap bitmap, boolean recycle) {
        if (bitmap == null) {
            return null;
        }
        File file = new File(pictureDir(), fileName);
        try (OutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (recycle) {
                bitmap.recycle();
            }
        }
        return Uri.fromFile(file);
    }

    /** Downloads a picture (off the main thread); null when it fails. */
    public static Bitmap urlToBitmap(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * The index into the home weather icons (25 of them) for a weather group: groups 1 to 25 map
     * to 0 to 24; any other value gives 0.
     */
    public static int deployWeatherIcon(int wxGroup) {
        return wxGroup >= 1 && wxGroup <= 25 ? wxGroup - 1 : 0;
    }
}
