package app.ui.listener;

import android.util.Log;

import ads.format.AdError;
import ads.format.EventCallback;

import app.util.FileOpener;

/**
 * Logs native ad events under the "player-down" tag. onAdClicked does nothing, and only
 * onAdImpression calls FileOpener.logClick.
 */
public final class NativeAdDebugListener extends EventCallback {

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onEvent(AdError adError) {
        Log.d("player-down", "Failed to load native ad: " + adError.toString());
    }

    @Override
    public final void onAdClosed() {
        Log.d("player-down", "onAdLoaded: native ad loaded");
    }

    @Override
    public final void onAdImpression() {
        Log.d("player-down", "onAdClicked: native ad click");
        FileOpener.logClick();
    }
}
