/*
 * Holds an on/off flag and a fixed interval in milliseconds.
 */
package app.model;

public final class DelayConfig {
    public boolean enabled;
    public final int intervalMillis;

    /**
     * Leaves enabled at its default, false.
     */
    public DelayConfig(int intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public DelayConfig() {
        this.enabled = true;
        this.intervalMillis = 300;
    }
}
