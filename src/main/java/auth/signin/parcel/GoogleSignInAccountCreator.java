/*
 * Rebuilds a GoogleSignInAccount from a safe-parcel stream. readHeader gives the end offset, and
 * the loop reads one field header at a time until the parcel position reaches it, dispatching on
 * the field id in the header's low 16 bits. Twelve known ids map to an int, eight strings, a Uri,
 * a long and a list of Scope values; any other id is skipped. The collected values are handed to
 * the constructor in a fixed order.
 */
package auth.signin.parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import safeparcel.SafeParcelReader;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = SafeParcelReader.readHeader(parcel);
        // Defaults for fields the stream omits: 0 for the int and long, null for the strings, Uri
        // and list.
        int i = 0;
        long j = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        Uri uri = null;
        String str5 = null;
        String str6 = null;
        ArrayList arrayList = null;
        String str7 = null;
        String str8 = null;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    str = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 3:
                    str2 = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 4:
                    str3 = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 5:
                    str4 = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 6:
                    uri = SafeParcelReader.readParcelable(parcel, readInt, Uri.CREATOR);
                    break;
                case 7:
                    str5 = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 8:
                    j = SafeParcelReader.readLong(parcel, readInt);
                    break;
                case 9:
                    str6 = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 10:
                    // Field 10 becomes a list of Scope objects built by Scope.CREATOR; if absent
                    // the argument is null rather than empty.
                    arrayList = SafeParcelReader.readTypedList(parcel, readInt, Scope.CREATOR);
                    break;
                case 11:
                    str7 = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 12:
                    str8 = SafeParcelReader.readString(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.finishHeader(parcel, readHeader);
        // Arguments are passed in field-id order 1 through 12; a repeated id in the stream keeps
        // only its last value.
        return new GoogleSignInAccount(i, str, str2, str3, str4, uri, str5, j, str6, arrayList, str7, str8);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GoogleSignInAccount[i];
    }
}
