/*
 * Runs one of three jobs on a thread, chosen by caseId. Case 0 builds a bp for the context and ad
 * unit, converts the config's AdRequest, and passes it with an ap wrapping the ui0 callback to the
 * remote ko. Case 1 calls the y82's OooO0OO with the provider's OooO00o field. Case 2 and any
 * other value fetch the measurement session, check it, and enqueue a ServiceQueryTask. Each case
 * casts the four Object fields to its own types, so a mismatch throws ClassCastException in run.
 */
package ads.rewarded;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ap;
import com.google.android.gms.internal.ads.bp;
import com.google.android.gms.internal.ads.k82;
import com.google.android.gms.internal.ads.ko;
import com.google.android.gms.internal.ads.kr;
import com.google.android.gms.internal.ads.om;
import com.google.android.gms.internal.ads.p82;
import com.google.android.gms.internal.ads.ui0;
import com.google.android.gms.internal.ads.x82;
import com.google.android.gms.internal.ads.y82;
import com.google.android.gms.internal.measurement.o000OO0O_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzq;

import ads.format.AdRequestConfig;

import servicetasks.ServiceQueryTask;

import app.measurement.AppInstanceIdFetcher;

import app.ads.client.AdRequest;
import adclient.AdRequestConverter;

public final class RewardedInterstitialTask implements Runnable {
    public final int caseId;
    public final Object target;
    public final Object context;
    public final Object adUnit;
    public final Object callback;

    /**
     * Fixes caseId at 2, so run always takes the measurement-query branch with these typed
     * arguments.
     */
    public RewardedInterstitialTask(AppMeasurementDynamiteService target, o000OO0O_2 context, String adUnit, String callback) {
        this.caseId = 2;
        this.target = target;
        this.context = context;
        this.adUnit = adUnit;
        this.callback = callback;
    }

    /**
     * Creates a task whose arguments are interpreted according to caseId.
     */
    public RewardedInterstitialTask(Object context, Object adUnit, Object callback, Object target, int caseId) {
        this.caseId = caseId;
        this.context = context;
        this.adUnit = adUnit;
        this.callback = callback;
        // The fourth argument becomes target, which case 0 casts to ui0 and case 1 casts to p82.
        this.target = target;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                Context context = (Context) this.context;
                String adUnit = (String) this.adUnit;
                AdRequestConfig request = (AdRequestConfig) this.callback;
                ui0 callback = (ui0) this.target;
                try {
                    bp ad = new bp(context, adUnit);
                    AdRequest adRequest = request.request;
                    try {
                        ko ad2 = ad.OooO00o;
                        // When the bp has no remote ko, the load is skipped and the callback is
                        // never reached.
                        if (ad2 != null) {
                            ad2.o00Oo0O0(AdRequestConverter.convert(ad.OooO0O0, adRequest), new ap(callback, ad));
                        }
                    } catch (RemoteException e) {
                        // A failed remote call is only logged, so run returns normally.
                        kr.OooO("#007 Could not call remote method.", e);
                    }
                } catch (IllegalStateException e) {
                    // An IllegalStateException from building the bp or issuing the load is
                    // reported under the "RewardedInterstitialAd.load" key instead of propagating.
                    om.OooO00o(context).OooO0Oo("RewardedInterstitialAd.load", e);
                }
                break;
            case 1:
                x82 provider = (x82) this.context;
                y82 packageName = (y82) this.adUnit;
                k82 uri = (k82) this.callback;
                p82 adData = (p82) this.target;
                // Passes a fixed 0 as the first argument, along with the provider's OooO00o field.
                packageName.OooO0OO(0, provider.OooO00o, uri, adData);
                break;
            case 2:
            // Sharing the label with case 2 sends every caseId other than 0 and 1 down the
            // measurement branch.
            default: {
                AppInstanceIdFetcher session = ((AppMeasurementDynamiteService) this.target).OooOo0O.getSessionState();
                o000OO0O_2 param = (o000OO0O_2) this.context;
                String audUnit = (String) this.adUnit;
                String request1 = (String) this.callback;
                session.checkStarted();
                session.checkInitialized();
                zzq data = session.buildRequestInfo(false);
                // The query is queued on the session rather than run here, carrying both strings,
                // the built request info and the caller's param.
                session.enqueue(new ServiceQueryTask(session, audUnit, request1, data, param));
            }
                break;
        }
    }
}
