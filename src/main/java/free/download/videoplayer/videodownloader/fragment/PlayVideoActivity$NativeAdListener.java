/*
 * Receives native ad events for PlayVideoActivity; failures and successful loads are only written
 * to the log under the "player-down" tag, impressions are ignored, and a click is logged before it
 * is tracked.
 */
package free.download.videoplayer.videodownloader.fragment;

import app.util.FileOpener;

import android.util.Log;

import adload.LoadError;
import ads.format.EventCallback;

public final class PlayVideoActivity$NativeAdListener extends EventCallback {

    @Override
    public void onEvent(LoadError adError) {
        Log.d("player-down", "Failed to load native ad: " + adError.toString());
    }

    @Override
    public void onAdLoaded() {
        Log.d("player-down", "onAdLoaded: native ad loaded");
    }

    @Override
    public void onAdImpression() {

    }

    /**
     * Clicks are passed to FileOpener.trackAdClick.
     */
    @Override
    public void onAdClicked() {
        Log.d("player-down", "onAdClicked: native ad click");
        FileOpener.trackAdClick();
    }

}
