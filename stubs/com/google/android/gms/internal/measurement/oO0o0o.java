// Stand-in for Google's holder of the measurement flags' content URI (obfuscated oO0o0o).
package com.google.android.gms.internal.measurement;

import android.net.Uri;

public final class oO0o0o {
    public static Uri OooO00o() {
        return Uri.parse("content://com.google.android.gms.phenotype/com.google.android.gms.measurement");
    }
}
