package app.ads.client;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.fr;

import adclient.AdRequestConverter;
import adload.LoadError;
import ads.format.AdRequestConfig;
import app.ads.BaseTask;

/**
 * Stand-in for the full-screen ads of the ads SDK (interstitial, rewarded, app-open), made on
 * this device: a load answers on the main looper with the ad or, as LocalAdLoader decides, with
 * a failure; show reports shown, impression and dismissed to the ad's callback on the main
 * looper, without opening a screen. An ad is shown once; a second show, or one without an
 * activity, fails.
 */
public abstract class LocalFullScreenAd {
    public final String adUnitId;
    public BaseTask callback;
    private boolean shown;

    protected LocalFullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public interface Factory {
        LocalFullScreenAd create(String adUnitId);
    }

    public static void load(Context context, final String adUnitId, AdRequestConfig request,
                            final AdLoadCallback listener, final Factory factory) {
        // This stub checks no argument for null and does not check the calling thread, while the
        // SDK's load rejects null arguments and calls made off the main thread.
        final int error = LocalAdLoader.errorCode(adUnitId, AdRequestConverter.convert(context, request.request));
        fr.OooO0O0.post(new Runnable() {
            @Override
            public void run() {
                if (error >= 0) {
                    listener.onAdFailedToLoad(new LoadError(error, LocalAdLoader.errorMessage(error), LocalAdLoader.ERROR_DOMAIN));
                } else {
                    listener.onAdLoaded(factory.create(adUnitId));
                }
            }
        });
    }

    /** Shows the ad: shown, impression, then onShownContent and dismissed. */
    public void showContent(final Activity activity) {
        fr.OooO0O0.post(new Runnable() {
            @Override
            public void run() {
                BaseTask cb = callback;
                if (shown || activity == null) {
                    if (cb != null) {
                        cb.onShowFailed();
                    }
                    return;
                }
                shown = true;
                if (cb != null) {
                    cb.onShown();
                    cb.onImpression();
                }
                onShownContent();
                if (cb != null) {
                    cb.onDismissed();
                }
            }
        });
    }

    /** What the ad does while it is up, before it is dismissed (a rewarded ad grants its reward). */
    protected void onShownContent() {
    }
}
