/*
 * Empty class used as the value type of a connection's listeners map.
 */
package common.api;

public final class Registration {}
