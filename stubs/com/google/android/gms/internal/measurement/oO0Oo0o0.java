// Stand-in for the base of Google's lite-protobuf builders (obfuscated): OooOo0o is the message
// being built; OooO0o copies it first when it was already handed out by OooO0Oo (build).
package com.google.android.gms.internal.measurement;

public class oO0Oo0o0 implements oOOO0OOO {
    public o0OoOO OooOo0o;
    private boolean built;

    public oO0Oo0o0(o0OoOO defaultInstance) {
        this.OooOo0o = defaultInstance.copy();
    }

    public final void OooO0o() {
        if (built) {
            OooOo0o = OooOo0o.copy();
            built = false;
        }
    }

    public final o0OoOO OooO0Oo() {
        built = true;
        return OooOo0o;
    }
}
