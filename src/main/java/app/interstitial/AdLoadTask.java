/*
 * Runnable that starts an interstitial load away from the caller: it builds a loader from the
 * Context and the string and gives it the wrapped request and the handler. An
 * IllegalStateException is reported under the "InterstitialAd.load" tag rather than thrown.
 */
package app.interstitial;

import android.content.Context;

import com.google.android.gms.internal.ads.eh;
import com.google.android.gms.internal.ads.om;

import ads.format.AdRequestConfig;

/**
 * InterstitialAd.load's runnable: errorKey holds the Context and listener the handler. (The
 * merged runnable's measurement kind is MeasurementEventTask.)
 */
public final class AdLoadTask implements Runnable {
    public final int kind;
    public final Object listener;
    public final String eventName;
    public final Object errorKey;
    public final Object payload;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.errorKey;
                AdRequestConfig adRequestWrapper = (AdRequestConfig) this.payload;
                try {
                    new eh(context, this.eventName).OooO0o(adRequestWrapper.request, (BaseEventHandler) this.listener);
                } catch (IllegalStateException e) {
                    om.OooO00o(context).OooO0Oo("InterstitialAd.load", e);
                }
                return;
        }
    }

    /**
     * Kind is fixed at 0, so run always performs the load branch.
     */
    public AdLoadTask(Context context, String str, AdRequestConfig adRequestWrapper, BaseEventHandler iAdEventHandler) {
        this.kind = 0;
        this.errorKey = context;
        this.eventName = str;
        this.payload = adRequestWrapper;
        this.listener = iAdEventHandler;
    }
}
