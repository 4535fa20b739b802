package com.google.android.gms.internal.ads;

import android.os.AsyncTask;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.executor2.ExecutingFuture;

/** Stand-in for the ads SDK's shared executors (obfuscated name tr): the background pool. */
public final class tr {
    public static final sr OooO00o = new Pool(AsyncTask.THREAD_POOL_EXECUTOR);

    private tr() {
    }

    static final class Pool implements sr {
        private final Executor executor;

        Pool(Executor executor) {
            this.executor = executor;
        }

        @Override
        public void execute(Runnable command) {
            executor.execute(command);
        }

        @Override
        public ExecutingFuture Oooo0oO(Callable task) {
            th1 result = new th1();
            executor.execute(() -> {
                try {
                    result.set(task.call());
                } catch (Throwable t) {
                    result.setException(t);
                }
            });
            return result;
        }
    }

    /** The executor listener hand-offs run on. */
    public static final sr OooO0o0 = OooO00o;
}
