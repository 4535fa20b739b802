/*
 * Relays native-ad load, event, click and impression notifications from EventCallback and the
 * AdLoadedNotifier and AdEventNotifier listener interfaces to the listener, which every method
 * casts to xj. Most handlers follow one sequence: a null check through getClass(), the main-thread
 * check, a message to kr.OooO0O0, then one method on callback.OooO00o, with any RemoteException
 * passed to kr.OooO. onAdOpened and onAdImpression first read the NativeAdData in callback.OooO0O0
 * and callback.OooO0OO. They go on only if OooO0OO is set or the matching override flag is true.
 * onAdClosed forwards nothing.
 */
package com.google.ads.mediation;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.kr;
import com.google.android.gms.internal.ads.xj;

import ads.format.EventCallback;
import adload.LoadError;

import ads.mediation.LegacyAdSettings;

import app.internal.Preconditions;

import nativead.AdEventNotifier;
import nativead.AdLoadedNotifier;

public final class AdEventListener extends EventCallback implements AdLoadedNotifier.LoadedListener, AdEventNotifier.EventListener, AdEventNotifier.ClickListener {
    public final AbstractAdViewAdapter adapter;
    /**
     * Declared as LegacyAdSettings, but every handler casts it to xj, so any other implementation
     * fails with ClassCastException on the first event.
     */
    public final LegacyAdSettings listener;

    public AdEventListener(AbstractAdViewAdapter abstractAdViewAdapter, LegacyAdSettings legacyAdSettings) {
        this.adapter = abstractAdViewAdapter;
        this.listener = legacyAdSettings;
    }

    @Override
    public final void onAdLoaded() {
        // This calls OooO0o0 with the "onAdClosed" message, the same remote method and message
        // that the other listeners here use when an ad closes or is dismissed.
        xj callback = (xj) this.listener;
        // getClass() on a null listener throws NullPointerException before the thread check or any
        // remote call.
        callback.getClass();
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        kr.OooO0O0("Adapter called onAdClosed.");
        try {
            callback.OooO00o.OooO0o0();
        } catch (RemoteException e) {
            // The failure is passed to kr.OooO and not rethrown, so the caller returns normally.
            kr.OooO("#007 Could not call remote method.", e);
        }
    }

    /**
     * Errors go straight to xj.OooO0Oo with no main-thread check in this class.
     */
    @Override
    public final void onEvent(LoadError error) {
        ((xj) this.listener).OooO0Oo(error);
    }

    /**
     * The empty body means a close event reaches no remote method from this listener.
     */
    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdOpened() {
        NativeAdData nativeAdData;
        xj callback = (xj) this.listener;
        callback.getClass();
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        nativeAdData = callback.OooO0O0;
        // Without the alternate delegate, the mapped ad must opt in to impression forwarding
        if (callback.OooO0OO == null) {
            // If OooO0OO is set, this block is skipped and the call goes through even when OooO0O0
            // is null. If OooO0OO is null and the ad has overrideImpressionRecording false, the
            // method stops at the message below.
            if (nativeAdData == null) {
                kr.OooO("#007 Could not call remote method.", null);
                return;
            }
            if (!nativeAdData.overrideImpressionRecording) {
                kr.OooO0O0("Could not call onAdImpression since setOverrideImpressionRecording is not set to true");
                return;
            }
        }
        kr.OooO0O0("Adapter called onAdImpression.");
        try {
            // OooOOo0 is the call that follows the "onAdImpression" message.
            callback.OooO00o.OooOOo0();
        } catch (RemoteException e) {
            kr.OooO("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdClicked() {
        xj callback = (xj) this.listener;
        callback.getClass();
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        // This forwards to OooOOOo with the "onAdOpened" message, the same call other listeners
        // here make when an ad is shown or opened.
        kr.OooO0O0("Adapter called onAdOpened.");
        try {
            callback.OooO00o.OooOOOo();
        } catch (RemoteException e) {
            kr.OooO("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdImpression() {
        NativeAdData nativeAdData;
        xj callback = (xj) this.listener;
        callback.getClass();
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        nativeAdData = callback.OooO0O0;
        // Without the alternate delegate, the mapped ad must opt in to click forwarding
        if (callback.OooO0OO == null) {
            // A null OooO0O0 with no OooO0OO is reported through kr.OooO with a null exception,
            // and nothing is forwarded.
            if (nativeAdData == null) {
                kr.OooO("#007 Could not call remote method.", null);
                return;
            }
            if (!nativeAdData.overrideClickHandling) {
                kr.OooO0O0("Could not call onAdClicked since setOverrideClickHandling is not set to true");
                return;
            }
        }
        kr.OooO0O0("Adapter called onAdClicked.");
        try {
            // OooO0Oo is the remote method that BannerListenerForwarder.onAdClicked also calls.
            callback.OooO00o.OooO0Oo();
        } catch (RemoteException e) {
            kr.OooO("#007 Could not call remote method.", e);
        }
    }
}
