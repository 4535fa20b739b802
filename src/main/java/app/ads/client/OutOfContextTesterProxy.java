/*
 * Proxy for the out-of-context tester descriptor that packs a name and two AdChoicesInfo values
 * into one outgoing call with code 1.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.w3;
import com.google.android.gms.internal.ads.y3;

import adchoices.AdChoicesInfo;

public final class OutOfContextTesterProxy extends w3 implements IRewardedVideoAdManager {

    public OutOfContextTesterProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IOutOfContextTester");
    }

    @Override
    public final void testOutOfContext(String name, AdChoicesInfo first, AdChoicesInfo second) throws RemoteException {
        Parcel parcel = OooOOoo();
        // The write order of name, first and second must match the order the receiving side reads;
        // swapping them would assign the values to the wrong parameters.
        parcel.writeString(name);
        y3.OooO0o0(parcel, first);
        y3.OooO0o0(parcel, second);
        o0000O0(parcel, 1);
    }
}
