package app.measurement;

import adformat.AdFormat;
import android.app.AlarmManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import androidx.collection.ArrayMap;
import app.binding.ServiceBinder;
import common.AdEventListener;
import app.compat.PermissionHelper;
import app.internal.Preconditions;
import callback.UploadCallback;
import clock.ClockSource;
import clock.DefaultClock;
import com.google.android.gms.internal.measurement.a2;
import com.google.android.gms.internal.measurement.f3;
import com.google.android.gms.internal.measurement.g3;
import com.google.android.gms.internal.measurement.l1;
import com.google.android.gms.internal.measurement.o0000OO0_2;
import com.google.android.gms.internal.measurement.o0O0O0Oo;
import com.google.android.gms.internal.measurement.o0O0O0o0;
import com.google.android.gms.internal.measurement.o0O0oo00;
import com.google.android.gms.internal.measurement.o0O;
import com.google.android.gms.internal.measurement.o0OO000;
import com.google.android.gms.internal.measurement.o0OO0o00;
import com.google.android.gms.internal.measurement.o0oOo0O0;
import com.google.android.gms.internal.measurement.o1;
import com.google.android.gms.internal.measurement.oO0Oo0o0;
import com.google.android.gms.internal.measurement.oo0OOoo;
import com.google.android.gms.internal.measurement.p0;
import com.google.android.gms.internal.measurement.q0;
import com.google.android.gms.internal.measurement.r1;
import com.google.android.gms.internal.measurement.s1;
import com.google.android.gms.internal.measurement.w2;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzq;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.zip.GZIPInputStream;
import upload.UploadConfig;

/**
 * Process-wide sink shared through getInstance. Most fields are assigned after construction, so
 * callers check them with requireInitialized before use.
 *
 * Entry point for writing user properties and conditional properties. Every public method checks
 * that it is on the worker thread and that initialization is done before it touches the database.
 *
 * Processes incoming measurement events into the local event database. All database work for an
 * event is done on the worker thread.
 *
 * Sink for measurement data. It plans when stored events are uploaded and keeps the
 * engagement-time user properties up to date.
 */
public final class AppMeasurementSink implements MeasurementComponent {
    /**
     * Written once inside the class lock in getInstance; volatile so the unlocked first check
     * there sees either null or a fully built sink, never a half-constructed one.
     */
    public static volatile AppMeasurementSink instance;
    /**
     * Built and initialized in the constructor; later asked whether the network is connected, and
     * used to submit both config fetch tasks and upload requests to the core's worker queue.
     */
    public final NetworkClient appComponent;
    /**
     * Created with this sink in the constructor; fetchRemoteConfig reaches the core's tracker
     * through its host field when it builds the config URL.
     */
    public final BackoffPolicy guard;

    /**
     * Per-app ConsentState cache keyed by app id. setConsent writes it and getConsentSettings
     * reads it before querying consent_settings, so after the first read or write for an app the
     * table is queried again only if the entry disappears.
     */
    public final HashMap appIdToAttributes;
    /**
     * Per-app NamedTimestamp entries: prepareUserRecord stores one from the request's OoooO0
     * string when it is non-empty, and uploadQueuedEvents replaces an entry whose APP_INSTANCE_TTL
     * has run out before writing its name into a bundle.
     */
    public final HashMap appIdToTimestamps;
    /**
     * Holds the newest raw_events rowid captured at the start of an upload pass, not a time; -1
     * means not read yet, and uploadQueuedEvents sets it back to -1 when no app has queued
     * bundles.
     */
    public long lastEventTime;
    /**
     * Codec built and initialized in the constructor; used to parse stored blobs into message
     * builders, find and set parameters, produce JSON for verbose logs and compute 64-bit
     * fingerprints of byte arrays, which key raw_events_metadata rows.
     */
    public final BundleCodec hasher;
    /**
     * Shared core returned by MeasurementCore.getOrCreate; it supplies the app context, logger,
     * worker-thread checker, config tracker, clock, name formatter and device info used
     * throughout.
     */
    public final MeasurementCore measurementContext;
    public ServiceClient clientStore;
    /**
     * Upload scheduler used only by scheduleUpload: commit ends each early exit, and before arming
     * a job or alarm it is called with cancelPending and then commit; it also supplies the job id,
     * alarm state, AlarmManager and PendingIntent.
     */
    public ConfigStore2 appMetadataHelper;
    /**
     * Defaults applied to event params in processConditionalProperties, and only when appVersion
     * holds the same app id as the event; otherwise null is passed to applyDefaults.
     */
    public ConditionalUserProperty appMetadata;
    /**
     * Passed to MeasurementUtils.sendErrorEvent so validation failures and limit breaches are
     * reported back as error events with numeric codes (for example 8, 9, 11 and 16 in this
     * class).
     */
    public final bridge.MeasurementBridge listener;
    /**
     * Connectivity broadcast receiver; scheduleUpload registers it when there is no network and
     * unregisters it on every other outcome. getNetworkReceiver throws while this is null.
     */
    public NetworkReceiver connectivityReceiver;
    /**
     * Source of persisted LongSettings (uploadTimer, fetchTimer, alarmTimer, lastUploadAttempt,
     * lastFetchFailure, lastFetchThrottled, dailyOffset) and of the ad id lookups used in
     * prepareUserRecord and processEvent2.
     */
    public AdvertisingIdProvider advertisingIdProvider;
    /**
     * Queue rowids of the upload now in flight. Non-null means an upload has been submitted
     * without an answer, so uploadQueuedEvents refuses to start another; onUploadComplete sets it
     * back to null.
     */
    public ArrayList pendingBatches;
    /**
     * elapsedRealtime mark that suspends uploads for one hour after it; 0 or less means no
     * suspension. processEvent2 resets it to 0 whenever it stores a raw event, and scheduleUpload
     * clears it once the hour has passed.
     */
    public long lastUploadTime;
    /**
     * True only while uploadQueuedEvents runs and until onUploadComplete finishes; one of the
     * three busy flags that make scheduleUploadIfIdle hold back pendingRequests.
     */
    public boolean uploadInProgress;
    /**
     * checkInitialized throws until this becomes true; none of this class's own methods set it, so
     * every worker entry point fails until it is set.
     */
    public boolean initialized = false;
    /**
     * Per-app remote config cache: blocked and realtime event checks, stored raw configs, ETag and
     * Last-Modified values for conditional fetches, per-app redaction sets and the upload URL and
     * headers.
     */
    public final ConfigCache configStore;
    /**
     * Event store; not set by the constructor, so every use goes through requireInitialized, which
     * throws if it is still null or not initialized.
     */
    public EventDatabase database;
    /**
     * Copy of pendingBatches made by resetAnalyticsData while an upload is in flight.
     * onUploadComplete subtracts these rowids, because the reset already deleted their queue rows,
     * then sets this back to null.
     */
    public ArrayList pendingEvents;
    /**
     * Set when uploadQueuedEvents submits the upload request and cleared by onUploadComplete;
     * while true, scheduleUploadIfIdle does not run waiting requests.
     */
    public boolean isServiceBound;
    public int batchSize;
    /**
     * Exclusive lock taken by upgradeStorageVersion on google_app_measurement.db in the files
     * directory; kept in this field so the lock is held after the method returns, and a
     * still-valid lock skips the locking step.
     */
    public FileLock fileLock;
    /**
     * Read/write channel on the locked file; its first four bytes hold the stored storage version
     * that upgradeStorageVersion reads and rewrites.
     */
    public FileChannel lockChannel;
    /**
     * Run-once guard for upgradeStorageVersion: set to true at the start of the first call, so
     * later calls return before locking or reading anything.
     */
    public boolean hasAdPersonalization;
    /**
     * Used by processAppMeasurement on a first open to check availability and bind the referrer
     * service for the app.
     */
    public MeasurementImpl adPersonalizationState;
    /**
     * Runnables that scheduleUploadIfIdle runs and then clears once no fetch, bound request or
     * upload pass is active; null means nothing waits and the method returns after logging.
     */
    public ArrayList pendingRequests;
    public int attempts;
    /**
     * App id that appMetadata belongs to; processConditionalProperties applies appMetadata only
     * when this equals the event's app id.
     */
    public String appVersion;
    /**
     * True from fetchRemoteConfig submitting a fetch until handleConfigResponse's outer finally
     * block clears it and calls scheduleUploadIfIdle.
     */
    public boolean fetchInProgress;

    /**
     * Builds the bridge, takes the shared core, then creates each helper and calls its initialize
     * before storing it, and finally posts SinkStartTask to the worker thread. That task runs
     * later on the worker, so anything it does happens after the constructor has returned.
     */
    public AppMeasurementSink(ContextHolder contextHolder) {
        this.listener = new bridge.MeasurementBridge(this);
        MeasurementCore appService = MeasurementCore.getOrCreate(contextHolder.context, null, null);
        this.measurementContext = appService;
        // -1 marks that the newest raw rowid has not been read yet; uploadQueuedEvents checks for
        // this value before querying it.
        this.lastEventTime = -1L;
        this.guard = new BackoffPolicy(this);
        BundleCodec bundleCodec = new BundleCodec(this);
        bundleCodec.initialize();
        this.hasher = bundleCodec;
        NetworkClient componentStore = new NetworkClient(this);
        componentStore.initialize();
        this.appComponent = componentStore;
        ConfigCache cache = new ConfigCache(this);
        cache.initialize();
        this.configStore = cache;
        this.appIdToAttributes = new HashMap();
        this.appIdToTimestamps = new HashMap();
        getThreadChecker().post(new SinkStartTask(this));
    }

    // Adds "_err" with the given code and "_ev" with the given text, unless an "_err" parameter is already present.
    public static final void addErrorEvent(com.google.android.gms.internal.measurement.o0O0O0Oo batch, int code, String message) {
        // Scans the batch's existing parameter list for a name equal to "_err"; the first match
        // returns at once, so calling this twice never adds a second error pair.
        List list = batch.OooOO0o();
        for (int i1 = 0; i1 < list.size(); i1++) {
            if ("_err".equals(((com.google.android.gms.internal.measurement.oo0OOoo) list.get(i1)).OooOo0o())) {
                return;
            }
        }
        // Builds the "_err" parameter with the numeric code stored as a long value, before the
        // batch itself is touched.
        com.google.android.gms.internal.measurement.o0O0OOOo errorBuilder = com.google.android.gms.internal.measurement.oo0OOoo.OooOo0();
        errorBuilder.OooO0oo("_err");
        errorBuilder.OooO0oO(Long.valueOf(code));
        com.google.android.gms.internal.measurement.oo0OOoo errorRecord = (com.google.android.gms.internal.measurement.oo0OOoo) errorBuilder.OooO0Oo();
        // Builds the "_ev" parameter carrying the message text; its builder follows the same
        // OooO0o-then-write sequence used for the batch below.
        com.google.android.gms.internal.measurement.o0O0OOOo eventBuilder = com.google.android.gms.internal.measurement.oo0OOoo.OooOo0();
        eventBuilder.OooO0oo("_ev");
        eventBuilder.OooO0o();
        com.google.android.gms.internal.measurement.oo0OOoo.OooOoOO((com.google.android.gms.internal.measurement.oo0OOoo) eventBuilder.OooOo0o, message);
        com.google.android.gms.internal.measurement.oo0OOoo eventRecord = (com.google.android.gms.internal.measurement.oo0OOoo) eventBuilder.OooO0Oo();
        // Appends the error code first and the text second, so the two parameters sit together at
        // the end of the batch's list.
        batch.OooO0o();
        com.google.android.gms.internal.measurement.o0O0O0o0.OooOoOO((com.google.android.gms.internal.measurement.o0O0O0o0) batch.OooOo0o, errorRecord);
        batch.OooO0o();
        com.google.android.gms.internal.measurement.o0O0O0o0.OooOoOO((com.google.android.gms.internal.measurement.o0O0O0o0) batch.OooOo0o, eventRecord);
    }

    // Removes the first parameter with the given name.
    public static final void removeEventParam(com.google.android.gms.internal.measurement.o0O0O0Oo batch, String name) {
        // Linear search in list order; only the first parameter with the name is removed and the
        // method returns, so a duplicate name keeps its later copies and an absent name leaves the
        // batch unchanged.
        List list = batch.OooOO0o();
        for (int i = 0; i < list.size(); i++) {
            if (name.equals(((com.google.android.gms.internal.measurement.oo0OOoo) list.get(i)).OooOo0o())) {
                batch.OooO0o();
                com.google.android.gms.internal.measurement.o0O0O0o0.OooOooO((com.google.android.gms.internal.measurement.o0O0O0o0) batch.OooOo0o, i);
                return;
            }
        }
    }

    /**
     * True when the request's OooOo0o or Oooo0o0 value is non-empty. processAppMeasurement,
     * setUserProperty, removeUserProperty and the conditional property methods do nothing for a
     * request with neither, and processEvent2 applies the same test inline.
     */
    public static final boolean hasAppIdentity(zzq request) {
        return !TextUtils.isEmpty(request.OooOo0o) || !TextUtils.isEmpty(request.Oooo0o0);
    }

    /**
     * Shared guard for helper components: null and a component whose initialized flag is false
     * throw different IllegalStateExceptions, the second naming the component's class, so a caller
     * can tell a missing component from an unready one.
     */
    public static final void requireInitialized(InitializedComponent component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
        if (!component.initialized) {
            Class clazz = component.getClass();
            throw new IllegalStateException("Component not initialized: ".concat(String.valueOf(clazz)));
        }
    }

