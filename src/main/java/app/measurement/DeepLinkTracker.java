/*
 * Stores and ages a deep link kept in the settings store of a MeasurementCore. storeDeepLink turns
 * a bundle of parameters into a URI string and saves it together with the current time.
 * hasDeepLinkTimestamp and isDeepLinkExpired read that time back to decide whether the stored link
 * is still fresh.
 */
package app.measurement;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class DeepLinkTracker {
    public final MeasurementCore measurementCore;

    public DeepLinkTracker(MeasurementCore measurementCore) {
        this.measurementCore = measurementCore;
    }

    public final void storeDeepLink(Bundle bundle, String str) {
        String builder;
        String str2;
        MeasurementCore measurementCore = this.measurementCore;
        ActionRecord eventQueueProcessor = measurementCore.eventLogger;
        MeasurementCore.requireInitializedComponent(eventQueueProcessor);
        eventQueueProcessor.assertOnWorkerThread();
        // Nothing is stored while measurement is disabled. An empty bundle gives a null string,
        // which the isEmpty check below also skips.
        if (!measurementCore.isMeasurementDisabled()) {
            if (bundle.isEmpty()) {
                builder = null;
            } else {
                // An empty source becomes the path auto; for example, source "" with bundle {k: v}
                // builds auto?k=v.
                if (true == str.isEmpty()) {
                    str2 = "auto";
                } else {
                    str2 = str;
                }
                Uri.Builder builder2 = new Uri.Builder();
                builder2.path(str2);
                for (String str3 : bundle.keySet()) {
                    builder2.appendQueryParameter(str3, bundle.getString(str3));
                }
                builder = builder2.build().toString();
            }
            if (!TextUtils.isEmpty(builder)) {
                ConsentManager consentManager = measurementCore.settingsStore;
                MeasurementCore.requireCreated(consentManager);
                consentManager.deepLink.set(builder);
                MeasurementCore.requireCreated(consentManager);
                measurementCore.timeSource.getClass();
                // This timestamp is what isDeepLinkExpired measures the link's age from.
                consentManager.deepLinkTimestamp.set(System.currentTimeMillis());
            }
        }
    }

    public final boolean hasDeepLinkTimestamp() {
        ConsentManager consentManager = this.measurementCore.settingsStore;
        MeasurementCore.requireCreated(consentManager);
        return consentManager.deepLinkTimestamp.get() > 0;
    }

    public final boolean isDeepLinkExpired() {
        if (!hasDeepLinkTimestamp()) {
            return false;
        }
        MeasurementCore measurementCore = this.measurementCore;
        measurementCore.timeSource.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        ConsentManager consentManager = measurementCore.settingsStore;
        MeasurementCore.requireCreated(consentManager);
        // Example: a link saved at 1000 ms, a current time of 6000 ms and an expiry of 3000 ms
        // give an elapsed time of 5000, so the link is expired. An elapsed time equal to the
        // expiry does not count as expired, and without a positive timestamp the method returns
        // false.
        long elapsed = currentTimeMillis - consentManager.deepLinkTimestamp.get();
        ConfigFlag expiryFlag = ConfigRegistry.DEEP_LINK_EXPIRY;
        return elapsed > measurementCore.tracker.getLong(null, expiryFlag);
    }
}
