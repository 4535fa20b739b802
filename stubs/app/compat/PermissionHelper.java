// Stand-in for Google's check that the app may schedule jobs on behalf of another package
// (named app.compat.PermissionHelper here): the UPDATE_DEVICE_STATS permission.
package app.compat;

import android.content.Context;

public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static int check(Context context) {
        return context.checkCallingOrSelfPermission("android.permission.UPDATE_DEVICE_STATS");
    }
}
