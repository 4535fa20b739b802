/*
 * Owns the measurement SQLite schema and maps rows of the apps, events, user_attributes and
 * conditional_properties tables to and from their record types. All access goes through one
 * SQLiteOpenHelper, and most public methods first assert the sink's worker thread and that the
 * component is initialized. Apps rows are written update-then-insert and the keyed tables with
 * INSERT OR REPLACE, so an existing primary key never makes a write fail. Values of mixed type
 * share one column through readValue and putValue. The event columns of conditional properties
 * hold zzau data flattened with a Parcel.
 */
package app.measurement;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.os.Parcel;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import java.util.ArrayList;
import java.util.List;

/**
 * The measurement SQLite store ("google_app_measurement.db"): apps, event aggregates, user
 * properties, conditional properties, raw events with their metadata, the upload queue and the
 * per-app consent and default parameters. The sink writes some tables with its own SQL; this
 * class owns the schema and the row mapping. All calls run on the sink's worker thread.
 */
public final class EventDatabase extends InitializedComponent {
    public static final String DATABASE_NAME = "google_app_measurement.db";
    // More user properties than this per app are refused; "_"-prefixed ones are not counted.
    public static final int MAX_USER_PROPERTIES = 25;

    public final AppMeasurementSink sink;
    public final MeasurementCore core;
    /**
     * The helper opens the database on the first getWritableDatabase call and returns the same
     * open connection after that.
     */
    private final SQLiteOpenHelper helper;

    public EventDatabase(AppMeasurementSink sink) {
        super(sink);
        this.sink = sink;
        this.core = sink.measurementContext;
        this.helper = new Helper(this.core.appContext);
    }

    @Override
    public void onInitialize() {
    }

    public final void checkOnWorkerThread() {
        this.sink.getThreadChecker().checkOnWorkerThread();
    }

    /**
     * Reads also use this writable handle, so the first call of any method may create the schema
     * through Helper.onCreate.
     */
    public final SQLiteDatabase getWritableDatabase() {
        return this.helper.getWritableDatabase();
    }

    /**
     * These three transaction methods work on the same connection. A caller must pair
     * beginTransaction with endTransaction and call setTransactionSuccessful between them to
     * commit; otherwise the work is rolled back.
     */
    public final void beginTransaction() {
        checkInitialized();
        getWritableDatabase().beginTransaction();
    }

    public final void setTransactionSuccessful() {
        checkInitialized();
        getWritableDatabase().setTransactionSuccessful();
    }

    public final void endTransaction() {
        checkInitialized();
        getWritableDatabase().endTransaction();
    }

    /** The first column of the first row; 0 when there is no row. */
    public final long queryLong(String sql, String[] args) {
        return queryLongOrDefault(sql, args, 0L);
    }

    public final long queryLongOrDefault(String sql, String[] args, long defaultValue) {
        Cursor cursor = getWritableDatabase().rawQuery(sql, args);
        try {
            // A NULL in the first column also yields defaultValue. For example, select max(x) over
            // no rows returns one NULL row and so gives defaultValue.
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : defaultValue;
        } finally {
            cursor.close();
        }
    }

    // Queued bundles and raw events older than this are dropped at startup.
    public static final long MAX_QUEUE_AGE_MILLIS = 28L * 24 * 60 * 60 * 1000;

    /** Startup clean-up: deletes queued bundles and raw events older than MAX_QUEUE_AGE_MILLIS. */
    public final void finish() {
        checkOnWorkerThread();
        checkInitialized();
        // Example: at now = 3,000,000,000 ms the cutoff is 580,800,000, and both deletes compare
        // against it in epoch milliseconds.
        String[] cutoff = {String.valueOf(System.currentTimeMillis() - MAX_QUEUE_AGE_MILLIS)};
        SQLiteDatabase db = getWritableDatabase();
        // Queue rows are aged by when their bundle ended, and raw events by their own timestamp.
        db.delete("queue", "bundle_end_timestamp < ?", cutoff);
        db.delete("raw_events", "timestamp < ?", cutoff);
    }

    // ---- apps

