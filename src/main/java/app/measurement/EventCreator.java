package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;

import parcelreader.ParcelReader;
import parcelwriter.ParcelWriter;

public final class EventCreator implements Parcelable.Creator {
    public static void write(zzau zzauVar, Parcel parcel, int i) {
        int header = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, zzauVar.OooOo0O);
        ParcelWriter.writeParcelable(parcel, 3, zzauVar.OooOo0o, i);
        ParcelWriter.writeString(parcel, 4, zzauVar.OooOo);
        ParcelWriter.writeLong(parcel, 5, zzauVar.OooOoO0);
        ParcelWriter.finishHeader(parcel, header);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzau[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        String str = null;
        zzas zzasVar = null;
        String str2 = null;
        long j = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == '\u0002') {
                str = ParcelReader.readString(parcel, readInt);
            } else if (c == '\u0003') {
                zzasVar = ParcelReader.readParcelable(parcel, readInt, zzas.CREATOR);
            } else if (c == '\u0004') {
                str2 = ParcelReader.readString(parcel, readInt);
            } else if (c != '\u0005') {
                ParcelReader.skipField(parcel, readInt);
            } else {
                j = ParcelReader.readLong(parcel, readInt);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new zzau(str, zzasVar, str2, j);
    }
}
