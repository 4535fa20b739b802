package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's JavaScript event handler type (obfuscated name lf); the project only
 * passes handlers on and prints them.
 */
public interface lf {
}
