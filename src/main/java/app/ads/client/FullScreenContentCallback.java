/*
 * Declares one callback per full-screen ad event; only the failure to show carries data, a zze
 * error.
 */
package app.ads.client;

import com.google.android.gms.ads.internal.client.zze;

/**
 * The events of a full-screen ad that FullScreenContentCallbackStub hands on.
 */
public interface FullScreenContentCallback {
    void onAdFailedToShow(zze error);

    void onAdDismissed();

    void onAdShown();

    void onAdImpression();

    void onAdClicked();
}
