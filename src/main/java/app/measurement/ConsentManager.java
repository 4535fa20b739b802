/*
 * Holds measurement's persisted per-app state in the shared settings file named by
 * ConfigCache.SETTINGS_FILE, each value wrapped in a typed setting bound to its key, plus two
 * in-memory atomics that last only for the current process. getStoredConsent reads the
 * measurement.enabled flag straight from that file. getConsentSettings decodes the stored consent
 * string into a ConsentState, falling back to the all-granted form.
 */
package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's stored choice to turn measurement on or off (setting measurement.enabled). */
public final class ConsentManager extends InitializableTask {
    /** The last deep link the app opened with, and when it was stored. */
    public final StringSetting deepLink;
    public final LongSetting deepLinkTimestamp;
    /** The consent the app set (ConsentState's stored form), the session timeout it set, the last
     * time engagement was recorded, and whether the next activity resume starts a new session. */
    public final StringSetting consentSettings;
    public final LongSetting sessionTimeout;
    public final LongSetting updateRecorder;
    public final BooleanSetting toggle;
    /** The default event parameters the app set. */
    public final BundleSetting defaultParams;
    /** The app instance id last handed out, and whether the app went to the background. */
    public final java.util.concurrent.atomic.AtomicReference<String> appInstanceIdCache = new java.util.concurrent.atomic.AtomicReference<>();
    public final java.util.concurrent.atomic.AtomicBoolean backgrounded = new java.util.concurrent.atomic.AtomicBoolean();

    public ConsentManager(MeasurementCore core) {
        super(core);
        // All settings share this one preferences file, and getStoredConsent opens it again by the
        // same name, so both see the same values.
        SharedPreferences prefs = core.appContext.getSharedPreferences(ConfigCache.SETTINGS_FILE, Context.MODE_PRIVATE);
        this.deepLink = new StringSetting(prefs, "deep_link.url");
        this.deepLinkTimestamp = new LongSetting(prefs, "deep_link.timestamp");
        this.consentSettings = new StringSetting(prefs, "consent_settings");
        this.sessionTimeout = new LongSetting(prefs, "session_timeout");
        this.updateRecorder = new LongSetting(prefs, "last_engagement_time");
        // The default true means that with nothing stored, the next resume starts a new session.
        this.toggle = new BooleanSetting(prefs, "start_new_session", true);
        this.defaultParams = new BundleSetting(prefs, "default_event_parameters");
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    /** Null when the app never stored a choice. */
    public final Boolean getStoredConsent() {
        SharedPreferences prefs = ((MeasurementCore) wrapped).appContext.getSharedPreferences(ConfigCache.SETTINGS_FILE, Context.MODE_PRIVATE);
        // contains is checked first because getBoolean's default of true can't tell an unset key
        // from a stored true, so an unset key gives null instead.
        return prefs.contains("measurement.enabled") ? Boolean.valueOf(prefs.getBoolean("measurement.enabled", true)) : null;
    }

    /** The consent the app set; "G1" (all granted) until it sets one. */
    public final ConsentState getConsentSettings() {
        String stored = consentSettings.get();
        // Priority 100 is the same as ConsentState.DEFAULT's, so a stored choice and the default
        // carry equal priority when merged.
        return ConsentState.fromString(100, stored == null ? "G1" : stored);
    }
}
