/*
 * Implemented by listeners handed to a client when it is built.
 */
package common.api;

/**
 * Told when a client's connection to its service is made or lost.
 */
public interface ClientCallbacks {
    void onConnected();

    void onConnectionSuspended(int cause);
}
