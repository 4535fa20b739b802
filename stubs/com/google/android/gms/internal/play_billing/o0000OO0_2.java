/* Stand-in for Google Play Billing (not served here): the billing service is not rebuilt. */
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

/** An unmodifiable list; the only one given is the empty list. */
public final class o0000OO0_2 extends AbstractList<Object> {
    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
