/*
 * Wraps a single int in an immutable object fixed at construction.
 */
package app.model2;

public final class IntBox {
    public final int value;

    public IntBox(int value) {
        this.value = value;
    }
}
