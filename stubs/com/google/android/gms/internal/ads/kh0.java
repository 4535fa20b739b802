package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's H5 ads manager (obfuscated name kh0); only a type here. */
public interface kh0 {
}
