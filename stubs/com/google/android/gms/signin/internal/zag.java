// Stand-in for Play services' consent record response parcel (obfuscated name zag, outside code),
// read by signin.internal.SignInCallbacksStub: the granted scopes and a token.
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

/**
 * Play services' class is a Parcelable that also writes itself. This stub implements no Parcelable
 * and can only be read, through CREATOR.
 */
public final class zag {
    public static final Parcelable.Creator<zag> CREATOR = new Parcelable.Creator<zag>() {
        @Override
        public zag createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            String[] scopes = null;
            String token = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((char) header == 1) {
                    scopes = SafeParcelReader.createStringArray(parcel, header);
                } else if ((char) header == 2) {
                    token = SafeParcelReader.readString(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zag(scopes, token);
        }

        @Override
        public zag[] newArray(int size) {
            return new zag[size];
        }
    };

    public final String[] grantedScopes;
    public final String token;

    public zag(String[] grantedScopes, String token) {
        this.grantedScopes = grantedScopes;
        this.token = token;
    }
}
