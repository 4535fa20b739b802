package app.measurement;
import android.app.AlarmManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.Log;
import com.google.android.gms.internal.measurement.o0000OO0_2;
import com.google.android.gms.internal.measurement.o0O;
import com.google.android.gms.internal.measurement.o0OO000;
import com.google.android.gms.internal.measurement.o0OO0o00;
import com.google.android.gms.internal.measurement.oO0Oo0o0;
import com.google.android.gms.measurement.internal.zzq;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.internal.Preconditions;

import app.common.AdEventListener;
import app.common.AdFormat;

import app.compat.PermissionHelper;

import app.wrappers.Clock;

/**
 * Sink for measurement data. It plans when stored events are uploaded and keeps the
 * engagement-time user properties up to date.
 */
public final class AppMeasurementSink implements MeasurementComponent {
    public final BundleStore guard;
    public final BundleUtils hasher;
    public final DatabaseHelper appComponent;
    public AppInstanceIdClient database;
    public final HashMap appIdToAttributes;
    public ArrayList getInstance;
    public AdvertisingIdProvider advertisingIdProvider;
    public final AdResponse configStore;
    public ConfigStore2 appMetadataHelper;
    public boolean hasAdPersonalization;
    public boolean uploadInProgress;
    public boolean fetchInProgress;
    public boolean isServiceBound;
    public boolean started = false;
    public MeasurementImpl adPersonalizationState;
    public NetworkReceiver connectivityReceiver;
    public final MeasurementCore measurementContext;
    public ServiceClient clientStore;
    public long lastEventTime;
    /**
     * Must run on the checked thread. Runs each queued callback once and then empties the list,
     * but only when none of the fetch, network or upload flags is set. A null list means nothing
     * was queued.
     */
    public final void scheduleUploadIfIdle() {
        getThreadChecker().validate();
        if (this.fetchInProgress || this.isServiceBound || this.uploadInProgress) {
            getLogger().info.logWithValues("Not stopping services. fetch, network, upload", Boolean.valueOf(this.fetchInProgress), Boolean.valueOf(this.isServiceBound), Boolean.valueOf(this.uploadInProgress));
            return;
        }
        getLogger().info.log("Stopping uploading service(s)");
        ArrayList arrayList = this.getInstance;
        if (arrayList == null) {
            return;
        }
        Iterator<Runnable> it = arrayList.iterator();
        while (it.hasNext()) {
            it.next().run();
        }
        List<Runnable> list = this.getInstance;
        Preconditions.checkNotNull(list);
        list.clear();
    }
    public long lastUploadTime;
    /**
     * Returns null, so the caller drops the data, when there is no stored record or its app name
     * is empty. It also returns null on an explicit version mismatch. Fields not kept in the
     * record are passed as fixed values.
     */
    public final zzq getAppInfo(String str) {
        ensureInitialized(this.database);
        AppRecord appData = this.database.getAppRecord(str);
        if (appData == null || TextUtils.isEmpty(appData.getAppName())) {
            getLogger().warning.logWithValue(str, "No app data available; dropping");
            return null;
        }
        // Null means the package lookup failed. Only an explicit FALSE drops the data, so an
        // unknown package still gets app info.
        Boolean appVersionMatching = isAppVersionMatching(appData);
        if (appVersionMatching != null && !appVersionMatching.booleanValue()) {
            Logger logger = getLogger();
            logger.error.logWithValue(Logger.of(str), "App version does not match; dropping. appId");
            return null;
        }
        String appVersion = appData.getAppVersion();
        String appName = appData.getAppName();
        long installTimestamp = appData.getInstallTimestamp();
        MeasurementCore measurement = appData.measurement;
        MeasurementCore.requireInitializedComponent(measurement.eventLogger);
        measurement.eventLogger.validate();
        String str2 = appData.osVersion;
        MeasurementCore.requireInitializedComponent(measurement.eventLogger);
        measurement.eventLogger.validate();
        long j = appData.eventTimestamp;
        MeasurementCore.requireInitializedComponent(measurement.eventLogger);
        measurement.eventLogger.validate();
        long j2 = appData.sessionCount;
        MeasurementCore.requireInitializedComponent(measurement.eventLogger);
        measurement.eventLogger.validate();
        boolean z = appData.measurementEnabled;
        String packageName = appData.getPackageName();
        MeasurementCore.requireInitializedComponent(measurement.eventLogger);
        measurement.eventLogger.validate();
        boolean debugEnabled = appData.getDebugEnabled();
        String appInstanceId = appData.getAppInstanceId();
        MeasurementCore.requireInitializedComponent(measurement.eventLogger);
        measurement.eventLogger.validate();
        Boolean bool = appData.consent;
        long sessionDuration = appData.getSessionDuration();
        MeasurementCore.requireInitializedComponent(measurement.eventLogger);
        measurement.eventLogger.validate();
        List<String> list = appData.trackedEvents;
        String consentStatus = getConsentSettings(str).getStatus();
        boolean active = appData.getActive();
        MeasurementCore.requireInitializedComponent(measurement.eventLogger);
        measurement.eventLogger.validate();
        return new zzq(str, appVersion, appName, installTimestamp, str2, j, j2, null, z, false, packageName, 0L, 0, debugEnabled, false, appInstanceId, bool, sessionDuration, list, consentStatus, "", null, active, appData.lastRunTime);
    }
    /**
     * Returns TRUE or FALSE, or null when the package is not found. A stored Integer.MIN_VALUE
     * skips the numeric versionCode comparison and compares the version name against getAppName()
     * instead.
     */
    public final Boolean isAppVersionMatching(AppRecord appRecord) {
        try {
            if (appRecord.getInstallTimestamp() != -2147483648L) {
                int i = Clock.getPackageManager(this.measurementContext.appContext).getPackageInfo(0, appRecord.getAppId()).versionCode;
                if (appRecord.getInstallTimestamp() == i) {
                    return Boolean.TRUE;
                }
            } else {
                String str = Clock.getPackageManager(this.measurementContext.appContext).getPackageInfo(0, appRecord.getAppId()).versionName;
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
     * Works out an absolute wall-clock time for the next upload, then turns it into a delay. API
     * 24+ uses a job and older versions use an inexact alarm. Every early return first commits
     * appMetadataHelper.
     */
    public final void scheduleUpload() {
        getThreadChecker().validate();
        checkInitialized();
        if (this.lastUploadTime > 0) {
            ((AdEventListener) getExecutors()).getClass();
            // Uploads pause for one hour after lastUploadTime, measured on elapsedRealtime.
            // Math.abs counts a backwards jump as elapsed time. Example: last upload 20 minutes
            // ago gives 3,600,000 - 1,200,000 = 2,400,000 ms still to wait.
            long abs = 3600000 - Math.abs(SystemClock.elapsedRealtime() - this.lastUploadTime);
            if (abs > 0) {
                getLogger().info.logWithValue(Long.valueOf(abs), "Upload has been suspended. Will update scheduling later in approximately ms");
                getNetworkReceiver().unregister();
                ConfigStore2 scheduledUpload = this.appMetadataHelper;
                ensureInitialized(scheduledUpload);
                scheduledUpload.commit();
                return;
            }
            // Clearing it means the one-hour check is skipped on later calls.
            this.lastUploadTime = 0L;
        }
        if (!this.measurementContext.isMeasurementEnabled() || !hasRawEvents()) {
            getLogger().info.log("Nothing to upload or uploading impossible");
            getNetworkReceiver().unregister();
            ConfigStore2 scheduledUpload2 = this.appMetadataHelper;
            ensureInitialized(scheduledUpload2);
            scheduledUpload2.commit();
            return;
        }
        ((AdEventListener) getExecutors()).getClass();
        long currentTimeMillis = System.currentTimeMillis();
        getConfig();
        long max = Math.max(0L, ConfigRegistry.uploadDelayOffset.get(null).longValue());
        AppInstanceIdClient database = this.database;
        ensureInitialized(database);
        // Realtime rows, whether raw or already queued, select the realtime or debug delay instead
        // of the normal one.
        boolean z = database.queryLong("select count(1) > 0 from raw_events where realtime = 1", null) != 0;
        if (!z) {
            AppInstanceIdClient database2 = this.database;
            ensureInitialized(database2);
            z = database2.queryLong("select count(1) > 0 from queue where has_realtime = 1", null) != 0;
        }
        long uploadDelay;
        if (z) {
            // A debug app value that is non-empty and not ".none." selects the debug delay.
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
        long value = this.advertisingIdProvider.uploadTimer.getValue();
        long value2 = this.advertisingIdProvider.fetchTimer.getValue();
        AppInstanceIdClient database3 = this.database;
        ensureInitialized(database3);
        long queryLongOrDefault = database3.queryLongOrDefault("select max(bundle_end_timestamp) from queue", null, 0L);
        AppInstanceIdClient database4 = this.database;
        ensureInitialized(database4);
        // This is the newest data timestamp across queue and raw events. It is 0 only when both
        // are empty, and then j stays 0 and nothing is scheduled.
        long max2 = Math.max(queryLongOrDefault, database4.queryLongOrDefault("select max(timestamp) from raw_events", null, 0L));
        BundleUtils bundleUtils = this.hasher;
        long j = 0;
        if (max2 != 0) {
            // now - |t - now| folds a future timestamp back into the past by the same amount, so
            // clock skew cannot delay uploads. Example: now = 1,000,000 and t = 1,000,500 gives
            // 999,500. A stored 0 maps to 0, so unset timers stay recognisable.
            long abs2 = currentTimeMillis - Math.abs(max2 - currentTimeMillis);
            long abs3 = currentTimeMillis - Math.abs(value - currentTimeMillis);
            long abs4 = currentTimeMillis - Math.abs(value2 - currentTimeMillis);
            j = max + abs2;
            long max3 = Math.max(abs3, abs4);
            // For realtime data with an earlier upload or fetch, the base is the earlier of the
            // last data time and that attempt, plus the realtime delay.
            if (z && max3 > 0) {
                j = Math.min(abs2, max3) + uploadDelay;
            }
            ensureInitialized(bundleUtils);
            // Unless isDue accepts the last attempt with this delay, the next time is at least
            // that attempt plus the delay.
            if (!bundleUtils.isDue(max3, uploadDelay)) {
                j = max3 + uploadDelay;
            }
            // Backoff applies only when the last fetch is at or after the newest data. The retry
            // count is clamped to 0..20, so the shift stays below 20 and cannot overflow. Example:
            // interval 60,000 adds 60,000, then 120,000, then 240,000 until j passes abs4. A count
            // of 0 sets j to 0 at once.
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
        // Zero means there is no stored data or retries ran out, so no upload is planned.
        if (j == 0) {
            getLogger().info.log("Next upload time is 0");
            getNetworkReceiver().unregister();
            ConfigStore2 scheduledUpload3 = this.appMetadataHelper;
            ensureInitialized(scheduledUpload3);
            scheduledUpload3.commit();
            return;
        }
        DatabaseHelper databaseHelper = this.appComponent;
        ensureInitialized(databaseHelper);
        // Without network nothing is scheduled. The registered flag stops the connectivity
        // receiver from being registered twice, and the current network state is recorded when it
        // is registered.
        if (!databaseHelper.isAvailable()) {
            getLogger().info.log("No network");
            NetworkReceiver networkReceiver = getNetworkReceiver();
            networkReceiver.sink.checkInitialized();
            networkReceiver.sink.getThreadChecker().validate();
            if (!networkReceiver.registered) {
                networkReceiver.sink.measurementContext.appContext.registerReceiver(networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
                DatabaseHelper databaseHelper2 = networkReceiver.sink.appComponent;
                ensureInitialized(databaseHelper2);
                networkReceiver.connected = databaseHelper2.isAvailable();
                Logger logger = networkReceiver.sink.getLogger();
                Boolean bool = networkReceiver.connected;
                logger.info.logWithValue(bool, "Registering connectivity change receiver. Network connected");
                networkReceiver.registered = true;
            }
            ConfigStore2 scheduledUpload4 = this.appMetadataHelper;
            ensureInitialized(scheduledUpload4);
            scheduledUpload4.commit();
            return;
        }
        long value3 = this.advertisingIdProvider.alarmTimer.getValue();
        getConfig();
        long max4 = Math.max(0L, ConfigRegistry.minUploadGap.get(null).longValue());
        ensureInitialized(bundleUtils);
        // Keeps a minimum gap after the alarm timer value when isDue does not accept it.
        if (!bundleUtils.isDue(value3, max4)) {
            j = Math.max(j, value3 + max4);
        }
        getNetworkReceiver().unregister();
        ((AdEventListener) getExecutors()).getClass();
        // Converts the absolute time into a delay. A time already passed uses the default delay
        // and stamps the upload timer with now.
        long currentTimeMillis2 = j - System.currentTimeMillis();
        if (currentTimeMillis2 <= 0) {
            getConfig();
            currentTimeMillis2 = Math.max(0L, ConfigRegistry.defaultScheduleDelay.get(null).longValue());
            SessionTimer sessionTimer = this.advertisingIdProvider.uploadTimer;
            ((AdEventListener) getExecutors()).getClass();
            sessionTimer.setStartTime(System.currentTimeMillis());
        }
        getLogger().info.logWithValue(Long.valueOf(currentTimeMillis2), "Upload scheduled in approximately ms");
        ConfigStore2 scheduledUpload5 = this.appMetadataHelper;
        ensureInitialized(scheduledUpload5);
        scheduledUpload5.cancelPending();
        ((MeasurementCore) scheduledUpload5.appService).getClass();
        Context context = ((MeasurementCore) scheduledUpload5.appService).appContext;
        if (!CallbackDispatcher.isReceiverEnabled(context)) {
            Logger logger2 = ((MeasurementCore) scheduledUpload5.appService).storageStore;
            MeasurementCore.requireInitializedComponent(logger2);
            logger2.warning.log("Receiver not registered/enabled");
        }
        if (!CallbackDispatcher.isServiceEnabled(context)) {
            Logger logger3 = ((MeasurementCore) scheduledUpload5.appService).storageStore;
            MeasurementCore.requireInitializedComponent(logger3);
            logger3.warning.log("Service not registered/enabled");
        }
        scheduledUpload5.commit();
        Logger logger4 = ((MeasurementCore) scheduledUpload5.appService).storageStore;
        MeasurementCore.requireInitializedComponent(logger4);
        logger4.info.logWithValue(Long.valueOf(currentTimeMillis2), "Scheduling upload, millis");
        AdFormat adFormat = ((MeasurementCore) scheduledUpload5.appService).timeSource;
        adFormat.getClass();
        // Used only by the alarm path. Alarm type 2 is the elapsed-realtime wakeup type, so the
        // trigger uses the same clock.
        long elapsedRealtime = SystemClock.elapsedRealtime() + currentTimeMillis2;
        ((MeasurementCore) scheduledUpload5.appService).getClass();
        // Records a delay shorter than the minimum only when no next run time is stored yet.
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
            // The job runs no earlier than the delay and is due by twice the delay. Example:
            // 900,000 ms gives a window of 15 to 30 minutes.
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
                        Integer result = (Integer) myUserId.invoke(UserHandle.class);
                        if (result != null) {
                            userId = result;
                        } else {
                            // User id 0 is used whenever the id cannot be read.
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
                    // The result is ignored. A reflection failure falls back to a plain schedule
                    // under this app.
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
                // The repeat interval is never shorter than the current delay.
                alarmManager.setInexactRepeating(2, elapsedRealtime, Math.max(ConfigRegistry.alarmRepeatInterval.get(null).longValue(), currentTimeMillis2), scheduledUpload5.getPendingIntent());
            }
        }
    }

    /**
     * Adds value to the stored "_se" property when sessionScoped, or "_lte" otherwise. The message
     * gets the sum, replacing an existing entry or appending one. Example: stored 5,000 plus 1,200
     * gives 6,200.
     */
    public final void updateEngagementProperty(o0O message, long value, boolean sessionScoped) {
        EventRecord eventRecord;
        EventRecord eventRecord3;
        AppInstanceIdClient database = this.database;
        ensureInitialized(database);
        String str = true != sessionScoped ? "_lte" : "_se";
        eventRecord = database.getEventRecord(message.OooOO0o(), str);
        // A missing record or null value starts the total at value.
        if (eventRecord == null || eventRecord.value == null) {
            String appId = message.OooOO0o();
            ((AdEventListener) getExecutors()).getClass();
            eventRecord3 = new EventRecord(appId, "auto", str, System.currentTimeMillis(), Long.valueOf(value));
        } else {
            String appId = message.OooOO0o();
            ((AdEventListener) getExecutors()).getClass();
            // The stored value must be a Long; any other type throws ClassCastException.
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
        int bundleIndex = BundleUtils.findBundleIndex(message, str);
        if (bundleIndex >= 0) {
            message.OooO0o();
            o0OO000.o0O0O00((o0OO000) message.OooOo0o, bundleIndex, value2);
        } else {
            message.OooO0o();
            o0OO000.o000OOo((o0OO000) message.OooOo0o, value2);
        }
        // Zero or negative values still update the message but are not written to the database.
        if (value > 0) {
            AppInstanceIdClient database2 = this.database;
            ensureInitialized(database2);
            database2.insert(eventRecord3);
            String str2 = true != sessionScoped ? "lifetime" : "session-scoped";
            Logger logger = getLogger();
            logger.info.logWithTwoValues(str2, "Updated engagement user property. scope, value", eventRecord3.value);
        }
    }
}
