/*
 * Declares a final class with no declared fields or methods.
 */
package common.api;

public final class EmptyHolder {
}
