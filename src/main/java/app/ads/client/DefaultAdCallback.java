/*
 * AdListenerBase that always reports itself enabled and ignores ad size changes.
 */
package app.ads.client;

import com.google.android.gms.ads.internal.client.zzs;

public final class DefaultAdCallback extends AdListenerBase {

    public DefaultAdCallback() {
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final void onAdSizeChanged(zzs currentAdSize) {
    }
}
