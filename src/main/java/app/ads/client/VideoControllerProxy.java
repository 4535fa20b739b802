/*
 * Proxy for the video controller descriptor in which only the lifecycle callback getter and setter
 * perform transactions, with codes 11 and 8. Every other method throws before any remote work.
 * That leaves attaching and reading callbacks as the only usable operations through this class.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.w3;
import com.google.android.gms.internal.ads.y3;

public final class VideoControllerProxy extends w3 implements VideoController {

    public VideoControllerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IVideoController");
    }

    // Calls without a remote transaction are not supported by this proxy.
    @Override
    public final float getCurrentTime() throws RemoteException {
        // throw null raises an unchecked NullPointerException, not a RemoteException, so callers
        // catching only the declared exception will not catch it.
        throw null;
    }

    @Override
    public final VideoLifecycleCallbacks getLifecycleCallbacks() throws RemoteException {
        Parcel parcel = o00oO0o(OooOOoo(), 11);
        IBinder binder = parcel.readStrongBinder();
        VideoLifecycleCallbacks callbacks;
        // A null binder stays null; a same-process implementation is reused, and any other binder
        // is wrapped in StorageStore.
        if (binder == null) {
            callbacks = null;
        } else {
            IInterface iface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
            callbacks = iface instanceof VideoLifecycleCallbacks ? (VideoLifecycleCallbacks) iface : new StorageStore(binder);
        }
        parcel.recycle();
        return callbacks;
    }

    @Override
    public final float getAspectRatio() throws RemoteException {
        // Like getCurrentTime, this throws a NullPointerException at once.
        throw null;
    }

    @Override
    public final float getDuration() throws RemoteException {
        throw null;
    }

    @Override
    public final void setLifecycleCallbacks(VideoLifecycleCallbacks callbacks) throws RemoteException {
        Parcel parcel = OooOOoo();
        y3.OooO0o0(parcel, callbacks);
        // The setter sends code 8 while the getter reads with code 11, so each code must match the
        // remote side on its own.
        o0000O0(parcel, 8);
    }

    @Override
    public final int getPlaybackState() throws RemoteException {
        throw null;
    }

    /**
     * The playback commands pause, play, stop and setMuted also throw before sending, so calling
     * them never changes remote playback state.
     */
    @Override
    public final void pause() throws RemoteException {
        throw null;
    }

    @Override
    public final void play() throws RemoteException {
        throw null;
    }

    @Override
    public final boolean isCustomControlsEnabled() throws RemoteException {
        throw null;
    }

    @Override
    public final void stop() throws RemoteException {
        throw null;
    }

    @Override
    public final boolean isMuted() throws RemoteException {
        throw null;
    }

    @Override
    public final boolean isPlaying() throws RemoteException {
        throw null;
    }

    @Override
    public final void setMuted(boolean muted) throws RemoteException {
        throw null;
    }
}
