/*
 * Pairs a public result slot with an abstract deliver method that subclasses implement.
 */
package delivery;

/**
 * A result waiting to be handed on: EventNotifier delivers it on the main thread.
 */
public abstract class PendingResult {
    public Object result;

    public abstract void deliver(Object result);
}
