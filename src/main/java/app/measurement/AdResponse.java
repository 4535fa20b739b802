/*
 * Holds one untyped, mutable payload; readers cast data to the type they expect.
 */
package app.measurement;

/** An ad response's payload, as DataCallable wraps it. */
public final class AdResponse {
    public Object data;
}
