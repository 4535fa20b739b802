// Stand-in for one of Google's measurement flag groups (obfuscated): OooO00o is the group's number;
// with no flag server it reads as unset (0).
package com.google.android.gms.internal.measurement;

public interface m0 {
    long OooO00o();
}
