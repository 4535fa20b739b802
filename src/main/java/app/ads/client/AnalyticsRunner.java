/*
 * Runs one of two measurement jobs picked by an int kind. For kind 1 it reads the stored session
 * id, but only when a session flag is on, analytics-storage consent is granted, the consent record
 * has not expired and its value is non-zero. It then hands the id, or null when any of those
 * checks fails, to a listener. Every other kind starts the sink on its worker thread: it builds
 * and initializes the database, advertising-id provider, activity record, writer and batch and
 * upload components in order, marks the sink initialized, finishes the database, stamps a first
 * timestamp if none is stored and flushes.
 */
package app.ads.client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.t2;
import com.google.android.gms.internal.measurement.u2;

import ads.wrapper.AdWrapper;

import app.internal.Preconditions;

import app.time.Clock;

import app.measurement.EventDatabase;
import app.measurement.ConsentManager;
import app.measurement.ConsentType;
import app.measurement.DataStore;
import app.measurement.AdvertisingIdProvider;
import app.measurement.FlagRegistry;
import app.measurement.LifecycleTracker;
import app.measurement.Logger;
import app.measurement.LongSetting;
import app.measurement.MeasurementComponent;
import app.measurement.MeasurementCore;
import app.measurement.SchedulerImpl;
import app.measurement.SessionManager;
import app.measurement.AppMeasurementSink;
import app.measurement.CallbackDispatcher;
import app.measurement.Tracker;
import app.measurement.ActivityRecord;
import app.measurement.StorageWriter;
import app.measurement.BatchScheduler;
import app.measurement.UploadTracker;

/**
 * Runs one of two measurement jobs by kind: kind 1 answers a session-id request, and any other
 * kind starts up an AppMeasurementSink. (Kind 0, the ads SDK's start, is adclient.InitTask.)
 */
public final class AnalyticsRunner implements Runnable {
    /**
     * Cast to LifecycleTracker for kind 1 and to AppMeasurementSink otherwise, so the object
     * passed in must match the kind or run throws ClassCastException.
     */
    public final Object target;
    /**
     * For kind 1 this is the listener that receives the session id; the default branch never reads
     * it.
     */
    public final Object argument;
    public final int kind;

