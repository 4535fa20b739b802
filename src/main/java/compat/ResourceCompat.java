/*
 * Resolves a colour resource through ContextCompat, which picks the lookup that suits the running
 * API level.
 */
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Reads resources the same way on every API level. */
public final class ResourceCompat {
    private ResourceCompat() {
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
