/*
 * Holds a single empty nested interface with no methods declared.
 */
package nativead;

/**
 * Listener type of a loaded native ad that com.google.ads.mediation.AdEventListener implements.
 */
public final class AdLoadedNotifier {
    public interface LoadedListener {
    }
}
