/*
 * Runs one of two deferred jobs, chosen by which constructor built it; each constructor fills the
 * shared target, payload and request fields. The first constructor sets mode 0. When run, that job
 * checks the client's sink connection and passes the zzac record to the sink as either a clear or
 * an add of a conditional property. The second sets mode 1. That job fetches an app instance id
 * through the fetcher's service only when analytics storage consent is granted, and caches the id
 * when one comes back. Each exit path of the mode-1 job then hands the id, or null, and the
 * payload to the core's permissionChecker.dispatch.
 */
package app.measurement;

import android.os.RemoteException;

import app.internal.Preconditions;

import com.google.android.gms.internal.measurement.o000OO0O_2;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzq;

public final class AppInstanceIdTask implements Runnable {
   /**
    * Picks the branch in run: 0 takes the client/record job and any other value takes the fetch
    * job. The two constructors set only 0 or 1.
    */
   public final int mode;
   /**
    * Holds a ClientWrapper in mode 0 and an AppInstanceIdFetcher in mode 1. run casts it by mode,
    * so the two must stay paired.
    */
   public final Object target;
   /**
    * Holds a zzac record in mode 0 and an o000OO0O_2 value in mode 1. In mode 1 it is passed
    * unchanged to every dispatch call.
    */
   public final Object payload;
    public final zzq request;

    /**
     * Builds the mode-0 job. request is forwarded to the sink alongside the record.
     */
    public AppInstanceIdTask(ClientWrapper client, zzac record, zzq request) {
        this.mode = 0;
        this.target = client;
        this.payload = record;
        this.request = request;
    }

