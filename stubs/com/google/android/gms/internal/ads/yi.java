package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's mediation adapter creator interface (obfuscated name yi). No
 * mediation adapters exist here, so it has no members.
 */
public interface yi {
}
