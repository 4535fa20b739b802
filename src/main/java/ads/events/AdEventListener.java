/*
 * A stateless singleton whose INSTANCE is created when the class loads.
 */
package ads.events;

/** The ads runtime's clock holder (ModuleRegistry.configLoader), one for the process. */
public final class AdEventListener {
    public static final AdEventListener INSTANCE = new AdEventListener();
}
