package com.google.android.gms.internal.ads;

import java.util.List;

import permission.PermissionCallback;

/**
 * Stand-in for the runtime-permission library's default interceptor steps (obfuscated name c): hand the
 * result on to the caller's callback, when there is one.
 */
public final class c {
    private c() {
    }

    /** Granted permissions; all tells whether every asked one was granted. */
    public static void OooO0OO(List<String> granted, boolean all, PermissionCallback callback) {
        if (callback != null) {
            callback.onGranted(granted, all);
        }
    }

    /** Denied permissions; never tells whether the user chose not to be asked again. */
    public static void OooO00o(List<String> denied, boolean never, PermissionCallback callback) {
        if (callback != null) {
            callback.onDenied(denied, never);
        }
    }
}
