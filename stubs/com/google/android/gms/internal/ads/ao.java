package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's in-app purchase listener (obfuscated name ao); only passed here, no members called. */
public interface ao {
}