    public final AppMetadataRecord getAppRecord(String appId) {
        checkOnWorkerThread();
        checkInitialized();
        // A null column list selects every column, so str and lng find each column by name, and a
        // missing column throws.
        Cursor c = getWritableDatabase().query("apps", null, "app_id=?", new String[]{appId}, null, null, null);
        try {
            if (!c.moveToFirst()) {
                return null;
            }
            AppMetadataRecord r = new AppMetadataRecord(this.core, appId);
            r.appInstanceId = str(c, "app_instance_id");
            r.gmpAppId = str(c, "gmp_app_id");
            r.appVersion = str(c, "app_version");
            r.appName = str(c, "app_name");
            r.packageName = str(c, "package_name");
            r.pendingAppId = str(c, "pending_app_id");
            r.countryCode = str(c, "country_code");
            r.osVersion = str(c, "os_version");
            r.userId = str(c, "user_id");
            r.sessionCount = lng(c, "session_count");
            r.sessionIndex = lng(c, "session_index");
            r.sessionTimeout = lng(c, "session_timeout");
            r.sessionStartTime = lng(c, "session_start_time");
            r.sessionDuration = lng(c, "session_duration");
            r.sessionElapsed = lng(c, "session_elapsed");
            r.firstOpenTime = lng(c, "first_open_time");
            r.firstTimestamp = lng(c, "first_timestamp");
            r.lastTimestamp = lng(c, "last_timestamp");
            r.lastSeenTime = lng(c, "last_seen_time");
            r.lastEventTimestamp = lng(c, "last_event_timestamp");
            r.eventTimestamp = lng(c, "event_timestamp");
            r.lastRunTime = lng(c, "last_run_time");
            r.lastEventTime = lng(c, "last_event_time");
            r.appStartTime = lng(c, "app_start_time");
            r.lastOpenTime = lng(c, "last_open_time");
            r.installTimestamp = lng(c, "install_timestamp");
            r.lastFetchTime = lng(c, "config_fetched_time");
            r.configFetchFailedTime = lng(c, "failed_config_fetch_time");
            r.storedHash = lng(c, "stitching_token_hash");
            r.dailyEventCount = lng(c, "daily_events_count");
            r.dailyErrorCount = lng(c, "daily_error_events_count");
            r.dailyPublicCount = lng(c, "daily_public_events_count");
            // Flags are stored as integers, and any nonzero value reads as true.
            r.debugEnabled = lng(c, "debug_enabled") != 0;
            r.measurementEnabled = lng(c, "measurement_enabled") != 0;
            r.active = lng(c, "active") != 0;
            // consent keeps three states: NULL maps to a null Boolean, which is distinct from a
            // stored 0 that maps to false.
            int consent = c.getColumnIndexOrThrow("consent");
            r.consent = c.isNull(consent) ? null : Boolean.valueOf(c.getLong(consent) != 0);
            // tracked_events is a comma-joined list, and empty pieces are skipped, so "a,,b" gives
            // [a, b] and an empty string gives an empty list rather than null.
            String tracked = str(c, "tracked_events");
            if (tracked != null) {
                ArrayList list = new ArrayList();
                for (String name : tracked.split(",")) {
                    if (!name.isEmpty()) {
                        list.add(name);
                    }
                }
                r.trackedEvents = list;
            }
            // A record just read matches its stored row, so it starts clean.
            r.dirty = false;
            return r;
        } finally {
            c.close();
        }
    }

