package app.ads.client;

/**
 * The callback of an ad manager's load with a callback.
 */
public interface LoadCallback {
}
