package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's stored choice to turn measurement on or off (setting measurement.enabled). */
public final class ConsentManager extends InitializableTask {
    /** The last deep link the app opened with, and when it was stored. */
    public final StringSetting deepLink;
    public final LongSetting deepLinkTimestamp;

    public ConsentManager(MeasurementCore core) {
        super(core);
        SharedPreferences prefs = core.appContext.getSharedPreferences(ConfigCache.SETTINGS_FILE, Context.MODE_PRIVATE);
        this.deepLink = new StringSetting(prefs, "deep_link.url");
        this.deepLinkTimestamp = new LongSetting(prefs, "deep_link.timestamp");
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    /** Null when the app never stored a choice. */
    public final Boolean getStoredConsent() {
        SharedPreferences prefs = ((MeasurementCore) wrapped).appContext.getSharedPreferences(ConfigCache.SETTINGS_FILE, Context.MODE_PRIVATE);
        return prefs.contains("measurement.enabled") ? Boolean.valueOf(prefs.getBoolean("measurement.enabled", true)) : null;
    }
}
