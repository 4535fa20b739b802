/*
 * Holds the event-limit and processing flags as constants, and each get returns the value listed
 * here. These flags are built directly rather than through ConfigRegistry's helper, so none of
 * them appears in ConfigRegistry.FLAGS.
 */
package app.measurement;

/** The measurement flags for event limits and event processing, with the values this build runs with. */
public final class ConfigFlags {
    /**
     * Each key is carried only as a label, because ConfigFlag.get returns the value given here
     * whatever the key.
     */
    public static final ConfigFlag<Integer> MAX_EVENTS_PER_DAY = new ConfigFlag<>("measurement.limit.events_per_day", Integer.valueOf(100000));
    public static final ConfigFlag<Integer> MAX_PUBLIC_EVENTS_PER_DAY = new ConfigFlag<>("measurement.limit.public_events_per_day", Integer.valueOf(50000));
    public static final ConfigFlag<Integer> MAX_ERROR_EVENTS_PER_DAY = new ConfigFlag<>("measurement.limit.error_events_per_day", Integer.valueOf(1000));
    public static final ConfigFlag<Integer> MAX_REALTIME_EVENTS_PER_DAY = new ConfigFlag<>("measurement.limit.realtime_events_per_day", Integer.valueOf(10));
    public static final ConfigFlag<Integer> MAX_STORED_EVENTS = new ConfigFlag<>("measurement.limit.stored_events", Integer.valueOf(100000));
    public static final ConfigFlag<Integer> MAX_EVENT_NAMES = new ConfigFlag<>("measurement.limit.event_names", Integer.valueOf(500));
    /**
     * Has its own key but the same 25 as ConfigRegistry.eventParamsLimit; the two are separate
     * objects, so changing one does not change the other.
     */
    public static final ConfigFlag<Integer> MAX_EVENT_PARAMS = new ConfigFlag<>("measurement.limit.event_params", Integer.valueOf(25));
    /**
     * Holds 10, well under the 25 of MAX_EVENT_PARAMS.
     */
    public static final ConfigFlag<Integer> ITEM_PARAM_LIMIT = new ConfigFlag<>("measurement.limit.item_params", Integer.valueOf(10));
    public static final ConfigFlag<Integer> MAX_CURRENCIES_TRACKED = new ConfigFlag<>("measurement.limit.currencies_tracked", Integer.valueOf(100));
    public static final ConfigFlag<Integer> MAX_EXPERIMENT_IDS = new ConfigFlag<>("measurement.limit.experiment_ids", Integer.valueOf(100));
    /**
     * 86400000 is 24 × 60 × 60 × 1000, one day when read in milliseconds as ConfigRegistry's times
     * are.
     */
    public static final ConfigFlag<Long> BLOCKED_APP_CONFIG_TTL = new ConfigFlag<>("measurement.config.blocked_app_ttl", Long.valueOf(86400000L));
    public static final ConfigFlag<Boolean> ITEM_LIMIT_ENABLED = new ConfigFlag<>("measurement.limit.items_enabled", Boolean.TRUE);
    public static final ConfigFlag<Boolean> EVENT_PROCESSING_FLAG = new ConfigFlag<>("measurement.event.processing", Boolean.TRUE);
    public static final ConfigFlag<Boolean> DELETE_DEFAULT_EVENT_PARAMS = new ConfigFlag<>("measurement.event.delete_default_params", Boolean.TRUE);
    public static final ConfigFlag<Boolean> CHECK_PREVIOUS_OPEN_FOR_UWA = new ConfigFlag<>("measurement.first_open.check_previous", Boolean.TRUE);
    /**
     * From here down the booleans are off; the booleans above are on.
     */
    public static final ConfigFlag<Boolean> EXTRA_VERSION_ENABLED = new ConfigFlag<>("measurement.upload.extra_version", Boolean.FALSE);
    public static final ConfigFlag<Boolean> SID_HASH_CHECK_ENABLED = new ConfigFlag<>("measurement.session.sid_hash_check", Boolean.FALSE);
    public static final ConfigFlag<Boolean> STITCHING_TOKEN_ENABLED = new ConfigFlag<>("measurement.session.stitching_token", Boolean.FALSE);
    public static final ConfigFlag<Boolean> STITCHING_TOKEN_ENABLED_FOR_APP = new ConfigFlag<>("measurement.session.stitching_token_for_app", Boolean.FALSE);

    private ConfigFlags() {
    }
}
