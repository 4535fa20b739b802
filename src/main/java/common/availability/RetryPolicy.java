/*
 * Looks up the Play services package and turns what it finds into a status code: missing, disabled
 * or too old, in that order of checks. DEFAULT is a shared instance, so callers need not build
 * one.
 */
package common.availability;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Tells whether Google Play services is installed, enabled and recent enough on this device.
 */
public class RetryPolicy {
    public static final RetryPolicy DEFAULT = new RetryPolicy();
    public static final String GMS_PACKAGE = "com.google.android.gms";

    /**
     * Returns 0 when Play services can be used, else the ConnectionResult code: 1 missing, 2 older
     * than minVersion, 3 disabled.
     */
    public int checkAvailability(Context context, int minVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(GMS_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
        // A disabled package counts as unusable before its version is compared. When
        // applicationInfo is null, this check is skipped.
        if (info.applicationInfo != null && !info.applicationInfo.enabled) {
            return 3;
        }
        // Example: an installed version 5 against a minVersion of 6 gives 2, and version 6 against
        // 6 gives 0.
        return info.getLongVersionCode() < minVersion ? 2 : 0;
    }
}
