/*
 * Holds the single process-wide measurement instance. getOrCreate builds it once from a
 * MeasurementConfig, and the constructor creates each component in a fixed order, passing itself
 * to each, then hands a start task to the ActionRecord. Getters guard components with the require
 * checks, which throw IllegalStateException when a component is null or not yet initialized.
 * computeConsentStatus and isMeasurementEnabled decide whether collection may run. Both must be
 * called on the ActionRecord's worker thread, and isMeasurementEnabled caches its answer in
 * measurementEnabledCache and lastCheckTime.
 */
package app.measurement;

import clock.ClockSource;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import app.internal.Preconditions;

import com.google.android.gms.internal.measurement.zzcl;

import java.util.concurrent.atomic.AtomicInteger;

import common.AdEventListener;
import adformat.AdFormat;

/**
 * Singleton that creates and owns the measurement components.
 */
public final class MeasurementCore implements MeasurementComponent {

    /**
     * Volatile so the double-checked locking in getOrCreate never hands another thread a reference
     * to a partly built instance.
     */
    public static volatile MeasurementCore instance;

    public final Context appContext;
    public final String appId;
    public final String appInstanceId;
    public final String appVersion;
    public final boolean debugEnabled;
    /**
     * Volatile because getOrCreate may overwrite it after construction from any thread, and
     * computeConsentStatus reads it on the worker thread.
     */
    public volatile Boolean dataCollectionEnabled;
    public final String appName;
    public volatile boolean started;

    /**
     * Each of these stays null unless the controls bundle held a Boolean under its key. Null means
     * the setting is skipped in computeConsentStatus.
     */
    public Boolean measurementEnabledFromConfig;
    public Boolean measurementDeactivatedFromConfig;

    public final AdEventListener timeSource;
    public final ClockSource clock;
    public final long startTimeMillis;

    public boolean initialized;
    /**
     * Cache for isMeasurementEnabled. lastCheckTime is in SystemClock.elapsedRealtime
     * milliseconds, and zero counts as never checked.
     */
    public Boolean measurementEnabledCache;
    public long lastCheckTime;
    public int activeSessions;
    /**
     * Atomic so incrementPendingTasks can be called from several threads without a lock.
     */
    public final AtomicInteger pendingTasks = new AtomicInteger(0);

    public final Tracker tracker;
    public final Logger storageStore;
    /** The same logger and event manager under the names the app-set runnable reads. */
    public final Logger logger;
    public final EventManager eventManager;
    public final ConsentManager settingsStore;
    public final MeasurementUtils permissionChecker;
    public final NameFormatter nameFormatter;
    public final ActionRecord eventLogger;
    public final AdExposureTracker networkHelper;
    public final EventManager lifecycleTracker;
    public final ScreenTracker activityTracker;
    public final SessionManager scheduler;
    public SessionState sessionRecord;
    public AppInstanceIdFetcher sessionState;
    public DeviceInfo baseClient;
    public final BaseClient activitySession = new BaseClient();

