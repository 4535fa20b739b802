/*
 * Wraps a single boolean preference: reads fall back to the default while the key is absent, and
 * writes go through the preferences editor.
 */
package app.measurement;

import android.content.SharedPreferences;

/** One boolean value kept in a SharedPreferences file, with its default until set. */
public final class BooleanSetting {
    private final SharedPreferences preferences;
    public final String key;
    private final boolean defaultValue;

    public BooleanSetting(SharedPreferences preferences, String key, boolean defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final boolean isEnabled() {
        return this.preferences.getBoolean(this.key, this.defaultValue);
    }

    public final void setEnabled(boolean value) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after this already sees the new value.
        this.preferences.edit().putBoolean(this.key, value).apply();
    }
}
