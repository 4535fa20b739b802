/*
 * A single-thread executor whose thread factory records the thread it makes; isOnWorkerThread
 * compares the current thread with that record. post checks initialization and submits a wrapper
 * that reports a failing task and rethrows it. The other check and post methods only forward to
 * checkOnWorkerThread or post.
 */
package app.measurement;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The measurement worker: one background thread that runs every posted task in order. Database
 * and upload work must run on it, which checkOnWorkerThread enforces.
 */
public final class ActionRecord extends InitializableTask {
    private volatile Thread worker;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Measurement Worker");
        // A daemon thread does not keep the JVM alive when the other threads end.
        thread.setDaemon(true);
        // worker is set when the executor starts its thread, at the first post, so before then
        // every thread fails the check; volatile lets other threads see the update.
        worker = thread;
        return thread;
    });

    public ActionRecord(MeasurementCore core) {
        super(core);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    public final boolean isOnWorkerThread() {
        return Thread.currentThread() == worker;
    }

    public final void checkOnWorkerThread() {
        if (!isOnWorkerThread()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public final void checkThread() {
        checkOnWorkerThread();
    }

    public final void assertRunsOnThread() {
        checkOnWorkerThread();
    }

    public final void assertOnWorkerThread() {
        checkOnWorkerThread();
    }

    public final void process() {
        checkOnWorkerThread();
    }

    public final void finishSession() {
        checkOnWorkerThread();
    }

    /** Runs the task on the worker after the tasks already queued. */
    public final Future<?> post(final Runnable task) {
        checkInitialized();
        return executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    task.run();
                } catch (RuntimeException | Error e) {
                    android.util.Log.e(Logger.TAG, "Task exception on worker thread", e);
                    // submit's Future catches the rethrow, so the worker thread survives and the
                    // failure reaches callers only through the returned Future's get.
                    throw e;
                }
            }
        });
    }

    public final Future<?> schedule(Runnable task) {
        return post(task);
    }

    public final Future<?> submit(Runnable task) {
        return post(task);
    }

    public final Future<?> enqueue(Runnable task) {
        return post(task);
    }
}
