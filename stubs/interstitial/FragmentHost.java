package interstitial;

import android.app.Activity;
import android.content.Context;

import ads.format.AdRequestConfig;
import app.ads.BaseTask;
import app.interstitial.AdLoadTask;
import app.interstitial.BaseEventHandler;
import app.ads.client.LocalFullScreenAd;

/**
 * Stand-in for the ads SDK's InterstitialAd, made on this device (see LocalFullScreenAd). A load
 * answers with the SDK's implementation (eh), an app.interstitial.FragmentHost, the name the load
 * callbacks cast to; the project also calls it app.interstitial.AdLoader. cancel(activity) is
 * BaseActivity's name for show.
 */
public abstract class FragmentHost extends LocalFullScreenAd {
    protected FragmentHost(String adUnitId) {
        super(adUnitId);
    }

    /** Loads through the SDK's InterstitialAd.load runnable, the project's AdLoadTask. */
    public static void load(Context context, String adUnitId, AdRequestConfig request, BaseEventHandler callback) {
        new AdLoadTask(context, adUnitId, request, callback).run();
    }

    public void setCallback(BaseTask callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        showContent(activity);
    }

    public void cancel(Activity activity) {
        showContent(activity);
    }
}
