package app.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;

import safeparcel.SafeParcelReader;

public final class ConnectionResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int intField1 = 0;
        int end = SafeParcelReader.readObjectEnd(parcel);
        ConnectionResult connectionResult = null;
        boolean boolField5 = false;
        boolean boolField4 = false;
        IBinder iBinder = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    intField1 = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0002':
                    iBinder = SafeParcelReader.readBinder(parcel, header);
                    break;
                case '\u0003':
                    connectionResult = SafeParcelReader.readParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;
                case '\u0004':
                    boolField4 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case '\u0005':
                    boolField5 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zav(intField1, iBinder, connectionResult, boolField4, boolField5);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zav[i];
    }
}
