/*
 * Runnable that applies developer-supplied consent only when the session record has no app id.
 * When an id is present, it logs a message and applies nothing.
 */
package app.measurement;

import android.os.Bundle;
import android.text.TextUtils;

public final class DeveloperConsentTask implements Runnable
{
    public final EventManager service;
    public final Bundle params;
    public final long timestamp;

    public DeveloperConsentTask(EventManager service, Bundle params, long timestamp) {
        this.service = service;
        this.params = params;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        EventManager tracker = service;
        // TextUtils.isEmpty counts both a null id and an empty id as missing, so either one leads
        // to applyConsent.
        if (TextUtils.isEmpty(((MeasurementCore) tracker.core).getSessionRecord().getGoogleAppId())) {
            // The timestamp passed on is the one captured at construction, not the time the task
            // actually runs.
            tracker.applyConsent(params, 0, timestamp);
            return;
        }
        Logger storageStore = ((MeasurementCore) tracker.core).storageStore;
        MeasurementCore.requireInitializedComponent(storageStore);
        storageStore.logger.log("Using developer consent only; google app id found");
    }
}
