/*
 * Listens to native ad events and writes a debug log line on load, on load failure and on click,
 * while impressions are ignored.
 */
package app.ui.listener;

import android.util.Log;

import adload.LoadError;
import ads.format.EventCallback;

import app.util.FileOpener;

/**
 * Logs native ad events under the "player-down" tag; a click is counted by FileOpener.logClick.
 */
public final class NativeAdDebugListener extends EventCallback {

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onEvent(LoadError adError) {
        // Relies on LoadError.toString for the failure detail.
        Log.d("player-down", "Failed to load native ad: " + adError.toString());
    }

    @Override
    public final void onAdLoaded() {
        Log.d("player-down", "onAdLoaded: native ad loaded");
    }

    @Override
    public final void onAdClicked() {
        Log.d("player-down", "onAdClicked: native ad click");
        // Runs after the log call, so the click is logged even if reporting it throws.
        FileOpener.logClick();
    }
}
