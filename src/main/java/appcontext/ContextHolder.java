/*
 * A static slot for the application context, shared process-wide.
 */
package appcontext;

import android.content.Context;

/** The application context, set first thing in App.onCreate. */
public final class ContextHolder {
    public static Context context;

    private ContextHolder() {
    }
}
