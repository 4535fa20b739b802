package com.google.android.gms.internal.ads;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the ads SDK's digest hasher (obfuscated name a5): the first four bytes of the shingle's
 * MD5 digest.
 */
public final class a5 extends x4 {
    @Override
    public byte[] OooO0O0(String shingle) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(shingle.getBytes(StandardCharsets.UTF_8));
            return new byte[] {digest[0], digest[1], digest[2], digest[3]};
        } catch (NoSuchAlgorithmException e) {
            return new byte[0];
        }
    }
}
