/*
 * Callable whose call builds an l1 around a new k1, made from the SearchAdView's context and the
 * version string in its versionInfo, after first calling j1.OooOo00 with that context and false.
 */
package app.ads.signal;

import android.content.Context;

import com.google.android.gms.internal.ads.j1;
import com.google.android.gms.internal.ads.k1;
import com.google.android.gms.internal.ads.l1;

import java.util.concurrent.Callable;

public final class SearchAdSetupTask implements Callable {
    public final SearchAdView searchAd;

    public SearchAdSetupTask(SearchAdView searchAd) {
        this.searchAd = searchAd;
    }

    @Override
    public final Object call() throws Exception {
        SearchAdView view = this.searchAd;
        String sdkVersion = view.versionInfo.OooOo0O;
        int warmup = k1.OoooOoo;
        Context context = view.context;
        j1.OooOo00(context, false);
        k1 delegate = new k1(context, sdkVersion, false);
        return new l1(delegate);
    }
}
