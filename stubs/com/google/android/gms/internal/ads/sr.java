package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import app.executor2.ExecutingFuture;

/** Stand-in for the ads SDK's listening executor (obfuscated name sr): submits a task as a future. */
public interface sr extends Executor {
    ExecutingFuture Oooo0oO(Callable task);
}
