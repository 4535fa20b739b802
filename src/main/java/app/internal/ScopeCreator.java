package app.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.zax;

import safeparcel.SafeParcelReader;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int intField1 = 0;
        int end = SafeParcelReader.readObjectEnd(parcel);
        int scopeCount = 0;
        int intField3 = 0;
        Scope[] scopes = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    intField1 = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0002':
                    scopeCount = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0003':
                    intField3 = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0004':
                    scopes = SafeParcelReader.readTypedArray(parcel, header, Scope.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zax(intField1, scopeCount, intField3, scopes);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zax[i];
    }
}
