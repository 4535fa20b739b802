/*
 * Wraps an ExecutorService so that each task runs inside SafeRunnable, which catches any Exception
 * the task throws and logs it instead of letting it reach the worker thread.
 */
package app.executor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import logging.Logger;

public final class LoggingExecutor implements Executor {
    public final Executor delegate;

    public LoggingExecutor(final ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void execute(final Runnable runnable) {
        delegate.execute(new SafeRunnable(runnable));
    }

    public static final class SafeRunnable implements Runnable {
        public final Runnable runnable;

        public SafeRunnable(final Runnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public final void run() {
            // Errors and other throwables that are not Exceptions are not caught here and still
            // propagate.
            try {
                runnable.run();
            } catch (final Exception e) {
                Logger.error("Executor", "Background execution failure.", e);
            }
        }
    }
}