    /**
     * Runs inside getOrCreate's lock. sessionRecord, sessionState and baseClient are left null
     * here, so their getters throw "Component not created" until something assigns them.
     */
    public MeasurementCore(MeasurementConfig config) {
        this.initialized = false;
        Context context = config.context;
        ClockSource clock = new ClockSource(0);
        this.clock = clock;
        // The clock is published to ClockRegistry before any component is built, so components
        // created below can already reach it there.
        registry.ClockRegistry.clockSource = clock;
        this.appContext = context;
        this.appId = config.appId;
        this.appInstanceId = config.appInstanceId;
        this.appVersion = config.appVersion;
        this.debugEnabled = config.debugEnabled;
        this.dataCollectionEnabled = config.dataCollectionEnabled;
        this.appName = config.appName;
        this.started = true;

        // Values of any other type under these keys, or a missing bundle, leave the fields null
        // rather than failing.
        zzcl controls = config.controls;
        if (controls != null) {
            android.os.BaseBundle bundle = controls.OooOoo0;
            if (bundle != null) {
                Object v1 = bundle.get("measurementEnabled");
                if (v1 instanceof Boolean) {
                    this.measurementEnabledFromConfig = (Boolean) v1;
                }
                Object v2 = controls.OooOoo0.get("measurementDeactivated");
                if (v2 instanceof Boolean) {
                    this.measurementDeactivatedFromConfig = (Boolean) v2;
                }
            }
        }

        this.timeSource = AdEventListener.INSTANCE;
        Long time = config.startTime;
        // With no configured start time, wall-clock time at construction is used.
        this.startTimeMillis = time != null ? time.longValue() : System.currentTimeMillis();

        // Components are created in dependency order. Each one with an initialize step is
        // initialized before being stored, and nameFormatter and networkHelper get none, so their
        // getters check only for null.
        this.tracker = new Tracker(this);

        ConsentManager settingsStore = new ConsentManager(this);
        settingsStore.initialize();
        this.settingsStore = settingsStore;

        Logger storageStore = new Logger(this);
        storageStore.initialize();
        this.storageStore = storageStore;
        // One Logger object serves both names, as one EventManager does below, so state written
        // through either name is shared.
        this.logger = storageStore;

        MeasurementUtils permissionChecker = new MeasurementUtils(this);
        permissionChecker.initialize();
        this.permissionChecker = permissionChecker;

        this.nameFormatter = new NameFormatter(this);

        this.networkHelper = new AdExposureTracker(this);

        ScreenTracker activityTracker = new ScreenTracker(this);
        activityTracker.initializeComponent();
        this.activityTracker = activityTracker;

        EventManager lifecycleTracker = new EventManager(this);
        lifecycleTracker.initializeComponent();
        this.lifecycleTracker = lifecycleTracker;
        this.eventManager = lifecycleTracker;

        SessionManager scheduler = new SessionManager(this);
        scheduler.initializeComponent();
        this.scheduler = scheduler;

        ActionRecord eventLogger = new ActionRecord(this);
        eventLogger.initialize();
        this.eventLogger = eventLogger;

        // Scheduled last, after every final field is assigned, because the task receives this
        // instance and the config.
        this.eventLogger.schedule(new CoreStartTask(this, config));
    }

