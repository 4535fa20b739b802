/*
 * Static holder for a shared SharedPreferences, plus a string identity function.
 */
package app.download;

import android.content.SharedPreferences;

public final class PreferenceHolder {
    public static SharedPreferences preferences;

    public static String identity(String value) {
        return value;
    }
}
