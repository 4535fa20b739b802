package com.google.android.gms.internal.ads;

/**
 * Stand-in for an ads SDK event payload (obfuscated name h12) that billing runnables hand on.
 */
public class h12 {
}
