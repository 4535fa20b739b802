package app.internal;

import android.content.ServiceConnection;

/**
 * A client's connection to its service, shared through ConnectionManager.
 */
public interface GmsServiceConnection extends ServiceConnection {
}
