package app.measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;
import app.ads.client.AnalyticsRunner;
import app.binding.ServiceBinder;
import app.common.AdEventListener;
import app.internal.Validator;
import com.google.android.gms.internal.measurement.l1;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzq;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Process-wide sink shared through getInstance. Most fields are assigned after construction, so
 * callers check them with requireInitialized before use.
 */
public final class AppMeasurementSink implements MeasurementSink {
    public static volatile AppMeasurementSink instance;
    public final ConfigStore appComponent;
    public final BackoffPolicy guard;

    public final HashMap appIdToAttributes;
    public final HashMap appIdToTimestamps;
    public long lastEventTime;
    public final BundleCodec hasher;
    public final AppService measurementContext;
    public ServiceClient clientStore;
    public ConfigStore2 appMetadataHelper;
    public ConditionalUserProperty appMetadata;
    public final Bridges.MeasurementBridge listener;
    public ConnectivityReceiver connectivityReceiver;
    public AdvertisingIdProvider advertisingIdProvider;
    public ArrayList pendingBatches;
    public long lastUploadTime;
    public boolean uploadInProgress;
    public boolean initialized = false;
    public final ConfigCache configStore;
    public EventDatabase database;
    public ArrayList pendingEvents;
    public boolean isServiceBound;
    public int batchSize;
    public EntryCache batchUploader;
    public FileLock fileLock;
    public FileChannel lockChannel;
    public boolean hasAdPersonalization;
    public Tracker2 adPersonalizationState;
    public ArrayList pendingRequests;
    public int attempts;
    public String appVersion;
    public boolean fetchInProgress;

    /**
     * Each component is initialized before it is stored in its field. Fields not set here, such as
     * database, stay null until assigned later, and requireInitialized reports that state as "not
     * created". The remaining setup is posted to the worker thread instead of running in the
     * caller's thread.
     */
    public AppMeasurementSink(ContextHolder contextHolder) {
        this.listener = new Bridges.MeasurementBridge(this);
        AppService appService = AppService.getOrCreate(contextHolder.context, null, null);
        this.measurementContext = appService;
        this.lastEventTime = -1L;
        this.guard = new BackoffPolicy(this);
        BundleCodec bundleCodec = new BundleCodec(this);
        bundleCodec.initialize();
        this.hasher = bundleCodec;
        ConfigStore componentStore = new ConfigStore(this);
        componentStore.initialize();
        this.appComponent = componentStore;
        ConfigCache cache = new ConfigCache(this);
        cache.initialize();
        this.configStore = cache;
        this.appIdToAttributes = new HashMap();
        this.appIdToTimestamps = new HashMap();
        getThreadChecker().post(new AnalyticsRunner(this, contextHolder, 2));
    }

    // Adds "_err" with the given code and "_ev" with the given text, unless an "_err" parameter is already present.
    public static final void addErrorEvent(com.google.android.gms.internal.measurement.o0O0O0Oo batch, int code, String message) {
        List list = batch.OooOO0o();
        // Only the first error survives: a batch that already has "_err" gets neither "_err" nor
        // "_ev" added.
        for (int i1 = 0; i1 < list.size(); i1++) {
            if ("_err".equals(((com.google.android.gms.internal.measurement.oo0OOoo) list.get(i1)).OooOo0o())) {
                return;
            }
        }
        com.google.android.gms.internal.measurement.o0O0OOOo errorBuilder = com.google.android.gms.internal.measurement.oo0OOoo.OooOo0();
        errorBuilder.OooO0oo("_err");
        errorBuilder.OooO0oO(Long.valueOf(code));
        com.google.android.gms.internal.measurement.oo0OOoo errorRecord = (com.google.android.gms.internal.measurement.oo0OOoo) errorBuilder.OooO0Oo();
        com.google.android.gms.internal.measurement.o0O0OOOo eventBuilder = com.google.android.gms.internal.measurement.oo0OOoo.OooOo0();
        eventBuilder.OooO0oo("_ev");
        eventBuilder.OooO0o();
        com.google.android.gms.internal.measurement.oo0OOoo.OooOoOO((com.google.android.gms.internal.measurement.oo0OOoo) eventBuilder.OooOo0o, message);
        com.google.android.gms.internal.measurement.oo0OOoo eventRecord = (com.google.android.gms.internal.measurement.oo0OOoo) eventBuilder.OooO0Oo();
        batch.OooO0o();
        com.google.android.gms.internal.measurement.o0O0O0o0.OooOoOO((com.google.android.gms.internal.measurement.o0O0O0o0) batch.OooOo0o, errorRecord);
        batch.OooO0o();
        com.google.android.gms.internal.measurement.o0O0O0o0.OooOoOO((com.google.android.gms.internal.measurement.o0O0O0o0) batch.OooOo0o, eventRecord);
    }

