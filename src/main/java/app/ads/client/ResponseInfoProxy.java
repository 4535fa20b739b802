/*
 * Proxy for the response-info descriptor. Each getter passes OooOOoo() to o00oO0o without writing
 * anything, decodes one value from the reply, then recycles it. Codes map as 1 request id, 2
 * adapter class name, 3 adapter response list, 4 single adapter response, 5 extras, 6 response id.
 * This numbering does not follow the declaration order in ResponseInfo, so each code must be
 * matched to its method one by one.
 */
package app.ads.client;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzu;
import com.google.android.gms.internal.ads.w3;
import com.google.android.gms.internal.ads.y3;

import java.util.ArrayList;
import java.util.List;

public final class ResponseInfoProxy extends w3 implements ResponseInfo {

    public ResponseInfoProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IResponseInfo");
    }

    @Override
    public final Bundle getExtras() throws RemoteException {
        Parcel parcel = o00oO0o(OooOOoo(), 5);
        Bundle bundle = (Bundle) y3.OooO00o(parcel, Bundle.CREATOR);
        // Recycling comes only after decoding, because the Bundle is read out of this reply
        // parcel.
        parcel.recycle();
        return bundle;
    }

    @Override
    public final String getMediationAdapterClassName() throws RemoteException {
        Parcel parcel = o00oO0o(OooOOoo(), 2);
        String str = parcel.readString();
        parcel.recycle();
        return str;
    }

    @Override
    public final zzu getAdapterResponse() throws RemoteException {
        Parcel parcel = o00oO0o(OooOOoo(), 4);
        zzu info = (zzu) y3.OooO00o(parcel, zzu.CREATOR);
        parcel.recycle();
        return info;
    }

    @Override
    public final String getResponseId() throws RemoteException {
        Parcel parcel = o00oO0o(OooOOoo(), 6);
        String str = parcel.readString();
        parcel.recycle();
        return str;
    }

    @Override
    public final String getRequestId() throws RemoteException {
        Parcel parcel = o00oO0o(OooOOoo(), 1);
        String str = parcel.readString();
        parcel.recycle();
        return str;
    }

    @Override
    public final List getAdapterResponses() throws RemoteException {
        Parcel parcel = o00oO0o(OooOOoo(), 3);
        // createTypedArrayList returns null when the reply encodes a null list, so callers must
        // handle a null result as well as an empty one.
        ArrayList infos = parcel.createTypedArrayList(zzu.CREATOR);
        parcel.recycle();
        return infos;
    }
}
