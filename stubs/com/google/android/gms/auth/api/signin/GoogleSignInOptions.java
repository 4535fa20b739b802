package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Stand-in for Play services' GoogleSignInOptions parcel; the app has no Google sign-in.
 */
public final class GoogleSignInOptions implements android.os.Parcelable {
    public static final android.os.Parcelable.Creator<GoogleSignInOptions> CREATOR = new auth.signin.parcel.GoogleSignInOptionsCreator();

    public final int versionCode;
    public final ArrayList scopes;
    public final Account account;
    public final boolean idTokenRequested;
    public final boolean serverAuthCodeRequested;
    public final boolean forceCodeForRefreshToken;
    public final String serverClientId;
    public final String hostedDomain;
    public final HashMap extensions;
    public final String logSessionId;

    public GoogleSignInOptions(int versionCode, ArrayList scopes, Account account, boolean idTokenRequested, boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId, String hostedDomain, HashMap extensions, String logSessionId) {
        this.versionCode = versionCode;
        this.scopes = scopes;
        this.account = account;
        this.idTokenRequested = idTokenRequested;
        this.serverAuthCodeRequested = serverAuthCodeRequested;
        this.forceCodeForRefreshToken = forceCodeForRefreshToken;
        this.serverClientId = serverClientId;
        this.hostedDomain = hostedDomain;
        this.extensions = extensions;
        this.logSessionId = logSessionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // Writing always throws in this stub, unlike Play services' GoogleSignInOptions, which
        // writes its fields to the parcel.
        throw new UnsupportedOperationException("only read from a parcel here");
    }
}
