/* Stand-in for the ads SDK (not served here): only the members the project calls. */
package com.google.android.gms.internal.ads;

/** A consumer of a text with an optional extra. */
public interface c71 {
    void OooO00o(String text, Object extra);
}
