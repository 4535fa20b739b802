// Stand-in for the builder of Google's event-parameter message (obfuscated; see oo0OOoo).
package com.google.android.gms.internal.measurement;

public final class o0O0OOOo extends oO0Oo0o0 {
    public o0O0OOOo(oo0OOoo defaultInstance) {
        super(defaultInstance);
    }

    private oo0OOoo param() {
        OooO0o();
        return (oo0OOoo) OooOo0o;
    }

    public final void OooO0oo(String name) {
        param().fields.put("name", name);
    }

    public final void OooO0oO(Long value) {
        param().fields.put("int_value", value);
    }
}
