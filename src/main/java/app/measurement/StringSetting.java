/*
 * Wraps one key of a SharedPreferences file. get reads it with a null default, and set writes
 * through apply, which updates memory at once and writes the file in the background.
 */
package app.measurement;

import android.content.SharedPreferences;

/** One string value kept in a SharedPreferences file; null until set. */
public final class StringSetting {
    private final SharedPreferences preferences;
    public final String key;

    public StringSetting(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public final String get() {
        return this.preferences.getString(this.key, null);
    }

    public final void set(String value) {
        // A null value removes the key, so get returns null again afterwards.
        this.preferences.edit().putString(this.key, value).apply();
    }
}
