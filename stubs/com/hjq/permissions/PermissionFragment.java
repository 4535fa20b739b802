package com.hjq.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;

import permission.BaseClient;
import permission.PermissionCallback;

/**
 * Stand-in for the runtime-permission library's request (XXPermissions' PermissionFragment; not served
 * by Maven Central). It shows no system dialog: it reads which of the permissions the activity holds
 * now and reports them through the interceptor, granted first, then denied, then the end.
 */
public final class PermissionFragment {
    private PermissionFragment() {
    }

    public static void OooO00o(Activity activity, ArrayList<String> permissions, BaseClient interceptor,
                               PermissionCallback callback) {
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (!granted.isEmpty()) {
            interceptor.handleGranted(activity, permissions, granted, denied.isEmpty(), callback);
        }
        if (!denied.isEmpty()) {
            interceptor.handleDenied(activity, permissions, denied, false, callback);
        }
        interceptor.finishRequest();
    }
}
