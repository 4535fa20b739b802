package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's ad-request listener (obfuscated name p5); only passed here, no members called. */
public interface p5 {
}
