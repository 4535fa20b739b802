/*
 * Wraps an IBinder under the IOnAdMetadataChangedListener descriptor. onAdMetadataChanged passes
 * OooOOoo()'s result and the code 1 to o0000O0, so the remote side must handle code 1 as this
 * event.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.w3;

//proxy
public final class AdMetadataListenerProxy extends w3 implements AdMetadataListener {
    public AdMetadataListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
    }

    @Override
    public final void onAdMetadataChanged() throws RemoteException {
        o0000O0(OooOOoo(), 1);
    }
}