    // Removes the first parameter with the given name.
    public static final void removeEventParam(com.google.android.gms.internal.measurement.o0O0O0Oo batch, String name) {
        List list = batch.OooOO0o();
        // Only the first match is removed, and an absent name leaves the batch unchanged. The name
        // must be non-null.
        for (int i = 0; i < list.size(); i++) {
            if (name.equals(((com.google.android.gms.internal.measurement.oo0OOoo) list.get(i)).OooOo0o())) {
                batch.OooO0o();
                com.google.android.gms.internal.measurement.o0O0O0o0.OooOooO((com.google.android.gms.internal.measurement.o0O0O0o0) batch.OooOo0o, i);
                return;
            }
        }
    }

    public static final boolean hasAppIdentity(zzq request) {
        return !TextUtils.isEmpty(request.OooOo0o) || !TextUtils.isEmpty(request.Oooo0o0);
    }

    /**
     * A null component means it was never created, and an uninitialized one means initialize() has
     * not run. Both cases throw IllegalStateException, with different messages.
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
     * Double-checked locking; the volatile field makes the fully constructed instance visible to
     * other threads. Both the context and its application context must be non-null, even when an
     * instance already exists.
     */
    public static AppMeasurementSink getInstance(Context context) {
        Validator.checkNotNull(context);
        Validator.checkNotNull(context.getApplicationContext());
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
        FlagRecord flag;
        // This must run on the worker thread after initialization, and the app id must be
        // non-empty.
        getThreadChecker().checkThread();
        checkInitialized();
        Validator.checkNotNull(request);
        String appId = request.OooOo0O;
        Validator.checkNotEmpty(appId);
        // Null and empty both count as missing for both identity strings. A request with neither
        // one is ignored completely.
        if (hasAppIdentity(request)) {
            EventDatabase eventDatabase = this.database;
            requireInitialized(eventDatabase);
            AppRecord appRecord = eventDatabase.getAppRecord(appId);
            String gmpAppId = request.OooOo0o;
            // A stored record with an empty app version meets a request carrying an identity
            // string. Its session start is reset to 0 and the cached config entry for the app id
            // is dropped.
            if (appRecord != null && TextUtils.isEmpty(appRecord.getAppVersion()) && !TextUtils.isEmpty(gmpAppId)) {
                appRecord.setSessionStartTime(0L);
                EventDatabase eventDatabase3 = this.database;
                requireInitialized(eventDatabase3);
                eventDatabase3.updateAppRecord(appRecord);
                ConfigCache configCache = this.configStore;
                requireInitialized(configCache);
                configCache.refresh();
                configCache.entries.remove(appId);
            }
            // Without this flag the request only refreshes the user record at the else branch. No
            // property changes, transaction or first-run events happen.
            if (request.OooOoo) {
                long timestamp = request.Oooo00o;
                // A zero timestamp means unset and falls back to the current wall-clock time.
                if (timestamp == 0L) {
                    ((AdEventListener) getExecutors()).getClass();
                    timestamp = System.currentTimeMillis();
                }
                AppService appService = this.measurementContext;
                BaseClient activity = appService.getActivityTracker();
                Context context = appService.appContext;
                // The activity tracker's session is cleared before the first-run checks.
                activity.reset();
                activity.sessionId = null;
                activity.sessionStartTime = 0L;
                int appType = request.Oooo0;
                // Any app type other than 0 or 1 is logged and treated as 0, which selects the
                // first-open ("_f") path.
                if (appType != 0 && appType != 1) {
                    StorageStore storage = getLogger();
                    AppIdentity identity = StorageStore.toAppIdentity(appId);
                    Integer appTypeValue = appType;
                    storage.warning.log(identity, "Incorrect app type, assuming installed app. appId, appType", appTypeValue);
                    appType = 0;
                }
                EventDatabase eventDatabase4 = this.database;
                requireInitialized(eventDatabase4);
                // close() runs in the finally block, so it runs even when a step below throws.
                // endTransaction() is reached only on normal completion.
                eventDatabase4.open();
                try {
                    EventDatabase eventDatabase5 = this.database;
                    requireInitialized(eventDatabase5);
                    EventRecord npaRecord = eventDatabase5.getUserProperty(appId, "_npa");
                    // "_npa" is managed here only when it is absent or was written with origin
                    // "auto"; values from any other origin are left alone. true maps to 1 and
                    // false to 0. The property is written only when the stored value differs, and
                    // a null request value removes an existing auto value.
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
                    Validator.checkNotNull(appId);
                    AppRecord appRecord2 = eventDatabase6.getAppRecord(appId);
                    if (appRecord2 != null) {
                        getRandomSource();
                        // When this check reports a change, every row for the app id is deleted
                        // from each listed table and appRecord2 becomes null. The "_au" comparison
                        // below is then skipped for this request.
                        if (PermissionChecker.hasConfigChanged(gmpAppId, appRecord2.getAppVersion(), request.Oooo0o0, appRecord2.getAppInstanceId())) {
                            getLogger().warning.log(StorageStore.toAppIdentity(appRecord2.getAppId()), "New GMP App Id passed in. Removing cached database data. appId");
                            EventDatabase eventDatabase7 = this.database;
                            requireInitialized(eventDatabase7);
                            String deletedAppId = appRecord2.getAppId();
                            eventDatabase7.beginTransaction();
                            eventDatabase7.commit();
                            Validator.checkNotEmpty(deletedAppId);
                            try {
                                SQLiteDatabase sqliteDatabase = eventDatabase7.getWritableDatabase();
                                String[] args = {deletedAppId};
                                // The per-table counts are summed for a single log line. An
                                // SQLiteException is caught and logged, so a failed delete does
                                // not stop the rest of this request.
                                int deletedRows = sqliteDatabase.delete("events", "app_id=?", args) + sqliteDatabase.delete("user_attributes", "app_id=?", args) + sqliteDatabase.delete("conditional_properties", "app_id=?", args) + sqliteDatabase.delete("apps", "app_id=?", args) + sqliteDatabase.delete("raw_events", "app_id=?", args) + sqliteDatabase.delete("raw_events_metadata", "app_id=?", args) + sqliteDatabase.delete("event_filters", "app_id=?", args) + sqliteDatabase.delete("property_filters", "app_id=?", args) + sqliteDatabase.delete("audience_filter_values", "app_id=?", args) + sqliteDatabase.delete("consent_settings", "app_id=?", args);
                                l1.OooO0O0();
                                // Default event parameters are deleted only while
                                // DELETE_DEFAULT_EVENT_PARAMS is enabled.
                                if (((AppService) eventDatabase7.appService).tracker.isEnabled(null, ConfigFlags.DELETE_DEFAULT_EVENT_PARAMS)) {
                                    deletedRows += sqliteDatabase.delete("default_event_params", "app_id=?", args);
                                }
                                if (deletedRows > 0) {
                                    StorageStore storage1 = ((AppService) eventDatabase7.appService).storageStore;
                                    AppService.requireInitializedComponent(storage1);
                                    storage1.info.log(deletedAppId, "Deleted application data. app, records", deletedRows);
                                }
                            } catch (SQLiteException sqlError) {
                                StorageStore storage2 = ((AppService) eventDatabase7.appService).storageStore;
                                AppService.requireInitializedComponent(storage2);
                                storage2.error.log(StorageStore.toAppIdentity(deletedAppId), "Error deleting application data. appId, error", sqlError);
                            }
                            appRecord2 = null;
                        }
                    }
                    if (appRecord2 != null) {
                        // An "_au" event is logged in two cases. The first is when the stored
                        // install timestamp is set and differs from the request's. The second is
                        // when the stored timestamp holds the int minimum value and the stored app
                        // name is non-null and differs from the request's. "_pv" carries the
                        // stored name, which is the value before this update.
                        int changeFlag = appRecord2.getInstallTimestamp() != -2147483648L && appRecord2.getInstallTimestamp() != request.OooOooo ? 1 : 0;
                        String currentAppName = appRecord2.getAppName();
                        if ((changeFlag | ((appRecord2.getInstallTimestamp() == -2147483648L && currentAppName != null && !currentAppName.equals(request.OooOo) ? 1 : 0))) != 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("_pv", currentAppName);
                            processConditionalProperties(new zzau("_au", new zzas(bundle), "auto", timestamp), request);
                        }
                    }
                    // The user record is refreshed before the first-run check, on both the "_f"
                    // and "_v" paths.
                    prepareUserRecord(request);
                    if (appType == 0) {
                        EventDatabase eventDatabase8 = this.database;
                        requireInitialized(eventDatabase8);
                        // "_f" is looked up for installed apps (type 0) and "_v" for type 1. A
                        // stored record means this is not a first run, and the "_cd" event is then
                        // logged only when the request asks for it.
                        flag = eventDatabase8.getFlagRecord(appId, "_f");
                    } else {
                        EventDatabase eventDatabase9 = this.database;
                        requireInitialized(eventDatabase9);
                        flag = eventDatabase9.getFlagRecord(appId, "_v");
                    }
                    if (flag != null) {
                        if (request.OooOooO) {
                            Bundle bundle2 = new Bundle();
                            eventObj = new zzau("_cd", new zzas(bundle2), "auto", timestamp);
                            processEvent(eventObj, request);
                        }
                    } else {
                        // First-open time rounded up to the next full hour.
                        long hourIndex = timestamp / 3600000;
                        // The next hour is always strictly later. For example, 7,200,001 ms gives
                        // hourIndex 2 and nextHour 10,800,000, and exactly 7,200,000 ms also gives
                        // 10,800,000.
                        long nextHour = (hourIndex + 1) * 3600000;
                        boolean withDac = request.Oooo0OO;
                        if (appType == 0) {
                            cdValue = new zzlk(timestamp, Long.valueOf(nextHour), "_fot", "auto");
                            setUserProperty(cdValue, request);
                            getThreadChecker().checkThread();
                            Tracker2 trackerVar = this.adPersonalizationState;
                            Validator.checkNotNull(trackerVar);
                            if (appId.isEmpty()) {
                                StorageStore storage3 = trackerVar.appService.storageStore;
                                AppService.requireInitializedComponent(storage3);
                                storage3.verbose.log("Install Referrer Reporter was called with invalid app package name");
                            } else {
                                AppService referrerService = trackerVar.appService;
                                EventQueueProcessor queueCheck = referrerService.eventLogger;
                                AppService.requireInitializedComponent(queueCheck);
                                queueCheck.checkThread();
                                if (!trackerVar.isAvailable()) {
                                    StorageStore storage4 = referrerService.storageStore;
                                    AppService.requireInitializedComponent(storage4);
                                    storage4.debug.log("Install Referrer Reporter is not available");
                                } else {
                                    ReferrerConnection connection = new ReferrerConnection(trackerVar, appId);
                                    EventQueueProcessor queue = referrerService.eventLogger;
                                    Context referrerContext = referrerService.appContext;
                                    AppService.requireInitializedComponent(queue);
                                    queue.checkThread();
                                    Intent intent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
                                    intent.setComponent(new ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
                                    PackageManager packageManager = referrerContext.getPackageManager();
                                    StorageStore storage5 = referrerService.storageStore;
                                    if (packageManager == null) {
                                        AppService.requireInitializedComponent(storage5);
                                        storage5.verbose.log("Failed to obtain Package Manager to verify binding conditions for Install Referrer");
                                    } else {
                                        List<ResolveInfo> resolved = packageManager.queryIntentServices(intent, 0);
                                        if (resolved == null || resolved.isEmpty()) {
                                            AppService.requireInitializedComponent(storage5);
                                            storage5.debug.log("Play Service for fetching Install Referrer is unavailable on device");
                                        } else {
                                            ServiceInfo serviceInfo = resolved.get(0).serviceInfo;
                                            if (serviceInfo != null) {
                                                String packageName = serviceInfo.packageName;
                                                // Binding is attempted only when the first resolved
                                                // service has a name, comes from
                                                // "com.android.vending", and the reporter still
                                                // reports itself available. Otherwise a warning is
                                                // logged and no bind happens.
                                                if (serviceInfo.name != null && "com.android.vending".equals(packageName) && trackerVar.isAvailable()) {
                                                    Intent bindIntent = new Intent(intent);
                                                    // A RuntimeException from binding is logged, so a
                                                    // failed referrer bind never prevents the "_f" event
                                                    // below.
                                                    try {
                                                        boolean bound = ServiceBinder.getInstance().bind(referrerContext, bindIntent, connection, 1);
                                                        AppService.requireInitializedComponent(storage5);
                                                        storage5.info.log(bound ? "available" : "not available", "Install Referrer Service is");
                                                    } catch (RuntimeException bindError) {
                                                        AppService.requireInitializedComponent(storage5);
                                                        storage5.error.log(bindError.getMessage(), "Exception occurred while binding to Install Referrer Service");
                                                    }
                                                } else {
                                                    AppService.requireInitializedComponent(storage5);
                                                    storage5.warning.log("Play Store version 8.3.73 or higher required for Install Referrer");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            getThreadChecker().checkThread();
                            checkInitialized();
                            Bundle bundle3 = new Bundle();
                            // "_uwa", "_pfo", "_sys" and "_sysu" start at 0 so they are always
                            // present. Package checks below raise them to 1 where they apply.
                            bundle3.putLong("_c", 1L);
                            bundle3.putLong("_r", 1L);
                            bundle3.putLong("_uwa", 0L);
                            bundle3.putLong("_pfo", 0L);
                            bundle3.putLong("_sys", 0L);
                            bundle3.putLong("_sysu", 0L);
                            bundle3.putLong("_et", 1L);
                            if (withDac) {
                                bundle3.putLong("_dac", 1L);
                            }
                            EventDatabase eventDatabase10 = this.database;
                            requireInitialized(eventDatabase10);
                            Validator.checkNotEmpty(appId);
                            eventDatabase10.commit();
                            eventDatabase10.beginTransaction();
                            // The previous first-open time is read before the "_f" event is
                            // written, and it is reported as "_pfo" only when non-negative.
                            long previousOpenTime = eventDatabase10.getFirstOpenTime(appId);
                            // Without a PackageManager, "_f" is still logged, but "_fi", "_uwa",
                            // "_sys" and "_sysu" keep their defaults.
                            if (context.getPackageManager() == null) {
                                getLogger().error.log(StorageStore.toAppIdentity(appId), "PackageManager is null, first open report might be inaccurate. appId");
                            } else {
                                PackageInfo info = null;
                                try {
                                    info = PackageUtils.PackageHelper.getInstance(context).getPackageInfo(0, appId);
                                } catch (PackageManager.NameNotFoundException nameNotFound) {
                                    getLogger().error.log(StorageStore.toAppIdentity(appId), "Package info is null, first open report might be inaccurate. appId", nameNotFound);
                                }
                                if (info != null) {
                                    long firstInstallTime = info.firstInstallTime;
                                    // A zero firstInstallTime sets neither "_fi" nor "_uwa".
                                    if (firstInstallTime != 0) {
                                        long lastUpdateTime = info.lastUpdateTime;
                                        int changed = 0;
                                        // Equal install and update times give "_fi" = 1. Differing
                                        // times give "_fi" = 0 and mark "_uwa". With
                                        // CHECK_PREVIOUS_OPEN_FOR_UWA enabled, "_uwa" is marked
                                        // only when no previous first-open time was found.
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
                                    getLogger().error.log(StorageStore.toAppIdentity(appId), "Application info is null, first open report might be inaccurate. appId", nameNotFound);
                                }
                                if (appInfo != null) {
                                    // Bit 0x1 is ApplicationInfo.FLAG_SYSTEM and bit 0x80 is
                                    // FLAG_UPDATED_SYSTEM_APP.
                                    if ((appInfo.flags & 1) != 0) {
                                        bundle3.putLong("_sys", 1L);
                                    }
                                    if ((appInfo.flags & 0x80) != 0) {
                                        bundle3.putLong("_sysu", 1L);
                                    }
                                }
                            }
                            if (previousOpenTime >= 0) {
                                bundle3.putLong("_pfo", previousOpenTime);
                            }
                            processEvent(new zzau("_f", new zzas(bundle3), "auto", timestamp), request);
                        } else {
                            // A first visit records "_fvt" instead of "_fot". It skips the
                            // referrer and package lookups and sends a smaller bundle.
                            cdValue = new zzlk(timestamp, Long.valueOf(nextHour), "_fvt", "auto");
                            setUserProperty(cdValue, request);
                            getThreadChecker().checkThread();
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
                    eventDatabase11.endTransaction();
                } finally {
                    EventDatabase eventDatabase2 = this.database;
                    requireInitialized(eventDatabase2);
                    eventDatabase2.close();
                }
            } else {
                prepareUserRecord(request);
            }
        }
    }

    @Override // app.measurement.MeasurementSink
    public final Timing.ClockSource getClockSource() {
        throw null;
    }

}
