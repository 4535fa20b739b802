package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzl;

import adclient.AdRequestConverter;
import adload.LoadError;
import app.ads.client.AdLoadCallback;
import app.ads.client.AdRequest;
import app.ads.client.LocalAdLoader;
import app.interstitial.FragmentHost;

/**
 * Stand-in for the ads SDK's InterstitialAd implementation (obfuscated name eh). OooO0o loads it
 * for a request: with no Google Play services to load in, it answers on the main looper, loaded
 * or failed as LocalAdLoader decides for the ad unit and request.
 */
public final class eh extends FragmentHost {
    private final Context context;

    public eh(Context context, String adUnitId) {
        super(adUnitId);
        this.context = context;
    }

    public void OooO0o(AdRequest request, final AdLoadCallback callback) {
        zzl parcel = AdRequestConverter.convert(context, request);
        final int error = LocalAdLoader.errorCode(adUnitId, parcel);
        fr.OooO0O0.post(new Runnable() {
            @Override
            public void run() {
                if (error >= 0) {
                    callback.onAdFailedToLoad(new LoadError(error, LocalAdLoader.errorMessage(error), LocalAdLoader.ERROR_DOMAIN));
                } else {
                    callback.onAdLoaded(eh.this);
                }
            }
        });
    }
}
