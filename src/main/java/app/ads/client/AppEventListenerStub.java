/*
 * Receives IAppEventListener calls. o00o0OO handles only code 1: it reads two strings from the
 * incoming parcel, passes them to o00OOooo on this object, and then marks the reply as
 * exception-free.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.l4;
import com.google.android.gms.internal.ads.x3;
import com.google.android.gms.internal.ads.y3;

public abstract class AppEventListenerStub extends x3 implements AppEventListener {
    public static final int DEFAULT_FLAGS = 0;

    public AppEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAppEventListener");
    }

    @Override
    public final boolean o00o0OO(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        if (i != 1) {
            return false;
        }
        String readString = parcel.readString();
        String readString2 = parcel.readString();
        y3.OooO0O0(parcel);
        ((l4) this).o00OOooo(readString, readString2);
        parcel2.writeNoException();
        return true;
    }
}
