/*
 * Carries an event name, origin, flag and shared result reference onto a worker thread, runs the
 * host fetcher's thread and initialization checks, builds request info, and queues a v82 task
 * holding all of these to run once connected.
 */
package measurement;

import app.measurement.*;

import com.google.android.gms.internal.ads.v82;
import com.google.android.gms.measurement.internal.zzq;

import java.util.concurrent.atomic.AtomicReference;

public final class ServiceRequestRunnable implements Runnable {

    public final EventManager owner;
    /**
     * Shared with the caller, it is not filled here but handed on to the v82 task.
     */
    public final AtomicReference resultRef;
    public final String eventName;
    public final String origin;
    public final boolean flag;

    public ServiceRequestRunnable(EventManager owner, 
                     AtomicReference resultRef, 
                     String eventName, 
                     String origin, 
                     boolean flag) {
        this.owner     = owner;
        this.resultRef = resultRef;
        this.eventName = eventName;
        this.origin    = origin;
        this.flag      = flag;
    }

    @Override
    public final void run() {
        AppInstanceIdFetcher sessionManager = 
            ((MeasurementCore) owner.host).getAppInstanceIdFetcher();
        AtomicReference resultRef = this.resultRef;
        String eventName = this.eventName;
        String origin = this.origin;
        boolean flag = this.flag;
        // Both checks come before buildRequestInfo, so request info is built only after they are
        // passed.
        sessionManager.checkOnWorkerThread();
        sessionManager.checkInitialized();

        // The resulting info goes into the v82 task together with the captured values.
        zzq sessionInfo = sessionManager.buildRequestInfo(false);

        sessionManager.runWhenConnected(new v82(sessionManager, resultRef, 
                    eventName, origin, sessionInfo, flag));
    }
}
