package ads.rewarded.load;

import android.content.Context;
import android.os.RemoteException;
import android.util.Pair;

import com.google.android.gms.internal.ads.b32;
import com.google.android.gms.internal.ads.k82;
import com.google.android.gms.internal.ads.ko;
import com.google.android.gms.internal.ads.kr;
import com.google.android.gms.internal.ads.om;
import com.google.android.gms.internal.ads.p82;
import com.google.android.gms.internal.ads.s82;
import com.google.android.gms.internal.ads.vo;
import com.google.android.gms.internal.ads.wo;

import app.ads.client.AdRequestData;
import app.ads.client.AdLoaderFactory;

import ads.format.AdRequestConfig;

import app.interstitial.BaseEventHandler;

/**
 * Same dispatch pattern as its sibling: case 0 loads a rewarded ad, and every other caseId takes
 * the case 1 path.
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
        switch (caseId) {
            case 0:
                Context context = (Context) this.context;
                String adUnit = (String) this.adUnit;
                AdRequestConfig request = (AdRequestConfig) this.callback;
                BaseEventHandler callback = (BaseEventHandler) this.target;
                try {
                    vo ad = new vo(context, adUnit);
                    AdRequestData adRequest = request.request;
                    try {
                        ko ad2 = ad.OooO00o;
                        // With no inner object the load is silently skipped, and the callback
                        // never fires.
                        if (ad2 != null) {
                            ad2.o00OoOo0(AdLoaderFactory.createRequest(ad.OooO0O0, adRequest), new wo(callback, ad));
                        }
                    } catch (RemoteException e) {
                        // A RemoteException is logged and swallowed without notifying the
                        // callback.
                        kr.OooO("#007 Could not call remote method.", e);
                    }
                } catch (IllegalStateException e) {
                    // An IllegalStateException is reported under the "RewardedAd.load" tag instead
                    // of propagating.
                    om.OooO00o(context).OooO0Oo("RewardedAd.load", e);
                }
                break;
            case 1:
            // Any caseId other than 0 falls through to here.
            default:
                b32 provider = (b32) this.context;
                Pair packageName = (Pair) this.adUnit;
                k82 uri = (k82) this.callback;
                p82 adData = (p82) this.target;
                // The Pair must hold an Integer first and an s82 second, or the casts throw.
                provider.OooO0O0.OooO0oo.OooOOo0((Integer) packageName.first, (s82) packageName.second, uri, adData);
        }
    }
}
