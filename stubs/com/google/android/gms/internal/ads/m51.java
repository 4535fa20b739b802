package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's task names (obfuscated name m51). */
public enum m51 {
    GENERATE_SIGNALS
}
