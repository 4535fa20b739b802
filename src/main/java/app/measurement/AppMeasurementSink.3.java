package app.measurement;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;
import app.internal.Validator;
import app.util.AdEventListener;
import com.google.android.gms.internal.measurement.oo0OOoo;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzq;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AppMeasurementSink implements MeasurementComponent {
  public final BackoffPolicy guard;
  public final HashMap appIdToAttributes;
  public final BundleCodec hasher;
  public final ConfigStore appComponent;
  public final ConfigCache configStore;
  public final AppService measurementContext;
  public boolean fetchInProgress;
  public FetchBackoff advertisingIdProvider;
  public MeasurementImpl adPersonalizationState;
  public MetadataStore appMetadataHelper;
  public EventDatabase eventDatabase;
  public ArrayList pendingBatches;
  public ArrayList pendingEvents;
  public int attempts;

  public final void processEvent(zzau zzau, zzq zzq) {
    Validator.requireNotEmpty(zzq.OooOo0O);
    EventWrapper wrapper = EventWrapper.fromEvent(zzau);
    PermissionChecker utils = getRandomSource();
    EventDatabase database = this.eventDatabase;
    requireNonNull(this.eventDatabase);
    String str = zzq.OooOo0O;
    database.checkOnWorkerThread();
    database.checkInitialized();
    Bundle defaultParams = null;
    Cursor cursor = null;
    try {
      // Only the first row for the app is read.
      cursor = database.getWritableDatabase().rawQuery("select parameters from default_event_params where app_id=?", new String[]{str});
      if (cursor.moveToFirst()) {
        byte[] blob = cursor.getBlob(0);
        try {
          com.google.android.gms.internal.measurement.o0O0O0o0 storedParams = (com.google.android.gms.internal.measurement.o0O0O0o0) ((com.google.android.gms.internal.measurement.o0O0O0Oo) BundleCodec.parseInto(com.google.android.gms.internal.measurement.o0O0O0o0.OooOo0(), blob)).OooO0Oo();
          database.sink.getUtils();
          List paramList = storedParams.OooOoO0();
          Bundle bundle = new Bundle();
          Iterator it = paramList.iterator();
          while (it.hasNext()) {
            oo0OOoo param = (oo0OOoo) it.next();
            String name = param.OooOo0o();
            // Type checks run as double, float, string, then long. A stored param with none of
            // these set is skipped.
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
          StorageStore storageStore = ((AppService) database.services).logger;
          AppService.requireInitialized(storageStore);
          storageStore.error.logArgs(StorageStore.safeAppId(str), "Failed to retrieve default event parameters. appId", e);
        }
      } else {
        StorageStore storageStore2 = ((AppService) database.services).logger;
        AppService.requireInitialized(storageStore2);
        storageStore2.verbose.log("Default event parameters not found");
      }
    } catch (SQLiteException e2) {
      StorageStore storageStore3 = ((AppService) database.services).logger;
      AppService.requireInitialized(storageStore3);
      storageStore3.error.logArg(e2, "Error selecting default event parameters");
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    // Defaults are merged before the params limit is applied, so they count toward it.
    // defaultParams stays null when no row exists or reading fails.
    utils.mergeDefaultParams(wrapper.params, defaultParams);
    PermissionChecker utils2 = getRandomSource();
    Tracker tracker = getTracker();
    // The per-app limit is read with bounds 25 and 100 and applied to the wrapper's params before
    // the event is rebuilt.
    utils2.applyParamLimit(wrapper, tracker.getClampedInt(str, ConfigRegistry.eventParamsLimit, 25, 100));
    zzau event = wrapper.toEvent();
    // For a _cmp event whose _cis is "referrer API v2", a non-empty gclid is saved as _lgclid
    // before the event is processed. The event's OooOoO0 value is used as the property's time.
    if ("_cmp".equals(event.OooOo0O)) {
      zzas zzas = event.OooOo0o;
      if ("referrer API v2".equals(zzas.OooOo0O.getString("_cis"))) {
        String string = zzas.OooOo0O.getString("gclid");
        if (!TextUtils.isEmpty(string)) {
          setUserProperty(new zzlk(event.OooOoO0, string, "_lgclid", "auto"), zzq);
        }
      }
    }
    processEventInternal(event, zzq);
  }

  /**
   * Handles the result of a remote config fetch for an app.
   */
  public final void handleConfigResponse(String str, int i, Throwable th, byte[] bArr, Map map) {
    getThreadChecker().checkOnWorkerThread();
    checkInitialized();
    Validator.requireNotEmpty(str);
    try {
      if (bArr == null) {
        // A null body is treated as empty, so the size logs as 0 and a 200 stores a zero-length
        // config.
        bArr = new byte[0];
      }
      LogChannel logChannel = getLogger().verbose;
      Integer valueOf = bArr.length;
      logChannel.logArg(valueOf, "onConfigFetched. Response size");
      EventDatabase database = this.eventDatabase;
      requireNonNull(this.eventDatabase);
      database.beginTransaction();
      try {
        EventDatabase database2 = this.eventDatabase;
        requireNonNull(this.eventDatabase);
        AppRecord app = database2.getApp(str);
        boolean z = true;
        boolean z2 = i == 200 || i == 204 || i == 304;
        if (th != null) {
          z = false;
        }
        if (app == null) {
          getLogger().warn.logArg(StorageStore.safeAppId(str), "App does not exist in onConfigFetched. appId");
        } else if (!(z2 && z) && i != 404) {
          ((AdEventListener) getExecutors()).getClass();
          long currentTimeMillis = System.currentTimeMillis();
          ScheduledAction scheduler = app.service.scheduler;
          AppService.requireInitialized(scheduler);
          scheduler.checkOnWorkerThread();
          // Marks the record dirty only when the failure time actually changes.
          app.dirty = (app.configFetchFailedTime != currentTimeMillis) | app.dirty;
          app.configFetchFailedTime = currentTimeMillis;
          EventDatabase database3 = this.eventDatabase;
          requireNonNull(this.eventDatabase);
          database3.updateApp(app);
          getLogger().verbose.logArgs(i, "Fetching config failed. code, error", th);
          ConfigCache cache = this.configStore;
          requireNonNull(this.configStore);
          cache.checkOnWorkerThread();
          // Drops the raw config held for this app after a failed fetch.
          cache.rawConfigs.put(str, null);
          TimestampPreference lastFailure = this.advertisingIdProvider.lastFetchFailure;
          ((AdEventListener) getExecutors()).getClass();
          lastFailure.set(System.currentTimeMillis());
          // 503 and 429 also record a throttle time, on top of the failure time set for every
          // failed fetch.
          if (i == 503 || i == 429) {
            TimestampPreference lastThrottled = this.advertisingIdProvider.lastFetchThrottled;
            ((AdEventListener) getExecutors()).getClass();
            lastThrottled.set(System.currentTimeMillis());
          }
          scheduleUpload();
        } else {
          List list = null;
          // Only the first Last-Modified and ETag values are kept. A missing map, header or empty
          // list gives null.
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
          // A 304 or 404 never overwrites a cached config. An empty entry is stored only when
          // nothing is cached for the app.
          if (i == 404 || i == 304) {
            ConfigCache configStore3 = this.configStore;
            requireNonNull(this.configStore);
            if (configStore3.getConfig(str) == null) {
              ConfigCache configStore2 = this.configStore;
              requireNonNull(this.configStore);
              configStore2.storeConfig(str, null, null, null);
            }
          } else {
            ConfigCache configStore = this.configStore;
            requireNonNull(this.configStore);
            configStore.storeConfig(str, lastModified, str2, bArr);
          }
          ((AdEventListener) getExecutors()).getClass();
          app.setConfigFetchedTime(System.currentTimeMillis());
          EventDatabase database4 = this.eventDatabase;
          requireNonNull(this.eventDatabase);
          database4.updateApp(app);
          if (i == 404) {
            getLogger().info.logArg(str, "Config not found. Using empty config. appId");
          } else {
            getLogger().verbose.logArgs(i, "Successfully fetched config. Got network response. code, size", valueOf);
          }
          ConfigStore config2 = this.appComponent;
          requireNonNull(this.appComponent);
          // Uploads right away only when connected and raw events are waiting. Otherwise an upload
          // is scheduled.
          if (config2.isConnected() && hasRawEvents()) {
            uploadData();
          } else {
            scheduleUpload();
          }
        }
        EventDatabase database5 = this.eventDatabase;
        requireNonNull(this.eventDatabase);
        database5.setTransactionSuccessful();
      } finally {
        // endTransaction without the preceding setTransactionSuccessful rolls back every app and
        // config update above.
        EventDatabase database6 = this.eventDatabase;
        requireNonNull(this.eventDatabase);
        database6.endTransaction();
      }
    } finally {
      // Runs even if the transaction throws, so the in-progress flag is always cleared and the
      // next fetch can start.
      this.fetchInProgress = false;
      onFetchFinished();
    }
  }

  /**
   * Removes data associated with a conditional user property.
   */
  public final void clearConditionalProperty(zzac zzac, zzq zzq) {
    zzac existing;
    Validator.requireNotNull(zzac);
    Validator.requireNotEmpty(zzac.OooOo0O);
    Validator.requireNotNull(zzac.OooOo);
    Validator.requireNotEmpty(zzac.OooOo.OooOo0o);
    getThreadChecker().checkOnWorkerThread();
    checkInitialized();
    if (isDataCollectionAllowed(zzq)) {
      // When OooOoo is false, only prepareUserRecord runs and nothing is deleted.
      if (!zzq.OooOoo) {
        prepareUserRecord(zzq);
        return;
      }
      EventDatabase database = this.eventDatabase;
      requireNonNull(this.eventDatabase);
      database.beginTransaction();
      try {
        prepareUserRecord(zzq);
        String str = zzac.OooOo0O;
        Validator.requireNotNull(str);
        EventDatabase database2 = this.eventDatabase;
        requireNonNull(this.eventDatabase);
        existing = database2.getConditionalProperty(str, zzac.OooOo.OooOo0o);
        if (existing == null) {
          getLogger().warn.logArgs(StorageStore.safeAppId(zzac.OooOo0O), "Conditional user property doesn't exist", this.measurementContext.nameFormatter.formatUserProperty(zzac.OooOo.OooOo0o));
        } else {
          StorageStore storageStore3 = getLogger();
          String str2 = zzac.OooOo0O;
          storageStore3.debug.logArgs(str2, "Removing conditional user property", this.measurementContext.nameFormatter.formatUserProperty(zzac.OooOo.OooOo0o));
          EventDatabase database3 = this.eventDatabase;
          requireNonNull(this.eventDatabase);
          database3.deleteConditionalProperty(str, zzac.OooOo.OooOo0o);
          // When the stored property has OooOoO set, the matching user attribute is removed too.
          if (existing.OooOoO) {
            EventDatabase database4 = this.eventDatabase;
            requireNonNull(this.eventDatabase);
            database4.deleteUserAttribute(str, zzac.OooOo.OooOo0o);
          }
          // The stored Oooo000 event is rebuilt with the existing property's OooOo0o and processed
          // inside the same transaction.
          zzau zzau = zzac.Oooo000;
          if (zzau != null) {
            zzas zzas = zzau.OooOo0o;
            Bundle params = zzas != null ? zzas.OoooO() : null;
            PermissionChecker utils = getRandomSource();
            String str4 = zzau.OooOo0O;
            zzau created = utils.createEvent(str4, params, existing.OooOo0o, zzau.OooOoO0, true);
            Validator.requireNotNull(created);
            processConditionalProperties(created, zzq);
          }
        }
        EventDatabase database5 = this.eventDatabase;
        requireNonNull(this.eventDatabase);
        database5.setTransactionSuccessful();
      } finally {
        EventDatabase database6 = this.eventDatabase;
        requireNonNull(this.eventDatabase);
        database6.endTransaction();
      }
    }
  }

  public final void removeUserProperty(String reference, zzq zzq) {
    Boolean bool;
    getThreadChecker().checkOnWorkerThread();
    checkInitialized();
    if (isDataCollectionAllowed(zzq)) {
      if (!zzq.OooOoo) {
        prepareUserRecord(zzq);
        return;
      }
      // For _npa with a non-null Oooo0o, the property is overwritten with 1 (true) or 0 (false)
      // instead of being deleted.
      if ("_npa".equals(reference) && (bool = zzq.Oooo0o) != null) {
        getLogger().debug.log("Falling back to manifest metadata value for ad personalization");
        ((AdEventListener) getExecutors()).getClass();
        long currentTimeMillis = System.currentTimeMillis();
        Long l = true != bool.booleanValue() ? 0L : 1L;
        setUserProperty(new zzlk(currentTimeMillis, l, "_npa", "auto"), zzq);
        return;
      }
      StorageStore logger = getLogger();
      String formattedName = this.measurementContext.nameFormatter.formatUserProperty(reference);
      logger.debug.logArg(formattedName, "Removing user property");
      EventDatabase database = this.eventDatabase;
      requireNonNull(this.eventDatabase);
      database.beginTransaction();
      try {
        prepareUserRecord(zzq);
        // Removing _id also deletes _lair for the app.
        boolean equals = "_id".equals(reference);
        String str = zzq.OooOo0O;
        if (equals) {
          EventDatabase database2 = this.eventDatabase;
          requireNonNull(this.eventDatabase);
          Validator.requireNotNull(str);
          database2.deleteUserAttribute(str, "_lair");
        }
        EventDatabase database3 = this.eventDatabase;
        requireNonNull(this.eventDatabase);
        Validator.requireNotNull(str);
        database3.deleteUserAttribute(str, reference);
        EventDatabase database4 = this.eventDatabase;
        requireNonNull(this.eventDatabase);
        // The "removed" log runs before endTransaction commits.
        database4.setTransactionSuccessful();
        StorageStore logger2 = getLogger();
        String formattedName2 = this.measurementContext.nameFormatter.formatUserProperty(reference);
        logger2.debug.logArg(formattedName2, "User property removed");
      } finally {
        EventDatabase database5 = this.eventDatabase;
        requireNonNull(this.eventDatabase);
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
    // pendingEvents gets a fresh copy of pendingBatches before the reset, and only when
    // pendingBatches is not null.
    ArrayList arrayList = this.pendingBatches;
    if (arrayList != null) {
      ArrayList arrayList2 = new ArrayList();
      this.pendingEvents = arrayList2;
      arrayList2.addAll(this.pendingBatches);
    }
    EventDatabase database = this.eventDatabase;
    requireNonNull(this.eventDatabase);
    String str = zzq.OooOo0O;
    Validator.requireNotNull(str);
    Validator.requireNotEmpty(str);
    database.checkOnWorkerThread();
    database.checkInitialized();
    try {
      SQLiteDatabase db = database.getWritableDatabase();
      String[] strArr = {str};
      // count is the total number of rows deleted across these ten tables. consent_settings is not
      // among them, so stored consent survives a reset.
      int count = db.delete("apps", "app_id=?", strArr) + db.delete("events", "app_id=?", strArr) + db.delete("user_attributes", "app_id=?", strArr) + db.delete("conditional_properties", "app_id=?", strArr) + db.delete("raw_events", "app_id=?", strArr) + db.delete("raw_events_metadata", "app_id=?", strArr) + db.delete("queue", "app_id=?", strArr) + db.delete("audience_filter_values", "app_id=?", strArr) + db.delete("main_event_params", "app_id=?", strArr) + db.delete("default_event_params", "app_id=?", strArr);
      if (count > 0) {
        StorageStore storageStore = ((AppService) database.services).logger;
        AppService.requireInitialized(storageStore);
        storageStore.verbose.logArgs(str, "Reset analytics data. app, records", count);
      }
    } catch (SQLiteException e) {
      StorageStore storageStore = ((AppService) database.services).logger;
      AppService.requireInitialized(storageStore);
      storageStore.error.logArgs(StorageStore.safeAppId(str), "Error resetting analytics data. appId, error", e);
    }
    if (zzq.OooOoo) {
      initializeApp(zzq);
    }
  }

  public final void setConsent(String str, ConsentState consentsState) {
    getThreadChecker().checkOnWorkerThread();
    checkInitialized();
    // The in-memory map is updated before the database write and is not rolled back if that write
    // fails or returns -1.
    this.appIdToAttributes.put(str, consentsState);
    EventDatabase database = this.eventDatabase;
    requireNonNull(this.eventDatabase);
    Validator.requireNotNull(str);
    database.checkOnWorkerThread();
    database.checkInitialized();
    ContentValues contentValues = new ContentValues();
    contentValues.put("app_id", str);
    contentValues.put("consent_state", consentsState.serialize());
    try {
      // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a conflicting consent row is
      // replaced instead of failing the insert. A result of -1 is only logged, not thrown.
      if (database.getWritableDatabase().insertWithOnConflict("consent_settings", null, contentValues, 5) == -1) {
        StorageStore storageStore = ((AppService) database.services).logger;
        AppService.requireInitialized(storageStore);
        storageStore.error.logArg(StorageStore.safeAppId(str), "Failed to insert/update consent setting (got -1). appId");
      }
    } catch (SQLiteException e) {
      StorageStore storageStore2 = ((AppService) database.services).logger;
      AppService.requireInitialized(storageStore2);
      storageStore2.error.logArgs(StorageStore.safeAppId(str), "Error storing consent setting. appId, error", e);
    }
  }
}
