/*
 * Instances come only from load, which passes Tracker::new to LocalFullScreenAd as the factory.
 */
package appopen;

import android.app.Activity;
import android.content.Context;

import ads.format.AdRequestConfig;
import app.ads.BaseTask;
import app.ads.client.AdLoadCallback;
import app.ads.client.LocalFullScreenAd;

/**
 * Stand-in for the ads SDK's AppOpenAd, made on this device (see LocalFullScreenAd).
 */
public final class Tracker extends LocalFullScreenAd {
    public abstract static class LoadListener extends AdLoadCallback {
    }

    Tracker(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequestConfig request, LoadListener listener) {
        LocalFullScreenAd.load(context, adUnitId, request, listener, Tracker::new);
    }

    public void setFullScreenContentCallback(BaseTask callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        showContent(activity);
    }
}
