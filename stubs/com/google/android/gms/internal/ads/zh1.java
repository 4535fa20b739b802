package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Function;

import app.executor2.ExecutingFuture;

/**
 * Stand-in for the ads SDK's future helpers (obfuscated name zh1): an immediate value, a timeout,
 * and chaining a function, an async function or a failure handler onto a future.
 */
public final class zh1 {
    private zh1() {
    }

    /** A future that already holds the value. */
    public static th1 OooOOO(Object value) {
        th1 result = new th1();
        result.set(value);
        return result;
    }

    /** The future's outcome, or a TimeoutException once the time has passed. */
    public static th1 OooOOo(ExecutingFuture future, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        th1 result = new th1();
        // When the time runs out, the returned future fails with the TimeoutException, but nothing
        // here cancels the input future, so it goes on running. Guava's Futures.withTimeout also
        // cancels the input future.
        ScheduledFuture<?> timer = scheduler.schedule(
                () -> result.setException(new TimeoutException("Timed out after " + timeout + " " + unit)), timeout, unit);
        future.execute(() -> {
            timer.cancel(false);
            result.setFrom(future);
        }, Runnable::run);
        return result;
    }

    /** The future of the async function applied to the future's value, run on the executor. */
    public static th1 OooOOo0(ExecutingFuture future, lh1 function, Executor executor) {
        th1 result = new th1();
        future.execute(() -> {
            try {
                chain(function.OooO0o0(future.get()), result);
            } catch (ExecutionException e) {
                result.setException(e.getCause());
            } catch (Throwable t) {
                result.setException(t);
            }
        }, executor);
        return result;
    }

    /** The future's outcome; a failure of the given type goes to the handler instead. */
    public static th1 OooOOO0(ExecutingFuture future, Class<? extends Throwable> type, lh1 handler, Executor executor) {
        th1 result = new th1();
        future.execute(() -> {
            try {
                result.set(future.get());
            } catch (ExecutionException e) {
                if (!type.isInstance(e.getCause())) {
                    result.setException(e.getCause());
                    return;
                }
                try {
                    chain(handler.OooO0o0(e.getCause()), result);
                } catch (Throwable t) {
                    result.setException(t);
                }
            } catch (Throwable t) {
                result.setException(t);
            }
        }, executor);
        return result;
    }

    /** The function applied to the future's value, run on the executor. */
    public static th1 OooOOOo(ExecutingFuture future, Function function, Executor executor) {
        th1 result = new th1();
        future.execute(() -> {
            try {
                result.set(function.apply(future.get()));
            } catch (ExecutionException e) {
                result.setException(e.getCause());
            } catch (Throwable t) {
                result.setException(t);
            }
        }, executor);
        return result;
    }

    private static void chain(ExecutingFuture next, th1 result) {
        next.execute(() -> result.setFrom(next), Runnable::run);
    }
}
