// Stand-in for the obfuscated fragment library's manager implementation (renamed package and name,
// not served): its two "state saved" and "stopped" flags, and whether its state counts as saved.
package androidx.fragment.app;

public class OooOO0O_2 extends OooOO0_2 {
    public boolean Oooo;
    public boolean OoooO00;

    /** Saved once the state was saved or the manager stopped. */
    public boolean OoooOoo() {
        return Oooo || OoooO00;
    }
}
