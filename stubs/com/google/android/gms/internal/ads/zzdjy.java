/* Stand-in for the ads SDK (not served here): only the members the project calls. */
package com.google.android.gms.internal.ads;

/** An ad event handed to a pb0 target. */
public final class zzdjy {
}
