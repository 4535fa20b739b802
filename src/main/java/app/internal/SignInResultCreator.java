package app.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.zat;

import safeparcel.SafeParcelReader;

public final class SignInResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Account account = null;
        GoogleSignInAccount signInAccount = null;
        int i = 0;
        int i2 = i;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char)header) {
                case '\u0001' :
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0002' :
                    account = SafeParcelReader.createParcelable(parcel, header, (Account.CREATOR));
                    break;
                case '\u0003' :
                    i2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0004' :
                    signInAccount = SafeParcelReader.createParcelable(parcel, header, (GoogleSignInAccount.CREATOR));
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zat(i, account, i2, signInAccount);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zat[size];
    }
}
