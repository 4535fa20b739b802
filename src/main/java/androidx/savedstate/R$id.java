/*
 * Exposes one int id constant, set in a static block; the class cannot be instantiated.
 */
package androidx.savedstate;

public final class R$id {

    public static final int view_tree_saved_state_registry_owner;

    static {
        view_tree_saved_state_registry_owner = 2131231425;
    }

    private R$id() {}
}
