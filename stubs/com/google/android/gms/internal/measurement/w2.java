// Stand-in for one of Google's measurement flag groups (obfuscated): OooO0OO makes sure the group is
// loaded; this build's flags are plain values in app.measurement.ConfigRegistry, so nothing loads.
package com.google.android.gms.internal.measurement;

public final class w2 {
    public static void OooO0OO() {
    }
}
