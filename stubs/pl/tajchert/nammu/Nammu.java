// Stands in for Nammu (pl.tajchert.nammu): asks for runtime permissions through the Activity (its activity-result
// registry) and calls back: permissionGranted when all are granted (at once when they already are), else
// permissionRefused.
package pl.tajchert.nammu;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class Nammu {
    private static final AtomicInteger nextKey = new AtomicInteger();

    public static void askForPermission(Activity activity, String permission, PermissionCallback callback) {
        askForPermission(activity, new String[]{permission}, callback);
    }

    public static void askForPermission(Activity activity, String[] permissions, PermissionCallback callback) {
        if (hasPermission(activity, permissions)) {
            callback.permissionGranted();
            return;
        }
        if (!(activity instanceof ComponentActivity)) {
            // Here the request goes out with code 0 and the callback is never called, unlike
            // Nammu, which answers it once the activity hands its result to
            // Nammu.onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity, permissions, 0);
            return;
        }
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "nammu#" + nextKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    boolean all = !result.isEmpty();
                    for (String p : permissions) {
                        all &= Boolean.TRUE.equals(result.get(p));
                    }
                    if (all) {
                        callback.permissionGranted();
                    } else {
                        callback.permissionRefused();
                    }
                });
        launcher[0].launch(permissions);
    }

    public static boolean hasPermission(Activity activity, String[] permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
