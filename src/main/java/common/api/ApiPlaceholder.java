/*
 * Declares an empty final class with no members of its own.
 */
package common.api;

public final class ApiPlaceholder {
}
