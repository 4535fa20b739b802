package adclient;

import android.content.Context;

import app.ads.client.AnalyticsRunner;

/**
 * MobileAds' background start (App.initAd runs it on an executor): the project's AnalyticsRunner
 * kind 0 under the name App calls.
 */
public final class InitTask extends AnalyticsRunner {
    public InitTask(MobileAdsManager manager, Context context) {
        super(manager, context);
    }
}