    public final void saveAppRecord(AppMetadataRecord r) {
        checkOnWorkerThread();
        checkInitialized();
        ContentValues v = new ContentValues();
        v.put("app_id", r.appId);
        v.put("app_instance_id", r.appInstanceId);
        v.put("gmp_app_id", r.gmpAppId);
        v.put("app_version", r.appVersion);
        v.put("app_name", r.appName);
        v.put("package_name", r.packageName);
        v.put("pending_app_id", r.pendingAppId);
        v.put("country_code", r.countryCode);
        v.put("os_version", r.osVersion);
        v.put("user_id", r.userId);
        v.put("session_count", r.sessionCount);
        v.put("session_index", r.sessionIndex);
        v.put("session_timeout", r.sessionTimeout);
        v.put("session_start_time", r.sessionStartTime);
        v.put("session_duration", r.sessionDuration);
        v.put("session_elapsed", r.sessionElapsed);
        v.put("first_open_time", r.firstOpenTime);
        v.put("first_timestamp", r.firstTimestamp);
        v.put("last_timestamp", r.lastTimestamp);
        v.put("last_seen_time", r.lastSeenTime);
        v.put("last_event_timestamp", r.lastEventTimestamp);
        v.put("event_timestamp", r.eventTimestamp);
        v.put("last_run_time", r.lastRunTime);
        v.put("last_event_time", r.lastEventTime);
        v.put("app_start_time", r.appStartTime);
        v.put("last_open_time", r.lastOpenTime);
        v.put("install_timestamp", r.installTimestamp);
        v.put("config_fetched_time", r.lastFetchTime);
        v.put("failed_config_fetch_time", r.configFetchFailedTime);
        v.put("stitching_token_hash", r.storedHash);
        v.put("debug_enabled", r.debugEnabled ? 1 : 0);
        v.put("measurement_enabled", r.measurementEnabled ? 1 : 0);
        v.put("active", r.active ? 1 : 0);
        if (r.consent == null) {
            v.putNull("consent");
        } else {
            v.put("consent", r.consent.booleanValue() ? 1 : 0);
        }
        // Joined with commas so the split in getAppRecord reads the list back.
        v.put("tracked_events", r.trackedEvents == null ? null : android.text.TextUtils.join(",", r.trackedEvents));
        SQLiteDatabase db = getWritableDatabase();
        // The daily counters are written with a new row only; after that updateDailyCounts keeps
        // them, and the remote-config columns belong to ConfigCache.
        if (db.update("apps", v, "app_id=?", new String[]{r.appId}) == 0) {
            v.put("daily_events_count", r.dailyEventCount);
            v.put("daily_error_events_count", r.dailyErrorCount);
            v.put("daily_public_events_count", r.dailyPublicCount);
            // insertOrThrow throws rather than returning -1, so a failed insert reaches the
            // caller.
            db.insertOrThrow("apps", null, v);
        }
        // Marked clean only after the write succeeded; an exception above leaves the record dirty.
        r.dirty = false;
    }

    /** The stored first-open time of the app; -1 when the app has no row. */
    public final long getFirstOpenTime(String appId) {
        // The -1 default separates a missing row from a stored 0, and a NULL first_open_time also
        // gives -1 because queryLongOrDefault treats NULL like no row.
        return queryLongOrDefault("select first_open_time from apps where app_id=?", new String[]{appId}, -1L);
    }

    public final String getAppInstanceIdForApp(String appId) {
        Cursor c = getWritableDatabase().rawQuery("select app_instance_id from apps where app_id=?", new String[]{appId});
        try {
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            c.close();
        }
    }

    /** An app with bundles waiting in the upload queue, or null. */
    public final String getQueuedAppId() {
        // The row with the lowest rowid decides, and limit 1 reads only that row.
        Cursor c = getWritableDatabase().rawQuery("select app_id from queue order by rowid limit 1;", null);
        try {
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            c.close();
        }
    }

    /**
     * Adds increment to the counters selected by the flags, first starting a new day when day
     * differs from the stored one, and returns the counts after the change. The conversion flag is
     * accepted for the callers' order; no counter reads it.
     */
    public final DailyCounts updateDailyCounts(long day, String appId, long increment, boolean events, boolean publicEvents,
            boolean conversions, boolean errors, boolean realtime) {
        checkOnWorkerThread();
        checkInitialized();
        SQLiteDatabase db = getWritableDatabase();
        DailyCounts counts = new DailyCounts();
        Cursor c = db.query("apps", new String[]{"day", "daily_events_count", "daily_public_events_count", "daily_error_events_count",
                "daily_realtime_events_count"}, "app_id=?", new String[]{appId}, null, null, null);
        try {
            // Counts carry over only when the stored day equals day; a different day, or no row at
            // all, starts every counter at 0. Example: with stored day 19000 and 40 events, a call
            // with day 19001 and increment 1 on events returns eventCount 1 and writes day 19001.
            if (c.moveToFirst() && c.getLong(0) == day) {
                counts.eventCount = c.getLong(1);
                counts.publicEventCount = c.getLong(2);
                counts.errorEventCount = c.getLong(3);
                counts.realtimeEventCount = c.getLong(4);
            }
        } finally {
            c.close();
        }
        if (events) {
            counts.eventCount += increment;
        }
        if (publicEvents) {
            counts.publicEventCount += increment;
        }
        if (errors) {
            counts.errorEventCount += increment;
        }
        if (realtime) {
            counts.realtimeEventCount += increment;
        }
        // The day and all four counters are written back on every call, so counters that weren't
        // selected are also reset when the day changes.
        ContentValues v = new ContentValues();
        v.put("day", day);
        v.put("daily_events_count", counts.eventCount);
        v.put("daily_public_events_count", counts.publicEventCount);
        v.put("daily_error_events_count", counts.errorEventCount);
        v.put("daily_realtime_events_count", counts.realtimeEventCount);
        // A missing app row gets a new one holding only app_id, day and the counters, and its
        // other columns stay NULL until saveAppRecord updates them.
        if (db.update("apps", v, "app_id=?", new String[]{appId}) == 0) {
            v.put("app_id", appId);
            db.insertOrThrow("apps", null, v);
        }
        return counts;
    }

