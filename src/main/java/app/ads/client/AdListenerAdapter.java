package app.ads.client;

import com.google.android.gms.ads.internal.client.zze;

import ads.format.EventCallback;

//adapter
public final class AdListenerAdapter extends AdListener {
    public final EventCallback callback;

    /**
     * A null callback is allowed. Every event is then dropped, so each handler checks for null.
     */
    public AdListenerAdapter(EventCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdClicked() {
        if (callback != null) {
            callback.onAdImpression();
        }
    }

    @Override
    public final void onAdClosed() {
        if (callback != null) {
            callback.onAdClosed();
        }
    }

    /**
     * Load failures, leaving the app and reward stubs are not forwarded.
     */
    @Override
    public final void onAdFailedToLoad(int code) {
    }

    @Override
    public final void onAdImpression() {
        if (callback != null) {
            callback.onAdClicked();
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
    public final void onAdCompleted() {
        if (callback != null) {
            callback.onAdLoaded();
        }
    }

    @Override
    public final void onRewarded(zze event) {
        // The event is passed to the callback unchanged and must not be null.
        if (callback != null) {
            callback.onEvent(event.o000oOoO());
        }
    }
}
