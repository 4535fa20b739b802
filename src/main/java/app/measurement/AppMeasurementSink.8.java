package app.measurement;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.internal.measurement.a2;
import com.google.android.gms.internal.measurement.f3;
import com.google.android.gms.internal.measurement.g3;
import com.google.android.gms.internal.measurement.o0O0O0Oo;
import com.google.android.gms.internal.measurement.o0O0O0o0;
import com.google.android.gms.internal.measurement.oo0OOoo;
import com.google.android.gms.internal.measurement.p0;
import com.google.android.gms.internal.measurement.q0;
import com.google.android.gms.internal.measurement.w2;
import com.google.android.gms.measurement.internal.zzq;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Locale;

import time.DefaultClock;
import validation.Checks;

public final class AppMeasurementSink implements MeasurementComponent {
    public final BackoffPolicy guard;
    public final HashMap appIdToAttributes;
    public final BundleCodec hasher;
    public long lastUploadTime;
    public final HashMap appIdToTimestamps;
    public EventDatabase database;
    public int batchSize;
    public NetworkReceiver connectivityReceiver;
    public AdvertisingIdProvider advertisingIdProvider;
    public ServiceClient clientStore;
    public MeasurementImpl adPersonalizationState;
    public boolean hasAdPersonalization;
    public int attempts;
    public boolean inProgress;
    public final MeasurementCore measurementContext;
    public final MeasurementWorker worker;

    public boolean initialized = false;

    // Adds the engagement time of an "_e" event to the previous event when both belong to the same screen.
    public final boolean mergeEngagementEvent(o0O0O0Oo replacement, o0O0O0Oo existing) {
        Checks.checkArgument("_e".equals(replacement.OooOO0O()));
        BundleCodec codec = hasher;
        requireComponentInitialized(codec);
        oo0OOoo scParameter = BundleCodec.findParam((o0O0O0o0) replacement.OooO0Oo(), "_sc");
        String scValue = scParameter == null ? null : scParameter.OooOo();
        requireComponentInitialized(codec);
        oo0OOoo pcParameter = BundleCodec.findParam((o0O0O0o0) existing.OooO0Oo(), "_pc");
        String pcValue = pcParameter == null ? null : pcParameter.OooOo();
        if (pcValue != null && pcValue.equals(scValue)) {
            Checks.checkArgument("_e".equals(replacement.OooOO0O()));
            requireComponentInitialized(codec);
            oo0OOoo etParameter = BundleCodec.findParam((o0O0O0o0) replacement.OooO0Oo(), "_et");
            // Only a positive _et is moved. Marking the "_e" event with _fr = 1 happens only in
            // that case.
            if (etParameter != null && etParameter.Oooo0o0() && etParameter.OooOo00() > 0L) {
                long savedEt = etParameter.OooOo00();
                requireComponentInitialized(codec);
                oo0OOoo existingEt = BundleCodec.findParam((o0O0O0o0) existing.OooO0Oo(), "_et");
                // A missing or non-positive earlier _et is overwritten rather than summed. For
                // example, 30 and 45 give 75, while 0 and 45 give 45.
                if (existingEt != null && existingEt.OooOo00() > 0L) {
                    savedEt += existingEt.OooOo00();
                }
                requireComponentInitialized(codec);
                BundleCodec.setParam(existing, "_et", savedEt);
                requireComponentInitialized(codec);
                BundleCodec.setParam(replacement, "_fr", 1L);
            }
            // Returns true whenever the earlier event's _pc matches this event's _sc, even when no
            // _et was carried over. Two missing values never match, because a null _pc fails the
            // check above.
            return true;
        }
        return false;
    }

    // True when raw events are stored or an app is waiting for upload.
    public final boolean hasRawEvents() {
        getThreadChecker().checkOnWorkerThread();
        checkInitialized();
        EventDatabase db = database;
        requireComponentInitialized(db);
        // The query yields 1 or 0, so any stored raw event returns true without checking the
        // queue.
        if (db.queryLong("select count(1) > 0 from raw_events", null) != 0L) {
            return true;
        }
        EventDatabase queueDb = database;
        requireComponentInitialized(queueDb);
        // Without raw events, an app id waiting in the queue still counts as pending work.
        return !TextUtils.isEmpty(queueDb.getQueuedAppId());
    }

    public final NetworkReceiver getNetworkReceiver() {
        NetworkReceiver receiver = connectivityReceiver;
        // Callers must create the receiver first; this never returns null.
        if (receiver == null) {
            throw new IllegalStateException("Network broadcast receiver not created");
        }
        return receiver;
    }

