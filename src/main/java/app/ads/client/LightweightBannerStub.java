/*
 * Ad manager for the lightweight SDK path, where loading never succeeds. loadAd passes a fixed
 * message to kr.OooO0Oo, posts an EventNotifier of type 0 to fr.OooO0O0 and returns false. That
 * notifier then calls OooOooO(1) on the listener stored by setAdListener. The listener field is
 * the only state: getters return null, false or an empty Bundle, and the remaining setters and
 * lifecycle calls do nothing.
 */
package app.ads.client;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzfl;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.internal.ads.ao;
import com.google.android.gms.internal.ads.fr;
import com.google.android.gms.internal.ads.ha;
import com.google.android.gms.internal.ads.kr;
import com.google.android.gms.internal.ads.p5;

import adchoices.AdChoicesInfo;

public final class LightweightBannerStub extends AdManagerStub {
    /**
     * Written only by setAdListener and read by EventNotifier when it runs. If it is null, the
     * failure event is dropped without any call.
     */
    public IAdListener listener;

    public LightweightBannerStub() {
    }

    @Override
    public final boolean loadAd(final zzl request) {
        kr.OooO0Oo("This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.");
        // The listener is looked up when the posted EventNotifier runs rather than captured here.
        fr.OooO0O0.post(new EventNotifier(0, this));
        return false;
    }

    @Override
    public final void setAdListener(IAdListener iAdListener) {
        this.listener = iAdListener;
    }

    @Override
    public final void showInterstitial() {
    }

    @Override
    public final Bundle getAdMetadata() {
        // A new empty Bundle is returned on each call, so callers can modify it without affecting
        // later results.
        return new Bundle();
    }

    @Override
    public final void setManualImpressionsEnabled(boolean z) {
    }

    @Override
    public final void recordManualImpression() {
    }

    @Override
    public final void recordImpression() {
    }

    /**
     * isLoading and isReady both stay false because no load is ever in progress or completed.
     */
    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final void notifyVisible() {
    }

    @Override
    public final void setAdConfig(zzw config) {
    }

    @Override
    public final zzq getAdSize() {
        return null;
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final void resume() {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final void setMediaContentListener(ha listener) {
    }

    /**
     * Unlike loadAd, this overload neither logs nor posts anything, so loadCallback is never
     * invoked.
     */
    @Override
    public final void loadAdWithCallback(zzl request, LoadCallback loadCallback) {
    }

    @Override
    public final VideoControllerHandle getVideoController() {
        return null;
    }

    @Override
    public final void stopLoading() {
    }

    @Override
    public final void setClickListener(ClickListener clickListener) {
    }

    @Override
    public final ResponseInfo getResponseInfo() {
        return null;
    }

    @Override
    public final void setAdSize(zzq adSize) {
    }

    /**
     * Returns null even after setAdListener, because the stored listener is not exposed through
     * this getter.
     */
    @Override
    public final IAdListener getAdListener() {
        return null;
    }

    @Override
    public final void recordClick() {
    }

    @Override
    public final String getResponseId() {
        return null;
    }

    @Override
    public final void setRequestListener(p5 listener) {
    }

    /**
     * refresh and forceRefresh do nothing, so no further load attempt or failure event follows.
     */
    @Override
    public final void refresh() {
    }

    @Override
    public final void setVideoOptions(zzfl options) {
    }

    @Override
    public final void setWebPageInfo(WebPageInfo webPageInfo) {
    }

    @Override
    public final WebPageInfo getWebPageInfo() {
        return null;
    }

    @Override
    public final String getMediationAdapterName() {
        return null;
    }

    @Override
    public final String getAdUnitId() {
        return null;
    }

    @Override
    public final void setImmersiveMode(boolean z) {
    }

    @Override
    public final void forceRefresh() {
    }

    @Override
    public final void setAdEventListener(AdEventListener adEventListener) {
    }

    @Override
    public final void setClientCallback(ClientCallback clientCallback) {
    }

    @Override
    public final AdChoicesInfo getAdChoicesInfo() {
        return null;
    }

    @Override
    public final void setAdChoicesInfo(AdChoicesInfo adChoicesInfo) {
    }

    @Override
    public final void setAppEventListener(AppEventListener appEventListener) {
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void setPurchaseListener(ao listener) {
    }
}
