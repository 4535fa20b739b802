/*
 * Defers one call on a provider until the runnable executes. run casts its four stored objects
 * back and passes the pair's two halves, the k82 and the p82 to a method reached through the
 * provider's OooO0O0.OooO0oo fields.
 */
package ads.rewarded.load;

import android.util.Pair;

import com.google.android.gms.internal.ads.b32;
import com.google.android.gms.internal.ads.k82;
import com.google.android.gms.internal.ads.p82;
import com.google.android.gms.internal.ads.s82;

/**
 * The other kind of the merged runnable RewardedAdLoadTask (whose kind 0, RewardedAd.load, stays
 * there): hands a package's ad data on to the provider.
 */
public final class RewardedAdProviderTask implements Runnable {
    /**
     * Despite the names, context holds the b32 provider, adUnit a Pair, callback a k82 and target
     * a p82.
     */
    public final Object context;
    public final Object adUnit;
    public final Object callback;
    public final Object target;

    public RewardedAdProviderTask(Object context, Object adUnit, Object callback, Object target) {
        this.context = context;
        this.adUnit = adUnit;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final void run() {
        // If the constructor was given other types, these casts throw a ClassCastException when
        // run executes, not when the task is built.
        b32 provider = (b32) this.context;
        Pair packageName = (Pair) this.adUnit;
        k82 uri = (k82) this.callback;
        p82 adData = (p82) this.target;
        // The Pair must hold an Integer first and an s82 second, or the casts throw.
        provider.OooO0O0.OooO0oo.OooOOo0((Integer) packageName.first, (s82) packageName.second, uri, adData);
    }
}
