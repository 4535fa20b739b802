/*
 * Answers per-app configuration questions for measurement: a string setting stored under the
 * flag's key in settings wins over the flag's own value, and the typed getters parse it.
 * Collection and screen-reporting switches come from the app's manifest meta-data instead, read
 * through core's application context. A system property is read by reflection. settings may stay
 * null, and then every flag's own value is used; several methods are aliases that forward to
 * isEnabled, getInt or isTrackingEnabled.
 */
package app.measurement;

import android.text.TextUtils;
import java.lang.reflect.Method;

/**
 * The measurement config: a flag's value for an app is the app's setting under the flag's key
 * when there is one (settings, see {@link DataStore}), else the flag's own value.
 */
public final class Tracker {
    public final MeasurementCore core;
    /**
     * Assigned from outside after construction; until then setting() returns null and every getter
     * falls back to the flag.
     */
    public DataStore settings;

    public Tracker(MeasurementCore core) {
        this.core = core;
    }

    private String setting(String appId, ConfigFlag flag) {
        // A null appId or null settings gives null, which every getter treats like an empty
        // setting and answers with flag.get(null).
        return appId == null || this.settings == null ? null : this.settings.getSetting(appId, flag.key);
    }

    /** "1" or "true" enable, anything else set disables. */
    public final boolean isEnabled(String appId, ConfigFlag<Boolean> flag) {
        String value = setting(appId, flag);
        // TextUtils.isEmpty covers both null and "", so an empty stored value counts as absent
        // rather than as false.
        if (TextUtils.isEmpty(value)) {
            return flag.get(null).booleanValue();
        }
        // "1" must match exactly and "true" in any case: "TRUE" enables, while "yes", "0" or " 1"
        // all disable.
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    public final int getInt(String appId, ConfigFlag<Integer> flag) {
        String value = setting(appId, flag);
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                // A malformed setting falls back to the flag.
            }
        }
        // Reached when there is no setting and also for unparsable ones, such as "12a" or
        // "3000000000", which is beyond int range.
        return flag.get(null).intValue();
    }

    public final long getLong(String appId, ConfigFlag<Long> flag) {
        String value = setting(appId, flag);
        if (!TextUtils.isEmpty(value)) {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException e) {
                // A malformed setting falls back to the flag.
            }
        }
        // Same fallback rules as getInt, but any value within long range parses.
        return flag.get(null).longValue();
    }

    public final int getClampedInt(String appId, ConfigFlag<Integer> flag, int min, int max) {
        // The clamp applies after the fallback: with min 1 and max 10, a setting of "25" gives 10
        // and "-3" gives 1. If min exceeds max, min always wins.
        return Math.max(Math.min(getInt(appId, flag), max), min);
    }

    /** An Android system property (such as the debug app), or "" when unset or unreadable. */
    public final String getString(String key) {
        try {
            // SystemProperties is a hidden platform class, so it is looked up by name; get(key,
            // "") returns "" for an unset key.
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, "");
        } catch (ReflectiveOperationException | RuntimeException e) {
            // Any lookup or invocation failure, including on a runtime without the class, gives ""
            // just like an unset property.
            return "";
        }
    }

    /** The flags are fixed values, so there is nothing left to load. */
    public final void checkLoaded() {
    }

    /** The measurement library version this build reports. */
    public final long getGmpVersion() {
        return 0L;
    }

    /** A boolean from the app's manifest meta-data; null when absent or unreadable. */
    public final Boolean getBooleanSetting(String key) {
        try {
            android.content.pm.ApplicationInfo info = core.appContext.getPackageManager()
                    .getApplicationInfo(core.appContext.getPackageName(), android.content.pm.PackageManager.GET_META_DATA);
            // A missing key gives null rather than false, so callers can tell "unset" from
            // "explicitly false".
            if (info.metaData == null || !info.metaData.containsKey(key)) {
                return null;
            }
            // Bundle.getBoolean returns false when the key holds a value that is not a boolean.
            return Boolean.valueOf(info.metaData.getBoolean(key));
        } catch (android.content.pm.PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
    }

    /** The manifest's firebase_analytics_collection_deactivated turns measurement off for good. */
    public final boolean isForceDisabled() {
        // Only an explicit true disables; absent or unreadable meta-data (null) leaves measurement
        // on.
        return Boolean.TRUE.equals(getBooleanSetting("firebase_analytics_collection_deactivated"));
    }

    /**
     * Whether this process may measure without the measurement receiver and service in its
     * manifest: it may, because it uploads itself (see SessionState.getUseService).
     */
    public final boolean hasServiceOverride() {
        // Read from the session record on every call, so the answer follows any change to that
        // record.
        return !core.getSessionRecord().getUseService().booleanValue();
    }

    public final boolean getBooleanFlag(String appId, ConfigFlag<Boolean> flag) {
        return isEnabled(appId, flag);
    }

    public final boolean readFlag(String appId, ConfigFlag<Boolean> flag) {
        return isEnabled(appId, flag);
    }

    /**
     * Whether screens are reported automatically (manifest google_analytics_automatic_screen_
     * reporting_enabled, on unless set false); screen views then carry no "_mst" mark, and
     * engagement is timed per screen.
     */
    public final boolean isTrackingEnabled() {
        // Only an explicit false turns reporting off; null (absent or unreadable) counts as on.
        return !Boolean.FALSE.equals(getBooleanSetting("google_analytics_automatic_screen_reporting_enabled"));
    }

    public final boolean isSettingEnabled() {
        return isTrackingEnabled();
    }

    public final boolean isActive() {
        return isTrackingEnabled();
    }

    /** With automatic screen reporting off, no engagement is logged on going to the background. */
    public final boolean isRestricted() {
        return !isTrackingEnabled();
    }

    public final int getIntegerFlag(String appId, ConfigFlag<Integer> flag) {
        return getInt(appId, flag);
    }
}
