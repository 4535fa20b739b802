/*
 * Runs the ads SDK start for one manager on whatever thread executes it, holding the manager's
 * settingLock for the whole call.
 */
package adclient;

import android.content.Context;

/**
 * MobileAds' start on a background executor (App.initAd runs it there): kind 0 of the merged
 * runnable app.ads.client.AnalyticsRunner, split out under the name App calls.
 */
public class InitTask implements Runnable {
    /**
     * target holds the Context and argument the MobileAdsManager, matching the constructor, and
     * run casts each back, so they must stay in that pairing.
     */
    public final Object target;
    public final Object argument;

    public InitTask(MobileAdsManager queue, Context context) {
        this.argument = queue;
        this.target = context;
    }

    @Override
    public final void run() {
        MobileAdsManager queue = (MobileAdsManager) this.argument;
        Context context = (Context) this.target;
        // the start runs under settingLock, so it is serialised with anything else holding
        // that lock.
        synchronized (queue.settingLock) {
            queue.startInitialization(context);
        }
    }
}
