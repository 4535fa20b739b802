/*
 * Native ad load listener that stores each delivered ad object in the given MainFragment's exitAd
 * field, replacing any earlier value.
 */
package fragment;

import com.google.android.gms.internal.ads.nl;

import free.download.videoplayer.videodownloader.MainFragment;

import ads.nativead.NativeAdData;

public final class AdLoadCallback implements NativeAdData.NativeAdLoadListener {
    public final MainFragment fragment;

    public AdLoadCallback(final MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNativeAdLoaded(final nl nativeAd) {
        this.fragment.exitAd = nativeAd;
    }
}
