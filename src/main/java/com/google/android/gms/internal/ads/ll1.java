/*
 * Validates parameters for a ChaCha20Poly1305 key before returning a new ll1. The variant and
 * idRequirement must agree, the key must be exactly 32 bytes, and an output prefix is built for
 * the variant.
 */
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class ll1 extends rj1 {
    /**
     * Every variant except NO_PREFIX needs an id, so the intValue() calls below are reached only
     * with a non-null id.
     */
    public static ll1 OooOO0O(ml1 variant, oO0O000 key, Integer idRequirement) throws GeneralSecurityException {
        ml1 noPrefix = ml1.OooO0Oo;
        String domainLabel = variant.OooO00o;
        if (variant != noPrefix && idRequirement == null) {
            throw new GeneralSecurityException(android.support.v4.media.OooO_2.OooO0O0("For given Variant ", domainLabel, " the value of idRequirement must be non-null"));
        } else if (variant == noPrefix && idRequirement != null) {
            throw new GeneralSecurityException("For given Variant NO_PREFIX the value of idRequirement must be null");
        } else if (key.OooO0oO() != 32) {
            throw new GeneralSecurityException(android.support.v4.media.OooO00o_2.OooO00o("ChaCha20Poly1305 key must be constructed with key of length 32 bytes, not ", key.OooO0oO()));
        } else {
            // Builds the output prefix for the variant; an unknown variant is rejected.
            if (variant == noPrefix) {
                xs1.OooO00o(new byte[0]);
            } else if (variant == ml1.OooO0OO) {
                // The prefix is five bytes: a marker byte (0 here, 1 for OooO0O0) followed by the
                // id as a big-endian int. With marker 0 and id 258, the prefix is 00 00 00 01 02.
                xs1.OooO00o(ByteBuffer.allocate(5).put((byte) 0).putInt(idRequirement.intValue()).array());
            } else if (variant == ml1.OooO0O0) {
                xs1.OooO00o(ByteBuffer.allocate(5).put((byte) 1).putInt(idRequirement.intValue()).array());
            } else {
                throw new IllegalStateException("Unknown Variant: ".concat(domainLabel));
            }
            return new ll1();
        }
    }
}
