/*
 * Runnable that passes an empty list to o00OO on the ug held in the settingsManager field of a
 * NoOpMobileAdsService; the failure message calls this the onComplete event.
 */
package app.ads.client;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.kr;
import com.google.android.gms.internal.ads.ug;

import java.util.Collections;

public final class CompletionNotifier implements Runnable {
    public final NoOpMobileAdsService callbacks;

    public CompletionNotifier(NoOpMobileAdsService callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        final ug listener = callbacks.settingsManager;
        // Skipped when settingsManager is null; a RemoteException is handed to kr.OooO0oo rather
        // than thrown from run.
        if (listener != null) {
            try {
                listener.o00OO(Collections.emptyList());
            } catch (RemoteException e) {
                kr.OooO0oo("Could not notify onComplete event.", e);
            }
        }
    }
}
