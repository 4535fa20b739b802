/*
 * Packages a screen change, the screen before it, the elapsed-realtime reading from posting time
 * and a force flag. On run it hands them to the tracker with a null final argument, so the
 * recorded time is the posting time, not the run time.
 */
package app.measurement;

/** Records a screen change on the measurement worker; the time was taken when it was posted. */
public final class ScreenChangeTask implements Runnable {
    public final ScreenTracker tracker;
    public final ConditionalUserProperty screen;
    public final ConditionalUserProperty previous;
    public final long elapsedRealtime;
    public final boolean force;

    public ScreenChangeTask(ScreenTracker tracker, ConditionalUserProperty screen, ConditionalUserProperty previous, long elapsedRealtime, boolean force) {
        this.tracker = tracker;
        this.screen = screen;
        this.previous = previous;
        this.elapsedRealtime = elapsedRealtime;
        this.force = force;
    }

    @Override
    public final void run() {
        tracker.trackScreenChange(screen, previous, elapsedRealtime, force, null);
    }
}
