/* Stand-in for the ads SDK (not served here): only the members the project calls. */
package com.google.android.gms.internal.ads;

/** A listener of the ad's gcache info events. */
public interface xs extends fh {
}
