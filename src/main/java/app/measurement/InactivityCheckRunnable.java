/*
 * A delayed check posted after an activity pause. When it runs, it hands an AppBackgroundRunnable
 * built from itself to the initialized event logger, so the background work runs on that logger's
 * queue.
 */
package app.measurement;

import androidx.appcompat.widget.OooOo_2;

public final class InactivityCheckRunnable implements Runnable {
    public final OooOo_2 handler;
    public final long postTime;
    public final long pauseTime;

    public InactivityCheckRunnable(OooOo_2 batcher, long j, long j2) {
        this.handler = batcher;
        this.postTime = j;
        this.pauseTime = j2;
    }

    @Override
    public final void run() {
        ActionRecord eventQueueProcessor = ((MeasurementCore) ((SessionManager) this.handler.OooOo).measurement).eventLogger;
        MeasurementCore.requireInitializedComponent(eventQueueProcessor);
        eventQueueProcessor.post(new AppBackgroundRunnable(this));
    }
}
