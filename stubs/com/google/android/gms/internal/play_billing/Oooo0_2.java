/* Stand-in for the Play Billing library internals (not served here). */
package com.google.android.gms.internal.play_billing;

/** The billing library's argument checks. */
public final class Oooo0_2 {
    private Oooo0_2() {
    }

    /** Throws NullPointerException with the message when the value is null. */
    public static <T> T OooO0OO(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
