package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's listenable future (obfuscated name oy) whose listeners kn runs. */
public interface oy {
}
