/*
 * Reports through isAvailable whether the Play Store package is installed, asking the app
 * context's PackageManager.
 */
package app.measurement;

import android.content.pm.PackageManager;

/**
 * The install-referrer reporter: on a first open the sink asks the Play Store's referrer service
 * for the install referrer, when the Play Store is installed.
 */
public final class MeasurementImpl {
    public final MeasurementCore appService;

    public MeasurementImpl(MeasurementCore appService) {
        this.appService = appService;
    }

    public final boolean isAvailable() {
        try {
            PackageManager manager = appService.appContext.getPackageManager();
            return manager != null && manager.getPackageInfo("com.android.vending", 128) != null;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return false;
        }
    }
}
