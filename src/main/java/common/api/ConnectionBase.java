/*
 * Empty subclass of CallbackAdapter that adds no members of its own.
 */
package common.api;

public final class ConnectionBase extends CallbackAdapter {

}
