/*
 * Loads the GMP and AdMob app ids from the shared settings file during initialization and serves
 * the GMP id through a checked getter. getAppId and getUseService need no initialization. reset
 * clears the app instance id in both the settings store and the lifecycle tracker.
 */
package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's measurement identity: its GMP app id (setting measurement.gmp_app_id, else the
 * package name), its AdMob app id (setting measurement.admob_app_id) and the storage version of
 * the measurement database file.
 */
public final class SessionState extends InitializableTask {
    public final int storageVersion = 1;
    public String primaryId;
    public String secondaryId;
    /** The user id the app set, if any. */
    public String screenName;

    public SessionState(MeasurementCore core) {
        super(core);
    }

    @Override
    public final boolean onInitialize() {
        Context context = ((MeasurementCore) wrapped).appContext;
        SharedPreferences prefs = context.getSharedPreferences(ConfigCache.SETTINGS_FILE, Context.MODE_PRIVATE);
        // With no saved GMP app id, this falls back to the package name. For example, an empty
        // settings file gives com.example.app for that package.
        primaryId = prefs.getString("measurement.gmp_app_id", context.getPackageName());
        // There is no fallback, so secondaryId stays null when the setting is absent.
        secondaryId = prefs.getString("measurement.admob_app_id", null);
        return false;
    }

    public final void checkReady() {
        checkInitialized();
    }

    public final String getPrimaryId() {
        // Guarded so primaryId is never read before onInitialize has loaded it.
        checkInitialized();
        return primaryId;
    }

    /**
     * Whether uploads go through a separate measurement service. This build has none: the app's
     * own process uploads.
     */
    public final Boolean getUseService() {
        return Boolean.FALSE;
    }

    /** The GMP app id. */
    public final String getGoogleAppId() {
        return getPrimaryId();
    }

    /** The app id measurement settings are kept under: the package name. */
    public final String getAppId() {
        // Reads the package name straight from the context, so it works before initialization,
        // unlike getGoogleAppId.
        return ((MeasurementCore) wrapped).appContext.getPackageName();
    }

    /**
     * A new user id starts a new identity: the app instance id handed out so far is dropped from
     * the settings and from the event manager.
     */
    public final void reset() {
        MeasurementCore core = (MeasurementCore) wrapped;
        // Both the stored and the in-memory copies are cleared, so neither can hand out the old id
        // afterwards.
        core.settingsStore.appInstanceIdCache.set(null);
        core.lifecycleTracker.appInstanceIdRef.set(null);
    }
}
