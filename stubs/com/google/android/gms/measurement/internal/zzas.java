// Stand-in for Google's measurement event-parameter holder (obfuscated zzas): a plain wrapper of
// a Bundle. Only the members the project's measurement code calls.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public final class zzas {
    public final Bundle OooOo0O;

    public zzas(Bundle bundle) {
        this.OooOo0O = bundle;
    }

    /** A copy of the parameters, so callers can change it freely. */
    public final Bundle OoooO() {
        return new Bundle(this.OooOo0O);
    }

    /** The "value" parameter as a double; 0 when it is absent or not a double. */
    public final double o000oOoO() {
        return this.OooOo0O.getDouble("value");
    }

    @Override
    public final String toString() {
        return this.OooOo0O.toString();
    }
}