    public final AppRecord prepareUserRecord(zzq localeInfo) {
        getThreadChecker().checkOnWorkerThread();
        checkInitialized();
        Checks.checkNotNull(localeInfo);
        String appId = localeInfo.OooOo0O;
        Checks.checkNotEmpty(appId);
        String timestampName = localeInfo.OoooO0;
        // A non-empty name replaces any earlier timestamp entry for this app id.
        if (!timestampName.isEmpty()) {
            appIdToTimestamps.put(appId, new NamedTimestamp(this, timestampName));
        }

        EventDatabase db = database;
        requireComponentInitialized(db);
        AppRecord record = db.getAppRecord(appId);
        // Stored consent for the app is merged with the consent string sent in localeInfo. The
        // merged result decides which identifiers are set below.
        ConsentState consent = getConsentSettings(appId).merge(ConsentState.fromString(100, localeInfo.OoooO00));
        ConsentType adStorage = ConsentType.AD_STORAGE;
        boolean adStorageGranted = consent.isGranted(adStorage);
        boolean debugEnabled = localeInfo.Oooo0O0;
        String adId;
        if (adStorageGranted) {
            adId = advertisingIdProvider.getAdId(appId, debugEnabled);
        } else {
            // Without ad-storage consent the ad id is empty. It is only ever stored when that
            // consent is granted.
            adId = "";
        }
        identifiers:
        {
            // A brand-new record gets an instance id only with analytics consent, and an ad id
            // only with ad-storage consent.
            if (record == null) {
                record = new AppRecord(measurementContext, appId);
                if (consent.isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    record.setGmpAppId(generateAppInstanceId(consent));
                }
                if (consent.isGranted(adStorage)) {
                    record.setCountryCode(adId);
                }
            } else {
                if (consent.isGranted(adStorage) && adId != null) {
                    EventQueueProcessor recordScheduler = record.measurementCore.eventLogger;
                    MeasurementCore.requireInitialized(recordScheduler);
                    recordScheduler.checkOnWorkerThread();
                    if (!adId.equals(record.countryCode)) {
                        record.setCountryCode(adId);
                        if (debugEnabled) {
                            AdvertisingIdProvider provider = advertisingIdProvider;
                            // An all-zero ad id never causes a new instance id. Without ad-storage
                            // consent, the pair's first value is "", which does.
                            if (!"00000000-0000-0000-0000-000000000000"
                                    .equals((consent.isGranted(adStorage) ? provider.getAdIdPair(appId)
                                            : new Pair<>("", Boolean.FALSE)).first)) {
                                record.setGmpAppId(generateAppInstanceId(consent));
                                EventDatabase idDb = database;
                                requireComponentInitialized(idDb);
                                // _lair is written at most once, with value 1 and the current
                                // time. It is written only when an _id property already exists.
                                if (idDb.getUserProperty(appId, "_id") != null) {
                                    EventDatabase lairDb = database;
                                    requireComponentInitialized(lairDb);
                                    if (lairDb.getUserProperty(appId, "_lair") == null) {
                                        ((DefaultClock) getClock()).getClass();
                                        long currentTimeMillis = System.currentTimeMillis();
                                        EventRecord lairRecord = new EventRecord(localeInfo.OooOo0O, "auto", "_lair",
                                                currentTimeMillis, 1L);
                                        EventDatabase saveDb = database;
                                        requireComponentInitialized(saveDb);
                                        saveDb.saveUserProperty(lairRecord);
                                    }
                                }
                            }
                        }
                        // A changed ad id leaves this block here. This skips the empty-instance-id
                        // fill below, so a new id comes only from the debug branch.
                        break identifiers;
                    }
                }
                // An existing record missing its instance id gets one, but only with analytics
                // consent.
                if (TextUtils.isEmpty(record.getGmpAppId()) && consent.isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    record.setGmpAppId(generateAppInstanceId(consent));
                }
            }
        }

        record.setAppVersion(localeInfo.OooOo0o);
        record.setAppInstanceId(localeInfo.Oooo0o0);
        String packageName = localeInfo.Oooo000;
        // Empty or zero values in localeInfo leave the stored field unchanged. The fields set
        // without a check are always overwritten.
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

        MeasurementCore core = record.measurementCore;
        EventQueueProcessor scheduler = core.eventLogger;
        MeasurementCore.requireInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        boolean dirty = record.dirty;
        boolean wasDebugEnabled = record.debugEnabled;
        // dirty is only ever ORed here, never cleared. A change in any synced field keeps the
        // record marked for saving.
        record.dirty = dirty | wasDebugEnabled != debugEnabled;
        record.debugEnabled = debugEnabled;

        scheduler = core.eventLogger;
        MeasurementCore.requireInitialized(scheduler);
        scheduler.checkOnWorkerThread();
        dirty = record.dirty;
        Boolean previousConsent = record.consent;
        Boolean cookieJar = localeInfo.Oooo0o;
        // dirty is set unless OooOoO0 reports the stored and incoming values as matching.
        record.dirty = dirty | !androidx.appcompat.widget.OooOO0_2.OooOoO0(previousConsent, cookieJar);
        record.consent = cookieJar;
        record.setSessionDuration(localeInfo.Oooo0oO);

        w2.OooO0OO();
        if (getConfig().isEnabled(null, ConfigRegistry.userIdSync)
                || getConfig().isEnabled(appId, ConfigRegistry.userIdSyncPerApp)) {
            scheduler = core.eventLogger;
            MeasurementCore.requireInitialized(scheduler);
            scheduler.checkOnWorkerThread();
            dirty = record.dirty;
            String previousUserId = record.userId;
            String userId = localeInfo.OoooO0O;
            record.dirty = dirty | !androidx.appcompat.widget.OooOO0_2.OooOoO0(previousUserId, userId);
            record.userId = userId;
        }

        p0 flags = p0.OooOo0o;
        ((q0) flags.OooOo0O.OooO00o()).OooO00o();
        // Tracked events are copied when sync is on. Otherwise they are cleared only if the clear
        // flag is on, and left as stored when neither flag is on.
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
        // The record is written back only when some checked field changed. Otherwise the loaded or
        // new record is returned unsaved.
        if (record.dirty) {
            EventDatabase saveDb = database;
            requireComponentInitialized(saveDb);
            saveDb.saveAppRecord(record);
        }
        return record;
    }

