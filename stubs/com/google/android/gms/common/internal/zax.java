package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Scope;

/**
 * Stand-in for a Play services sign-in button parcel, read by app.internal.ScopeCreator.
 */
public final class zax {
    public final int versionCode;
    public final int accountType;
    public final int sessionId;
    public final Scope[] scopes;

    public zax(int versionCode, int accountType, int sessionId, Scope[] scopes) {
        this.versionCode = versionCode;
        this.accountType = accountType;
        this.sessionId = sessionId;
        this.scopes = scopes;
    }

    /**
     * Writes the fields bare, without the SafeParcel header and field ids that Play services
     * writes.
     */
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeInt(versionCode);
        dest.writeInt(accountType);
        dest.writeInt(sessionId);
        dest.writeTypedArray(scopes, flags);
    }
}
