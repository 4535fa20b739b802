/*
 * Each method builds one kind of ad manager or view delegate from AdChoicesInfo arguments; all but
 * two take a version number, and only the search manager takes an ad unit id without an adapter
 * creator.
 */
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.iq;
import com.google.android.gms.internal.ads.ko;
import com.google.android.gms.internal.ads.mc;
import com.google.android.gms.internal.ads.rl;
import com.google.android.gms.internal.ads.yi;
import com.google.android.gms.internal.ads.yl;

import adchoices.AdChoicesInfo;
import app.ads.client.AdViewController;
import app.ads.client.IAdLoaderBuilder;
import app.ads.client.IInAppPurchaseManager;
import app.ads.client.IRewardedVideoAdManager;

/**
 * Stand-in for the ads SDK's client API (the remote SDK's factory of ad managers that
 * app.ads.client.ClientApiStub dispatches to); only the calls the stub makes. Nothing here
 * implements it: there is no remote ads SDK.
 */
public interface ClientApi {
    AdViewController createBannerAdManager(AdChoicesInfo context, zzq adSize, String adUnitId, yi adapterCreator, int version);

    AdViewController createAdManagerWithOptions(AdChoicesInfo context, zzq adSize, String adUnitId, yi adapterCreator, int version);

    IAdLoaderBuilder createAdLoaderBuilder(AdChoicesInfo context, String adUnitId, yi adapterCreator, int version);

    mc createNativeAdViewDelegate(AdChoicesInfo frame, AdChoicesInfo container);

    yl createAdOverlay(AdChoicesInfo activity);

    IInAppPurchaseManager createInAppPurchaseManager(AdChoicesInfo activity, int version);

    AdViewController createSearchAdManager(AdChoicesInfo context, zzq adSize, String adUnitId, int version);

    ko createVideoAdManager(AdChoicesInfo context, String adUnitId, yi adapterCreator, int version);

    AdViewController createInterstitialAdManager(AdChoicesInfo context, zzq adSize, String adUnitId, yi adapterCreator, int version);

    iq createRewardedVideoAd(AdChoicesInfo context, yi adapterCreator, int version);

    rl createNativeAdViewHolderDelegate(AdChoicesInfo context, yi adapterCreator, int version);

    IRewardedVideoAdManager createRewardedVideoAdManager(AdChoicesInfo context, yi adapterCreator, int version);
}
