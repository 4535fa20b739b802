package com.google.android.gms.internal.ads;

/** Stand-in for an ads SDK type (obfuscated name k82) that the rewarded-ad tasks only pass on. */
public interface k82 {
}
