// Stand-in for Play services' sign-in response parcel (obfuscated name zak, outside code), read by
// signin.internal.SignInCallbacksStub and handed to api.SignInCompleteRunnable: a version and the
// connection result of the sign-in.
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

import safeparcel.SafeParcelReader;

/**
 * Unlike Play services' sign-in response, this stub does not implement Parcelable, so it cannot
 * write itself and is only built by CREATOR from a parcel.
 */
public final class zak {
    public static final Parcelable.Creator<zak> CREATOR = new Parcelable.Creator<zak>() {
        @Override
        public zak createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int version = 0;
            ConnectionResult result = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((char) header == 1) {
                    version = SafeParcelReader.readInt(parcel, header);
                } else if ((char) header == 2) {
                    result = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zak(version, result);
        }

        @Override
        public zak[] newArray(int size) {
            return new zak[size];
        }
    };

    public final int versionCode;
    public final ConnectionResult connectionResult;

    public zak(int versionCode, ConnectionResult connectionResult) {
        this.versionCode = versionCode;
        this.connectionResult = connectionResult;
    }
}
