/*
 * A binder proxy for the sign-in button creator. createSignInButton writes the interface token,
 * the callback binder, a presence flag of 1 and the request, then sends transaction 2. It turns
 * the returned binder into an AdChoicesInfo.
 */
package app.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zax;

import signin.internal.InterfaceProxy;

import adchoices.AdChoicesInfo;
import wrapper.CallbackBinder;

public final class SignInButtonCreatorProxy extends InterfaceProxy {
    public SignInButtonCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ISignInButtonCreator");
    }
    public final AdChoicesInfo createSignInButton(CallbackBinder binder, zax request) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        data.writeStrongBinder(binder);
        data.writeInt(1);
        request.writeToParcel(data, 0);
        Parcel reply = Parcel.obtain();
        // If a RuntimeException occurs, the reply is recycled and the exception rethrown. The data
        // parcel is recycled on every path.
        try {
            this.binder.transact(2, data, reply, 0);
            // This rethrows any exception the remote side wrote into the reply.
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        AdChoicesInfo result = AdChoicesInfo.BinderInterfaceHelper.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
