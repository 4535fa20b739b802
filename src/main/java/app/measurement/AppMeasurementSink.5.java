package app.measurement;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import com.google.android.gms.internal.measurement.o0O;
import com.google.android.gms.internal.measurement.o0O0oo00;
import com.google.android.gms.internal.measurement.o0OO000;
import com.google.android.gms.internal.measurement.o0oOo0O0;
import com.google.android.gms.internal.measurement.w2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import app.internal.Preconditions;

import upload.UploadConfig;

import callback.UploadCallback;

import common.AdEventListener;

public final class AppMeasurementSink implements MeasurementComponent {
    public final NetworkClient appComponent;
    public EventDatabase database;
    public final AppMetadata appMetadataHelper;
    public final AppService measurementContext;
    public Guards guard;
    public final BundleCodec hasher;
    public final ConfigCache configStore;
    public boolean uploadInProgress;
    public long lastEventTime;
    public final HashMap appIdToTimestamps;
    public int attempts;
    public FetchBackoff advertisingIdProvider;
    public long lastUploadTime;
    public boolean isServiceBound;
    public ArrayList pendingBatches;

    public final void uploadQueuedEvents() {
        getThreadChecker().assertCalled();
        checkInitialized();
        // Stays true for the whole call and is cleared only in the finally block.
        uploadInProgress = true;
        try {
            Boolean useService = measurementContext.getServiceDecision().getUseService();
            // Null means the choice between service and client is not made yet. Nothing is
            // uploaded and nothing is scheduled here.
            if (useService == null) {
                getLogger().warn().log("Upload data called on the client side before use of service was decided");
            } else if (useService.booleanValue()) {
                getLogger().error().log("Upload called in the client side when service should be used");
            } else if (lastUploadTime > 0) {
                scheduleUpload();
            } else {
                getThreadChecker().assertCalled();
                if (pendingBatches != null) {
                    getLogger().info().log("Uploading requested multiple times");
                } else {
                    requireInitializedComponent(appComponent);
                    if (!appComponent.isNetworkConnected()) {
                        getLogger().info().log("Network not connected, ignoring upload request");
                        scheduleUpload();
                    } else {
                        long currentTime = ((AdEventListener) getExecutors()).getCurrentTime();
                        int intValue = getConfig().getIntValue(null, ConfigRegistry.UPLOAD_BATCH_LIMIT);
                        getConfig();
                        // Raw events before this cutoff are processed. For example, a current time
                        // of 10,000,000 and a window of 3,600,000 give a cutoff of 6,400,000.
                        long rawEventCutoff = currentTime - ((Long) ConfigRegistry.UPLOAD_WINDOW.getValue(null)).longValue();
                        int processed = 0;
                        // At most intValue passes; it stops early once processRawEvents returns
                        // false. A limit of 0 or less runs no passes.
                        while (processed < intValue) {
                            if (!processRawEvents(rawEventCutoff)) {
                                break;
                            }
                            processed++;
                        }
                        long value = advertisingIdProvider.hasher.getValue();
                        // Zero means no attempt has been recorded yet. abs keeps the logged value
                        // positive if the clock moved backwards.
                        if (value != 0L) {
                            getLogger().debug().logValue(Math.abs(currentTime - value), "Uploading events. Elapsed time since last upload attempt (ms)");
                        }
                        requireInitializedComponent(database);
                        String appId = database.getAppId();
                        // An empty appId means no app has queued bundles. Instead of uploading, at
                        // most one app with an expired config gets a fetch.
                        if (TextUtils.isEmpty(appId)) {
                            // Resetting to -1 makes the next pass with queued bundles read the
                            // highest raw event rowid again.
                            lastEventTime = -1;
                            EventDatabase recordDatabase = database;
                            requireInitializedComponent(recordDatabase);
                            getConfig();
                            long configCutoff = currentTime - ((Long) ConfigRegistry.UPLOAD_WINDOW.getValue(null)).longValue();
                            recordDatabase.checkInitialized();
                            recordDatabase.resetState();
                            String expiredAppId = null;
                            Cursor rawQuery = null;
                            try {
                                // Picks only apps that still have raw events and a config older
                                // than the cutoff. The app with the oldest failed fetch time comes
                                // first, and only one app is handled per call.
                                rawQuery = recordDatabase.getDatabase().rawQuery("select app_id from apps where app_id in (select distinct app_id from raw_events) and config_fetched_time < ? order by failed_config_fetch_time limit 1;", new String[]{String.valueOf(configCutoff)});
                                if (rawQuery.moveToFirst()) {
                                    expiredAppId = rawQuery.getString(0);
                                } else {
                                    ((AppService) recordDatabase.configStore).getLogger().info().log("No expired configs for apps with pending events");
                                }
                            } catch (SQLiteException e) {
                                ((AppService) recordDatabase.configStore).getLogger().error().logValue(e, "Error selecting expired configs");
                            } finally {
                                if (rawQuery != null) {
                                    rawQuery.close();
                                }
                            }
                            if (!TextUtils.isEmpty(expiredAppId)) {
                                EventDatabase recordDatabase2 = database;
                                requireInitializedComponent(recordDatabase2);
                                AppRecord appRecord = recordDatabase2.getAppRecord(expiredAppId);
                                if (appRecord != null) {
                                    fetchRemoteConfig(appRecord);
                                }
                            }
                        } else {
                            // -1 means not yet read. If the table is empty or the query fails, it
                            // stays -1 and is queried again next time.
                            if (lastEventTime == -1) {
                                EventDatabase recordDatabase3 = database;
                                requireInitializedComponent(recordDatabase3);
                                long lastRowId = -1;
                                Cursor cursor2 = null;
                                try {
                                    cursor2 = recordDatabase3.getDatabase().rawQuery("select rowid from raw_events order by rowid desc limit 1;", null);
                                    if (cursor2.moveToFirst()) {
                                        lastRowId = cursor2.getLong(0);
                                    }
                                } catch (SQLiteException e) {
                                    ((AppService) recordDatabase3.configStore).getLogger().error().logValue(e, "Error querying raw events");
                                } finally {
                                    if (cursor2 != null) {
                                        cursor2.close();
                                    }
                                }
                                lastEventTime = lastRowId;
                            }
                            int batchSize = getConfig().getIntValue(appId, ConfigRegistry.BATCH_SIZE);
                            // A negative configured value is clamped to 0, and so is a zero value.
                            // Either way the checkArgument on max below throws, and the exception
                            // passes through the finally block.
                            int max = Math.max(0, getConfig().getIntValue(appId, ConfigRegistry.MAX_BYTES));
                            EventDatabase recordDatabase4 = database;
                            requireInitializedComponent(recordDatabase4);
                            recordDatabase4.checkInitialized();
                            recordDatabase4.resetState();
                            Preconditions.checkArgument(batchSize > 0);
                            Preconditions.checkArgument(max > 0);
                            Preconditions.checkNotEmpty(appId);
                            List list;
                            Cursor cursor3 = null;
                            try {
                                // Reads at most batchSize rows for this app, oldest rowid first,
                                // so bundles are uploaded in the order they were queued.
                                cursor3 = recordDatabase4.getDatabase().query("queue", new String[]{"rowid", "data", "retry_count"}, "app_id=?", new String[]{appId}, null, null, "rowid", String.valueOf(batchSize));
                                if (cursor3.moveToFirst()) {
                                    ArrayList arrayList = new ArrayList<>();
                                    int totalBytes = 0;
                                    while (true) {
                                        long rowId = cursor3.getLong(0);
                                        try {
                                            byte[] blob = cursor3.getBlob(1);
                                            BundleCodec hasher2 = recordDatabase4.sink.hasher;
                                            requireInitializedComponent(hasher2);
                                            try {
                                                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(blob);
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
                                                ((AppService) hasher2.configStore).getLogger().error().logValue(e, "Failed to ungzip content");
                                                // Rethrown so the outer catch logs the unzip failure
                                                // and skips this row. The row is never added to
                                                // arrayList, so its rowid is not part of this
                                                // upload.
                                                throw e;
                                            }
                                            // Stop once the next bundle would exceed the byte budget of one upload
                                            if (!arrayList.isEmpty() && blob.length + totalBytes > max) {
                                                break;
                                            }
                                            try {
                                                o0O builder = (o0O) BundleCodec.parse(o0OO000.o000OO0o(), blob);
                                                if (!cursor3.isNull(2)) {
                                                    builder.OooOO0O(cursor3.getInt(2));
                                                }
                                                // Counted only after a successful parse, so rows
                                                // that fail to merge use none of the byte budget.
                                                totalBytes += blob.length;
                                                arrayList.add(Pair.create((o0OO000) builder.OooO0Oo(), Long.valueOf(rowId)));
                                            } catch (IOException e) {
                                                ((AppService) recordDatabase4.configStore).getLogger().error().logValues(StorageStore.getAppIdLabel(appId), "Failed to merge queued bundle. appId", e);
                                            }
                                        } catch (IOException e) {
                                            ((AppService) recordDatabase4.configStore).getLogger().error().logValues(StorageStore.getAppIdLabel(appId), "Failed to unzip queued bundle. appId", e);
                                        }
                                        // totalBytes can exceed max only after an oversized first
                                        // bundle was accepted. That bundle is then uploaded on its
                                        // own.
                                        if (!cursor3.moveToNext() || totalBytes > max) {
                                            break;
                                        }
                                    }
                                    list = arrayList;
                                } else {
                                    list = Collections.emptyList();
                                }
                            } catch (SQLiteException e) {
                                ((AppService) recordDatabase4.configStore).getLogger().error().logValues(StorageStore.getAppIdLabel(appId), "Error querying bundles. appId", e);
                                list = Collections.emptyList();
                            } finally {
                                if (cursor3 != null) {
                                    cursor3.close();
                                }
                            }
                            if (!list.isEmpty()) {
                                // The trim to one id applies only when AD_STORAGE consent is
                                // granted.
                                if (getConsentSettings(appId).getState(ConsentType.AD_STORAGE)) {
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
                                    // For example, if the ids are "", "a", "", "b", "a", the first
                                    // non-empty id is "a". The loop stops at index 3 and keeps the
                                    // first three bundles. Bundles with an empty id never cause a
                                    // cut.
                                    if (appInstanceId != null) {
                                        for (int i = 0; i < list.size(); i++) {
                                            o0OO000 bundle2 = (o0OO000) ((Pair) list.get(i)).first;
                                            if (!bundle2.OooOoOO().isEmpty() && !bundle2.OooOoOO().equals(appInstanceId)) {
                                                // The cut can never land at index 0, because every
                                                // bundle before the first non-empty id has an empty
                                                // id. At least one bundle therefore always remains.
                                                // Rowids of the dropped bundles are not added to
                                                // arrayList2.
                                                list = list.subList(0, i);
                                                break;
                                            }
                                        }
                                    }
                                }
                                o0oOo0O0 builder2 = o0O0oo00.OooOOo0();
                                int size = list.size();
                                ArrayList arrayList2 = new ArrayList<>(list.size());
                                // Only the exact string "1" enables this. A missing setting counts
                                // as disabled.
                                boolean equals = "1".equals(getConfig().settings.getString(appId, "gaia_collection_enabled"));
                                boolean gaiaAllowed = equals && getConsentSettings(appId).getState(ConsentType.AD_STORAGE);
                                boolean state = getConsentSettings(appId).getState(ConsentType.AD_STORAGE);
                                boolean state2 = getConsentSettings(appId).getState(ConsentType.ANALYTICS_STORAGE);
                                w2.OooO0OO();
                                boolean booleanValue = getConfig().getBooleanValue(appId, ConfigRegistry.FLAG_ENABLED);
                                // size is taken after trimming, so arrayList2 and builder2 receive
                                // the same bundles in the same order.
                                for (int i2 = 0; i2 < size; i2++) {
                                    o0O builder3 = (o0O) ((o0OO000) ((Pair) list.get(i2)).first).OooO0oO();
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
                                    // Without AD_STORAGE consent, both builder calls run on each
                                    // bundle.
                                    if (!state) {
                                        builder3.OooOo0O();
                                        builder3.OooOOoo();
                                    }
                                    if (!state2) {
                                        builder3.OooO0o();
                                        o0OO000.OoooOoo((o0OO000) builder3.OooOo0o);
                                    }
                                    // Redact the fields the remote config lists for this app
                                    AppMetadata hasher3 = appMetadataHelper;
                                    requireInitializedComponent(hasher3);
                                    hasher3.checkInitialized();
                                    hasher3.getAppId(appId);
                                    Map map = hasher3.appIdToAttributes;
                                    Set set = (Set) map.get(appId);
                                    if (set != null) {
                                        builder3.OooO0o();
                                        o0OO000.o0ooOoO((o0OO000) builder3.OooOo0o, set);
                                    }
                                    requireInitializedComponent(hasher3);
                                    hasher3.checkInitialized();
                                    hasher3.getAppId(appId);
                                    // "device_info" in the set triggers both this redaction and
                                    // the OS version one below.
                                    boolean redactDeviceModel = map.get(appId) != null && (((Set) map.get(appId)).contains("device_model") || ((Set) map.get(appId)).contains("device_info"));
                                    if (redactDeviceModel) {
                                        builder3.OooO0o();
                                        o0OO000.o0000((o0OO000) builder3.OooOo0o);
                                    }
                                    requireInitializedComponent(hasher3);
                                    hasher3.checkInitialized();
                                    hasher3.getAppId(appId);
                                    boolean redactOsVersion = map.get(appId) != null && (((Set) map.get(appId)).contains("os_version") || ((Set) map.get(appId)).contains("device_info"));
                                    if (redactOsVersion) {
                                        // With the split flag on, only the part before the first
                                        // dot is kept, so "14.2.1" becomes "14". A version with no
                                        // dot, or an empty one, is left as it is.
                                        if (getConfig().getBooleanValue(appId, ConfigRegistry.OS_VERSION_SPLIT)) {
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
                                    requireInitializedComponent(hasher3);
                                    hasher3.checkInitialized();
                                    hasher3.getAppId(appId);
                                    boolean redactUserId = map.get(appId) != null && ((Set) map.get(appId)).contains("user_id");
                                    if (redactUserId) {
                                        // -1 means the bundle has no "_id" field, and nothing is
                                        // removed.
                                        int indexOfField = BundleCodec.indexOfField(builder3, "_id");
                                        if (indexOfField != -1) {
                                            builder3.OooO0o();
                                            o0OO000.o000000((o0OO000) builder3.OooOo0o, indexOfField);
                                        }
                                    }
                                    requireInitializedComponent(hasher3);
                                    hasher3.checkInitialized();
                                    hasher3.getAppId(appId);
                                    boolean redactSignals = map.get(appId) != null && ((Set) map.get(appId)).contains("google_signals");
                                    if (redactSignals) {
                                        builder3.OooO0o();
                                        o0OO000.Oooo00O((o0OO000) builder3.OooOo0o);
                                    }
                                    requireInitializedComponent(hasher3);
                                    hasher3.checkInitialized();
                                    hasher3.getAppId(appId);
                                    boolean redactInstanceId = map.get(appId) != null && ((Set) map.get(appId)).contains("app_instance_id");
                                    if (redactInstanceId) {
                                        builder3.OooO0o();
                                        o0OO000.OoooOoo((o0OO000) builder3.OooOo0o);
                                        HashMap hashMap = appIdToTimestamps;
                                        ScheduledAction scheduledAction = (ScheduledAction) hashMap.get(appId);
                                        // The cached entry for this app is reused until
                                        // APP_INSTANCE_TTL has passed since its timestamp,
                                        // measured against SystemClock.elapsedRealtime(). For
                                        // example, a timestamp of 1,000,000 and a TTL of 3,600,000
                                        // keep the entry until elapsedRealtime passes 4,600,000.
                                        // After that, a new entry replaces it in
                                        // appIdToTimestamps.
                                        boolean expired = true;
                                        if (scheduledAction != null) {
                                            long expiresAt = getConfig().getLongValue(appId, ConfigRegistry.APP_INSTANCE_TTL) + scheduledAction.timestamp;
                                            ((AdEventListener) getExecutors()).getClass();
                                            expired = expiresAt < SystemClock.elapsedRealtime();
                                        }
                                        if (expired) {
                                            scheduledAction = new ScheduledAction(this, getPermissionChecker().getTime());
                                            hashMap.put(appId, scheduledAction);
                                        }
                                        builder3.OooO0o();
                                        o0OO000.o0Oo0oo((o0OO000) builder3.OooOo0o, scheduledAction.value);
                                    }
                                    requireInitializedComponent(hasher3);
                                    hasher3.checkInitialized();
                                    hasher3.getAppId(appId);
                                    boolean redactEnhancedId = map.get(appId) != null && ((Set) map.get(appId)).contains("enhanced_user_id");
                                    if (redactEnhancedId) {
                                        builder3.OooO0o();
                                        o0OO000.o0ooOOo((o0OO000) builder3.OooOo0o);
                                    }
                                    // This call is the same one used for enhanced_user_id. It runs
                                    // when either the config list or the disabled flag asks for
                                    // it.
                                    if (!booleanValue) {
                                        builder3.OooO0o();
                                        o0OO000.o0ooOOo((o0OO000) builder3.OooOo0o);
                                    }
                                    // When this flag is set, the serialized bundle is encoded by
                                    // hasher and passed back into the same builder.
                                    if (getConfig().getBooleanValue(appId, ConfigRegistry.PAYLOAD_BYTES)) {
                                        byte[] byteArray = ((o0OO000) builder3.OooO0Oo()).OooO0Oo();
                                        BundleCodec byteArray2 = hasher;
                                        requireInitializedComponent(byteArray2);
                                        builder3.OooO0oo(byteArray2.encode(byteArray));
                                    }
                                    builder2.OooO0o();
                                    o0O0oo00.OooOo0((o0O0oo00) builder2.OooOo0o, (o0OO000) builder3.OooO0Oo());
                                }
                                String bundleJson = null;
                                // Level 2 is Log.VERBOSE. The JSON form is built only when verbose
                                // logging is on for this tag; otherwise null is logged in its
                                // place.
                                if (Log.isLoggable(getLogger().getTag(), 2)) {
                                    requireInitializedComponent(hasher);
                                    bundleJson = hasher.toJson((o0O0oo00) builder2.OooO0Oo());
                                }
                                requireInitializedComponent(hasher);
                                byte[] byteArray3 = ((o0O0oo00) builder2.OooO0Oo()).OooO0Oo();
                                UploadConfig effectiveUploadConfig = configStore.getUploadConfig(appId);
                                try {
                                    Preconditions.checkArgument(!arrayList2.isEmpty());
                                    // pendingBatches is set only here and marks an upload in
                                    // flight; while it is non-null, the check near the top returns
                                    // early. If it is already set, the earlier list is kept and
                                    // this batch's rowids are not recorded.
                                    if (pendingBatches != null) {
                                        getLogger().error().log("Set uploading progress before finishing the previous upload");
                                    } else {
                                        pendingBatches = new ArrayList<>(arrayList2);
                                    }
                                    FetchBackoff communicator = advertisingIdProvider;
                                    // Recorded before the request is sent, so the elapsed-time log
                                    // on the next call measures from this attempt.
                                    communicator.lastUploadAttempt.setValue(currentTime);
                                    String fullName = size > 0 ? builder2.OooO0oO().o000Oo00() : "?";
                                    getLogger().info().logThreeValues("Uploading data. app, uncompressed size, data", fullName, Integer.valueOf(byteArray3.length), bundleJson);
                                    isServiceBound = true;
                                    NetworkClient networkClient = appComponent;
                                    requireInitializedComponent(networkClient);
                                    URL url = new URL(effectiveUploadConfig.getUrl());
                                    Map headers = effectiveUploadConfig.getHeaders();
                                    UploadCallback uploadCallback = new UploadCallback(7, this, appId);
                                    networkClient.checkInitialized();
                                    networkClient.resetState();
                                    ((AppService) networkClient.configStore).getExecutors().submit(new UploadRequest(networkClient, appId, url, byteArray3, headers, uploadCallback));
                                } catch (MalformedURLException e7) {
                                    // No request is submitted for this batch.
                                    getLogger().error().logValues(StorageStore.getAppIdLabel(appId), "Failed to parse upload URL. Not uploading. appId", effectiveUploadConfig.getUrl());
                                }
                            }
                        }
                    }
                }
            }
        } finally {
            // Runs on every path, including early returns and exceptions, so the flag never stays
            // set. scheduleUploadIfIdle is always called.
            uploadInProgress = false;
            scheduleUploadIfIdle();
        }
    }

    public final long nextDayIndex() {
        ((AdEventListener) getExecutors()).getClass();
        final long currentTimeMillis = System.currentTimeMillis();
        FetchBackoff backoff = this.advertisingIdProvider;
        backoff.resetState();
        backoff.checkInitialized();
        ConfigStore2 configStore2 = backoff.dailyOffset;
        long dayOffset = configStore2.getValue();
        // Zero means no offset is stored yet. nextInt(86400000) yields 0 to 86,399,999, and the +1
        // shifts this to 1 to 86,400,000. The saved value is therefore never zero, so it is drawn
        // once and reused on later calls.
        if (dayOffset == 0L) {
            MeasurementUtils utils = ((AppService) backoff.configStore).utils;
            AppService.requireNonNull(utils);
            dayOffset = ((long) utils.getRandom().nextInt(86400000)) + 1L;
            configStore2.setValue(dayOffset);
        }
        // The stored offset shifts where the day index rolls over instead of at UTC midnight. With
        // an offset of 3,600,000 ms (one hour), 23:00 UTC on epoch day 0 is 82,800,000 ms; adding
        // the offset gives 86,400,000, so the index already reads 1.
        return ((currentTimeMillis + dayOffset) / 1000 / 60 / 60) / 24;
    }

}
