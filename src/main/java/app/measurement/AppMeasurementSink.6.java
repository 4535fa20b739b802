package app.measurement;

import android.content.ContentValues;
import android.database.sqlite.SQLiteException;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.internal.measurement.a2;
import com.google.android.gms.internal.measurement.o1;
import com.google.android.gms.internal.measurement.r1;
import com.google.android.gms.internal.measurement.s1;
import com.google.android.gms.internal.measurement.w2;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzq;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import clock.DefaultClock;
import common.Checks;

/**
 * Processes incoming measurement events into the local event database. All database work for an
 * event is done on the worker thread.
 */
public final class AppMeasurementSink implements EventProcessor {
    public EventDatabase database;
    public MetadataHelper appMetadataHelper;
    public AdvertisingIdProvider advertisingIdProvider;
    public PersonalizationState adPersonalizationState;
    public long lastUploadTime;
    public int attempts;
    public boolean fetchInProgress;
    public final EventCallbacks.ErrorCallback listener = new EventCallbacks.ErrorCallback(this);
    public final MeasurementCore measurementContext;
    public final SessionGuard guard;
    public final BundleUtils hasher;
    public final DatabaseHelper appComponent;
    public final RemoteConfigStore configStore;

    /**
     * Turns one incoming event into a stored raw event. It drops blocked events, applies
     * parameter, item and daily limits, and keeps lifetime value per currency. It then writes a
     * metadata row and the event row in one database transaction. It must run on the worker
     * thread, and appId must be non-empty.
     */
    public final void processEvent2(zzau event, zzq app) {
        try {
            Checks.checkNotNull(app);
            String stitchingToken = app.OoooO0O;
            String appVersion = app.OooOo;
            String appStore = app.OooOoO0_2;
            String appId = app.OooOo0O;
            Checks.checkNotEmpty(appId);
            // The start time is used for the processing-time log. Adding 500,000 ns rounds to the
            // nearest millisecond: 1,600,000 ns logs 2 ms.
            long nanoTime = System.nanoTime();
            getThreadChecker().checkOnWorkerThread();
            checkInitialized();
            String eventAppId = app.OooOo0O;
            checkComponent(hasher);
            String gmpAppId = app.OooOo0o;
            boolean gmpAppIdEmpty = TextUtils.isEmpty(gmpAppId);
            int realtime = 1;
            String adMobAppId = app.Oooo0o0;
            // Without any app id there is nothing to attribute the event to
            if (gmpAppIdEmpty && TextUtils.isEmpty(adMobAppId)) {
                return;
            }
            boolean measurementEnabled = app.OooOoo;
            // With measurement disabled, only the app instance id is generated and nothing is
            // logged.
            if (!measurementEnabled) {
                generateAppInstanceId(app);
                return;
            }
            checkComponent(configStore);
            String eventName = event.OooOo0O;
            boolean blocked = configStore.isEventBlocked(eventAppId, eventName);
            MeasurementCore core = measurementContext;
            if (blocked) {
                getLogger().warn().logWithArgs(MeasurementLog.wrapAppId(eventAppId), "Dropping blocked event. appId",
                        core.getLogFormatter().formatEventName(eventName));
                checkComponent(configStore);
                // When neither blacklist setting is "1", a blocked event only reports error 11
                // with its name and returns. When either setting is "1", the error is skipped and
                // the app's config is refetched if it is stale.
                if (!"1".equals(configStore.getSetting(eventAppId, "measurement.upload.blacklist_internal"))) {
                    checkComponent(configStore);
                    if (!"1".equals(configStore.getSetting(eventAppId, "measurement.upload.blacklist_public"))) {
                        // An error event that is itself blocked raises no further error event,
                        // which keeps errors from producing more errors.
                        if (!"_err".equals(eventName)) {
                            getUtils();
                            MeasurementUtils.sendErrorEvent(listener, eventAppId, 11, "_ev", event.OooOo0O, 0);
                        }
                        return;
                    }
                }
                checkComponent(database);
                AppRecord appRecord = database.getApp(eventAppId);
                if (appRecord != null) {
                    MeasurementCore appCore = appRecord.core;
                    Scheduler scheduler = appCore.scheduler;
                    MeasurementCore.checkReady(scheduler);
                    scheduler.checkOnWorkerThread();
                    long lastFetchTime = appRecord.lastFetchTime;
                    Scheduler scheduler2 = appCore.scheduler;
                    MeasurementCore.checkReady(scheduler2);
                    scheduler2.checkOnWorkerThread();
                    // Staleness is measured from the later of the last fetch and the last fetch
                    // attempt. abs keeps the difference non-negative if the wall clock moved back.
                    long max = Math.max(lastFetchTime, appRecord.lastFetchAttemptTime);
                    long elapsed = Math.abs(((DefaultClock) getClock()).currentTimeMillis() - max);
                    getConfig();
                    if (elapsed > (Long) ConfigFlags.BLOCKED_APP_CONFIG_TTL.get(null)) {
                        getLogger().debug().log("Fetching config for blocked app");
                        fetchRemoteConfig(appRecord);
                    }
                }
                return;
            }
            EventBuilder builder = EventBuilder.from(event);
            MeasurementUtils utils = getUtils();
            MeasurementConfig config = getConfig();
            // The parameter cap comes from config, clamped to 25..100.
            utils.trimParams(builder, config.getClampedInt(eventAppId, ConfigFlags.MAX_EVENT_PARAMS, 25, 100));
            ((s1) r1.OooOo0o.OooOo0O.OooO00o()).OooO00o();
            // The per-item parameter limit is 0 when the item-limit flag is off; otherwise it is
            // clamped to 10..35.
            int itemParamLimit = getConfig().getBoolean(null, ConfigFlags.ITEM_LIMIT_ENABLED)
                    ? getConfig().getClampedInt(eventAppId, ConfigFlags.ITEM_PARAM_LIMIT, 10, 35)
                    : 0;
            Bundle bundle = builder.params;
            Set<String> keys = bundle.keySet();
            // Keys are visited through a sorted copy of the key set, so the items array is handled
            // independently of the bundle's own key order.
            for (String key : new TreeSet<>(keys)) {
                if ("items".equals(key)) {
                    MeasurementUtils itemUtils = getUtils();
                    Parcelable[] parcelableArray = bundle.getParcelableArray(key);
                    ((s1) r1.OooOo0o.OooOo0O.OooO00o()).OooO00o();
                    itemUtils.trimItems(parcelableArray, itemParamLimit,
                            getConfig().getBoolean(null, ConfigFlags.ITEM_LIMIT_ENABLED));
                }
            }
            zzau builtEvent = builder.build();
            String name = builtEvent.OooOo0O;
            if (Log.isLoggable(getLogger().getLogTag(), 2)) {
                getLogger().verbose().logWithArg(core.getLogFormatter().formatEvent(builtEvent), "Logging event");
            }
            o1.OooO0O0();
            getConfig().getBoolean(null, ConfigFlags.EVENT_PROCESSING_FLAG);
            checkComponent(database);
            // Every return inside this block leaves through the finally, which always ends the
            // transaction. Such a return also skips scheduleUpload and the timing log.
            database.beginTransaction();
            try {
                generateAppInstanceId(app);
                boolean isPurchase = "ecommerce_purchase".equals(name) || "purchase".equals(name)
                        || "refund".equals(name);
                boolean isInAppPurchase = "_iap".equals(name);
                zzas params = builtEvent.OooOo0o;
                if (isInAppPurchase || isPurchase) {
                    String currency = params.OooOo0O.getString("currency");
                    BaseBundle paramBundle = params.OooOo0O;
                    long value;
                    if (isPurchase) {
                        // Purchase amounts are stored in millionths: a value of 12.34 becomes
                        // 12,340,000. When the double value is 0, the long "value" param is scaled
                        // instead, so 5 becomes 5,000,000.
                        double amount = params.o000oOoO() * 1E06;
                        if (amount == 0.0) {
                            amount = Long.valueOf(paramBundle.getLong("value")).longValue() * 1E06;
                        }
                        // Micros must fit in a long, roughly ±9.22e18. The negated comparisons
                        // also reject NaN, because both comparisons are false for NaN. A dropped
                        // event still commits the transaction so the work already done is kept.
                        if (!(amount <= 9.223372036854776E18) || !(amount >= -9.223372036854776E18)) {
                            getLogger().warn().logWithArgs(MeasurementLog.wrapAppId(eventAppId),
                                    "Data lost. Currency value is too big. appId", amount);
                            checkComponent(database);
                            database.setTransactionSuccessful();
                            return;
                        }
                        // Rounded to the nearest whole micro unit. A refund is negated so it
                        // lowers the lifetime total.
                        value = Math.round(amount);
                        if ("refund".equals(name)) {
                            value = -value;
                        }
                    } else {
                        // "_iap" uses the long "value" param as is, without scaling to micros.
                        value = Long.valueOf(paramBundle.getLong("value"));
                    }
                    if (!TextUtils.isEmpty(currency)) {
                        String upperCase = currency.toUpperCase(Locale.US);
                        // The currency is upper-cased with Locale.US and must be exactly three
                        // letters A-Z; "usd" becomes "_ltv_USD". Anything else skips the
                        // lifetime-value update, but the event is still logged.
                        if (upperCase.matches("[A-Z]{3}")) {
                            // Lifetime value per currency is kept as a user attribute
                            String attributeName = "_ltv_".concat(upperCase);
                            checkComponent(database);
                            UserAttribute existing = database.getUserAttribute(eventAppId, attributeName);
                            Object existingValue;
                            UserAttribute updated;
                            // An existing Long total is incremented by this event's value; origin
                            // and timestamp are refreshed. A missing attribute, or one holding a
                            // non-Long value, starts a new total.
                            if (existing != null && (existingValue = existing.value) instanceof Long) {
                                long previous = (Long) existingValue;
                                String origin = builtEvent.OooOo;
                                long now = ((DefaultClock) getClock()).currentTimeMillis();
                                Long total = previous + value;
                                updated = new UserAttribute(eventAppId, origin, attributeName, now, total);
                            } else {
                                checkComponent(database);
                                // A new currency first prunes older "_ltv_" attributes. The offset
                                // skips the (MAX_CURRENCIES_TRACKED - 1) most recently set
                                // attributes, leaving room for the one about to be written, and
                                // deletes at most the next 10. With a limit of 25, the newest 24
                                // are kept. A pruning failure is only logged and the new attribute
                                // is still written.
                                int offset = getConfig().getInt(eventAppId, ConfigFlags.MAX_CURRENCIES_TRACKED) - 1;
                                Checks.checkNotEmpty(eventAppId);
                                database.assertOnWorkerThread();
                                database.assertInitialized();
                                try {
                                    database.getWritableDatabase()
                                            .execSQL("delete from user_attributes where app_id=? and name in (select name from user_attributes where app_id=? and name like '_ltv_%' order by set_timestamp desc limit ?,10);",
                                            new String[]{eventAppId, eventAppId, String.valueOf(offset)});
                                } catch (SQLiteException e) {
                                    ((MeasurementCore) database.core).getLogger().error()
                                            .logWithArgs(MeasurementLog.wrapAppId(eventAppId),
                                            "Error pruning currencies. appId", e);
                                }
                                String origin = builtEvent.OooOo;
                                long now = ((DefaultClock) getClock()).currentTimeMillis();
                                Long total = value;
                                updated = new UserAttribute(eventAppId, origin, attributeName, now, total);
                            }
                            checkComponent(database);
                            // When the attribute cannot be stored, error 9 is reported and the
                            // event itself continues to be processed.
                            if (!database.setUserAttribute(updated)) {
                                getLogger().error()
                                        .logWithThreeArgs("Too many unique user properties are set. Ignoring user property. appId",
                                        MeasurementLog.wrapAppId(eventAppId),
                                        core.getLogFormatter().formatUserPropertyName(updated.name), updated.value);
                                getUtils();
                                MeasurementUtils.sendErrorEvent(listener, eventAppId, 9, null, null, 0);
                            }
                        }
                    }
                }
                boolean isPublic = MeasurementUtils.isPublicEvent(name);
                boolean isError = "_err".equals(name);
                getUtils();
                long itemCount;
                // Every Parcelable[] param contributes its length, and a null params object gives
                // a count of 0.
                if (params == null) {
                    itemCount = 0L;
                } else {
                    Iterator<String> iterator = params.OooOo0O.keySet().iterator();
                    itemCount = 0L;
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        Object paramValue = params.OooOo0O.get(key);
                        if (paramValue instanceof Parcelable[]) {
                            itemCount += (long) ((Parcelable[]) paramValue).length;
                        }
                    }
                }
                checkComponent(database);
                // The increment is 1 for the event plus one for each element of every Parcelable[]
                // param; an "items" array of 3 adds 4. The returned counts already include this
                // event.
                DailyCounts counts = database.updateDailyCounts(nextDayIndex(), eventAppId, itemCount + 1L, true,
                        isPublic, false, isError, false);
                long eventCount = counts.eventCount;
                getConfig();
                long eventsOverLimit = eventCount - ((Integer) ConfigFlags.MAX_EVENTS_PER_DAY.get(null)).intValue();
                if (eventsOverLimit > 0L) {
                    // Over the daily limit the event is dropped, but the updated counter is
                    // committed. The log fires at 1, 1001, 2001… events over the limit so it does
                    // not flood.
                    if (eventsOverLimit % 1000L == 1L) {
                        getLogger().error().logWithArgs(MeasurementLog.wrapAppId(eventAppId),
                                "Data loss. Too many events logged. appId, count", counts.eventCount);
                    }
                    checkComponent(database);
                    database.setTransactionSuccessful();
                    return;
                }
                if (isPublic) {
                    long publicEventCount = counts.publicEventCount;
                    getConfig();
                    long publicOverLimit = publicEventCount
                            - ((Integer) ConfigFlags.MAX_PUBLIC_EVENTS_PER_DAY.get(null)).intValue();
                    // The public-event limit uses the same every-1000 logging, and also reports
                    // error 16 with the event name.
                    if (publicOverLimit > 0L) {
                        if (publicOverLimit % 1000L == 1L) {
                            getLogger().error().logWithArgs(MeasurementLog.wrapAppId(eventAppId),
                                    "Data loss. Too many public events logged. appId, count", counts.publicEventCount);
                        }
                        getUtils();
                        MeasurementUtils.sendErrorEvent(listener, eventAppId, 16, "_ev", builtEvent.OooOo0O, 0);
                        checkComponent(database);
                        database.setTransactionSuccessful();
                        return;
                    }
                }
                if (isError) {
                    // The error-event limit is clamped to 0..1,000,000. Unlike the other limits,
                    // it is logged only once, when the count first exceeds it.
                    long errorsOverLimit = counts.errorEventCount - Math.max(0,
                            Math.min(1000000, getConfig().getInt(appId, ConfigFlags.MAX_ERROR_EVENTS_PER_DAY)));
                    if (errorsOverLimit > 0L) {
                        if (errorsOverLimit == 1L) {
                            getLogger().error().logWithArgs(MeasurementLog.wrapAppId(eventAppId),
                                    "Too many error events logged. appId, count", counts.errorEventCount);
                        }
                        checkComponent(database);
                        database.setTransactionSuccessful();
                        return;
                    }
                }
                Bundle eventParams = params.OoooO();
                // The event origin is stored as the "_o" param.
                getUtils().putParam(builtEvent.OooOo, "_o", eventParams);
                // Debug-mode apps get "_dbg"=1 and "_r"=1. The "_r" param is what later forces the
                // row to be stored as realtime.
                if (getUtils().isDebugModeApp(eventAppId)) {
                    MeasurementUtils debugUtils = getUtils();
                    Long one = 1L;
                    debugUtils.putParam(one, "_dbg", eventParams);
                    getUtils().putParam(one, "_r", eventParams);
                }
                // Session-start events carry the current "_sno" user attribute, but only when it
                // is stored as a Long.
                if ("_s".equals(name)) {
                    checkComponent(database);
                    UserAttribute sessionNumber = database.getUserAttribute(appId, "_sno");
                    if (sessionNumber != null && sessionNumber.value instanceof Long) {
                        getUtils().putParam(sessionNumber.value, "_sno", eventParams);
                    }
                }
                checkComponent(database);
                Checks.checkNotEmpty(eventAppId);
                database.assertOnWorkerThread();
                database.assertInitialized();
                long deleted;
                try {
                    // Keeps only the newest N raw_events rows for this app by rowid. LIMIT -1
                    // OFFSET N selects every row after the first N, so with N=1000 and 1003 stored
                    // rows the 3 oldest are deleted. This runs before the new event is inserted,
                    // so the table can hold N+1 rows afterwards. N is clamped to 0..1,000,000. A
                    // failed delete is logged and counted as 0 deleted.
                    deleted = database.getWritableDatabase()
                            .delete("raw_events",
                            "rowid in (select rowid from raw_events where app_id=? order by rowid desc limit -1 offset ?)",
                            new String[]{eventAppId,
                            String.valueOf(Math.max(0,
                            Math.min(1000000,
                            ((MeasurementCore) database.core).getSettings().getInt(eventAppId, ConfigFlags.MAX_STORED_EVENTS))))});
                } catch (SQLiteException e) {
                    ((MeasurementCore) database.core).getLogger().error()
                            .logWithArgs(MeasurementLog.wrapAppId(eventAppId),
                            "Error deleting over the limit events. appId", e);
                    deleted = 0L;
                }
                if (deleted > 0L) {
                    getLogger().warn().logWithArgs(MeasurementLog.wrapAppId(eventAppId),
                            "Data lost. Too many events stored on disk, deleted. appId", deleted);
                }
                String origin = builtEvent.OooOo;
                String payloadEventName = builtEvent.OooOo0O;
                long timestamp = builtEvent.OooOoO0;
                EventPayload payload = new EventPayload(measurementContext, origin, eventAppId, payloadEventName,
                        timestamp, eventParams);
                String payloadName = payload.name;
                checkComponent(database);
                EventAggregates aggregates = database.getEventAggregates(eventAppId, payloadName);
                EventAggregates updatedAggregates;
                if (aggregates == null) {
                    checkComponent(database);
                    long eventNameCount = database.countEventNames(eventAppId);
                    MeasurementConfig namesConfig = getConfig();
                    ConfigFlag maxEventNames = ConfigFlags.MAX_EVENT_NAMES;
                    // A new event name is refused only when the app already has at least the
                    // clamped maximum (500..2000) of names and the event is public. Non-public
                    // names are never refused here.
                    if (eventNameCount >= namesConfig.getClampedInt(eventAppId, maxEventNames, 500, 2000) && isPublic) {
                        LogChannel channel = getLogger().error();
                        AppIdLabel appIdLabel = MeasurementLog.wrapAppId(eventAppId);
                        String formattedName = core.getLogFormatter().formatEventName(payloadName);
                        MeasurementConfig limitConfig = getConfig();
                        channel.logWithThreeArgs("Too many event names used, ignoring event. appId, name, supported count",
                                appIdLabel, formattedName, limitConfig.getClampedInt(eventAppId, maxEventNames, 500, 2000));
                        getUtils();
                        MeasurementUtils.sendErrorEvent(listener, eventAppId, 8, null, null, 0);
                        return;
                    }
                    String aggregateName = payload.name;
                    long lastEventTimestamp = payload.timestamp;
                    updatedAggregates = new EventAggregates(eventAppId, aggregateName, 0L, 0L, 0L, lastEventTimestamp,
                            0L, null, null, null, null);
                } else {
                    // A known event name takes its previous timestamp from the stored aggregates.
                    // All counters are copied unchanged, and only the last event timestamp is
                    // updated.
                    payload = payload.withPreviousTimestamp(core, aggregates.lastEventTimestamp);
                    long lastEventTimestamp = payload.timestamp;
                    updatedAggregates = new EventAggregates(aggregates.appId, aggregates.name,
                            aggregates.lifetimeCount, aggregates.bundleCount, aggregates.bundleErrorCount,
                            lastEventTimestamp, aggregates.lastBundledTimestamp, aggregates.lastBundledDay,
                            aggregates.lastSampledTimestamp, aggregates.samplingRate, aggregates.sampled);
                }
                checkComponent(database);
                database.saveEventAggregates(updatedAggregates);
                getThreadChecker().checkOnWorkerThread();
                checkInitialized();
                String payloadAppId = payload.appId;
                Checks.checkNotEmpty(payloadAppId);
                // The payload's app id must equal the app's own id. eventAppId and appId are read
                // from the same field.
                Checks.checkArgument(payloadAppId.equals(appId));
                com.google.android.gms.internal.measurement.o0O bundleBuilder = com.google.android.gms.internal.measurement.o0OO000.o000OO0o();
                bundleBuilder.OooO0o();
                com.google.android.gms.internal.measurement.o0OO000.ooOO((com.google.android.gms.internal.measurement.o0OO000) bundleBuilder.OooOo0o);
                bundleBuilder.OooO0o();
                com.google.android.gms.internal.measurement.o0OO000.o00000o0((com.google.android.gms.internal.measurement.o0OO000) bundleBuilder.OooOo0o);
                if (!TextUtils.isEmpty(appId)) {
                    bundleBuilder.OooO0o();
                    com.google.android.gms.internal.measurement.o0OO000.OoooO0((com.google.android.gms.internal.measurement.o0OO000) bundleBuilder.OooOo0o,
                            appId);
                }
                if (!TextUtils.isEmpty(appStore)) {
                    bundleBuilder.OooO0o();
                    com.google.android.gms.internal.measurement.o0OO000.OoooO00((com.google.android.gms.internal.measurement.o0OO000) bundleBuilder.OooOo0o,
                            appStore);
                }
                if (!TextUtils.isEmpty(appVersion)) {
                    bundleBuilder.OooO0o();
                    com.google.android.gms.internal.measurement.o0OO000.OoooO0O((com.google.android.gms.internal.measurement.o0OO000) bundleBuilder.OooOo0o,
                            appVersion);
                }
                w2.OooO0OO();
                if (!TextUtils.isEmpty(stitchingToken) && (getConfig().getBoolean(null, ConfigFlags.STITCHING_TOKEN_ENABLED)
                        || getConfig().getBoolean(appId, ConfigFlags.STITCHING_TOKEN_ENABLED_FOR_APP))) {
                    bundleBuilder.OooO0o();
                    com.google.android.gms.internal.measurement.o0OO000.oo000o((com.google.android.gms.internal.measurement.o0OO000) bundleBuilder.OooOo0o,
                            stitchingToken);
                }
                long versionCode = app.OooOooo;
                // Integer.MIN_VALUE marks an absent version code. Any other value is written cast
                // to int.
                if (versionCode != -2147483648L) {
                    bundleBuilder.OooO0o();
                    com.google.android.gms.internal.measurement.o0OO000.o0OoOo0((com.google.android.gms.internal.measurement.o0OO000) bundleBuilder.OooOo0o,
                            (int) versionCode);
                }
                long gmpVersion = app.OooOoO;
                bundleBuilder.OooO0o();
                com.google.android.gms.internal.measurement.o0OO000.OoooO((com.google.android.gms.internal.measurement.o0OO000) bundleBuilder.OooOo0o,
                        gmpVersion);
                if (!TextUtils.isEmpty(gmpAppId)) {
                    bundleBuilder.OooO0o();
                    com.google.android.gms.internal.measurement.o0OO000.OooooOo((com.google.android.gms.internal.measurement.o0OO000) bundleBuilder.OooOo0o,
                            gmpAppId);
                }
                Checks.checkNotNull(appId);
                // The consent string sent in the metadata is the app's stored consent settings
                // merged with the consent carried in the app data. The same merge is recomputed
                // below for the consent checks.
                String consentString = getConsentSettings(appId).merge(ConsentState.parse(100, app.OoooO00))
                        .toConsentString();
                bundleBuilder.OooO0o();
                com.google.android.gms.internal.measurement.o0OO000.Oooo0oo((com.google.android.gms.internal.measurement.o0OO000) bundleBuilder.OooOo0o,
                        consentString);
                if (bundleBuilder.OooOOO0().isEmpty() && !TextUtils.isEmpty(adMobAppId)) {
                    bundleBuilder.OooO0o();
                    com.google.android.gms.internal.measurement.o0OO000.Oooo0O0((com.google.android.gms.internal.measurement.o0OO000) bundleBuilder.OooOo0o,
                            adMobAppId);
                }
                long certificateHash = app.OooOoOO;
                // A certificate hash of 0 is treated as absent and is not written.
                if (certificateHash != 0L) {
                    bundleBuilder.OooO0o();
                    com.google.android.gms.internal.measurement.o0OO000.Ooooo00((com.google.android.gms.internal.measurement.o0OO000) bundleBuilder.OooOo0o,
                            certificateHash);
                }
                long serviceVersion = app.Oooo0oO;
                bundleBuilder.OooO0o();
                com.google.android.gms.internal.measurement.o0OO000.Oooo0o((com.google.android.gms.internal.measurement.o0OO000) bundleBuilder.OooOo0o,
                        serviceVersion);
                checkComponent(hasher);
                com.google.android.gms.internal.measurement.oO00000 flagSource = com.google.android.gms.internal.measurement.oO00000.OooO00o(hasher.sink.measurementContext.getContext()
                        .getContentResolver(),
                        com.google.android.gms.internal.measurement.oO0o0o.OooO00o(),
                        FlagUpdateCallback.INSTANCE);
                Map map;
                // A null flag source is treated as an empty map, which attaches no experiment IDs.
                if (flagSource == null) {
                    map = Collections.emptyMap();
                } else {
                    map = flagSource.OooO0O0();
                }
                ArrayList<Integer> experimentIds = null;
                if (map != null && !map.isEmpty()) {
                    experimentIds = new ArrayList<>();
                    int maxExperimentIds = (Integer) ConfigFlags.MAX_EXPERIMENT_IDS.get(null);
                    for (Object item : map.entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        // Only flags prefixed "measurement.id." are counted, and each value is
                        // parsed as an int. Zero is skipped, and non-numeric values are logged and
                        // skipped. The ID that reaches MAX_EXPERIMENT_IDS is kept before the loop
                        // stops, so the list holds at most that many.
                        if (!((String) entry.getKey()).startsWith("measurement.id.")) {
                            continue;
                        }
                        try {
                            int parseInt = Integer.parseInt((String) entry.getValue());
                            if (parseInt != 0) {
                                experimentIds.add(Integer.valueOf(parseInt));
                                if (experimentIds.size() >= maxExperimentIds) {
                                    ((MeasurementCore) hasher.core).getLogger().warn()
                                            .logWithArg(experimentIds.size(), "Too many experiment IDs. Number of IDs");
                                    break;
                                }
                            }
                        } catch (NumberFormatException e) {
                            ((MeasurementCore) hasher.core).getLogger().warn()
                                    .logWithArg(e, "Experiment ID NumberFormatException");
                        }
                    }
                    // An empty list becomes null so no experiment IDs are attached.
                    if (experimentIds.isEmpty()) {
                        experimentIds = null;
                    }
                }
                if (experimentIds != null) {
                    bundleBuilder.OooOOOO(experimentIds);
                }
                ConsentState consentState = getConsentSettings(appId).merge(ConsentState.parse(100, app.OoooO00));
                ConsentType adStorage = ConsentType.AD_STORAGE;
                boolean adStorageGranted = consentState.isGranted(adStorage);
                boolean adIdReportingEnabled = app.Oooo0O0;
                // The advertising id is read only when ad_storage is granted and ad id reporting
                // is on. An empty id is not written, and the limited flag is written only when it
                // is non-null.
                if (adStorageGranted && adIdReportingEnabled) {
                    AdvertisingIdProvider provider = advertisingIdProvider;
                    Pair pair;
                    if (consentState.isGranted(adStorage)) {
                        pair = provider.getAdvertisingIdPair(appId);
                    } else {
                        Boolean limited = Boolean.FALSE;
                        pair = new Pair<>("", limited);
                    }
                    if (!TextUtils.isEmpty((CharSequence) pair.first) && adIdReportingEnabled) {
                        String first = (String) pair.first;
                        bundleBuilder.OooO0o();
                        com.google.android.gms.internal.measurement.o0OO000.o000oOoO((com.google.android.gms.internal.measurement.o0OO000) bundleBuilder.OooOo0o,
                                first);
                        Object second = pair.second;
                        if (second != null) {
                            boolean booleanValue = (Boolean) second;
                            bundleBuilder.OooO0o();
                            com.google.android.gms.internal.measurement.o0OO000.OoooOOo((com.google.android.gms.internal.measurement.o0OO000) bundleBuilder.OooOo0o,
                                    booleanValue);
                        }
                    }
                }
                core.getDeviceInfo().ensureReady();
                String model = Build.MODEL;
                bundleBuilder.OooO0o();
                com.google.android.gms.internal.measurement.o0OO000.o00000oo((com.google.android.gms.internal.measurement.o0OO000) bundleBuilder.OooOo0o,
                        model);
                core.getDeviceInfo().ensureReady();
                String release = Build.VERSION.RELEASE;
                bundleBuilder.OooO0o();
                com.google.android.gms.internal.measurement.o0OO000.o0000Ooo((com.google.android.gms.internal.measurement.o0OO000) bundleBuilder.OooOo0o,
                        release);
                int timeOffset = (int) core.getDeviceInfo().getTimeOffset();
                bundleBuilder.OooO0o();
                com.google.android.gms.internal.measurement.o0OO000.o0000oo((com.google.android.gms.internal.measurement.o0OO000) bundleBuilder.OooOo0o,
                        timeOffset);
                String localeTag = core.getDeviceInfo().getLocaleTag();
                bundleBuilder.OooO0o();
                com.google.android.gms.internal.measurement.o0OO000.o0000O00((com.google.android.gms.internal.measurement.o0OO000) bundleBuilder.OooOo0o,
                        localeTag);
                a2.OooO0O0();
                if (getConfig().getBoolean(null, ConfigFlags.EXTRA_VERSION_ENABLED)) {
                    long extraVersion = app.OoooOO0;
                    bundleBuilder.OooO0o();
                    com.google.android.gms.internal.measurement.o0OO000.o0OO00O((com.google.android.gms.internal.measurement.o0OO000) bundleBuilder.OooOo0o,
                            extraVersion);
                }
                if (core.isEmbedded()) {
                    bundleBuilder.OooOO0o();
                    if (!TextUtils.isEmpty(null)) {
                        bundleBuilder.OooO0o();
                        com.google.android.gms.internal.measurement.o0OO000 pendingBundle = (com.google.android.gms.internal.measurement.o0OO000) bundleBuilder.OooOo0o;
                        throw null;
                    }
                }
                checkComponent(database);
                AppRecord appRecord = database.getApp(appId);
                // The first event for an app creates and saves its AppRecord with daily counts at
                // 0. The resettable device id is set only under ad_storage consent.
                if (appRecord == null) {
                    appRecord = new AppRecord(core, appId);
                    appRecord.setAppInstanceId(getConsentString(consentState));
                    appRecord.setFirebaseInstanceId(app.Oooo000);
                    appRecord.setGmpAppId(gmpAppId);
                    if (consentState.isGranted(adStorage)) {
                        appRecord.setResettableDeviceId(advertisingIdProvider.getDeviceIdHash(appId, adIdReportingEnabled));
                    }
                    appRecord.setDailyEventCount(0L);
                    appRecord.setDailyErrorCount(0L);
                    appRecord.setDailyPublicCount(0L);
                    appRecord.setAppVersion(appVersion);
                    appRecord.setAppVersionCode(app.OooOooo);
                    appRecord.setAppStore(appStore);
                    appRecord.setGmpVersion(app.OooOoO);
                    appRecord.setDevCertHash(app.OooOoOO);
                    appRecord.setMeasurementEnabled(measurementEnabled);
                    appRecord.setServiceVersion(app.Oooo0oO);
                    checkComponent(database);
                    database.saveApp(appRecord);
                }
                // The app instance id goes into the metadata only under analytics_storage consent.
                if (consentState.isGranted(ConsentType.ANALYTICS_STORAGE) && !TextUtils.isEmpty(appRecord.getAppInstanceId())) {
                    String appInstanceId = appRecord.getAppInstanceId();
                    Checks.checkNotNull(appInstanceId);
                    bundleBuilder.OooO0o();
                    com.google.android.gms.internal.measurement.o0OO000.OoooOoO((com.google.android.gms.internal.measurement.o0OO000) bundleBuilder.OooOo0o,
                            appInstanceId);
                }
                if (!TextUtils.isEmpty(appRecord.getFirebaseInstanceId())) {
                    String firebaseInstanceId = appRecord.getFirebaseInstanceId();
                    Checks.checkNotNull(firebaseInstanceId);
                    bundleBuilder.OooO0o();
                    com.google.android.gms.internal.measurement.o0OO000.Ooooooo((com.google.android.gms.internal.measurement.o0OO000) bundleBuilder.OooOo0o,
                            firebaseInstanceId);
                }
                checkComponent(database);
                List attributes = database.getUserAttributes(appId);
                // Every stored user attribute is copied into the metadata. String, Long and Double
                // values are written. Any other value type is logged, but the attribute is still
                // added with only its name and timestamp.
                for (int index = 0; index < attributes.size(); index++) {
                    com.google.android.gms.internal.measurement.o0OOooO0 attributeBuilder = com.google.android.gms.internal.measurement.o0OO0o00.OooOo00();
                    String attributeName = ((UserAttribute) attributes.get(index)).name;
                    attributeBuilder.OooO0o();
                    com.google.android.gms.internal.measurement.o0OO0o00.OooOoO0((com.google.android.gms.internal.measurement.o0OO0o00) attributeBuilder.OooOo0o,
                            attributeName);
                    long setTimestamp = ((UserAttribute) attributes.get(index)).setTimestamp;
                    attributeBuilder.OooO0o();
                    com.google.android.gms.internal.measurement.o0OO0o00.OooOo((com.google.android.gms.internal.measurement.o0OO0o00) attributeBuilder.OooOo0o,
                            setTimestamp);
                    checkComponent(hasher);
                    Object attributeValue = ((UserAttribute) attributes.get(index)).value;
                    Checks.checkNotNull(attributeValue);
                    attributeBuilder.OooO0o();
                    com.google.android.gms.internal.measurement.o0OO0o00.OooOoOO((com.google.android.gms.internal.measurement.o0OO0o00) attributeBuilder.OooOo0o);
                    attributeBuilder.OooO0o();
                    com.google.android.gms.internal.measurement.o0OO0o00.OooOoo((com.google.android.gms.internal.measurement.o0OO0o00) attributeBuilder.OooOo0o);
                    attributeBuilder.OooO0o();
                    com.google.android.gms.internal.measurement.o0OO0o00.OooOooo((com.google.android.gms.internal.measurement.o0OO0o00) attributeBuilder.OooOo0o);
                    if (attributeValue instanceof String) {
                        String stringValue = (String) attributeValue;
                        attributeBuilder.OooO0o();
                        com.google.android.gms.internal.measurement.o0OO0o00.OooOoO((com.google.android.gms.internal.measurement.o0OO0o00) attributeBuilder.OooOo0o,
                                stringValue);
                    } else if (attributeValue instanceof Long) {
                        long longValue = (Long) attributeValue;
                        attributeBuilder.OooO0o();
                        com.google.android.gms.internal.measurement.o0OO0o00.OooOoo0((com.google.android.gms.internal.measurement.o0OO0o00) attributeBuilder.OooOo0o,
                                longValue);
                    } else if (attributeValue instanceof Double) {
                        double doubleValue = (Double) attributeValue;
                        attributeBuilder.OooO0o();
                        com.google.android.gms.internal.measurement.o0OO0o00.OooOooO((com.google.android.gms.internal.measurement.o0OO0o00) attributeBuilder.OooOo0o,
                                doubleValue);
                    } else {
                        MeasurementLog log = ((MeasurementCore) hasher.core).logger;
                        MeasurementCore.checkReady(log);
                        log.errorChannel.logWithArg(attributeValue,
                                "Ignoring invalid (type) user attribute value");
                    }
                    bundleBuilder.OooOOOo(attributeBuilder);
                    // For "_sid", when the stored hash is non-zero, it is compared with the
                    // fingerprint of the UTF-8 stitching token (0 when the token is empty). A
                    // mismatch triggers the o0ooOOo call on the bundle.
                    if (getConfig().getBoolean(null, ConfigFlags.SID_HASH_CHECK_ENABLED)
                            && "_sid".equals(((UserAttribute) attributes.get(index)).name)) {
                        Scheduler scheduler = appRecord.core.scheduler;
                        MeasurementCore.checkReady(scheduler);
                        scheduler.checkOnWorkerThread();
                        if (appRecord.storedHash != 0L) {
                            checkComponent(hasher);
                            long tokenHash;
                            if (TextUtils.isEmpty(stitchingToken)) {
                                tokenHash = 0L;
                            } else {
                                tokenHash = hasher.fingerprint(stitchingToken.getBytes(Charset.forName("UTF-8")));
                            }
                            Scheduler scheduler2 = appRecord.core.scheduler;
                            MeasurementCore.checkReady(scheduler2);
                            scheduler2.checkOnWorkerThread();
                            if (tokenHash != appRecord.storedHash) {
                                bundleBuilder.OooO0o();
                                com.google.android.gms.internal.measurement.o0OO000.o0ooOOo((com.google.android.gms.internal.measurement.o0OO000) bundleBuilder.OooOo0o);
                            }
                        }
                    }
                }
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    checkComponent(database);
                    com.google.android.gms.internal.measurement.o0OO000 metadataBundle = (com.google.android.gms.internal.measurement.o0OO000) bundleBuilder.OooO0Oo();
                    database.assertOnWorkerThread();
                    database.assertInitialized();
                    Checks.checkNotEmpty(metadataBundle.o000Oo00());
                    byte[] metadata = metadataBundle.OooO0Oo();
                    BundleUtils metadataHasher = database.sink.hasher;
                    checkComponent(metadataHasher);
                    // The fingerprint of the serialized metadata is what links each raw event row
                    // to its metadata row.
                    long fingerprint = metadataHasher.fingerprint(metadata);
                    ContentValues metadataValues = new ContentValues();
                    metadataValues.put("app_id", metadataBundle.o000Oo00());
                    metadataValues.put("metadata_fingerprint", Long.valueOf(fingerprint));
                    metadataValues.put("metadata", metadata);
                    try {
                        // Conflict algorithm 4 is SQLiteDatabase.CONFLICT_IGNORE, so a metadata
                        // row whose key already exists is kept and not rewritten. Many raw events
                        // can then point at one metadata row through metadata_fingerprint. A
                        // SQLiteException here is rethrown; the finally block then ends the
                        // transaction without marking it successful, so nothing from this event is
                        // committed.
                        database.getWritableDatabase()
                                .insertWithOnConflict("raw_events_metadata", null, metadataValues,
                                4);
                    } catch (SQLiteException e) {
                        ((MeasurementCore) database.core).getLogger().error()
                                .logWithArgs(MeasurementLog.wrapAppId(metadataBundle.o000Oo00()),
                                "Error storing raw event metadata. appId", e);
                        throw e;
                    }
                    checkComponent(database);
                    // A "_r" param forces realtime upload; otherwise it depends on config and the daily limit
                    boolean hasRealtimeParam = false;
                    Iterator<String> keyIterator = payload.params.OooOo0O.keySet().iterator();
                    while (keyIterator.hasNext()) {
                        if ("_r".equals(keyIterator.next())) {
                            hasRealtimeParam = true;
                            break;
                        }
                    }
                    // Without a "_r" param, the event is realtime only if config marks it realtime
                    // and today's realtime count is still below MAX_REALTIME_EVENTS_PER_DAY.
                    // Otherwise the realtime column is 0.
                    if (!hasRealtimeParam) {
                        checkComponent(configStore);
                        boolean realtimeEvent = configStore.isRealtimeEvent(payloadAppId, payload.name);
                        checkComponent(database);
                        DailyCounts realtimeCounts = database.getDailyCounts(nextDayIndex(), payload.appId, false, false);
                        if (!realtimeEvent || realtimeCounts.realtimeEventCount
                                >= getConfig().getInt(payloadAppId, ConfigFlags.MAX_REALTIME_EVENTS_PER_DAY)) {
                            realtime = 0;
                        }
                    }
                    database.assertOnWorkerThread();
                    database.assertInitialized();
                    Checks.checkNotEmpty(payloadAppId);
                    BundleUtils eventHasher = database.sink.hasher;
                    checkComponent(eventHasher);
                    com.google.android.gms.internal.measurement.o0O0O0Oo eventBuilder = com.google.android.gms.internal.measurement.o0O0O0o0.OooOo0();
                    eventBuilder.OooO0o();
                    com.google.android.gms.internal.measurement.o0O0O0o0 eventMessage = (com.google.android.gms.internal.measurement.o0O0O0o0) eventBuilder.OooOo0o;
                    // The previous timestamp is set from the payload, which is zero-based for a
                    // first-seen name and comes from the stored aggregates otherwise.
                    com.google.android.gms.internal.measurement.o0O0O0o0.Oooo00O(payload.previousTimestamp,
                            eventMessage);
                    zzas payloadParams = payload.params;
                    for (String key : payloadParams.OooOo0O.keySet()) {
                        com.google.android.gms.internal.measurement.o0O0OOOo paramBuilder = com.google.android.gms.internal.measurement.oo0OOoo.OooOo0();
                        paramBuilder.OooO0oo(key);
                        Object paramValue = payloadParams.OooOo0O.get(key);
                        Checks.checkNotNull(paramValue);
                        // Each param value is converted by setParamValue and must be non-null.
                        eventHasher.setParamValue(paramBuilder, paramValue);
                        eventBuilder.OooO(paramBuilder);
                    }
                    byte[] data = ((com.google.android.gms.internal.measurement.o0O0O0o0) eventBuilder.OooO0Oo())
                            .OooO0Oo();
                    ContentValues values = new ContentValues();
                    values.put("app_id", payloadAppId);
                    values.put("name", payload.name);
                    values.put("timestamp", Long.valueOf(payload.timestamp));
                    values.put("metadata_fingerprint", Long.valueOf(fingerprint));
                    values.put("data", data);
                    values.put("realtime", Integer.valueOf(realtime));
                    try {
                        // insert returns -1 on failure. That case, and a SQLiteException, are only
                        // logged, and the transaction is still committed without the event row.
                        // lastUploadTime is reset only after a successful insert.
                        if (database.getWritableDatabase().insert("raw_events", null, values) == -1L) {
                            ((MeasurementCore) database.core).getLogger().error()
                                    .logWithArg(MeasurementLog.wrapAppId(payloadAppId),
                                    "Failed to insert raw event (got -1). appId");
                        } else {
                            lastUploadTime = 0L;
                        }
                    } catch (SQLiteException e) {
                        ((MeasurementCore) database.core).getLogger().error()
                                .logWithArgs(MeasurementLog.wrapAppId(payloadAppId),
                                "Error storing raw event. appId", e);
                    }
                } catch (IOException e) {
                    getLogger().error()
                            .logWithArgs(MeasurementLog.wrapAppId(bundleBuilder.OooOO0o()),
                            "Data loss. Failed to insert raw event metadata. appId", e);
                }
                checkComponent(database);
                // This commits the counters, aggregates, metadata and raw event together.
                database.setTransactionSuccessful();
            } finally {
                checkComponent(database);
                database.endTransaction();
            }
            // An upload is scheduled only after the transaction has ended, when processing reaches
            // the end of the block.
            scheduleUpload();
            getLogger().verbose()
                    .logWithArg((System.nanoTime() - nanoTime + 500000L) / 1000000L,
                    "Background event processing time, ms");
        } catch (Throwable thrown) {
            // Any Throwable, including the rethrown metadata SQLiteException, leaves through
            // rethrow$.
            throw rethrow$(thrown);
        }
    }
}
