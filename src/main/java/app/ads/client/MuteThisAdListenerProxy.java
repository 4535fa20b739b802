/*
 * Wraps an IBinder under the IMuteThisAdListener descriptor. onMuteThisAd passes OooOOoo()'s
 * result and the code 1 to o0000O0, so the remote side must treat code 1 as this event.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.w3;

//proxy
public final class MuteThisAdListenerProxy extends w3 implements MuteThisAdListener {
    public MuteThisAdListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMuteThisAdListener");
    }

    @Override
    public final void onMuteThisAd() throws RemoteException {
        o0000O0(OooOOoo(), 1);
    }
}
