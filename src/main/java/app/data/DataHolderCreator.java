package app.data;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;

import safeparcel.SafeParcelReader;

public final class DataHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        String[] strArr = null;
        CursorWindow[] cursorWindowArr = null;
        Bundle bundle = null;
        int i2 = 0;
        int i3 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    strArr = SafeParcelReader.createStringArray(parcel, header);
                    continue;
                case '\u0002':
                    cursorWindowArr = SafeParcelReader.createTypedArray(parcel, header, CursorWindow.CREATOR);
                    continue;
                case '\u0003':
                    i = SafeParcelReader.readInt(parcel, header);
                    continue;
                case '\u0004':
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    continue;
                case 1000:
                    i3 = SafeParcelReader.readInt(parcel, header);
                    continue;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        DataHolder holder = new DataHolder(i3, strArr, cursorWindowArr, i, bundle);
        // Map each column name to its index.
        holder.OooOo = new Bundle();
        int i4 = 0;
        while (true) {
            String[] strArr2 = holder.OooOo0o;
            if (i4 >= strArr2.length) {
                break;
            }
            holder.OooOo.putInt(strArr2[i4], i4);
            i4++;
        }
        // Record the first row index held by each cursor window.
        CursorWindow[] cursorWindowArr2 = holder.OooOoO0_2;
        holder.OooOoo0 = new int[cursorWindowArr2.length];
        int i5 = 0;
        for (int i6 = 0; i6 < cursorWindowArr2.length; i6++) {
            holder.OooOoo0[i6] = i5;
            int startPosition = i5 - cursorWindowArr2[i6].getStartPosition();
            i5 += cursorWindowArr2[i6].getNumRows() - startPosition;
        }
        return holder;
    }

    @Override
    public final Object[] newArray(int i) {
        return new DataHolder[i];
    }
}
