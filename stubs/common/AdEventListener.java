// Stand-in for Google's DefaultClock singleton as the measurement code names it
// (common.AdEventListener): the one system clock instance.
package common;

import clock.DefaultClock;

public final class AdEventListener extends DefaultClock {
    public static final AdEventListener INSTANCE = new AdEventListener();

    public long getCurrentTime() {
        return currentTimeMillis();
    }
}
