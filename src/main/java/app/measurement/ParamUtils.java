/*
 * Copies the current screen's name, class and id into an event's parameter Bundle, or strips them,
 * depending on the overwrite flag. A null Bundle is left alone.
 */
package app.measurement;

import android.os.Bundle;

/** Adds the current screen to an event's parameters. */
public final class ParamUtils {
    private ParamUtils() {
    }

    /**
     * Puts the screen's name ("_sn"), class ("_sc") and id ("_si") into params, unless params
     * already name a screen class and overwrite is false. With no screen and overwrite set, the
     * screen parameters are removed.
     */
    public static void applyDefaults(ConditionalUserProperty screen, Bundle params, boolean overwrite) {
        if (params == null) {
            return;
        }
        if (screen == null) {
            if (overwrite) {
                params.remove("_sn");
                params.remove("_sc");
                params.remove("_si");
            }
            return;
        }
        // Here an event that carries its own screen class keeps all of it: with _sc set and
        // overwrite false, _sn, _sc and _si stay as they were.
        if (params.containsKey("_sc") && !overwrite) {
            return;
        }
        if (screen.name != null) {
            params.putString("_sn", screen.name);
        } else {
            // Removing a field the screen lacks stops an existing value in params from pairing
            // with the new screen's other fields.
            params.remove("_sn");
        }
        if (screen.screenClass != null) {
            params.putString("_sc", screen.screenClass);
        } else {
            params.remove("_sc");
        }
        params.putLong("_si", screen.id);
    }
}
