// Stand-in for one of Google's measurement flag groups (obfuscated): each accessor tells whether
// one of the group's features is on; in this build they are.
package com.google.android.gms.internal.measurement;

public interface c2 {
    default boolean OooO0OO() {
        return true;
    }

    default boolean OooO0O0() {
        return true;
    }
}
