/*
 * Runnable that carries a type code and two untyped arguments, and when run performs one of five
 * actions chosen by that code, casting the arguments to what that action needs. Code 0 connects a
 * sink and hands it a request, 1 updates the session's screen name, 2 reads an integer flag into a
 * waiting AtomicReference, 3 registers a client with the service, and any other code queues a
 * runnable on a sink. Callers must pair each code with matching argument types, or the casts throw
 * ClassCastException; the two extra constructors fix the argument order for codes 1 and 4.
 */
package app.measurement;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import ads.wrapper.AdWrapper;
import app.internal.Preconditions;

public final class DispatchTask implements Runnable {
    public final int taskType;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Arguments are stored as given; which one is first or second depends on the type code.
     */
    public DispatchTask(int type, Object first, Object second) {
        this.taskType = type;
        this.firstArg = first;
        this.secondArg = second;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                ClientWrapper holder = (ClientWrapper) this.firstArg;
                holder.sink.connect();
                AppMeasurementSink appMeasurementSink = holder.sink;
                zzq request = (zzq) this.secondArg;
                // These checks run after connect: the request is processed only on the sink's
                // thread, after initialization, and with a non-empty OooOo0O.
                appMeasurementSink.getThreadChecker().assertRunsOnThread();
                appMeasurementSink.checkInitialized();
                Preconditions.checkNotEmpty(request.OooOo0O);
                appMeasurementSink.processAppMeasurement(request);
                return;
            case 1:
                AdWrapper adWrapper = (EventManager) this.secondArg;
                String str = (String) this.firstArg;
                SessionState sessionState = ((MeasurementCore) adWrapper.core).getSessionRecord();
                String previousName = sessionState.screenName;
                // A first name (previous null) or the same name again leaves changed false, so the
                // session keeps its state.
                boolean changed = previousName != null && !previousName.equals(str);
                sessionState.screenName = str;
                // A replaced non-null value resets the stored session state
                if (changed) {
                    ((MeasurementCore) adWrapper.core).getSessionRecord().reset();
                }
                return;
            case 2:
                // The lookup runs while holding the reference's monitor, and notify in finally
                // wakes a waiting thread even if the lookup throws; the flag is read for the
                // session's app id.
                synchronized ((AtomicReference) this.secondArg) {
                    try {
                        ((AtomicReference) this.secondArg).set(((MeasurementCore) ((EventManager) this.firstArg).core).tracker.getIntegerFlag(((MeasurementCore) ((EventManager) this.firstArg).core).getSessionRecord().getAppId(), ConfigRegistry.eventFlag));
                    } finally {
                        ((AtomicReference) this.secondArg).notify();
                    }
                }
                return;
            case 3:
                Object pendingRequest = this.secondArg;
                AppInstanceIdFetcher connector = (AppInstanceIdFetcher) this.firstArg;
                AppInstanceIdProvider inBackground = connector.service;
                // With no bound service the request is dropped and only an error is logged.
                if (inBackground == null) {
                    Logger logger = ((MeasurementCore) connector.core).storageStore;
                    MeasurementCore.requireInitializedComponent(logger);
                    logger.error.logMessage("Failed to send measurementEnabled to service");
                    return;
                }
                try {
                    Preconditions.checkNotNull((zzq) pendingRequest);
                    // notifyMeasurementEnabled runs only when registerClient returns without a
                    // RemoteException.
                    inBackground.registerClient((zzq) pendingRequest);
                    ((AppInstanceIdFetcher) this.firstArg).notifyMeasurementEnabled();
                } catch (RemoteException e) {
                    Logger logger2 = ((MeasurementCore) connector.core).storageStore;
                    MeasurementCore.requireInitializedComponent(logger2);
                    logger2.error.logValue(e, "Failed to send measurementEnabled to the service");
                }
                return;
            default:
                // Reached for code 4 from the two-argument constructor and for any other unknown
                // code.
                AppMeasurementSink appMeasurementSink2 = (AppMeasurementSink) this.secondArg;
                appMeasurementSink2.connect();
                Runnable runnable = (Runnable) this.firstArg;
                appMeasurementSink2.getThreadChecker().assertRunsOnThread();
                // The pending list is created on first use; scheduleUploadIfIdle is called after
                // each add.
                if (appMeasurementSink2.pendingRequests == null) {
                    appMeasurementSink2.pendingRequests = new ArrayList<>();
                }
                appMeasurementSink2.pendingRequests.add(runnable);
                appMeasurementSink2.scheduleUploadIfIdle();
                return;
        }
    }

    /**
     * Builds a code-1 task: firstArg is the screen name and secondArg the event manager.
     */
    public DispatchTask(EventManager eventManager, String str) {
        this.taskType = 1;
        this.secondArg = eventManager;
        this.firstArg = str;
    }

    /**
     * Builds a code-4 task, which the default branch handles by queueing the runnable on the sink.
     */
    public DispatchTask(AppMeasurementSink sink, Runnable runnable) {
        this.taskType = 4;
        this.secondArg = sink;
        this.firstArg = runnable;
    }
}
