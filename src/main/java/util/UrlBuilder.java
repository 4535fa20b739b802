/*
 * Wraps the start text in a fresh StringBuilder that the caller keeps appending to.
 */
package util;

/**
 * Starts a StringBuilder for assembling a URL from its parts.
 */
public final class UrlBuilder {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