    public AnalyticsRunner(MeasurementComponent component, Object argument, int kind) {
        this.kind = kind;
        this.target = component;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Only kind 1 has its own branch, so kinds such as 0 or 7 both start the sink.
        switch (this.kind) {
            case 1:
                AdWrapper component = (LifecycleTracker) this.target;
                SessionManager sessionManager = ((MeasurementCore) component.core).sessionManager;
                MeasurementCore.requireInitializedService(sessionManager);
                ((u2) t2.OooOo0o.OooOo0O.OooO00o()).OooO00o();
                Long sessionId;
                // When the session flag is off, storage is not read at all: the call logs at debug
                // level and answers null.
                if (((MeasurementCore) sessionManager.core).timer.isEnabled(null, FlagRegistry.sessionFlag)) {
                    ConsentManager consent = ((MeasurementCore) sessionManager.core).consent;
                    MeasurementCore.requireInitialized(consent);
                    // Without analytics-storage consent the answer is null, even if a session id
                    // is stored.
                    if (!consent.state().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        Logger logger = ((MeasurementCore) sessionManager.core).logger;
                        MeasurementCore.requireInitializedComponent(logger);
                        logger.debug.log("Analytics storage consent denied; will not get session id");
                        sessionId = null;
                    } else {
                        ConsentManager expiryConsent = ((MeasurementCore) sessionManager.core).consent;
                        MeasurementCore.requireInitialized(expiryConsent);
                        ((MeasurementCore) sessionManager.core).clock.getClass();
                        // An expired consent record gives null, whatever value it holds.
                        if (!expiryConsent.isExpired(System.currentTimeMillis())) {
                            ConsentManager recordConsent = ((MeasurementCore) sessionManager.core).consent;
                            MeasurementCore.requireInitialized(recordConsent);
                            // A stored value of 0 means no session, so the answer is null; a value
                            // such as 42 is returned as the id.
                            if (recordConsent.record.get() != 0L) {
                                ConsentManager sessionConsent = ((MeasurementCore) sessionManager.core).consent;
                                MeasurementCore.requireInitialized(sessionConsent);
                                sessionId = sessionConsent.record.get();
                            } else {
                                sessionId = null;
                            }
                        } else {
                            sessionId = null;
                        }
                    }
                } else {
                    Logger logger = ((MeasurementCore) sessionManager.core).logger;
                    MeasurementCore.requireInitializedComponent(logger);
                    logger.debug.log("getSessionId has been disabled.");
                    sessionId = null;
                }
                Object listener = this.argument;
                // A non-null id goes through the dispatcher, while null is sent straight to the
                // listener, so the listener is answered on every path.
                if (sessionId != null) {
                    CallbackDispatcher dispatcher = ((MeasurementCore) component.core).dispatcher;
                    MeasurementCore.requireInitialized(dispatcher);
                    dispatcher.deliver((com.google.android.gms.internal.measurement.o000OO0O_2) listener, sessionId);
                } else {
                    // A RemoteException from the listener is logged at error level and swallowed;
                    // run still returns normally.
                    try {
                        ((com.google.android.gms.internal.measurement.o000OO0O_2) listener).o000OOO(null);
                    } catch (RemoteException e) {
                        Logger errorLogger = ((MeasurementCore) component.core).logger;
                        MeasurementCore.requireInitializedComponent(errorLogger);
                        errorLogger.error.logWithValue(e, "getSessionId failed with exception");
                    }
                }
                return;
            default:
                AppMeasurementSink sink = (AppMeasurementSink) this.target;
                // The worker-thread check comes before any component is built.
                sink.getThreadChecker().checkOnWorkerThread();
                // Each component is built from the sink, initialized where it has an initialize
                // step and only then stored on the sink, so later components can rely on the
                // earlier fields.
                sink.transport = new SchedulerImpl(sink);
                EventDatabase client = new EventDatabase(sink);
                client.initialize();
                sink.database = client;
                Tracker tracker = sink.getConfig();
                DataStore dataStore = sink.configStore;
                Preconditions.require(dataStore);
                // The config tracker's settings are pointed at the sink's configStore, which
                // Preconditions.require checks first.
                tracker.settings = dataStore;
                AdvertisingIdProvider cache = new AdvertisingIdProvider(sink);
                cache.initialize();
                sink.advertisingIdProvider = cache;
                ActivityRecord record = new ActivityRecord(sink);
                record.initialize();
                sink.storage = record;
                StorageWriter writer = new StorageWriter(sink);
                writer.initialize();
                sink.writer = writer;
                BatchScheduler scheduler = new BatchScheduler(sink);
                scheduler.initialize();
                sink.batch = scheduler;
                sink.uploader = new UploadTracker(sink);
                // If attempts and batchSize differ, an error is logged with both values, but
                // startup carries on.
                if (sink.attempts != sink.batchSize) {
                    sink.getLogger().error.logWithValues(sink.attempts, "Not all upload components initialized", sink.batchSize);
                }
                // started is set only after every component is built, and before checkStarted and
                // finish run on the database.
                sink.initialized = true;
                sink.getThreadChecker().checkOnWorkerThread();
                EventDatabase client2 = sink.database;
                AppMeasurementSink.requireInitialized(client2);
                // finish runs on the database only after the initialized flag is set and the
                // thread is checked again.
                client2.finish();
                // The timestamp is written only while it is 0, so a value set by an earlier
                // startup is kept.
                if (sink.advertisingIdProvider.timestamp.get() == 0L) {
                    LongSetting timestamp = sink.advertisingIdProvider.timestamp;
                    ((Clock) sink.getExecutors()).getClass();
                    timestamp.set(System.currentTimeMillis());
                }
                // The flush comes last, after every component is built and the database has
                // finished.
                sink.flush();
                return;
        }
    }
}
