/*
 * Forwards ad lifecycle events from the AdListener base to an optional EventCallback. Clicks,
 * closes, impressions, opens and loads map one to one. onAdFailedToLoad(int), onAdLeftApplication
 * and onAdRewardStub drop their events. A load failure arrives instead as a zze, whose o000oOoO()
 * result goes to callback.onEvent. Every forwarding method checks the callback for null, so a null
 * callback makes the adapter silent.
 */
package app.ads.client;

import com.google.android.gms.ads.internal.client.zze;

import ads.format.EventCallback;

//adapter
public final class AdListenerAdapter extends AdListener {
    /**
     * Set once in the constructor and may be null.
     */
    public final EventCallback callback;

    public AdListenerAdapter(EventCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdClicked() {
        if (callback != null) {
            callback.onAdClicked();
        }
    }

    @Override
    public final void onAdClosed() {
        if (callback != null) {
            callback.onAdClosed();
        }
    }

    /**
     * The bare error code, leaving the app and the reward stub are not forwarded; a load failure
     * reaches the callback through onAdFailedToLoadWithError.
     */
    @Override
    public final void onAdFailedToLoad(int code) {
    }

    @Override
    public final void onAdImpression() {
        if (callback != null) {
            callback.onAdImpression();
        }
    }

    @Override
    public final void onAdLeftApplication() {
    }

    @Override
    public final void onAdOpened() {
        if (callback != null) {
            callback.onAdOpened();
        }
    }

    @Override
    public final void onAdRewardStub() {
    }

    @Override
    public final void onAdLoaded() {
        if (callback != null) {
            callback.onAdLoaded();
        }
    }

    /**
     * This is the only path by which a load error reaches the callback, through onEvent rather
     * than a named failure method.
     */
    @Override
    public final void onAdFailedToLoadWithError(zze event) {
        if (callback != null) {
            callback.onEvent(event.o000oOoO());
        }
    }
}
