package app.util.timeout;

import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Thread that notifies the owning {@link Tracker} when its latch is not
 * counted down within {@link #timeoutMillis}.
 *
 * <p>It holds a {@link WeakReference} to the owner so it does not keep the
 * owner instance alive once it's no longer referenced elsewhere.
 */
@VisibleForTesting
public final class TimeoutWatchdog extends Thread {
    /** The tracker being monitored. Weak so it can be garbage collected. */
    public final WeakReference<Tracker> owner;

    /** How long to wait on the latch. */
    public final long timeoutMillis;

    /** Awaited with the timeout; counting it down cancels the watchdog. */
    public final CountDownLatch latch;

    /** Exposed for tests — set true once the owner has been notified. */
    public boolean timedOut;

    /**
     * Starts itself from the constructor, so the timeout runs from construction. Calling start()
     * again would throw IllegalThreadStateException.
     */
    public TimeoutWatchdog(Tracker owner, long timeoutMillis) {
        this.owner = new WeakReference<>(owner);
        this.timeoutMillis = timeoutMillis;
        this.latch = new CountDownLatch(1);
        this.timedOut = false;
        start();
    }

    @Override
    public final void run() {
        try {
            // True only if the latch hit zero before the timeout. A zero or negative timeout
            // checks once without waiting.
            if (latch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
                return;
            }

            Tracker obj = owner.get();
            // If the owner was already collected, nothing is notified and timedOut stays false.
            if (obj != null) {
                obj.onTimeout();
                // Set after onTimeout, so it stays false if onTimeout throws.
                timedOut = true;
            }
        } catch (InterruptedException e) {
            // An interruption is treated like a timeout.
            Tracker obj = owner.get();
            if (obj != null) {
                obj.onTimeout();
                timedOut = true;
            }
        }
    }
}