    /**
     * Throws the "not created" message for null and the "not initialized" message, naming the
     * runtime class, otherwise. requireInitializedComponent behaves identically.
     */
    public static final void requireInitialized(InitializableTask component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!component.initialized) {
            Class<?> clazz = component.getClass();
            throw new IllegalStateException("Component not initialized: ".concat(String.valueOf(clazz)));
        }
    }

    /**
     * Checks only for null; an uninitialized component passes.
     */
    public static final void requireCreated(InitializableTask component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static final void requireInitializedComponent(InitializableTask component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!component.initialized) {
            Class<?> clazz = component.getClass();
            throw new IllegalStateException("Component not initialized: ".concat(String.valueOf(clazz)));
        }
    }

    public static MeasurementCore getOrCreate(Context context, zzcl zzcl, Long startTime) {
        // A zzcl missing either OooOoO or OooOoOO is replaced by a new zzcl built from OooOo0O,
        // OooOo0o, OooOo, OooOoO0_2 and OooOoo0, with null in the other three positions.
        if (zzcl != null && (zzcl.OooOoO == null || zzcl.OooOoOO == null)) {
            zzcl = new zzcl(zzcl.OooOo0O, zzcl.OooOo0o, zzcl.OooOo, zzcl.OooOoO0_2, null, null, zzcl.OooOoo0, null);
        }
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(context.getApplicationContext());
        // Only the first successful call's context, zzcl and startTime shape the instance. Later
        // calls can change only dataCollectionEnabled.
        if (instance == null) {
            synchronized (MeasurementCore.class) {
                if (instance == null) {
                    MeasurementConfig config = new MeasurementConfig(context, zzcl, startTime);
                    instance = new MeasurementCore(config);
                }
            }
        } else if (zzcl != null) {
            android.os.BaseBundle bundle = zzcl.OooOoo0;
            // containsKey guards the read. A present but non-boolean value still yields false from
            // getBoolean.
            if (bundle != null && bundle.containsKey("dataCollectionDefaultEnabled")) {
                Preconditions.checkNotNull(instance);
                instance.dataCollectionEnabled = zzcl.OooOoo0.getBoolean("dataCollectionDefaultEnabled");
            }
        }
        Preconditions.checkNotNull(instance);
        return instance;
    }


    @Override
    public final ClockSource getTaskRunner() {
        // The same ClockSource registered in ClockRegistry during construction.
        return this.clock;
    }

    public final void incrementPendingTasks() {
        this.pendingTasks.incrementAndGet();
    }

    public final boolean isEnabled() {
        // True only for status 0, so it inherits that method's worker-thread requirement and
        // exceptions.
        return computeConsentStatus() == 0;
    }

    public final boolean isMeasurementDisabled() {
        return !isEnabled();
    }

    /**
     * Rechecks at most once per second while the answer is false. A true answer is reused until
     * the cache is cleared elsewhere.
     */
    public final boolean isMeasurementEnabled() {
        if (!this.initialized) {
            throw new IllegalStateException("AppMeasurement is not initialized");
        }
        ActionRecord eventLogger = this.eventLogger;
        requireInitializedComponent(eventLogger);
        eventLogger.checkOnWorkerThread();

        Boolean cached = this.measurementEnabledCache;
        AdEventListener listener = this.timeSource;
        // Example: lastCheckTime 5000 and now 5800 gives a gap of 800, so a cached false is
        // returned; at 6200 the gap is 1200 and the checks rerun.
        if (cached != null && this.lastCheckTime != 0) {
            if (cached) {
                return this.measurementEnabledCache;
            }
            listener.getClass();
            // A negative result is reused for up to one second
            if (Math.abs(SystemClock.elapsedRealtime() - this.lastCheckTime) <= 1000) {
                return this.measurementEnabledCache;
            }
        }

        listener.getClass();
        // The timestamp is taken before the checks, so the one-second window starts when the
        // recheck begins.
        this.lastCheckTime = SystemClock.elapsedRealtime();

        MeasurementUtils permissionChecker = this.permissionChecker;
        requireCreated(permissionChecker);

        boolean networkEnabled = false;
        // Needs both permissions, plus one of three: the context wrapper allows it, the tracker
        // has a service override, or both receiver and service are enabled.
        if (permissionChecker.hasPermission("android.permission.INTERNET") && permissionChecker.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
            Context context = this.appContext;
            if (wrappers.Wrappers.forContext(context).isAllowed() || this.tracker.hasServiceOverride() || (MeasurementUtils.isReceiverEnabled(context) && MeasurementUtils.isServiceEnabled(context))) {
                networkEnabled = true;
            }
        }

        // Stored before the id check, so a false network result is cached as is. A true result is
        // then narrowed by the ids.
        this.measurementEnabledCache = networkEnabled;
        if (networkEnabled) {
            boolean allowed = false;
            String primaryId = getSessionRecord().getPrimaryId();
            SessionState sessionRecord = getSessionRecord();
            sessionRecord.checkInitialized();
            // Passes if hasValidIds accepts the pair. Failing that, a non-empty secondaryId alone
            // is enough.
            if (permissionChecker.hasValidIds(primaryId, sessionRecord.secondaryId)) {
                allowed = true;
            } else {
                SessionState latestRecord = getSessionRecord();
                latestRecord.checkInitialized();
                if (!TextUtils.isEmpty(latestRecord.secondaryId)) {
                    allowed = true;
                }
            }
            this.measurementEnabledCache = allowed;
        }
        return this.measurementEnabledCache;
    }

    /**
     * Returns 0 when collection is allowed; otherwise a code for the first blocking reason,
     * checked in this order: tracker force-disable 1, config deactivation 2, not started 8, stored
     * consent 3, platform setting 4, config enable flag 5, data-collection default 7. Example: no
     * stored consent and the platform setting false gives 4, whatever the later settings say.
     */
    public final int computeConsentStatus() {
        ActionRecord eventLogger = this.eventLogger;
        requireInitializedComponent(eventLogger);
        eventLogger.checkOnWorkerThread();

        if (this.tracker.isForceDisabled()) {
            return 1;
        }
        Boolean deactivated = this.measurementDeactivatedFromConfig;
        if (deactivated != null && deactivated) {
            return 2;
        }

        ActionRecord eventLogger2 = this.eventLogger;
        requireInitializedComponent(eventLogger2);
        eventLogger2.checkOnWorkerThread();
        if (!this.started) {
            return 8;
        }

        ConsentManager settingsStore = this.settingsStore;
        requireCreated(settingsStore);
        Boolean storedConsent = settingsStore.getStoredConsent();
        if (storedConsent != null) {
            // An explicit stored choice outranks every later source, even when it allows
            // collection.
            return storedConsent ? 0 : 3;
        }

        Tracker tracker = this.tracker;
        MeasurementCore core = tracker.core;
        ClockSource clockSource = core.clock;
        Boolean platformConsent = tracker.getBooleanSetting("firebase_analytics_collection_enabled");
        if (platformConsent != null) {
            return platformConsent ? 0 : 4;
        }

        Boolean configEnabled = this.measurementEnabledFromConfig;
        if (configEnabled != null) {
            return configEnabled ? 0 : 5;
        }

        Boolean dataCollection = this.dataCollectionEnabled;
        if (dataCollection != null) {
            return dataCollection ? 0 : 7;
        }
        // With no setting found anywhere, collection is allowed.
        return 0;
    }

    public final Tracker getTracker() {
        return this.tracker;
    }

    public final DeviceInfo getDeviceInfo() {
        DeviceInfo component = this.baseClient;
        // Throws until baseClient has been assigned and initialized.
        requireInitializedComponent(component);
        return component;
    }

    public final SessionState getSessionRecord() {
        SessionState sessionRecord = this.sessionRecord;
        // Null until assigned after construction, so calls made before that throw "Component not
        // created".
        requireInitialized(sessionRecord);
        return sessionRecord;
    }




    @Override
    public final AdFormat getExecutors() {
        return this.timeSource;
    }

    @Override
    public final Context getContext() {
        return this.appContext;
    }

    @Override
    public final Logger getLogger() {
        Logger logger = this.storageStore;
        requireInitializedComponent(logger);
        return logger;
    }

    @Override
    public final ActionRecord getThreadChecker() {
        ActionRecord eventLogger = this.eventLogger;
        requireInitializedComponent(eventLogger);
        return eventLogger;
    }

    public final BaseClient getActivityTracker() {
        // Created with the instance and never checked, so this getter cannot throw.
        return this.activitySession;
    }

    /** Whether uploads go through a separate service; answered by the app's identity record. */
    public final SessionState getServiceDecision() {
        return getSessionRecord();
    }

    /** Measurement runs inside the app's own process in this build. */
    public final boolean isEmbedded() {
        return true;
    }

    /**
     * Same checks as the InitializableTask overload, for ComponentBase types.
     */
    public static final void requireInitialized(ComponentBase component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!component.initialized) {
            Class<?> clazz = component.getClass();
            throw new IllegalStateException("Component not initialized: ".concat(String.valueOf(clazz)));
        }
    }

    public static final void checkInitialized(InitializableTask component) {
        requireInitializedComponent(component);
    }

    public static final void checkTrackerInitialized(ComponentBase component) {
        requireInitialized(component);
    }

    public final AdExposureTracker getNetworkHelper() {
        // Never null after construction because the field is final and set in the constructor. No
        // initialized check applies, since it has no initialize step.
        AdExposureTracker component = this.networkHelper;
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
        return component;
    }

    /** The ad exposure clocks, which a screen change restarts. */
    public final AdExposureTracker getTimeRecorder() {
        return getNetworkHelper();
    }

    public final AppInstanceIdFetcher getSessionState() {
        AppInstanceIdFetcher appInstanceIdFetcher = this.sessionState;
        // Throws until sessionState has been assigned and initialized; getAppInstanceIdFetcher
        // shares this check.
        requireInitialized(appInstanceIdFetcher);
        return appInstanceIdFetcher;
    }

    public final AppInstanceIdFetcher getAppInstanceIdFetcher() {
        return getSessionState();
    }

    /** This app's identity (its app id) as the session record holds it. */
    public final SessionState getIdentity() {
        return getSessionRecord();
    }
}
