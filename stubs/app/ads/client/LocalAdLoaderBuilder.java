package app.ads.client;

import android.content.Context;

import com.google.android.gms.internal.ads.od;
import com.google.android.gms.internal.ads.zzbek;

/**
 * Stand-in for the ad-loader builder that the ads SDK gets from Google Play services: it keeps
 * the listeners and options, and builds a LocalAdLoader that makes its ads on this device.
 */
public final class LocalAdLoaderBuilder extends AdLoaderBuilderStub {
    public final Context context;
    public final String adUnitId;
    public od nativeListener;
    public IAdListener adListener;
    public zzbek options;

    public LocalAdLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public void setUnifiedNativeListener(od listener) {
        this.nativeListener = listener;
    }

    @Override
    public void setAdListener(IAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void setNativeAdOptions(zzbek options) {
        this.options = options;
    }

    @Override
    public ConnectionManager buildLoader() {
        return new LocalAdLoader(this);
    }
}
