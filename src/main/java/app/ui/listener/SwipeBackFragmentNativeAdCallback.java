/*
 * Fixes the container to R.id.native_ad_container and the layout to R.layout.sd_native_ad. For
 * each loaded ad it finds the container in the fragment's root view, makes it visible, inflates a
 * NativeAdView, lets the fragment fill it through populateNativeAdView, and appends it.
 */
package app.ui.listener;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.nl;

import free.download.videoplayer.videodownloader.R;
import free.download.videoplayer.videodownloader.base.BaseSwipeBackFragment;

import ads.nativead.NativeAdData;

/**
 * <p>Inflates the native ad layout for a loaded ad and adds it to the fragment's
 * ad container.</p>
 */
public final class SwipeBackFragmentNativeAdCallback implements NativeAdData.NativeAdLoadListener {

    public final int containerId;

    public final int layoutId;

    public final View view;

    public final BaseSwipeBackFragment fragment;

    public SwipeBackFragmentNativeAdCallback(BaseSwipeBackFragment fragment) {
        this.fragment = fragment;
        // view is always null, so the container is always looked up through fragment.getView().
        this.view = null;
        this.containerId = R.id.native_ad_container;
        this.layoutId = R.layout.sd_native_ad;
    }

    @Override
    public final void onNativeAdLoaded(nl nativeAd) {
        int i = layoutId;
        BaseSwipeBackFragment fragment = this.fragment;
        NativeAdView nativeAdView;
        FrameLayout frameLayout;
        // Any Throwable is swallowed, for example a null getView() or a failed cast; if it comes
        // after setVisibility, the container stays visible without the ad.
        try {
            View view = this.view;
            if (view == null) {
                frameLayout = (FrameLayout) fragment.getView().findViewById(containerId);
            } else {
                frameLayout = (FrameLayout) view.findViewById(containerId);
            }
            frameLayout.setVisibility(View.VISIBLE);
            // With a null parent the inflated view gets no layout params until addView applies the
            // container's defaults.
            nativeAdView = (NativeAdView) fragment.getLayoutInflater().inflate(i, null);
            fragment.populateNativeAdView(nativeAd, nativeAdView);
            frameLayout.addView(nativeAdView);
        } catch (Throwable th) {
        }
    }
}
