package app.ads.client;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.internal.ads.fr;
import com.google.android.gms.internal.ads.ko;
import com.google.android.gms.internal.ads.kr;
import com.google.android.gms.internal.ads.to;

/**
 * Stand-in for the rewarded ad that the ads SDK loads in Google Play services: it answers on
 * the main looper, loaded or failed as LocalAdLoader decides for the ad unit and request.
 */
public final class LocalRewardedAdLoader implements ko {
    private final String adUnitId;

    public LocalRewardedAdLoader(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void o00OoOo0(zzl request, final to callback) {
        final int error = LocalAdLoader.errorCode(adUnitId, request);
        fr.OooO0O0.post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (error >= 0) {
                        callback.onRewardedAdFailedToLoad(new zze(error, LocalAdLoader.errorMessage(error), LocalAdLoader.ERROR_DOMAIN));
                    } else {
                        callback.onRewardedAdLoaded();
                    }
                } catch (RemoteException e) {
                    kr.OooO0oo("Could not notify the rewarded ad load callback.", e);
                }
            }
        });
    }
}