    public final DailyCounts getDailyCounts(long day, String appId, boolean events, boolean realtime) {
        // Increment 0 changes no counter, so the flags have no effect, but the row is still
        // written, so reading on a new day resets the stored counters to 0 and stores the new day.
        return updateDailyCounts(day, appId, 0L, events, false, false, false, realtime);
    }

    // ---- events (per-name aggregates)

    public final EventAggregates getEventAggregates(String appId, String name) {
        checkOnWorkerThread();
        checkInitialized();
        Cursor c = getWritableDatabase().query("events", new String[]{"lifetime_count", "bundle_count", "bundle_error_count",
                "last_event_timestamp", "last_bundled_timestamp", "last_bundled_day", "last_sampled_timestamp", "sampling_rate",
                "sampled"}, "app_id=? and name=?", new String[]{appId, name}, null, null, null);
        try {
            if (!c.moveToFirst()) {
                return null;
            }
            // Columns 0 to 4 are read as plain longs, and columns 5 to 8 are nullable and boxed,
            // with sampled turned into a Boolean from 0 or 1.
            return new EventAggregates(appId, name, c.getLong(0), c.getLong(1), c.getLong(2), c.getLong(3), c.getLong(4),
                    c.isNull(5) ? null : Long.valueOf(c.getLong(5)), c.isNull(6) ? null : Long.valueOf(c.getLong(6)),
                    c.isNull(7) ? null : Long.valueOf(c.getLong(7)), c.isNull(8) ? null : Boolean.valueOf(c.getLong(8) != 0));
        } finally {
            c.close();
        }
    }

