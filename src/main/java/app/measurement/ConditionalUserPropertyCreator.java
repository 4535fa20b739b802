/*
 * Rebuilds a zzac from a safe-parcel stream. createFromParcel reads the header to learn where the
 * object ends, then reads tagged fields in whatever order they arrive until that position, and
 * passes them all to the zzac constructor. Fields missing from the parcel keep their starting
 * values of null, zero or false.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;

import safeparcel.SafeParcelReader;

public final class ConditionalUserPropertyCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String firstText = null;
        // The returned value is the data position where this object's fields end, and the loop
        // below stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        zzlk property = null;
        long secondTime = 0;
        boolean flag = false;
        String secondText = null;
        String thirdText = null;
        zzau thirdParcelable = null;
        long firstTime = 0;
        zzau firstParcelable = null;
        long thirdTime = 0;
        zzau secondParcelable = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The cast to char keeps the low 16 bits of the field header, which hold the field id
            // that chooses the target variable.
            switch ((char) readInt) {
                case 2:
                    firstText = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    secondText = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    property = SafeParcelReader.createParcelable(parcel, readInt, zzlk.CREATOR);
                    break;
                case 5:
                    firstTime = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 6:
                    flag = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 7:
                    thirdText = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 8:
                    firstParcelable = SafeParcelReader.createParcelable(parcel, readInt, zzau.CREATOR);
                    break;
                // The char literals '\t', '\n' and '\f' are ids 9, 10 and 12.
                case '\t':
                    secondTime = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case '\n':
                    secondParcelable = SafeParcelReader.createParcelable(parcel, readInt, zzau.CREATOR);
                    break;
                case 11:
                    thirdTime = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case '\f':
                    thirdParcelable = SafeParcelReader.createParcelable(parcel, readInt, zzau.CREATOR);
                    break;
                // Fields with unknown ids are skipped along with their payload, so a parcel
                // carrying extra fields still reads.
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Checks that reading stopped exactly at end, so a field running past the object's length
        // is caught.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 2 through 12 in order, so a new field needs both a case above
        // and the matching constructor position.
        return new zzac(firstText, secondText, property, firstTime, flag, thirdText, firstParcelable, secondTime, secondParcelable, thirdTime, thirdParcelable);
    }

    @Override
    public final Object[] newArray(int i) {
        // newArray only sizes the array, and its slots start out null.
        return new zzac[i];
    }
}
