/*
 * Rebuilds a zzq from a Parcel laid out as a header followed by tagged fields. createFromParcel
 * reads the header to learn where the object ends. It then loops, reading one int tag per field
 * and using its low 16 bits as the field number, which picks the reader and the local variable
 * that reader fills; numbers it does not handle are skipped. Fields missing from the parcel keep
 * the defaults set before the loop. newArray supplies typed arrays for the Parcelable.Creator
 * contract.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;

public final class AppMetadataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position just past this object; both the loop condition and the final
        // end check depend on it.
        int end = safeparcel.ParcelReader.validateObjectHeader(parcel);
        long j = 0;
        long j2 = 0;
        long j3 = 0;
        long j4 = 0;
        long j5 = 0;
        long j6 = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        Boolean bool = null;
        ArrayList<String> arrayList = null;
        String str8 = null;
        String str9 = null;
        // Fields 25 and 26 default to the empty string, while the other strings stay null when
        // their field is absent.
        String str10 = "";
        String str11 = "";
        // Field 11 defaults to -2147483648, the int minimum widened to long, and fields 9 and 16
        // (z and z3) default to true rather than false.
        long j7 = -2147483648L;
        boolean z = true;
        boolean z2 = false;
        int i = 0;
        boolean z3 = true;
        boolean z4 = false;
        boolean z5 = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the tag as the field number; the char
            // literals below are just the numbers 8, 9, 10, 12 and 13. Numbers 17 and 20, and any
            // above 29, fall to the default branch.
            switch ((char) readInt) {
                case 2:
                    str = safeparcel.ParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    str2 = safeparcel.ParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    str3 = safeparcel.ParcelReader.createString(parcel, readInt);
                    break;
                case 5:
                    str4 = safeparcel.ParcelReader.createString(parcel, readInt);
                    break;
                case 6:
                    j = safeparcel.ParcelReader.readLong(parcel, readInt);
                    break;
                case 7:
                    j2 = safeparcel.ParcelReader.readLong(parcel, readInt);
                    break;
                case '\b':
                    str5 = safeparcel.ParcelReader.createString(parcel, readInt);
                    break;
                case '\t':
                    z = safeparcel.ParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\n':
                    z2 = safeparcel.ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 11:
                    j7 = safeparcel.ParcelReader.readLong(parcel, readInt);
                    break;
                case '\f':
                    str6 = safeparcel.ParcelReader.createString(parcel, readInt);
                    break;
                case '\r':
                    j3 = safeparcel.ParcelReader.readLong(parcel, readInt);
                    break;
                case 14:
                    j4 = safeparcel.ParcelReader.readLong(parcel, readInt);
                    break;
                case 15:
                    i = safeparcel.ParcelReader.readInt(parcel, readInt);
                    break;
                case 16:
                    z3 = safeparcel.ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 18:
                    z4 = safeparcel.ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 19:
                    str7 = safeparcel.ParcelReader.createString(parcel, readInt);
                    break;
                case 21:
                    // Field 21 is a nullable Boolean: a zero-size field gives null, otherwise one
                    // int is read and any nonzero value becomes true, so null, false and true all
                    // survive the round trip.
                    int size = safeparcel.ParcelReader.readSize(parcel, readInt);
                    if (size != 0) {
                        safeparcel.ParcelReader.ensureSize(parcel, size, 4);
                        bool = parcel.readInt() != 0;
                        break;
                    } else {
                        bool = null;
                        break;
                    }
                case 22:
                    j5 = safeparcel.ParcelReader.readLong(parcel, readInt);
                    break;
                case 23:
                    arrayList = safeparcel.ParcelReader.createStringList(parcel, readInt);
                    break;
                case 24:
                    str8 = safeparcel.ParcelReader.createString(parcel, readInt);
                    break;
                case 25:
                    str10 = safeparcel.ParcelReader.createString(parcel, readInt);
                    break;
                case 26:
                    str11 = safeparcel.ParcelReader.createString(parcel, readInt);
                    break;
                case 27:
                    str9 = safeparcel.ParcelReader.createString(parcel, readInt);
                    break;
                case 28:
                    z5 = safeparcel.ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 29:
                    j6 = safeparcel.ParcelReader.readLong(parcel, readInt);
                    break;
                default:
                    // Unknown field numbers are handed to skipUnknownField instead of failing the
                    // whole read.
                    safeparcel.ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Runs once the position has reached or passed end, to check the read finished at the
        // object's boundary.
        safeparcel.ParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow ascending field number (2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12 and so on up
        // to 29), so each value's place in this list matches its field order.
        return new zzq(str, str2, str3, str4, j, j2, str5, z, z2, j7, str6, j3, j4, i, z3, z4, str7, bool, j5, arrayList, str8, str10, str11, str9, z5, j6);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of nulls of length i, as Parcelable.Creator requires for typed array
        // reads.
        return new zzq[i];
    }
}
