// Stand-in for Google's static holder of the measurement environment (obfuscated as
// registry.ClockRegistry): the last ClockSource published.
package registry;

import clock.ClockSource;

public final class ClockRegistry {
    public static volatile ClockSource clockSource;

    private ClockRegistry() {
    }
}
