/*
 * Receives sign-in callbacks over Binder. onTransact verifies the interface token, then reads the
 * typed arguments for call codes 3, 4, 6, 7, 8 and 9 and calls ParcelHelper.enforceNoDataAvail;
 * any other code returns false. Only code 8 does more: it wraps the response in a
 * SignInCompleteRunnable and posts it to the ApiClient's handler. Every accepted code writes a
 * no-exception reply.
 */
package signin.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

import common.api.ApiClient;
import api.SignInCompleteRunnable;
import ipc.ParcelHelper;
import signin.SignInCallbacksBase;

public class SignInCallbacksStub extends Binder implements IInterface {
    public SignInCallbacksStub() {
        // Registering under this descriptor is what enforceInterface compares the incoming token
        // against.
        attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the last call transaction are handled by Binder itself
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // A token that does not match this descriptor makes enforceInterface throw a
            // SecurityException before any argument is read.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // The cast throws ClassCastException unless the object is a SignInCallbacksBase; code 8
        // further needs it to be an ApiClient.
        SignInCallbacksBase callbacks = (SignInCallbacksBase) this;
        switch (code) {
            case 3: {
                // Each CREATOR is read in the order the sender wrote its fields; reordering these
                // reads misaligns the parcel.
                ConnectionResult connectionResult = (ConnectionResult) ParcelHelper.readTypedObject(data, ConnectionResult.CREATOR);
                zaa result = (zaa) ParcelHelper.readTypedObject(data, zaa.CREATOR);
                // Called after the last read, so it sees the parcel position past every field.
                ParcelHelper.enforceNoDataAvail(data);
                break;
            }
            case 4: {
                Status status = (Status) ParcelHelper.readTypedObject(data, Status.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                break;
            }
            case 6: {
                Status status = (Status) ParcelHelper.readTypedObject(data, Status.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                break;
            }
            case 7: {
                Status status = (Status) ParcelHelper.readTypedObject(data, Status.CREATOR);
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) ParcelHelper.readTypedObject(data, GoogleSignInAccount.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                break;
            }
            case 8: {
                zak response = (zak) ParcelHelper.readTypedObject(data, zak.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                ApiClient apiClient = (ApiClient) callbacks;
                SignInCompleteRunnable runnable = new SignInCompleteRunnable(apiClient, response);
                // Posting runs the completion on the handler's looper rather than the binder
                // thread.
                apiClient.handler.post(runnable);
                break;
            }
            case 9: {
                zag payload = (zag) ParcelHelper.readTypedObject(data, zag.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                break;
            }
            // Unknown codes return false without writing a reply, so the caller's transact reports
            // the call as unhandled.
            default:
                return false;
        }
        // The no-exception header lets a caller that reads the reply, as InterfaceProxy.transact
        // does with readException, see success.
        reply.writeNoException();
        return true;
    }
}
