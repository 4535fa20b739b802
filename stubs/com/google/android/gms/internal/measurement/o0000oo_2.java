// Stand-in for Google's measurement parcel helpers (obfuscated): the same helpers as the ads SDK's
// (stand-in y3), under the name the measurement proxies use. Only the members called.
package com.google.android.gms.internal.measurement;

import android.os.Parcel;
import android.os.Parcelable;

public final class o0000oo_2 {
    public static final ClassLoader OooO00o = o0000oo_2.class.getClassLoader();

    /** Writes a parcelable with a presence flag. */
    public static void OooO0OO(Parcel parcel, Parcelable value) {
        com.google.android.gms.internal.ads.y3.OooO0OO(parcel, value);
    }
}
