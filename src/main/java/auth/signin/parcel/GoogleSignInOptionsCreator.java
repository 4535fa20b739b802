/*
 * Rebuilds GoogleSignInOptions from a safe-parcel stream. The loop reads field headers until the
 * end offset from readHeader, filling an int, a Scope list, an Account, three booleans, three
 * strings and a list of extension parcelables by field id, and skipping other ids. After the loop
 * the extension list is turned into a map before the constructor runs.
 */
package auth.signin.parcel;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import safeparcel.SafeParcelReader;

public final class GoogleSignInOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeader = SafeParcelReader.readHeader(parcel);
        // Omitted fields keep these defaults: false for the flags, null for the lists, Account and
        // strings, and 0 for the int.
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        ArrayList arrayList = null;
        Account account = null;
        List list = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        int i = 0;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    arrayList = SafeParcelReader.readTypedList(parcel, readInt, Scope.CREATOR);
                    break;
                case 3:
                    account = SafeParcelReader.readParcelable(parcel, readInt, Account.CREATOR);
                    break;
                case 4:
                    z = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 5:
                    z2 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 6:
                    z3 = SafeParcelReader.readBoolean(parcel, readInt);
                    break;
                case 7:
                    str = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 8:
                    str2 = SafeParcelReader.readString(parcel, readInt);
                    break;
                case 9:
                    // Field 9 is read as a plain list here and is only keyed into a map after
                    // finishHeader.
                    list = SafeParcelReader.readTypedList(parcel, readInt, GoogleSignInOptionsExtensionParcelable.CREATOR);
                    break;
                case 10:
                    str3 = SafeParcelReader.readString(parcel, readInt);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        SafeParcelReader.finishHeader(parcel, readHeader);
        Object creator = GoogleSignInOptions.CREATOR;
        // The map is always created, so the constructor gets an empty map rather than null when
        // field 9 is absent.
        HashMap hashMap = new HashMap();
        if (list != null) {
            for (GoogleSignInOptionsExtensionParcelable googleSignInOptionsExtensionParcelable : (List<GoogleSignInOptionsExtensionParcelable>)list) {
                // Each extension is keyed by its OooOo0o value; when two share a key, the later
                // one in the list replaces the earlier.
                hashMap.put(googleSignInOptionsExtensionParcelable.OooOo0o, googleSignInOptionsExtensionParcelable);
            }
        }
        // Arguments follow field-id order 1 through 10, with the map standing in for the list from
        // field 9.
        return new GoogleSignInOptions(i, arrayList, account, z, z2, z3, str, str2, hashMap, str3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GoogleSignInOptions[i];
    }
}
