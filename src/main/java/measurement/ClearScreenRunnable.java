/*
 * When run, passes the captured timestamp to the owning tracker's time recorder, then sets that
 * tracker's previousScreen to null.
 */
package measurement;

import app.measurement.*;

public final class ClearScreenRunnable implements Runnable {

    public final ScreenTracker owner;
    public final long timestampMillis;

    public ClearScreenRunnable(ScreenTracker owner, long timestampMillis) {
        this.owner = owner;
        this.timestampMillis = timestampMillis;
    }

    @Override
    public final void run() {
        ScreenTracker owner = this.owner;
        long timestamp = this.timestampMillis;
        ((MeasurementCore) owner.host).getTimeRecorder().record(timestamp);

        owner.previousScreen = null;
    }
}
