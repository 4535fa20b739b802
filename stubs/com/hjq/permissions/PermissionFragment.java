package com.hjq.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import permission.BaseClient;
import permission.PermissionCallback;

/**
 * Stand-in for the runtime-permission library's request (XXPermissions' PermissionFragment; not served
 * by Maven Central). The permissions are asked of the system through the activity's permission request
 * (answered at once when all are held); when the answer comes back they are reported through the
 * interceptor, granted first, then denied, then the end.
 */
public final class PermissionFragment {
    private static final AtomicInteger requests = new AtomicInteger();

    private PermissionFragment() {
    }

    public static void OooO00o(Activity activity, ArrayList<String> permissions, BaseClient interceptor,
                               PermissionCallback callback) {
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        // Unlike XXPermissions, which attaches its request fragment to any Activity, this stub
        // casts to ComponentActivity, so an Activity of another kind throws ClassCastException.
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "permission_request#" + requests.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> answer) -> {
                    launcher[0].unregister();
                    report(activity, permissions, answer, interceptor, callback);
                });
        launcher[0].launch(permissions.toArray(new String[0]));
    }

    /** Tells the interceptor which permissions were held before or granted in the answer. */
    private static void report(Activity activity, ArrayList<String> permissions, Map<String, Boolean> answer,
                               BaseClient interceptor, PermissionCallback callback) {
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
                    || Boolean.TRUE.equals(answer.get(permission))) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (!granted.isEmpty()) {
            interceptor.handleGranted(activity, permissions, granted, denied.isEmpty(), callback);
        }
        if (!denied.isEmpty()) {
            // The never-ask-again argument is always false here, whereas XXPermissions reports
            // whether the denial is permanent.
            interceptor.handleDenied(activity, permissions, denied, false, callback);
        }
        interceptor.finishRequest();
    }
}
