/*
 * Declares two abstract methods and holds no state, so subclasses decide what isEnabled reports.
 */
package app.ads.client;

import com.google.android.gms.ads.internal.client.zzs;

/**
 * Base of the ad-size listener that DefaultAdCallback fills.
 */
public abstract class AdListenerBase {
    public abstract boolean isEnabled();

    public abstract void onAdSizeChanged(zzs currentAdSize);
}
