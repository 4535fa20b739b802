package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's JavaScript session (obfuscated name yh), the base of zh.
 */
public abstract class yh {
}
