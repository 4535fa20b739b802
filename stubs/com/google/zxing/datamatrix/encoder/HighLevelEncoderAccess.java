package com.google.zxing.datamatrix.encoder;

/**
 * Opens three package-private helpers of zxing's data-matrix HighLevelEncoder (served by
 * com.google.zxing:core) to the stand-in com.google.android.gms.internal.ads.i11.
 */
public final class HighLevelEncoderAccess {
    private HighLevelEncoderAccess() {
    }

    /** The mode that encodes the message best from startpos on, given the current mode. */
    public static int lookAheadTest(CharSequence msg, int startpos, int currentMode) {
        return HighLevelEncoder.lookAheadTest(msg, startpos, currentMode);
    }

    public static boolean isExtendedASCII(char ch) {
        return HighLevelEncoder.isExtendedASCII(ch);
    }

    /** Throws IllegalArgumentException for a character the mode can't encode. */
    public static void illegalCharacter(char c) {
        HighLevelEncoder.illegalCharacter(c);
    }
}
