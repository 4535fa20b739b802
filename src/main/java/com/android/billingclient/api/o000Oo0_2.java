/*
 * Adds no behaviour to InitTask; construction passes the manager and context straight to it.
 */
package com.android.billingclient.api;

import android.content.Context;

import adclient.InitTask;
import adclient.MobileAdsManager;

/**
 * MobileAds' start on the second executor (App.initAd): the same job as adclient.InitTask.
 */
public final class o000Oo0_2 extends InitTask {
    public o000Oo0_2(MobileAdsManager manager, Context context) {
        super(manager, context);
    }
}
