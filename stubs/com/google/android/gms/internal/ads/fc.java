package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's native-ad view delegate listener (obfuscated name fc); only passed here, no members called. */
public interface fc {
}
