package app.ads.client;

import adload.LoadError;

/**
 * Stand-in for the ads SDK's AdLoadCallback: the answer to a full-screen ad's load, the ad or
 * why it failed.
 */
public abstract class AdLoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadError error) {
    }
}
