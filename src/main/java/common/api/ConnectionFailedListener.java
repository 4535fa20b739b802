package common.api;

/**
 * The connection-failure listener a client is built with.
 */
public interface ConnectionFailedListener extends OnConnectionFailedListener {
}
