// Stands in for the permission helper module (com.example.permission): asks for runtime permissions through the
// Activity (its activity-result registry) and calls back onAccepted with all of them when every one is granted
// (at once when they already are), else onDenied with those refused.
package com.example.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.permission.bean.Permission;
import com.example.permission.callback.IPermissionsCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class PermissionHelper {
    private static final PermissionHelper INSTANCE = new PermissionHelper();
    private static final AtomicInteger nextKey = new AtomicInteger();

    public static PermissionHelper getInstance() {
        return INSTANCE;
    }

    public Request with(Activity activity) {
        return new Request(activity);
    }

    public static class Request {
        private final Activity activity;

        Request(Activity activity) {
            this.activity = activity;
        }

        public void requestPermissions(String[] permissions, IPermissionsCallback callback) {
            List<Permission> granted = new ArrayList<>();
            for (String p : permissions) {
                if (ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED) {
                    granted.add(new Permission(p, true));
                }
            }
            if (granted.size() == permissions.length) {
                callback.onAccepted(granted);
                return;
            }
            if (!(activity instanceof ComponentActivity)) {
                ActivityCompat.requestPermissions(activity, permissions, 0);
                return;
            }
            ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                    "permission-helper#" + nextKey.getAndIncrement(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> result) -> {
                        launcher[0].unregister();
                        List<Permission> accepted = new ArrayList<>();
                        List<Permission> denied = new ArrayList<>();
                        for (String p : permissions) {
                            boolean ok = Boolean.TRUE.equals(result.get(p));
                            (ok ? accepted : denied).add(new Permission(p, ok));
                        }
                        if (denied.isEmpty()) {
                            callback.onAccepted(accepted);
                        } else {
                            callback.onDenied(denied);
                        }
                    });
            launcher[0].launch(permissions);
        }
    }
}
