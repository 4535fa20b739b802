/*
 * Every flag is made through the private flag helper, which appends it to a shared list, so the
 * registry is complete once the class has initialized. Callers read values through ConfigFlag.get,
 * which returns the value given here.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The measurement flags for uploads, scheduling and record syncing, with the values this build
 * runs with. Times are in milliseconds. The config server's address has no default host: the
 * authority is empty until a setting gives one.
 */
public final class ConfigRegistry {
    /**
     * ALL must stay declared above the first flag call. Static fields initialize in textual order,
     * so a flag created before ALL is assigned would hit a null list and fail class initialization
     * with an ExceptionInInitializerError.
     */
    private static final List<ConfigFlag> ALL = new ArrayList<>();
    /** Every flag of this class, in declaration order. */
    public static final List<ConfigFlag> FLAGS = Collections.unmodifiableList(ALL);
    /**
     * configList is the same unmodifiable view as FLAGS. Because it is a view over ALL and not a
     * copy, it also sees the flags appended after this line.
     */
    public static final List<ConfigFlag> configList = FLAGS;

    public static final ConfigFlag<String> CONFIG_URL_SCHEME = flag("measurement.config.url_scheme", "https");
    public static final ConfigFlag<String> CONFIG_URL_AUTHORITY = flag("measurement.config.url_authority", "");
    // The age that makes stored data stale: raw events for processRawEvents' cutoff, and a
    // fetched config, which is then fetched again.
    public static final ConfigFlag<Long> UPLOAD_WINDOW = flag("measurement.upload.window", Long.valueOf(86400000L));
    public static final ConfigFlag<Integer> UPLOAD_BATCH_LIMIT = flag("measurement.upload.batch_limit", Integer.valueOf(10));
    public static final ConfigFlag<Integer> BATCH_SIZE = flag("measurement.upload.max_bundles", Integer.valueOf(100));
    /**
     * MAX_BYTES and maxBatchBytes share 65536, which is 64 × 1024, under different keys.
     */
    public static final ConfigFlag<Integer> MAX_BYTES = flag("measurement.upload.max_batch_size", Integer.valueOf(65536));
    public static final ConfigFlag<Integer> maxBatchBytes = flag("measurement.upload.max_bundle_size", Integer.valueOf(65536));
    public static final ConfigFlag<Integer> maxBatchEvents = flag("measurement.upload.max_events_per_bundle", Integer.valueOf(1000));
    /**
     * 3600000 ms is one hour; uploadDelayOffset and alarmRepeatInterval share this value.
     */
    public static final ConfigFlag<Long> APP_INSTANCE_TTL = flag("measurement.app_instance_id.ttl", Long.valueOf(3600000L));
    public static final ConfigFlag<Long> uploadDelayOffset = flag("measurement.upload.interval", Long.valueOf(3600000L));
    /**
     * 60000 ms is one minute, the same as defaultScheduleDelay.
     */
    public static final ConfigFlag<Long> uploadDelay = flag("measurement.upload.delay", Long.valueOf(60000L));
    /**
     * 10000 ms is ten seconds, also used by minUploadGap; debugUploadDelay is one second and
     * minimumScheduleDelay half a second.
     */
    public static final ConfigFlag<Long> realtimeUploadDelay = flag("measurement.upload.realtime_delay", Long.valueOf(10000L));
    public static final ConfigFlag<Long> debugUploadDelay = flag("measurement.upload.debug_delay", Long.valueOf(1000L));
    public static final ConfigFlag<Long> minUploadGap = flag("measurement.upload.min_gap", Long.valueOf(10000L));
    public static final ConfigFlag<Long> defaultScheduleDelay = flag("measurement.upload.default_schedule_delay", Long.valueOf(60000L));
    public static final ConfigFlag<Long> minimumScheduleDelay = flag("measurement.upload.minimum_schedule_delay", Long.valueOf(500L));
    public static final ConfigFlag<Long> alarmRepeatInterval = flag("measurement.upload.alarm_repeat_interval", Long.valueOf(3600000L));
    /**
     * 1800000 ms is 30 minutes, the same as DEEP_LINK_EXPIRY.
     */
    public static final ConfigFlag<Long> backoffIntervalMillis = flag("measurement.upload.retry_time", Long.valueOf(1800000L));
    public static final ConfigFlag<Integer> maxRetryCount = flag("measurement.upload.retry_count", Integer.valueOf(6));
    /**
     * Matches ConfigFlags.MAX_EVENT_PARAMS in value only; the two are separate flags.
     */
    public static final ConfigFlag<Integer> eventParamsLimit = flag("measurement.event.params_limit", Integer.valueOf(25));
    public static final ConfigFlag<Long> DEEP_LINK_EXPIRY = flag("measurement.deep_link.expiry", Long.valueOf(1800000L));
    public static final ConfigFlag<Boolean> FLAG_ENABLED = flag("measurement.upload.keep_ids", Boolean.TRUE);
    public static final ConfigFlag<Boolean> OS_VERSION_SPLIT = flag("measurement.upload.os_version_split", Boolean.FALSE);
    public static final ConfigFlag<Boolean> PAYLOAD_BYTES = flag("measurement.upload.encode_payload", Boolean.FALSE);
    public static final ConfigFlag<Boolean> SID_HASH_UPDATE = flag("measurement.session.sid_hash_update", Boolean.FALSE);
    public static final ConfigFlag<Boolean> SESSION_CALLBACK_FLAG = flag("measurement.session.callback", Boolean.FALSE);
    public static final ConfigFlag<Boolean> SESSION_TRACKING_FLAG = flag("measurement.session.tracking", Boolean.TRUE);
    public static final ConfigFlag<Boolean> engagementFlag = flag("measurement.engagement.enabled", Boolean.TRUE);
    public static final ConfigFlag<Boolean> pendingEventFlag = flag("measurement.event.pending", Boolean.FALSE);
    public static final ConfigFlag<Boolean> skipBackgroundEvent = flag("measurement.event.skip_background", Boolean.FALSE);
    public static final ConfigFlag<Integer> eventFlag = flag("measurement.test.int_flag", Integer.valueOf(-2));
    public static final ConfigFlag<Boolean> dedupeListValues = flag("measurement.audience.dedupe_list_values", Boolean.TRUE);
    /**
     * Of the record-sync booleans, all are on except userIdSyncPerApp and trackedEventsClear.
     */
    public static final ConfigFlag<Boolean> userIdSync = flag("measurement.record.sync_user_id", Boolean.TRUE);
    public static final ConfigFlag<Boolean> userIdSyncPerApp = flag("measurement.record.sync_user_id_per_app", Boolean.FALSE);
    public static final ConfigFlag<Boolean> trackedEventsSync = flag("measurement.record.sync_tracked_events", Boolean.TRUE);
    public static final ConfigFlag<Boolean> trackedEventsClear = flag("measurement.record.clear_tracked_events", Boolean.FALSE);
    public static final ConfigFlag<Boolean> activeFlagSync = flag("measurement.record.sync_active", Boolean.TRUE);
    public static final ConfigFlag<Boolean> lastRunTimeSync = flag("measurement.record.sync_last_run_time", Boolean.TRUE);
    public static final ConfigFlag<String> STRING_FLAG = flag("measurement.app_set.id", "");

    private ConfigRegistry() {
    }

    /**
     * Registers each flag as it is made. Because the static finals initialize in order, ALL ends
     * up in declaration order.
     */
    private static <V> ConfigFlag<V> flag(String key, V value) {
        ConfigFlag<V> flag = new ConfigFlag<>(key, value);
        ALL.add(flag);
        return flag;
    }
}
