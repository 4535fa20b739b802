/* Stand-in for the ads SDK (not served here): only the members the project calls. */
package com.google.android.gms.internal.ads;

/** The target of an ad event. */
public interface pb0 {
    void OooOo0O(zzdjy event);
}
