package com.google.android.gms.internal.ads;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ads SDK's text tokenizer (obfuscated name z4): splits a line into words and hashes a
 * word to an int.
 */
public final class z4 {
    /** Splits on anything that is not a letter or digit; keepPunctuation is not used by the project's calls. */
    public static String[] OooO0O0(String line, boolean keepPunctuation) {
        List<String> tokens = new ArrayList<>();
        for (String token : line.split("[^\\p{L}\\p{N}]+")) {
            if (!token.isEmpty()) {
                tokens.add(token);
            }
        }
        return tokens.toArray(new String[0]);
    }

    /** FNV-1a hash of the word's UTF-8 bytes. */
    public static int OooO00o(String token) {
        int hash = 0x811c9dc5;
        for (byte b : token.getBytes(StandardCharsets.UTF_8)) {
            hash ^= b & 0xff;
            hash *= 0x01000193;
        }
        return hash;
    }
}
