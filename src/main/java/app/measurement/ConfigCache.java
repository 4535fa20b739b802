/*
 * Caches per-app config in maps keyed by appId. Each app's row is loaded from the apps table on
 * first use, and new fetches are written to both the table and the maps. Every entry point checks
 * that it runs on the sink's worker, because the ArrayMaps are not synchronized. getSetting layers
 * the remote settings over the local settings file, and getUploadConfig reads the upload URL
 * through it.
 */
package app.measurement;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.TextUtils;
import androidx.collection.ArrayMap;
import com.google.android.gms.internal.measurement.o0O00;
import java.util.Map;
import upload.UploadConfig;

/**
 * Per-app measurement configuration: the remote config last fetched, kept in the apps table with
 * its Last-Modified and ETag, and the settings. The config server is not rebuilt, so the fetched
 * config is kept unparsed and the remote settings and redaction sets stay empty. Settings are
 * then read from the local settings file ({@link #SETTINGS_FILE}); the upload endpoint is the
 * setting {@link #UPLOAD_URL}. The code names no upload host: without the setting nothing is
 * uploaded.
 */
public final class ConfigCache extends InitializedComponent implements DataStore {
    public static final String SETTINGS_FILE = "measurement_settings";
    public static final String UPLOAD_URL = "measurement.upload.url";

    public final AppMeasurementSink sink;
    public final MeasurementCore core;
    // appId -> settings (key -> value) from the remote config
    public final Map entries = new ArrayMap();
    // appId -> o0O00, the remote config as fetched
    public final Map rawConfigs = new ArrayMap();
    /**
     * appId -> ETag of the remote config, stored alongside it.
     */
    public final Map etags = new ArrayMap();
    // appId -> Last-Modified of the remote config
    public final Map lastUploadTimes = new ArrayMap();
    // appId -> Set of field names to redact from uploads
    public final Map appIdToAttributes = new ArrayMap();

    public ConfigCache(AppMeasurementSink sink) {
        super(sink);
        this.sink = sink;
        this.core = sink.measurementContext;
    }

    @Override
    public void onInitialize() {
    }

    /**
     * Each cache method starts here, so the maps are read and written only from the worker.
     */
    public final void checkOnWorkerThread() {
        this.sink.getThreadChecker().checkOnWorkerThread();
    }

    /** Must run on the worker thread; the caches are only touched there. */
    public final void refresh() {
        checkOnWorkerThread();
    }

    /** Loads the stored config of appId into the caches once. */
    public final void getAppId(String appId) {
        checkOnWorkerThread();
        // Uses containsKey rather than get because an app with no stored config is cached as null;
        // that app is not queried again.
        if (this.rawConfigs.containsKey(appId)) {
            return;
        }
        EventDatabase database = this.sink.database;
        // remote_config, config_last_modified_time and e_tag come back as columns 0, 1 and 2 of
        // the app's row.
        Cursor c = database.getWritableDatabase().rawQuery(
                "select remote_config, config_last_modified_time, e_tag from apps where app_id=?", new String[]{appId});
        try {
            // A missing row or a null remote_config caches null. Last-Modified and ETag are cached
            // only alongside a config.
            if (c.moveToFirst() && !c.isNull(0)) {
                this.rawConfigs.put(appId, new o0O00(c.getBlob(0)));
                this.lastUploadTimes.put(appId, c.getString(1));
                this.etags.put(appId, c.getString(2));
            } else {
                this.rawConfigs.put(appId, null);
            }
        } finally {
            // Closes the cursor even if reading a column throws.
            c.close();
        }
    }

    public final o0O00 getConfig(String appId) {
        checkOnWorkerThread();
        getAppId(appId);
        return (o0O00) this.rawConfigs.get(appId);
    }

    /** A null config (nothing on the server) is stored as an empty one. */
    public final boolean storeConfig(String appId, String lastModified, String etag, byte[] config) {
        checkOnWorkerThread();
        // Writes an empty array rather than null, so the row then holds a non-null remote_config
        // and a later load caches a config for it.
        byte[] bytes = config == null ? new byte[0] : config;
        ContentValues v = new ContentValues();
        v.put("remote_config", bytes);
        v.put("config_last_modified_time", lastModified);
        v.put("e_tag", etag);
        // update returns the number of rows changed. A 0 means no apps row exists for appId, and
        // the maps are then left untouched so they stay in step with the table.
        if (this.sink.database.getWritableDatabase().update("apps", v, "app_id=?", new String[]{appId}) == 0) {
            return false;
        }
        // The caches are refreshed only after the write succeeds.
        this.rawConfigs.put(appId, new o0O00(bytes));
        this.lastUploadTimes.put(appId, lastModified);
        this.etags.put(appId, etag);
        return true;
    }

    @Override
    public final String getSetting(String appId, String key) {
        checkOnWorkerThread();
        getAppId(appId);
        // A key present in the app's remote settings wins, even when its value is null. Otherwise
        // the local settings file is read, and null is returned when neither source has the key.
        Map settings = (Map) this.entries.get(appId);
        if (settings != null && settings.containsKey(key)) {
            return (String) settings.get(key);
        }
        SharedPreferences local = this.core.appContext.getSharedPreferences(SETTINGS_FILE, Context.MODE_PRIVATE);
        return local.getString(key, null);
    }

    /** The URL is empty when no setting names one; the upload then stops at the URL check. */
    public final UploadConfig getUploadConfig(String appId) {
        String url = getSetting(appId, UPLOAD_URL);
        return new UploadConfig(TextUtils.isEmpty(url) ? "" : url, null);
    }

    // The remote config is kept as fetched (its server is not rebuilt, so no format is parsed):
    // no event is blocked or realtime by config.
    public final boolean isEventBlocked(String appId, String name) {
        checkOnWorkerThread();
        return false;
    }

    public final boolean isRealtimeEvent(String appId, String name) {
        checkOnWorkerThread();
        return false;
    }
}
