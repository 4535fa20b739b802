package com.google.android.gms.internal.ads;

/** Stand-in for the ads SDK's app-settings request state (obfuscated name g61): records success, gives its result. */
public interface g61 {
    void o00ooo(boolean success);

    Object OooOOO0();
}
