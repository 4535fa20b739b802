/*
 * Binder proxy that writes a CallbackBinder, a yi parcel and a fixed integer into a request. It
 * turns the binder in the reply into an IRewardedVideoAdManager.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.w3;
import com.google.android.gms.internal.ads.y3;
import com.google.android.gms.internal.ads.yi;

import wrapper.CallbackBinder;

public final class OutOfContextTesterCreatorProxy extends w3 {
    public OutOfContextTesterCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
    }

    public final IRewardedVideoAdManager newOutOfContextTester(CallbackBinder binder, yi adSizeParcel) throws RemoteException {
        Parcel parcel = OooOOoo();
        y3.OooO0o0(parcel, binder);
        y3.OooO0o0(parcel, adSizeParcel);
        parcel.writeInt(233012000);
        // Hands the request to the inherited o00oO0o with code 1 and reads its result as the
        // reply.
        Parcel reply = o00oO0o(parcel, 1);
        IRewardedVideoAdManager tester = null;
        IBinder strongBinder = reply.readStrongBinder();
        // A null binder in the reply gives a null tester, not an exception.
        if (strongBinder == null) {
            tester = null;
        } else {
            IInterface localInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTester");
            // A local implementation is used directly; a remote binder is wrapped in
            // OutOfContextTesterProxy.
            if (localInterface instanceof IRewardedVideoAdManager) {
                tester = (IRewardedVideoAdManager) localInterface;
            } else {
                tester = new OutOfContextTesterProxy(strongBinder);
            }
        }
        // Recycling must follow the binder read, since the reply's data is used up before this.
        reply.recycle();
        return tester;
    }
}
