/*
 * Wraps one key of a SharedPreferences file as a long; get reads it with a default of 0, and set
 * and recordTime write it through an editor.
 */
package app.measurement;

import android.content.SharedPreferences;

/** One long value kept in a SharedPreferences file; 0 until set. */
public final class LongSetting {
    private final SharedPreferences preferences;
    public final String key;

    public LongSetting(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public final long get() {
        return this.preferences.getLong(this.key, 0L);
    }

    public final void set(long value) {
        // apply returns before the write reaches disk, but get sees the new value at once.
        this.preferences.edit().putLong(this.key, value).apply();
    }

    public final void recordTime(long timeMillis) {
        set(timeMillis);
    }
}
