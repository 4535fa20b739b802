package app.measurement;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import androidx.collection.ArrayMap;
import app.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzq;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class AppMeasurementSink implements MeasurementComponent {

    public AppInstanceIdClient database;
    public final BundleCodec hasher;
    public final DatabaseHelper appComponent;
    public final BackoffPolicy guard;
    public boolean fetchInProgress;
    public long lastUploadTime;
    public String appVersion;
    public ConditionalUserProperty appMetadata;
    public boolean hasAdPersonalization;

    public final AdResponse configStore;
    public MeasurementImpl adPersonalizationState;

    public final MeasurementCore measurementContext;
    public FileLock fileLock;
    public FileChannel lockChannel;
    public boolean initialized = false;

    /**
     * Locks the database file exclusively and stores the storage version in its first four bytes,
     * refusing to go down to a lower version.
     */
    public final void upgradeStorageVersion() {
        getEventQueueProcessor().checkInitialized();
        checkInitialized();

        if (this.hasAdPersonalization) {
            return;
        }

        // Set before any file work, so the lock and version check run at most once per instance,
        // even when locking or reading fails below.
        this.hasAdPersonalization = true;
        getEventQueueProcessor().checkInitialized();
        FileLock lock = this.fileLock;
        int previousVersion = 0;
        boolean storageLocked = false;

        if (lock == null || !lock.isValid()) {
            // Null check on the store's owner before the app context is used
            ((MeasurementCore) this.database.host).getClass();
            File dbFile = new File(this.measurementContext.appContext.getFilesDir(), "google_app_measurement.db");
            try {
                this.lockChannel = new RandomAccessFile(dbFile, "rw").getChannel();
                // tryLock returns null when another process holds the lock. An overlapping lock
                // inside this process throws instead, and that case is handled below.
                this.fileLock = lockChannel.tryLock();
                if (this.fileLock == null) {
                    getLogger().storageError.log("Storage concurrent data access panic");
                } else {
                    getLogger().adPersonalization.log("Storage concurrent access okay");
                    storageLocked = true;
                }
            } catch (FileNotFoundException e) {
                getLogger().storageError.logValue(e, "Failed to acquire storage lock");
            } catch (IOException e) {
                getLogger().storageError.logValue(e, "Failed to access storage lock file");
            } catch (OverlappingFileLockException e) {
                getLogger().warning.logValue(e, "Storage lock already acquired");
            }
        } else {
            getLogger().adPersonalization.log("Storage concurrent access okay");
            storageLocked = true;
        }

        if (storageLocked) {
            FileChannel channel = this.lockChannel;
            getEventQueueProcessor().checkInitialized();
            
            if (channel != null && channel.isOpen()) {
                // The version is kept as a single 4-byte big-endian int at offset 0 of the locked
                // file.
                ByteBuffer buffer = ByteBuffer.allocate(4);
                try {
                    channel.position(0);
                    int bytes = channel.read(buffer);
                    // A new, empty file reads -1 and leaves previousVersion at 0 with no warning.
                    // Any other short read is logged and also leaves it at 0.
                    if (bytes != 4) {
                        if (bytes != -1) {
                            getLogger().warning.logValue(bytes, "Unexpected data length. Bytes read");
                        }
                    } else {
                        ((Buffer) buffer).flip();
                        previousVersion = buffer.getInt();
                    }
                } catch (IOException e) {
                    getLogger().storageError.logValue(e, "Failed to read from channel");
                }
            } else {
                getLogger().storageError.log("Bad channel to read from");
            }
            
            SessionState sessionState = measurementContext.getSessionRecord();
            sessionState.checkReady();
            int currentVersion = sessionState.storageVersion;
            getEventQueueProcessor().checkInitialized();
            
            // A file stamped by a newer storage version is never overwritten. Returning here keeps
            // its number.
            if (previousVersion > currentVersion) {
                getLogger().storageError.logValues(previousVersion, "Panic: can't downgrade version. Previous, current version", currentVersion);
                return;
            }

            // Equal versions skip this block and nothing is written.
            if (previousVersion < currentVersion) {
                FileChannel writeChannel = this.lockChannel;
                getEventQueueProcessor().checkInitialized();
                
                if (writeChannel == null || !writeChannel.isOpen()) {
                    getLogger().storageError.log("Bad channel to read from");
                } else {
                    ByteBuffer buffer = ByteBuffer.allocate(4);
                    buffer.putInt(currentVersion);
                    ((Buffer) buffer).flip();
                    try {
                        // Truncating first leaves exactly the 4 new bytes in the file. force(true)
                        // flushes content and metadata before the size is checked.
                        writeChannel.truncate(0);
                        writeChannel.write(buffer);
                        writeChannel.force(true);
                        if (writeChannel.size() != 4L) {
                            getLogger().storageError.logValue(writeChannel.size(), "Error writing to channel. Bytes written");
                        }
                    } catch (IOException e) {
                        getLogger().storageError.logValue(e, "Failed to write to channel");
                        getLogger().storageError.logValues(previousVersion, "Storage version upgrade failed. Previous, current version", currentVersion);
                        return;
                    }
                    getLogger().adPersonalization.logValues(previousVersion, "Storage version upgraded. Previous, current version", currentVersion);
                    return;
                }
                // Reached only when the channel is missing or closed, because both the successful
                // and the failed write paths return earlier.
                getLogger().storageError.logValues(previousVersion, "Storage version upgrade failed. Previous, current version", currentVersion);
            }
        }
    }

    /**
     * Throws instead of letting callers run before initialization has set up the fields they use.
     */
    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    public final void fetchRemoteConfig(final AppMetadataRecord config) {
        final DatabaseHelper appStore = this.appComponent;
        final AdResponse configManager = this.configStore;
        getEventQueueProcessor().checkInitialized();
        
        // With neither a version nor an instance id there is no path to request. A 204 result is
        // dispatched directly and no request is made.
        if (TextUtils.isEmpty(config.getAppVersion()) && TextUtils.isEmpty(config.getAppInstanceId())) {
            String appId = config.getAppId();
            Preconditions.checkNotNull(appId);
            dispatchEvent(appId, 204, null, null, null);
            return;
        }

        Uri.Builder builder = new Uri.Builder();
        String appVersion = config.getAppVersion();
        // The version takes precedence in the path. The instance id is used only when the version
        // is empty.
        if (TextUtils.isEmpty(appVersion)) {
            appVersion = config.getAppInstanceId();
        }

        Uri.Builder configUri = builder.scheme((String) ConfigRegistry.CONFIG_URL_SCHEME.get(null))
            .encodedAuthority((String) ConfigRegistry.CONFIG_URL_AUTHORITY.get(null))
            .path("config/app/" + String.valueOf(appVersion))
            .appendQueryParameter("platform", "android");
        ((MeasurementCore) this.guard.host).config.getGmpVersion();
        configUri.appendQueryParameter("gmp_version", String.valueOf(79000L))
            .appendQueryParameter("runtime_version", "0");

        String urlString = builder.build().toString();

        try {
            String appId = config.getAppId();
            Preconditions.checkNotNull(appId);
            URL urlObj = new URL(urlString);
            getLogger().adPersonalization.logValue(appId, "Fetching remote configuration");
            
            requireInitialized(configManager);
            final com.google.android.gms.internal.measurement.o0O00 cachedConfig = configManager.getConfig(appId);
            requireInitialized(configManager);
            configManager.checkInitialized();
            String lastModified = (String) configManager.lastUploadTimes.get(appId);
            
            Map<String, String> headers = null;
            // Conditional headers are sent only when a cached config exists. With no cached copy,
            // or no stored date and tag, headers stay null and a full fetch is made.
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
            
            // Set only after the URL has parsed, so a malformed URL leaves the flag unchanged.
            this.fetchInProgress = true;
            requireInitialized(appStore);
            ConfigFetchCallbacks.ConfigListener listener = new ConfigFetchCallbacks.ConfigListener(this);
            
            final String finalAppId = appId;
            final Map<String, String> finalHeaders = headers;
            appStore.checkInitialized();
            appStore.checkReady();
            
            EventQueueProcessor eventProcessor = ((MeasurementCore) appStore.host).eventQueue;
            MeasurementCore.checkComponent(eventProcessor);
            // The request runs on the event queue, and its result comes back through the listener
            // built above.
            eventProcessor.submit(
                new ConfigFetchTask(appStore, finalAppId, urlObj, (byte[]) null, finalHeaders, listener)
            );
            
        } catch (MalformedURLException e) {
            Logger logger = getLogger();
            LoggableAppId loggedAppId = Logger.wrapAppId(config.getAppId());
            logger.storageError.logValues(loggedAppId, "Failed to parse config URL. Not fetching. appId", urlString);
        }
    }

    public final void handleEventForApp(zzau event, String appId) {
        AppInstanceIdClient db = this.database;
        requireInitialized(db);
        AppMetadataRecord metadata = db.getAppMetadata(appId);
        // The event is dropped when there is no stored metadata or its version name is empty.
        if (metadata != null && !TextUtils.isEmpty(metadata.getVersionName())) {
            Boolean versionMatches = matchesInstalledVersion(metadata);
            // Null means the package could not be found. The event is still handled, and the
            // warning is skipped for "_ui" events. Only a definite mismatch drops the event.
            if (versionMatches == null) {
                if (!"_ui".equals(event.OooOo0O)) {
                    getLogger().warning.logValue(Logger.wrapAppId(appId), "Could not find package. appId");
                }
            } else if (!versionMatches) {
                getLogger().storageError.logValue(Logger.wrapAppId(appId), "App version does not match; dropping event. appId");
                return;
            }
            String appVersion = metadata.getAppVersion();
            String versionName = metadata.getVersionName();
            long versionCode = metadata.getVersionCode();
            MeasurementCore core = metadata.core;
            EventQueueProcessor queue = core.eventQueue;
            MeasurementCore.checkComponent(queue);
            queue.checkInitialized();
            String installerName = metadata.installerName;
            queue = core.eventQueue;
            MeasurementCore.checkComponent(queue);
            queue.checkInitialized();
            long serviceVersion = metadata.serviceVersion;
            queue = core.eventQueue;
            MeasurementCore.checkComponent(queue);
            queue.checkInitialized();
            long signatureHash = metadata.signatureHash;
            queue = core.eventQueue;
            MeasurementCore.checkComponent(queue);
            queue.checkInitialized();
            boolean measurementEnabled = metadata.measurementEnabled;
            String instanceToken = metadata.getInstanceToken();
            queue = core.eventQueue;
            MeasurementCore.checkComponent(queue);
            queue.checkInitialized();
            boolean idReportingEnabled = metadata.isIdReportingEnabled();
            String appInstanceId = metadata.getAppInstanceId();
            queue = core.eventQueue;
            MeasurementCore.checkComponent(queue);
            queue.checkInitialized();
            Boolean personalizationAllowed = metadata.personalizationAllowed;
            long sdkVersion = metadata.getSdkVersion();
            queue = core.eventQueue;
            MeasurementCore.checkComponent(queue);
            queue.checkInitialized();
            ArrayList safelistedEvents = metadata.safelistedEvents;
            String consent = getConsentState(appId).serialize();
            boolean autoLinkingEnabled = metadata.isAutoLinkingEnabled();
            queue = core.eventQueue;
            MeasurementCore.checkComponent(queue);
            queue.checkInitialized();
            long configTimestamp = metadata.configTimestamp;
            // Fields with no stored counterpart are passed as fixed values: null, false, 0, 0L or
            // an empty string.
            handleEvent(event,
                    new zzq(appId, appVersion, versionName, versionCode, installerName, serviceVersion, signatureHash,
                    null, measurementEnabled, false, instanceToken, 0L, 0, idReportingEnabled, false, appInstanceId,
                    personalizationAllowed, sdkVersion, safelistedEvents, consent, "", null, autoLinkingEnabled,
                    configTimestamp));
            return;
        }
        getLogger().adPersonalizationWarning.logValue(appId, "No app data available; dropping event");
    }

    public final void processConditionalProperties(zzau event, zzq meta) {
        Preconditions.checkNotNull(meta);
        String appId = meta.OooOo0O;
        Preconditions.checkNotEmpty(appId);
        getEventQueueProcessor().checkInitialized();
        checkInitialized();
        
        long eventTime = event.OooOoO0;
        EventParams eventParams = EventParams.fromEvent(event);
        getEventQueueProcessor().checkInitialized();
        
        // Cached defaults apply only when this.appVersion equals the event's appId. Otherwise null
        // is passed.
        ConditionalUserProperty userProperty = (this.appMetadata != null && this.appVersion != null && this.appVersion.equals(appId)) ? this.appMetadata : null;
        ParamUtils.applyDefaults(userProperty, eventParams.params, false);
        
        zzau finalEvent = eventParams.toEvent();
        requireInitialized(this.hasher);
        
        // With neither identifier set, nothing is stored, not even the event itself.
        boolean hasAppIdentifier = !TextUtils.isEmpty(meta.OooOo0o) || !TextUtils.isEmpty(meta.Oooo0o0);
        if (!hasAppIdentifier) {
            return;
        }

        if (!meta.OooOoo) {
            this.loadAppMetadata(meta);
            return;
        }

        List<String> safelistedEvents = meta.Oooo0oo;
        // A null list disables filtering, while an empty list drops every event. A listed event is
        // rebuilt with ga_safelisted=1 added to its params.
        if (safelistedEvents != null) {
            if (!safelistedEvents.contains(finalEvent.OooOo0O)) {
                getLogger().adPersonalizationWarning.logArgs("Dropping non-safelisted event. appId, event name, origin", 
                    appId, finalEvent.OooOo0O, finalEvent.OooOo);
                return;
            }
            Bundle params = finalEvent.OooOo0o.OoooO();
            params.putLong("ga_safelisted", 1L);
            finalEvent = new zzau(finalEvent.OooOo0O, new zzas(params), finalEvent.OooOo, finalEvent.OooOoO0);
        }

        AppInstanceIdClient db = this.database;
        requireInitialized(db);
        // All property changes and stored events below commit together. setTransactionSuccessful
        // is reached only if nothing throws, and endTransaction in finally ends the transaction on
        // both paths.
        db.beginTransaction();
        
        try {
            AppInstanceIdClient db2 = this.database;
            requireInitialized(db2);
            
            Preconditions.checkNotEmpty(appId);
            db2.checkInitialized();
            db2.checkReady();
            
            List<zzac> timedOutProperties;
            // A negative event time skips the query with a warning. The two queries below do the
            // same, so the event is still stored but no property changes.
            if (eventTime < 0L) {
                Logger coreLogger = ((MeasurementCore) db2.host).logger;
                MeasurementCore.checkComponent(coreLogger);
                coreLogger.warning.logValues(Logger.wrapAppId(appId), "Invalid time querying timed out conditional properties", eventTime);
                timedOutProperties = Collections.emptyList();
            } else {
                // Selects inactive properties whose trigger window has passed. Example: created at
                // 1000 with trigger_timeout 500, an event at 1600 gives 600 > 500, so the property
                // times out.
                String sql = "active=0 and app_id=? and abs(? - creation_timestamp) > trigger_timeout";
                String[] args = { appId, String.valueOf(eventTime) };
                timedOutProperties = db2.queryConditionalProperties(sql, args);
            }
            
            for (zzac property : timedOutProperties) {
                if (property != null) {
                    getLogger().adPersonalization.logArgs("User property timed out", property.OooOo0O, 
                        this.measurementContext.nameFormatter.formatUserPropertyName(property.OooOo.OooOo0o), property.OooOo.OoooO());
                    if (property.OooOoo0 != null) {
                        // The timeout event is stored at once, stamped with the current event
                        // time.
                        this.storeEvent(new zzau(property.OooOoo0, eventTime), meta);
                    }
                    AppInstanceIdClient db3 = this.database;
                    requireInitialized(db3);
                    db3.deleteConditionalProperty(appId, property.OooOo.OooOo0o);
                }
            }
            
            AppInstanceIdClient db4 = this.database;
            requireInitialized(db4);
            
            Preconditions.checkNotEmpty(appId);
            db4.checkInitialized();
            db4.checkReady();
            
            List<zzac> expiredProperties;
            if (eventTime < 0L) {
                Logger coreLogger = ((MeasurementCore) db4.host).logger;
                MeasurementCore.checkComponent(coreLogger);
                coreLogger.warning.logValues(Logger.wrapAppId(appId), "Invalid time querying expired conditional properties", eventTime);
                expiredProperties = Collections.emptyList();
            } else {
                // Selects active properties whose time_to_live has passed since they were
                // triggered. For each one, both the user property and the conditional row are
                // deleted.
                String sql = "active<>0 and app_id=? and abs(? - triggered_timestamp) > time_to_live";
                String[] args = { appId, String.valueOf(eventTime) };
                expiredProperties = db4.queryConditionalProperties(sql, args);
            }
            
            ArrayList<zzau> pendingEvents = new ArrayList<zzau>(expiredProperties.size());
            for (zzac property : expiredProperties) {
                if (property != null) {
                    getLogger().adPersonalization.logArgs("User property expired", property.OooOo0O, 
                        this.measurementContext.nameFormatter.formatUserPropertyName(property.OooOo.OooOo0o), property.OooOo.OoooO());
                    
                    AppInstanceIdClient db5 = this.database;
                    requireInitialized(db5);
                    db5.deleteUserProperty(appId, property.OooOo.OooOo0o);
                    
                    if (property.Oooo000 != null) {
                        pendingEvents.add(property.Oooo000);
                    }
                    
                    AppInstanceIdClient db6 = this.database;
                    requireInitialized(db6);
                    db6.deleteConditionalProperty(appId, property.OooOo.OooOo0o);
                }
            }
            
            // Expiry events are stored only after all deletions, each restamped with the current
            // event time.
            for (zzau evt : pendingEvents) {
                this.storeEvent(new zzau(evt, eventTime), meta);
            }
            
            AppInstanceIdClient db7 = this.database;
            requireInitialized(db7);
            String eventName = finalEvent.OooOo0O;
            
            Preconditions.checkNotEmpty(appId);
            Preconditions.checkNotEmpty(eventName);
            db7.checkInitialized();
            db7.checkReady();
            
            List<zzac> triggeredProperties;
            if (eventTime < 0L) {
                Logger coreLogger = ((MeasurementCore) db7.host).logger;
                MeasurementCore.checkComponent(coreLogger);
                coreLogger.warning.logArgs("Invalid time querying triggered conditional properties", 
                    Logger.wrapAppId(appId), ((MeasurementCore) db7.host).nameFormatter.formatEventName(eventName), eventTime);
                triggeredProperties = Collections.emptyList();
            } else {
                // Uses <=, while the timed-out query above uses >, so a property at exactly its
                // timeout still triggers and the two sets never overlap. Timed-out rows were
                // already deleted above.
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
                    // The new user property takes the current event time as its timestamp.
                    UserPropertyRecord record = new UserPropertyRecord(appIdValue, source, name, eventTime, value);
                    Object propertyValue = record.value;
                    String propertyName = record.name;
                    
                    AppInstanceIdClient db8 = this.database;
                    requireInitialized(db8);
                    boolean stored = db8.upsertUserProperty(record);
                    
                    // When the upsert is refused for too many active properties, the conditional
                    // property is still set to OooOoO = true and saved, and its triggered event is
                    // still queued.
                    if (stored) {
                        getLogger().adPersonalization.logArgs("User property triggered", property.OooOo0O, 
                            this.measurementContext.nameFormatter.formatUserPropertyName(propertyName), propertyValue);
                    } else {
                        getLogger().storageError.logArgs("Too many active user properties, ignoring", 
                            Logger.wrapAppId(property.OooOo0O), this.measurementContext.nameFormatter.formatUserPropertyName(propertyName), propertyValue);
                    }
                    
                    if (property.OooOooO != null) {
                        readyEvents.add(property.OooOooO);
                    }
                    
                    property.OooOo = new zzlk(record);
                    property.OooOoO = true;
                    
                    AppInstanceIdClient db9 = this.database;
                    requireInitialized(db9);
                    db9.saveConditionalProperty(property);
                }
            }
            
            // The triggering event is stored before the events of the properties it triggered.
            this.storeEvent(finalEvent, meta);
            
            for (zzau evt : readyEvents) {
                this.storeEvent(new zzau(evt, eventTime), meta);
            }
            
            AppInstanceIdClient db10 = this.database;
            requireInitialized(db10);
            db10.setTransactionSuccessful();
            
        } finally {
            AppInstanceIdClient db11 = this.database;
            requireInitialized(db11);
            db11.endTransaction();
        }
    }
}
