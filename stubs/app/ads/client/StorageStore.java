package app.ads.client;

import android.os.IBinder;

import com.google.android.gms.internal.ads.w3;

/**
 * Stand-in for the ads SDK's proxy of remote video lifecycle callbacks; no video ads play here,
 * so it sends nothing.
 */
public final class StorageStore extends w3 implements VideoLifecycleCallbacks {
    /**
     * This stub declares no callbacks, while the SDK's proxy forwards video start, play, pause,
     * end and mute over the binder.
     */
    public StorageStore(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }
}