    public final AppConfig getConfig() {
        MeasurementCore core = measurementContext;
        Checks.checkNotNull(core);
        return core.tracker;
    }

    public final EventDatabase getDatabase() {
        EventDatabase db = database;
        requireComponentInitialized(db);
        return db;
    }

    public final ConsentState getConsentSettings(String id) {
        ConsentState defaults = ConsentState.DEFAULT;
        getThreadChecker().checkOnWorkerThread();
        checkInitialized();
        ConsentState consent = (ConsentState) appIdToAttributes.get(id);
        // A cache miss reads the database once, then caches the result. Later calls for the same
        // id skip the query.
        if (consent == null) {
            EventDatabase db = database;
            requireComponentInitialized(db);
            Checks.checkNotNull(id);
            db.checkOnWorkerThread();
            db.checkInitialized();
            String[] args = {id};
            SQLiteDatabase sqlite = db.getDatabase();
            Cursor cursor = null;
            String state;
            try {
                cursor = sqlite.rawQuery("select consent_state from consent_settings where app_id=? limit 1;", args);
                if (cursor.moveToFirst()) {
                    state = cursor.getString(0);
                } else {
                    // An app with no stored row falls back to the state string "G1".
                    state = "G1";
                }
            } catch (SQLiteException e) {
                StorageStore logger = ((MeasurementCore) db.serviceHost).storageStore;
                MeasurementCore.requireInitialized(logger);
                logger.errorLog.log("select consent_state from consent_settings where app_id=? limit 1;",
                        "Database error", e);
                // The error is logged and then rethrown, so callers see the failure. The finally
                // block still closes the cursor.
                throw e;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            consent = ConsentState.fromString(100, state);
            setConsentSettings(id, consent);
        }
        return consent;
    }

    public final MeasurementUtils getRandomSource() {
        MeasurementCore core = measurementContext;
        Checks.checkNotNull(core);
        MeasurementUtils utils = core.permissionChecker;
        MeasurementCore.requireCreated(utils);
        return utils;
    }

    public final BundleCodec getEventHelper() {
        BundleCodec codec = hasher;
        requireComponentInitialized(codec);
        return codec;
    }

    // Random 128-bit id as 32 hex digits; only issued with analytics consent.
    public final String generateAppInstanceId(ConsentState consent) {
        if (consent.isGranted(ConsentType.ANALYTICS_STORAGE)) {
            byte[] bytes = new byte[16];
            getRandomSource().getSecureRandom().nextBytes(bytes);
            // The signum 1 keeps the value non-negative. %032x left-pads with zeros, so sixteen
            // bytes starting 0x00 0x0a still give a 32-digit string starting "000a".
            return String.format(Locale.US, "%032x", new BigInteger(1, bytes));
        }
        return null;
    }

    @Override
    public final Context getContext() {
        return measurementContext.appContext;
    }

    @Override
    public final EventQueueProcessor getThreadChecker() {
        MeasurementCore core = measurementContext;
        Checks.checkNotNull(core);
        EventQueueProcessor scheduler = core.eventLogger;
        MeasurementCore.requireInitialized(scheduler);
        return scheduler;
    }

    @Override
    public final StorageStore getLogger() {
        MeasurementCore core = measurementContext;
        Checks.checkNotNull(core);
        StorageStore logger = core.storageStore;
        MeasurementCore.requireInitialized(logger);
        return logger;
    }
}
