// Stand-in for the measurement SDK's background detector (obfuscated, filed under this package by
// the renaming): OooOo is the session manager it belongs to, OooOo0o the inactivity check it has
// posted, if any.
package androidx.appcompat.widget;

public final class OooOo_2 {
    public final Object OooOo;
    public Object OooOo0o;

    public OooOo_2(Object sessionManager) {
        this.OooOo = sessionManager;
    }
}
