package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;
import safeparcel.SafeParcelWriter;

/**
 * Stand-in for the ads SDK's version info parcel (obfuscated name zzcag): the SDK and client-jar
 * versions and whether the client jar is in use (OooOoO0_2).
 */
public final class zzcag implements Parcelable {
    public static final Parcelable.Creator<zzcag> CREATOR = new Parcelable.Creator<zzcag>() {
        @Override
        public zzcag createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int sdkVersion = 0;
            int clientVersion = 0;
            boolean clientJar = false;
            boolean lite = false;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 2:
                        sdkVersion = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 3:
                        clientVersion = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 4:
                        clientJar = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 5:
                        lite = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzcag(sdkVersion, clientVersion, clientJar, lite);
        }

        @Override
        public zzcag[] newArray(int size) {
            return new zzcag[size];
        }
    };

    public final int sdkVersion;
    public final int clientVersion;
    public final boolean OooOoO0_2;
    public final boolean lite;

    public zzcag(int sdkVersion, int clientVersion, boolean clientJar, boolean lite) {
        this.sdkVersion = sdkVersion;
        this.clientVersion = clientVersion;
        this.OooOoO0_2 = clientJar;
        this.lite = lite;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObject(dest);
        SafeParcelWriter.writeInt(dest, 2, sdkVersion);
        SafeParcelWriter.writeInt(dest, 3, clientVersion);
        SafeParcelWriter.writeBoolean(dest, 4, OooOoO0_2);
        SafeParcelWriter.writeBoolean(dest, 5, lite);
        SafeParcelWriter.finishObject(dest, start);
    }
}
