/*
 * Immutable holder for a single String, which may be null.
 */
package app.ads.client;

public final class StringHolder {

    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
