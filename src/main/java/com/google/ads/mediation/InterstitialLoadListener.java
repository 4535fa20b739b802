/*
 * Handles the result of an interstitial load. On failure it hands the error to the listener. On
 * success it stores the ad on the adapter, attaches an AdOpenCloseListener to the ad, and then
 * calls OooOOO on the listener's remote object after the main-thread check.
 */
package com.google.ads.mediation;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.kr;
import com.google.android.gms.internal.ads.xj;

import adload.LoadError;

import ads.mediation.LegacyAdRenderer;

import app.interstitial.BaseEventHandler;
import app.interstitial.FragmentHost;

import app.internal.Preconditions;

public final class InterstitialLoadListener extends BaseEventHandler {
    public final AbstractAdViewAdapter adapter;
    public final LegacyAdRenderer listener;

    public InterstitialLoadListener(AbstractAdViewAdapter abstractAdViewAdapter, LegacyAdRenderer legacyAdRenderer) {
        this.adapter = abstractAdViewAdapter;
        this.listener = legacyAdRenderer;
    }

    /**
     * On failure mInterstitialAd is left unchanged, and the error goes to xj.OooO0OO without a
     * thread check.
     */
    @Override
    public final void onAdFailedToLoad(LoadError error) {
        ((xj) this.listener).OooO0OO(error);
    }

    @Override
    public final void onAdLoaded(Object ad) {
        // The loaded object must be a FragmentHost, or the cast throws ClassCastException before
        // anything is stored.
        FragmentHost interstitialAd = (FragmentHost) ad;
        AbstractAdViewAdapter abstractAdViewAdapter = this.adapter;
        abstractAdViewAdapter.mInterstitialAd = interstitialAd;
        LegacyAdRenderer legacyAdRenderer = this.listener;
        // The show and dismiss callback is attached before the load is reported, so events from
        // the ad reach the listener once the listener learns of it.
        interstitialAd.setCallback(new AdOpenCloseListener(abstractAdViewAdapter, legacyAdRenderer));
        xj callback = (xj) legacyAdRenderer;
        callback.getClass();
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        kr.OooO0O0("Adapter called onAdLoaded.");
        try {
            callback.OooO00o.OooOOO();
        } catch (RemoteException e) {
            kr.OooO("#007 Could not call remote method.", e);
        }
    }
}
