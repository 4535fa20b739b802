package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's built ad loader (obfuscated name v21); only a type here. */
public interface v21 {
}
