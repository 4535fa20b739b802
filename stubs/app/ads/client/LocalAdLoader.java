package app.ads.client;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.internal.ads.fr;
import com.google.android.gms.internal.ads.nl;

/**
 * Stand-in for the ad loader that the ads SDK gets from Google Play services. Nothing is fetched:
 * each load answers on the main looper with native ads made here from the request, or with a
 * failure when the ad unit id is not an AdMob one (as "ca", which VIP users get) or when the
 * request's network extras carry an int TEST_LOAD_ERROR_CODE.
 */
public final class LocalAdLoader extends AdLoaderStub {
    /** Extras key a request carries to make its load fail with the given error code. */
    public static final String TEST_LOAD_ERROR_CODE = "test_load_error_code";
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private final LocalAdLoaderBuilder builder;
    private int made;
    private boolean loading;

    public LocalAdLoader(LocalAdLoaderBuilder builder) {
        this.builder = builder;
    }

    @Override
    public String getAdapterClassName() {
        return null;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public String getCustomEventClassName() {
        return null;
    }

    @Override
    public void loadAd(zzl request) {
        loadAds(request, 1);
    }

    @Override
    public void loadAds(final zzl request, final int count) {
        loading = true;
        fr.OooO0O0.post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                IAdListener listener = builder.adListener;
                int error = errorCode(builder.adUnitId, request);
                if (error >= 0) {
                    if (listener != null) {
                        listener.onAdFailedToLoad(error);
                        listener.onAdFailedToLoadWithError(new zze(error, errorMessage(error), ERROR_DOMAIN));
                    }
                    return;
                }
                // Here every one of count ads is made, while the SDK's loadAds delivers up to that
                // many.
                for (int i = 0; i < count; i++) {
                    made++;
                    if (builder.nativeListener != null) {
                        builder.nativeListener.onNativeAdLoaded(new nl(builder.adUnitId, made, listener));
                    }
                }
            }
        });
    }

    /** -1 when the load succeeds, else the error code it fails with. */
    public static int errorCode(String adUnitId, zzl request) {
        for (String key : request.networkExtras.keySet()) {
            Object extras = request.networkExtras.get(key);
            if (extras instanceof Bundle && ((Bundle) extras).containsKey(TEST_LOAD_ERROR_CODE)) {
                return ((Bundle) extras).getInt(TEST_LOAD_ERROR_CODE);
            }
        }
        if (adUnitId == null || !adUnitId.startsWith("ca-app-pub-")) {
            return 1;
        }
        return -1;
    }

    public static String errorMessage(int code) {
        switch (code) {
            case 0: return "Internal error.";
            case 1: return "Invalid request.";
            case 2: return "Network error.";
            case 3: return "No fill.";
            default: return "Load failed.";
        }
    }
}
