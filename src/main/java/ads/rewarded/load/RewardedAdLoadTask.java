/*
 * For caseId 0, builds a vo for the context and ad unit, converts the config's AdRequest, and
 * hands it with a wo wrapping the BaseEventHandler to the remote ko. Any other caseId makes run do
 * nothing.
 */
package ads.rewarded.load;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ko;
import com.google.android.gms.internal.ads.kr;
import com.google.android.gms.internal.ads.om;
import com.google.android.gms.internal.ads.vo;
import com.google.android.gms.internal.ads.wo;

import adclient.AdRequestConverter;
import app.ads.client.AdRequest;

import ads.format.AdRequestConfig;

import app.interstitial.BaseEventHandler;

/**
 * RewardedAd.load's runnable: case 0 loads a rewarded ad. (The merged runnable's other kind is
 * RewardedAdProviderTask.)
 */
public final class RewardedAdLoadTask implements Runnable {
    public final int caseId;
    public final Object context;
    public final Object adUnit;
    public final Object callback;
    public final Object target;

    /**
     * Creates a task whose arguments are interpreted according to caseId.
     */
    public RewardedAdLoadTask(Object context, Object adUnit, Object callback, Object target, int caseId) {
        this.caseId = caseId;
        this.context = context;
        this.adUnit = adUnit;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only case 0 has a body, so any other caseId leaves run without effect.
        switch (caseId) {
            case 0:
                Context context = (Context) this.context;
                String adUnit = (String) this.adUnit;
                AdRequestConfig request = (AdRequestConfig) this.callback;
                BaseEventHandler callback = (BaseEventHandler) this.target;
                try {
                    vo ad = new vo(context, adUnit);
                    AdRequest adRequest = request.request;
                    try {
                        ko ad2 = ad.OooO00o;
                        // A vo without a remote ko skips the load, and the handler is never
                        // called.
                        if (ad2 != null) {
                            ad2.o00OoOo0(AdRequestConverter.convert(ad.OooO0O0, adRequest), new wo(callback, ad));
                        }
                    } catch (RemoteException e) {
                        // The RemoteException is logged and swallowed.
                        kr.OooO("#007 Could not call remote method.", e);
                    }
                } catch (IllegalStateException e) {
                    // The failure is reported under "RewardedAd.load" rather than thrown to the
                    // caller.
                    om.OooO00o(context).OooO0Oo("RewardedAd.load", e);
                }
                break;
        }
    }
}
