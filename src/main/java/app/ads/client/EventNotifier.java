/*
 * Runnable whose type field picks the action. Type 0 treats target as a LightweightBannerStub and
 * calls OooOooO(1) on its listener, which the failure message names onAdFailedToLoad. Any other
 * type treats target as a PendingResult and delivers that result's own stored value.
 */
package app.ads.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.kr;

import delivery.PendingResult;

public final class EventNotifier implements Runnable {
    /**
     * Must match the class of target, because each branch in run casts target without checking and
     * a mismatch throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public EventNotifier(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                final IAdListener iAdListener = ((LightweightBannerStub) this.target).listener;
                if (iAdListener != null) {
                    try {
                        iAdListener.OooOooO(1);
                    } catch (RemoteException e) {
                        kr.OooO0oo("Could not notify onAdFailedToLoad event.", e);
                    }
                }
                break;
            default:
                PendingResult pending = (PendingResult) this.target;
                pending.deliver(pending.result);
                break;
        }
    }
}
