package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's app-event listener implementation's call (obfuscated name l4):
 * an app event's name and data.
 */
public interface l4 {
    void o00OOooo(String name, String data);
}