    /**
     * Double-checked lazy creation: after the first call the unlocked read returns at once, and
     * the synchronized re-check stops two racing threads from each building a sink. The context
     * and its application context must be non-null; a later call with another context still
     * returns the first sink.
     */
    public static AppMeasurementSink getInstance(Context context) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(context.getApplicationContext());
        if (instance == null) {
            synchronized (AppMeasurementSink.class) {
                if (instance == null) {
                    ContextHolder holder = new ContextHolder(context);
                    instance = new AppMeasurementSink(holder);
                }
            }
        }
        return instance;
    }

    // Handles a request for an app: refreshes its stored record and, on a first run, logs the
    // first open ("_f") or first visit ("_v") event.
    public final void processAppMeasurement(zzq request) {
        zzau eventObj;
        zzlk cdValue;
        EventAggregates flag;
        // Thread and initialization checks come before any database access, and the app id must be
        // non-empty; a request with neither identity value is ignored entirely.
        getThreadChecker().checkOnWorkerThread();
        checkInitialized();
        Preconditions.checkNotNull(request);
        String appId = request.OooOo0O;
        Preconditions.checkNotEmpty(appId);
        if (hasAppIdentity(request)) {
            EventDatabase eventDatabase = this.database;
            requireInitialized(eventDatabase);
            AppMetadataRecord appRecord = eventDatabase.getAppRecord(appId);
            String gmpAppId = request.OooOo0o;
            // The record's getAppVersion value is what prepareUserRecord copies from OooOo0o. When
            // it was empty and the request now carries one, the session start time is zeroed, the
            // record saved, the config cache refreshed and this app's cache entry removed, all
            // before the transaction below.
            if (appRecord != null && TextUtils.isEmpty(appRecord.getAppVersion()) && !TextUtils.isEmpty(gmpAppId)) {
                appRecord.setSessionStartTime(0L);
                EventDatabase eventDatabase3 = this.database;
                requireInitialized(eventDatabase3);
                eventDatabase3.saveAppRecord(appRecord);
                ConfigCache configCache = this.configStore;
                requireInitialized(configCache);
                configCache.refresh();
                configCache.entries.remove(appId);
            }
            // OooOoo gates everything that follows; when it is false only prepareUserRecord runs,
            // the same rule applied by setUserProperty, removeUserProperty and the conditional
            // property methods.
            if (request.OooOoo) {
                long timestamp = request.Oooo00o;
                // A zero timestamp in the request falls back to the current wall-clock time, which
                // is then used for every property and event written below.
                if (timestamp == 0L) {
                    ((AdEventListener) getExecutors()).getClass();
                    timestamp = System.currentTimeMillis();
                }
                MeasurementCore appService = this.measurementContext;
                BaseClient activity = appService.getActivityTracker();
                Context context = appService.appContext;
                // Clears the activity tracker's session before any first-open or first-visit
                // logging happens.
                activity.reset();
                activity.sessionId = null;
                activity.sessionStartTime = 0L;
                int appType = request.Oooo0;
                // App types other than 0 and 1 are logged and treated as 0. Type 0 later checks
                // and logs "_f" with "_fot"; type 1 checks and logs "_v" with "_fvt".
                if (appType != 0 && appType != 1) {
                    Logger storage = getLogger();
                    Object identity = Logger.wrapAppId(appId);
                    Integer appTypeValue = appType;
                    storage.warningLog.logWithTwoObjects(identity, "Incorrect app type, assuming installed app. appId, appType", appTypeValue);
                    appType = 0;
                }
                EventDatabase eventDatabase4 = this.database;
                requireInitialized(eventDatabase4);
                // endTransaction() runs in the finally block, so it runs even when a step below throws.
                // setTransactionSuccessful() is reached only on normal completion.
                eventDatabase4.beginTransaction();
                try {
                    EventDatabase eventDatabase5 = this.database;
                    requireInitialized(eventDatabase5);
                    EventRecord npaRecord = eventDatabase5.getUserProperty(appId, "_npa");
                    // "_npa" is synced from the request only when it is missing or was set with
                    // origin "auto"; a value set with another origin is left alone. A non-null
                    // request value is written as 1 for true or 0 for false only when it differs
                    // from the stored value; a null value removes a stored one.
                    if (npaRecord == null || "auto".equals(npaRecord.origin)) {
                        Boolean npa = request.Oooo0o;
                        if (npa != null) {
                            zzlk npaProperty = new zzlk(timestamp, Long.valueOf(true != npa.booleanValue() ? 0L : 1L), "_npa", "auto");
                            if (npaRecord == null || !npaRecord.value.equals(npaProperty.OooOoO0)) {
                                setUserProperty(npaProperty, request);
                            }
                        } else if (npaRecord != null) {
                            removeUserProperty("_npa", request);
                        }
                    }
                    EventDatabase eventDatabase6 = this.database;
                    requireInitialized(eventDatabase6);
                    Preconditions.checkNotNull(appId);
                    AppMetadataRecord appRecord2 = eventDatabase6.getAppRecord(appId);
                    if (appRecord2 != null) {
                        getRandomSource();
                        // When hasConfigChanged reports that the request's ids differ from the
                        // stored ones, every row for the app is deleted across the tables listed
                        // below and appRecord2 is set to null so the app is treated as new.
                        if (MeasurementUtils.hasConfigChanged(gmpAppId, appRecord2.getAppVersion(), request.Oooo0o0, appRecord2.getAppInstanceId())) {
                            getLogger().warningLog.logWithObject(Logger.wrapAppId(appRecord2.getAppId()), "New GMP App Id passed in. Removing cached database data. appId");
                            EventDatabase eventDatabase7 = this.database;
                            requireInitialized(eventDatabase7);
                            String deletedAppId = appRecord2.getAppId();
                            eventDatabase7.checkOnWorkerThread();
                            eventDatabase7.checkInitialized();
                            Preconditions.checkNotEmpty(deletedAppId);
                            try {
                                SQLiteDatabase sqliteDatabase = eventDatabase7.getWritableDatabase();
                                String[] args = {deletedAppId};
                                // Delete counts are summed only for the log line. A
                                // SQLiteException is logged and processing continues, and
                                // appRecord2 is still cleared afterwards.
                                int deletedRows = sqliteDatabase.delete("events", "app_id=?", args) + sqliteDatabase.delete("user_attributes", "app_id=?", args) + sqliteDatabase.delete("conditional_properties", "app_id=?", args) + sqliteDatabase.delete("apps", "app_id=?", args) + sqliteDatabase.delete("raw_events", "app_id=?", args) + sqliteDatabase.delete("raw_events_metadata", "app_id=?", args) + sqliteDatabase.delete("event_filters", "app_id=?", args) + sqliteDatabase.delete("property_filters", "app_id=?", args) + sqliteDatabase.delete("audience_filter_values", "app_id=?", args) + sqliteDatabase.delete("consent_settings", "app_id=?", args);
                                l1.OooO0O0();
                                // default_event_params is included only when
                                // DELETE_DEFAULT_EVENT_PARAMS is enabled.
                                if (((MeasurementCore) eventDatabase7.core).tracker.isEnabled(null, ConfigFlags.DELETE_DEFAULT_EVENT_PARAMS)) {
                                    deletedRows += sqliteDatabase.delete("default_event_params", "app_id=?", args);
                                }
                                if (deletedRows > 0) {
                                    Logger storage1 = ((MeasurementCore) eventDatabase7.core).storageStore;
                                    MeasurementCore.requireInitializedComponent(storage1);
                                    storage1.infoLog.logWithTwoObjects(deletedAppId, "Deleted application data. app, records", deletedRows);
                                }
                            } catch (SQLiteException sqlError) {
                                Logger storage2 = ((MeasurementCore) eventDatabase7.core).storageStore;
                                MeasurementCore.requireInitializedComponent(storage2);
                                storage2.errorLog.logWithTwoObjects(Logger.wrapAppId(deletedAppId), "Error deleting application data. appId, error", sqlError);
                            }
                            appRecord2 = null;
                        }
                    }
                    if (appRecord2 != null) {
                        // An "_au" event carrying the old name in "_pv" is logged when the stored
                        // version code is not Integer.MIN_VALUE and differs from the request's
                        // OooOooo, or when it is Integer.MIN_VALUE and the stored name is non-null
                        // and differs from OooOo. Example: stored 5 and request 6 give changeFlag
                        // 1 and log the event.
                        int changeFlag = appRecord2.getInstallTimestamp() != -2147483648L && appRecord2.getInstallTimestamp() != request.OooOooo ? 1 : 0;
                        String currentAppName = appRecord2.getAppName();
                        if ((changeFlag | ((appRecord2.getInstallTimestamp() == -2147483648L && currentAppName != null && !currentAppName.equals(request.OooOo) ? 1 : 0))) != 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("_pv", currentAppName);
                            // Goes through processConditionalProperties, so this event can also
                            // time out, expire or trigger conditional properties.
                            processConditionalProperties(new zzau("_au", new zzas(bundle), "auto", timestamp), request);
                        }
                    }
                    // The app record is refreshed before the first-run check, so the record exists
                    // whichever branch follows.
                    prepareUserRecord(request);
                    if (appType == 0) {
                        EventDatabase eventDatabase8 = this.database;
                        requireInitialized(eventDatabase8);
                        flag = eventDatabase8.getEventAggregates(appId, "_f");
                    } else {
                        EventDatabase eventDatabase9 = this.database;
                        requireInitialized(eventDatabase9);
                        flag = eventDatabase9.getEventAggregates(appId, "_v");
                    }
                    // Existing "_f" or "_v" aggregates mean the first event was already logged;
                    // then only a "_cd" event is logged, and only when OooOooO is set.
                    if (flag != null) {
                        if (request.OooOooO) {
                            Bundle bundle2 = new Bundle();
                            eventObj = new zzau("_cd", new zzas(bundle2), "auto", timestamp);
                            processEvent(eventObj, request);
                        }
                    } else {
                        // First-open time rounded up to the next full hour.
                        long hourIndex = timestamp / 3600000;
                        // Example: timestamp 7,200,001 ms gives hourIndex 2 and nextHour
                        // 10,800,000; an exact hour such as 7,200,000 also gives hourIndex 2 and
                        // moves up to 10,800,000.
                        long nextHour = (hourIndex + 1) * 3600000;
                        boolean withDac = request.Oooo0OO;
                        if (appType == 0) {
                            cdValue = new zzlk(timestamp, Long.valueOf(nextHour), "_fot", "auto");
                            setUserProperty(cdValue, request);
                            getThreadChecker().checkOnWorkerThread();
                            MeasurementImpl trackerVar = this.adPersonalizationState;
                            Preconditions.checkNotNull(trackerVar);
                            // An empty app id only logs. Otherwise the referrer binding is
                            // attempted only when the reporter says it is available, and each
                            // failed precondition below only logs.
                            if (appId.isEmpty()) {
                                Logger storage3 = trackerVar.appService.storageStore;
                                MeasurementCore.requireInitializedComponent(storage3);
                                storage3.verboseLog.logInfo("Install Referrer Reporter was called with invalid app package name");
                            } else {
                                MeasurementCore referrerService = trackerVar.appService;
                                ActionRecord queueCheck = referrerService.eventLogger;
                                MeasurementCore.requireInitializedComponent(queueCheck);
                                queueCheck.checkOnWorkerThread();
                                if (!trackerVar.isAvailable()) {
                                    Logger storage4 = referrerService.storageStore;
                                    MeasurementCore.requireInitializedComponent(storage4);
                                    storage4.debugLog.logInfo("Install Referrer Reporter is not available");
                                } else {
                                    ReferrerConnection connection = new ReferrerConnection(trackerVar, appId);
                                    ActionRecord queue = referrerService.eventLogger;
                                    Context referrerContext = referrerService.appContext;
                                    MeasurementCore.requireInitializedComponent(queue);
                                    queue.checkOnWorkerThread();
                                    // The explicit component limits resolution to one package and
                                    // class; the first resolved service must have a name, come
                                    // from the expected package, and the reporter must still
                                    // report availability before a bind is attempted.
                                    Intent intent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
                                    intent.setComponent(new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
                                    PackageManager packageManager = referrerContext.getPackageManager();
                                    Logger storage5 = referrerService.storageStore;
                                    if (packageManager == null) {
                                        MeasurementCore.requireInitializedComponent(storage5);
                                        storage5.verboseLog.logInfo("Failed to obtain Package Manager to verify binding conditions for Install Referrer");
                                    } else {
                                        List<ResolveInfo> resolved = packageManager.queryIntentServices(intent, 0);
                                        if (resolved == null || resolved.isEmpty()) {
                                            MeasurementCore.requireInitializedComponent(storage5);
                                            storage5.debugLog.logInfo("Play Service for fetching Install Referrer is unavailable on device");
                                        } else {
                                            ServiceInfo serviceInfo = resolved.get(0).serviceInfo;
                                            if (serviceInfo != null) {
                                                String packageName = serviceInfo.packageName;
                                                if (serviceInfo.name != null && "com.android.vending".equals(packageName) && trackerVar.isAvailable()) {
                                                    Intent bindIntent = new Intent(intent);
                                                    try {
                                                        // The bind result is only logged, and a
                                                        // RuntimeException from binding is caught, so the
                                                        // first-open event below is logged regardless of the
                                                        // referrer outcome.
                                                        boolean bound = ServiceBinder.getInstance().bind(referrerContext, bindIntent, connection, 1);
                                                        MeasurementCore.requireInitializedComponent(storage5);
                                                        storage5.infoLog.logWithObject(bound ? "available" : "not available", "Install Referrer Service is");
                                                    } catch (RuntimeException bindError) {
                                                        MeasurementCore.requireInitializedComponent(storage5);
                                                        storage5.errorLog.logWithObject(bindError.getMessage(), "Exception occurred while binding to Install Referrer Service");
                                                    }
                                                } else {
                                                    MeasurementCore.requireInitializedComponent(storage5);
                                                    storage5.warningLog.logInfo("Play Store version 8.3.73 or higher required for Install Referrer");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            getThreadChecker().checkOnWorkerThread();
                            checkInitialized();
                            // First-open defaults: "_c", "_r" and "_et" start at 1, while "_uwa",
                            // "_pfo", "_sys" and "_sysu" start at 0 and are raised by the package
                            // checks below.
                            Bundle bundle3 = new Bundle();
                            bundle3.putLong("_c", 1L);
                            bundle3.putLong("_r", 1L);
                            bundle3.putLong("_uwa", 0L);
                            bundle3.putLong("_pfo", 0L);
                            bundle3.putLong("_sys", 0L);
                            bundle3.putLong("_sysu", 0L);
                            bundle3.putLong("_et", 1L);
                            // withDac comes from the request's Oooo0OO value.
                            if (withDac) {
                                bundle3.putLong("_dac", 1L);
                            }
                            EventDatabase eventDatabase10 = this.database;
                            requireInitialized(eventDatabase10);
                            Preconditions.checkNotEmpty(appId);
                            eventDatabase10.checkInitialized();
                            eventDatabase10.checkOnWorkerThread();
                            // Read before the package checks so it can be sent as "_pfo".
                            long previousOpenTime = eventDatabase10.getFirstOpenTime(appId);
                            if (context.getPackageManager() == null) {
                                getLogger().errorLog.logWithObject(Logger.wrapAppId(appId), "PackageManager is null, first open report might be inaccurate. appId");
                            } else {
                                PackageInfo info = null;
                                try {
                                    info = PackageUtils.PackageHelper.getInstance(context).getPackageInfo(0, appId);
                                } catch (PackageManager.NameNotFoundException nameNotFound) {
                                    getLogger().errorLog.logWithTwoObjects(Logger.wrapAppId(appId), "Package info is null, first open report might be inaccurate. appId", nameNotFound);
                                }
                                if (info != null) {
                                    long firstInstallTime = info.firstInstallTime;
                                    // A zero firstInstallTime skips both "_uwa" and "_fi". Equal
                                    // install and update times give "_fi" 1. Different times give
                                    // "_fi" 0 and "_uwa" 1, except that with
                                    // CHECK_PREVIOUS_OPEN_FOR_UWA enabled "_uwa" is set only when
                                    // previousOpenTime is 0.
                                    if (firstInstallTime != 0) {
                                        long lastUpdateTime = info.lastUpdateTime;
                                        int changed = 0;
                                        if (firstInstallTime != lastUpdateTime) {
                                            Tracker config = getConfig();
                                            if (config.isEnabled(null, ConfigFlags.CHECK_PREVIOUS_OPEN_FOR_UWA)) {
                                                if (previousOpenTime == 0) {
                                                    bundle3.putLong("_uwa", 1L);
                                                    previousOpenTime = 0;
                                                }
                                            } else {
                                                bundle3.putLong("_uwa", 1L);
                                            }
                                        } else {
                                            changed = 1;
                                        }
                                        zzlk firstOpenProperty = new zzlk(timestamp, Long.valueOf(1 != changed ? 0L : 1L), "_fi", "auto");
                                        setUserProperty(firstOpenProperty, request);
                                    }
                                }
                                ApplicationInfo appInfo = null;
                                try {
                                    appInfo = PackageUtils.PackageHelper.getInstance(context).getApplicationInfo(0, appId);
                                } catch (PackageManager.NameNotFoundException nameNotFound) {
                                    getLogger().errorLog.logWithTwoObjects(Logger.wrapAppId(appId), "Application info is null, first open report might be inaccurate. appId", nameNotFound);
                                }
                                if (appInfo != null) {
                                    // Bit 1 is ApplicationInfo.FLAG_SYSTEM and bit 0x80 is
                                    // FLAG_UPDATED_SYSTEM_APP; either can be set independently.
                                    if ((appInfo.flags & 1) != 0) {
                                        bundle3.putLong("_sys", 1L);
                                    }
                                    if ((appInfo.flags & 0x80) != 0) {
                                        bundle3.putLong("_sysu", 1L);
                                    }
                                }
                            }
                            // "_pfo" keeps its default 0 unless the stored time is non-negative; a
                            // stored 0 is written as 0.
                            if (previousOpenTime >= 0) {
                                bundle3.putLong("_pfo", previousOpenTime);
                            }
                            // processEvent merges default params and trims them before
                            // processEvent2 stores the event.
                            processEvent(new zzau("_f", new zzas(bundle3), "auto", timestamp), request);
                        } else {
                            cdValue = new zzlk(timestamp, Long.valueOf(nextHour), "_fvt", "auto");
                            setUserProperty(cdValue, request);
                            getThreadChecker().checkOnWorkerThread();
                            checkInitialized();
                            Bundle bundle4 = new Bundle();
                            bundle4.putLong("_c", 1L);
                            bundle4.putLong("_r", 1L);
                            bundle4.putLong("_et", 1L);
                            if (withDac) {
                                bundle4.putLong("_dac", 1L);
                            }
                            processEvent(new zzau("_v", new zzas(bundle4), "auto", timestamp), request);
                        }
                    }
                    EventDatabase eventDatabase11 = this.database;
                    requireInitialized(eventDatabase11);
                    eventDatabase11.setTransactionSuccessful();
                } finally {
                    EventDatabase eventDatabase2 = this.database;
                    requireInitialized(eventDatabase2);
                    eventDatabase2.endTransaction();
                }
            } else {
                // Without OooOoo only the app record is refreshed; no properties, events or
                // transaction are involved.
                prepareUserRecord(request);
            }
        }
    }

    @Override
    public final ClockSource getTaskRunner() {
        throw null;
    }


    /**
     * Locks google_app_measurement.db in the files directory and keeps a storage version in that
     * file's first four bytes, written as a big-endian int through ByteBuffer. A stored version
     * lower than the session record's is overwritten; a higher one logs a panic and changes
     * nothing; a file that is empty or unreadable counts as version 0 and is upgraded.
     */
    public final void upgradeStorageVersion() {
        getThreadChecker().checkOnWorkerThread();
        checkInitialized();

        // The flag is set before locking, so a failed lock or write is not retried on a later
        // call.
        if (this.hasAdPersonalization) {
            return;
        }

        this.hasAdPersonalization = true;
        getThreadChecker().checkOnWorkerThread();
        FileLock lock = this.fileLock;
        int previousVersion = 0;
        boolean storageLocked = false;

        // A still-valid lock is reused. Otherwise the file is opened "rw", which creates it if
        // missing, and tryLock returns null when another process holds the lock. Each failure only
        // logs and leaves storageLocked false, which skips the version check.
        if (lock == null || !lock.isValid()) {
            // Null check on the store's owner before the app context is used
            ((MeasurementCore) this.database.core).getClass();
            File dbFile = new File(this.measurementContext.appContext.getFilesDir(), "google_app_measurement.db");
            try {
                this.lockChannel = new RandomAccessFile(dbFile, "rw").getChannel();
                this.fileLock = lockChannel.tryLock();
                if (this.fileLock == null) {
                    getLogger().errorLog.logInfo("Storage concurrent data access panic");
                } else {
                    getLogger().verboseLog.logInfo("Storage concurrent access okay");
                    storageLocked = true;
                }
            } catch (FileNotFoundException e) {
                getLogger().errorLog.logWithObject(e, "Failed to acquire storage lock");
            } catch (IOException e) {
                getLogger().errorLog.logWithObject(e, "Failed to access storage lock file");
            } catch (OverlappingFileLockException e) {
                getLogger().warningLog.logWithObject(e, "Storage lock already acquired");
            }
        } else {
            getLogger().verboseLog.logInfo("Storage concurrent access okay");
            storageLocked = true;
        }

        if (storageLocked) {
            FileChannel channel = this.lockChannel;
            getThreadChecker().checkOnWorkerThread();
            
            if (channel != null && channel.isOpen()) {
                // Reads exactly four bytes from position 0: -1 (an empty file) silently keeps
                // version 0, and any other short read is logged and also keeps 0.
                ByteBuffer buffer = ByteBuffer.allocate(4);
                try {
                    channel.position(0);
                    int bytes = channel.read(buffer);
                    if (bytes != 4) {
                        if (bytes != -1) {
                            getLogger().warningLog.logWithObject(bytes, "Unexpected data length. Bytes read");
                        }
                    } else {
                        ((Buffer) buffer).flip();
                        previousVersion = buffer.getInt();
                    }
                } catch (IOException e) {
                    getLogger().errorLog.logWithObject(e, "Failed to read from channel");
                }
            } else {
                getLogger().errorLog.logInfo("Bad channel to read from");
            }
            
            // The current version comes from the session record, which must pass checkReady first.
            SessionState sessionState = measurementContext.getSessionRecord();
            sessionState.checkReady();
            int currentVersion = sessionState.storageVersion;
            getThreadChecker().checkOnWorkerThread();
            
            // Example: a file holding 3 with current version 2 logs a panic and returns; a new
            // file (read as 0) with current version 2 gets 2 written.
            if (previousVersion > currentVersion) {
                getLogger().errorLog.logWithTwoObjects(previousVersion, "Panic: can't downgrade version. Previous, current version", currentVersion);
                return;
            }

            if (previousVersion < currentVersion) {
                FileChannel writeChannel = this.lockChannel;
                getThreadChecker().checkOnWorkerThread();
                
                if (writeChannel == null || !writeChannel.isOpen()) {
                    getLogger().errorLog.logInfo("Bad channel to read from");
                } else {
                    // Truncate, write and force(true) leave the file holding exactly the new four
                    // bytes on disk; any size other than 4 afterwards is logged but not retried.
                    ByteBuffer buffer = ByteBuffer.allocate(4);
                    buffer.putInt(currentVersion);
                    ((Buffer) buffer).flip();
                    try {
                        writeChannel.truncate(0);
                        writeChannel.write(buffer);
                        writeChannel.force(true);
                        if (writeChannel.size() != 4L) {
                            getLogger().errorLog.logWithObject(writeChannel.size(), "Error writing to channel. Bytes written");
                        }
                    } catch (IOException e) {
                        getLogger().errorLog.logWithObject(e, "Failed to write to channel");
                        getLogger().errorLog.logWithTwoObjects(previousVersion, "Storage version upgrade failed. Previous, current version", currentVersion);
                        return;
                    }
                    getLogger().verboseLog.logWithTwoObjects(previousVersion, "Storage version upgraded. Previous, current version", currentVersion);
                    return;
                }
                // Reached only when the write channel is null or closed.
                getLogger().errorLog.logWithTwoObjects(previousVersion, "Storage version upgrade failed. Previous, current version", currentVersion);
            }
        }
    }

    /**
     * Guard used by every worker entry point in this class; it throws until initialized becomes
     * true.
     */
    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    /**
     * A client's call reaches the sink only on its worker, after the sink's start has run there.
     */
    public final void checkConnected() {
        getThreadChecker().checkOnWorkerThread();
        checkInitialized();
    }

    public final void connect() {
        checkConnected();
    }

    /** A client's request for its app, handled as DispatchTask kind 0 does. */
    public final void handleResult(zzq request) {
        processAppMeasurement(request);
    }

    /**
     * Builds the config URL for the record and submits a ConfigFetchTask on the core's worker
     * queue with a ConfigListener for the result. A record whose getAppVersion and
     * getAppInstanceId are both empty is answered at once through handleConfigResponse as a 204
     * with no body, which stores an empty config without any network call.
     */
    public final void fetchRemoteConfig(final AppMetadataRecord config) {
        final NetworkClient appStore = this.appComponent;
        final ConfigCache configManager = this.configStore;
        getThreadChecker().checkOnWorkerThread();
        
        if (TextUtils.isEmpty(config.getAppVersion()) && TextUtils.isEmpty(config.getAppInstanceId())) {
            String appId = config.getAppId();
            Preconditions.checkNotNull(appId);
            handleConfigResponse(appId, 204, null, null, null);
            return;
        }

        Uri.Builder builder = new Uri.Builder();
        // The record's getAppVersion value names the config; an empty one falls back to
        // getAppInstanceId.
        String appVersion = config.getAppVersion();
        if (TextUtils.isEmpty(appVersion)) {
            appVersion = config.getAppInstanceId();
        }

        // Scheme and authority come from ConfigRegistry, the path is config/app/ followed by the
        // chosen id, and platform, gmp_version and runtime_version are added as query parameters.
        Uri.Builder configUri = builder.scheme((String) ConfigRegistry.CONFIG_URL_SCHEME.get(null))
            .encodedAuthority((String) ConfigRegistry.CONFIG_URL_AUTHORITY.get(null))
            .path("config/app/" + String.valueOf(appVersion))
            .appendQueryParameter("platform", "android");
        ((MeasurementCore) this.guard.host).tracker.getGmpVersion();
        configUri.appendQueryParameter("gmp_version", String.valueOf(79000L))
            .appendQueryParameter("runtime_version", "0");

        String urlString = builder.build().toString();

        try {
            String appId = config.getAppId();
            Preconditions.checkNotNull(appId);
            URL urlObj = new URL(urlString);
            getLogger().verboseLog.logWithObject(appId, "Fetching remote configuration");
            
            requireInitialized(configManager);
            final com.google.android.gms.internal.measurement.o0O00 cachedConfig = configManager.getConfig(appId);
            requireInitialized(configManager);
            configManager.checkInitialized();
            String lastModified = (String) configManager.lastUploadTimes.get(appId);
            
            Map<String, String> headers = null;
            // Conditional headers are sent only when a config is already cached: If-Modified-Since
            // from the stored Last-Modified value and If-None-Match from the stored ETag, each
            // only when non-empty; with neither, headers stays null.
            if (cachedConfig != null) {
                if (!TextUtils.isEmpty(lastModified)) {
                    headers = new ArrayMap<String, String>();
                    headers.put("If-Modified-Since", lastModified);
                }
                
                requireInitialized(configManager);
                configManager.checkInitialized();
                String eTag = (String) configManager.etags.get(appId);
                if (!TextUtils.isEmpty(eTag)) {
                    if (headers == null) {
                        headers = new ArrayMap<String, String>();
                    }
                    headers.put("If-None-Match", eTag);
                }
            }
            
            // Set only after the URL has parsed, so a MalformedURLException never leaves the flag
            // set; handleConfigResponse clears it in its outer finally block.
            this.fetchInProgress = true;
            requireInitialized(appStore);
            ConfigFetchCallbacks.ConfigListener listener = new ConfigFetchCallbacks.ConfigListener(this);
            
            final String finalAppId = appId;
            final Map<String, String> finalHeaders = headers;
            appStore.checkInitialized();
            appStore.checkOnWorkerThread();
            
            ActionRecord eventProcessor = ((MeasurementCore) appStore.core).eventLogger;
            MeasurementCore.requireInitializedComponent(eventProcessor);
            eventProcessor.submit(
                new ConfigFetchTask(appStore, finalAppId, urlObj, (byte[]) null, finalHeaders, listener)
            );
            
        } catch (MalformedURLException e) {
            Logger logger = getLogger();
            Object loggedAppId = Logger.wrapAppId(config.getAppId());
            logger.errorLog.logWithTwoObjects(loggedAppId, "Failed to parse config URL. Not fetching. appId", urlString);
        }
    }

    /**
     * Rebuilds a zzq request from the stored app record so an event for a known app can go through
     * processEvent. A missing record or empty app name drops the event; a version mismatch drops
     * it too, while a package that cannot be found only warns (and stays silent for "_ui") and the
     * event is still processed.
     */
    public final void handleEventForApp(zzau event, String appId) {
        EventDatabase db = this.database;
        requireInitialized(db);
        AppMetadataRecord metadata = db.getAppRecord(appId);
        if (metadata != null && !TextUtils.isEmpty(metadata.getAppName())) {
            Boolean versionMatches = isAppVersionMatching(metadata);
            if (versionMatches == null) {
                if (!"_ui".equals(event.OooOo0O)) {
                    getLogger().warningLog.logWithObject(Logger.wrapAppId(appId), "Could not find package. appId");
                }
            } else if (!versionMatches) {
                getLogger().errorLog.logWithObject(Logger.wrapAppId(appId), "App version does not match; dropping event. appId");
                return;
            }
            // The argument list mirrors the one getAppInfo builds, except that consent here comes
            // from serialize() while getAppInfo uses getStatus().
            String appVersion = metadata.getAppVersion();
            String versionName = metadata.getAppName();
            long versionCode = metadata.getInstallTimestamp();
            MeasurementCore core = metadata.measurement;
            ActionRecord queue = core.eventLogger;
            MeasurementCore.requireInitializedComponent(queue);
            queue.checkOnWorkerThread();
            String installerName = metadata.osVersion;
            queue = core.eventLogger;
            MeasurementCore.requireInitializedComponent(queue);
            queue.checkOnWorkerThread();
            long serviceVersion = metadata.eventTimestamp;
            queue = core.eventLogger;
            MeasurementCore.requireInitializedComponent(queue);
            queue.checkOnWorkerThread();
            long signatureHash = metadata.sessionCount;
            queue = core.eventLogger;
            MeasurementCore.requireInitializedComponent(queue);
            queue.checkOnWorkerThread();
            boolean measurementEnabled = metadata.measurementEnabled;
            String instanceToken = metadata.getPackageName();
            queue = core.eventLogger;
            MeasurementCore.requireInitializedComponent(queue);
            queue.checkOnWorkerThread();
            boolean idReportingEnabled = metadata.getDebugEnabled();
            String appInstanceId = metadata.getAppInstanceId();
            queue = core.eventLogger;
            MeasurementCore.requireInitializedComponent(queue);
            queue.checkOnWorkerThread();
            Boolean personalizationAllowed = metadata.consent;
            long sdkVersion = metadata.getSessionDuration();
            queue = core.eventLogger;
            MeasurementCore.requireInitializedComponent(queue);
            queue.checkOnWorkerThread();
            ArrayList safelistedEvents = metadata.trackedEvents;
            String consent = getConsentSettings(appId).serialize();
            boolean autoLinkingEnabled = metadata.getActive();
            queue = core.eventLogger;
            MeasurementCore.requireInitializedComponent(queue);
            queue.checkOnWorkerThread();
            long configTimestamp = metadata.lastRunTime;
            processEvent(event,
                    new zzq(appId, appVersion, versionName, versionCode, installerName, serviceVersion, signatureHash,
                    null, measurementEnabled, false, instanceToken, 0L, 0, idReportingEnabled, false, appInstanceId,
                    personalizationAllowed, sdkVersion, safelistedEvents, consent, "", null, autoLinkingEnabled,
                    configTimestamp));
            return;
        }
        getLogger().warningLog.logWithObject(appId, "No app data available; dropping event");
    }

    /**
     * Runs one event through the conditional user property lifecycle in one transaction: pending
     * properties that timed out, then active ones that expired, then pending ones this event's
     * name triggers, and finally the event itself. Timed-out events are logged inside their loop;
     * expired events are collected and logged after theirs; triggered events are logged after the
     * main event.
     */
    public final void processConditionalProperties(zzau event, zzq meta) {
        Preconditions.checkNotNull(meta);
        String appId = meta.OooOo0O;
        Preconditions.checkNotEmpty(appId);
        getThreadChecker().checkOnWorkerThread();
        checkInitialized();
        
        long eventTime = event.OooOoO0;
        EventBuilder eventParams = EventBuilder.from(event);
        getThreadChecker().checkOnWorkerThread();
        
        // Defaults are applied only when appMetadata belongs to this same app id; otherwise null
        // is passed and applyDefaults receives no property.
        ConditionalUserProperty userProperty = (this.appMetadata != null && this.appVersion != null && this.appVersion.equals(appId)) ? this.appMetadata : null;
        ParamUtils.applyDefaults(userProperty, eventParams.params, false);
        
        zzau finalEvent = eventParams.build();
        requireInitialized(this.hasher);
        
        // The identity and OooOoo checks run after the defaults are applied but before any
        // database work; without OooOoo only the app record is refreshed.
        boolean hasAppIdentifier = !TextUtils.isEmpty(meta.OooOo0o) || !TextUtils.isEmpty(meta.Oooo0o0);
        if (!hasAppIdentifier) {
            return;
        }

        if (!meta.OooOoo) {
            this.prepareUserRecord(meta);
            return;
        }

        // A non-null safelist (Oooo0oo) drops every event whose name it does not contain; a kept
        // event is rebuilt with "ga_safelisted" 1 in its params. A null list lets every event
        // through unmarked.
        List<String> safelistedEvents = meta.Oooo0oo;
        if (safelistedEvents != null) {
            if (!safelistedEvents.contains(finalEvent.OooOo0O)) {
                getLogger().warningLog.logWithThreeObjects("Dropping non-safelisted event. appId, event name, origin", appId, finalEvent.OooOo0O, finalEvent.OooOo);
                return;
            }
            Bundle params = finalEvent.OooOo0o.OoooO();
            params.putLong("ga_safelisted", 1L);
            finalEvent = new zzau(finalEvent.OooOo0O, new zzas(params), finalEvent.OooOo, finalEvent.OooOoO0);
        }

        EventDatabase db = this.database;
        requireInitialized(db);
        db.beginTransaction();
        
        try {
            EventDatabase db2 = this.database;
            requireInitialized(db2);
            
            Preconditions.checkNotEmpty(appId);
            db2.checkInitialized();
            db2.checkOnWorkerThread();
            
            List<zzac> timedOutProperties;
            // A negative event time skips the query and logs, so nothing times out; the expired
            // and triggered queries below use the same guard.
            if (eventTime < 0L) {
                Logger coreLogger = ((MeasurementCore) db2.core).storageStore;
                MeasurementCore.requireInitializedComponent(coreLogger);
                coreLogger.warningLog.logWithTwoObjects(Logger.wrapAppId(appId), "Invalid time querying timed out conditional properties", eventTime);
                timedOutProperties = Collections.emptyList();
            } else {
                // Timed out means still inactive and created more than trigger_timeout away from
                // the event time. Example: created at 1,000 with timeout 500 and an event at 1,600
                // gives 600 > 500, so it times out.
                String sql = "active=0 and app_id=? and abs(? - creation_timestamp) > trigger_timeout";
                String[] args = { appId, String.valueOf(eventTime) };
                timedOutProperties = db2.queryConditionalProperties(sql, args);
            }
            
            for (zzac property : timedOutProperties) {
                if (property != null) {
                    getLogger().verboseLog.logWithThreeObjects("User property timed out", property.OooOo0O, this.measurementContext.nameFormatter.formatUserPropertyName(property.OooOo.OooOo0o), property.OooOo.OoooO());
                    // OooOoo0 is the event logged for a timed-out property; it runs with the
                    // current event's time, then the conditional row is deleted.
                    if (property.OooOoo0 != null) {
                        this.processEvent2(new zzau(property.OooOoo0, eventTime), meta);
                    }
                    EventDatabase db3 = this.database;
                    requireInitialized(db3);
                    db3.deleteConditionalProperty(appId, property.OooOo.OooOo0o);
                }
            }
            
            EventDatabase db4 = this.database;
            requireInitialized(db4);
            
            Preconditions.checkNotEmpty(appId);
            db4.checkInitialized();
            db4.checkOnWorkerThread();
            
            List<zzac> expiredProperties;
            if (eventTime < 0L) {
                Logger coreLogger = ((MeasurementCore) db4.core).storageStore;
                MeasurementCore.requireInitializedComponent(coreLogger);
                coreLogger.warningLog.logWithTwoObjects(Logger.wrapAppId(appId), "Invalid time querying expired conditional properties", eventTime);
                expiredProperties = Collections.emptyList();
            } else {
                // Expired means active and triggered more than time_to_live away from the event
                // time; both its user property and its conditional row are deleted.
                String sql = "active<>0 and app_id=? and abs(? - triggered_timestamp) > time_to_live";
                String[] args = { appId, String.valueOf(eventTime) };
                expiredProperties = db4.queryConditionalProperties(sql, args);
            }
            
            ArrayList<zzau> pendingEvents = new ArrayList<zzau>(expiredProperties.size());
            for (zzac property : expiredProperties) {
                if (property != null) {
                    getLogger().verboseLog.logWithThreeObjects("User property expired", property.OooOo0O, this.measurementContext.nameFormatter.formatUserPropertyName(property.OooOo.OooOo0o), property.OooOo.OoooO());
                    
                    EventDatabase db5 = this.database;
                    requireInitialized(db5);
                    db5.deleteUserProperty(appId, property.OooOo.OooOo0o);
                    
                    // Oooo000 is the event logged for an expired property; it is collected and run
                    // once all expired rows are handled.
                    if (property.Oooo000 != null) {
                        pendingEvents.add(property.Oooo000);
                    }
                    
                    EventDatabase db6 = this.database;
                    requireInitialized(db6);
                    db6.deleteConditionalProperty(appId, property.OooOo.OooOo0o);
                }
            }
            
            for (zzau evt : pendingEvents) {
                this.processEvent2(new zzau(evt, eventTime), meta);
            }
            
            EventDatabase db7 = this.database;
            requireInitialized(db7);
            String eventName = finalEvent.OooOo0O;
            
            Preconditions.checkNotEmpty(appId);
            Preconditions.checkNotEmpty(eventName);
            db7.checkInitialized();
            db7.checkOnWorkerThread();
            
            List<zzac> triggeredProperties;
            if (eventTime < 0L) {
                Logger coreLogger = ((MeasurementCore) db7.core).storageStore;
                MeasurementCore.requireInitializedComponent(coreLogger);
                coreLogger.warningLog.logWithThreeObjects("Invalid time querying triggered conditional properties", Logger.wrapAppId(appId), ((MeasurementCore) db7.core).nameFormatter.formatEventName(eventName), eventTime);
                triggeredProperties = Collections.emptyList();
            } else {
                // Triggered means inactive, waiting on this event name, and still within
                // trigger_timeout, the complement of the timed-out test for this name. Example:
                // created at 1,000 with timeout 500 and an event at 1,400 gives 400 <= 500, so it
                // triggers.
                String sql = "active=0 and app_id=? and trigger_event_name=? and abs(? - creation_timestamp) <= trigger_timeout";
                String[] args = { appId, eventName, String.valueOf(eventTime) };
                triggeredProperties = db7.queryConditionalProperties(sql, args);
            }
            
            ArrayList<zzau> readyEvents = new ArrayList<zzau>(triggeredProperties.size());
            for (zzac property : triggeredProperties) {
                if (property != null) {
                    zzlk currentUserProperty = property.OooOo;
                    String appIdValue = property.OooOo0O;
                    Preconditions.checkNotNull(appIdValue);
                    String source = property.OooOo0o;
                    String name = currentUserProperty.OooOo0o;
                    Object value = currentUserProperty.OoooO();
                    Preconditions.checkNotNull(value);
                    // The user property is stored with the event's time rather than the property's
                    // creation time; a false upsert means the per-app limit was reached and is
                    // only logged.
                    EventRecord record = new EventRecord(appIdValue, source, name, eventTime, value);
                    Object propertyValue = record.value;
                    String propertyName = record.name;
                    
                    EventDatabase db8 = this.database;
                    requireInitialized(db8);
                    boolean stored = db8.upsertUserProperty(record);
                    
                    if (stored) {
                        getLogger().verboseLog.logWithThreeObjects("User property triggered", property.OooOo0O, this.measurementContext.nameFormatter.formatUserPropertyName(propertyName), propertyValue);
                    } else {
                        getLogger().errorLog.logWithThreeObjects("Too many active user properties, ignoring", Logger.wrapAppId(property.OooOo0O), this.measurementContext.nameFormatter.formatUserPropertyName(propertyName), propertyValue);
                    }
                    
                    // OooOooO is the event logged for a triggered property; it runs after the main
                    // event.
                    if (property.OooOooO != null) {
                        readyEvents.add(property.OooOooO);
                    }
                    
                    // The conditional row is rewritten as active with the newly timestamped value,
                    // so the timed-out query no longer matches it and the expiry query can.
                    property.OooOo = new zzlk(record.timestamp, record.value, record.name, record.origin);
                    property.OooOoO = true;
                    
                    EventDatabase db9 = this.database;
                    requireInitialized(db9);
                    db9.upsertConditionalProperty(property);
                }
            }
            
            // The main event is stored before the triggered events, so their raw rows follow it.
            this.processEvent2(finalEvent, meta);
            
            for (zzau evt : readyEvents) {
                this.processEvent2(new zzau(evt, eventTime), meta);
            }
            
            EventDatabase db10 = this.database;
            requireInitialized(db10);
            db10.setTransactionSuccessful();
            
        } finally {
            EventDatabase db11 = this.database;
            requireInitialized(db11);
            db11.endTransaction();
        }
    }

  /**
   * Merges the app's stored default params into the event, trims params to the per-app limit,
   * stores "_lgclid" for a matching "_cmp" event, then hands off to processEvent2. Defaults come
   * from one blob in default_event_params; a missing row, a parse failure or a SQL error each only
   * logs and leaves defaultParams null.
   */
  public final void processEvent(zzau zzau, zzq zzq) {
    Preconditions.checkNotEmpty(zzq.OooOo0O);
    EventBuilder wrapper = EventBuilder.from(zzau);
    MeasurementUtils utils = getRandomSource();
    EventDatabase database = this.database;
    requireInitialized(this.database);
    String str = zzq.OooOo0O;
    database.checkOnWorkerThread();
    database.checkInitialized();
    Bundle defaultParams = null;
    Cursor cursor = null;
    try {
      cursor = database.getWritableDatabase().rawQuery("select parameters from default_event_params where app_id=?", new String[]{str});
      if (cursor.moveToFirst()) {
        byte[] blob = cursor.getBlob(0);
        try {
          com.google.android.gms.internal.measurement.o0O0O0o0 storedParams = (com.google.android.gms.internal.measurement.o0O0O0o0) ((com.google.android.gms.internal.measurement.o0O0O0Oo) BundleCodec.parse(com.google.android.gms.internal.measurement.o0O0O0o0.OooOo0(), blob)).OooO0Oo();
          database.sink.getEventHelper();
          List paramList = storedParams.OooOoO0();
          Bundle bundle = new Bundle();
          Iterator it = paramList.iterator();
          while (it.hasNext()) {
            // Each stored param is copied using the first type it reports, checked in the order
            // double, float, string, long; a param with none of these types is skipped.
            oo0OOoo param = (oo0OOoo) it.next();
            String name = param.OooOo0o();
            if (param.Oooo0O0()) {
              bundle.putDouble(name, param.OooOOo0());
            } else if (param.Oooo0OO()) {
              bundle.putFloat(name, param.OooOOo());
            } else if (param.Oooo0oO()) {
              bundle.putString(name, param.OooOo());
            } else if (param.Oooo0o0()) {
              bundle.putLong(name, param.OooOo00());
            }
          }
          defaultParams = bundle;
        } catch (IOException e) {
          Logger storageStore = ((MeasurementCore) database.core).storageStore;
          MeasurementCore.requireInitialized(storageStore);
          storageStore.errorLog.logWithTwoObjects(Logger.wrapAppId(str), "Failed to retrieve default event parameters. appId", e);
        }
      } else {
        Logger storageStore2 = ((MeasurementCore) database.core).storageStore;
        MeasurementCore.requireInitialized(storageStore2);
        storageStore2.verboseLog.logInfo("Default event parameters not found");
      }
    } catch (SQLiteException e2) {
      Logger storageStore3 = ((MeasurementCore) database.core).storageStore;
      MeasurementCore.requireInitialized(storageStore3);
      storageStore3.errorLog.logWithObject(e2, "Error selecting default event parameters");
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    // mergeDefaultParams receives null when nothing could be loaded.
    utils.mergeDefaultParams(wrapper.params, defaultParams);
    MeasurementUtils utils2 = getRandomSource();
    Tracker tracker = getConfig();
    // The parameter limit is read per app through getClampedInt with bounds 25 and 100.
    utils2.trimParams(wrapper, tracker.getClampedInt(str, ConfigRegistry.eventParamsLimit, 25, 100));
    zzau event = wrapper.build();
    // A "_cmp" event whose "_cis" is "referrer API v2" and that carries a non-empty "gclid" also
    // stores that value as the "_lgclid" user property at the event's time.
    if ("_cmp".equals(event.OooOo0O)) {
      zzas zzas = event.OooOo0o;
      if ("referrer API v2".equals(zzas.OooOo0O.getString("_cis"))) {
        String string = zzas.OooOo0O.getString("gclid");
        if (!TextUtils.isEmpty(string)) {
          setUserProperty(new zzlk(event.OooOoO0, string, "_lgclid", "auto"), zzq);
        }
      }
    }
    processEvent2(event, zzq);
  }

  /**
   * Handles the result of a remote config fetch for an app.
   */
  public final void handleConfigResponse(String str, int i, Throwable th, byte[] bArr, Map map) {
    // Success is a 200, 204 or 304 status with no Throwable; 404 takes the success path with an
    // empty config. Any other case records the failure time on the app record and in
    // lastFetchFailure (and lastFetchThrottled for 503 and 429), drops the raw config and
    // reschedules. On success the config is stored, the fetch time saved, and queued data uploaded
    // now or rescheduled.
    getThreadChecker().checkOnWorkerThread();
    checkInitialized();
    Preconditions.checkNotEmpty(str);
    try {
      // A null body becomes an empty array, so the size log and storeConfig always receive an
      // array.
      if (bArr == null) {
        bArr = new byte[0];
      }
      LevelLogger logChannel = getLogger().verboseLog;
      Integer valueOf = bArr.length;
      logChannel.logWithObject(valueOf, "onConfigFetched. Response size");
      EventDatabase database = this.database;
      requireInitialized(this.database);
      database.beginTransaction();
      try {
        EventDatabase database2 = this.database;
        requireInitialized(this.database);
        AppMetadataRecord app = database2.getAppRecord(str);
        boolean z = true;
        // Failure path when the status is not 200, 204 or 304, or a Throwable is present, unless
        // the status is 404. Example: 500 fails, 200 with a Throwable fails, 404 with a Throwable
        // takes the success path.
        boolean z2 = i == 200 || i == 204 || i == 304;
        if (th != null) {
          z = false;
        }
        // An unknown app only warns; the transaction is still marked successful and the fetch flag
        // still cleared.
        if (app == null) {
          getLogger().warningLog.logWithObject(Logger.wrapAppId(str), "App does not exist in onConfigFetched. appId");
        } else if (!(z2 && z) && i != 404) {
          ((AdEventListener) getExecutors()).getClass();
          long currentTimeMillis = System.currentTimeMillis();
          ActionRecord scheduler = app.measurement.eventLogger;
          MeasurementCore.requireInitialized(scheduler);
          scheduler.checkOnWorkerThread();
          // Marks the record dirty only when the failure time actually changes.
          app.dirty = (app.configFetchFailedTime != currentTimeMillis) | app.dirty;
          app.configFetchFailedTime = currentTimeMillis;
          EventDatabase database3 = this.database;
          requireInitialized(this.database);
          database3.saveAppRecord(app);
          getLogger().verboseLog.logWithTwoObjects(i, "Fetching config failed. code, error", th);
          ConfigCache cache = this.configStore;
          requireInitialized(this.configStore);
          cache.checkOnWorkerThread();
          // Putting null drops any raw config, so a failed fetch does not leave an old one in
          // place.
          cache.rawConfigs.put(str, null);
          LongSetting lastFailure = this.advertisingIdProvider.lastFetchFailure;
          ((AdEventListener) getExecutors()).getClass();
          lastFailure.set(System.currentTimeMillis());
          // 503 and 429 also stamp lastFetchThrottled with the current time.
          if (i == 503 || i == 429) {
            LongSetting lastThrottled = this.advertisingIdProvider.lastFetchThrottled;
            ((AdEventListener) getExecutors()).getClass();
            lastThrottled.set(System.currentTimeMillis());
          }
          scheduleUpload();
        } else {
          List list = null;
          List list2 = map != null ? (List) map.get("Last-Modified") : null;
          String lastModified;
          if (list2 != null && !list2.isEmpty()) {
            lastModified = (String) list2.get(0);
          } else {
            lastModified = null;
          }
          if (map != null) {
            list = (List) map.get("ETag");
          }
          String str2 = (String) (list == null || list.isEmpty() ? null : (String) list.get(0));
          // For 404 and 304 an existing cached config is kept; only when none exists is an empty
          // one stored, so the app has an entry afterwards.
          if (i == 404 || i == 304) {
            ConfigCache configStore3 = this.configStore;
            requireInitialized(this.configStore);
            if (configStore3.getConfig(str) == null) {
              ConfigCache configStore2 = this.configStore;
              requireInitialized(this.configStore);
              configStore2.storeConfig(str, null, null, null);
            }
          } else {
            ConfigCache configStore = this.configStore;
            requireInitialized(this.configStore);
            // For 200 and 204 the body replaces the cached config, stored with the first
            // Last-Modified and ETag header values, or null where a header is missing or empty.
            configStore.storeConfig(str, lastModified, str2, bArr);
          }
          ((AdEventListener) getExecutors()).getClass();
          app.setConfigFetchedTime(System.currentTimeMillis());
          EventDatabase database4 = this.database;
          requireInitialized(this.database);
          database4.saveAppRecord(app);
          if (i == 404) {
            getLogger().infoLog.logWithObject(str, "Config not found. Using empty config. appId");
          } else {
            getLogger().verboseLog.logWithTwoObjects(i, "Successfully fetched config. Got network response. code, size", valueOf);
          }
          NetworkClient config2 = this.appComponent;
          requireInitialized(this.appComponent);
          // With a network connection and stored data, the upload runs now; otherwise
          // scheduleUpload decides when.
          if (config2.isNetworkConnected() && hasRawEvents()) {
            uploadQueuedEvents();
          } else {
            scheduleUpload();
          }
        }
        EventDatabase database5 = this.database;
        requireInitialized(this.database);
        database5.setTransactionSuccessful();
      } finally {
        EventDatabase database6 = this.database;
        requireInitialized(this.database);
        database6.endTransaction();
      }
    } finally {
      // Runs whatever happened above, so even a failed transaction releases the fetch flag and
      // lets waiting requests run.
      this.fetchInProgress = false;
      scheduleUploadIfIdle();
    }
  }

  /**
   * Removes data associated with a conditional user property.
   */
  public final void clearConditionalProperty(zzac zzac, zzq zzq) {
    // Deletes a conditional property by app id and name and, when the stored row was active
    // (OooOoO), the user property it set; then logs the caller's Oooo000 event through
    // processConditionalProperties with the stored row's origin. A missing property only warns.
    // Everything runs in one transaction after the app record is refreshed.
    zzac existing;
    Preconditions.checkNotNull(zzac);
    Preconditions.checkNotEmpty(zzac.OooOo0O);
    Preconditions.checkNotNull(zzac.OooOo);
    Preconditions.checkNotEmpty(zzac.OooOo.OooOo0o);
    getThreadChecker().checkOnWorkerThread();
    checkInitialized();
    if (hasAppIdentity(zzq)) {
      if (!zzq.OooOoo) {
        prepareUserRecord(zzq);
        return;
      }
      EventDatabase database = this.database;
      requireInitialized(this.database);
      database.beginTransaction();
      try {
        prepareUserRecord(zzq);
        String str = zzac.OooOo0O;
        Preconditions.checkNotNull(str);
        EventDatabase database2 = this.database;
        requireInitialized(this.database);
        existing = database2.getConditionalProperty(str, zzac.OooOo.OooOo0o);
        if (existing == null) {
          getLogger().warningLog.logWithTwoObjects(Logger.wrapAppId(zzac.OooOo0O), "Conditional user property doesn't exist", this.measurementContext.nameFormatter.formatUserProperty(zzac.OooOo.OooOo0o));
        } else {
          Logger storageStore3 = getLogger();
          String str2 = zzac.OooOo0O;
          storageStore3.debugLog.logWithTwoObjects(str2, "Removing conditional user property", this.measurementContext.nameFormatter.formatUserProperty(zzac.OooOo.OooOo0o));
          EventDatabase database3 = this.database;
          requireInitialized(this.database);
          database3.deleteConditionalProperty(str, zzac.OooOo.OooOo0o);
          if (existing.OooOoO) {
            EventDatabase database4 = this.database;
            requireInitialized(this.database);
            database4.deleteUserProperty(str, zzac.OooOo.OooOo0o);
          }
          zzau zzau = zzac.Oooo000;
          if (zzau != null) {
            zzas zzas = zzau.OooOo0o;
            // A missing params object passes a null bundle to createEvent.
            Bundle params = zzas != null ? zzas.OoooO() : null;
            MeasurementUtils utils = getRandomSource();
            String str4 = zzau.OooOo0O;
            zzau created = utils.createEvent(str4, params, existing.OooOo0o, zzau.OooOoO0, true);
            Preconditions.checkNotNull(created);
            processConditionalProperties(created, zzq);
          }
        }
        EventDatabase database5 = this.database;
        requireInitialized(this.database);
        database5.setTransactionSuccessful();
      } finally {
        EventDatabase database6 = this.database;
        requireInitialized(this.database);
        database6.endTransaction();
      }
    }
  }

  /**
   * Deletes one user property for the request's app. Removing "_npa" while the request carries a
   * manifest value (Oooo0o) does not delete: that value is written back as 1 for true or 0 for
   * false with origin "auto". Removing "_id" also deletes "_lair" in the same transaction.
   */
  public final void removeUserProperty(String reference, zzq zzq) {
    Boolean bool;
    getThreadChecker().checkOnWorkerThread();
    checkInitialized();
    if (hasAppIdentity(zzq)) {
      if (!zzq.OooOoo) {
        prepareUserRecord(zzq);
        return;
      }
      if ("_npa".equals(reference) && (bool = zzq.Oooo0o) != null) {
        getLogger().debugLog.logInfo("Falling back to manifest metadata value for ad personalization");
        ((AdEventListener) getExecutors()).getClass();
        long currentTimeMillis = System.currentTimeMillis();
        Long l = true != bool.booleanValue() ? 0L : 1L;
        setUserProperty(new zzlk(currentTimeMillis, l, "_npa", "auto"), zzq);
        return;
      }
      Logger logger = getLogger();
      String formattedName = this.measurementContext.nameFormatter.formatUserProperty(reference);
      logger.debugLog.logWithObject(formattedName, "Removing user property");
      EventDatabase database = this.database;
      requireInitialized(this.database);
      database.beginTransaction();
      try {
        prepareUserRecord(zzq);
        boolean equals = "_id".equals(reference);
        String str = zzq.OooOo0O;
        if (equals) {
          EventDatabase database2 = this.database;
          requireInitialized(this.database);
          Preconditions.checkNotNull(str);
          database2.deleteUserProperty(str, "_lair");
        }
        EventDatabase database3 = this.database;
        requireInitialized(this.database);
        Preconditions.checkNotNull(str);
        database3.deleteUserProperty(str, reference);
        EventDatabase database4 = this.database;
        requireInitialized(this.database);
        database4.setTransactionSuccessful();
        Logger logger2 = getLogger();
        String formattedName2 = this.measurementContext.nameFormatter.formatUserProperty(reference);
        logger2.debugLog.logWithObject(formattedName2, "User property removed");
      } finally {
        EventDatabase database5 = this.database;
        requireInitialized(this.database);
        database5.endTransaction();
      }
    }
  }

  /**
   * Deletes all stored analytics data for the app and, if measurement is
   * enabled for it, initializes the app again.
   *
   * @param zzq Publicly exposed app metadata
   */
  public final void resetAnalyticsData(zzq zzq) {
    // An upload in flight has its rowids copied into pendingEvents first, so onUploadComplete
    // skips the queue rows this reset deletes.
    ArrayList arrayList = this.pendingBatches;
    if (arrayList != null) {
      ArrayList arrayList2 = new ArrayList();
      this.pendingEvents = arrayList2;
      arrayList2.addAll(this.pendingBatches);
    }
    EventDatabase database = this.database;
    requireInitialized(this.database);
    String str = zzq.OooOo0O;
    Preconditions.checkNotNull(str);
    Preconditions.checkNotEmpty(str);
    database.checkOnWorkerThread();
    database.checkInitialized();
    try {
      SQLiteDatabase db = database.getWritableDatabase();
      String[] strArr = {str};
      // Compared with the wipe in processAppMeasurement, this also clears queue and
      // main_event_params and always clears default_event_params, but keeps event_filters,
      // property_filters and consent_settings; the deletes run without a transaction, and a
      // SQLiteException only logs.
      int count = db.delete("apps", "app_id=?", strArr) + db.delete("events", "app_id=?", strArr) + db.delete("user_attributes", "app_id=?", strArr) + db.delete("conditional_properties", "app_id=?", strArr) + db.delete("raw_events", "app_id=?", strArr) + db.delete("raw_events_metadata", "app_id=?", strArr) + db.delete("queue", "app_id=?", strArr) + db.delete("audience_filter_values", "app_id=?", strArr) + db.delete("main_event_params", "app_id=?", strArr) + db.delete("default_event_params", "app_id=?", strArr);
      if (count > 0) {
        Logger storageStore = ((MeasurementCore) database.core).storageStore;
        MeasurementCore.requireInitialized(storageStore);
        storageStore.verboseLog.logWithTwoObjects(str, "Reset analytics data. app, records", count);
      }
    } catch (SQLiteException e) {
      Logger storageStore = ((MeasurementCore) database.core).storageStore;
      MeasurementCore.requireInitialized(storageStore);
      storageStore.errorLog.logWithTwoObjects(Logger.wrapAppId(str), "Error resetting analytics data. appId, error", e);
    }
    // With OooOoo set, processAppMeasurement runs on the emptied tables, rebuilding the app
    // record.
    if (zzq.OooOoo) {
      processAppMeasurement(zzq);
    }
  }

  /**
   * The cache is updated before the write, so a failed insert still leaves the new state in effect
   * for this process. Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a conflicting
   * row is replaced rather than rejected.
   */
  public final void setConsent(String str, ConsentState consentsState) {
    getThreadChecker().checkOnWorkerThread();
    checkInitialized();
    this.appIdToAttributes.put(str, consentsState);
    EventDatabase database = this.database;
    requireInitialized(this.database);
    Preconditions.checkNotNull(str);
    database.checkOnWorkerThread();
    database.checkInitialized();
    ContentValues contentValues = new ContentValues();
    contentValues.put("app_id", str);
    contentValues.put("consent_state", consentsState.serialize());
    try {
      if (database.getWritableDatabase().insertWithOnConflict("consent_settings", null, contentValues, 5) == -1) {
        Logger storageStore = ((MeasurementCore) database.core).storageStore;
        MeasurementCore.requireInitialized(storageStore);
        storageStore.errorLog.logWithObject(Logger.wrapAppId(str), "Failed to insert/update consent setting (got -1). appId");
      }
    } catch (SQLiteException e) {
      Logger storageStore2 = ((MeasurementCore) database.core).storageStore;
      MeasurementCore.requireInitialized(storageStore2);
      storageStore2.errorLog.logWithTwoObjects(Logger.wrapAppId(str), "Error storing consent setting. appId, error", e);
    }
  }

    /**
     * Stores a copy of the conditional property, inactive unless it applies now. A property
     * already active keeps its stored origin, timing and event fields and stays active with the
     * new value. A new or inactive one with an empty OooOoOO becomes active at once, timestamped
     * with OooOoO0_2, and its OooOooO event is logged. The conditional row is then upserted.
     */
    public final void addConditionalProperty(zzac zzacVar, zzq zzqVar) {
        Preconditions.checkNotNull(zzacVar);
        Preconditions.checkNotEmpty(zzacVar.OooOo0O);
        Preconditions.checkNotNull(zzacVar.OooOo0o);
        Preconditions.checkNotNull(zzacVar.OooOo);
        Preconditions.checkNotEmpty(zzacVar.OooOo.OooOo0o);
        getThreadChecker().checkOnWorkerThread();
        checkInitialized();
        if (!hasAppIdentity(zzqVar)) {
            return;
        }
        if (!zzqVar.OooOoo) {
            prepareUserRecord(zzqVar);
            return;
        }
        zzac zzacVar2 = new zzac(zzacVar);
        boolean z = false;
        zzacVar2.OooOoO = false;
        EventDatabase eventDatabase = this.database;
        requireInitialized(eventDatabase);
        eventDatabase.beginTransaction();
        try {
            EventDatabase eventDatabase2 = this.database;
            requireInitialized(eventDatabase2);
            String str = zzacVar2.OooOo0O;
            Preconditions.checkNotNull(str);
            zzac existing = eventDatabase2.getConditionalProperty(str, zzacVar2.OooOo.OooOo0o);
            MeasurementCore measurementCore = this.measurementContext;
            // A different origin from the stored row only warns; the update goes ahead.
            if (existing != null && !existing.OooOo0o.equals(zzacVar2.OooOo0o)) {
                getLogger().warningLog.logWithThreeObjects("Updating a conditional user property with different origin. name, origin, origin (from DB)", measurementCore.nameFormatter.formatUserPropertyName(zzacVar2.OooOo.OooOo0o), zzacVar2.OooOo0o, existing.OooOo0o);
            }
            // The new value keeps the stored property's timestamp and origin, so an active
            // property is not re-triggered.
            if (existing != null && existing.OooOoO) {
                zzacVar2.OooOo0o = existing.OooOo0o;
                zzacVar2.OooOoO0_2 = existing.OooOoO0_2;
                zzacVar2.OooOoo = existing.OooOoo;
                zzacVar2.OooOoOO = existing.OooOoOO;
                zzacVar2.OooOooO = existing.OooOooO;
                zzacVar2.OooOoO = true;
                zzlk zzlkVar = zzacVar2.OooOo;
                zzacVar2.OooOo = new zzlk(existing.OooOo.OooOo, zzlkVar.OoooO(), zzlkVar.OooOo0o, existing.OooOo.OooOoOO);
            } else if (TextUtils.isEmpty(zzacVar2.OooOoOO)) {
                // The property value is restamped with the creation time OooOoO0_2; z records that
                // its OooOooO event must be logged below.
                zzlk zzlkVar2 = zzacVar2.OooOo;
                zzacVar2.OooOo = new zzlk(zzacVar2.OooOoO0_2, zzlkVar2.OoooO(), zzlkVar2.OooOo0o, zzacVar2.OooOo.OooOoOO);
                zzacVar2.OooOoO = true;
                z = true;
            }
            // Active properties are also written as user properties; a false upsert means the
            // per-app limit was reached and is only logged.
            if (zzacVar2.OooOoO) {
                zzlk zzlkVar3 = zzacVar2.OooOo;
                String str2 = zzacVar2.OooOo0O;
                Preconditions.checkNotNull(str2);
                String str3 = zzacVar2.OooOo0o;
                String str4 = zzlkVar3.OooOo0o;
                long j2 = zzlkVar3.OooOo;
                Object propertyValue = zzlkVar3.OoooO();
                Preconditions.checkNotNull(propertyValue);
                EventRecord eventRecord = new EventRecord(str2, str3, str4, j2, propertyValue);
                Object obj = eventRecord.value;
                String str5 = eventRecord.name;
                EventDatabase eventDatabase3 = this.database;
                requireInitialized(eventDatabase3);
                if (eventDatabase3.upsertUserProperty(eventRecord)) {
                    getLogger().infoLog.logWithThreeObjects("User property updated immediately", zzacVar2.OooOo0O, measurementCore.nameFormatter.formatUserPropertyName(str5), obj);
                } else {
                    getLogger().errorLog.logWithThreeObjects("(2)Too many active user properties, ignoring", Logger.wrapAppId(zzacVar2.OooOo0O), measurementCore.nameFormatter.formatUserPropertyName(str5), obj);
                }
                if (z && zzacVar2.OooOooO != null) {
                    processEvent(new zzau(zzacVar2.OooOooO, zzacVar2.OooOoO0_2), zzqVar);
                }
            }
            EventDatabase eventDatabase4 = this.database;
            requireInitialized(eventDatabase4);
            // A false upsert means too many conditional properties for the app; only logged.
            if (eventDatabase4.upsertConditionalProperty(zzacVar2)) {
                getLogger().infoLog.logWithThreeObjects("Conditional property added", zzacVar2.OooOo0O, measurementCore.nameFormatter.formatUserPropertyName(zzacVar2.OooOo.OooOo0o), zzacVar2.OooOo.OoooO());
            } else {
                getLogger().errorLog.logWithThreeObjects("Too many conditional properties, ignoring", Logger.wrapAppId(zzacVar2.OooOo0O), measurementCore.nameFormatter.formatUserPropertyName(zzacVar2.OooOo.OooOo0o), zzacVar2.OooOo.OoooO());
            }
            EventDatabase eventDatabase5 = this.database;
            requireInitialized(eventDatabase5);
            eventDatabase5.setTransactionSuccessful();
        } catch (Throwable th) {
            EventDatabase eventDatabase7 = this.database;
            requireInitialized(eventDatabase7);
            eventDatabase7.endTransaction();
            throw th;
        }
        EventDatabase eventDatabase6 = this.database;
        requireInitialized(eventDatabase6);
        eventDatabase6.endTransaction();
    }

    /**
     * Validates the name and then the value. A failure sends an error event with the name cut to
     * 24 characters and the length of the name or of a string value, and writes nothing. A null
     * normalized value is dropped silently. Setting "_sid" first stores "_sno" as the last session
     * number plus one, recursing once.
     */
    public final void setUserProperty(zzlk zzlkVar, zzq zzqVar) {
        getThreadChecker().checkOnWorkerThread();
        checkInitialized();
        if (!hasAppIdentity(zzqVar)) {
            return;
        }
        if (!zzqVar.OooOoo) {
            prepareUserRecord(zzqVar);
            return;
        }
        // A non-zero result is the error code sent with "_ev"; example: a rejected name of 30
        // characters sends its first 24 characters and length 30.
        int nameError = getRandomSource().validateUserPropertyName(zzlkVar.OooOo0o);
        bridge.MeasurementBridge bridge = this.listener;
        String str = zzlkVar.OooOo0o;
        if (nameError != 0) {
            getRandomSource();
            getConfig();
            String truncatedName = MeasurementUtils.truncate(str, 24, true);
            int length = str != null ? str.length() : 0;
            getRandomSource();
            MeasurementUtils.sendErrorEvent(bridge, zzqVar.OooOo0O, nameError, "_ev", truncatedName, length);
            return;
        }
        int valueError = getRandomSource().validateUserPropertyValue(zzlkVar.OoooO(), str);
        if (valueError != 0) {
            getRandomSource();
            getConfig();
            String truncatedName2 = MeasurementUtils.truncate(str, 24, true);
            Object rawValue = zzlkVar.OoooO();
            int length2 = (rawValue == null || (!(rawValue instanceof String) && !(rawValue instanceof CharSequence))) ? 0 : rawValue.toString().length();
            getRandomSource();
            MeasurementUtils.sendErrorEvent(bridge, zzqVar.OooOo0O, valueError, "_ev", truncatedName2, length2);
            return;
        }
        Object normalizedValue = getRandomSource().normalizeUserPropertyValue(zzlkVar.OoooO(), str);
        if (normalizedValue == null) {
            return;
        }
        // A new session id also bumps the stored session number.
        if ("_sid".equals(str)) {
            long j = zzlkVar.OooOo;
            String str2 = zzlkVar.OooOoOO;
            String str3 = zzqVar.OooOo0O;
            Preconditions.checkNotNull(str3);
            EventDatabase eventDatabase = this.database;
            requireInitialized(eventDatabase);
            // Session number source: a stored Long "_sno" if present, otherwise the lifetime count
            // of "_s" aggregates, otherwise 0. Example: no "_sno" and 4 "_s" events give "_sno" 5.
            EventRecord lastSessionNumber = eventDatabase.getUserProperty(str3, "_sno");
            long longValue;
            if (lastSessionNumber != null && lastSessionNumber.value instanceof Long) {
                longValue = ((Long) lastSessionNumber.value).longValue();
            } else {
                if (lastSessionNumber != null) {
                    getLogger().warningLog.logWithObject(lastSessionNumber.value, "Retrieved last session number from database does not contain a valid (long) value");
                }
                EventDatabase eventDatabase2 = this.database;
                requireInitialized(eventDatabase2);
                EventAggregates sessionRecord = eventDatabase2.getEventAggregates(str3, "_s");
                if (sessionRecord != null) {
                    Logger sessionLogger = getLogger();
                    longValue = sessionRecord.lifetimeCount;
                    sessionLogger.debugLog.logWithObject(Long.valueOf(longValue), "Backfill the session number. Last used session number");
                } else {
                    longValue = 0L;
                }
            }
            setUserProperty(new zzlk(j, Long.valueOf(longValue + 1), "_sno", str2), zzqVar);
        }
        String str4 = zzqVar.OooOo0O;
        Preconditions.checkNotNull(str4);
        String str5 = zzlkVar.OooOoOO;
        Preconditions.checkNotNull(str5);
        String str6 = zzlkVar.OooOo0o;
        long j2 = zzlkVar.OooOo;
        EventRecord eventRecord = new EventRecord(str4, str5, str6, j2, normalizedValue);
        Logger logger = getLogger();
        MeasurementCore measurementCore = this.measurementContext;
        logger.debugLog.logWithTwoObjects(measurementCore.nameFormatter.formatUserPropertyName(eventRecord.name), "Setting user property", normalizedValue);
        EventDatabase eventDatabase3 = this.database;
        requireInitialized(eventDatabase3);
        eventDatabase3.beginTransaction();
        try {
            // A changed "_id" deletes "_lair" before the new value is stored; setting the same id
            // leaves it.
            if ("_id".equals(eventRecord.name)) {
                EventDatabase eventDatabase4 = this.database;
                requireInitialized(eventDatabase4);
                EventRecord previousId = eventDatabase4.getUserProperty(str4, "_id");
                if (previousId != null && !eventRecord.value.equals(previousId.value)) {
                    EventDatabase eventDatabase5 = this.database;
                    requireInitialized(eventDatabase5);
                    eventDatabase5.deleteUserProperty(str4, "_lair");
                }
            }
            // prepareUserRecord runs inside this transaction, so its record save is committed
            // together with the property.
            prepareUserRecord(zzqVar);
            EventDatabase eventDatabase6 = this.database;
            requireInitialized(eventDatabase6);
            boolean stored = eventDatabase6.upsertUserProperty(eventRecord);
            // With SID_HASH_UPDATE enabled, a "_sid" write stores the fingerprint of the request's
            // OoooO0O string (0 when empty) in the record's lastOpenTime, saving the record only
            // when its dirty flag is set.
            if (getConfig().isEnabled(null, ConfigRegistry.SID_HASH_UPDATE) && "_sid".equals(str6)) {
                BundleCodec bundleUtils = this.hasher;
                requireInitialized(bundleUtils);
                long j3 = 0;
                String str7 = zzqVar.OoooO0O;
                if (!TextUtils.isEmpty(str7)) {
                    j3 = bundleUtils.fingerprint(str7.getBytes(Charset.forName("UTF-8")));
                }
                EventDatabase eventDatabase7 = this.database;
                requireInitialized(eventDatabase7);
                AppMetadataRecord appMetadata = eventDatabase7.getAppRecord(str4);
                if (appMetadata != null) {
                    MeasurementCore metadataCore = appMetadata.measurement;
                    ActionRecord actionRecord = metadataCore.eventLogger;
                    MeasurementCore.requireInitializedComponent(actionRecord);
                    actionRecord.checkOnWorkerThread();
                    appMetadata.dirty |= appMetadata.lastOpenTime != j3;
                    appMetadata.lastOpenTime = j3;
                    ActionRecord actionRecord2 = metadataCore.eventLogger;
                    MeasurementCore.requireInitializedComponent(actionRecord2);
                    actionRecord2.checkOnWorkerThread();
                    if (appMetadata.dirty) {
                        EventDatabase eventDatabase8 = this.database;
                        requireInitialized(eventDatabase8);
                        eventDatabase8.saveAppRecord(appMetadata);
                    }
                }
            }
            EventDatabase eventDatabase9 = this.database;
            requireInitialized(eventDatabase9);
            eventDatabase9.setTransactionSuccessful();
            // Error event code 9 for the unique-property limit is sent after the transaction is
            // marked successful, so the other writes in it still commit.
            if (!stored) {
                getLogger().errorLog.logWithTwoObjects(measurementCore.nameFormatter.formatUserPropertyName(eventRecord.name), "Too many unique user properties are set. Ignoring user property", eventRecord.value);
                getRandomSource();
                MeasurementUtils.sendErrorEvent(bridge, zzqVar.OooOo0O, 9, null, null, 0);
            }
        } catch (Throwable th) {
            EventDatabase eventDatabase11 = this.database;
            requireInitialized(eventDatabase11);
            eventDatabase11.endTransaction();
            throw th;
        }
        EventDatabase eventDatabase10 = this.database;
        requireInitialized(eventDatabase10);
        eventDatabase10.endTransaction();
    }


    /**
     * One upload pass. It logs and stops unless service use is decided as false; a suspension or a
     * missing network goes to scheduleUpload. Otherwise raw events are folded into queue bundles,
     * one app's bundles are read, redacted and stamped, and one request is submitted. With no
     * queued bundles, the most overdue config for an app with raw events is fetched. The finally
     * block always clears uploadInProgress and runs idle work.
     */
    public final void uploadQueuedEvents() {
        getThreadChecker().checkOnWorkerThread();
        checkInitialized();
        uploadInProgress = true;
        try {
            // null means undecided and true means the service path uploads; both only log.
            Boolean useService = measurementContext.getServiceDecision().getUseService();
            if (useService == null) {
                getLogger().warningLog.logInfo("Upload data called on the client side before use of service was decided");
            } else if (useService.booleanValue()) {
                getLogger().errorLog.logInfo("Upload called in the client side when service should be used");
            } else if (lastUploadTime > 0) {
                scheduleUpload();
            } else {
                getThreadChecker().checkOnWorkerThread();
                // A non-null pendingBatches means the previous upload has no answer yet, so this
                // pass only logs.
                if (pendingBatches != null) {
                    getLogger().infoLog.logInfo("Uploading requested multiple times");
                } else {
                    requireInitialized(appComponent);
                    if (!appComponent.isNetworkConnected()) {
                        getLogger().infoLog.logInfo("Network not connected, ignoring upload request");
                        scheduleUpload();
                    } else {
                        long currentTime = ((AdEventListener) getExecutors()).getCurrentTime();
                        int intValue = getConfig().getInt(null, ConfigRegistry.UPLOAD_BATCH_LIMIT);
                        getConfig();
                        // Raw events older than now minus UPLOAD_WINDOW are deleted by
                        // processRawEvents instead of being bundled.
                        long rawEventCutoff = currentTime - ((Long) ConfigRegistry.UPLOAD_WINDOW.getValue(null)).longValue();
                        int processed = 0;
                        // processRawEvents builds at most one bundle per call, so this makes up to
                        // UPLOAD_BATCH_LIMIT bundles and stops early once it returns false.
                        while (processed < intValue) {
                            if (!processRawEvents(rawEventCutoff)) {
                                break;
                            }
                            processed++;
                        }
                        long value = advertisingIdProvider.lastUploadAttempt.get();
                        if (value != 0L) {
                            getLogger().debugLog.logWithObject(Math.abs(currentTime - value), "Uploading events. Elapsed time since last upload attempt (ms)");
                        }
                        requireInitialized(database);
                        // Names the app whose bundles are sent in this pass; empty means nothing
                        // is queued.
                        String appId = database.getQueuedAppId();
                        if (TextUtils.isEmpty(appId)) {
                            lastEventTime = -1;
                            EventDatabase recordDatabase = database;
                            requireInitialized(recordDatabase);
                            getConfig();
                            long configCutoff = currentTime - ((Long) ConfigRegistry.UPLOAD_WINDOW.getValue(null)).longValue();
                            recordDatabase.checkInitialized();
                            recordDatabase.checkOnWorkerThread();
                            String expiredAppId = null;
                            Cursor rawQuery = null;
                            try {
                                // Picks one app that has raw events and a config fetched before
                                // the cutoff, with the smallest failed_config_fetch_time first;
                                // its config is fetched and no upload happens in this pass.
                                rawQuery = recordDatabase.getWritableDatabase().rawQuery("select app_id from apps where app_id in (select distinct app_id from raw_events) and config_fetched_time < ? order by failed_config_fetch_time limit 1;", new String[]{String.valueOf(configCutoff)});
                                if (rawQuery.moveToFirst()) {
                                    expiredAppId = rawQuery.getString(0);
                                } else {
                                    ((MeasurementCore) recordDatabase.core).getLogger().infoLog.logInfo("No expired configs for apps with pending events");
                                }
                            } catch (SQLiteException e) {
                                ((MeasurementCore) recordDatabase.core).getLogger().errorLog.logWithObject(e, "Error selecting expired configs");
                            } finally {
                                if (rawQuery != null) {
                                    rawQuery.close();
                                }
                            }
                            if (!TextUtils.isEmpty(expiredAppId)) {
                                EventDatabase recordDatabase2 = database;
                                requireInitialized(recordDatabase2);
                                AppMetadataRecord appRecord = recordDatabase2.getAppRecord(expiredAppId);
                                if (appRecord != null) {
                                    fetchRemoteConfig(appRecord);
                                }
                            }
                        } else {
                            // The newest raw rowid is captured once per pass; it stays -1 when no
                            // row exists or the query fails.
                            if (lastEventTime == -1) {
                                EventDatabase recordDatabase3 = database;
                                requireInitialized(recordDatabase3);
                                long lastRowId = -1;
                                Cursor cursor2 = null;
                                try {
                                    cursor2 = recordDatabase3.getWritableDatabase().rawQuery("select rowid from raw_events order by rowid desc limit 1;", null);
                                    if (cursor2.moveToFirst()) {
                                        lastRowId = cursor2.getLong(0);
                                    }
                                } catch (SQLiteException e) {
                                    ((MeasurementCore) recordDatabase3.core).getLogger().errorLog.logWithObject(e, "Error querying raw events");
                                } finally {
                                    if (cursor2 != null) {
                                        cursor2.close();
                                    }
                                }
                                lastEventTime = lastRowId;
                            }
                            int batchSize = getConfig().getInt(appId, ConfigRegistry.BATCH_SIZE);
                            int max = Math.max(0, getConfig().getInt(appId, ConfigRegistry.MAX_BYTES));
                            EventDatabase recordDatabase4 = database;
                            requireInitialized(recordDatabase4);
                            recordDatabase4.checkInitialized();
                            recordDatabase4.checkOnWorkerThread();
                            // BATCH_SIZE limits how many queue rows are read and MAX_BYTES limits
                            // their total uncompressed size; a value of 0 or less for either makes
                            // checkArgument throw.
                            Preconditions.checkArgument(batchSize > 0);
                            Preconditions.checkArgument(max > 0);
                            Preconditions.checkNotEmpty(appId);
                            List list;
                            Cursor cursor3 = null;
                            try {
                                // Rows come oldest first by rowid, at most batchSize of them.
                                cursor3 = recordDatabase4.getWritableDatabase().query("queue", new String[]{"rowid", "data", "retry_count"}, "app_id=?", new String[]{appId}, null, null, "rowid", String.valueOf(batchSize));
                                if (cursor3.moveToFirst()) {
                                    ArrayList arrayList = new ArrayList<>();
                                    int totalBytes = 0;
                                    while (true) {
                                        long rowId = cursor3.getLong(0);
                                        try {
                                            byte[] blob = cursor3.getBlob(1);
                                            BundleCodec hasher2 = recordDatabase4.sink.hasher;
                                            requireInitialized(hasher2);
                                            try {
                                                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(blob);
                                                // Each blob is gunzipped in 1 KB reads; an
                                                // IOException is logged and rethrown to the outer
                                                // catch, which logs again and skips that row.
                                                GZIPInputStream gZIPInputStream = new GZIPInputStream(byteArrayInputStream);
                                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                                byte[] buffer = new byte[1024];
                                                while (true) {
                                                    int read = gZIPInputStream.read(buffer);
                                                    if (read <= 0) {
                                                        break;
                                                    }
                                                    byteArrayOutputStream.write(buffer, 0, read);
                                                }
                                                gZIPInputStream.close();
                                                byteArrayInputStream.close();
                                                blob = byteArrayOutputStream.toByteArray();
                                            } catch (IOException e) {
                                                ((MeasurementCore) hasher2.configStore).getLogger().errorLog.logWithObject(e, "Failed to ungzip content");
                                                throw e;
                                            }
                                            // Stop once the next bundle would exceed the byte budget of one upload
                                            if (!arrayList.isEmpty() && blob.length + totalBytes > max) {
                                                break;
                                            }
                                            try {
                                                o0O builder = (o0O) BundleCodec.parse(o0OO000.o000OO0o(), blob);
                                                if (!cursor3.isNull(2)) {
                                                    // A non-null retry_count column is written into the
                                                    // rebuilt bundle.
                                                    builder.OooOO0O(cursor3.getInt(2));
                                                }
                                                totalBytes += blob.length;
                                                arrayList.add(Pair.create((o0OO000) builder.OooO0Oo(), Long.valueOf(rowId)));
                                            } catch (IOException e) {
                                                ((MeasurementCore) recordDatabase4.core).getLogger().errorLog.logWithTwoObjects(Logger.wrapAppId(appId), "Failed to merge queued bundle. appId", e);
                                            }
                                        } catch (IOException e) {
                                            ((MeasurementCore) recordDatabase4.core).getLogger().errorLog.logWithTwoObjects(Logger.wrapAppId(appId), "Failed to unzip queued bundle. appId", e);
                                        }
                                        // The first bundle is always taken even when larger than
                                        // max. Example: max 1,000 with bundles of 600, 300 and 200
                                        // bytes takes the first two (900) and stops at the third
                                        // because 1,100 would exceed the budget.
                                        if (!cursor3.moveToNext() || totalBytes > max) {
                                            break;
                                        }
                                    }
                                    list = arrayList;
                                } else {
                                    list = Collections.emptyList();
                                }
                            } catch (SQLiteException e) {
                                ((MeasurementCore) recordDatabase4.core).getLogger().errorLog.logWithTwoObjects(Logger.wrapAppId(appId), "Error querying bundles. appId", e);
                                list = Collections.emptyList();
                            } finally {
                                if (cursor3 != null) {
                                    cursor3.close();
                                }
                            }
                            if (!list.isEmpty()) {
                                // Only with ad storage consent is the batch cut at the first
                                // bundle whose non-empty app instance id differs from the first
                                // non-empty one; bundles with an empty id stay. Example: ids A,
                                // empty, A, B keep the first three.
                                if (getConsentSettings(appId).isGranted(ConsentType.AD_STORAGE)) {
                                    // Keep only the leading bundles that share the first app instance id
                                    Iterator it = list.iterator();
                                    String appInstanceId = null;
                                    while (true) {
                                        if (it.hasNext()) {
                                            o0OO000 bundle = (o0OO000) ((Pair) it.next()).first;
                                            if (!bundle.OooOoOO().isEmpty()) {
                                                appInstanceId = bundle.OooOoOO();
                                                break;
                                            }
                                        } else {
                                            break;
                                        }
                                    }
                                    if (appInstanceId != null) {
                                        for (int i = 0; i < list.size(); i++) {
                                            o0OO000 bundle2 = (o0OO000) ((Pair) list.get(i)).first;
                                            if (!bundle2.OooOoOO().isEmpty() && !bundle2.OooOoOO().equals(appInstanceId)) {
                                                list = list.subList(0, i);
                                                break;
                                            }
                                        }
                                    }
                                }
                                o0oOo0O0 builder2 = o0O0oo00.OooOOo0();
                                int size = list.size();
                                ArrayList arrayList2 = new ArrayList<>(list.size());
                                // Consent and flag values are read once for the whole batch;
                                // gaiaAllowed needs both the gaia_collection_enabled setting equal
                                // to "1" and ad storage consent.
                                boolean equals = "1".equals(getConfig().settings.getSetting(appId, "gaia_collection_enabled"));
                                boolean gaiaAllowed = equals && getConsentSettings(appId).isGranted(ConsentType.AD_STORAGE);
                                boolean state = getConsentSettings(appId).isGranted(ConsentType.AD_STORAGE);
                                boolean state2 = getConsentSettings(appId).isGranted(ConsentType.ANALYTICS_STORAGE);
                                w2.OooO0OO();
                                boolean booleanValue = getConfig().isEnabled(appId, ConfigRegistry.FLAG_ENABLED);
                                for (int i2 = 0; i2 < size; i2++) {
                                    o0O builder3 = (o0O) ((o0OO000) ((Pair) list.get(i2)).first).OooO0oO();
                                    // rowids are collected in the same order as the bundles, so
                                    // the upload result applies to exactly these queue rows.
                                    arrayList2.add((Long) ((Pair) list.get(i2)).second);
                                    getConfig().checkLoaded();
                                    builder3.OooO0o();
                                    o0OO000.OoooOO0((o0OO000) builder3.OooOo0o);
                                    builder3.OooO0o();
                                    o0OO000.o000000O((o0OO000) builder3.OooOo0o, currentTime);
                                    builder3.OooO0o();
                                    o0OO000.Oooooo0((o0OO000) builder3.OooOo0o);
                                    if (!gaiaAllowed) {
                                        builder3.OooO0o();
                                        o0OO000.Oooo00O((o0OO000) builder3.OooOo0o);
                                    }
                                    if (!state) {
                                        builder3.OooOo0O();
                                        builder3.OooOOoo();
                                    }
                                    if (!state2) {
                                        builder3.OooO0o();
                                        o0OO000.OoooOoo((o0OO000) builder3.OooOo0o);
                                    }
                                    // Redact the fields the remote config lists for this app
                                    ConfigCache hasher3 = configStore;
                                    requireInitialized(hasher3);
                                    hasher3.checkInitialized();
                                    // Each redaction check reads the same per-app set from the
                                    // config cache; a null set means nothing is redacted.
                                    hasher3.getAppId(appId);
                                    Map map = hasher3.appIdToAttributes;
                                    Set set = (Set) map.get(appId);
                                    if (set != null) {
                                        builder3.OooO0o();
                                        o0OO000.o0ooOoO((o0OO000) builder3.OooOo0o, set);
                                    }
                                    requireInitialized(hasher3);
                                    hasher3.checkInitialized();
                                    hasher3.getAppId(appId);
                                    // "device_info" in the set counts both for the device model
                                    // check here and the OS version check below.
                                    boolean redactDeviceModel = map.get(appId) != null && (((Set) map.get(appId)).contains("device_model") || ((Set) map.get(appId)).contains("device_info"));
                                    if (redactDeviceModel) {
                                        builder3.OooO0o();
                                        o0OO000.o0000((o0OO000) builder3.OooOo0o);
                                    }
                                    requireInitialized(hasher3);
                                    hasher3.checkInitialized();
                                    hasher3.getAppId(appId);
                                    boolean redactOsVersion = map.get(appId) != null && (((Set) map.get(appId)).contains("os_version") || ((Set) map.get(appId)).contains("device_info"));
                                    if (redactOsVersion) {
                                        // With OS_VERSION_SPLIT enabled only the text before the
                                        // first dot is kept, for example "13.1.2" becomes "13",
                                        // and a version without a dot is left unchanged; without
                                        // the flag the value goes through o00000oO instead.
                                        if (getConfig().isEnabled(appId, ConfigRegistry.OS_VERSION_SPLIT)) {
                                            String osVersion = ((o0OO000) builder3.OooOo0o).OooOoO0();
                                            if (!TextUtils.isEmpty(osVersion)) {
                                                int indexOf = osVersion.indexOf(".");
                                                if (indexOf != -1) {
                                                    String substring = osVersion.substring(0, indexOf);
                                                    builder3.OooO0o();
                                                    o0OO000.o0000Ooo((o0OO000) builder3.OooOo0o, substring);
                                                }
                                            }
                                        } else {
                                            builder3.OooO0o();
                                            o0OO000.o00000oO((o0OO000) builder3.OooOo0o);
                                        }
                                    }
                                    requireInitialized(hasher3);
                                    hasher3.checkInitialized();
                                    hasher3.getAppId(appId);
                                    boolean redactUserId = map.get(appId) != null && ((Set) map.get(appId)).contains("user_id");
                                    if (redactUserId) {
                                        // "user_id" removes the "_id" user attribute from the
                                        // bundle when indexOfField finds it.
                                        int indexOfField = BundleCodec.indexOfField(builder3, "_id");
                                        if (indexOfField != -1) {
                                            builder3.OooO0o();
                                            o0OO000.o000000((o0OO000) builder3.OooOo0o, indexOfField);
                                        }
                                    }
                                    requireInitialized(hasher3);
                                    hasher3.checkInitialized();
                                    hasher3.getAppId(appId);
                                    boolean redactSignals = map.get(appId) != null && ((Set) map.get(appId)).contains("google_signals");
                                    if (redactSignals) {
                                        builder3.OooO0o();
                                        o0OO000.Oooo00O((o0OO000) builder3.OooOo0o);
                                    }
                                    requireInitialized(hasher3);
                                    hasher3.checkInitialized();
                                    hasher3.getAppId(appId);
                                    boolean redactInstanceId = map.get(appId) != null && ((Set) map.get(appId)).contains("app_instance_id");
                                    // "app_instance_id" replaces the id with a NamedTimestamp name
                                    // that is reused until APP_INSTANCE_TTL after its timestamp,
                                    // compared with elapsedRealtime, and then regenerated.
                                    // Example: TTL 60,000 and a stored timestamp of 1,000,000
                                    // reuse it until elapsedRealtime passes 1,060,000.
                                    if (redactInstanceId) {
                                        builder3.OooO0o();
                                        o0OO000.OoooOoo((o0OO000) builder3.OooOo0o);
                                        HashMap hashMap = appIdToTimestamps;
                                        NamedTimestamp scheduledAction = (NamedTimestamp) hashMap.get(appId);
                                        boolean expired = true;
                                        if (scheduledAction != null) {
                                            long expiresAt = getConfig().getLong(appId, ConfigRegistry.APP_INSTANCE_TTL) + scheduledAction.timestamp;
                                            ((AdEventListener) getExecutors()).getClass();
                                            expired = expiresAt < SystemClock.elapsedRealtime();
                                        }
                                        if (expired) {
                                            scheduledAction = new NamedTimestamp(this, getRandomSource().getTime());
                                            hashMap.put(appId, scheduledAction);
                                        }
                                        builder3.OooO0o();
                                        o0OO000.o0Oo0oo((o0OO000) builder3.OooOo0o, scheduledAction.name);
                                    }
                                    requireInitialized(hasher3);
                                    hasher3.checkInitialized();
                                    hasher3.getAppId(appId);
                                    boolean redactEnhancedId = map.get(appId) != null && ((Set) map.get(appId)).contains("enhanced_user_id");
                                    if (redactEnhancedId) {
                                        builder3.OooO0o();
                                        o0OO000.o0ooOOo((o0OO000) builder3.OooOo0o);
                                    }
                                    if (!booleanValue) {
                                        builder3.OooO0o();
                                        o0OO000.o0ooOOo((o0OO000) builder3.OooOo0o);
                                    }
                                    // With PAYLOAD_BYTES enabled the bundle is serialized once
                                    // more so its fingerprint can be set on it.
                                    if (getConfig().isEnabled(appId, ConfigRegistry.PAYLOAD_BYTES)) {
                                        byte[] byteArray = ((o0OO000) builder3.OooO0Oo()).OooO0Oo();
                                        BundleCodec byteArray2 = hasher;
                                        requireInitialized(byteArray2);
                                        builder3.OooO0oo(byteArray2.fingerprint(byteArray));
                                    }
                                    builder2.OooO0o();
                                    o0O0oo00.OooOo0((o0O0oo00) builder2.OooOo0o, (o0OO000) builder3.OooO0Oo());
                                }
                                String bundleJson = null;
                                // The JSON dump is built only when the tag is loggable at
                                // Log.VERBOSE (2), since it is used only in the log line below.
                                if (Log.isLoggable(getLogger().getTag(), 2)) {
                                    requireInitialized(hasher);
                                    bundleJson = hasher.toJson((o0O0oo00) builder2.OooO0Oo());
                                }
                                requireInitialized(hasher);
                                byte[] byteArray3 = ((o0O0oo00) builder2.OooO0Oo()).OooO0Oo();
                                // URL and headers come from the per-app upload config.
                                UploadConfig effectiveUploadConfig = configStore.getUploadConfig(appId);
                                try {
                                    Preconditions.checkArgument(!arrayList2.isEmpty());
                                    // Set before the request is submitted; onUploadComplete reads
                                    // and clears it.
                                    if (pendingBatches != null) {
                                        getLogger().errorLog.logInfo("Set uploading progress before finishing the previous upload");
                                    } else {
                                        pendingBatches = new ArrayList<>(arrayList2);
                                    }
                                    AdvertisingIdProvider communicator = advertisingIdProvider;
                                    communicator.lastUploadAttempt.set(currentTime);
                                    // The log names the first bundle's app, or "?" for an empty
                                    // batch.
                                    String fullName = size > 0 ? builder2.OooO0oO().o000Oo00() : "?";
                                    getLogger().infoLog.logWithThreeObjects("Uploading data. app, uncompressed size, data", fullName, Integer.valueOf(byteArray3.length), bundleJson);
                                    // Stays true until onUploadComplete, keeping
                                    // scheduleUploadIfIdle from running waiting work meanwhile.
                                    isServiceBound = true;
                                    NetworkClient networkClient = appComponent;
                                    requireInitialized(networkClient);
                                    URL url = new URL(effectiveUploadConfig.getUrl());
                                    Map headers = effectiveUploadConfig.getHeaders();
                                    UploadCallback uploadCallback = new UploadCallback(7, this, appId);
                                    networkClient.checkInitialized();
                                    networkClient.checkOnWorkerThread();
                                    ((MeasurementCore) networkClient.core).eventLogger.submit(new UploadRequest(networkClient, appId, url, byteArray3, headers, uploadCallback));
                                } catch (MalformedURLException e7) {
                                    getLogger().errorLog.logWithTwoObjects(Logger.wrapAppId(appId), "Failed to parse upload URL. Not uploading. appId", effectiveUploadConfig.getUrl());
                                }
                            }
                        }
                    }
                }
            }
        } finally {
            uploadInProgress = false;
            scheduleUploadIfIdle();
        }
    }

    /**
     * Turns the oldest app's raw events into one queued bundle: the events that share the first
     * event's metadata and fit one bundle (EventBatch's hour, size and count limits) go into that
     * metadata's bundle, which is stored gzip-compressed in queue; their raw rows are then deleted.
     * Events older than staleBefore are deleted without being queued. Returns false when no raw
     * event is left.
     */
    public final boolean processRawEvents(long staleBefore) {
        getThreadChecker().checkOnWorkerThread();
        checkInitialized();
        EventDatabase db = this.database;
        requireInitialized(db);
        SQLiteDatabase sqlite = db.getWritableDatabase();
        db.beginTransaction();
        try {
            String appId = null;
            // The oldest raw row chooses the app; other apps wait for later calls.
            Cursor cursor = sqlite.rawQuery("select app_id from raw_events order by rowid limit 1", null);
            try {
                if (cursor.moveToFirst()) {
                    appId = cursor.getString(0);
                }
            } finally {
                cursor.close();
            }
            if (appId == null) {
                return false;
            }
            // Stale rows are deleted before reading, so they never enter a bundle. Example:
            // staleBefore 1,000 deletes a row with timestamp 999 and keeps one with 1,000.
            int stale = sqlite.delete("raw_events", "app_id=? and timestamp<?", new String[]{appId, String.valueOf(staleBefore)});
            if (stale > 0) {
                getLogger().warningLog.logWithTwoObjects(Logger.wrapAppId(appId), "Dropped stale raw events. appId, count", stale);
            }
            EventBatch batch = new EventBatch(this);
            ArrayList<Long> rowIds = new ArrayList<>();
            Long fingerprint = null;
            cursor = sqlite.rawQuery("select rowid, name, timestamp, metadata_fingerprint, data, realtime from raw_events where app_id=? order by rowid", new String[]{appId});
            boolean realtime = false;
            long engagementTime = 0L;
            try {
                while (cursor.moveToNext()) {
                    // Rows whose fingerprint differs from the first row's are skipped and stay in
                    // raw_events for a later call with matching metadata.
                    long rowFingerprint = cursor.getLong(3);
                    if (fingerprint == null) {
                        fingerprint = rowFingerprint;
                    } else if (fingerprint != rowFingerprint) {
                        continue;
                    }
                    o0O0O0Oo event;
                    try {
                        event = (o0O0O0Oo) BundleCodec.parse(o0O0O0o0.OooOo0(), cursor.getBlob(4));
                    } catch (IOException e) {
                        getLogger().errorLog.logWithTwoObjects(Logger.wrapAppId(appId), "Data loss. Failed to merge raw event. appId", e);
                        // An unparsable row is still listed for deletion, so it cannot hold up
                        // every later call.
                        rowIds.add(cursor.getLong(0));
                        continue;
                    }
                    event.OooOOO0(cursor.getString(1));
                    event.OooOOO(cursor.getLong(2));
                    // A row counts as taken only if addEvent grew the list; a row it refused stays
                    // for the next bundle. A false return means the batch is full, so reading
                    // stops after this row.
                    int before = batch.events == null ? 0 : batch.events.size();
                    boolean room = batch.addEvent(cursor.getLong(0), (o0O0O0o0) event.OooO0Oo());
                    if (batch.events.size() > before) {
                        rowIds.add(cursor.getLong(0));
                        realtime |= !cursor.isNull(5) && cursor.getInt(5) != 0;
                        // Engagement time of "_e" events adds up into the lifetime engagement property.
                        oo0OOoo engagement = "_e".equals(cursor.getString(1)) ? BundleCodec.findParam((o0O0O0o0) event.OooO0Oo(), "_et") : null;
                        if (engagement != null && engagement.Oooo0o0() && engagement.OooOo00() > 0L) {
                            engagementTime += engagement.OooOo00();
                        }
                    }
                    if (!room) {
                        break;
                    }
                }
            } finally {
                cursor.close();
            }
            // With no metadata row, or one that fails to parse, no bundle is written, but the
            // taken rows are still deleted below.
            if (fingerprint != null && batch.events != null && !batch.events.isEmpty()) {
                o0O bundle = null;
                cursor = sqlite.rawQuery("select metadata from raw_events_metadata where app_id=? and metadata_fingerprint=?", new String[]{appId, String.valueOf(fingerprint)});
                try {
                    if (cursor.moveToFirst()) {
                        bundle = (o0O) BundleCodec.parse(o0OO000.o000OO0o(), cursor.getBlob(0));
                    }
                } catch (IOException e) {
                    getLogger().errorLog.logWithTwoObjects(Logger.wrapAppId(appId), "Data loss. Failed to merge raw event metadata. appId", e);
                } finally {
                    cursor.close();
                }
                if (bundle != null) {
                    bundle.OooOOO(batch.events);
                    if (engagementTime > 0L) {
                        updateEngagementProperty(bundle, engagementTime, false);
                    }
                    // The queue row's end timestamp comes from the last event added to the batch.
                    long endTimestamp = ((o0O0O0o0) batch.events.get(batch.events.size() - 1)).OooOo00();
                    ByteArrayOutputStream compressed = new ByteArrayOutputStream();
                    try {
                        java.util.zip.GZIPOutputStream gzip = new java.util.zip.GZIPOutputStream(compressed);
                        gzip.write(((o0OO000) bundle.OooO0Oo()).OooO0Oo());
                        gzip.close();
                    } catch (IOException e) {
                        // An IOException while compressing into memory becomes an
                        // IllegalStateException that propagates out through endTransaction.
                        throw new IllegalStateException(e);
                    }
                    ContentValues values = new ContentValues();
                    values.put("app_id", appId);
                    values.put("bundle_end_timestamp", endTimestamp);
                    values.put("data", compressed.toByteArray());
                    // 1 when any taken row had a non-zero realtime value; scheduleUpload looks for
                    // has_realtime = 1 when choosing the delay.
                    values.put("has_realtime", realtime ? 1 : 0);
                    if (sqlite.insert("queue", null, values) == -1L) {
                        getLogger().errorLog.logWithObject(Logger.wrapAppId(appId), "Failed to insert bundle (got -1). appId");
                        // A failed insert returns before the raw rows are deleted or the
                        // transaction is marked successful, so the caller's loop stops.
                        return false;
                    }
                }
            }
            for (Long rowId : rowIds) {
                sqlite.delete("raw_events", "rowid=?", new String[]{String.valueOf(rowId)});
            }
            // Metadata rows no longer referenced by any of this app's raw events are pruned.
            sqlite.delete("raw_events_metadata", "app_id=? and metadata_fingerprint not in (select distinct metadata_fingerprint from raw_events where app_id=?)", new String[]{appId, appId});
            db.setTransactionSuccessful();
            return true;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Result of the upload that uploadQueuedEvents started (UploadCallback kind 7). A 2xx status
     * deletes the uploaded queue rows; anything else keeps them, adds one to their retry_count and
     * records the failure time, which scheduleUpload turns into a backoff. Rows that a reset
     * removed meanwhile (pendingEvents) are left alone.
     */
    public final void onUploadComplete(String appId, int status, Throwable error, byte[] response, Map headers) {
        getThreadChecker().checkOnWorkerThread();
        checkInitialized();
        // Rowids to settle are the in-flight list minus any a reset deleted meanwhile; both lists
        // and isServiceBound are cleared before the database work, so a later failure here does
        // not block the next upload.
        List<Long> rowIds = this.pendingBatches == null ? new ArrayList<Long>() : new ArrayList<Long>(this.pendingBatches);
        if (this.pendingEvents != null) {
            rowIds.removeAll(this.pendingEvents);
        }
        this.pendingBatches = null;
        this.pendingEvents = null;
        this.isServiceBound = false;
        try {
            long now = System.currentTimeMillis();
            EventDatabase database = this.database;
            requireInitialized(database);
            // Success needs no Throwable and a status from 200 to 299. Example: 204 succeeds; 304
            // is treated as a failure and increments retry_count.
            boolean success = error == null && status >= 200 && status < 300;
            database.beginTransaction();
            try {
                for (Long rowId : rowIds) {
                    String[] args = {String.valueOf(rowId)};
                    if (success) {
                        database.getWritableDatabase().delete("queue", "rowid=?", args);
                    } else {
                        database.getWritableDatabase().execSQL("update queue set retry_count = retry_count + 1 where rowid=?", args);
                    }
                }
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            if (success) {
                getLogger().verboseLog.logWithTwoObjects(Integer.valueOf(status), "Successful upload. Got network response. code, size", Integer.valueOf(response == null ? 0 : response.length));
                // Success stamps uploadTimer and zeroes fetchTimer; a failure stamps fetchTimer,
                // which scheduleUpload uses as the base of its backoff.
                this.advertisingIdProvider.uploadTimer.set(now);
                this.advertisingIdProvider.fetchTimer.set(0L);
            } else {
                getLogger().warningLog.logWithTwoObjects(Integer.valueOf(status), "Network upload failed. Will retry later. code, error", error);
                this.advertisingIdProvider.fetchTimer.set(now);
            }
            scheduleUpload();
        } finally {
            this.uploadInProgress = false;
            scheduleUploadIfIdle();
        }
    }

    /**
     * Day number for daily counts: wall time plus a random per-install offset of 1 to 86,400,000
     * ms, divided into whole days. The offset is created on first use, persisted in dailyOffset,
     * and shifts where this install's day begins. Example: offset 3,600,000 and time 82,800,000
     * give 86,400,000 ms, which is day 1.
     */
    public final long nextDayIndex() {
        ((AdEventListener) getExecutors()).getClass();
        final long currentTimeMillis = System.currentTimeMillis();
        AdvertisingIdProvider backoff = this.advertisingIdProvider;
        backoff.checkOnWorkerThread();
        backoff.checkInitialized();
        LongSetting configStore2 = backoff.dailyOffset;
        long dayOffset = configStore2.get();
        if (dayOffset == 0L) {
            MeasurementUtils utils = ((MeasurementCore) backoff.core).permissionChecker;
            MeasurementCore.requireInitializedComponent(utils);
            // nextInt(86400000) returns 0 to 86,399,999, so adding 1 keeps the offset non-zero,
            // and a stored 0 can only mean not yet created.
            dayOffset = ((long) utils.getRandom().nextInt(86400000)) + 1L;
            configStore2.set(dayOffset);
        }
        return ((currentTimeMillis + dayOffset) / 1000 / 60 / 60) / 24;
    }


    /**
     * Stores one event as a raw row: checks identity, OooOoo and the blocked list, trims params
     * and items, updates per-currency lifetime value, applies daily limits, adds "_o", "_dbg",
     * "_r" and "_sno" params, caps stored raw events, updates aggregates, builds and fingerprints
     * the app metadata bundle, writes metadata and raw event in one transaction, then reschedules.
     * Limit exits still mark the transaction successful, keeping updated counters while dropping
     * the event.
     */
    public final void processEvent2(zzau event, zzq app) {
        try {
            Preconditions.checkNotNull(app);
            String stitchingToken = app.OoooO0O;
            String appVersion = app.OooOo;
            String appStore = app.OooOoO0_2;
            String appId = app.OooOo0O;
            Preconditions.checkNotEmpty(appId);
            long nanoTime = System.nanoTime();
            getThreadChecker().checkOnWorkerThread();
            checkInitialized();
            String eventAppId = app.OooOo0O;
            requireInitialized(hasher);
            String gmpAppId = app.OooOo0o;
            boolean gmpAppIdEmpty = TextUtils.isEmpty(gmpAppId);
            // realtime starts at 1 and is lowered to 0 below unless the event has an "_r" param,
            // or is a realtime event still under the daily realtime cap.
            int realtime = 1;
            String adMobAppId = app.Oooo0o0;
            // Without any app id there is nothing to attribute the event to
            if (gmpAppIdEmpty && TextUtils.isEmpty(adMobAppId)) {
                return;
            }
            boolean measurementEnabled = app.OooOoo;
            if (!measurementEnabled) {
                prepareUserRecord(app);
                return;
            }
            requireInitialized(configStore);
            String eventName = event.OooOo0O;
            // Blocked events: when neither the blacklist_internal nor the blacklist_public setting
            // is "1", error event code 11 is sent (never for "_err" itself) and nothing else
            // happens; otherwise the app's config is refetched once the newer of its last fetch
            // and last failure is older than BLOCKED_APP_CONFIG_TTL.
            boolean blocked = configStore.isEventBlocked(eventAppId, eventName);
            MeasurementCore core = measurementContext;
            if (blocked) {
                getLogger().warningLog.logWithTwoObjects(Logger.wrapAppId(eventAppId), "Dropping blocked event. appId", core.nameFormatter.formatEventName(eventName));
                requireInitialized(configStore);
                if (!"1".equals(configStore.getSetting(eventAppId, "measurement.upload.blacklist_internal"))) {
                    requireInitialized(configStore);
                    if (!"1".equals(configStore.getSetting(eventAppId, "measurement.upload.blacklist_public"))) {
                        if (!"_err".equals(eventName)) {
                            getRandomSource();
                            MeasurementUtils.sendErrorEvent(listener, eventAppId, 11, "_ev", event.OooOo0O, 0);
                        }
                        return;
                    }
                }
                requireInitialized(database);
                AppMetadataRecord appRecord = database.getAppRecord(eventAppId);
                if (appRecord != null) {
                    MeasurementCore appCore = appRecord.measurement;
                    ActionRecord scheduler = appCore.eventLogger;
                    MeasurementCore.requireInitializedComponent(scheduler);
                    scheduler.checkOnWorkerThread();
                    long lastFetchTime = appRecord.lastFetchTime;
                    ActionRecord scheduler2 = appCore.eventLogger;
                    MeasurementCore.requireInitializedComponent(scheduler2);
                    scheduler2.checkOnWorkerThread();
                    long max = Math.max(lastFetchTime, appRecord.configFetchFailedTime);
                    long elapsed = Math.abs(((DefaultClock) getExecutors()).currentTimeMillis() - max);
                    getConfig();
                    if (elapsed > (Long) ConfigFlags.BLOCKED_APP_CONFIG_TTL.get(null)) {
                        getLogger().debugLog.logInfo("Fetching config for blocked app");
                        fetchRemoteConfig(appRecord);
                    }
                }
                return;
            }
            EventBuilder builder = EventBuilder.from(event);
            MeasurementUtils utils = getRandomSource();
            Tracker config = getConfig();
            utils.trimParams(builder, config.getClampedInt(eventAppId, ConfigFlags.MAX_EVENT_PARAMS, 25, 100));
            ((s1) r1.OooOo0o.OooOo0O.OooO00o()).OooO00o();
            // ITEM_PARAM_LIMIT, read through getClampedInt with bounds 10 and 35, applies only
            // when ITEM_LIMIT_ENABLED is on; otherwise 0 is passed.
            int itemParamLimit = getConfig().isEnabled(null, ConfigFlags.ITEM_LIMIT_ENABLED)
                    ? getConfig().getClampedInt(eventAppId, ConfigFlags.ITEM_PARAM_LIMIT, 10, 35)
                    : 0;
            Bundle bundle = builder.params;
            Set<String> keys = bundle.keySet();
            // Iterates over a sorted copy of the key set, so trimming the items array does not
            // disturb the iteration.
            for (String key : new TreeSet<>(keys)) {
                if ("items".equals(key)) {
                    MeasurementUtils itemUtils = getRandomSource();
                    Parcelable[] parcelableArray = bundle.getParcelableArray(key);
                    ((s1) r1.OooOo0o.OooOo0O.OooO00o()).OooO00o();
                    itemUtils.trimItems(parcelableArray, itemParamLimit,
                            getConfig().isEnabled(null, ConfigFlags.ITEM_LIMIT_ENABLED));
                }
            }
            zzau builtEvent = builder.build();
            String name = builtEvent.OooOo0O;
            if (Log.isLoggable(getLogger().getTag(), 2)) {
                getLogger().verboseLog.logWithObject(core.nameFormatter.formatEvent(builtEvent), "Logging event");
            }
            o1.OooO0O0();
            getConfig().isEnabled(null, ConfigFlags.EVENT_PROCESSING_FLAG);
            requireInitialized(database);
            database.beginTransaction();
            try {
                prepareUserRecord(app);
                // Per-currency lifetime value: purchase and ecommerce_purchase add the amount in
                // millionths, refund subtracts it, and "_iap" adds its long "value" unscaled.
                // Example: a purchase whose o000oOoO() is 0 and long "value" is 5 adds 5,000,000;
                // as a refund it adds -5,000,000.
                boolean isPurchase = "ecommerce_purchase".equals(name) || "purchase".equals(name)
                        || "refund".equals(name);
                boolean isInAppPurchase = "_iap".equals(name);
                zzas params = builtEvent.OooOo0o;
                if (isInAppPurchase || isPurchase) {
                    String currency = params.OooOo0O.getString("currency");
                    BaseBundle paramBundle = params.OooOo0O;
                    long value;
                    if (isPurchase) {
                        double amount = params.o000oOoO() * 1E06;
                        if (amount == 0.0) {
                            amount = Long.valueOf(paramBundle.getLong("value")).longValue() * 1E06;
                        }
                        // Amounts outside the long range (about ±9.22e18), and NaN, which fails
                        // both comparisons, drop the event while marking the transaction
                        // successful.
                        if (!(amount <= 9.223372036854776E18) || !(amount >= -9.223372036854776E18)) {
                            getLogger().warningLog.logWithTwoObjects(Logger.wrapAppId(eventAppId), "Data lost. Currency value is too big. appId", amount);
                            requireInitialized(database);
                            database.setTransactionSuccessful();
                            return;
                        }
                        value = Math.round(amount);
                        if ("refund".equals(name)) {
                            value = -value;
                        }
                    } else {
                        value = Long.valueOf(paramBundle.getLong("value"));
                    }
                    if (!TextUtils.isEmpty(currency)) {
                        String upperCase = currency.toUpperCase(Locale.US);
                        // The currency must be exactly three letters after upper-casing in
                        // Locale.US; otherwise only the lifetime update is skipped, not the event.
                        if (upperCase.matches("[A-Z]{3}")) {
                            // Lifetime value per currency is kept as a user attribute
                            String attributeName = "_ltv_".concat(upperCase);
                            requireInitialized(database);
                            EventRecord existing = database.getUserProperty(eventAppId, attributeName);
                            Object existingValue;
                            EventRecord updated;
                            // A stored Long total is increased by this value. Otherwise older
                            // "_ltv_" attributes are pruned by set_timestamp: with
                            // MAX_CURRENCIES_TRACKED 5 the newest 4 are kept and up to the next 10
                            // deleted, and the new total starts at this value.
                            if (existing != null && (existingValue = existing.value) instanceof Long) {
                                long previous = (Long) existingValue;
                                String origin = builtEvent.OooOo;
                                long now = ((DefaultClock) getExecutors()).currentTimeMillis();
                                Long total = previous + value;
                                updated = new EventRecord(eventAppId, origin, attributeName, now, total);
                            } else {
                                requireInitialized(database);
                                int offset = getConfig().getInt(eventAppId, ConfigFlags.MAX_CURRENCIES_TRACKED) - 1;
                                Preconditions.checkNotEmpty(eventAppId);
                                database.checkOnWorkerThread();
                                database.checkInitialized();
                                try {
                                    database.getWritableDatabase()
                                            .execSQL("delete from user_attributes where app_id=? and name in (select name from user_attributes where app_id=? and name like '_ltv_%' order by set_timestamp desc limit ?,10);",
                                            new String[]{eventAppId, eventAppId, String.valueOf(offset)});
                                } catch (SQLiteException e) {
                                    ((MeasurementCore) database.core).getLogger().errorLog
                                            .logWithTwoObjects(Logger.wrapAppId(eventAppId), "Error pruning currencies. appId", e);
                                }
                                String origin = builtEvent.OooOo;
                                long now = ((DefaultClock) getExecutors()).currentTimeMillis();
                                Long total = value;
                                updated = new EventRecord(eventAppId, origin, attributeName, now, total);
                            }
                            requireInitialized(database);
                            if (!database.upsertUserProperty(updated)) {
                                getLogger().errorLog
                                        .logWithThreeObjects("Too many unique user properties are set. Ignoring user property. appId", Logger.wrapAppId(eventAppId), core.nameFormatter.formatUserPropertyName(updated.name), updated.value);
                                getRandomSource();
                                MeasurementUtils.sendErrorEvent(listener, eventAppId, 9, null, null, 0);
                            }
                        }
                    }
                }
                boolean isPublic = MeasurementUtils.isPublicEvent(name);
                boolean isError = "_err".equals(name);
                getRandomSource();
                long itemCount;
                // itemCount adds the length of every Parcelable[] param; the daily event count
                // grows by itemCount + 1.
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
                requireInitialized(database);
                DailyCounts counts = database.updateDailyCounts(nextDayIndex(), eventAppId, itemCount + 1L, true,
                        isPublic, false, isError, false);
                long eventCount = counts.eventCount;
                getConfig();
                // Over the daily total the event is dropped; the log fires only at 1, 1,001, 2,001
                // and so on over the limit, once per thousand dropped events.
                long eventsOverLimit = eventCount - ((Integer) ConfigFlags.MAX_EVENTS_PER_DAY.get(null)).intValue();
                if (eventsOverLimit > 0L) {
                    if (eventsOverLimit % 1000L == 1L) {
                        getLogger().errorLog.logWithTwoObjects(Logger.wrapAppId(eventAppId), "Data loss. Too many events logged. appId, count", counts.eventCount);
                    }
                    requireInitialized(database);
                    database.setTransactionSuccessful();
                    return;
                }
                // Public events have their own daily cap; over it error event code 16 is also
                // sent.
                if (isPublic) {
                    long publicEventCount = counts.publicEventCount;
                    getConfig();
                    long publicOverLimit = publicEventCount
                            - ((Integer) ConfigFlags.MAX_PUBLIC_EVENTS_PER_DAY.get(null)).intValue();
                    if (publicOverLimit > 0L) {
                        if (publicOverLimit % 1000L == 1L) {
                            getLogger().errorLog.logWithTwoObjects(Logger.wrapAppId(eventAppId), "Data loss. Too many public events logged. appId, count", counts.publicEventCount);
                        }
                        getRandomSource();
                        MeasurementUtils.sendErrorEvent(listener, eventAppId, 16, "_ev", builtEvent.OooOo0O, 0);
                        requireInitialized(database);
                        database.setTransactionSuccessful();
                        return;
                    }
                }
                if (isError) {
                    // The error-event cap is MAX_ERROR_EVENTS_PER_DAY kept between 0 and
                    // 1,000,000; only the first excess event is logged.
                    long errorsOverLimit = counts.errorEventCount - Math.max(0,
                            Math.min(1000000, getConfig().getInt(appId, ConfigFlags.MAX_ERROR_EVENTS_PER_DAY)));
                    if (errorsOverLimit > 0L) {
                        if (errorsOverLimit == 1L) {
                            getLogger().errorLog.logWithTwoObjects(Logger.wrapAppId(eventAppId), "Too many error events logged. appId, count", counts.errorEventCount);
                        }
                        requireInitialized(database);
                        database.setTransactionSuccessful();
                        return;
                    }
                }
                Bundle eventParams = params.OoooO();
                // The origin goes in as "_o"; debug-mode apps also get "_dbg" and "_r" set to 1,
                // and "_r" keeps the event realtime below.
                getRandomSource().putParam(builtEvent.OooOo, "_o", eventParams);
                if (getRandomSource().isDebugModeApp(eventAppId)) {
                    MeasurementUtils debugUtils = getRandomSource();
                    Long one = 1L;
                    debugUtils.putParam(one, "_dbg", eventParams);
                    getRandomSource().putParam(one, "_r", eventParams);
                }
                // A session start "_s" carries the current Long "_sno" value.
                if ("_s".equals(name)) {
                    requireInitialized(database);
                    EventRecord sessionNumber = database.getUserProperty(appId, "_sno");
                    if (sessionNumber != null && sessionNumber.value instanceof Long) {
                        getRandomSource().putParam(sessionNumber.value, "_sno", eventParams);
                    }
                }
                requireInitialized(database);
                Preconditions.checkNotEmpty(eventAppId);
                database.checkOnWorkerThread();
                database.checkInitialized();
                long deleted;
                try {
                    // Keeps only the newest MAX_STORED_EVENTS raw rows for the app, kept between 0
                    // and 1,000,000: in SQLite limit -1 means no limit, so every row after the
                    // first N by descending rowid goes. Example: N 1,000 with 1,005 rows deletes
                    // the 5 oldest.
                    deleted = database.getWritableDatabase()
                            .delete("raw_events",
                            "rowid in (select rowid from raw_events where app_id=? order by rowid desc limit -1 offset ?)",
                            new String[]{eventAppId,
                            String.valueOf(Math.max(0,
                            Math.min(1000000,
                            ((MeasurementCore) database.core).tracker.getInt(eventAppId, ConfigFlags.MAX_STORED_EVENTS))))});
                } catch (SQLiteException e) {
                    ((MeasurementCore) database.core).getLogger().errorLog
                            .logWithTwoObjects(Logger.wrapAppId(eventAppId), "Error deleting over the limit events. appId", e);
                    deleted = 0L;
                }
                if (deleted > 0L) {
                    getLogger().warningLog.logWithTwoObjects(Logger.wrapAppId(eventAppId), "Data lost. Too many events stored on disk, deleted. appId", deleted);
                }
                String origin = builtEvent.OooOo;
                String payloadEventName = builtEvent.OooOo0O;
                long timestamp = builtEvent.OooOoO0;
                EventPayload payload = new EventPayload(measurementContext, origin, eventAppId, payloadEventName,
                        timestamp, eventParams);
                String payloadName = payload.name;
                requireInitialized(database);
                EventAggregates aggregates = database.getEventAggregates(eventAppId, payloadName);
                EventAggregates updatedAggregates;
                // A new event name needs room under MAX_EVENT_NAMES (getClampedInt bounds 500 and
                // 2,000); a public event over it is dropped with error code 8, while a non-public
                // one is still stored.
                if (aggregates == null) {
                    requireInitialized(database);
                    long eventNameCount = database.countEventNames(eventAppId);
                    Tracker namesConfig = getConfig();
                    ConfigFlag maxEventNames = ConfigFlags.MAX_EVENT_NAMES;
                    if (eventNameCount >= namesConfig.getClampedInt(eventAppId, maxEventNames, 500, 2000) && isPublic) {
                        LevelLogger channel = getLogger().errorLog;
                        Object appIdLabel = Logger.wrapAppId(eventAppId);
                        String formattedName = core.nameFormatter.formatEventName(payloadName);
                        Tracker limitConfig = getConfig();
                        channel.logWithThreeObjects("Too many event names used, ignoring event. appId, name, supported count",
                                appIdLabel, formattedName, limitConfig.getClampedInt(eventAppId, maxEventNames, 500, 2000));
                        getRandomSource();
                        MeasurementUtils.sendErrorEvent(listener, eventAppId, 8, null, null, 0);
                        return;
                    }
                    String aggregateName = payload.name;
                    long lastEventTimestamp = payload.timestamp;
                    updatedAggregates = new EventAggregates(eventAppId, aggregateName, 0L, 0L, 0L, lastEventTimestamp,
                            0L, null, null, null, null);
                } else {
                    // For a known name, withPreviousTimestamp carries the last event time into the
                    // payload, and the aggregates keep every counter but take the new last event
                    // time.
                    payload = payload.withPreviousTimestamp(core, aggregates.lastEventTimestamp);
                    long lastEventTimestamp = payload.timestamp;
                    updatedAggregates = new EventAggregates(aggregates.appId, aggregates.name,
                            aggregates.lifetimeCount, aggregates.bundleCount, aggregates.bundleErrorCount,
                            lastEventTimestamp, aggregates.lastBundledTimestamp, aggregates.lastBundledDay,
                            aggregates.lastSampledTimestamp, aggregates.samplingRate, aggregates.sampled);
                }
                requireInitialized(database);
                database.saveEventAggregates(updatedAggregates);
                getThreadChecker().checkOnWorkerThread();
                checkInitialized();
                String payloadAppId = payload.appId;
                Preconditions.checkNotEmpty(payloadAppId);
                // The payload's app id must equal the request's, or checkArgument throws.
                Preconditions.checkArgument(payloadAppId.equals(appId));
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
                if (!TextUtils.isEmpty(stitchingToken) && (getConfig().isEnabled(null, ConfigFlags.STITCHING_TOKEN_ENABLED)
                        || getConfig().isEnabled(appId, ConfigFlags.STITCHING_TOKEN_ENABLED_FOR_APP))) {
                    bundleBuilder.OooO0o();
                    com.google.android.gms.internal.measurement.o0OO000.oo000o((com.google.android.gms.internal.measurement.o0OO000) bundleBuilder.OooOo0o,
                            stitchingToken);
                }
                long versionCode = app.OooOooo;
                // Integer.MIN_VALUE means no version code and nothing is set; any other value is
                // narrowed to int.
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
                Preconditions.checkNotNull(appId);
                // Consent is the stored per-app state merged with the request's OoooO00 string
                // parsed with 100; the same merge is repeated below for the ad id decision.
                String consentString = getConsentSettings(appId).merge(ConsentState.parse(100, app.OoooO00))
                        .toConsentString();
                bundleBuilder.OooO0o();
                com.google.android.gms.internal.measurement.o0OO000.Oooo0oo((com.google.android.gms.internal.measurement.o0OO000) bundleBuilder.OooOo0o,
                        consentString);
                // Oooo0o0 is written only when the builder's OooOOO0() value is still empty.
                if (bundleBuilder.OooOOO0().isEmpty() && !TextUtils.isEmpty(adMobAppId)) {
                    bundleBuilder.OooO0o();
                    com.google.android.gms.internal.measurement.o0OO000.Oooo0O0((com.google.android.gms.internal.measurement.o0OO000) bundleBuilder.OooOo0o,
                            adMobAppId);
                }
                long certificateHash = app.OooOoOO;
                if (certificateHash != 0L) {
                    bundleBuilder.OooO0o();
                    com.google.android.gms.internal.measurement.o0OO000.Ooooo00((com.google.android.gms.internal.measurement.o0OO000) bundleBuilder.OooOo0o,
                            certificateHash);
                }
                long serviceVersion = app.Oooo0oO;
                bundleBuilder.OooO0o();
                com.google.android.gms.internal.measurement.o0OO000.Oooo0o((com.google.android.gms.internal.measurement.o0OO000) bundleBuilder.OooOo0o,
                        serviceVersion);
                requireInitialized(hasher);
                com.google.android.gms.internal.measurement.oO00000 flagSource = com.google.android.gms.internal.measurement.oO00000.OooO00o(hasher.sink.measurementContext.getContext()
                        .getContentResolver(),
                        com.google.android.gms.internal.measurement.oO0o0o.OooO00o(),
                        FlagUpdateCallback.INSTANCE);
                Map map;
                if (flagSource == null) {
                    map = Collections.emptyMap();
                } else {
                    map = flagSource.OooO0O0();
                }
                ArrayList<Integer> experimentIds = null;
                // Experiment ids are the non-zero integer values of flags whose keys start with
                // "measurement.id."; collection stops at MAX_EXPERIMENT_IDS, unparsable values are
                // logged and skipped, and an empty result sets nothing.
                if (map != null && !map.isEmpty()) {
                    experimentIds = new ArrayList<>();
                    int maxExperimentIds = (Integer) ConfigFlags.MAX_EXPERIMENT_IDS.get(null);
                    for (Object item : map.entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        if (!((String) entry.getKey()).startsWith("measurement.id.")) {
                            continue;
                        }
                        try {
                            int parseInt = Integer.parseInt((String) entry.getValue());
                            if (parseInt != 0) {
                                experimentIds.add(Integer.valueOf(parseInt));
                                if (experimentIds.size() >= maxExperimentIds) {
                                    ((MeasurementCore) hasher.core).getLogger().warningLog
                                            .logWithObject(experimentIds.size(), "Too many experiment IDs. Number of IDs");
                                    break;
                                }
                            }
                        } catch (NumberFormatException e) {
                            ((MeasurementCore) hasher.core).getLogger().warningLog
                                    .logWithObject(e, "Experiment ID NumberFormatException");
                        }
                    }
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
                // The ad id pair is looked up only with ad storage consent and Oooo0O0 set, and
                // written only when its id is non-empty; the second value is written when
                // non-null.
                if (adStorageGranted && adIdReportingEnabled) {
                    AdvertisingIdProvider provider = advertisingIdProvider;
                    Pair pair;
                    if (consentState.isGranted(adStorage)) {
                        pair = provider.getAdIdPair(appId);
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
                // Device model, OS release, timezone offset and locale are read from the device
                // info helper for every event.
                core.getDeviceInfo().checkInitialized();
                String model = Build.MODEL;
                bundleBuilder.OooO0o();
                com.google.android.gms.internal.measurement.o0OO000.o00000oo((com.google.android.gms.internal.measurement.o0OO000) bundleBuilder.OooOo0o,
                        model);
                core.getDeviceInfo().checkInitialized();
                String release = Build.VERSION.RELEASE;
                bundleBuilder.OooO0o();
                com.google.android.gms.internal.measurement.o0OO000.o0000Ooo((com.google.android.gms.internal.measurement.o0OO000) bundleBuilder.OooOo0o,
                        release);
                int timeOffset = (int) core.getDeviceInfo().getTimezoneOffset();
                bundleBuilder.OooO0o();
                com.google.android.gms.internal.measurement.o0OO000.o0000oo((com.google.android.gms.internal.measurement.o0OO000) bundleBuilder.OooOo0o,
                        timeOffset);
                String localeTag = core.getDeviceInfo().getLocale();
                bundleBuilder.OooO0o();
                com.google.android.gms.internal.measurement.o0OO000.o0000O00((com.google.android.gms.internal.measurement.o0OO000) bundleBuilder.OooOo0o,
                        localeTag);
                a2.OooO0O0();
                if (getConfig().isEnabled(null, ConfigFlags.EXTRA_VERSION_ENABLED)) {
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
                requireInitialized(database);
                AppMetadataRecord appRecord = database.getAppRecord(appId);
                // The first event for an unknown app creates and saves its record here;
                // generateAppInstanceId returns null without analytics consent, and the ad id hash
                // is set only with ad storage consent.
                if (appRecord == null) {
                    appRecord = new AppMetadataRecord(core, appId);
                    appRecord.setGmpAppId(generateAppInstanceId(consentState));
                    appRecord.setPackageName(app.Oooo000);
                    appRecord.setAppVersion(gmpAppId);
                    if (consentState.isGranted(adStorage)) {
                        appRecord.setCountryCode(advertisingIdProvider.getDeviceIdHash(appId, adIdReportingEnabled));
                    }
                    appRecord.setDailyEventCount(0L);
                    appRecord.setDailyErrorCount(0L);
                    appRecord.setDailyPublicCount(0L);
                    appRecord.setAppName(appVersion);
                    appRecord.setInstallTimestamp(app.OooOooo);
                    appRecord.setOsVersion(appStore);
                    appRecord.setEventTimestamp(app.OooOoO);
                    appRecord.setSessionCount(app.OooOoOO);
                    appRecord.setMeasurementEnabled(measurementEnabled);
                    appRecord.setSessionDuration(app.Oooo0oO);
                    requireInitialized(database);
                    database.saveAppRecord(appRecord);
                }
                // The record's instance id goes into the bundle only with analytics storage
                // consent and when non-empty.
                if (consentState.isGranted(ConsentType.ANALYTICS_STORAGE) && !TextUtils.isEmpty(appRecord.getGmpAppId())) {
                    String appInstanceId = appRecord.getGmpAppId();
                    Preconditions.checkNotNull(appInstanceId);
                    bundleBuilder.OooO0o();
                    com.google.android.gms.internal.measurement.o0OO000.OoooOoO((com.google.android.gms.internal.measurement.o0OO000) bundleBuilder.OooOo0o,
                            appInstanceId);
                }
                if (!TextUtils.isEmpty(appRecord.getPackageName())) {
                    String firebaseInstanceId = appRecord.getPackageName();
                    Preconditions.checkNotNull(firebaseInstanceId);
                    bundleBuilder.OooO0o();
                    com.google.android.gms.internal.measurement.o0OO000.Ooooooo((com.google.android.gms.internal.measurement.o0OO000) bundleBuilder.OooOo0o,
                            firebaseInstanceId);
                }
                requireInitialized(database);
                List attributes = database.getUserAttributes(appId);
                // Every stored user attribute is copied with name, set time and a String, Long or
                // Double value; a value of any other type is logged and the attribute is still
                // added without a value.
                for (int index = 0; index < attributes.size(); index++) {
                    com.google.android.gms.internal.measurement.o0OOooO0 attributeBuilder = com.google.android.gms.internal.measurement.o0OO0o00.OooOo00();
                    String attributeName = ((EventRecord) attributes.get(index)).name;
                    attributeBuilder.OooO0o();
                    com.google.android.gms.internal.measurement.o0OO0o00.OooOoO0((com.google.android.gms.internal.measurement.o0OO0o00) attributeBuilder.OooOo0o,
                            attributeName);
                    long setTimestamp = ((EventRecord) attributes.get(index)).timestamp;
                    attributeBuilder.OooO0o();
                    com.google.android.gms.internal.measurement.o0OO0o00.OooOo((com.google.android.gms.internal.measurement.o0OO0o00) attributeBuilder.OooOo0o,
                            setTimestamp);
                    requireInitialized(hasher);
                    Object attributeValue = ((EventRecord) attributes.get(index)).value;
                    Preconditions.checkNotNull(attributeValue);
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
                        Logger log = ((MeasurementCore) hasher.core).storageStore;
                        MeasurementCore.requireInitializedComponent(log);
                        log.errorLog.logWithObject(attributeValue, "Ignoring invalid (type) user attribute value");
                    }
                    bundleBuilder.OooOOOo(attributeBuilder);
                    // With SID_HASH_CHECK_ENABLED, a "_sid" attribute on a record with a non-zero
                    // stored hash that differs from the stitching token's fingerprint (0 when the
                    // token is empty) causes the o0ooOOo call on the bundle.
                    if (getConfig().isEnabled(null, ConfigFlags.SID_HASH_CHECK_ENABLED)
                            && "_sid".equals(((EventRecord) attributes.get(index)).name)) {
                        ActionRecord scheduler = appRecord.measurement.eventLogger;
                        MeasurementCore.requireInitializedComponent(scheduler);
                        scheduler.checkOnWorkerThread();
                        if (appRecord.storedHash != 0L) {
                            requireInitialized(hasher);
                            long tokenHash;
                            if (TextUtils.isEmpty(stitchingToken)) {
                                tokenHash = 0L;
                            } else {
                                tokenHash = hasher.fingerprint(stitchingToken.getBytes(Charset.forName("UTF-8")));
                            }
                            ActionRecord scheduler2 = appRecord.measurement.eventLogger;
                            MeasurementCore.requireInitializedComponent(scheduler2);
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
                    requireInitialized(database);
                    com.google.android.gms.internal.measurement.o0OO000 metadataBundle = (com.google.android.gms.internal.measurement.o0OO000) bundleBuilder.OooO0Oo();
                    database.checkOnWorkerThread();
                    database.checkInitialized();
                    // Metadata rows are keyed by app and fingerprint; conflict algorithm 4 is
                    // SQLiteDatabase.CONFLICT_IGNORE, so identical metadata already stored is kept
                    // and events share it. A SQLiteException here is logged and rethrown.
                    Preconditions.checkNotEmpty(metadataBundle.o000Oo00());
                    byte[] metadata = metadataBundle.OooO0Oo();
                    BundleCodec metadataHasher = database.sink.hasher;
                    requireInitialized(metadataHasher);
                    long fingerprint = metadataHasher.fingerprint(metadata);
                    ContentValues metadataValues = new ContentValues();
                    metadataValues.put("app_id", metadataBundle.o000Oo00());
                    metadataValues.put("metadata_fingerprint", Long.valueOf(fingerprint));
                    metadataValues.put("metadata", metadata);
                    try {
                        database.getWritableDatabase()
                                .insertWithOnConflict("raw_events_metadata", null, metadataValues,
                                4);
                    } catch (SQLiteException e) {
                        ((MeasurementCore) database.core).getLogger().errorLog
                                .logWithTwoObjects(Logger.wrapAppId(metadataBundle.o000Oo00()), "Error storing raw event metadata. appId", e);
                        throw e;
                    }
                    requireInitialized(database);
                    // A "_r" param forces realtime upload; otherwise it depends on config and the daily limit
                    boolean hasRealtimeParam = false;
                    Iterator<String> keyIterator = payload.params.OooOo0O.keySet().iterator();
                    while (keyIterator.hasNext()) {
                        if ("_r".equals(keyIterator.next())) {
                            hasRealtimeParam = true;
                            break;
                        }
                    }
                    // Without "_r", realtime is kept only when the config marks the event realtime
                    // and today's realtime count is below MAX_REALTIME_EVENTS_PER_DAY.
                    if (!hasRealtimeParam) {
                        requireInitialized(configStore);
                        boolean realtimeEvent = configStore.isRealtimeEvent(payloadAppId, payload.name);
                        requireInitialized(database);
                        DailyCounts realtimeCounts = database.getDailyCounts(nextDayIndex(), payload.appId, false, false);
                        if (!realtimeEvent || realtimeCounts.realtimeEventCount
                                >= getConfig().getInt(payloadAppId, ConfigFlags.MAX_REALTIME_EVENTS_PER_DAY)) {
                            realtime = 0;
                        }
                    }
                    database.checkOnWorkerThread();
                    database.checkInitialized();
                    Preconditions.checkNotEmpty(payloadAppId);
                    BundleCodec eventHasher = database.sink.hasher;
                    requireInitialized(eventHasher);
                    com.google.android.gms.internal.measurement.o0O0O0Oo eventBuilder = com.google.android.gms.internal.measurement.o0O0O0o0.OooOo0();
                    eventBuilder.OooO0o();
                    com.google.android.gms.internal.measurement.o0O0O0o0 eventMessage = (com.google.android.gms.internal.measurement.o0O0O0o0) eventBuilder.OooOo0o;
                    // payload.previousTimestamp is written into the event message before the
                    // params.
                    com.google.android.gms.internal.measurement.o0O0O0o0.Oooo00O(payload.previousTimestamp,
                            eventMessage);
                    zzas payloadParams = payload.params;
                    for (String key : payloadParams.OooOo0O.keySet()) {
                        com.google.android.gms.internal.measurement.o0O0OOOo paramBuilder = com.google.android.gms.internal.measurement.oo0OOoo.OooOo0();
                        paramBuilder.OooO0oo(key);
                        Object paramValue = payloadParams.OooOo0O.get(key);
                        Preconditions.checkNotNull(paramValue);
                        // Each payload param is converted by setParamValue according to its
                        // value's type.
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
                        if (database.getWritableDatabase().insert("raw_events", null, values) == -1L) {
                            ((MeasurementCore) database.core).getLogger().errorLog
                                    .logWithObject(Logger.wrapAppId(payloadAppId), "Failed to insert raw event (got -1). appId");
                        } else {
                            // A stored raw event lifts any upload suspension; a failed insert logs
                            // and leaves it unchanged.
                            lastUploadTime = 0L;
                        }
                    } catch (SQLiteException e) {
                        ((MeasurementCore) database.core).getLogger().errorLog
                                .logWithTwoObjects(Logger.wrapAppId(payloadAppId), "Error storing raw event. appId", e);
                    }
                } catch (IOException e) {
                    getLogger().errorLog
                            .logWithTwoObjects(Logger.wrapAppId(bundleBuilder.OooOO0o()), "Data loss. Failed to insert raw event metadata. appId", e);
                }
                requireInitialized(database);
                database.setTransactionSuccessful();
            } finally {
                requireInitialized(database);
                database.endTransaction();
            }
            // Reached only when the transaction finishes normally; limit exits return earlier
            // inside the try and skip rescheduling.
            scheduleUpload();
            // Elapsed nanoseconds rounded to the nearest millisecond by adding 500,000 before
            // dividing by 1,000,000. Example: 1,600,000 ns logs 2.
            getLogger().verboseLog
                    .logWithObject((System.nanoTime() - nanoTime + 500000L) / 1000000L, "Background event processing time, ms");
        } catch (Throwable thrown) {
            // Any Throwable, including the rethrown metadata SQLiteException, leaves unchanged;
            // a checked one is wrapped.
            if (thrown instanceof RuntimeException) {
                throw (RuntimeException) thrown;
            }
            if (thrown instanceof Error) {
                throw (Error) thrown;
            }
            throw new RuntimeException(thrown);
        }
    }

    /**
     * Runs and clears pendingRequests only when no fetch, bound upload request or upload pass is
     * active. The finally blocks of handleConfigResponse, uploadQueuedEvents and onUploadComplete
     * each call this after clearing their flag, so waiting work runs once the last of them
     * finishes.
     */
    public final void scheduleUploadIfIdle() {
        getThreadChecker().checkOnWorkerThread();
        if (this.fetchInProgress || this.isServiceBound || this.uploadInProgress) {
            getLogger().infoLog.logWithThreeObjects("Not stopping services. fetch, network, upload", Boolean.valueOf(this.fetchInProgress), Boolean.valueOf(this.isServiceBound), Boolean.valueOf(this.uploadInProgress));
            return;
        }
        getLogger().infoLog.logInfo("Stopping uploading service(s)");
        ArrayList arrayList = this.pendingRequests;
        if (arrayList == null) {
            return;
        }
        // Runnables run in insertion order on the worker thread before the list is cleared.
        Iterator<Runnable> it = arrayList.iterator();
        while (it.hasNext()) {
            it.next().run();
        }
        List<Runnable> list = this.pendingRequests;
        Preconditions.checkNotNull(list);
        list.clear();
    }
    /**
     * Builds a zzq from the stored app record, or returns null when the record is missing, its app
     * name is empty, or its version no longer matches the installed package; a package that cannot
     * be found still gets a request.
     */
    public final zzq getAppInfo(String str) {
        requireInitialized(this.database);
        AppMetadataRecord appData = this.database.getAppRecord(str);
        if (appData == null || TextUtils.isEmpty(appData.getAppName())) {
            getLogger().warningLog.logWithObject(str, "No app data available; dropping");
            return null;
        }
        Boolean appVersionMatching = isAppVersionMatching(appData);
        if (appVersionMatching != null && !appVersionMatching.booleanValue()) {
            Logger logger = getLogger();
            logger.errorLog.logWithObject(Logger.wrapAppId(str), "App version does not match; dropping. appId");
            return null;
        }
        String appVersion = appData.getAppVersion();
        String appName = appData.getAppName();
        long installTimestamp = appData.getInstallTimestamp();
        MeasurementCore measurement = appData.measurement;
        MeasurementCore.requireInitializedComponent(measurement.eventLogger);
        measurement.eventLogger.checkOnWorkerThread();
        String str2 = appData.osVersion;
        MeasurementCore.requireInitializedComponent(measurement.eventLogger);
        measurement.eventLogger.checkOnWorkerThread();
        long j = appData.eventTimestamp;
        MeasurementCore.requireInitializedComponent(measurement.eventLogger);
        measurement.eventLogger.checkOnWorkerThread();
        long j2 = appData.sessionCount;
        MeasurementCore.requireInitializedComponent(measurement.eventLogger);
        measurement.eventLogger.checkOnWorkerThread();
        boolean z = appData.measurementEnabled;
        String packageName = appData.getPackageName();
        MeasurementCore.requireInitializedComponent(measurement.eventLogger);
        measurement.eventLogger.checkOnWorkerThread();
        boolean debugEnabled = appData.getDebugEnabled();
        String appInstanceId = appData.getAppInstanceId();
        MeasurementCore.requireInitializedComponent(measurement.eventLogger);
        measurement.eventLogger.checkOnWorkerThread();
        Boolean bool = appData.consent;
        long sessionDuration = appData.getSessionDuration();
        MeasurementCore.requireInitializedComponent(measurement.eventLogger);
        measurement.eventLogger.checkOnWorkerThread();
        List<String> list = appData.trackedEvents;
        String consentStatus = getConsentSettings(str).getStatus();
        boolean active = appData.getActive();
        MeasurementCore.requireInitializedComponent(measurement.eventLogger);
        measurement.eventLogger.checkOnWorkerThread();
        return new zzq(str, appVersion, appName, installTimestamp, str2, j, j2, null, z, false, packageName, 0L, 0, debugEnabled, false, appInstanceId, bool, sessionDuration, list, consentStatus, "", null, active, appData.lastRunTime);
    }
    /**
     * Three-way result: TRUE when the installed package matches the record, FALSE when it differs,
     * null when the package is not found. A stored version code of Integer.MIN_VALUE switches to
     * comparing versionName with getAppName. Example: stored 42 with installed versionCode 42
     * gives TRUE; with 43 it gives FALSE.
     */
    public final Boolean isAppVersionMatching(AppMetadataRecord appRecord) {
        try {
            if (appRecord.getInstallTimestamp() != -2147483648L) {
                int i = PackageUtils.PackageHelper.getInstance(this.measurementContext.appContext).getPackageInfo(0, appRecord.getAppId()).versionCode;
                if (appRecord.getInstallTimestamp() == i) {
                    return Boolean.TRUE;
                }
            } else {
                String str = PackageUtils.PackageHelper.getInstance(this.measurementContext.appContext).getPackageInfo(0, appRecord.getAppId()).versionName;
                String appName = appRecord.getAppName();
                if (appName != null && appName.equals(str)) {
                    return Boolean.TRUE;
                }
            }
            return Boolean.FALSE;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Override
    public final AdFormat getExecutors() {
        MeasurementCore measurementCore = this.measurementContext;
        Preconditions.checkNotNull(measurementCore);
        return measurementCore.timeSource;
    }

    /**
     * Picks when the next upload should run and arms it. Suspension, disabled measurement or no
     * data, a computed time of 0, and no network each commit the scheduler and return without
     * arming; no network also registers the connectivity receiver. Otherwise the delay from now is
     * armed as a job on API 24 and later, or as an inexact repeating alarm below that.
     */
    public final void scheduleUpload() {
        getThreadChecker().checkOnWorkerThread();
        checkInitialized();
        if (this.lastUploadTime > 0) {
            ((AdEventListener) getExecutors()).getClass();
            // Example: suspended at elapsed 10,000,000 and now at 10,600,000 leaves 3,000,000 ms
            // of the hour, so nothing is armed; once the hour has passed the mark is cleared.
            long abs = 3600000 - Math.abs(SystemClock.elapsedRealtime() - this.lastUploadTime);
            if (abs > 0) {
                getLogger().infoLog.logWithObject(Long.valueOf(abs), "Upload has been suspended. Will update scheduling later in approximately ms");
                getNetworkReceiver().unregister();
                ConfigStore2 scheduledUpload = this.appMetadataHelper;
                requireInitialized(scheduledUpload);
                scheduledUpload.commit();
                return;
            }
            this.lastUploadTime = 0L;
        }
        // Disabled measurement or no stored data leaves nothing to arm.
        if (!this.measurementContext.isMeasurementEnabled() || !hasRawEvents()) {
            getLogger().infoLog.logInfo("Nothing to upload or uploading impossible");
            getNetworkReceiver().unregister();
            ConfigStore2 scheduledUpload2 = this.appMetadataHelper;
            requireInitialized(scheduledUpload2);
            scheduledUpload2.commit();
            return;
        }
        ((AdEventListener) getExecutors()).getClass();
        long currentTimeMillis = System.currentTimeMillis();
        getConfig();
        long max = Math.max(0L, ConfigRegistry.uploadDelayOffset.get(null).longValue());
        EventDatabase database = this.database;
        requireInitialized(database);
        // Realtime data is any raw event with realtime = 1 or any queued bundle with has_realtime
        // = 1. It switches to realtimeUploadDelay, or to debugUploadDelay when the debug app
        // setting is non-empty and not ".none.".
        boolean z = database.queryLong("select count(1) > 0 from raw_events where realtime = 1", null) != 0;
        if (!z) {
            EventDatabase database2 = this.database;
            requireInitialized(database2);
            z = database2.queryLong("select count(1) > 0 from queue where has_realtime = 1", null) != 0;
        }
        long uploadDelay;
        if (z) {
            String string = getConfig().getString("debug.firebase.analytics.app");
            if (TextUtils.isEmpty(string) || ".none.".equals(string)) {
                getConfig();
                uploadDelay = Math.max(0L, ConfigRegistry.realtimeUploadDelay.get(null).longValue());
            } else {
                getConfig();
                uploadDelay = Math.max(0L, ConfigRegistry.debugUploadDelay.get(null).longValue());
            }
        } else {
            getConfig();
            uploadDelay = Math.max(0L, ConfigRegistry.uploadDelay.get(null).longValue());
        }
        long value = this.advertisingIdProvider.uploadTimer.get();
        long value2 = this.advertisingIdProvider.fetchTimer.get();
        EventDatabase database3 = this.database;
        requireInitialized(database3);
        long queryLongOrDefault = database3.queryLongOrDefault("select max(bundle_end_timestamp) from queue", null, 0L);
        EventDatabase database4 = this.database;
        requireInitialized(database4);
        // Newest data time is the larger of the latest bundle end and the latest raw timestamp; 0
        // means no data and leaves the target time at 0.
        long max2 = Math.max(queryLongOrDefault, database4.queryLongOrDefault("select max(timestamp) from raw_events", null, 0L));
        BundleCodec bundleUtils = this.hasher;
        long j = 0;
        if (max2 != 0) {
            // Each time is mirrored around now, so a timestamp in the future counts as the same
            // distance in the past. Example: now 100,000 and a stamp of 103,000 become 97,000.
            long abs2 = currentTimeMillis - Math.abs(max2 - currentTimeMillis);
            long abs3 = currentTimeMillis - Math.abs(value - currentTimeMillis);
            long abs4 = currentTimeMillis - Math.abs(value2 - currentTimeMillis);
            // Base target is the newest data time plus uploadDelayOffset. With realtime data and a
            // previous upload or failure, it becomes the earlier of that data time and the later
            // of the two marks, plus uploadDelay. When isDue returns false for that later mark,
            // the mark plus uploadDelay wins.
            j = max + abs2;
            long max3 = Math.max(abs3, abs4);
            if (z && max3 > 0) {
                j = Math.min(abs2, max3) + uploadDelay;
            }
            requireInitialized(bundleUtils);
            if (!bundleUtils.isDue(max3, uploadDelay)) {
                j = max3 + uploadDelay;
            }
            // After a failure at or after the newest data, the target is pushed out by doubling
            // steps of backoffIntervalMillis until it passes the failure time; using up
            // maxRetryCount steps (at most 20) gives 0, meaning nothing is armed. Example: target
            // 1,000, interval 100, failure at 1,250: 1,100, then 1,300, stop.
            if (abs4 != 0 && abs4 >= abs2) {
                // Back off exponentially past the last failed attempt; give up once retries are exhausted
                int i = 0;
                while (true) {
                    getConfig();
                    if (i >= Math.min(20, Math.max(0, ConfigRegistry.maxRetryCount.get(null).intValue()))) {
                        j = 0L;
                        break;
                    }
                    getConfig();
                    j += Math.max(0L, ConfigRegistry.backoffIntervalMillis.get(null).longValue()) * (1L << i);
                    if (j > abs4) {
                        break;
                    }
                    i++;
                }
            }
        }
        if (j == 0) {
            getLogger().infoLog.logInfo("Next upload time is 0");
            getNetworkReceiver().unregister();
            ConfigStore2 scheduledUpload3 = this.appMetadataHelper;
            requireInitialized(scheduledUpload3);
            scheduledUpload3.commit();
            return;
        }
        NetworkClient databaseHelper = this.appComponent;
        requireInitialized(databaseHelper);
        // Without network the receiver is registered once, recording the current connectivity, and
        // nothing is armed.
        if (!databaseHelper.isNetworkConnected()) {
            getLogger().infoLog.logInfo("No network");
            NetworkReceiver networkReceiver = getNetworkReceiver();
            networkReceiver.sink.checkInitialized();
            networkReceiver.sink.getThreadChecker().checkOnWorkerThread();
            if (!networkReceiver.registered) {
                networkReceiver.sink.measurementContext.appContext.registerReceiver(networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
                NetworkClient databaseHelper2 = networkReceiver.sink.appComponent;
                requireInitialized(databaseHelper2);
                networkReceiver.connected = databaseHelper2.isNetworkConnected();
                Logger logger = networkReceiver.sink.getLogger();
                Boolean bool = networkReceiver.connected;
                logger.infoLog.logWithObject(bool, "Registering connectivity change receiver. Network connected");
                networkReceiver.registered = true;
            }
            ConfigStore2 scheduledUpload4 = this.appMetadataHelper;
            requireInitialized(scheduledUpload4);
            scheduledUpload4.commit();
            return;
        }
        // The alarmTimer mark plus minUploadGap acts as a floor: when isDue returns false for it,
        // the target moves up to it.
        long value3 = this.advertisingIdProvider.alarmTimer.get();
        getConfig();
        long max4 = Math.max(0L, ConfigRegistry.minUploadGap.get(null).longValue());
        requireInitialized(bundleUtils);
        if (!bundleUtils.isDue(value3, max4)) {
            j = Math.max(j, value3 + max4);
        }
        getNetworkReceiver().unregister();
        ((AdEventListener) getExecutors()).getClass();
        // Delay is relative to now; a target already reached uses defaultScheduleDelay instead and
        // stamps uploadTimer with the current time.
        long currentTimeMillis2 = j - System.currentTimeMillis();
        if (currentTimeMillis2 <= 0) {
            getConfig();
            currentTimeMillis2 = Math.max(0L, ConfigRegistry.defaultScheduleDelay.get(null).longValue());
            LongSetting sessionTimer = this.advertisingIdProvider.uploadTimer;
            ((AdEventListener) getExecutors()).getClass();
            sessionTimer.set(System.currentTimeMillis());
        }
        getLogger().infoLog.logWithObject(Long.valueOf(currentTimeMillis2), "Upload scheduled in approximately ms");
        ConfigStore2 scheduledUpload5 = this.appMetadataHelper;
        requireInitialized(scheduledUpload5);
        // Any pending schedule is cancelled before a new one is armed.
        scheduledUpload5.cancelPending();
        ((MeasurementCore) scheduledUpload5.appService).getClass();
        Context context = ((MeasurementCore) scheduledUpload5.appService).appContext;
        if (!MeasurementUtils.isReceiverEnabled(context)) {
            Logger logger2 = ((MeasurementCore) scheduledUpload5.appService).storageStore;
            MeasurementCore.requireInitializedComponent(logger2);
            logger2.warningLog.logInfo("Receiver not registered/enabled");
        }
        if (!MeasurementUtils.isServiceEnabled(context)) {
            Logger logger3 = ((MeasurementCore) scheduledUpload5.appService).storageStore;
            MeasurementCore.requireInitializedComponent(logger3);
            logger3.warningLog.logInfo("Service not registered/enabled");
        }
        scheduledUpload5.commit();
        Logger logger4 = ((MeasurementCore) scheduledUpload5.appService).storageStore;
        MeasurementCore.requireInitializedComponent(logger4);
        logger4.infoLog.logWithObject(Long.valueOf(currentTimeMillis2), "Scheduling upload, millis");
        AdFormat adFormat = ((MeasurementCore) scheduledUpload5.appService).timeSource;
        adFormat.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime() + currentTimeMillis2;
        ((MeasurementCore) scheduledUpload5.appService).getClass();
        // A delay shorter than minimumScheduleDelay is also recorded in the alarm state, only when
        // no run time is recorded yet.
        if (currentTimeMillis2 < Math.max(0L, ConfigRegistry.minimumScheduleDelay.get(null).longValue()) && scheduledUpload5.getAlarmState().nextRunTime == 0) {
            scheduledUpload5.getAlarmState().setNextRunTime(currentTimeMillis2);
        }
        ((MeasurementCore) scheduledUpload5.appService).getClass();
        if (Build.VERSION.SDK_INT >= 24) {
            Context context2 = ((MeasurementCore) scheduledUpload5.appService).appContext;
            ComponentName componentName = new ComponentName(context2, "com.google.android.gms.measurement.AppMeasurementJobService");
            int jobId = scheduledUpload5.getJobId();
            PersistableBundle persistableBundle = new PersistableBundle();
            persistableBundle.putString("action", "com.google.android.gms.measurement.UPLOAD");
            // The job may start after the delay and must run by twice the delay; its extras carry
            // the UPLOAD action.
            JobInfo build = new JobInfo.Builder(jobId, componentName).setMinimumLatency(currentTimeMillis2).setOverrideDeadline(currentTimeMillis2 + currentTimeMillis2).setExtras(persistableBundle).build();
            JobScheduler jobScheduler = (JobScheduler) context2.getSystemService("jobscheduler");
            jobScheduler.getClass();
            // Schedule on behalf of the GMS package when the hidden API and permission are available
            Method scheduleAsPackage = o0000OO0_2.OooO00o;
            if (scheduleAsPackage != null && PermissionHelper.check(context2) == 0) {
                Method myUserId = o0000OO0_2.OooO0O0;
                int userId;
                if (myUserId != null) {
                    try {
                        // myUserId is static, so invoke ignores the class argument; a null result
                        // or a reflection failure uses user 0.
                        Integer result = (Integer) myUserId.invoke(UserHandle.class);
                        if (result != null) {
                            userId = result;
                        } else {
                            userId = 0;
                        }
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        if (Log.isLoggable("JobSchedulerCompat", 6)) {
                            Log.e("JobSchedulerCompat", "myUserId invocation illegal", e);
                        }
                        userId = 0;
                    }
                } else {
                    userId = 0;
                }
                try {
                    // A reflection failure falls back to a plain JobScheduler.schedule call.
                    Integer result = (Integer) scheduleAsPackage.invoke(jobScheduler, build, "com.google.android.gms", userId, "UploadAlarm");
                    if (result != null) {
                        result.intValue();
                    }
                } catch (IllegalAccessException | InvocationTargetException e) {
                    Log.e("UploadAlarm", "error calling scheduleAsPackage", e);
                    jobScheduler.schedule(build);
                }
            } else {
                jobScheduler.schedule(build);
            }
        } else {
            AlarmManager alarmManager = scheduledUpload5.alarmManager;
            if (alarmManager != null) {
                ((MeasurementCore) scheduledUpload5.appService).getClass();
                // Alarm type 2 is AlarmManager.ELAPSED_REALTIME, matching the elapsedRealtime
                // start time; it repeats every max(alarmRepeatInterval, delay).
                alarmManager.setInexactRepeating(2, elapsedRealtime, Math.max(ConfigRegistry.alarmRepeatInterval.get(null).longValue(), currentTimeMillis2), scheduledUpload5.getPendingIntent());
            }
        }
    }

    /**
     * Adds value to the stored engagement total ("_lte" for lifetime, "_se" when sessionScoped)
     * and writes the sum into the bundle's user attribute list. The database row is written only
     * for a positive value, so a zero value updates the bundle alone. Example: stored 5,000 plus
     * 1,200 gives 6,200 in both the bundle and the database.
     */
    public final void updateEngagementProperty(o0O message, long value, boolean sessionScoped) {
        EventRecord eventRecord;
        EventRecord eventRecord3;
        EventDatabase database = this.database;
        requireInitialized(database);
        String str = true != sessionScoped ? "_lte" : "_se";
        eventRecord = database.getUserProperty(message.OooOO0o(), str);
        if (eventRecord == null || eventRecord.value == null) {
            String appId = message.OooOO0o();
            ((AdEventListener) getExecutors()).getClass();
            eventRecord3 = new EventRecord(appId, "auto", str, System.currentTimeMillis(), Long.valueOf(value));
        } else {
            String appId = message.OooOO0o();
            ((AdEventListener) getExecutors()).getClass();
            eventRecord3 = new EventRecord(appId, "auto", str, System.currentTimeMillis(), Long.valueOf(((Long) eventRecord.value).longValue() + value));
        }
        oO0Oo0o0 valueBuilder = o0OO0o00.OooOo00();
        valueBuilder.OooO0o();
        o0OO0o00.OooOoO0((o0OO0o00) valueBuilder.OooOo0o, str);
        ((AdEventListener) getExecutors()).getClass();
        long currentTimeMillis = System.currentTimeMillis();
        valueBuilder.OooO0o();
        o0OO0o00.OooOo((o0OO0o00) valueBuilder.OooOo0o, currentTimeMillis);
        long longValue = ((Long) eventRecord3.value).longValue();
        valueBuilder.OooO0o();
        o0OO0o00.OooOoo0((o0OO0o00) valueBuilder.OooOo0o, longValue);
        o0OO0o00 value2 = (o0OO0o00) valueBuilder.OooO0Oo();
        // An existing attribute with the same name is replaced in place; otherwise the new one is
        // appended.
        int bundleIndex = BundleCodec.indexOfField(message, str);
        if (bundleIndex >= 0) {
            message.OooO0o();
            o0OO000.o0O0O00((o0OO000) message.OooOo0o, bundleIndex, value2);
        } else {
            message.OooO0o();
            o0OO000.o000OOo((o0OO000) message.OooOo0o, value2);
        }
        if (value > 0) {
            EventDatabase database2 = this.database;
            requireInitialized(database2);
            database2.upsertUserProperty(eventRecord3);
            String str2 = true != sessionScoped ? "lifetime" : "session-scoped";
            Logger logger = getLogger();
            logger.infoLog.logWithTwoObjects(str2, "Updated engagement user property. scope, value", eventRecord3.value);
        }
    }

    // Adds the engagement time of an "_e" event to the previous event when both belong to the same screen.
    public final boolean mergeEngagementEvent(o0O0O0Oo replacement, o0O0O0Oo existing) {
        // Same screen means the replacement's "_sc" equals the existing event's "_pc"; a missing
        // "_pc" never matches. On a match, a positive "_et" is added to the existing event's own
        // positive "_et", and the replacement gets "_fr" 1. Example: 3,000 plus 2,000 stores
        // 5,000.
        Preconditions.checkArgument("_e".equals(replacement.OooOO0O()));
        BundleCodec codec = hasher;
        requireInitialized(codec);
        oo0OOoo scParameter = BundleCodec.findParam((o0O0O0o0) replacement.OooO0Oo(), "_sc");
        String scValue = scParameter == null ? null : scParameter.OooOo();
        requireInitialized(codec);
        oo0OOoo pcParameter = BundleCodec.findParam((o0O0O0o0) existing.OooO0Oo(), "_pc");
        String pcValue = pcParameter == null ? null : pcParameter.OooOo();
        if (pcValue != null && pcValue.equals(scValue)) {
            Preconditions.checkArgument("_e".equals(replacement.OooOO0O()));
            requireInitialized(codec);
            oo0OOoo etParameter = BundleCodec.findParam((o0O0O0o0) replacement.OooO0Oo(), "_et");
            if (etParameter != null && etParameter.Oooo0o0() && etParameter.OooOo00() > 0L) {
                long savedEt = etParameter.OooOo00();
                requireInitialized(codec);
                oo0OOoo existingEt = BundleCodec.findParam((o0O0O0o0) existing.OooO0Oo(), "_et");
                if (existingEt != null && existingEt.OooOo00() > 0L) {
                    savedEt += existingEt.OooOo00();
                }
                requireInitialized(codec);
                BundleCodec.setParam(existing, "_et", savedEt);
                requireInitialized(codec);
                BundleCodec.setParam(replacement, "_fr", 1L);
            }
            // True on any screen match, even when there was no positive engagement time to add.
            return true;
        }
        return false;
    }

    // True when raw events are stored or an app is waiting for upload.
    public final boolean hasRawEvents() {
        getThreadChecker().checkOnWorkerThread();
        checkInitialized();
        EventDatabase db = database;
        requireInitialized(db);
        // The count query runs first; getQueuedAppId is consulted only when raw_events is empty.
        if (db.queryLong("select count(1) > 0 from raw_events", null) != 0L) {
            return true;
        }
        EventDatabase queueDb = database;
        requireInitialized(queueDb);
        return !TextUtils.isEmpty(queueDb.getQueuedAppId());
    }

    public final NetworkReceiver getNetworkReceiver() {
        NetworkReceiver receiver = connectivityReceiver;
        if (receiver == null) {
            throw new IllegalStateException("Network broadcast receiver not created");
        }
        return receiver;
    }

    /**
     * Loads or creates the app record, copies the request's fields into it, saves it when its
     * dirty flag is set, and returns it either way. Consent decides which ids may be generated or
     * stored. Most writers in this class call it inside their transaction, so the save commits
     * with their other writes.
     */
    public final AppMetadataRecord prepareUserRecord(zzq localeInfo) {
        getThreadChecker().checkOnWorkerThread();
        checkInitialized();
        Preconditions.checkNotNull(localeInfo);
        String appId = localeInfo.OooOo0O;
        Preconditions.checkNotEmpty(appId);
        String timestampName = localeInfo.OoooO0;
        if (!timestampName.isEmpty()) {
            appIdToTimestamps.put(appId, new NamedTimestamp(this, timestampName));
        }

        EventDatabase db = database;
        requireInitialized(db);
        AppMetadataRecord record = db.getAppRecord(appId);
        // Consent is the stored per-app state merged with the request's OoooO00 parsed with 100,
        // read through fromString here.
        ConsentState consent = getConsentSettings(appId).merge(ConsentState.fromString(100, localeInfo.OoooO00));
        ConsentType adStorage = ConsentType.AD_STORAGE;
        boolean adStorageGranted = consent.isGranted(adStorage);
        boolean debugEnabled = localeInfo.Oooo0O0;
        String adId;
        // The ad id is looked up only with ad storage consent; otherwise adId is empty.
        if (adStorageGranted) {
            adId = advertisingIdProvider.getAdId(appId, debugEnabled);
        } else {
            adId = "";
        }
        identifiers:
        {
            // A new record gets an instance id only with analytics consent, and stores the ad id
            // only with ad storage consent.
            if (record == null) {
                record = new AppMetadataRecord(measurementContext, appId);
                if (consent.isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    record.setGmpAppId(generateAppInstanceId(consent));
                }
                if (consent.isGranted(adStorage)) {
                    record.setCountryCode(adId);
                }
            } else {
                if (consent.isGranted(adStorage) && adId != null) {
                    ActionRecord recordScheduler = record.measurement.eventLogger;
                    MeasurementCore.requireInitialized(recordScheduler);
                    recordScheduler.checkOnWorkerThread();
                    // When the stored ad id (countryCode) differs, the new one is stored. With
                    // Oooo0O0 set and the pair check passing, a new instance id is generated, and
                    // if "_id" is set but "_lair" is not, "_lair" 1 is stored. The labeled break
                    // then skips the empty-id fill-in.
                    if (!adId.equals(record.countryCode)) {
                        record.setCountryCode(adId);
                        if (debugEnabled) {
                            AdvertisingIdProvider provider = advertisingIdProvider;
                            if (!"00000000-0000-0000-0000-000000000000"
                                    .equals((consent.isGranted(adStorage) ? provider.getAdIdPair(appId)
                                            : new Pair<>("", Boolean.FALSE)).first)) {
                                record.setGmpAppId(generateAppInstanceId(consent));
                                EventDatabase idDb = database;
                                requireInitialized(idDb);
                                if (idDb.getUserProperty(appId, "_id") != null) {
                                    EventDatabase lairDb = database;
                                    requireInitialized(lairDb);
                                    if (lairDb.getUserProperty(appId, "_lair") == null) {
                                        ((DefaultClock) getExecutors()).getClass();
                                        long currentTimeMillis = System.currentTimeMillis();
                                        EventRecord lairRecord = new EventRecord(localeInfo.OooOo0O, "auto", "_lair",
                                                currentTimeMillis, 1L);
                                        EventDatabase saveDb = database;
                                        requireInitialized(saveDb);
                                        saveDb.upsertUserProperty(lairRecord);
                                    }
                                }
                            }
                        }
                        break identifiers;
                    }
                }
                // An existing record without an instance id gets one once analytics consent is
                // granted.
                if (TextUtils.isEmpty(record.getGmpAppId()) && consent.isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    record.setGmpAppId(generateAppInstanceId(consent));
                }
            }
        }

        // The two values here and install timestamp, session count and measurement flag are always
        // overwritten, even with empty values; package name, event timestamp, app name, OS version
        // and pending app id change only when the request has a value.
        record.setAppVersion(localeInfo.OooOo0o);
        record.setAppInstanceId(localeInfo.Oooo0o0);
        String packageName = localeInfo.Oooo000;
        if (!TextUtils.isEmpty(packageName)) {
            record.setPackageName(packageName);
        }

        long eventTimestamp = localeInfo.OooOoO;
        if (eventTimestamp != 0L) {
            record.setEventTimestamp(eventTimestamp);
        }

        String appName = localeInfo.OooOo;
        if (!TextUtils.isEmpty(appName)) {
            record.setAppName(appName);
        }

        record.setInstallTimestamp(localeInfo.OooOooo);
        String osVersion = localeInfo.OooOoO0_2;
        if (osVersion != null) {
            record.setOsVersion(osVersion);
        }

        record.setSessionCount(localeInfo.OooOoOO);
        record.setMeasurementEnabled(localeInfo.OooOoo);
        String pendingAppId = localeInfo.OooOoo0;
        if (!TextUtils.isEmpty(pendingAppId)) {
            record.setPendingAppId(pendingAppId);
        }

        MeasurementCore core = record.measurement;
        ActionRecord scheduler = core.eventLogger;
        MeasurementCore.requireInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        // Each direct field update ORs a change test into dirty, so an unchanged value does not
        // force a save. Example: debugEnabled false to false leaves dirty as it was; false to true
        // sets it.
        boolean dirty = record.dirty;
        boolean wasDebugEnabled = record.debugEnabled;
        record.dirty = dirty | wasDebugEnabled != debugEnabled;
        record.debugEnabled = debugEnabled;

        scheduler = core.eventLogger;
        MeasurementCore.requireInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        dirty = record.dirty;
        Boolean previousConsent = record.consent;
        Boolean cookieJar = localeInfo.Oooo0o;
        record.dirty = dirty | !java.util.Objects.equals(previousConsent, cookieJar);
        record.consent = cookieJar;
        record.setSessionDuration(localeInfo.Oooo0oO);

        w2.OooO0OO();
        // userId, active and lastRunTime sync only behind their flags; tracked events are copied
        // with trackedEventsSync, cleared with trackedEventsClear, or otherwise left alone.
        if (getConfig().isEnabled(null, ConfigRegistry.userIdSync)
                || getConfig().isEnabled(appId, ConfigRegistry.userIdSyncPerApp)) {
            scheduler = core.eventLogger;
            MeasurementCore.requireInitialized(scheduler);
            scheduler.checkOnWorkerThread();
            dirty = record.dirty;
            String previousUserId = record.userId;
            String userId = localeInfo.OoooO0O;
            record.dirty = dirty | !java.util.Objects.equals(previousUserId, userId);
            record.userId = userId;
        }

        p0 flags = p0.OooOo0o;
        ((q0) flags.OooOo0O.OooO00o()).OooO00o();
        if (getConfig().isEnabled(null, ConfigRegistry.trackedEventsSync)) {
            record.setTrackedEvents(localeInfo.Oooo0oo);
        } else {
            ((q0) flags.OooOo0O.OooO00o()).OooO00o();
            if (getConfig().isEnabled(null, ConfigRegistry.trackedEventsClear)) {
                record.setTrackedEvents(null);
            }
        }

        ((g3) f3.OooOo0o.OooOo0O.OooO00o()).OooO00o();
        if (getConfig().isEnabled(null, ConfigRegistry.activeFlagSync)) {
            scheduler = core.eventLogger;
            MeasurementCore.requireInitialized(scheduler);
            scheduler.checkOnWorkerThread();
            dirty = record.dirty;
            boolean wasActive = record.active;
            boolean active = localeInfo.OoooO;
            record.dirty = dirty | wasActive != active;
            record.active = active;
        }

        a2.OooO0O0();
        if (getConfig().isEnabled(null, ConfigRegistry.lastRunTimeSync)) {
            scheduler = core.eventLogger;
            MeasurementCore.requireInitialized(scheduler);
            scheduler.checkOnWorkerThread();
            dirty = record.dirty;
            long previousRunTime = record.lastRunTime;
            long lastRunTime = localeInfo.OoooOO0;
            record.dirty = dirty | previousRunTime != lastRunTime;
            record.lastRunTime = lastRunTime;
        }

        scheduler = core.eventLogger;
        MeasurementCore.requireInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        // Saved only when some setter or change test marked the record dirty.
        if (record.dirty) {
            EventDatabase saveDb = database;
            requireInitialized(saveDb);
            saveDb.saveAppRecord(record);
        }
        return record;
    }

    public final Tracker getConfig() {
        MeasurementCore core = measurementContext;
        Preconditions.checkNotNull(core);
        return core.tracker;
    }

    public final EventDatabase getDatabase() {
        EventDatabase db = database;
        requireInitialized(db);
        return db;
    }

    /**
     * Cache first, then the consent_settings row; no row parses the string "G1". The loaded state
     * goes through setConsent, which caches it and writes the row, so the first read for an app
     * inserts a row. A SQLiteException is logged and rethrown.
     */
    public final ConsentState getConsentSettings(String id) {
        ConsentState defaults = ConsentState.DEFAULT;
        getThreadChecker().checkOnWorkerThread();
        checkInitialized();
        ConsentState consent = (ConsentState) appIdToAttributes.get(id);
        if (consent == null) {
            EventDatabase db = database;
            requireInitialized(db);
            Preconditions.checkNotNull(id);
            db.checkOnWorkerThread();
            db.checkInitialized();
            String[] args = {id};
            SQLiteDatabase sqlite = db.getWritableDatabase();
            Cursor cursor = null;
            String state;
            try {
                cursor = sqlite.rawQuery("select consent_state from consent_settings where app_id=? limit 1;", args);
                if (cursor.moveToFirst()) {
                    state = cursor.getString(0);
                } else {
                    state = "G1";
                }
            } catch (SQLiteException e) {
                Logger logger = ((MeasurementCore) db.core).storageStore;
                MeasurementCore.requireInitialized(logger);
                logger.errorLog.logWithTwoObjects("select consent_state from consent_settings where app_id=? limit 1;", "Database error", e);
                throw e;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            consent = ConsentState.fromString(100, state);
            setConsent(id, consent);
        }
        return consent;
    }

    public final MeasurementUtils getRandomSource() {
        MeasurementCore core = measurementContext;
        Preconditions.checkNotNull(core);
        MeasurementUtils utils = core.permissionChecker;
        MeasurementCore.requireCreated(utils);
        return utils;
    }

    public final BundleCodec getEventHelper() {
        BundleCodec codec = hasher;
        requireInitialized(codec);
        return codec;
    }

    // Random 128-bit id as 32 hex digits; only issued with analytics consent.
    public final String generateAppInstanceId(ConsentState consent) {
        // Without analytics consent the result is null. BigInteger with signum 1 keeps the value
        // non-negative and %032x pads with leading zeros, so the id is always 32 lowercase hex
        // characters.
        if (consent.isGranted(ConsentType.ANALYTICS_STORAGE)) {
            byte[] bytes = new byte[16];
            getRandomSource().getSecureRandom().nextBytes(bytes);
            return String.format(Locale.US, "%032x", new BigInteger(1, bytes));
        }
        return null;
    }

    @Override
    public final Context getContext() {
        return measurementContext.appContext;
    }

    @Override
    public final ActionRecord getThreadChecker() {
        MeasurementCore core = measurementContext;
        Preconditions.checkNotNull(core);
        ActionRecord scheduler = core.eventLogger;
        MeasurementCore.requireInitialized(scheduler);
        return scheduler;
    }

    @Override
    public final Logger getLogger() {
        MeasurementCore core = measurementContext;
        Preconditions.checkNotNull(core);
        Logger logger = core.storageStore;
        MeasurementCore.requireInitialized(logger);
        return logger;
    }
}
