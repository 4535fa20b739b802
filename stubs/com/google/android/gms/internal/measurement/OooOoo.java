// Stand-in for Google's supplier helpers (obfuscated): o0000Ooo_2.OooOO0O memoises a supplier.
package com.google.android.gms.internal.measurement;

public final class OooOoo {
    public static final class o0000Ooo_2 {
        public static oO00OO0O OooOO0O(final oO00OO0O supplier) {
            return new oO00OO0O() {
                private Object value;

                @Override
                public synchronized Object OooO00o() {
                    // Null stands for "not yet computed", so a supplier that returns null is
                    // called again on every call. Guava's Suppliers.memoize instead keeps its
                    // first result even when that result is null.
                    if (value == null) {
                        value = supplier.OooO00o();
                    }
                    return value;
                }
            };
        }
    }
}