    public final void saveEventAggregates(EventAggregates a) {
        checkOnWorkerThread();
        checkInitialized();
        ContentValues v = new ContentValues();
        v.put("app_id", a.appId);
        v.put("name", a.name);
        v.put("lifetime_count", a.lifetimeCount);
        v.put("bundle_count", a.bundleCount);
        v.put("bundle_error_count", a.bundleErrorCount);
        v.put("last_event_timestamp", a.lastEventTimestamp);
        v.put("last_bundled_timestamp", a.lastBundledTimestamp);
        v.put("last_bundled_day", a.lastBundledDay);
        v.put("last_sampled_timestamp", a.lastSampledTimestamp);
        v.put("sampling_rate", a.samplingRate);
        v.put("sampled", a.sampled == null ? null : Integer.valueOf(a.sampled.booleanValue() ? 1 : 0));
        // CONFLICT_REPLACE on the (app_id, name) key replaces the whole row, so every field must
        // carry its current value, not only the changed ones.
        getWritableDatabase().insertWithOnConflict("events", null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public final long countEventNames(String appId) {
        // Each name has at most one row under the primary key, so this counts the distinct event
        // names recorded for the app.
        return queryLong("select count(1) from events where app_id=?", new String[]{appId});
    }

    // ---- user_attributes

    public final EventRecord getUserProperty(String appId, String name) {
        checkOnWorkerThread();
        checkInitialized();
        Cursor c = getWritableDatabase().query("user_attributes", new String[]{"origin", "set_timestamp", "value"},
                "app_id=? and name=?", new String[]{appId, name}, null, null, null);
        try {
            // Null when the property isn't stored, while a stored NULL or BLOB value gives a
            // record whose value is null, as readValue returns.
            return c.moveToFirst() ? new EventRecord(appId, c.getString(0), name, c.getLong(1), readValue(c, 2)) : null;
        } finally {
            c.close();
        }
    }

    public final List getUserAttributes(String appId) {
        checkOnWorkerThread();
        checkInitialized();
        ArrayList list = new ArrayList();
        Cursor c = getWritableDatabase().query("user_attributes", new String[]{"name", "origin", "set_timestamp", "value"},
                "app_id=?", new String[]{appId}, null, null, "rowid", "1000");
        try {
            while (c.moveToNext()) {
                Object value = readValue(c, 3);
                if (value != null) {
                    list.add(new EventRecord(appId, c.getString(1), c.getString(0), c.getLong(2), value));
                }
            }
        } finally {
            c.close();
        }
        return list;
    }

    /**
     * Inserts or replaces the property. A new public property is refused (false) once the app
     * already holds MAX_USER_PROPERTIES public ones.
     */
    public final boolean upsertUserProperty(EventRecord record) {
        checkOnWorkerThread();
        checkInitialized();
        // The cap applies only to a name not yet stored that doesn't start with "_", so replacing
        // an existing property or writing an underscore one is never refused. The LIKE uses '!' as
        // its escape, so '!_' matches a literal underscore instead of any one character, which
        // keeps underscore names out of the count. Example: with 25 public properties stored, a
        // new "level" is refused, but "_level" or an existing "score" is written.
        if (getUserProperty(record.appId, record.name) == null && !record.name.startsWith("_")
                && queryLong("select count(1) from user_attributes where app_id=? and name not like '!_%' escape '!'",
                new String[]{record.appId}) >= MAX_USER_PROPERTIES) {
            return false;
        }
        ContentValues v = new ContentValues();
        v.put("app_id", record.appId);
        v.put("origin", record.origin);
        v.put("name", record.name);
        v.put("set_timestamp", record.timestamp);
        putValue(v, "value", record.value);
        // insertWithOnConflict returns -1 on failure, so true means the row was written.
        return getWritableDatabase().insertWithOnConflict("user_attributes", null, v, SQLiteDatabase.CONFLICT_REPLACE) != -1L;
    }

    public final void deleteUserProperty(String appId, String name) {
        checkOnWorkerThread();
        checkInitialized();
        getWritableDatabase().delete("user_attributes", "app_id=? and name=?", new String[]{appId, name});
    }

    // ---- conditional_properties

    public final zzac getConditionalProperty(String appId, String name) {
        List<zzac> list = queryConditionalProperties("app_id=? and name=?", new String[]{appId, name});
        // At most one row can match because (app_id, name) is the primary key.
        return list.isEmpty() ? null : list.get(0);
    }

    /** selection is the WHERE part over conditional_properties; args fill its placeholders. */
    public final List<zzac> queryConditionalProperties(String selection, String[] args) {
        checkOnWorkerThread();
        checkInitialized();
        ArrayList<zzac> list = new ArrayList<>();
        // The loop reads these columns by index, so their order here must stay as it is: value is
        // 3, active 4, trigger_timeout 6, creation_timestamp 8, triggered_timestamp 10 and
        // time_to_live 11. The limit of 1001 caps the rows one query returns.
        Cursor c = getWritableDatabase().query("conditional_properties", new String[]{"app_id", "origin", "name", "value", "active",
                "trigger_event_name", "trigger_timeout", "timed_out_event", "creation_timestamp", "triggered_event",
                "triggered_timestamp", "time_to_live", "expired_event"}, selection, args, null, null, "rowid", "1001");
        try {
            while (c.moveToNext()) {
                String origin = c.getString(1);
                // The zzlk is built from triggered_timestamp, the value, the name and the origin,
                // and each stored event blob is rebuilt through readEvent.
                zzlk property = new zzlk(c.getLong(10), readValue(c, 3), c.getString(2), origin);
                list.add(new zzac(c.getString(0), origin, property, c.getLong(8), c.getLong(4) != 0, c.getString(5),
                        readEvent(c.getBlob(7)), c.getLong(6), readEvent(c.getBlob(9)), c.getLong(11), readEvent(c.getBlob(12))));
            }
        } finally {
            c.close();
        }
        return list;
    }

    public final boolean upsertConditionalProperty(zzac p) {
        checkOnWorkerThread();
        checkInitialized();
        ContentValues v = new ContentValues();
        v.put("app_id", p.OooOo0O);
        v.put("origin", p.OooOo0o);
        v.put("name", p.OooOo.OooOo0o);
        // putValue keeps the value's own SQLite type, so readValue gives back the same Java type.
        putValue(v, "value", p.OooOo.OoooO());
        v.put("active", p.OooOoO ? 1 : 0);
        v.put("trigger_event_name", p.OooOoOO);
        v.put("trigger_timeout", p.OooOoo);
        v.put("timed_out_event", writeEvent(p.OooOoo0));
        v.put("creation_timestamp", p.OooOoO0_2);
        v.put("triggered_event", writeEvent(p.OooOooO));
        v.put("triggered_timestamp", p.OooOo.OooOo);
        v.put("time_to_live", p.OooOooo);
        v.put("expired_event", writeEvent(p.Oooo000));
        // Replaces any row with the same (app_id, name), and returns true unless the insert
        // failed.
        return getWritableDatabase().insertWithOnConflict("conditional_properties", null, v, SQLiteDatabase.CONFLICT_REPLACE) != -1L;
    }

    public final int deleteConditionalProperty(String appId, String name) {
        checkOnWorkerThread();
        checkInitialized();
        // Returns the number of rows deleted, which is 0 or 1 under the primary key.
        return getWritableDatabase().delete("conditional_properties", "app_id=? and name=?", new String[]{appId, name});
    }

    // ---- value and event columns

    private static String str(Cursor c, String column) {
        // getColumnIndexOrThrow throws for a column the cursor lacks, instead of reading some
        // other column.
        return c.getString(c.getColumnIndexOrThrow(column));
    }

    private static long lng(Cursor c, String column) {
        return c.getLong(c.getColumnIndexOrThrow(column));
    }

    /** A property value column holds a Long, Double or String. */
    private static Object readValue(Cursor c, int index) {
        // Dispatches on the type actually stored, because the value column is declared BLOB and so
        // keeps whatever type was written; NULL and BLOB reach the default and give null.
        switch (c.getType(index)) {
            case Cursor.FIELD_TYPE_INTEGER:
                return Long.valueOf(c.getLong(index));
            case Cursor.FIELD_TYPE_FLOAT:
                return Double.valueOf(c.getDouble(index));
            case Cursor.FIELD_TYPE_STRING:
                return c.getString(index);
            default:
                return null;
        }
    }

    private static void putValue(ContentValues v, String column, Object value) {
        // Any type other than String, Long or Double, including Integer and null, is stored as
        // NULL and reads back as null.
        if (value instanceof String) {
            v.put(column, (String) value);
        } else if (value instanceof Long) {
            v.put(column, (Long) value);
        } else if (value instanceof Double) {
            v.put(column, (Double) value);
        } else {
            v.putNull(column);
        }
    }

    private static byte[] writeEvent(zzau event) {
        // A null zzau becomes a NULL column, and readEvent turns that back into null.
        if (event == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeString(event.OooOo0O);
            parcel.writeString(event.OooOo);
            parcel.writeLong(event.OooOoO0);
            // A null OooOo0o is written as an empty Bundle, so it reads back as a zzas holding no
            // entries rather than null.
            parcel.writeBundle(event.OooOo0o == null ? new Bundle() : event.OooOo0o.OooOo0O);
            // The bytes hold OooOo0O, OooOo, OooOoO0 and the Bundle in the order readEvent reads
            // them, so the two methods must change together.
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    private static zzau readEvent(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            // unmarshall leaves the position at the end of the data, so it must be reset to 0
            // before reading.
            parcel.setDataPosition(0);
            String name = parcel.readString();
            String origin = parcel.readString();
            long timestamp = parcel.readLong();
            // This class's loader lets the Bundle resolve values of app classes when its contents
            // are read.
            Bundle params = parcel.readBundle(EventDatabase.class.getClassLoader());
            return new zzau(name, new zzas(params), origin, timestamp);
        } finally {
            parcel.recycle();
        }
    }

    /** The schema; version 1 is the only one. */
    static final class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            // Version 1 with no cursor factory, so the file is created and onCreate runs on the
            // first open.
            super(context, DATABASE_NAME, null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // The day column goes with the four daily counters and is written only by
            // updateDailyCounts.
            db.execSQL("CREATE TABLE apps (app_id TEXT PRIMARY KEY, app_instance_id TEXT, gmp_app_id TEXT, app_version TEXT,"
                    + " app_name TEXT, package_name TEXT, pending_app_id TEXT, country_code TEXT, os_version TEXT, user_id TEXT,"
                    + " session_count INTEGER, session_index INTEGER, session_timeout INTEGER, session_start_time INTEGER,"
                    + " session_duration INTEGER, session_elapsed INTEGER, first_open_time INTEGER, first_timestamp INTEGER,"
                    + " last_timestamp INTEGER, last_seen_time INTEGER, last_event_timestamp INTEGER, event_timestamp INTEGER,"
                    + " last_run_time INTEGER, last_event_time INTEGER, app_start_time INTEGER, last_open_time INTEGER,"
                    + " install_timestamp INTEGER, debug_enabled INTEGER, measurement_enabled INTEGER, active INTEGER,"
                    + " consent INTEGER, tracked_events TEXT, day INTEGER, daily_events_count INTEGER,"
                    + " daily_public_events_count INTEGER, daily_error_events_count INTEGER,"
                    + " daily_realtime_events_count INTEGER, config_fetched_time INTEGER, failed_config_fetch_time INTEGER,"
                    + " stitching_token_hash INTEGER, remote_config BLOB, config_last_modified_time TEXT, e_tag TEXT)");
            db.execSQL("CREATE TABLE events (app_id TEXT NOT NULL, name TEXT NOT NULL, lifetime_count INTEGER, bundle_count INTEGER,"
                    + " bundle_error_count INTEGER, last_event_timestamp INTEGER, last_bundled_timestamp INTEGER,"
                    + " last_bundled_day INTEGER, last_sampled_timestamp INTEGER, sampling_rate INTEGER, sampled INTEGER,"
                    + " PRIMARY KEY (app_id, name))");
            db.execSQL("CREATE TABLE user_attributes (app_id TEXT NOT NULL, name TEXT NOT NULL, origin TEXT, set_timestamp INTEGER,"
                    + " value BLOB, PRIMARY KEY (app_id, name))");
            db.execSQL("CREATE TABLE conditional_properties (app_id TEXT NOT NULL, origin TEXT, name TEXT NOT NULL, value BLOB,"
                    + " active INTEGER, trigger_event_name TEXT, trigger_timeout INTEGER, timed_out_event BLOB,"
                    + " creation_timestamp INTEGER, triggered_event BLOB, triggered_timestamp INTEGER, time_to_live INTEGER,"
                    + " expired_event BLOB, PRIMARY KEY (app_id, name))");
            // raw_events has no primary key, so several rows can share a name and timestamp, and
            // each refers to its metadata through metadata_fingerprint, which is
            // raw_events_metadata's key together with app_id.
            db.execSQL("CREATE TABLE raw_events (app_id TEXT NOT NULL, name TEXT NOT NULL, timestamp INTEGER NOT NULL,"
                    + " metadata_fingerprint INTEGER NOT NULL, data BLOB NOT NULL, realtime INTEGER)");
            db.execSQL("CREATE TABLE raw_events_metadata (app_id TEXT NOT NULL, metadata_fingerprint INTEGER NOT NULL,"
                    + " metadata BLOB NOT NULL, PRIMARY KEY (app_id, metadata_fingerprint))");
            // A queue row inserted without retry_count or has_realtime gets 0 for each.
            db.execSQL("CREATE TABLE queue (app_id TEXT NOT NULL, bundle_end_timestamp INTEGER NOT NULL, data BLOB NOT NULL,"
                    + " retry_count INTEGER DEFAULT 0, has_realtime INTEGER DEFAULT 0)");
            // consent_settings and default_event_params keep one row per app, keyed by app_id.
            db.execSQL("CREATE TABLE consent_settings (app_id TEXT PRIMARY KEY, consent_state TEXT NOT NULL)");
            db.execSQL("CREATE TABLE default_event_params (app_id TEXT PRIMARY KEY, parameters BLOB NOT NULL)");
            db.execSQL("CREATE TABLE main_event_params (app_id TEXT NOT NULL, event_id TEXT NOT NULL, children_to_process INTEGER,"
                    + " main_event BLOB, PRIMARY KEY (app_id, event_id))");
            db.execSQL("CREATE TABLE event_filters (app_id TEXT NOT NULL, audience_id INTEGER NOT NULL, filter_id INTEGER NOT NULL,"
                    + " event_name TEXT NOT NULL, data BLOB NOT NULL, PRIMARY KEY (app_id, event_name, audience_id, filter_id))");
            db.execSQL("CREATE TABLE property_filters (app_id TEXT NOT NULL, audience_id INTEGER NOT NULL, filter_id INTEGER NOT NULL,"
                    + " property_name TEXT NOT NULL, data BLOB NOT NULL, PRIMARY KEY (app_id, property_name, audience_id, filter_id))");
            db.execSQL("CREATE TABLE audience_filter_values (app_id TEXT NOT NULL, audience_id INTEGER NOT NULL,"
                    + " current_results BLOB, PRIMARY KEY (app_id, audience_id))");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
