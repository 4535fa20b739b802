// Stand-in for one of Google's measurement flag groups (obfuscated): OooO00o tells whether the
// group's features are on; in this build they are.
package com.google.android.gms.internal.measurement;

public interface y1 {
    boolean OooO00o();
}
