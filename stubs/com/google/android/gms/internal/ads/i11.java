package com.google.android.gms.internal.ads;

import com.google.zxing.datamatrix.encoder.HighLevelEncoderAccess;

/**
 * Stand-in for the ads SDK's copy of zxing's data-matrix HighLevelEncoder (obfuscated name i11): hands
 * on to zxing (com.google.zxing:core). Only the members the project calls.
 */
public final class i11 {
    private i11() {
    }

    /** lookAheadTest: the best mode from position on, given the current mode. */
    public static int OooOOo0(CharSequence message, int position, int currentMode) {
        return HighLevelEncoderAccess.lookAheadTest(message, position, currentMode);
    }

    /** isExtendedASCII: characters 128 to 255. */
    public static boolean OooOOOO(char c) {
        return HighLevelEncoderAccess.isExtendedASCII(c);
    }

    /** illegalCharacter: throws IllegalArgumentException naming the character. */
    public static void OooOOO0(char c) {
        HighLevelEncoderAccess.illegalCharacter(c);
    }
}
