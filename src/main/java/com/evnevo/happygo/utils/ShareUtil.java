package com.evnevo.happygo.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * Shares plain text through the system share sheet.
 */
public class ShareUtil {

    public static void shareText(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
