/*
 * A Runnable that uses an integer kind to pick one of four jobs, casting its two untyped arguments
 * to whatever that job needs. Kind 0 loads an ad request into a BaseAdView. Kind 1 adds or clears
 * a conditional property through the measurement sink. Kind 2 stores an int config value in a
 * shared AtomicReference. Any other kind sends app launch data to the instance-id service.
 */
package ads.format;

import android.os.RemoteException;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.internal.ads.om;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzq;

import java.util.concurrent.atomic.AtomicReference;

import app.internal.Preconditions;

import app.measurement.ConfigRegistry;
import app.measurement.AppInstanceIdProvider;
import app.measurement.Logger;
import app.measurement.MeasurementCore;
import app.measurement.ClientWrapper;
import app.measurement.EventManager;
import app.measurement.AppInstanceIdFetcher;
import app.measurement.AppMeasurementSink;

public final class AdViewTask implements Runnable {
    public final int kind;
    public final Object arg1;
    public final Object arg2;

    /**
     * Kind 0 shortcut: the view goes in arg2 and the request in arg1, matching the casts in run.
     */
    public AdViewTask(BaseAdView baseAdView, AdRequestConfig adRequestConfig) {
        this.kind = 0;
        this.arg2 = baseAdView;
        this.arg1 = adRequestConfig;
    }

    public AdViewTask(int i, Object obj, Object obj2) {
        this.kind = i;
        this.arg1 = obj;
        this.arg2 = obj2;
    }

    public final void run() {
        int kind = this.kind;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        // Arrow cases do not fall through, so only one branch runs per task.
        switch (kind) {
            case 0 -> {
            BaseAdView baseAdView = (BaseAdView) arg2;
            AdRequestConfig adRequest = (AdRequestConfig) arg1;
            try {
                baseAdView.OooOo0O.loadAd(adRequest.request);
            } catch (IllegalStateException e) {
                // A load that fails with IllegalStateException is reported against the view's
                // context and does not propagate out of run.
                om.OooO00o(baseAdView.getContext()).OooO0Oo("BaseAdView.loadAd", e);
            }
        }
            case 1 -> {
            ClientWrapper wrapper = (ClientWrapper) arg1;
            // The sink must be connected before the property's app info is looked up.
            wrapper.sink.checkConnected();
            zzac property = (zzac) arg2;
            // A null result from OoooO selects clearing the property; any other value selects
            // adding it.
            if (property.OooOo.OoooO() == null) {
                AppMeasurementSink sink = wrapper.sink;
                sink.getClass();
                String str = property.OooOo0O;
                Preconditions.checkNotNull(str);
                // With no app info for the property's app id, the property is neither added nor
                // cleared.
                zzq appInfo = sink.getAppInfo(str);
                if (appInfo != null) {
                    sink.clearConditionalProperty(property, appInfo);
                }
            } else {
                AppMeasurementSink sink = wrapper.sink;
                sink.getClass();
                String str = property.OooOo0O;
                Preconditions.checkNotNull(str);
                zzq appInfo = sink.getAppInfo(str);
                if (appInfo != null) {
                    sink.addConditionalProperty(property, appInfo);
                }
            }
        }
            case 2 -> {
            AtomicReference atomicReference = (AtomicReference) arg2;
            // Holding the reference's monitor is required for notify; the finally wakes a waiting
            // thread even if the lookup throws.
            synchronized (atomicReference) {
                try {
                    atomicReference.set(((MeasurementCore) ((EventManager) arg1).core).tracker.getInt(((MeasurementCore) ((EventManager) arg1).core).getIdentity().getAppId(), ConfigRegistry.eventFlag));
                } finally {
                    ((AtomicReference) arg2).notify();
                }
            }
        }
            default -> {
            zzq zzqVar = (zzq) arg2;
            AppInstanceIdFetcher appLaunchHolder = (AppInstanceIdFetcher) arg1;
            AppInstanceIdProvider provider = appLaunchHolder.service;
            // Without a bound service, the launch data is dropped and only logged.
            if (provider == null) {
                Logger store = ((MeasurementCore) appLaunchHolder.core).storageStore;
                MeasurementCore.requireInitialized(store);
                store.errorLog.log("Discarding data. Failed to send app launch");
            } else {
                try {
                    Preconditions.checkNotNull(zzqVar);
                    // The queued send and finishFetch run only if registration does not throw.
                    provider.registerClient(zzqVar);
                    // No local store holds data for the service in this build, so there is nothing to flush.
                    ((AppInstanceIdFetcher) arg1).sendQueued(provider, null, zzqVar);
                    ((AppInstanceIdFetcher) arg1).finishFetch();
                } catch (RemoteException e) {
                    // A RemoteException from any of the three calls skips the rest and is logged.
                    Logger store = ((MeasurementCore) appLaunchHolder.core).storageStore;
                    MeasurementCore.requireInitialized(store);
                    store.errorLog.logWithValue(e, "Failed to send app launch to the service");
                }
            }
        }
        }
    }

}
