/*
 * Looks up one per-app setting by app id and key and returns its string value.
 */
package app.measurement;

/** Per-app settings, as the measurement config reads them; null for a setting that is not set. */
public interface DataStore {
    String getSetting(String appId, String key);
}
