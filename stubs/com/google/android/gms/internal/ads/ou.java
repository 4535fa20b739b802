/* Stand-in for the ads SDK (not served here): only the members the project calls. */
package com.google.android.gms.internal.ads;

/** The gcache info event's flag holder. */
public final class ou {
    public static int OoooO0;
}
