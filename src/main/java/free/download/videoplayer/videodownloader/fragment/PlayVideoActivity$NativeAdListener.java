package free.download.videoplayer.videodownloader.fragment;

import app.util.FileOpener;

import android.util.Log;

import ads.format.AdError;
import ads.format.EventCallback;

public final class PlayVideoActivity$NativeAdListener extends EventCallback {

    @Override
    public void onEvent(AdError adError) {
        Log.d("player-down", "Failed to load native ad: " + adError.toString());
    }

    @Override
    public void onAdClosed() {
        Log.d("player-down", "onAdLoaded: native ad loaded");
    }

    @Override
    public void onAdClicked() {

    }

    /**
     * Impressions, not clicks, are passed to FileOpener.trackAdClick. onAdClicked does nothing.
     */
    @Override
    public void onAdImpression() {
        Log.d("player-down", "onAdClicked: native ad click");
        FileOpener.trackAdClick();
    }

}
