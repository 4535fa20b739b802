/*
 * Pairs a key with a fixed value: get and getValue both return that value and ignore their
 * argument, so no flag changes at run time.
 */
package app.measurement;

/**
 * One measurement flag: a key and its value. The flags are the fixed values the measurement code
 * runs with; get's argument is accepted for the callers, which pass null, and not used.
 */
public final class ConfigFlag<V> {
    public final String key;
    public final V defaultValue;

    public ConfigFlag(String key, V defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final V get(Object unused) {
        return this.defaultValue;
    }

    public final V getValue(Object unused) {
        return this.defaultValue;
    }
}
