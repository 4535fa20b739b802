// Stand-in for one of Google's measurement flag groups (obfuscated): OooO00o and each other accessor
// tell whether one of the group's features is on; in this build they are.
package com.google.android.gms.internal.measurement;

public interface u2 {
    boolean OooO00o();

    default boolean OooO0O0() {
        return true;
    }
}
