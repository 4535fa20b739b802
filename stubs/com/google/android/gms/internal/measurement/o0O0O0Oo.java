// Stand-in for the builder of Google's event message (obfuscated; see o0O0O0o0).
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class o0O0O0Oo extends oO0Oo0o0 {
    public o0O0O0Oo(o0O0O0o0 defaultInstance) {
        super(defaultInstance);
    }

    private o0O0O0o0 event() {
        OooO0o();
        return (o0O0O0o0) OooOo0o;
    }

    public final void OooO(o0O0OOOo param) {
        event().params.add((oo0OOoo) param.OooO0Oo());
    }

    public final List OooOO0o() {
        // Returns the message's live list without calling OooO0o() first; a protobuf lite
        // builder's list getter returns an unmodifiable view.
        return ((o0O0O0o0) OooOo0o).params;
    }

    public final String OooOO0O() {
        return ((o0O0O0o0) OooOo0o).OooOo0o();
    }

    public final void OooOOO0(String name) {
        event().fields.put("name", name);
    }

    public final void OooOOO(long timestamp) {
        event().fields.put("timestamp", timestamp);
    }
}
