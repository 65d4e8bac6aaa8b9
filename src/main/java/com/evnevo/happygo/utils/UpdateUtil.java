/*
 * Sends the user to this app's store listing, and shows the update prompt that leads there.
 * openAppInPlayStore first tries a market link restricted to the Play Store package. If no
 * activity resolves, or starting it throws, it falls back to the web listing link, which any
 * handler may open. showVersionUpdateDialog shows a dialog whose confirm button leaves the app for
 * that listing.
 */
package com.evnevo.happygo.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.evnevo.happygo.view.dialog.SimpleDialogFragment;

/**
 * 版本更新步驟
 */
public class UpdateUtil {

    private static final String TAG = "PlayStoreUtils";
    private static final String PLAY_STORE_MARKET_URI = "market://details?id=";
    private static final String PLAY_STORE_WEB_URI = "http://play.google.com/store/apps/details?id=";
    private static final String PLAY_STORE_PACKAGE = "com.android.vending";

    /**
     * resolveActivity returns null when no installed activity can handle the intent. Checking
     * first avoids ActivityNotFoundException from startActivity.
     */
    private static boolean isIntentSafe(Context context, Intent intent) {
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    private static boolean isPlayStoreInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo(PLAY_STORE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    public static void openAppInPlayStore(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_MARKET_URI + "com.ddim.happygo"));
        // Restricting the package makes only the Play Store app eligible. The web fallback drops
        // this restriction so that a browser can take the link.
        intent.setPackage(PLAY_STORE_PACKAGE);
        // NEW_TASK is needed when context is not an Activity, such as an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (isIntentSafe(context, intent)) {
            try {
                context.startActivity(intent);
                // Returning here skips the web fallback. Only a failed or unresolvable market
                // intent reaches it.
                return;
            } catch (Exception exception) {
                Log.e(TAG, "Error opening Play Store app: " + exception.getMessage());
            }
        }

        intent = new Intent(Intent.ACTION_VIEW, Uri.parse(PLAY_STORE_WEB_URI + "com.ddim.happygo"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (isIntentSafe(context, intent)) {
            try {
                context.startActivity(intent);
            } catch (Exception exception) {
                Log.e(TAG, "Error opening Play Store web link: " + exception.getMessage());
            }
        } else {
            Log.e(TAG, "No activity found to handle Play Store web link.");
        }
    }

    public static void showVersionUpdateDialog(String message, boolean forceUpdate, AppCompatActivity activity) {
        CommonUtil.showDialog(activity, "", message, !forceUpdate, new SimpleDialogFragment.OnDialogListener() {
            @Override
            public void clickCancel() {
            }

            @Override
            public void clickConfirm() {
                // Confirm exits through AppManager, opens the listing with this activity as the
                // context, then finishes the activity. Cancel does nothing.
                AppManager.AppExit(activity);
                UpdateUtil.openAppInPlayStore(activity);
                activity.finish();
            }
        });
    }
}
