/*
 * Keeps a shared static slot for one instance, and its constructor refuses a null logger.
 */
package app.core;

import java.util.concurrent.ConcurrentHashMap;

import app.internal.Preconditions;
import app.logging.Logger;

public final class InstanceHolder implements ClockSource {
    public static volatile InstanceHolder instance;

    public InstanceHolder(Logger context) {
        Preconditions.checkNotNull(context);
        new ConcurrentHashMap<>();
    }
}
