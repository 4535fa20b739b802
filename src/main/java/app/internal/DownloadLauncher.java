/*
 * Declares the bind and unbind a service binder must supply; a caller unbinds with the same key
 * and connection it bound with.
 */
package app.internal;

import java.util.concurrent.Executor;

/**
 * Binds clients to services: one binding per ConnectionKey, shared by every connection bound to it.
 */
public abstract class DownloadLauncher {
    /** Returns whether the service is bound (or being bound). */
    public abstract boolean bind(ConnectionKey connectionKey, GmsServiceConnection serviceConnection, String str, Executor executor);

    public abstract void unbind(ConnectionKey connectionKey, GmsServiceConnection serviceConnection);
}
