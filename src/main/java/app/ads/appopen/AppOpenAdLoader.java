/*
 * Runs a single app open ad load when executed as a Runnable. It builds a remote ad controller
 * through BannerCreator, using the signal collector from the shared SessionManager instance. It
 * then sets orientation and an h5 wrapper around the listener before loading the converted
 * AdRequest. All fields are final and set at construction, and remote or illegal-state failures
 * are logged instead of thrown.
 */
package app.ads.appopen;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.internal.ads.h5;
import com.google.android.gms.internal.ads.kr;
import com.google.android.gms.internal.ads.om;
import com.google.android.gms.internal.ads.vi;

import ads.format.AdRequestConfig;

import app.ads.client.SignalCollector;
import app.ads.client.SessionManager;
import app.ads.client.AdViewController;
import app.ads.client.AdRequest;
import adclient.AdRequestConverter;
import app.ads.client.BannerCreator;
import appopen.Tracker;

/**
 * Loads an app open ad for the given ad unit and reports the result to the
 * listener.
 */
public final class AppOpenAdLoader implements Runnable {
    public final Context context;
    public final String adUnitId;

    public final AdRequestConfig callback;

    // Orientation 3 skips the override
    public final int orientation;

    public final Tracker.LoadListener listener;

    /**
     * Orientation is fixed to 1 here, so loaders built this way always reach the setOrientation
     * call in run.
     */
    public AppOpenAdLoader(Context context, String adUnitId,
                           AdRequestConfig callback,
                           Tracker.LoadListener listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.callback = callback;
        this.orientation = 1;
        this.listener = listener;
    }

    @Override
    public final void run() {
        Context context = this.context;
        String adUnitId = this.adUnitId;
        AdRequestConfig callback = this.callback;
        Tracker.LoadListener listener = this.listener;

        try {
            AdRequest adRequestData = callback.request;
            vi callbackDelegate = new vi();
            try {
                zzq adSize = zzq.OoooO();
                SessionManager manager = SessionManager.INSTANCE;
                SignalCollector signalCollector = manager.signalCollector;
                BannerCreator binderCallgen =
                        new BannerCreator(
                                signalCollector, context,
                                adSize, adUnitId, callbackDelegate);
                // createRemote is called with false, and a null result ends run without loading or
                // calling the listener.
                AdViewController remoteAdManager =
                        (AdViewController) binderCallgen.createRemote(context, false);
                if (remoteAdManager == null) {
                    return;
                }

                int orientationSafe = orientation;
                if (orientationSafe != 3) {
                    remoteAdManager.setOrientation(new zzw(orientationSafe));
                }
                // Orientation and listener are attached before loadAd is called, and h5 carries
                // the ad unit id together with the listener.
                remoteAdManager.setAppOpenListener(new h5(listener, adUnitId));
                remoteAdManager.loadAd(AdRequestConverter
                        .convert(context, adRequestData));
            } catch (RemoteException e) {
                // Remote failures are logged and not rethrown, so whatever runs this Runnable sees
                // a normal return.
                kr.OooO(
                        "#007 Could not call remote method.", e);
            }
        } catch (IllegalStateException e) {
            // An IllegalStateException from anywhere in the outer block, including building the
            // controller, is reported under the AppOpenAd.load tag.
            om.OooO00o(context).OooO0Oo("AppOpenAd.load", e);
        }
    }
}
