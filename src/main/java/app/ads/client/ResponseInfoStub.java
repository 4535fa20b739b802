/*
 * Receiving side of the IResponseInfo binder interface. asInterface turns an IBinder into a
 * ResponseInfo, and o00o0OO answers incoming transactions by code. Each handled code casts this to
 * r50 and writes one of its fields, or the zzu from OooO0o0, into the reply, so concrete
 * subclasses must be r50 instances.
 */
package app.ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzu;
import com.google.android.gms.internal.ads.r50;
import com.google.android.gms.internal.ads.x3;
import com.google.android.gms.internal.ads.y3;

public abstract class ResponseInfoStub extends x3 implements ResponseInfo {

    public ResponseInfoStub() {
        // This descriptor must match the one asInterface queries, or same-process binders would
        // not be recognised as local.
        super("com.google.android.gms.ads.internal.client.IResponseInfo");
    }

    public static ResponseInfo asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A same-process binder returns the local object directly; any other binder is wrapped in
        // a ResponseInfoProxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
        if (queryLocalInterface instanceof ResponseInfo) {
            return (ResponseInfo) queryLocalInterface;
        }
        return new ResponseInfoProxy(iBinder);
    }

    @Override
    public final boolean o00o0OO(int code, android.os.Parcel data, android.os.Parcel reply) throws RemoteException {
        switch (code) {
            case 1: {
                r50 info = (r50) this;
                // writeNoException is written first, so the reading side sees a success header
                // before the value. An unknown code returns false without writing anything.
                reply.writeNoException();
                reply.writeString(info.OooOo0O);
                break;
            }
            case 2: {
                r50 info = (r50) this;
                reply.writeNoException();
                reply.writeString(info.OooOo0o);
                break;
            }
            case 3: {
                r50 info = (r50) this;
                reply.writeNoException();
                reply.writeTypedList(info.OooOoO);
                break;
            }
            case 4: {
                zzu details = ((r50) this).OooO0o0();
                reply.writeNoException();
                y3.OooO0Oo(reply, details);
                break;
            }
            case 5: {
                r50 info = (r50) this;
                reply.writeNoException();
                y3.OooO0Oo(reply, info.OooOooO);
                break;
            }
            case 6: {
                r50 info = (r50) this;
                reply.writeNoException();
                reply.writeString(info.OooOo);
                break;
            }
            default:
                return false;
        }
        return true;
    }
}
