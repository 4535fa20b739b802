// Stand-in for Play services' certificate query parcel (obfuscated name zzs, outside code) that
// app.internal.CertificateApiProxy writes: the calling package and whether test keys count.
package com.google.android.gms.common;

import android.os.Parcel;

public final class zzs {
    public final String callingPackage;
    public final boolean allowTestKeys;

    public zzs(String callingPackage, boolean allowTestKeys) {
        this.callingPackage = callingPackage;
        this.allowTestKeys = allowTestKeys;
    }

    /**
     * Writes both fields bare, without the SafeParcel header and field ids that Play services
     * writes.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(callingPackage);
        dest.writeInt(allowTestKeys ? 1 : 0);
    }
}