    @Override
    public final void run() {
        int i = this.mode;
        zzq request = this.request;
        Object record = this.payload;
        Object target = this.target;
        // Mode 0 matches the first case; every other value falls to the default fetch branch.
        switch (i) {
            case 0:
                {
                    ClientWrapper client = (ClientWrapper) target;
                    client.sink.checkConnected();
                    zzac event = (zzac) record;
                    Object payloadValue = event.OooOo.OoooO();
                    AppMeasurementSink sink = client.sink;
                    // Records whose nested value is null go through clearConditionalProperty. All others
                    // go through addConditionalProperty.
                    if (payloadValue == null) {
                        sink.clearConditionalProperty(event, request);
                    } else {
                        sink.addConditionalProperty(event, request);
                    }
                    return;
                }
            default:
                // Stays null unless fetchAppInstanceId returns. Each dispatch below reports
                // whatever this holds at that moment, so the consent-denied, missing-provider and
                // RemoteException exits report null.
                String appInstanceId = null;
                MeasurementCore core;
                // The nested labels give each exit its own dispatch tail. Finishing the try
                // normally reaches the first tail, breaking block3 (no provider) the second,
                // block2 (consent denied) the third, and block1 (RemoteException) the last.
                block1:
                {
                    block2:
                    {
                        block3:
                        {
                            // The outer catch also covers failures raised inside the
                            // RemoteException handler, so dispatch still runs before such an error
                            // leaves run.
                            try {
                                try {
                                    ConsentManager settingsStore = ((MeasurementCore) ((AppInstanceIdFetcher) target).core).settingsStore;
                                    MeasurementCore.requireCreated(settingsStore);
                                    // The fetch happens only under analytics storage consent. The
                                    // denied branch also wipes any id cached earlier.
                                    if (settingsStore.getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                                        AppInstanceIdFetcher fetcher = (AppInstanceIdFetcher) target;
                                        AppInstanceIdProvider provider = fetcher.service;
                                        // With no provider, the fetch is skipped, both caches are
                                        // left as they were, and null is dispatched.
                                        if (provider == null) {
                                            Logger logger2 = ((MeasurementCore) fetcher.core).storageStore;
                                            MeasurementCore.requireInitializedComponent(logger2);
                                            logger2.errorLogger.info("Failed to get app instance id");
                                            break block3;
                                        }
                                        Preconditions.checkNotNull(request);
                                        appInstanceId = provider.fetchAppInstanceId(request);
                                        // A null result leaves both caches untouched. A non-null
                                        // id is written to the lifecycle tracker's reference and
                                        // to the consent manager's cache. finishFetch runs
                                        // afterwards in both cases.
                                        if (appInstanceId != null) {
                                            EventManager lifecycleTracker2 = ((MeasurementCore) ((AppInstanceIdFetcher) target).core).lifecycleTracker;
                                            MeasurementCore.requireInitialized(lifecycleTracker2);
                                            lifecycleTracker2.appInstanceIdRef.set(appInstanceId);
                                            ConsentManager consentManager2 = ((MeasurementCore) ((AppInstanceIdFetcher) target).core).settingsStore;
                                            MeasurementCore.requireCreated(consentManager2);
                                            consentManager2.appInstanceIdCache.set(appInstanceId);
                                        }
                                        ((AppInstanceIdFetcher) target).finishFetch();
                                    } else {
                                        Logger logger = ((MeasurementCore) ((AppInstanceIdFetcher) target).core).storageStore;
                                        MeasurementCore.requireInitializedComponent(logger);
                                        logger.infoLogger.info("Analytics storage consent denied; will not get app instance id");
                                        EventManager lifecycleTracker = ((MeasurementCore) ((AppInstanceIdFetcher) target).core).lifecycleTracker;
                                        MeasurementCore.requireInitialized(lifecycleTracker);
                                        // Both caches are reset to null, so an id fetched under
                                        // earlier consent does not stay cached once consent is
                                        // denied.
                                        lifecycleTracker.appInstanceIdRef.set(null);
                                        ConsentManager consentManager = ((MeasurementCore) ((AppInstanceIdFetcher) target).core).settingsStore;
                                        MeasurementCore.requireCreated(consentManager);
                                        consentManager.appInstanceIdCache.set(null);
                                        break block2;
                                    }
                                } catch (RemoteException e) {
                                    Logger logger3 = ((MeasurementCore) ((AppInstanceIdFetcher) target).core).storageStore;
                                    MeasurementCore.requireInitializedComponent(logger3);
                                    // The RemoteException is logged as an error and not rethrown.
                                    // The block1 tail then dispatches a null id.
                                    logger3.errorLogger.error(e, "Failed to get app instance id");
                                    break block1;
                                }
                            } catch (Throwable e) {
                                // Any other failure still reaches dispatch before being rethrown.
                                // For example, if finishFetch throws after a successful fetch,
                                // dispatch receives the fetched id.
                                MeasurementUtils permissionChecker2 = ((MeasurementCore) ((AppInstanceIdFetcher) target).core).permissionChecker;
                                MeasurementCore.requireCreated(permissionChecker2);
                                permissionChecker2.dispatch(appInstanceId, (o000OO0O_2) payload);
                                throw e;
                            }
                            // Normal completion: consent was granted and the provider was called.
                            // appInstanceId is still null here if the provider returned null.
                            core = (MeasurementCore) ((AppInstanceIdFetcher) target).core;
                            MeasurementUtils permissionChecker = core.permissionChecker;
                            MeasurementCore.requireCreated(permissionChecker);
                            permissionChecker.dispatch(appInstanceId, (o000OO0O_2) payload);
                            return;
                        }
                        core = (MeasurementCore) ((AppInstanceIdFetcher) target).core;
                        MeasurementUtils permissionChecker3 = core.permissionChecker;
                        MeasurementCore.requireCreated(permissionChecker3);
                        permissionChecker3.dispatch(appInstanceId, (o000OO0O_2) payload);
                        return;
                    }
                    core = (MeasurementCore) ((AppInstanceIdFetcher) target).core;
                    MeasurementUtils permissionChecker4 = core.permissionChecker;
                    MeasurementCore.requireCreated(permissionChecker4);
                    permissionChecker4.dispatch(appInstanceId, (o000OO0O_2) payload);
                    return;
                }
                core = (MeasurementCore) ((AppInstanceIdFetcher) target).core;
                MeasurementUtils permissionChecker5 = core.permissionChecker;
                MeasurementCore.requireCreated(permissionChecker5);
                permissionChecker5.dispatch(appInstanceId, (o000OO0O_2) payload);
                return;
        }
    }

   /**
    * Builds the mode-1 job. request is checked non-null only inside run, just before the provider
    * is called.
    */
   public AppInstanceIdTask(AppInstanceIdFetcher fetcher, zzq request, o000OO0O_2 event) {
      this.mode = 1;
      this.target = fetcher;
       this.request = request;
      this.payload = event;
   }
}
