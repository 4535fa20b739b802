package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's base of the initialization-complete listener (obfuscated name tg);
 * in the SDK it is the binder stub, here a plain base.
 */
public abstract class tg implements ug {
}
