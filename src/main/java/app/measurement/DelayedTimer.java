/*
 * Runs onTimer once after a delay. schedule posts a shared runnable to a single static main-looper
 * handler, and when it fires there it posts itself to the component's worker, where it runs
 * onTimer only if scheduledAt is still nonzero. cancel zeroes scheduledAt and removes the post, so
 * a run already handed to the worker is dropped too. restart schedules again with the last delay.
 */
package app.measurement;

import android.os.Handler;
import android.os.Looper;

/**
 * A one-shot timer: schedule(delay) counts down on the main looper, then runs onTimer on the
 * measurement worker. cancel drops a pending run; restart counts the last delay down again.
 */
public abstract class DelayedTimer {
    /**
     * One handler serves all timers; handler() creates it lazily under the class lock.
     */
    private static Handler handler;

    public final MeasurementComponent component;
    private final Runnable fire;
    private long delayMillis;
    /**
     * Written by schedule and cancel and read by fire on the worker, hence volatile; 0 means
     * nothing is pending.
     */
    private volatile long scheduledAt;

    public DelayedTimer(MeasurementComponent component) {
        this.component = component;
        this.fire = new Runnable() {
            @Override
            public void run() {
                // The first run happens on the main looper; it posts this same runnable through
                // the component's thread checker and returns, so onTimer does not run on the main
                // looper.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    DelayedTimer.this.component.getThreadChecker().post(this);
                    return;
                }
                // Reading and then zeroing makes the timer one-shot, and a cancel between the
                // main-looper run and this one leaves 0, so onTimer is skipped.
                boolean pending = scheduledAt != 0;
                scheduledAt = 0;
                if (pending) {
                    onTimer();
                }
            }
        };
    }

    /** What the timer does when it fires; by default its timeout handler. */
    public void onTimer() {
        onTimeout();
    }

    public void onTimeout() {
    }

    private static synchronized Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public final void schedule(long delay) {
        cancel();
        // A negative delay only cancels, while delay 0 still posts and fires on the next
        // main-looper pass.
        if (delay >= 0) {
            this.delayMillis = delay;
            this.scheduledAt = System.currentTimeMillis();
            if (!handler().postDelayed(fire, delay)) {
                component.getLogger().errorLog.logWithObject(Long.valueOf(delay), "Failed to schedule delayed post. time");
            }
        }
    }

    public final void cancel() {
        this.scheduledAt = 0;
        handler().removeCallbacks(fire);
    }

    public final void restart() {
        cancel();
        // delayMillis starts at 0 and schedule(0) keeps it 0, so in those cases restart only
        // cancels.
        if (delayMillis > 0) {
            schedule(delayMillis);
        }
    }
}
