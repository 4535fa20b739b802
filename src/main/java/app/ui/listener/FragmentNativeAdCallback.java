/*
 * Binds a fragment to a container view id and an ad layout id, then forwards both ids with each
 * loaded native ad to BaseSupportFragment.addNativeAdToContainer.
 */
package app.ui.listener;

import android.view.View;

import com.google.android.gms.internal.ads.nl;

import free.download.videoplayer.videodownloader.base.BaseSupportFragment;

import ads.nativead.NativeAdData;

/**
 * <p>Hands a loaded native ad to the fragment, which places it in its container.</p>
 */
public final class FragmentNativeAdCallback implements NativeAdData.NativeAdLoadListener {

    public final int containerId;

    /**
     * Layout resource id, passed through unchanged.
     */
    public final int layoutId;

    public final View view;

    public final BaseSupportFragment fragment;

    public FragmentNativeAdCallback(BaseSupportFragment fragment, int containerId,
                                    int layoutId) {
        this.fragment = fragment;
        // view is always null here, so addNativeAdToContainer always receives a null view.
        this.view = null;
        this.containerId = containerId;
        this.layoutId = layoutId;
    }

    @Override
    public final void onNativeAdLoaded(nl nativeAd) {
        fragment.addNativeAdToContainer(nativeAd, view, containerId, layoutId);
    }
}
