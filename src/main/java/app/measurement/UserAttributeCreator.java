/*
 * Reads and writes zzlk objects in the safe-parcel format. createFromParcel walks the fields
 * inside the object header, dispatches on each field id, and builds zzlk from the collected
 * values. writeUserAttribute writes its fields in id order inside a header that it opens and then
 * closes.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzlk;

import parcelreader.SafeParcelReader;
import parcelwriter.SafeParcelWriter;

public final class UserAttributeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position just past this object, so the loop reads only this object's
        // fields.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        Long l = null;
        Float f = null;
        String str2 = null;
        String str3 = null;
        Double d = null;
        // Fields missing from the parcel keep these defaults: 0 for i and j, and null for the
        // rest.
        long j = 0;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the field header, which select the field.
            // The full header is still passed to the reader calls.
            switch ((char) readInt) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    j = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 4:
                    l = SafeParcelReader.readLongObject(parcel, readInt);
                    break;
                case 5:
                    int size = SafeParcelReader.readSize(parcel, readInt);
                    // A zero-size float field reads as null. Otherwise the size is checked against
                    // 4 before a single float is read.
                    if (size == 0) {
                        f = null;
                        break;
                    } else {
                        SafeParcelReader.checkSize(parcel, size, 4);
                        f = Float.valueOf(parcel.readFloat());
                        break;
                    }
                case 6:
                    str2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 7:
                    str3 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 8:
                    int size2 = SafeParcelReader.readSize(parcel, readInt);
                    // A zero-size double field reads as null. Otherwise the size is checked
                    // against 8 before a single double is read.
                    if (size2 == 0) {
                        d = null;
                        break;
                    } else {
                        SafeParcelReader.checkSize(parcel, size2, 8);
                        d = Double.valueOf(parcel.readDouble());
                        break;
                    }
                default:
                    // Fields with unknown ids are skipped by their size, so a parcel with extra
                    // fields can still be read.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Checks that reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzlk(i, str, j, l, f, str2, str3, d);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzlk[i];
    }

    public static void writeUserAttribute(zzlk zzlk, Parcel parcel) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeInt(parcel, 1, zzlk.OooOo0O);
        SafeParcelWriter.writeString(parcel, 2, zzlk.OooOo0o);
        SafeParcelWriter.writeLong(parcel, 3, zzlk.OooOo);
        SafeParcelWriter.writeLongObject(parcel, 4, zzlk.OooOoO0);
        SafeParcelWriter.writeString(parcel, 6, zzlk.OooOoO);
        SafeParcelWriter.writeString(parcel, 7, zzlk.OooOoOO);
        Double d = zzlk.OooOoo0;
        // A null double writes no field at all. The reader then leaves d at its null default, so
        // the round trip keeps null.
        if (d != null) {
            // Field 8 header with a payload size of 8 bytes.
            parcel.writeInt(524296);
            parcel.writeDouble(d.doubleValue());
        }
        // Closing the header records the object's size counted from headerPosition.
        // validateObjectHeader later uses that size to compute end.
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
