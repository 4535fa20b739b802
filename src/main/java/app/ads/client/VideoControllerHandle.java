package app.ads.client;

/**
 * The video controller an ad manager hands out.
 */
public interface VideoControllerHandle {
}
