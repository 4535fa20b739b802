package adutil;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the ads SDK's activity-start helper (outside code): starts the intent from the given
 * context. Only the member overlay.OverlayHelper calls.
 */
public final class ActivityStarter {
    private ActivityStarter() {
    }

    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
