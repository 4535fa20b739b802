package interstitial;

import android.app.Activity;
import android.content.Context;

import ads.format.AdRequestConfig;
import app.ads.BaseTask;
import app.ads.client.AdLoadCallback;
import app.ads.client.LocalFullScreenAd;

/**
 * Stand-in for the ads SDK's InterstitialAd, made on this device (see LocalFullScreenAd). A load
 * answers with an app.interstitial.FragmentHost, the name the load callbacks cast to; the
 * project also calls it app.interstitial.AdLoader. cancel(activity) is BaseActivity's name for
 * show.
 */
public abstract class FragmentHost extends LocalFullScreenAd {
    protected FragmentHost(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequestConfig request, AdLoadCallback callback) {
        LocalFullScreenAd.load(context, adUnitId, request, callback, app.interstitial.FragmentHost::new);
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
