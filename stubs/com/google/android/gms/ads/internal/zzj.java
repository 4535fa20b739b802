package com.google.android.gms.ads.internal;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;
import safeparcel.SafeParcelWriter;

/**
 * Stand-in for the ads SDK's interstitial options parcel (obfuscated name zzj): whether the overlay
 * background is blurred, the blur radius, and the key of the background image.
 */
public final class zzj implements Parcelable {
    public static final Parcelable.Creator<zzj> CREATOR = new Parcelable.Creator<zzj>() {
        @Override
        public zzj createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            boolean blur = false;
            float radius = 0;
            String key = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 2:
                        blur = SafeParcelReader.readBoolean(parcel, header);
                        break;
                    case 3:
                        SafeParcelReader.checkSize(parcel, SafeParcelReader.readSize(parcel, header), 4);
                        radius = parcel.readFloat();
                        break;
                    case 4:
                        key = SafeParcelReader.createString(parcel, header);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new zzj(blur, radius, key);
        }

        @Override
        public zzj[] newArray(int size) {
            return new zzj[size];
        }
    };

    public final boolean OooOoO0_2;
    public final float OooOoO;
    public final String OooOoOO;

    public zzj(boolean blur, float radius, String imageKey) {
        this.OooOoO0_2 = blur;
        this.OooOoO = radius;
        this.OooOoOO = imageKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObject(dest);
        SafeParcelWriter.writeBoolean(dest, 2, OooOoO0_2);
        SafeParcelWriter.writeFloat(dest, 3, OooOoO);
        SafeParcelWriter.writeString(dest, 4, OooOoOO);
        SafeParcelWriter.finishObject(dest, start);
    }
}
