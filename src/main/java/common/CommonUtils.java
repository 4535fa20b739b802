/*
 * Two stateless helpers: a duration label and the search for the Activity behind a context.
 */
package common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.Locale;

/** Small helpers of the app's lists and player: time labels and the activity behind a view. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** A duration in milliseconds as "mm:ss", or "h:mm:ss" from one hour on. */
    public static String formatTime(long millis) {
        // Negative input clamps to 0 and fractions of a second are dropped. Example: 3,725,000 ms
        // is 3725 s, so hours is 1 and the label is "1:02:05".
        long seconds = Math.max(0L, millis) / 1000L;
        long hours = seconds / 3600L;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, seconds / 60L % 60L, seconds % 60L);
        }
        // Under an hour, minutes are not wrapped, so the largest label is "59:59"; e.g. 65,000 ms
        // gives "01:05".
        return String.format(Locale.US, "%02d:%02d", seconds / 60L, seconds % 60L);
    }

    /** The activity a view's context wraps, or null. */
    public static Activity getActivity(Context context) {
        // Unwraps ContextWrapper layers until an Activity appears; reaching a context that is not
        // a wrapper ends the loop with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
