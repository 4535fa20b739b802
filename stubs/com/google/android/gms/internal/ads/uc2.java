package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's task holder (obfuscated name uc2) whose target billing event runnables read.
 */
public class uc2 {
    public Object OooO0O0;
}
