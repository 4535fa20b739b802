package app.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.MethodInvocation;

import safeparcel.SafeParcelReader;

public final class MethodInvocationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int intField8 = 0;
        int end = SafeParcelReader.readObjectEnd(parcel);
        String stringField6 = null;
        String stringField7 = null;
        int intField1 = 0;
        int intField2 = 0;
        int intField3 = 0;
        long longField4 = 0;
        long longField5 = 0;
        int intField9 = -1;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    intField1 = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0002':
                    intField2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0003':
                    intField3 = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0004':
                    longField4 = SafeParcelReader.readLong(parcel, header);
                    break;
                case '\u0005':
                    longField5 = SafeParcelReader.readLong(parcel, header);
                    break;
                case '\u0006':
                    stringField6 = SafeParcelReader.readString(parcel, header);
                    break;
                case '\u0007':
                    stringField7 = SafeParcelReader.readString(parcel, header);
                    break;
                case '\b':
                    intField8 = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\t':
                    intField9 = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MethodInvocation(intField1, intField2, intField3, longField4, longField5, stringField6, stringField7, intField8, intField9);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MethodInvocation[i];
    }
}
