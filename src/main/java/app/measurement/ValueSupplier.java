/*
 * A source of one value, which is fetched each time through getValue.
 */
package app.measurement;

public interface ValueSupplier {
    Object getValue();
}
