/*
 * Server-side binder base for the ILiteSdkInfo descriptor. Subclasses supply getLiteSdkVersion and
 * getAdapterCreator, and o00o0OO dispatches incoming transaction codes to them and writes the
 * reply. asInterface turns an IBinder into a LiteSdkInfo for callers.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzen;
import com.google.android.gms.internal.ads.x3;
import com.google.android.gms.internal.ads.y3;
import com.google.android.gms.internal.ads.yi;

public abstract class LiteSdkInfoStub extends x3 implements LiteSdkInfo {
    public LiteSdkInfoStub() {
        super("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }

    public static LiteSdkInfo asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy, so callers must check the result.
        if (iBinder == null) {
            return null;
        }
        // queryLocalInterface returns an object only when the binder lives in this process;
        // otherwise each call goes through a new LiteSdkInfoProxy.
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
        return iInterfaceQueryLocalInterface instanceof LiteSdkInfo ? (LiteSdkInfo) iInterfaceQueryLocalInterface : new LiteSdkInfoProxy(iBinder);
    }

    // Transaction 1 returns the lite SDK version, 2 the adapter creator
    @Override
    public final boolean o00o0OO(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        if (i == 1) {
            zzen liteSdkVersion = getLiteSdkVersion();
            // The no-exception marker must precede the result so the caller reads the reply in the
            // expected order.
            parcel2.writeNoException();
            y3.OooO0Oo(parcel2, liteSdkVersion);
        } else {
            // Returning false for any code other than 1 or 2 signals that this transaction was not
            // handled here.
            if (i != 2) {
                return false;
            }
            yi adapterCreator = getAdapterCreator();
            parcel2.writeNoException();
            y3.OooO0o0(parcel2, adapterCreator);
        }
        return true;
    }
}
