/*
 * Two empty nested interfaces; implementing them adds no methods to write.
 */
package nativead;

/**
 * Listener types of a native ad's events that com.google.ads.mediation.AdEventListener implements.
 */
public final class AdEventNotifier {
    public interface EventListener {
    }

    public interface ClickListener {
    }
}
