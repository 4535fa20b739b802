/*
 * Runs as a task that does no sending: it waits for measurement's storage logger to be ready and
 * then logs an error naming the bundle kind. The metadata and the bundle are kept but never read
 * by run.
 */
package ads.core;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzq;

import app.measurement.AppInstanceIdFetcher;
import app.measurement.Logger;
import app.measurement.MeasurementCore;

/**
 * Hands a bundle (kind 3: the default event parameters) for this app to the measurement service.
 * The service interface of this in-process build takes no such bundle, and no service is bound
 * (AppInstanceIdFetcher), so the bundle stays in the settings where the caller stored it and the
 * task logs that it could not be sent.
 */
public final class EventBundleTask implements Runnable {
    public final AppInstanceIdFetcher fetcher;
    public final zzq metadata;
    public final Bundle bundle;
    public final int kind;

    public EventBundleTask(AppInstanceIdFetcher fetcher, zzq metadata, Bundle bundle, int kind) {
        this.fetcher = fetcher;
        this.metadata = metadata;
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The fetcher's core must be a MeasurementCore, or this cast throws before anything is
        // logged.
        Logger logger = ((MeasurementCore) this.fetcher.core).storageStore;
        // The logger has to pass this check before its error channel is used.
        MeasurementCore.requireInitializedComponent(logger);
        // The kind is boxed so the log receives it as an object; for example, kind 3 logs that
        // message with 3.
        logger.error.logWithObject(Integer.valueOf(this.kind), "Failed to send bundle to service, kind");
    }
}
