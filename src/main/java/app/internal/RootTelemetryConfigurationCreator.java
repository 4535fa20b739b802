package app.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

import safeparcel.SafeParcelReader;

public final class RootTelemetryConfigurationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean boolField3 = false;
        int end = SafeParcelReader.readObjectEnd(parcel);
        boolean boolField2 = false;
        int intField5 = 0;
        int intField4 = 0;
        int intField1 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    intField1 = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0002':
                    boolField2 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case '\u0003':
                    boolField3 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case '\u0004':
                    intField4 = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0005':
                    intField5 = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RootTelemetryConfiguration(intField1, boolField2, boolField3, intField4, intField5);
    }

    @Override
    public final Object[] newArray(int i) {
        return new RootTelemetryConfiguration[i];
    }
}
