package app.measurement;

/**
 * Merges a primary and a secondary string into one result.
 */
public interface StringCombiner {
    String combine(String primary, String secondary);

}
