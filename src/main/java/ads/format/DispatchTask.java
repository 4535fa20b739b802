package ads.format;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.kr;

import adclient.AdRequestConverter;
import app.ads.client.AdRequest;

/**
 * The ad loader's load of one request (AdLoader.loadAd), as AdLoadRequest runs it. (The merged
 * runnable's measurement kinds are MeasurementDispatchTask.)
 */
public final class DispatchTask implements Runnable {
        public final Object arg1;
        public final Object arg2;

        /**
         * The loader goes in arg2 and the request in arg1, matching the casts in run.
         */
        public DispatchTask(AdLoadRequest adLoader, AdRequest request) {
            this.arg2 = adLoader;
            this.arg1 = request;
        }

        public final void run() {
            Object x = this.arg1;
            Object y = this.arg2;
            AdLoadRequest fragmentHost = (AdLoadRequest) y;
            AdRequest adRequest = (AdRequest) x;
            // Throws NullPointerException on a null host before the try, so it is not
            // caught there.
            fragmentHost.getClass();
            try {
                // A RemoteException is only logged; run never rethrows it.
                fragmentHost.loaderDelegate.loadAd(AdRequestConverter.convert(fragmentHost.context, adRequest));
            } catch (RemoteException e) {
                kr.OooO0o0("Failed to load ad.", e);
            }
        }
    }
