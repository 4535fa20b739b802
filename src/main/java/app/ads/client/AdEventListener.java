/*
 * Subclasses implement both callbacks; the class holds no state and defines no default behavior.
 */
package app.ads.client;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Base of the ad event listeners an ad manager takes: a click, and a failure carried as an error
 * parcel.
 */
public abstract class AdEventListener {
    public abstract void onAdClickedWithTag();

    public abstract void onRewardedWithTag(zze event);
}
