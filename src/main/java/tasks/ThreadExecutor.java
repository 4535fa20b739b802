/*
 * An Executor that posts each Runnable to a Handler on the main looper, so it always runs later on
 * the main thread and never inline.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs each task on the main thread, posted to the main looper.
 */
public final class ThreadExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
