// Stand-in for Play services' sign-in account result parcel (obfuscated name zaa, outside code),
// read by signin.internal.SignInCallbacksStub: a version and a result code.
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

/**
 * Unlike Play services' safe-parcelable class, which also writes itself, this stub is not a
 * Parcelable and only reads through CREATOR.
 */
public final class zaa {
    public static final Parcelable.Creator<zaa> CREATOR = new Parcelable.Creator<zaa>() {
        @Override
        public zaa createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int version = 0;
            int code = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((char) header == 1) {
                    version = SafeParcelReader.readInt(parcel, header);
                } else if ((char) header == 2) {
                    code = SafeParcelReader.readInt(parcel, header);
                } else {
                    SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zaa(version, code);
        }

        @Override
        public zaa[] newArray(int size) {
            return new zaa[size];
        }
    };

    public final int versionCode;
    public final int resultCode;

    public zaa(int versionCode, int resultCode) {
        this.versionCode = versionCode;
        this.resultCode = resultCode;
    }
}
