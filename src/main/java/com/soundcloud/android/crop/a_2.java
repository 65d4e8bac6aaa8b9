/*
 * Builds and launches an Intent for CropImageActivity, with the source image as the intent data
 * and the destination Uri under the "output" extra. d creates the builder, a adds a 1:1 aspect
 * ratio, and e through h start the activity for a result.
 */
package com.soundcloud.android.crop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public class a_2 {

    /**
     * Every builder call mutates and returns this one Intent.
     */
    private Intent a = new Intent();

    private a_2(Uri source, Uri output) {
        a.setData(source);
        a.putExtra("output", output);
    }

    /**
     * Reads the destination Uri back from the result Intent under the same "output" key.
     */
    public static Uri c(Intent result) {
        return result.getParcelableExtra("output");
    }

    public static a_2 d(Uri source, Uri output) {
        return new a_2(source, output);
    }

    // 1:1 裁切比例
    public a_2 a() {
        a.putExtra("aspect_x", 1);
        a.putExtra("aspect_y", 1);
        return this;
    }

    public Intent b(Context context) {
        a.setClass(context, CropImageActivity.class);
        return a;
    }

    /**
     * Uses request code 6709 when the caller gives none.
     */
    public void e(Activity activity) {
        f(activity, 6709);
    }

    public void f(Activity activity, int requestCode) {
        activity.startActivityForResult(b(activity), requestCode);
    }

    public void g(Context context, Fragment fragment) {
        h(context, fragment, 6709);
    }

    /**
     * Starts the activity from the fragment, so the result returns to that fragment's
     * onActivityResult.
     */
    public void h(Context context, Fragment fragment, int requestCode) {

        fragment.startActivityForResult(b(context), requestCode);
    }
}
