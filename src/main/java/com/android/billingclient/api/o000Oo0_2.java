package com.android.billingclient.api;

import android.content.Context;

import adclient.MobileAdsManager;
import app.ads.client.AnalyticsRunner;

/**
 * MobileAds' start on the second executor (App.initAd): the same job as adclient.InitTask, the
 * project's AnalyticsRunner kind 0.
 */
public final class o000Oo0_2 extends AnalyticsRunner {
    public o000Oo0_2(MobileAdsManager manager, Context context) {
        super(manager, context);
    }
}
