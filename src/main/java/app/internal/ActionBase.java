/*
 * Subclasses put the entire action in run; the base keeps no state.
 */
package app.internal;

/**
 * An action run when the user picks it, e.g. the resolution of a connection error.
 */
public abstract class ActionBase {
    public abstract void run();
}
