package app.measurement;

import android.text.TextUtils;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzq;
import java.nio.charset.Charset;

/**
 * Entry point for writing user properties and conditional properties. Every public method checks
 * that it is on the worker thread and that initialization is done before it touches the database.
 */
public final class AppMeasurementSink implements MeasurementComponent {
    public int attempts;
    public final MeasurementCore measurementContext;
    public final BundleUtils hasher;
    public EventDatabase database;
    public MeasurementImpl adPersonalizationState;
    public AdvertisingIdProvider advertisingIdProvider;
    public final BundleStore guard;
    public final MeasurementCallbacks.MeasurementBridge listener = new MeasurementCallbacks.MeasurementBridge(this);

    /**
     * Requires non-null zzacVar, zzacVar.OooOo0o and zzacVar.OooOo, and non-empty OooOo0O and
     * OooOo.OooOo0o. When zzqVar.OooOoo is false, only prepareUserRecord runs and nothing is
     * stored.
     */
    public final void addConditionalProperty(zzac zzacVar, zzq zzqVar) {
        Validator.Preconditions.checkNotNull(zzacVar);
        Validator.Preconditions.checkNotEmpty(zzacVar.OooOo0O);
        Validator.Preconditions.checkNotNull(zzacVar.OooOo0o);
        Validator.Preconditions.checkNotNull(zzacVar.OooOo);
        Validator.Preconditions.checkNotEmpty(zzacVar.OooOo.OooOo0o);
        getThreadChecker().checkOnThread();
        checkInitialized();
        if (!isAllowed(zzqVar)) {
            return;
        }
        if (!zzqVar.OooOoo) {
            prepareUserRecord(zzqVar);
            return;
        }
        zzac zzacVar2 = new zzac(zzacVar);
        boolean z = false;
        // OooOoO becomes true below only if the stored entry already has it set or OooOoOO is
        // empty.
        zzacVar2.OooOoO = false;
        EventDatabase eventDatabase = this.database;
        requireInitialized(eventDatabase);
        // Every read and write up to setTransactionSuccessful shares this transaction.
        // endTransaction runs on both the normal and the throwing path, so it must stay paired
        // with this call.
        eventDatabase.beginTransaction();
        try {
            EventDatabase eventDatabase2 = this.database;
            requireInitialized(eventDatabase2);
            String str = zzacVar2.OooOo0O;
            Validator.Preconditions.checkNotNull(str);
            zzac existing = eventDatabase2.getConditionalProperty(str, zzacVar2.OooOo.OooOo0o);
            MeasurementCore measurementCore = this.measurementContext;
            // A different origin only produces a warning; the update still goes ahead.
            if (existing != null && !existing.OooOo0o.equals(zzacVar2.OooOo0o)) {
                getLogger().warn.logWithThreeArgs("Updating a conditional user property with different origin. name, origin, origin (from DB)", measurementCore.requestQueue.formatPropertyName(zzacVar2.OooOo.OooOo0o), zzacVar2.OooOo0o, existing.OooOo0o);
            }
            // Once a stored entry has OooOoO set, its fields win. From the incoming property only
            // the value and name are kept, and the timestamp and OooOoOO come from the stored
            // entry.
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
                zzlk zzlkVar2 = zzacVar2.OooOo;
                zzacVar2.OooOo = new zzlk(zzacVar2.OooOoO0_2, zzlkVar2.OoooO(), zzlkVar2.OooOo0o, zzacVar2.OooOo.OooOoOO);
                zzacVar2.OooOoO = true;
                z = true;
            }
            // An entry with OooOoO set is also written as an ordinary user property.
            if (zzacVar2.OooOoO) {
                zzlk zzlkVar3 = zzacVar2.OooOo;
                String str2 = zzacVar2.OooOo0O;
                Validator.Preconditions.checkNotNull(str2);
                String str3 = zzacVar2.OooOo0o;
                String str4 = zzlkVar3.OooOo0o;
                long j2 = zzlkVar3.OooOo;
                Object propertyValue = zzlkVar3.OoooO();
                Validator.Preconditions.checkNotNull(propertyValue);
                EventRecord eventRecord = new EventRecord(str2, str3, str4, j2, propertyValue);
                Object obj = eventRecord.value;
                String str5 = eventRecord.name;
                EventDatabase eventDatabase3 = this.database;
                requireInitialized(eventDatabase3);
                // A false result means the user property limit was hit. This is logged, and the
                // conditional entry is still saved below.
                if (eventDatabase3.upsertUserProperty(eventRecord)) {
                    getLogger().info.logWithThreeArgs("User property updated immediately", zzacVar2.OooOo0O, measurementCore.requestQueue.formatPropertyName(str5), obj);
                } else {
                    getLogger().error.logWithThreeArgs("(2)Too many active user properties, ignoring", Logger.wrapAppId(zzacVar2.OooOo0O), measurementCore.requestQueue.formatPropertyName(str5), obj);
                }
                if (z && zzacVar2.OooOooO != null) {
                    processEvent(new zzau(zzacVar2.OooOooO, zzacVar2.OooOoO0_2), zzqVar);
                }
            }
            EventDatabase eventDatabase4 = this.database;
            requireInitialized(eventDatabase4);
            // The conditional entry is stored whether or not the user property write above
            // succeeded.
            if (eventDatabase4.upsertConditionalProperty(zzacVar2)) {
                getLogger().info.logWithThreeArgs("Conditional property added", zzacVar2.OooOo0O, measurementCore.requestQueue.formatPropertyName(zzacVar2.OooOo.OooOo0o), zzacVar2.OooOo.OoooO());
            } else {
                getLogger().error.logWithThreeArgs("Too many conditional properties, ignoring", Logger.wrapAppId(zzacVar2.OooOo0O), measurementCore.requestQueue.formatPropertyName(zzacVar2.OooOo.OooOo0o), zzacVar2.OooOo.OoooO());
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
     * Checks run in order: the name, then the value, then normalization. Either validation failure
     * sends an "_ev" error event and stores nothing.
     */
    public final void setUserProperty(zzlk zzlkVar, zzq zzqVar) {
        getThreadChecker().checkOnThread();
        checkInitialized();
        if (!isAllowed(zzqVar)) {
            return;
        }
        if (!zzqVar.OooOoo) {
            prepareUserRecord(zzqVar);
            return;
        }
        int nameError = getRandomSource().validateUserPropertyName(zzlkVar.OooOo0o);
        MeasurementCallbacks.MeasurementBridge bridge = this.listener;
        String str = zzlkVar.OooOo0o;
        if (nameError != 0) {
            getRandomSource();
            getConfig();
            // The name is cut to 24 characters for the error event, while the reported length is
            // that of the full name (0 when null).
            String truncatedName = PermissionChecker.truncate(str, 24, true);
            int length = str != null ? str.length() : 0;
            getRandomSource();
            PermissionChecker.sendErrorEvent(bridge, zzqVar.OooOo0O, nameError, "_ev", truncatedName, length);
            return;
        }
        int valueError = getRandomSource().validateUserPropertyValue(zzlkVar.OoooO(), str);
        if (valueError != 0) {
            getRandomSource();
            getConfig();
            String truncatedName2 = PermissionChecker.truncate(str, 24, true);
            Object rawValue = zzlkVar.OoooO();
            // A value length is reported only for String or CharSequence values; any other type
            // reports 0.
            int length2 = (rawValue == null || (!(rawValue instanceof String) && !(rawValue instanceof CharSequence))) ? 0 : rawValue.toString().length();
            getRandomSource();
            PermissionChecker.sendErrorEvent(bridge, zzqVar.OooOo0O, valueError, "_ev", truncatedName2, length2);
            return;
        }
        Object normalizedValue = getRandomSource().normalizeUserPropertyValue(zzlkVar.OoooO(), str);
        // A value that cannot be normalized is dropped without an error event.
        if (normalizedValue == null) {
            return;
        }
        // A new session id also bumps the stored session number.
        if ("_sid".equals(str)) {
            long j = zzlkVar.OooOo;
            String str2 = zzlkVar.OooOoOO;
            String str3 = zzqVar.OooOo0O;
            Validator.Preconditions.checkNotNull(str3);
            EventDatabase eventDatabase = this.database;
            requireInitialized(eventDatabase);
            // When "_sno" is missing or not a Long, the "_s" record count is used, or 0 if there
            // is none. For example, stored _sno 4 gives 5; no _sno with an _s count of 7 gives 8;
            // neither gives 1.
            EventRecord lastSessionNumber = eventDatabase.getUserProperty(str3, "_sno");
            long longValue;
            if (lastSessionNumber != null && lastSessionNumber.value instanceof Long) {
                longValue = ((Long) lastSessionNumber.value).longValue();
            } else {
                if (lastSessionNumber != null) {
                    getLogger().warn.logWithArg(lastSessionNumber.value, "Retrieved last session number from database does not contain a valid (long) value");
                }
                EventDatabase eventDatabase2 = this.database;
                requireInitialized(eventDatabase2);
                AppRecord sessionRecord = eventDatabase2.findAppRecord(str3, "_s");
                if (sessionRecord != null) {
                    Logger sessionLogger = getLogger();
                    longValue = sessionRecord.count;
                    sessionLogger.debug.logWithArg(Long.valueOf(longValue), "Backfill the session number. Last used session number");
                } else {
                    longValue = 0L;
                }
            }
            // This nested call is for "_sno", not "_sid", so it goes only one level deep. It runs
            // its own transaction, committed before the outer one below begins.
            setUserProperty(new zzlk(j, Long.valueOf(longValue + 1), "_sno", str2), zzqVar);
        }
        String str4 = zzqVar.OooOo0O;
        Validator.Preconditions.checkNotNull(str4);
        String str5 = zzlkVar.OooOoOO;
        Validator.Preconditions.checkNotNull(str5);
        String str6 = zzlkVar.OooOo0o;
        long j2 = zzlkVar.OooOo;
        EventRecord eventRecord = new EventRecord(str4, str5, str6, j2, normalizedValue);
        Logger logger = getLogger();
        MeasurementCore measurementCore = this.measurementContext;
        logger.debug.logWithTwoArgs(measurementCore.requestQueue.formatPropertyName(eventRecord.name), "Setting user property", normalizedValue);
        EventDatabase eventDatabase3 = this.database;
        requireInitialized(eventDatabase3);
        eventDatabase3.beginTransaction();
        try {
            // A changed "_id" deletes "_lair". A first "_id", or the same value again, leaves it
            // in place.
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
            // Runs inside the transaction, before the property row is written.
            prepareUserRecord(zzqVar);
            EventDatabase eventDatabase6 = this.database;
            requireInitialized(eventDatabase6);
            boolean stored = eventDatabase6.upsertUserProperty(eventRecord);
            if (getConfig().isFlagEnabled(null, ConfigRegistry.SID_HASH_UPDATE) && "_sid".equals(str6)) {
                BundleUtils bundleUtils = this.hasher;
                requireInitialized(bundleUtils);
                long j3 = 0;
                String str7 = zzqVar.OoooO0O;
                // A null or empty OoooO0O stores 0 rather than a hash.
                if (!TextUtils.isEmpty(str7)) {
                    j3 = bundleUtils.hashBytes(str7.getBytes(Charset.forName("UTF-8")));
                }
                EventDatabase eventDatabase7 = this.database;
                requireInitialized(eventDatabase7);
                AppMetadataRecord appMetadata = eventDatabase7.getAppMetadata(str4);
                if (appMetadata != null) {
                    MeasurementCore metadataCore = appMetadata.measurement;
                    ActionRecord actionRecord = metadataCore.eventLogger;
                    MeasurementCore.requireInitializedComponent(actionRecord);
                    actionRecord.checkOnThread();
                    // OR-ing keeps dirty set by earlier pending changes; the record is saved only
                    // when something differs.
                    appMetadata.dirty |= appMetadata.lastOpenTime != j3;
                    appMetadata.lastOpenTime = j3;
                    ActionRecord actionRecord2 = metadataCore.eventLogger;
                    MeasurementCore.requireInitializedComponent(actionRecord2);
                    actionRecord2.checkOnThread();
                    if (appMetadata.dirty) {
                        EventDatabase eventDatabase8 = this.database;
                        requireInitialized(eventDatabase8);
                        eventDatabase8.saveAppMetadata(appMetadata);
                    }
                }
            }
            EventDatabase eventDatabase9 = this.database;
            requireInitialized(eventDatabase9);
            // The transaction commits even when the limit rejected the property. That case is
            // reported through error event 9 instead of being rolled back.
            eventDatabase9.setTransactionSuccessful();
            if (!stored) {
                getLogger().error.logWithTwoArgs(measurementCore.requestQueue.formatPropertyName(eventRecord.name), "Too many unique user properties are set. Ignoring user property", eventRecord.value);
                getRandomSource();
                PermissionChecker.sendErrorEvent(bridge, zzqVar.OooOo0O, 9, null, null, 0);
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

}
