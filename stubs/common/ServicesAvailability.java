// Stand-in for Google Play services' availability check (GoogleApiAvailabilityLight): this build
// has no Play services, so every check answers 1 (service missing).
package common;

import android.content.Context;

public final class ServicesAvailability {
    public static final ServicesAvailability INSTANCE = new ServicesAvailability();

    /**
     * The context and minVersion are ignored here, whereas the library inspects the device's
     * installed services.
     */
    public int getAvailabilityStatus(Context context, int minVersion) {
        return 1;
    }
}
