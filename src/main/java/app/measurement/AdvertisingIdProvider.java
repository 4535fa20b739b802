/*
 * Opens one private preferences file and wraps eight of its keys in LongSetting objects, all built
 * in the constructor from the sink's measurement context. The id methods form a chain:
 * getDeviceIdHash calls getAdId, which takes the first part of getAdIdPair, which first requires
 * the sink's worker thread.
 */
package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

/**
 * The sink's stored times (uploads, config fetches, the upload alarm, the daily offset and the
 * first start) and the advertising id. Play services, which hand out the advertising id, are not
 * part of this build, so the id is always empty and never limited.
 */
public final class AdvertisingIdProvider extends InitializedComponent {
    /**
     * Every setting below lives in this one file, so renaming it leaves the stored times behind
     * under the old name.
     */
    public static final String PREFERENCES = "measurement_sink_prefs";

    public final AppMeasurementSink sink;
    public final MeasurementCore core;
    // Last successful upload, and last failed upload (the backoff base).
    public final LongSetting uploadTimer;
    public final LongSetting fetchTimer;
    public final LongSetting alarmTimer;
    public final LongSetting lastUploadAttempt;
    /**
     * Config fetch failures and throttling are kept under their own keys, apart from the upload
     * times.
     */
    public final LongSetting lastFetchFailure;
    public final LongSetting lastFetchThrottled;
    // Random offset (1..86,400,000 ms) that shifts this install's day boundary.
    public final LongSetting dailyOffset;
    // First start of the sink; 0 until set.
    public final LongSetting timestamp;

    public AdvertisingIdProvider(AppMeasurementSink sink) {
        super(sink);
        this.sink = sink;
        this.core = sink.measurementContext;
        // MODE_PRIVATE limits the file to this app; the keys below all share it, so each must stay
        // distinct.
        SharedPreferences preferences = this.core.appContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        this.uploadTimer = new LongSetting(preferences, "last_upload");
        this.fetchTimer = new LongSetting(preferences, "last_upload_failure");
        this.alarmTimer = new LongSetting(preferences, "last_alarm");
        this.lastUploadAttempt = new LongSetting(preferences, "last_upload_attempt");
        this.lastFetchFailure = new LongSetting(preferences, "last_config_fetch_failure");
        this.lastFetchThrottled = new LongSetting(preferences, "last_config_fetch_throttled");
        this.dailyOffset = new LongSetting(preferences, "daily_offset");
        this.timestamp = new LongSetting(preferences, "first_start");
    }

    @Override
    public void onInitialize() {
    }

    public final void checkOnWorkerThread() {
        this.sink.getThreadChecker().checkOnWorkerThread();
    }

    /** The advertising id; empty, as no advertising id service is present. */
    public final String getAdId(String appId, boolean enabled) {
        // The id comes from the pair, so this also requires the worker thread.
        return (String) getAdIdPair(appId).first;
    }

    /** The advertising id and whether ad tracking is limited. */
    public final Pair<String, Boolean> getAdIdPair(String appId) {
        // The check runs before the fixed answer is built, so callers must be on the worker even
        // though nothing is read.
        checkOnWorkerThread();
        return new Pair<>("", Boolean.FALSE);
    }

    /** A resettable device id derived from the advertising id; null without one. */
    public final String getDeviceIdHash(String appId, boolean enabled) {
        String adId = getAdId(appId, enabled);
        // An empty id maps to null; a nonempty one would be returned as it is.
        return adId.isEmpty() ? null : adId;
    }
}
